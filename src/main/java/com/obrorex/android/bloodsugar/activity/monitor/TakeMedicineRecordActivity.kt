/*
 * Lets the user create or edit a medicine-taking entry by choosing a time, writing a description
 * and attaching photos, then stores it as a QOEvent. Edit mode starts when the launching intent
 * carries "event_item"; that event is reloaded from QOEventDaoUtils and its fields fill the form.
 * submit checks the time and description, uploads any local photos through UploadPresenter, and
 * saves only once every photo has a remote URL. The upload callback finds that point by comparing
 * the sizes of mLocalUrls and mRemoteUrlList. Each save writes the row locally and then hands it
 * to the offline model, whose onSuccess closes the screen.
 */
package com.obrorex.android.bloodsugar.activity.monitor

import android.Manifest
import android.app.Activity
import android.content.Context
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

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.giftedcat.easylib.selector.MultiImageSelector
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.bean.Response
import com.obrorex.android.bloodsugar.bean.UploadEntity
import com.obrorex.android.bloodsugar.db.QOEventDaoUtils
import com.obrorex.android.bloodsugar.db.WearDaoUtils
import com.obrorex.android.bloodsugar.db.bean.ImageUrl
import com.obrorex.android.bloodsugar.db.bean.QOEvent
import com.obrorex.android.bloodsugar.db.bean.Wear
import com.obrorex.android.bloodsugar.mvp.model.PatientOfflineDataInsertModel
import com.obrorex.android.bloodsugar.mvp.model.PatientOfflineQODataInsertModelImpl
import com.obrorex.android.bloodsugar.mvp.presenter.UploadPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.UploadPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.UploadView
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.DateUtils
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.utils.UtilImags
import com.obrorex.android.bloodsugar.view.CustomDialog
import com.obrorex.android.bloodsugar.view.selectphoto.NineGridAdapter

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import kotlinx.android.synthetic.main.activity_take_medicine_record.*

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Implements UploadView to receive photo upload results and the model's insert listener to receive
 * the save result.
 */
