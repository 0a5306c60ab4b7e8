/*
 * Runs the account settings screen: it shows the user's avatar and the app version, flags a newer
 * release, and lets the user replace the avatar, upload recent log files, open the profile and
 * agreement screens, log out, or delete the account. Server work goes through presenter objects,
 * and this activity implements their view callbacks. The upload presenter reports avatar and log
 * uploads through the same callbacks, so uploadType is set before each request and tells
 * uploadViewSuccess/Failed which flow to continue. A successful avatar upload chains into
 * updatePatientAvatar, and a successful log upload chains into uploadDeviceLog. Setup runs in an
 * idle handler after onCreate, so initView only starts once the main message queue is idle.
 */
package com.obrorex.android.bloodsugar.activity

import android.Manifest
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife
import butterknife.OnClick

import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ZipUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.bean.LoadPatientEntity
import com.obrorex.android.bloodsugar.bean.UploadEntity
import com.obrorex.android.bloodsugar.component.MyApplication
import com.obrorex.android.bloodsugar.databinding.ActivitySettingBinding
import com.obrorex.android.bloodsugar.mvp.presenter.LoadPatientPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.LoadPatientPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.LogoutPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.UpdatePatientInfoPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.UpdatePatientInfoPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.UploadDeviceLogPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.UploadDeviceLogPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.UploadPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.UploadPresenterImpl
import com.obrorex.android.bloodsugar.mvp.sqlite.MySqHelper
import com.obrorex.android.bloodsugar.mvp.view.LoadPatientView
import com.obrorex.android.bloodsugar.mvp.view.LogoutView
import com.obrorex.android.bloodsugar.mvp.view.UpdatePatientInfoView
import com.obrorex.android.bloodsugar.mvp.view.UploadDeviceLogView
import com.obrorex.android.bloodsugar.mvp.view.UploadView
import com.obrorex.android.bloodsugar.mvvm.VersionViewModel
import com.obrorex.android.bloodsugar.upgrade.UpgradeUtils
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.DateUtils
import com.obrorex.android.bloodsugar.utils.FileUtil
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.LogcatHelper
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.utils.UtilImags
import com.obrorex.android.bloodsugar.utils.toast
import com.obrorex.android.bloodsugar.view.AppTitle
import com.obrorex.android.bloodsugar.view.CircleImageView
import com.obrorex.android.bloodsugar.view.CustomDialog
import com.huawei.hms.push.HmsMessaging
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.Locale

