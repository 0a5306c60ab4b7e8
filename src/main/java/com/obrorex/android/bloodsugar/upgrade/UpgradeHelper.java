/*
 * Runs the online upgrade flow for an Activity: it shows UpgradeDialog, checks storage permissions
 * when the user confirms, starts the APK download through UpgradeUtils, follows progress with a
 * ContentObserver on the downloads provider, and reports each stage to an OnUpgradeListener.
 * mReqId links downloadAPK to the observer, which queries DownloadManager by that id and feeds
 * byte counts to displayDownloadPercent; at 100% it records success, closes the progress dialog
 * and unregisters the observer. Failures show one alert whose OK button reports onInstallFailed.
 * showUpgradeDialog must run before a confirm click, since the download path reads upgradeInfo.
 */
package com.obrorex.android.bloodsugar.upgrade;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.tu.loadingdialog.LoadingDialog;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.bean.CheckUpgrade;
import com.obrorex.android.bloodsugar.utils.LogUtil;
import com.obrorex.android.bloodsugar.view.CustomDialog;

import java.util.List;

/**
 * @Description: 在线升级帮助类
 */

public class UpgradeHelper {

    private Activity activity;
    private UpgradeDialog dialog;
    private OnUpgradeListener listener;
    private BroadcastReceiver downloadReceiver;  // 下载完成监听
    private long mReqId; // 下载记录ID
    /**
     * The Handler binds to the looper of the thread that builds the helper, so onChange runs on
     * that thread.
     */
    private DownloadChangeObserver downloadChangeObserver = new DownloadChangeObserver(new Handler()); // 下载状态监听
    private CheckUpgrade upgradeInfo;  // 更新信息
    private LoadingDialog mLoadingDialog;
    private CustomDialog customDialog = null;

    public UpgradeHelper(Activity context, OnUpgradeListener listener) {
        this.activity = context;
        this.listener = listener;
    }

    /**
     * 显示更新对话框
     *
     * @param upgradeInfo
     */
    public void showUpgradeDialog(CheckUpgrade upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
        // Cancel is only forwarded; confirm goes through the permission check before any download
        // starts.
        dialog = new UpgradeDialog(activity, upgradeInfo, new UpgradeDialog.UpgradeListener() {

            @Override
            public void onClickCancel() {
                listener.onCancel();

            }

            @Override
            public void onClickUpgrade() {
                // 检查读写磁盘权限，发起下载请求
                checkStorePermission();
            }
        });
        // The dialog is shown only while its owner Activity is not finishing.
        dialog.setOwnerActivity(activity);
        if (dialog.getOwnerActivity() != null && !dialog.getOwnerActivity().isFinishing()) {
             dialog.show();
        }
    }

    /**
     * 关闭更新对话框
     */
    public void dimissUpgradeDialog() {
        // Needs showUpgradeDialog to have run first, since dialog is null until then.
        dialog.dismiss();
    }

