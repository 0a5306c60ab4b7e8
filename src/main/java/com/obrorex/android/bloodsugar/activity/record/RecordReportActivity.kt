/*
 * Lets a patient attach photos of a medical report, add a remark and submit them as a record.
 * Tapping the grid's add tile goes through a storage-permission check to a multi-image selector,
 * and its result refills mSelect, which the grid adapter shows. On submit, each non-empty path is
 * compressed and uploaded in turn on a worker thread. Each successful upload adds one remote URL,
 * and once that count equals the number of local paths the record is sent with the URLs, the
 * remark and recordType. The record type read from the intent also picks the title and hint text.
 */
package com.obrorex.android.bloodsugar.activity.record

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import butterknife.ButterKnife
import butterknife.OnClick

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.giftedcat.easylib.selector.MultiImageSelector
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.bean.ImageUrlBean
import com.obrorex.android.bloodsugar.bean.UploadEntity
import com.obrorex.android.bloodsugar.mvp.presenter.AddRecordDataPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.AddRecordDataPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.UploadPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.UploadPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.AddRecordDataView
import com.obrorex.android.bloodsugar.mvp.view.UploadView
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.utils.UtilImags
import com.obrorex.android.bloodsugar.view.CustomDialog
import com.obrorex.android.bloodsugar.view.selectphoto.NineGridAdapter

import java.io.File

import kotlinx.android.synthetic.main.activity_recort_report.*

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Implements both view interfaces so the upload presenter and the add-record presenter report
 * their results back to this activity.
 */
class RecordReportActivity : BaseActivity(), AddRecordDataView, UploadView {
    private val TAG = "RecordReportActivity"
    /**
     * Request code that onActivityResult matches to recognise the selector's reply.
     */
    private val REQUEST_IMAGE = 2
    var uploadPresenter: UploadPresenter? = null
    var adapter: NineGridAdapter? = null
    /**
     * 待上传的本地图片路径
     */
    var mLocalUrls: MutableList<String> = mutableListOf<String>()
    /**
     * 上传成功后的远程地址列表
     */
    var mRemoteUrlList: MutableList<ImageUrlBean> = mutableListOf<ImageUrlBean>()

