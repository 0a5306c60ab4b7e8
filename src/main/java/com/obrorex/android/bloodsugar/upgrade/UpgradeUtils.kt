/*
 * Checks a server-reported version against the installed one, decides whether to prompt the user,
 * and drives the download and install of the update APK. checkAppVersion loads data through
 * VersionViewModel, isShowDialog decides using isNeedUpload and per-type SharedPreferences flags,
 * and showUpdateDialog moves from UpgradeHelper's dialog to an InstallDialog once a download
 * succeeds. Download state lives in the shared downloadPath: downloadAPK or initDownloadFile
 * points it at a ".download" file, downloadAPKSuccess renames that file to ".apk", and installAPK
 * reads it, so installAPK needs one of them to have run first. An APK is reused or installed only
 * if its package name and signing certificates match the running app.
 */
package com.obrorex.android.bloodsugar.upgrade

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.bean.CheckUpgrade
import com.obrorex.android.bloodsugar.mvvm.VersionViewModel
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

object UpgradeUtils {
    /**
     * DownloadManager cached here after the first getDownloadManager call.
     */
    @JvmStatic
    private var dm: DownloadManager? = null

    /**
     * Current target file shared by the download, rename and install steps; it stays unset when
     * external storage is not mounted, which downloadAPK detects with isInitialized.
     */
    @JvmStatic
    private lateinit var downloadPath: File //下载文件的地址

    private val DIR = Environment.DIRECTORY_DOWNLOADS//下载的输出文件的路径

    /**
     * Base of both file names: "-<version>.download" is appended while downloading and
     * "-<version>.apk" once complete.
     */
    private const val FILE_NAME = "康宁助手"//下载之后的文件名

    @JvmStatic
    fun getDownloadManager(context: Context): DownloadManager {
        // The first context passed in is the one that supplies the cached service.
        if (dm == null) {
            dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        }
        return dm!!
    }

    /**
     * 下载apk文件，已下载完成时直接返回2457
     */
    @JvmStatic
    fun downloadAPK(context: Context, url: String?, version: String): Long {
        // A finished ".apk" for this version that passes the signature check skips the download,
        // and 2457 is returned instead of a queue id; a file that fails the check is deleted and
        // downloaded again.
        val file = getDownloadSucessFile(version)
        if(file != null && file.exists()) {
            if (hasAppSignature(context, file)) {
                downloadPath = file
                return 2457
            }
            file.delete()
        }
        // 创建下载地址的文件
        initDownloadFile(version)
        // initDownloadFile returns without assigning when storage is not mounted, so 0 is returned
        // here and nothing is queued.
        if (!::downloadPath.isInitialized) {
            return 0
        }
        //删除未完成的旧下载文件
        if (downloadPath.exists()) {
            downloadPath.delete()
        }
        // 通过Url产生一个请求
        var lastDownLoadId: Long = 0
        // Any failure while building or queueing the request, such as a null url, leaves the id at
        // 0, so callers can treat 0 as nothing queued.
        try {
            val request = DownloadManager.Request(Uri.parse(url))
            // 下载过程中通知栏有通知消息
            request.setDestinationInExternalPublicDir(DIR, getDownloadApkName(version))
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            val downLoadManager: DownloadManager = getDownloadManager(context)
            // 加入下载队列
            lastDownLoadId = downLoadManager.enqueue(request)
        } catch (e: Exception) {
        }
        return lastDownLoadId
    }