import kotlin.concurrent.thread

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SettingActivity : BaseActivity(), UploadView, UpdatePatientInfoView, LoadPatientView, UploadDeviceLogView,
    LogoutView {
    /**
     * View binding inflated in onCreate; the code dereferences it with !! afterwards, so it must
     * not be read before onCreate.
     */
    var binding: ActivitySettingBinding? = null

    /**
     * Each presenter field is created on first use by a null check and then reused for later
     * requests.
     */
    var updatePatientInfoPresenter: UpdatePatientInfoPresenter? = null
    var loadPatientPresenter: LoadPatientPresenter? = null
    var uploadPresenter: UploadPresenter? = null
    var uploadDevicelogPresenter: UploadDeviceLogPresenter? = null
    /**
     * Both are replaced on every showPopupWindow call; operation() and the popup listeners
     * dereference them, so they are only valid after the popup has been built.
     */
    var pop: PopupWindow? = null
    var ll_pop: LinearLayout? = null
    /**
     * Read from shared preferences in initData with defaults of empty string and 0; every request
     * below passes them with !!.
     */
    var accessToken: String? = null
    var patientId: Int? = null

    /**
     * Local file path of the image to upload, set in onActivityResult and read by upload().
     */
    var avatar: String? = null
    /**
     * URL Glide loads into the avatar view: first the cached "avatar" preference, then the URL
     * from the loaded profile or a fresh upload.
     */
    var avatarUrl: String? = null;
    /**
     * Must be set before each upload request, because both upload kinds report back through
     * uploadViewSuccess/uploadViewFailed.
     */
    private var uploadType = 0;// 1 上传日志  2 上传头像
    var customDialog: CustomDialog? = null
    /**
     * Zip of collected log files, written on a worker thread and deleted once the upload response
     * arrives.
     */
    private var zipFile: File? = null
    /**
     * Filled in by the idle handler before initView runs; checkVersionInfo unwraps it with !!.
     */
    var currentVersion: String? = null
    var mySqHelper: MySqHelper? = null
    /**
     * Last loaded profile; stays null until loadPatientViewSuccess, and an avatar upload only
     * refreshes the image while it is set.
     */
    var user: LoadPatientEntity? = null
    var highBloodSugarAlarmValue: Float = 13.9f
    var hypoglycemicAlarmValue: Float = 3.9f
    /**
     * Created lazily on the first logout or account deletion.
     */
    private val logoutPresenter by lazy {
        LogoutPresenterImpl(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(layoutInflater);
        setContentView(binding!!.root);
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)
        // The idle handler returns false, which removes it after its first run, so version
        // display, library init and initView happen exactly once. An empty version string falls
        // back to a fixed label.
        Looper.myQueue().addIdleHandler {
            currentVersion = UpgradeUtils.getRecentVersion(this)
            if (!TextUtils.isEmpty(currentVersion)) {
                findViewById<TextView>(R.id.tv_version).text = "v" + currentVersion;
            } else {
                findViewById<TextView>(R.id.tv_version).text = "v1.0.1"
            }
            // The utilcode library is initialised here, before the clean, zip and ROM helpers used
            // by the click handlers and callbacks.
            Utils.init(application)
            initView();
            false;
        }
    }

    /**
     * Dismisses any open logout dialog so it is not left attached to the destroyed window.
     */
    override fun onDestroy() {
        super.onDestroy()
        closeDialog()
    }

    /**
     * Order matters: initData shows the progress dialog and requests the profile, and
     * checkVersionInfo needs currentVersion already set.
     */
    override fun initView() {
        initTitle();
        initData();
        checkVersionInfo();
    }

    /**
     * The observer is registered before loadData, and the new-version badge shows only when
     * UpgradeUtils.isNeedUpload reports the server version as newer than currentVersion.
     */
    private fun checkVersionInfo() {
        val model = ViewModelProvider(this).get(VersionViewModel::class.java);
        model.getVersionData_2().observe(this) { upgrade ->
            if (UpgradeUtils.isNeedUpload(currentVersion!!, upgrade.versionNumber)) {
                binding!!.tvVersionNew.visibility = View.VISIBLE;
            } else {
                binding!!.tvVersionNew.visibility = View.GONE;
            }
        }
        model.loadData();
    }

    /**
     * Shows the avatar cached in preferences straight away, then requests the full profile, whose
     * callback redraws it.
     */
    private fun initData() {
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0);
        avatarUrl = SharePreferUtil.getString("avatar", "");
        val age = SharePreferUtil.getString("age", "");
        val gender = SharePreferUtil.getInt("gender", 0);
        val isPregnant = SharePreferUtil.getBoolean("isPregnant", false);
        // Age is stored as a string and must parse as an integer for toInt to succeed.
        setAvatar(age!!.toInt(), AppUtils.getGenderTxt(gender), isPregnant);

        // Closed again by loadPatientViewSuccess or loadPatientViewFailed.
        showProgressDialog("请稍候")
        if (loadPatientPresenter == null) {
            loadPatientPresenter = LoadPatientPresenterImpl(this)
        }
        loadPatientPresenter!!.getPatientByPatientId(accessToken!!, patientId!!)
    }

    private fun initTitle() {
        findViewById<AppTitle>(R.id.appTitle).initViewsVisible(true, true, false, false);
        findViewById<AppTitle>(R.id.appTitle).setAppTitle("设置");
        findViewById<AppTitle>(R.id.appTitle).setOnLeftButtonClickListener { finish() };
    }

    /**
     * When no dialog exists this only clears the field, so it can be called repeatedly.
     */
    fun closeDialog() {
        if (customDialog != null) {
            if (customDialog!!.isShowing)
                customDialog!!.dismiss()
        }
        customDialog = null;
    }

    /**
     * Builds a fresh confirmation dialog each time; OK logs out and resets the whole app state,
     * Cancel only closes the dialog.
     */
    fun showDialog() {
        customDialog = CustomDialog(this, R.style.customDialog, R.layout.dialog);
        customDialog!!.show()
        val cancel = customDialog!!.findViewById<TextView>(R.id.cancel)
        val ok = customDialog!!.findViewById<TextView>(R.id.ok);
        val tvInfo = customDialog!!.findViewById<TextView>(R.id.tv_info);
        tvInfo.text = "是否退出登录?"
        ok.setOnClickListener {
            // Read before clearAll below, which would remove it.
            val userIdG = SharePreferUtil.getInt("user_id_g", 0);
            logoutPresenter.logout(userIdG);
            customDialog!!.dismiss();
            SharePreferUtil.clearAll()
            // The BLE service is unbound only when one is bound; its connection state is logged
            // first.
            if (null != MyApplication.mBleService) {
                val bleStatus = MyApplication.mBleService!!.isConnected()
                LogUtil.i("tag", "蓝牙连接状态：$bleStatus")
                MyApplication.unBindBleService()
            }
            // Every activity tracked by ScreenManager is finished before the login screen opens;
            // the logout response is not awaited, since logoutViewSuccess/Failed do nothing.
            ScreenManager.getScreenManager().finishAllActivity();
            startActivity(Intent(this, LoginActivity::class.java));
        }
        cancel.setOnClickListener { customDialog!!.dismiss() }
    }

    @OnClick(
        R.id.ar_info,
        R.id.ar_version,
        R.id.bt_setting_loginout,
        R.id.layout_upload_log,
        R.id.layout_user_avatar,
        R.id.license,
        R.id.unregister,
        R.id.layout_user_info,
        R.id.user_license
    )
    /**
     * ButterKnife routes every listed view here; clicks are dropped when
     * AppUtils.isDoubleClick(500L) returns true.
     */
    fun onViewClicked(view: View) {
        if (AppUtils.isDoubleClick(500L)) {
            return
        }
        when (view.id) {
            R.id.ar_info -> {
                val intent = Intent(this, SgDbActivity::class.java)
                startActivity(intent)
            }
            R.id.ar_version -> {
                UpgradeUtils.checkAppVersion(this, true)
            }
            R.id.bt_setting_loginout -> {
                showDialog()
            }
            R.id.layout_upload_log -> {
                showProgressDialog("处理中");
                // File work runs on a worker thread; uploadLogFile is also called from this
                // thread, so the request starts off the main thread.
                thread {
                    val logCacheFile = File(AppUtils.appCacheFile(this));
                    val upLoadTempFile = File(logCacheFile, "upLoadTemp");
                    // The temp folder is emptied first so files from an earlier run are not zipped
                    // again.
                    CleanUtils.cleanCustomDir(upLoadTempFile.path);
                    if (!upLoadTempFile.exists()) {
                        upLoadTempFile.mkdirs();
                    }
                    val threeDays = DateUtils.lastThreeDay()
                    // For each day from DateUtils.lastThreeDay, the log and its backup are copied
                    // only if present, so the zip can hold some days or none.
                    for (threeDay in threeDays) {
                        val logName = LogcatHelper.getLogFileName(threeDay);
                        val logFile = File(logCacheFile, logName);// 日志文件地址
                        if (logFile.exists()) {
                            FileUtil.nioTransferCopy(logFile, File(upLoadTempFile, logName));
                        }
                        val bakLogName = LogcatHelper.getLogBakFileName(threeDay);
                        val bakFile = File(logCacheFile, bakLogName);// 日志备份文件地址
                        if (bakFile.exists()) {
                            FileUtil.nioTransferCopy(bakFile, File(upLoadTempFile, bakLogName));
                        }
                    }
                    // The archive is named after the current epoch milliseconds, so repeated
                    // uploads get distinct names.
                    zipFile = File(logCacheFile, "${System.currentTimeMillis()}.zip");
                    ZipUtils.zipFile(upLoadTempFile, zipFile)
                    uploadLogFile(zipFile)
                }
            }
            R.id.layout_user_avatar -> {
                // showPopupWindow must run first because it creates pop and ll_pop.
                showPopupWindow()
                ll_pop!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_ins))
                pop!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
            }
            R.id.layout_user_info -> {
                val intent = Intent(this, SupplementUserinfoActivity::class.java);
                intent.putExtra("type", "change");
                startActivity(intent);
            }
            R.id.license -> startActivity(Intent(this, UserAgreementActivity::class.java));
            // Deletion waits for the user to confirm; the result arrives in unregisterViewSuccess
            // or unregisterViewFailed.
            R.id.unregister -> {
                AlertDialog.Builder(this)
                    .setTitle("警告")
                    .setMessage("是否注销账号?请注意，注销账号后，您的所有数据将会被清空，无法恢复。如果您不确定自己的数据是否还需要查看，建议您在您的医师指导下操作。")
                    .setPositiveButton("注销账号") { dialog, _ ->
                        showProgressDialog("注销中");
                        logoutPresenter.unregister();
                        dialog.dismiss();
                    }
                    .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                    .show();
            }
            R.id.user_license -> {
                val intent = Intent(this, UserAgreementActivity::class.java);
                intent.putExtra("h5_params", 1);
                startActivity(intent);
            }
        }

    }

    /**
     * With no archive, the progress dialog from the click is closed and nothing is sent. Otherwise
     * it builds a multipart form with the zip as "file" and fuseScop "0", and passes only the part
     * list to the presenter.
     */
    private fun uploadLogFile(zipFile: File?) {
        if (zipFile == null || !zipFile.exists()) {
            dismissProgressDialog();
            return;
        }
        // Marks the pending upload as a log so uploadViewSuccess deletes the zip and chains to
        // uploadDeviceLog.
        uploadType = 1;
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val body =
            RequestBody.create(MediaType.parse("application/json;charset=utf-8"), zipFile);
        builder.addFormDataPart("file", zipFile.name, body)
        builder.addFormDataPart("fuseScop", "0")
        var parts = builder.build().parts()
        if (uploadPresenter == null) {
            uploadPresenter = UploadPresenterImpl(this)
        }
        uploadPresenter!!.upload(accessToken!!, parts);
    }

    /**
     * Logs out of the EMClient chat SDK with true as the first argument; each callback only writes
     * a log line.
     */
    private fun imLogout() {
        EMClient.getInstance().logout(true, object : EMCallBack {
            override fun onSuccess() {
                LogUtil.i("onSuccess", "退出环信成功！")
            }

            override fun onProgress(progress: Int, status: String?) {
                LogUtil.i("onProgress", "退出环信失败！$progress , $status")
            }

            override fun onError(code: Int, error: String?) {
                LogUtil.i("onError", "退出环信失败！$code , $error");
            }
        })
    }

    //相机拍照和相册选择
    val CAMERA = 500
    /**
     * Request codes for the camera and gallery pickers, also compared in operation() and
     * onActivityResult to pick the branch.
     */
    val ALBUM = 520
    /**
     * Builds a new bottom popup on each call; tapping the background container or Cancel dismisses
     * it and stops the fade animation.
     */
    fun showPopupWindow() {
        //设置contentView
        pop = PopupWindow(this);
        val contentView = layoutInflater.inflate(R.layout.updateavatar, null);
        ll_pop = contentView.findViewById(R.id.ll_pop)
        pop!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        pop!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A background drawable is set along with outside-touchable so that taps outside the popup
        // can close it.
        pop!!.setBackgroundDrawable(BitmapDrawable())
        pop!!.isFocusable = true
        pop!!.isOutsideTouchable = true
        pop!!.contentView = contentView
        val rl_parent = contentView.findViewById<RelativeLayout>(R.id.rl_parent)

        val picture = contentView.findViewById<Button>(R.id.item_popupwindows_phone);
        val album = contentView.findViewById<Button>(R.id.item_popupwindows_title)
        val cancle = contentView.findViewById<Button>(R.id.item_popupwindows_cancel1)
        picture.setTextColor(-0xe16f01);
        album.setTextColor(-0xe16f01)
        picture.text = "拍照"
        album.text = "从手机相册选择"
        // The camera button asks for CAMERA permission and the album button for
        // WRITE_EXTERNAL_STORAGE; both then go through operation() with their request code.
        picture.setOnClickListener { requestPermission(Manifest.permission.CAMERA, CAMERA) }
        album.setOnClickListener {
            requestPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ALBUM
            )
        }
        rl_parent.setOnClickListener {
            pop!!.dismiss();
            ll_pop!!.clearAnimation()
        }
        cancle.setOnClickListener {
            pop!!.dismiss();
            ll_pop!!.clearAnimation()
        }
    }

    /**
     * From API 23 a missing permission is requested with request code 1 and nothing is launched; a
     * granted permission goes straight to operation(). Below API 23 permissions are granted at
     * install, so it launches directly.
     */
    private fun requestPermission(permission: String, requestCode: Int) {
        //在Android6.0之前的版本是不需要动态获取权限的。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查是否有该权限
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // 第二个参数是需要申请的权限
                ActivityCompat.requestPermissions(this, arrayOf(permission), 1)
            } else { //说明该权限已经有了，可以去放心使用了。
                operation(requestCode)
            }
        } else { //这个说明系统版本在6.0之下，不需要动态获取权限。
            operation(requestCode)
        }
    }

    /**
     * Only CAMERA opens the camera; any other code opens the gallery. Either way the popup is
     * closed after the launch.
     */
    private fun operation(requestCode: Int) {
        if (requestCode == CAMERA) {
            val intent = Intent("android.media.action.IMAGE_CAPTURE")
            startActivityForResult(intent, CAMERA) //用户点击了从照相机获取
            pop!!.dismiss()
            ll_pop!!.clearAnimation()
        } else {
            //启动系统相册
            startActivityForResult(
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ), ALBUM
            )
            pop!!.dismiss();
            ll_pop!!.clearAnimation()
        }
    }

    /**
     * Handles the picked image for both request codes; results that are not RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        // An IMAGE_CAPTURE intent without an output URI returns a thumbnail Bitmap in the "data"
        // extra, which is read below.
        if (requestCode == CAMERA && resultCode == RESULT_OK) {
            if (data == null) {
                return
            }
            // Nothing is saved when external storage is not mounted.
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) { //判断SD卡是否存在
                return
            }
            val df: DateFormat = DateFormat()
            // File name comes from the current local time in the yyyyMMdd_hhmmss pattern plus
            // ".jpg".
            val name: String = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)).toString() + ".jpg"
            val bundle = data.extras
            val image = bundle!!["data"] as Bitmap
            var outStream: FileOutputStream? = null
            try {
                // If UtilImags.SHOWFILEURL throws, the method returns and no file is written or
                // uploaded.
                avatar = UtilImags.SHOWFILEURL(this).toString() + "/" + name
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }
            try {
                outStream = FileOutputStream(avatar)
                // Writes the thumbnail as JPEG at quality 100 to the avatar path, which upload()
                // then reads.
                image.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
                upload()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } finally {
                try {
                    outStream?.flush()
                    outStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        // Gallery results are resolved to a file path through the MediaStore DATA column;
        // cursor.use closes the cursor, and any exception is printed and the pick is dropped.
        if (requestCode == ALBUM && resultCode == RESULT_OK && data != null) {
            try {
                val uri = data.data
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                val contentResolver: ContentResolver = contentResolver
                val cursor = contentResolver.query(
                    uri!!, proj, null, null,
                    null
                )
                cursor?.use {
                    cursor.moveToFirst()
                    val imgNo = proj[0]
                    avatar = cursor.getString(cursor.getColumnIndex(imgNo))
                    // The path is replaced by the one UtilImags.getSmallBitmap returns, and that
                    // file is what gets uploaded.
                    avatar = UtilImags.getSmallBitmap(avatar)
                    upload()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Marks the pending upload as an avatar and sends the file at avatar as the "file" form part
     * with fuseScop "0", labelled image/png.
     */
    private fun upload() {
        uploadType = 2;
        val file = File(avatar)
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val body = RequestBody.create(MediaType.parse("image/png"), file);
        builder.addFormDataPart("file", file.name, body)
        builder.addFormDataPart("fuseScop", "0")
        val parts = builder.build().parts()
        if (uploadPresenter == null) {
            uploadPresenter = UploadPresenterImpl(this)
        }
        uploadPresenter!!.upload(accessToken!!, parts);

    }

    /**
     * Opens MySqHelper with 4 as its second argument and deletes every row of the sg table.
     */
    private fun emptyTable() {
        mySqHelper = MySqHelper(this, 4)
        val sqLiteDatabase = mySqHelper!!.writableDatabase
        sqLiteDatabase.execSQL("delete from sg");
        Log.i("TAG", "数据库已清空")
    }

    /**
     * Success means code "000000" or "200", non-null data and a non-empty imageUrl. An avatar
     * upload stores the URL, redraws the image if a profile is loaded, then saves the URL to the
     * profile. A log upload deletes the local zip whatever the outcome, then registers the
     * uploaded file URL.
     */
    override fun uploadViewSuccess(result: UploadEntity) {
        if (uploadType == 2) {
            if ((result.code == "000000" || result.code == "200") && result.data != null && !TextUtils.isEmpty(result.data.imageUrl)) {
                remoteAvatarUrl = result.data.imageUrl!!;
                if(user!=null) {
                    setAvatar(user!!, result.data.imageUrl!!)
                }
                // This progress dialog is closed by updateAvatarViewSuccess or
                // updateAvatarViewFailed.
                showProgressDialog("处理中");
                if (updatePatientInfoPresenter == null) {
                    updatePatientInfoPresenter = UpdatePatientInfoPresenterImpl(this)
                }
                updatePatientInfoPresenter!!.updatePatientAvatar(accessToken!!, patientId!!, result.data.imageUrl!!);
            } else {
                if (!TextUtils.isEmpty(result.message)) {
                    ToastUtil.ShowToast(result.message!!)
                } else {
                    ToastUtil.ShowToast("上传头像失败!")
                }
            }
        } else if (uploadType == 1) {
            if (zipFile != null) {
                if (zipFile!!.exists()) {
                    zipFile!!.delete();
                }
            }
            if ((result.code == "000000" || result.code == "200") && result.data != null && !TextUtils.isEmpty(result.data.imageUrl)) {
                remoteAvatarUrl = result.data.imageUrl!!;
                if (uploadDevicelogPresenter == null) {
                    uploadDevicelogPresenter = UploadDeviceLogPresenterImpl(this)
                }
                // Patient id, name and mobile come from preferences, with empty strings when
                // absent; the log progress dialog stays open until the uploadDeviceLog callbacks
                // close it.
                uploadDevicelogPresenter!!.uploadDeviceLog(
                    accessToken!!,
                    patientId.toString(),
                    SharePreferUtil.getString("fullName", "")!!,
                    SharePreferUtil.getString("mobileNumber", "")!!,
                    result.data.imageUrl!!
                )
            } else {
                dismissProgressDialog();
                if (!TextUtils.isEmpty(result.message)) {
                    ToastUtil.ShowToast(result.message!!)
                } else {
                    ToastUtil.ShowToast("上传日志失败!")
                }
            }
        }
    }

    /**
     * URL from the last successful upload; updateAvatarViewSuccess writes it to the "avatar"
     * preference, which initData reads on the next visit.
     */
    var remoteAvatarUrl: String = "";
    /**
     * Only log uploads close the progress dialog here, because the avatar flow shows none before
     * its upload. A server message replaces the default text whenever it is non-empty.
     */
    override fun uploadViewFailed(message: String?) {
        if (TextUtils.isEmpty(message)) {
            if (uploadType == 2) {
                ToastUtil.ShowToast("上传头像失败")
            } else if (uploadType == 1) {
                dismissProgressDialog();
                ToastUtil.ShowToast("上传日志文件失败")
            }
        } else {
            if (uploadType == 1) {
                dismissProgressDialog();
            }
            ToastUtil.ShowToast(message!!)
        }
    }

    /**
     * This response uses an integer code, with 0 or 200 as success; only then is the new avatar
     * URL saved, so a failed update leaves the old preference in place.
     */
    override fun updateAvatarViewSuccess(result: CommNoDataEntity) {
        dismissProgressDialog()
        if (result.code == 0 || result.code == 200) {
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("操作成功")
            } else {
                ToastUtil.ShowToast(result.message)
            }
            SharePreferUtil.putString("avatar", remoteAvatarUrl)
        } else {
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("操作失败!请重试！")
            } else {
                ToastUtil.ShowToast(result.message)
            }
        }
    }

    /**
     * The message is unwrapped with !!, so a null message is not turned into a default text here.
     */
    override fun updateAvatarViewFailed(message: String?) {
        dismissProgressDialog()
        ToastUtil.ShowToast(message!!)
    }

    /**
     * Keeps the profile so a later avatar upload can redraw with its age, gender and pregnancy
     * flag.
     */
    override fun loadPatientViewSuccess(result: LoadPatientEntity) {
        dismissProgressDialog();
        user = result
        setAvatar(result, result.data.userInfoVo.avatar)
    }

    /**
     * Gender 1 maps to 女 and any other value to 男; for example gender 2 gives 男.
     */
    private fun setAvatar(result: LoadPatientEntity, url: String?) {
        val gender =
            if (result.data.userInfoVo.gender == 1) "女" else "男"
        avatarUrl = url
        setAvatar(result.data.age, gender, result.data.isPregnant);
    }

    /**
     * Loads avatarUrl while skipping both memory and disk caches, so each call fetches it again.
     * When the load fails, the fallback from AppUtils.getSrc for the given age, gender and
     * pregnancy flag is shown.
     */
    private fun setAvatar(age: Int, gender: String, isPregnant: Boolean) {
        val options = RequestOptions()
            .error(
                AppUtils.getSrc(
                    age,
                    gender,
                    isPregnant
                )
            )
        Glide.with(this)
            .load(avatarUrl)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .apply(options)
            .into(findViewById<CircleImageView>(R.id.ci_my))
    }

    /**
     * Closes the dialog opened in initData and shows the server message, or a network hint when it
     * is empty.
     */
    override fun loadPatientViewFailed(message: String?) {
        dismissProgressDialog();
        if (TextUtils.isEmpty(message)) {
            ToastUtil.ShowToast("网络不好，请再试一次！")
        } else {
            ToastUtil.ShowToast(message!!);
        }
    }

    /**
     * 获取当前的版本号
     */
    fun getRecentVersion(): String? {
        // Returns versionName, or an empty string when the package lookup throws
        // NameNotFoundException.
        val packageManager = packageManager
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            return packageInfo.versionName;
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Last step of the log upload flow; closes the progress dialog opened by the click.
     */
    override fun uploadDeviceLogSuccess(result: CommNoDataEntity) {
        dismissProgressDialog();
        if (result.code == 0 || result.code == 200) {
            ToastUtil.ShowToast("操作成功");
        } else {
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("操作失败!请重试！")
            } else {
                ToastUtil.ShowToast(result.message)
            }
        }

    }

    /**
     * Closes the log progress dialog and shows the message, or a default text when it is empty.
     */
    override fun uploadDeviceLogFailed(message: String?) {
        dismissProgressDialog()
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.ShowToast(message!!);
        } else {
            ToastUtil.ShowToast("上传日志文件失败");
        }
    }

    /**
     * On Huawei ROMs, HMS automatic initialization is switched off. Preferences are cleared, and
     * login opens with CLEAR_TASK and NEW_TASK so the whole back stack is dropped.
     */
    override fun unregisterViewSuccess() {
        dismissProgressDialog()
        toast("注销成功");
        if (RomUtils.isHuawei()) {
            HmsMessaging.getInstance(this).isAutoInitEnabled = false
        }
        SharePreferUtil.clearAll();
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish();
    }

    /**
     * Closes the deletion progress dialog and shows the server message; the user stays on this
     * screen.
     */
    override fun unregisterViewFailed(message: String) {
        dismissProgressDialog();
        toast(message)
    }

    /**
     * The logout result is ignored; showDialog has already navigated to login.
     */
    override fun logoutViewSuccess(result: CommNoDataEntity) {
    }

    override fun logoutViewFailed(message: String?) {
    }

    /**
     * These callbacks belong to the implemented view interfaces but do nothing here, since this
     * screen sends none of those requests.
     */
    override fun updateDietRemindViewSuccess(result: CommNoDataEntity) {

    }

    override fun updateDietRemindViewFailed(message: String?) {

    }

    override fun updateBloodCbRemindViewSuccess(result: CommNoDataEntity) {
    }

    override fun updateLifetimeRemindViewSuccess(result: CommNoDataEntity) {
    }

    override fun updateBloodCbRemindViewFailed(message: String?) {
    }

    override fun updateLifetimeRemindViewFailed(message: String?) {
    }

    override fun updateEmergencyContactViewSuccess(result: CommNoDataEntity) {
    }

    override fun updateEmergencyContactViewFailed(message: String?) {
    }

    override fun updateBloodSugarWarnViewSuccess(result: CommNoDataEntity) {
    }

    override fun updateBloodSugarWarnViewFailed(message: String?) {
    }
}