    /**
     * Shared list: the adapter is built over it and the selector is seeded with it, so clearing
     * and refilling it in onActivityResult changes what the grid shows.
     */
    var mSelect: MutableList<String>? = null
    var mSetPermissionDialog: CustomDialog? = null
    /**
     * Read from preferences once in initView; the upload and the final record call both
     * force-unwrap it.
     */
    var accessToken: String? = null
    /**
     * Defaults to 0 when no patient id is stored.
     */
    var patientId: Int? = null
    var addRecordDataPresenter: AddRecordDataPresenter? = null
    /**
     * Only the two report types set a title and a hint; any other value leaves both null.
     */
    var recordType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recort_report)
        ButterKnife.bind(this)
        ScreenManager.getScreenManager().addActivity(this)
        initView()
    }

    override fun initView() {
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)
        // Must be read before initTitle and setEditTextHintTxtSize, since both branch on it.
        recordType = intent.getStringExtra(Constant.recordType.SP_RECORD_TYPE)
        initUpload()
        initTitle()
        setEditTextHintTxtSize()
    }

    /**
     * Sets a report-specific label above the remark box and a report-specific hint drawn at 12dp.
     */
    private fun setEditTextHintTxtSize() {
        var hintRes: String? = null
        var addPhtotRes: String? = null
        when (recordType) {
            Constant.recordType.TESTS_REPORT -> {
                addPhtotRes = "请描述您的检验报告"
                hintRes = "备注(请提供医院检验报告单如血糖、糖化血红蛋白、肝肾功能等)"
                tv_remark_txt.text = hintRes
            }
            Constant.recordType.HEALTH_CHECKS_REPORT -> {
                addPhtotRes = "请描述您的体检报告"
                hintRes = "备注(请提供报告单包含心电图、腹部彩超等)"
                tv_remark_txt.text = hintRes
            }
        }
        val ss = SpannableString(addPhtotRes)
        val ass = AbsoluteSizeSpan(12, true)//true表示dp
        // The span runs from 0 to the hint's length, so every character uses 12dp whatever text
        // size the EditText has.
        ss.setSpan(ass, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        et_remark.hint = ss
    }

    private fun initUpload() {
        mSelect = mutableListOf()

        // Three columns, so the photos are laid out three per row.
        rv_images.layoutManager = GridLayoutManager(this, 3)
        adapter = NineGridAdapter(this, mSelect, rv_images)
        adapter!!.setMaxSize(Constant.UPLOAD_PHOTO_MAX_NUM)
        rv_images.adapter = adapter
        // The add tile's click starts the permission check, which calls pickImage once access is
        // allowed.
        adapter!!.setOnAddPicturesListener {
            //添加按钮 的点击处理逻辑
            requestPermission()
        }
    }

    private fun initTitle() {
        appTitle.initViewsVisible(true, true, false, false)
        var title: String? = null
        when (recordType) {
            Constant.recordType.TESTS_REPORT -> {
                title = "检验报告"
            }
            Constant.recordType.HEALTH_CHECKS_REPORT -> {
                title = "体检报告"
            }
        }
        appTitle.setAppTitle(title)
        appTitle.setOnLeftButtonClickListener { finish() }
    }

    /**
     * Opens the selector with the camera option and multi-select, capped at the same maximum as
     * the grid, and seeded with mSelect so earlier choices stay ticked.
     */
    private fun pickImage() {
        val mselector = MultiImageSelector.create(this)
        mselector.showCamera(true)
        mselector.count(Constant.UPLOAD_PHOTO_MAX_NUM)
        mselector.multi()
        mselector.origin(mSelect)
        mselector.start(this, REQUEST_IMAGE)
    }


    /**
     * 图片上传
     */
    private fun uploadLocalUrl(url: String) {
        val userName = SharePreferUtil.getString("userName", "")
        // Uploads the compressed copy rather than the original file, sent as image/png with a
        // fuseScop field of "0".
        val compressPath = UtilImags.getSmallBitmap(url)
        val compressfile = File(compressPath)
        val builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
        val requetsFile = RequestBody.create(MediaType.parse("image/png"), compressfile)
        builder.addFormDataPart("file", compressfile.name, requetsFile)
        builder.addFormDataPart("fuseScop", "0")
        val requestBody = builder.build()
        // Only the parts are handed on; the presenter receives them as a list rather than as a
        // whole body.
        val list = requestBody.parts()
        if (uploadPresenter == null) {
            uploadPresenter = UploadPresenterImpl(this)
        }
        uploadPresenter!!.upload(accessToken!!, list as List<MultipartBody.Part>)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled selection leaves mSelect and the grid unchanged.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {

            mLocalUrls.clear()

            //获取选择器返回的数据
            val images = data!!.getStringArrayListExtra("select_result")!!
            // Replaces the whole selection rather than appending, because the selector was seeded
            // with the old selection and returns the full new one.
            mSelect!!.clear()
            mSelect!!.addAll(images)
            adapter!!.notifyDataSetChanged()
        }
    }

    @OnClick(R.id.btn_submit)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_submit -> {
                // Both lists are rebuilt from the adapter on every submit, so a second tap starts
                // counting remote URLs from zero.
                val urls = adapter!!.datas
                mLocalUrls.clear()
                mRemoteUrlList.clear()
                for (url in urls) {
                    // Empty paths are skipped, so they are neither uploaded nor counted toward the
                    // total that uploadViewSuccess waits for.
                    if (TextUtils.isEmpty(url)) {
                        continue
                    }
                    mLocalUrls.add(url)

                }

                if (mLocalUrls.size > 0) {
                    showProgressDialog("处理中")
                    // Compression and request building run off the main thread; uploads are
                    // started one after another in list order, and each reply arrives through
                    // uploadViewSuccess or uploadViewFailed.
                    Thread(Runnable {
                        for (imgUrl in mLocalUrls) {
                            uploadLocalUrl(imgUrl)
                        }
                    }).start()

                } else {
                    ToastUtil.ShowToast("请添加需要上传的照片")
                }
            }
            else -> {
            }

        }
    }

    /**
     * Called after addRecordData. Code 0 closes the screen; any other code keeps it open so the
     * user can retry. In both cases the server's message is shown when present, otherwise a
     * default text.
     */
    override fun AddRecordDataSuccess(result: CommNoDataEntity) {
        dismissProgressDialog()

        if (result.code == 0) {
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("添加成功")
            } else {
                ToastUtil.ShowToast(result.message)
            }
            finish()
        } else {
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("添加失败!请重试！")
            } else {
                ToastUtil.ShowToast(result.message)
            }
        }
    }

    override fun AddRecordDataFailed(message: String?) {
        dismissProgressDialog()
        ToastUtil.ShowToast(message!!)
    }

    /**
     * Each success appends one remote URL. With three local paths, the first two replies only grow
     * the list to 1 and 2; the third makes count equal 3 and sends the record with all three URLs
     * and the trimmed remark.
     */
    override fun uploadViewSuccess(result: UploadEntity) {
        val ur = result.data

        mRemoteUrlList.add(ImageUrlBean(ur!!.imageUrl!!))
        val count = mRemoteUrlList.size
        if (count == mLocalUrls.size) {
            // A new presenter is made for each completed batch; the progress dialog stays up until
            // AddRecordDataSuccess or AddRecordDataFailed dismisses it.
            addRecordDataPresenter = AddRecordDataPresenterImpl(this)
            addRecordDataPresenter!!.addRecordData(accessToken!!, patientId!!, recordType!!, null, null, mRemoteUrlList, et_remark.text.toString().trim(), null, null)
            // Compressed copies are removed once every reply has succeeded, or after a failure.
            UtilImags.deleteImageDir()
        }
    }

    /**
     * A single failed upload dismisses the dialog, but URLs already collected stay in
     * mRemoteUrlList until the next submit clears them.
     */
    override fun uploadViewFailed(message: String?) {
        dismissProgressDialog()
        ToastUtil.ShowToast(message!!)
        UtilImags.deleteImageDir()
    }

    /**
     * 检测读写权限
     */
    private fun requestPermission() {
        //判断当前Activity是否已经获得了该权限
        if (Build.VERSION.SDK_INT >= 23) {
            // Runtime permission only applies from API 23; on older versions the picker opens
            // directly.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // 申请权限
                PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .callback { _, granted, deniedForever, denied ->
                            LogUtils.d(granted, deniedForever, denied)
                            // If granted, the picker opens; if denied forever, a dialog points to
                            // settings. A plain denial does nothing, so tapping add again asks
                            // again.
                            if (!granted.isEmpty()) {
                                pickImage()
                            } else if (!deniedForever.isEmpty()) {
                                showSetPermissionDialog("使用相册需要开启文件读写权限，请到设置中打开相关权限")
                            }
                        }
                        .request()
            } else {
                pickImage()
            }
        } else {
            pickImage()
        }
    }

    /**
     * Dismisses the settings dialog so it does not outlive the activity's window.
     */
    override fun onDestroy() {
        super.onDestroy()
        closeSetPermissionDialog()
    }

    fun closeSetPermissionDialog() {
        if (mSetPermissionDialog != null) {
            if (mSetPermissionDialog!!.isShowing) {
                mSetPermissionDialog!!.dismiss()
            }
        }
        // Cleared even when the dialog was not showing, so the next show builds a fresh one.
        mSetPermissionDialog = null
    }

    fun showSetPermissionDialog(content: String) {
        // Returns early while a dialog is showing, so repeated permanent denials do not stack
        // dialogs.
        if (mSetPermissionDialog != null) {
            if (mSetPermissionDialog!!.isShowing) {
                return
            }
        }
        mSetPermissionDialog = CustomDialog(this, R.style.customDialog, R.layout.dialog2)
        mSetPermissionDialog!!.show()
        // Neither back nor an outside touch closes it; only the confirm button does, which also
        // opens the app's settings page.
        mSetPermissionDialog!!.setCancelable(false)

        val yesTv: TextView = mSetPermissionDialog!!.findViewById(R.id.ok2)
        yesTv.text = "去设置"
        val contentTv: TextView = mSetPermissionDialog!!.findViewById(R.id.tv_info2)
        contentTv.text = content
        mSetPermissionDialog!!.setCanceledOnTouchOutside(false)

        yesTv.setOnClickListener {
            mSetPermissionDialog!!.dismiss()
            PermissionUtils.launchAppDetailsSettings()
        }
    }

}