    /**
     * 安装app
     */
    @JvmStatic
    fun installAPK(context: Context): Boolean {
        //1.判断文件是否存在
        if (!downloadPath.exists()) {
            return false
        }
        // The signature is checked again here, so a file changed after it was downloaded is not
        // handed to the installer.
        if (!hasAppSignature(context, downloadPath)) {
            return false
        }
        //2.进行安装 （隐式启动app）
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // 由于没有在Activity环境下启动Activity,所以设置下面的标签
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //版本在7.0以上是不能直接通过uri访问的
                intent.setAction(Intent.ACTION_INSTALL_PACKAGE)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val uri: Uri = FileProvider.getUriForFile(context, "com.obrorex.aitang.provider", downloadPath)
                // 添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
            } else {
                intent.setDataAndType(Uri.fromFile(downloadPath),
                    "application/vnd.android.package-archive")
            }
            // Returns true once the installer screen is started, not when the installation
            // finishes.
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            LogUtil.e("TAG", "1111")
            return false
        }
    }

    @Suppress("DEPRECATION")
    private fun hasAppSignature(context: Context, apk: File): Boolean {
        return try {
            val pm = context.packageManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val flags = PackageManager.GET_SIGNING_CERTIFICATES
                val archive = pm.getPackageArchiveInfo(apk.absolutePath, flags) ?: return false
                val installed = pm.getPackageInfo(context.packageName, flags)
                val archiveInfo = archive.signingInfo ?: return false
                val installedInfo = installed.signingInfo ?: return false
                archive.packageName == context.packageName &&
                    if (archiveInfo.hasMultipleSigners()) {
                        archiveInfo.apkContentsSigners.toSet() == installedInfo.apkContentsSigners.toSet()
                    } else {
                        archiveInfo.signingCertificateHistory.any { it in installedInfo.signingCertificateHistory }
                    }
            } else {
                val flags = PackageManager.GET_SIGNATURES
                val archive = pm.getPackageArchiveInfo(apk.absolutePath, flags) ?: return false
                val installed = pm.getPackageInfo(context.packageName, flags)
                val signatures = archive.signatures ?: return false
                archive.packageName == context.packageName && signatures.isNotEmpty() &&
                    signatures.toSet() == installed.signatures?.toSet()
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Builds a Uri another app can open: a FileProvider content Uri under packageName +
     * ".fileProvider" on N and later, a plain file Uri below that.
     */
    private fun getUriForFile(context: Context, file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".fileProvider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    /**
     * Creates the public Downloads directory if needed, replacing a non-directory entry of that
     * name, then points downloadPath at the in-progress ".download" name.
     */
    fun initDownloadFile(version: String) {
        // 判断是否存在sd卡
        val sdExist = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        if (!sdExist) {
            //不存在sd的处理手段
            return
        }
        val dir = Environment.getExternalStoragePublicDirectory(DIR)
        //如果该文件夹不存在，则进行创建
        if (!dir.exists()) {
            //创建文件夹
            dir.mkdirs()
        } else {
            if (!dir.isDirectory) {
                dir.delete()
                dir.mkdirs()
            }
        }
        //拿到文件名
        downloadPath = File(dir, getDownloadApkName(version))
    }

    /**
     * Prepares the directory the same way but returns the finished ".apk" path without changing
     * downloadPath; null when storage is not mounted.
     */
    fun getDownloadSucessFile(version: String) : File?{
        // 判断是否存在sd卡
        val sdExist = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        if (!sdExist) {
            //不存在sd的处理手段
            return null
        }
        val dir = Environment.getExternalStoragePublicDirectory(DIR)
        //如果该文件夹不存在，则进行创建
        if (!dir.exists()) {
            //创建文件夹
            dir.mkdirs()
        } else {
            if(!dir.isDirectory) {
                dir.delete()
                dir.mkdirs()
            }
        }
        return File(dir, getApkName(version))
    }

    fun getDownloadApkName (version: String) : String {
        return "$FILE_NAME-$version.download"
    }

    fun getApkName (version: String) : String {
        return "$FILE_NAME-$version.apk"
    }


    fun isNeedUpload(currentVersion: String, newVersion: String) : Boolean {
        if(TextUtils.isEmpty(currentVersion)) return false
        if(TextUtils.isEmpty(newVersion)) return false
        // Dropping trailing empty pieces makes "1.2.3." count as three parts.
        val 版本_1: Array<String> = currentVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val 版本_2: Array<String> = newVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        if(版本_1.size < 3) return false
        if(版本_2.size < 3) return false
        for(i in 0..2) {
            val temp_1 = Integer.parseInt(版本_1[i])
            val temp_2 = Integer.parseInt(版本_2[i])
            if(temp_1 < temp_2) return true
            if(temp_1 > temp_2) return false
        }

        if(版本_2.size > 3) {
            if(版本_1.size > 3) {
                if(Integer.parseInt(版本_1[3]) < Integer.parseInt(版本_2[3])) {
                    return true
                }
            } else if(!TextUtils.isEmpty(版本_2[3])) {
                return true
            }
        }
        return false
    }

    /**
     * A newer version always shows when the user asked. Otherwise type "1" always shows, "4" never
     * does, "2" shows unless dismissed today for that version, "3" shows unless ever dismissed for
     * that version, and other types do not show.
     */
    fun isShowDialog(currentVersion: String, checkUpgrade: CheckUpgrade, isUserClick: Boolean = false) : Boolean {
        // isUserClick 　用户点击 检查更新
        var isNeed = try {
            isNeedUpload(currentVersion, checkUpgrade.versionNumber)
        } catch (e: NumberFormatException) {
            false
        }
        if(isNeed) {
            if(isUserClick) {
                return true
            } else if(checkUpgrade.upgradeType == "1") {
                return true
            } else if(checkUpgrade.upgradeType == "4") {
                return false
            } else if(checkUpgrade.upgradeType == "2") {
                return !SharePreferUtil.getBoolean(getTaday() + checkUpgrade.versionNumber, false)
            } else if(checkUpgrade.upgradeType == "3") {
                return !SharePreferUtil.getBoolean(checkUpgrade.versionNumber, false)
            } else {
                return false
            }
        } else {
            return false
        }
    }

    /**
     * An empty result makes isNeedUpload return false, so a failed lookup never shows a prompt.
     */
    fun getRecentVersion(context: Context) : String {
        val packageManager = context.packageManager
        try {
            val info = packageManager.getPackageInfo(context.packageName, 0)
            return info.versionName
        } catch (e:PackageManager .NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * The progress dialog appears only for checks the user started; automatic checks run silently.
     */
    fun checkAppVersion(a: BaseActivity?, isUserClick: Boolean = false) {

        val viewModel = ViewModelProvider(a!!).get(VersionViewModel::class.java)
        // 加载时显示进度框
        viewModel.isLoading.observe(a) {
            if (it) {
                if (isUserClick) {
                    a.showProgressDialog("加载中...")
                }
            } else {
                if (isUserClick) {
                    a.dismissProgressDialog()
                }
            }
        }

        // 判断此版本是否显示弹窗提示
        viewModel.getVersionData_2().observe(a) {
            val currentVersion = getRecentVersion(a)
            if(isShowDialog(currentVersion, it, isUserClick)) {
                showUpdateDialog(a, it)
            }else {
                if(isUserClick) {
                    ToastUtil.ShowToast("已是最新版本")
                }
            }
            // Removes the observer after the first value, so later updates to the same LiveData do
            // not open another dialog.
            viewModel.getVersionData_2().removeObservers(a)
        }
        // Loading starts only after both observers are attached, so the loading state and the
        // result both reach them.
        viewModel.loadData()

    }

    /**
     * upgradeHelper and installDialog are local vars captured by the listener, which lets its
     * callbacks reach objects created after the listener itself.
     */
    fun showUpdateDialog(a: Activity, checkUpgrade: CheckUpgrade) {

        var installDialog: InstallDialog? = null
        var upgradeHelper: UpgradeHelper? = null

        upgradeHelper = UpgradeHelper(a, object : UpgradeHelper.OnUpgradeListener {
            override fun onCancel() {
                onCancelUpdate(checkUpgrade)
                upgradeHelper!!.dimissUpgradeDialog()
            }

            override fun onUpgrade() {
                upgradeHelper!!.dimissUpgradeDialog()
            }

            override fun onDownSuccess() {
                // The install dialog is created on the first download success and reused after
                // that.
                if(installDialog == null) {
                    installDialog = InstallDialog(a, checkUpgrade, object : InstallDialog.InstallListener {
                        override fun onClickUpgrade() {
                            upgradeHelper!!.installApp()
                        }

                        override fun onClickCancel() {
                            onCancelUpdate(checkUpgrade)
                            installDialog!!.cancel()
                        }
                    })
                }

                upgradeHelper!!.dimissUpgradeDialog()
                installDialog!!.show()
            }

            override fun onInstallSuccess() {
            }

            override fun onInstallFailed() {
            }
        })

        upgradeHelper.showUpgradeDialog(checkUpgrade)
    }

    /**
     * Writes the keys isShowDialog reads: type "2" is keyed by today's date plus the version, so
     * it suppresses the prompt only for that day, while type "3" is keyed by the version alone, so
     * it suppresses the prompt for that version permanently. Other types record nothing.
     */
    fun onCancelUpdate(data: CheckUpgrade) {
        if(data.upgradeType == "2") {
            SharePreferUtil.putBoolean(getTaday() + data.versionNumber, true)
        } else if(data.upgradeType == "3") {
            SharePreferUtil.putBoolean(data.versionNumber, true)
        }
    }

    /**
     * The string changes each calendar day, which is what makes type-"2" dismissal keys expire
     * daily.
     */
    fun getTaday() : String {
        val fmt = SimpleDateFormat("yyyy年MM月dd日")
        return fmt.format(Date(System.currentTimeMillis()))
    }



    // 下载成功的时候，将下载的文件名称修改
    @JvmStatic
    fun downloadAPKSuccess(version: String) {
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            return
        }
        val dir: File = Environment.getExternalStoragePublicDirectory(DIR)

        if (!dir.exists()) { //如果该文件夹不存在，则进行创建
            dir.mkdirs() //创建文件夹
        } else {
            if (!dir.isDirectory) {
                dir.delete()
                dir.mkdirs()
            }
        }
        val oldFile = File(dir, getApkName(version))

        // downloadPath moves to the new name only if the rename succeeds, so it keeps pointing at
        // a file that exists.
        if (downloadPath.renameTo(oldFile)) {
            downloadPath = oldFile
        }
    }

}
