/*
 * Downloads an upgrade APK with the system DownloadManager and opens the package installer when a
 * download finishes. onStartCommand reads the URL from the DOWNLOAD_URL extra, registers a
 * receiver for download-complete broadcasts, picks a timestamped file name in the public Downloads
 * folder, and then calls startDownload to enqueue the request. mApkName is shared by startDownload
 * and the receiver, so it is set before the request is enqueued and read again when the broadcast
 * arrives.
 */
package com.obrorex.android.bloodsugar.upgrade;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import com.obrorex.android.bloodsugar.utils.LogUtil;
import com.obrorex.android.bloodsugar.utils.ToastUtil;

import java.io.File;

public class UpdateService extends Service {

    /**
     * Intent extra key under which the starter passes the download URL.
     */
    public static final String DOWNLOAD_URL = "download_url";
    private static final String TAG = UpdateService.class.getSimpleName();

    private String downloadUrl;
    private BroadcastReceiver receiver;
    private String mApkName = "";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restart with a null intent, or a start with no extras, stops the service at once and
        // asks not to be recreated.
        if (intent == null || intent.getExtras() == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        downloadUrl = intent.getExtras().getString(DOWNLOAD_URL);
        LogUtil.i(TAG, "升级下载地址是：" + downloadUrl);
        //注册广播
        registerReceiver(receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Unregistering on entry makes the receiver act on a single completion broadcast.
                unregisterReceiver(receiver);
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                LogUtil.i("hl","downlaod apk name = " + mApkName);
                // Below Android N a file URI to the chosen name is used; from N on it is replaced
                // by the content URI DownloadManager returns for the id in the broadcast, and read
                // permission is granted to the installer activity.
                Uri apkUri = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), mApkName));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    apkUri = ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).getUriForDownloadedFile(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1));
                    intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent1.setDataAndType(apkUri, "application/vnd.android.package-archive");
                startActivity(intent1);
                stopSelf();

            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        // For example, a clock value of 123 gives the name glu_123.apk.
        mApkName = "glu_" + System.currentTimeMillis() + ".apk";
        startDownload();

        // START_STICKY asks the system to restart the service after it is killed, possibly with a
        // null intent, which the check at the top handles.
        return START_STICKY;
    }


    private void startDownload() {
        //这里主要使用了DownloadManager进行升级包的下载，这是Android 2.3（API 9）以后提供的
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));

        request.setTitle("示例应用");
        request.setDescription("新版本下载中");
        request.setMimeType("application/vnd.android.package-archive");
        // Saves under the same mApkName the receiver rebuilds the file path from on older devices.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mApkName);

        // Scanning and the completion notification are only set on API 11 and up.
        if (Build.VERSION.SDK_INT >= 11) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }


        downloadManager.enqueue(request);
        ToastUtil.INSTANCE.ShowToast("后台下载中，请稍候...");


    }
}