class TakeMedicineRecordActivity : BaseActivity(), UploadView,
        PatientOfflineDataInsertModel.onInsertPatientDataListener {

    /**
     * Created lazily on the first upload with this activity as its view, so results come back to
     * uploadViewSuccess or uploadViewFailed.
     */
    var uploadPresenter: UploadPresenter? = null

    var model: PatientOfflineQODataInsertModelImpl? = null

    private val TAG = TakeMedicineRecordActivity::class.java.simpleName

    /**
     * Registers with ScreenManager, then runs initView after setContentView and bind because
     * initView touches the layout's views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_take_medicine_record)
        ButterKnife.bind(this)
        ScreenManager.getScreenManager().addActivity(this)
        initView()
    }

    /**
     * Parses stored "yyyy-MM-dd HH:mm:ss" strings; the picker writes minutes only, so callers
     * append ":00" first, turning "08:30" into "08:30:00".
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var accessToken: String? = null
    var qoEvent: QOEvent? = null
    var mSelect: MutableList<String>? = null
    var adapter: NineGridAdapter? = null
    /**
     * Request code that links pickImage's selector to the check in onActivityResult.
     */
    private val REQUEST_IMAGE = 0x02
    /**
     * Non-blank photo entries collected at each submit; its size is the count that
     * uploadViewSuccess waits for before saving.
     */
    var mLocalUrls: MutableList<String> = ArrayList()
    /**
     * Remote URLs for the record, both entries that were already remote and URLs returned by
     * finished uploads.
     */
    var mRemoteUrlList: MutableList<ImageUrl> = ArrayList()
    var patientId: Int? = null
    private var qoEventDaoUtils: QOEventDaoUtils? = null
    var wearDaoUtils: WearDaoUtils? = null
    var localWear: Wear? = null

    /**
     * Dismisses and drops both dialogs so neither outlives the activity's window.
     */
    override fun onDestroy() {
        super.onDestroy()
        closeDialog()
        closeSetPermissionDialog()
    }

    override fun initView() {
        initTitle()
        initData()
        initUpload()
        setEditTextHintTxtSize()
    }

    private fun initTitle() {
        appTitle.initViewsVisible(true, true, false, false)
        appTitle.setAppTitle("用药记录")
        appTitle.setOnLeftButtonClickListener { finish() }
    }

    /**
     * Sets the description hint at 12dip (AbsoluteSizeSpan with dip true), spanning the whole hint
     * text.
     */
    private fun setEditTextHintTxtSize() {
        val ss = SpannableString("请描述您的药品及胰岛素")
        val ass = AbsoluteSizeSpan(12, true)//字号
        ss.setSpan(ass, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        et_medicine_desc.hint = ss
    }

    private fun initData() {
        // patientId is read here, before getLocalLastWear, because that method unwraps it with !!;
        // the stored default is 0.
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)
        localWear = getLocalLastWear(this)
        model = PatientOfflineQODataInsertModelImpl()
    }

    /**
     * Opens a picker for year, month, day, hour and minute (seconds hidden), starting at the
     * current time and bounded by startDate and endDate.
     */
    private fun showDatePicker() {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        //时间选择器
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so each month argument is one less than the month the
        // picker shows.
        startDate.set(2020, 1, 1)
        val endDate = Calendar.getInstance()
        endDate.set(2050, 2, 28)

        try {
            // If parsing fails, the empty catch leaves selectedDate at the current time from
            // Calendar.getInstance().
            selectedDate.time = format.parse(DateUtils.getTimeByMillis(System.currentTimeMillis()))
        } catch (e: Exception) {

        }

        //时间选择器
        val pvTime = TimePickerBuilder(this,
                OnTimeSelectListener { date, _ ->
                    val result = format.format(date)
                    date!!.time
                    // Writes "yyyy-MM-dd HH:mm", the form that submit, addRecord and updateRecord
                    // extend with ":00".
                    tv_medicine_date.text = result
                }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(-3355443)
                .isCyclic(false)
                .setTitleText("服药时间")
                .build()

        pvTime.show()
    }

    /**
     * Sets up the three-column photo grid, then fills the form from an existing event when
     * editing.
     */
    private fun initUpload() {
        mSelect = ArrayList()
        rv_images.layoutManager = GridLayoutManager(this, 3)
        adapter = NineGridAdapter(this, mSelect!!, rv_images)
        adapter!!.setMaxSize(Constant.UPLOAD_PHOTO_MAX_NUM)
        rv_images.adapter = adapter
        // Tapping the grid's add tile goes through the storage permission check before the
        // selector opens.
        adapter!!.setOnAddPicturesListener {
            requestPermission()
        }

        var serializableExtra = intent.getSerializableExtra("event_item")
        if (serializableExtra != null) {
            // Only the serialized event's _id is used; the row is re-read from the database so
            // edits apply to the stored record.
            qoEvent = getQo(this, (serializableExtra as QOEvent)._id)
        }
        // 如果有id进来 说明是修改

        if (qoEvent != null) {
            // The field holds minutes ("yyyy-MM-dd HH:mm") as the picker writes it; saving appends ":00".
            tv_medicine_date!!.text = qoEvent!!.dataDate.substring(0, 16)
            et_medicine_desc!!.setText(qoEvent!!.qo)

            val imglist = qoEvent!!.imgList

            if (imglist != null) {
                if (imglist!!.size > 0) {
                    val temp = java.util.ArrayList<String>()
                    for (imageUrl in imglist) {
                        temp.add(imageUrl.getImgUrl())
                    }
                    // With fewer than three images, one blank entry is appended; submit skips
                    // blank entries through TextUtils.isEmpty.
                    if (temp.size < 3)
                        temp.add("")
                    adapter!!.getDatas().clear()
                    mSelect!!.addAll(temp)
                    adapter!!.notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * 仿微信图片选择器
     */
    private fun pickImage() {
        val selector = MultiImageSelector.create(this)
        selector.showCamera(true)
        selector.count(Constant.UPLOAD_PHOTO_MAX_NUM)
        selector.multi()
        selector.origin(mSelect)
        selector.start(this, REQUEST_IMAGE)
    }

    /**
     * Checks run in order (time present, open wear found, time inside the wear window, description
     * present), and the first failure shows a toast and returns.
     */
    private fun submit() {
        if (TextUtils.isEmpty(tv_medicine_date.text.toString())) {
            ToastUtil.ShowToast("服药时间不能为空")
            return
        }
        var planDate = tv_medicine_date.text.toString() + ":00"

        if (localWear == null) {
            ToastUtil.ShowToast("所选时间超出佩戴周期")
            return
        }
        // lastTime is what DateUtils.addDateDay returns for the wear start and 15; the window
        // check below includes both ends.
        var lastTime = DateUtils.addDateDay(localWear!!.startTime, 15)

        // All three strings are parsed with sdf, so each must have seconds; planDate gets them
        // from the ":00" suffix.
        if (sdf.parse(planDate).getTime() >= sdf.parse(localWear!!.startTime).getTime() && sdf.parse(planDate).getTime() <= sdf.parse(lastTime).getTime()) {
        } else {
            ToastUtil.ShowToast("所选时间超出佩戴周期")
            return
        }


        if (TextUtils.isEmpty(et_medicine_desc.text.toString())) {
            ToastUtil.ShowToast("描述不能为空")
            return
        }

        // Both lists are cleared on every submit so a retry after a failed upload does not count
        // earlier entries.
        mLocalUrls.clear()
        mRemoteUrlList.clear()
        for (url in adapter!!.getDatas()) {
            if (!TextUtils.isEmpty(url)) {
                mLocalUrls.add(url)
            }
        }

        if (mLocalUrls != null && mLocalUrls.size > 0) {

            showProgressDialog("处理中")
            Thread(Runnable {

                for (url in mLocalUrls) {
                    if (url!!.contains("http://") || url!!.contains("https://")) {
                        var imageUrl = ImageUrl()
                        imageUrl.setImgUrl(url)
                        runOnUiThread { mRemoteUrlList!!.add(imageUrl) }
                    } else {
                        uploadLocalUrl(url)
                    }
                }

                // If every URL was already remote, no upload callback will arrive, so this worker
                // thread posts the save to the main thread. Otherwise saving waits for the last
                // uploadViewSuccess.
                if (!isContainsLocalUrl()) {
                    // Saves on the main thread with the collected remote list, choosing insert or
                    // update by whether an event was loaded for editing.
                    runOnUiThread {
                        dismissProgressDialog()
                        if (qoEvent == null) {
                            addRecord(mRemoteUrlList)
                        } else {
                            updateRecord(qoEvent!!, mRemoteUrlList)
                        }
                    }
                }
            }).start()
        } else {
            // 没有图片
            if (qoEvent == null) {
                // Without photos the record is saved at once with a null image list.
                addRecord(null)
            } else {
                updateRecord(qoEvent!!, null)
            }
        }
    }

    private fun isContainsLocalUrl(): Boolean {
        var containLocal = false;
        for (url in mLocalUrls) {
            if (url!!.contains("http://") || url!!.contains("https://")) {
            } else {
                containLocal = true
            }
        }
        return containLocal
    }

    private fun uploadLocalUrl(url: String?) {
        // Uploads the file whose path UtilImags.getSmallBitmap returns for this entry, not the
        // selected file itself.
        val fileFinish: File = File(UtilImags.getSmallBitmap(url))
        val imgBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val fuSecret = RequestBody.create(MediaType.parse("image/png"), fileFinish)
        imgBuilder.addFormDataPart("file", fileFinish.name, fuSecret)
        // The form holds a "file" part sent as image/png and a "fuseScop" part with value "0";
        // only the parts list goes to the presenter.
        imgBuilder.addFormDataPart("fuseScop", "0")

        var list = imgBuilder.build().parts()
        // 上传
        if (uploadPresenter == null) {
            uploadPresenter = UploadPresenterImpl(this)
        }
        // The access token from preferences is sent with every upload.
        uploadPresenter!!.upload(accessToken!!, list)

    }

    /**
     * A successful selector result replaces the whole selection with "select_result" and refreshes
     * the grid.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                mLocalUrls.clear()
                val select = data!!.getStringArrayListExtra("select_result")
                mSelect!!.clear()
                mSelect!!.addAll(select!!)
                adapter!!.notifyDataSetChanged()
            }
        }
    }


    /**
     * ButterKnife binds both views; the time field opens the picker and the add button submits.
     */
    @OnClick(R.id.tv_medicine_date, R.id.btn_add)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_medicine_date -> {

                showDatePicker()
            }
            R.id.btn_add -> {

                submit()
            }
        }
    }

    /**
     * Each finished upload adds one remote URL; the save runs only when the remote count equals
     * the local count, so with one remote entry and two uploads it runs after the second upload.
     */
    override fun uploadViewSuccess(result: UploadEntity) {
        var imageUrl = ImageUrl()
        imageUrl.setImgUrl(result.getData()!!.getImageUrl()!!)
        mRemoteUrlList!!.add(imageUrl)

        if (mRemoteUrlList.size == mLocalUrls.size) {
            dismissProgressDialog()
            if (qoEvent == null) {
                addRecord(mRemoteUrlList)
            } else {
                updateRecord(qoEvent!!, mRemoteUrlList)
            }
        }
    }

    /**
     * Looks for an existing row for this patient at the same time; if one exists, the user must
     * confirm an overwrite instead of creating a duplicate.
     */
    private fun addRecord(imgList: List<ImageUrl>?) {
        var planDate = tv_medicine_date.text.toString() + ":00"
        var qoEventDb = getQOEventByDate(this, planDate, patientId!!)
        if (qoEventDb != null) {
            showDialog(qoEventDb, imgList)
        } else {
            // New rows use the current millis, the description, planDate and the image list; they
            // are inserted locally, then passed to the model with this as listener.
            var qoEvent = QOEvent(null, System.currentTimeMillis(),
                    et_medicine_desc.text.toString(),
                    planDate,
                    null, 1, patientId!!, 0, 0, 0, imgList, "", -1.0f)
            insert(qoEvent, this)
            model!!.insertPatientOfflineData(qoEvent, this)
        }
    }

    fun closeDialog() {
        if (customDialog != null) {
            if (customDialog!!.isShowing) {
                customDialog!!.dismiss()
            }
        }
        customDialog = null
    }

    /**
     * Overwrite prompt; OK updates the row found by date, not the event loaded for editing, and
     * cancel only closes the dialog.
     */
    fun showDialog(qoEvent: QOEvent, imgList: List<ImageUrl>?) {
        customDialog = CustomDialog(this, R.style.customDialog, R.layout.dialog)
        customDialog!!.show()
        val cancel = customDialog!!.findViewById<TextView>(R.id.cancel)

        val ok = customDialog!!.findViewById<TextView>(R.id.ok)
        val tv_info = customDialog!!.findViewById<TextView>(R.id.tv_info)
        tv_info.text = "相同时间的记录已存在，请确认是否覆盖?"
        ok.setOnClickListener { view ->
            customDialog!!.dismiss()
            updateRecord(qoEvent, imgList)
        }

        cancel.setOnClickListener { view ->
            customDialog!!.dismiss()
        }
    }

    /**
     * Copies the current time, description and image list onto the given event, updating it in
     * place before it is saved.
     */
    private fun updateRecord(qoEvent: QOEvent, imgList: List<ImageUrl>?) {
        qoEvent.dataDate = tv_medicine_date!!.text.toString() + ":00"
        qoEvent.qo = et_medicine_desc!!.text.toString()
        qoEvent.imgList = imgList

        // A row whose isSuccess is 1 is set back to 0 and marked isEdit 1 before saving.
        if (qoEvent.isSuccess == 1) {
            qoEvent.isSuccess = 0
            qoEvent.isEdit = 1
        }
        qoEvent.patientBloodOfflineType = 1

        // Updates the local row first, then passes the same object to the model's update call.
        update(qoEvent, this)
        model!!.updataPatientOfflineData(qoEvent, this)
    }

    var customDialog: CustomDialog? = null
    /**
     * A failed upload closes the progress dialog and shows the message; no save runs, and the next
     * submit rebuilds both URL lists.
     */
    override fun uploadViewFailed(message: String?) {
        dismissProgressDialog()
        ToastUtil.ShowToast(message!!)
    }

    /**
     * This helper and the next three share one lazily created QOEventDaoUtils instance.
     */
    private fun insert(qoEvent: QOEvent, context: Context): Boolean {
        if (qoEventDaoUtils == null) {
            qoEventDaoUtils = QOEventDaoUtils(context)
        }
        return qoEventDaoUtils!!.insertQOEvent(qoEvent)
    }

    private fun getQOEventByDate(context: Context, date: String, patientId: Int): QOEvent? {
        if (qoEventDaoUtils == null) {
            qoEventDaoUtils = QOEventDaoUtils(context)
        }
        return qoEventDaoUtils!!.queryQOEventByDate(patientId, date)
    }

    private fun getQo(context: Context, toLong: Long): QOEvent {
        if (qoEventDaoUtils == null) {
            qoEventDaoUtils = QOEventDaoUtils(context)
        }
        return qoEventDaoUtils!!.queryQOEventById(toLong)
    }

    private fun update(qoEvent: QOEvent, context: Context): Boolean {
        if (qoEventDaoUtils == null) {
            qoEventDaoUtils = QOEventDaoUtils(context)
        }
        return qoEventDaoUtils!!.updateQOEvent(qoEvent)
    }

    /**
     * Returns the patient's last unfinished wear, or null; submit rejects every time when this is
     * null.
     */
    private fun getLocalLastWear(context: Context): Wear? {
        if (wearDaoUtils == null) {
            wearDaoUtils = WearDaoUtils(this)
        }
        LogUtil.i(TAG, "wearDaoUtils == null " + (wearDaoUtils == null))

        if (wearDaoUtils != null) {
            return wearDaoUtils!!.queryLastNotFinishWearByPatientId(patientId!!)
        }
        return null

    }

    /**
     * 权限申请
     */
    private fun requestPermission() {
        // Below API 23, or when storage write is already granted, the selector opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .callback { isAllGranted, granted, deniedForever, denied ->
                            LogUtils.d(granted, deniedForever, denied)
                            // Any granted permission opens the selector; a permanent denial shows
                            // the settings dialog, and a plain denial does nothing.
                            if (!granted.isEmpty()) {
                                //申请的存储权限被允许
                                pickImage()
                            } else {
                                if (!deniedForever.isEmpty()) {
                                    showSetPermissionDialog("使用相册需要开启文件读写权限，请到设置中打开相关权限")
                                }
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

    var mSetPermissionDialog: CustomDialog? = null

    fun closeSetPermissionDialog() {
        if (mSetPermissionDialog != null) {
            if (mSetPermissionDialog!!.isShowing) {
                mSetPermissionDialog!!.dismiss()
            }
        }
        mSetPermissionDialog = null
    }

    /**
     * Returns early while the dialog is showing, so repeated denials do not stack dialogs; the
     * dialog cannot be dismissed by back or an outside touch.
     */
    fun showSetPermissionDialog(content: String) {
        if (mSetPermissionDialog != null) {
            if (mSetPermissionDialog!!.isShowing) {
                return
            }
        }
        mSetPermissionDialog = CustomDialog(this, R.style.customDialog, R.layout.dialog2)
        mSetPermissionDialog!!.show()
        mSetPermissionDialog!!.setCancelable(false)
        val ok2 = mSetPermissionDialog!!.findViewById<TextView>(R.id.ok2)
        ok2.text = "去设置"
        val tv_info2 = mSetPermissionDialog!!.findViewById<TextView>(R.id.tv_info2)
        tv_info2.text = content
        mSetPermissionDialog!!.setCanceledOnTouchOutside(false)

        // The button closes the dialog and opens this app's system settings page.
        ok2.setOnClickListener { view ->
            mSetPermissionDialog!!.dismiss()
            // 打开设置
            PermissionUtils.launchAppDetailsSettings()
        }
    }

    /**
     * Any successful insert or update shows a toast and closes the screen.
     */
    override fun <QOEvent : Any?> onSuccess(result: Response<QOEvent>) {
        ToastUtil.ShowToast("操作成功")
        finish()
    }

    /**
     * A failure keeps the screen open with the entered data so the user can try again.
     */
    override fun onFailed(message: String?) {
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }
}
