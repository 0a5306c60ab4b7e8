/*
 * Lets the user attach photos and a remark, then submits them as a blood-fat record. Chosen paths
 * live in mSelect, which the nine-grid adapter displays; tapping add checks storage permission,
 * then opens the multi-image selector, whose result replaces mSelect. On submit, each non-empty
 * path goes through UtilImags.getSmallBitmap and is uploaded from a background thread, one request
 * per file. Each success appends a remote URL; once the remote count equals the local count, the
 * record is sent with those URLs and the remark. A failed upload hides the progress dialog and
 * deletes the image directory.
 */
package com.obrorex.android.bloodsugar.activity.record

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick

import com.bigkoo.pickerview.view.OptionsPickerView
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
import com.obrorex.android.bloodsugar.view.AppTitle
import com.obrorex.android.bloodsugar.view.CustomDialog
import com.obrorex.android.bloodsugar.view.ForbidEmojiEditText
import com.obrorex.android.bloodsugar.view.selectphoto.NineGridAdapter

import java.io.File
import java.util.ArrayList

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RecordBloodFatActivity : BaseActivity(), AddRecordDataView, UploadView {

    /**
     * Replaced with a new presenter on every addRecord call.
     */
    var addRecordDataPresenter: AddRecordDataPresenter? = null

    var accessToken: String? = null
    /**
     * Read in initView with a default of 0, so addRecord can unwrap it with !!.
     */
    var patientId: Int? = null
    var options: OptionsPickerView<String>? = null
    var valueOptionsList: List<String> = ArrayList()
    var unitOptionsList: List<String> = ArrayList()
    var mSetPermissionDialog: CustomDialog? = null

    /**
     * Matched in onActivityResult to tell the selector's result apart from other results.
     */
    private val REQUEST_IMAGE = 2
    /**
     * Paths uploaded by the current submit; its size is the target count that uploadViewSuccess
     * waits for.
     */
    var mLocalUrls: MutableList<String> = ArrayList()
    /**
     * The same list object is held by the adapter, so it must be changed in place rather than
     * reassigned.
     */
    var mSelect: MutableList<String>? = null
    var adapter: NineGridAdapter? = null
    var uploadPresenter: UploadPresenter? = null
    /**
     * One entry per successful upload reply, in reply order rather than file order.
     */
    var mRemoteUrlList: MutableList<ImageUrlBean> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record_blood_fat)
        ButterKnife.bind(this)
        ScreenManager.getScreenManager().addActivity(this)

        initView()

        initUpload()
    }

    override fun initView() {
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)

        initTitle()

        setEditTextHintTxtSize()
    }

    private fun initTitle() {
        findViewById<AppTitle>(R.id.appTitle).initViewsVisible(true, true, false, false)
        findViewById<AppTitle>(R.id.appTitle).setAppTitle("血脂录入")
        findViewById<AppTitle>(R.id.appTitle).setOnLeftButtonClickListener { finish() }
    }

    private fun setEditTextHintTxtSize() {
        // A spannable hint sizes only the hint text at 12sp, leaving typed text at the field's own
        // size.
        val ss = SpannableString("请描述您的血脂情况")// 定义hint的值
        val ass = AbsoluteSizeSpan(12, true)// 设置字体大小 true表示单位是sp
        ss.setSpan(ass, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<ForbidEmojiEditText>(R.id.et_remark).hint = ss
    }

    @OnClick(R.id.btn_submit)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_submit -> submit()
        }
    }

    override fun AddRecordDataSuccess(result: CommNoDataEntity) {
        dismissProgressDialog()
        // Code 0 counts as success and closes the screen; on any other code the screen stays open
        // and a later submit uploads every photo again.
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

    private fun submit() {

        // Empty entries in the adapter data are skipped, so only real paths are counted and
        // uploaded. mLocalUrls and mRemoteUrlList are emptied at the start of each submit.
        mLocalUrls.clear()
        mRemoteUrlList.clear()
        // Reads the adapter's data, so this only works after initUpload has created the adapter in
        // onCreate.
        for (path in adapter!!.datas) {
            if (!TextUtils.isEmpty(path)) {
                mLocalUrls.add(path)
            }
        }

        // 空值判断
        if (mLocalUrls == null || mLocalUrls.size <= 0) {
            ToastUtil.ShowToast("请添加照片")
            return
        }
        // Stays visible until every upload succeeds or one fails.
        showProgressDialog("处理中")
        // 上传图片
        Thread(Runnable {
            for (file in mLocalUrls) {
                uploadLocalUrl(file)
            }
        }).start()
    }

    private fun initUpload() {
        mSelect = ArrayList()
        // Three columns, so a full grid of nine shows as three rows.
        findViewById<RecyclerView>(R.id.rv_images).layoutManager = GridLayoutManager(this, 3)
        adapter = NineGridAdapter(this@RecordBloodFatActivity, mSelect, findViewById<RecyclerView>(R.id.rv_images))
        // The same constant caps the selector count in pickImage, so the picker cannot return more
        // than the grid allows.
        adapter!!.setMaxSize(Constant.UPLOAD_PHOTO_MAX_NUM)
        findViewById<RecyclerView>(R.id.rv_images).adapter = adapter

        // 添加照片事件监听
        adapter!!.setOnAddPicturesListener { requestPermission() }
    }

    private fun pickImage() {
        val selector = MultiImageSelector.create(this)
        selector.showCamera(true)
        selector.count(Constant.UPLOAD_PHOTO_MAX_NUM)
        selector.multi()
        // Passes the current selection to the selector, which returns the full new list rather
        // than only additions.
        selector.origin(mSelect)
        selector.start(this, REQUEST_IMAGE)
    }

    private fun uploadLocalUrl(url: String) {
        //批量文件上传
        val file = File(UtilImags.getSmallBitmap(url))

        val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)

        //构建要上传的文件
        val fileBody = RequestBody.create(MediaType.parse("image/png"), file)
        multipartBodyBuilder.addFormDataPart("file", file.name, fileBody)
        // Sent with the fixed value "0" on every upload.
        multipartBodyBuilder.addFormDataPart("fuseScop", "0")

        // Only the parts are handed on, so the presenter builds its own request around them.
        val parts = multipartBodyBuilder.build().parts()

        // Created once, on the upload thread of the first submit, and reused for every later file.
        if (uploadPresenter == null) {
            uploadPresenter = UploadPresenterImpl(this)
        }
        uploadPresenter!!.upload(accessToken!!, parts)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the previous selection unchanged.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            mLocalUrls.clear()
            // Get the result list of select image paths
            val result = data!!.getStringArrayListExtra("select_result")
            // Cleared and refilled rather than replaced, because the adapter holds this same list.
            mSelect!!.clear()
            mSelect!!.addAll(result!!)
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun uploadViewSuccess(result: UploadEntity) {
        mRemoteUrlList.add(ImageUrlBean(result.data!!.imageUrl!!))

        // With three photos, the record is sent only on the third reply. If one of the three
        // fails, at most two replies succeed, so 2 never equals 3 and no record is added.
        if (mRemoteUrlList.size == mLocalUrls.size) {
            // Dismissed here because addRecord shows its own progress dialog.
            dismissProgressDialog()
            addRecord(mRemoteUrlList)
            // Compressed copies are removed once every reply has succeeded, or after a failure.
            UtilImags.deleteImageDir()
        }
    }

    override fun uploadViewFailed(message: String?) {
        dismissProgressDialog()
        ToastUtil.ShowToast(message!!)
        UtilImags.deleteImageDir()
    }

    private fun addRecord(imgList: List<ImageUrlBean>) {
        showProgressDialog("处理中")
        addRecordDataPresenter = AddRecordDataPresenterImpl(this)
        // Sent as type BLOOD_FAT with the uploaded URLs and the trimmed remark; the two empty
        // strings and two nulls are passed unchanged.
        addRecordDataPresenter!!.addRecordData(this.accessToken!!, this.patientId!!, Constant.recordType.BLOOD_FAT, "", "", imgList, findViewById<ForbidEmojiEditText>(R.id.et_remark).text.toString().trim(), null, null)
    }

    private fun requestPermission() {
        // Below API 23, storage permission is granted at install, so the picker opens straight
        // away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this@RecordBloodFatActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                pickImage()

            } else {
                // A granted result opens the picker, and a permanent denial points the user to
                // settings. A plain denial does nothing, so the user can tap add again to be asked
                // again.
                PermissionUtils.permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE).callback { isAllGranted, granted, deniedForever, denied ->
                    LogUtils.d(granted, deniedForever, denied)
                    if (granted.isNotEmpty()) {
                        pickImage()

                    } else if (deniedForever.isNotEmpty()) {
                        showSetPermissionDialog("使用相册需要开启文件读写权限，请到设置中打开相关权限")

                    }

                }.request()
            }
        } else {
            pickImage()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any open settings dialog so it does not outlive the activity's window.
        closeSetPermissionDialog()
    }

    fun closeSetPermissionDialog() {
        if (mSetPermissionDialog != null) {
            if (mSetPermissionDialog!!.isShowing) {
                mSetPermissionDialog!!.dismiss()
            }
        }
        mSetPermissionDialog = null
    }

    fun showSetPermissionDialog(content: String) {
        // Only one settings dialog at a time; while one is showing, further calls return without
        // change.
        if (mSetPermissionDialog != null) {
            if (mSetPermissionDialog!!.isShowing) {
                return
            }
        }
        mSetPermissionDialog = CustomDialog(this@RecordBloodFatActivity, R.style.customDialog, R.layout.dialog2)
        mSetPermissionDialog!!.show()
        // Back and outside taps are disabled, so the settings button is the only way to close it.
        mSetPermissionDialog!!.setCancelable(false)
        val okBtn = mSetPermissionDialog!!.findViewById<TextView>(R.id.ok2)
        okBtn.text = "去设置"
        val tv_info = mSetPermissionDialog!!.findViewById<TextView>(R.id.tv_info2)
        tv_info.text = content
        mSetPermissionDialog!!.setCanceledOnTouchOutside(false)
        okBtn.setOnClickListener {
            mSetPermissionDialog!!.dismiss()
            PermissionUtils.launchAppDetailsSettings()
        }
    }
}