    /**
     * 检查权限
     */
    private void checkStorePermission() {
        // Below Android M storage permissions are granted at install time, so the download starts
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionWrite = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int permissionRead = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permissionWrite != PackageManager.PERMISSION_GRANTED || permissionRead != PackageManager.PERMISSION_GRANTED) {

                // When everything is granted the download starts; when any permission is denied
                // forever a toast is shown and app settings open; a plain denial does nothing and
                // the upgrade dialog stays up.
                PermissionUtils.permissionGroup("STORAGE")
                                .callback(new PermissionUtils.SingleCallback() {
                            @Override
                            public void callback(boolean isAllGranted, List<String> permissionsGranted,
                                                 List<String> permissionsDeniedForever,
                                                 List<String> permissionsDenied) {
                                if (isAllGranted) {
                                    downloadAPK(upgradeInfo.getDownloadUrl(), upgradeInfo);
                                } else if (CollectionUtils.isNotEmpty(permissionsDeniedForever)) {
                                    ToastUtils.showLong("请开启手机存储权限，否则将无法使用在线升级功能");
                                    PermissionUtils.launchAppDetailsSettings();
                                }
                            }
                        }).request();

            } else {
                downloadAPK(upgradeInfo.getDownloadUrl(), upgradeInfo);
            }
        } else {
            downloadAPK(upgradeInfo.getDownloadUrl(), upgradeInfo);
        }
    }

    /**
     * 下载APK
     *
     * @param upInfo
     */
    private void downloadAPK(String url, CheckUpgrade upInfo) {
        // onUpgrade is reported before the download request is made.
        listener.onUpgrade();
        mReqId = UpgradeUtils.downloadAPK(activity, url, upInfo.getVersionNumber());
        // A returned id of 2457 is reported straight away as onDownSuccess with no progress
        // tracking; any other id, including 0, registers the observer, and 0 also shows the
        // unknown-error alert.
        if (mReqId == 2457){
            listener.onDownSuccess();
        }else{
            activity.getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, downloadChangeObserver);
            if (mReqId == 0) {
                showAlertDialog(activity.getString(R.string.upgrade_updateUnknownError));
            }
        }

    }

    /**
     * 安装App
     */
    public void installApp() {
        try {
            // A false result shows the manual-install alert and a thrown exception the
            // unknown-error alert; both end in onInstallFailed once the user taps OK.
            boolean installed = UpgradeUtils.installAPK(activity);
            if (installed) {
                listener.onInstallSuccess();
            } else {
                showAlertDialog(activity.getString(R.string.upgrade_unableInstallManual));
            }
        } catch (Exception ex) {
            showAlertDialog(activity.getString(R.string.upgrade_unknownInstallError));
        }
    }

    /**
     * 关闭警告对话框
     */
    private void closeAlertDialog() {
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
        // The reference is cleared even when the dialog was not showing, so the next alert builds
        // a fresh dialog.
        customDialog = null;
    }

    /**
     * 显示警告对话框
     *
     * @param message
     */
    private void showAlertDialog(String message) {
        // Only one alert is shown at a time; a message arriving while one is showing is dropped.
        if (customDialog != null && customDialog.isShowing()) return;
        customDialog = new CustomDialog(activity, R.style.customDialog,
                R.layout.dialog2);
        customDialog.show();

        TextView ok = (TextView) customDialog.findViewById(R.id.ok2); // 绑定点击事件
        TextView title = (TextView) customDialog.findViewById(R.id.tv_info2);
        title.setText(message);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
                listener.onInstallFailed();
            }
        });
    }

    /**
     * 关闭对话框并解绑下载监听
     */
    public void uninit() {
        closeAlertDialog();
        unregisterReceiver();
        activity.getContentResolver().unregisterContentObserver(downloadChangeObserver);
    }

    /**
     * 解绑下载监听
     */
    public void unregisterReceiver() {
        if (downloadReceiver != null) {
            if (activity != null) {
                activity.unregisterReceiver(downloadReceiver);
            }
        }
    }

    /**
     * 更新下载进度
     *
     * @param current
     * @param total
     */
    public void displayDownloadPercent(int current, int total) {
        LogUtil.i("upgrade:", "displayDownloadPercent:" + current+", "+total);
        // For example, 512 of 2048 bytes gives 512 * 100.0 / 2048 = 25.0, cast to 25; with both
        // values 0 the division gives NaN, which the cast turns into 0.
        final int curPercent = (int) (current * 100.0 / total);
        // The progress dialog is built once and reused; later calls only update its text through
        // tipTextView.
        if(mLoadingDialog == null){
            mLoadingDialog = new LoadingDialog.Builder(activity)
                    .setMessage("下载中 " + curPercent+"%")
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        }
        if(!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        TextView tipTextView = mLoadingDialog.findViewById(R.id.tipTextView);
        tipTextView.setText("下载中 " + curPercent+"%");
        // Because the percentage is truncated, only current equal to total reaches 100; 2047 of
        // 2048 gives 99.
        if(curPercent==100){
            UpgradeUtils.downloadAPKSuccess(upgradeInfo.getVersionNumber());
            mLoadingDialog.dismiss();
            listener.onDownSuccess();
            activity.getContentResolver().unregisterContentObserver(downloadChangeObserver);
        }
    }

    // 下载状态监听
    class DownloadChangeObserver extends ContentObserver {
        public DownloadChangeObserver(Handler handler) {
            super(handler);
        }

        /**
         * The observer is registered for descendants of my_downloads, so onChange can fire many
         * times per download and each call re-queries the stored id.
         */
        @Override
        public void onChange(boolean selfChange) {
            LogUtil.e("upgrade:", "DownloadChangeObserver  " + selfChange);
            DownloadManager.Query query = new DownloadManager.Query();
            // Filters by the id stored by downloadAPK, so only that download's row is read.
            query.setFilterById(mReqId);

            Cursor cursor = UpgradeUtils.getDownloadManager(activity).query(query);
            if (cursor != null && cursor.moveToFirst()) {
                int columnTotalSize = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                int columnDownloadedSize = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                // Both byte counts are read with getInt before being passed on.
                int totalSize = cursor.getInt(columnTotalSize);
                int currentSize = cursor.getInt(columnDownloadedSize);
                //search value  =  current / total  * 100;
                float result = (float) currentSize / (float) totalSize * 100;
                int curPercent = (int) Math.floor(result);
                displayDownloadPercent(currentSize, totalSize);
            }
            // The cursor is closed whether or not a row was found.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 升级对话框监听器
     */
    public interface OnUpgradeListener {
        /**
         * onUpgrade fires as the download is requested, onDownSuccess when progress reaches 100%
         * or the special id is returned, onCancel from the dialog's cancel button,
         * onInstallSuccess when installAPK returns true, and onInstallFailed when an alert is
         * acknowledged.
         */
        void onUpgrade();
        void onDownSuccess();

        void onCancel();

        void onInstallSuccess();

        void onInstallFailed();
    }

}
