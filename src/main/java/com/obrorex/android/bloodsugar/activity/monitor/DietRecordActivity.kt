/*
 * Screen for creating or editing one diet entry: meal time, meal type, food name, amount with a
 * unit, and up to Constant.UPLOAD_PHOTO_MAX_NUM photos. On start it reads the access token, the
 * patient id and the patient's last unfinished Wear from local storage. If an "event_item" extra
 * is present, it reloads that YSRLEvent by id and fills the form from it. Submitting validates the
 * form, requires the meal time to fall within fifteen days of the wear start, uploads local photo
 * paths through UploadPresenter, and saves the entry to the YSRLEventDaoUtils database once every
 * photo has a remote URL. The saved entry then goes to PatientOfflineYSALDataInsertModelImpl,
 * whose onSuccess or onFailed callback closes the screen or shows the error.
 */
package com.obrorex.android.bloodsugar.activity.monitor

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import butterknife.ButterKnife
import butterknife.OnClick
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.giftedcat.easylib.selector.MultiImageSelector
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.bean.Response
import com.obrorex.android.bloodsugar.bean.UploadEntity
import com.obrorex.android.bloodsugar.db.WearDaoUtils
import com.obrorex.android.bloodsugar.db.YSRLEventDaoUtils
import com.obrorex.android.bloodsugar.db.bean.ImageUrl
import com.obrorex.android.bloodsugar.db.bean.Wear
import com.obrorex.android.bloodsugar.db.bean.YSRLEvent
import com.obrorex.android.bloodsugar.mvp.model.PatientOfflineDataInsertModel
import com.obrorex.android.bloodsugar.mvp.model.PatientOfflineYSALDataInsertModelImpl
import com.obrorex.android.bloodsugar.mvp.presenter.UploadPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.UploadPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.UploadView
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.DateUtils
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.PointLengthFilter
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.utils.UtilImags
import com.obrorex.android.bloodsugar.view.AppTitle
import com.obrorex.android.bloodsugar.view.CustomDialog
import com.obrorex.android.bloodsugar.view.selectphoto.NineGridAdapter
import kotlinx.android.synthetic.main.activity_diet_record.*
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Serves as the UploadView for photo uploads and as the listener for the offline insert and update
 * model; both sets of callbacks are handled further down.
 */
class DietRecordActivity : BaseActivity(), UploadView,
        PatientOfflineDataInsertModel.onInsertPatientDataListener {
    private val TAG = "DietRecordActivity"
    private var ysrlEventDaoUtils: YSRLEventDaoUtils? = null
    /**
     * Meal type labels shown in the single-column picker; the record's jclb stores the label text
     * itself, not its index.
     */
    val dietTypeValueOptionsList = listOf("早餐", "午餐", "晚餐", "加餐")
    private val REQUEST_IMAGE = 0x02
    /**
     * Entries shown in the photo grid: local file paths from the selector, or http(s) URLs from an
     * edited record, possibly followed by an empty placeholder.
     */
    var mSelect: MutableList<String> = java.util.ArrayList()
    /**
     * Holds the non-empty grid entries captured at submit; its size is the number of remote URLs
     * needed before saving.
     */
    var mLocalUrls: MutableList<String> = java.util.ArrayList()
    /**
     * Remote URLs gathered for the entry being saved, both from already-remote entries and from
     * each successful upload.
     */
    var mRemoteUrlList: MutableList<ImageUrl> = java.util.ArrayList()

    var adapter: NineGridAdapter? = null
    var uploadPresenter: UploadPresenter? = null
    /**
     * Second-precision format for stored times. Picker text has minutes only, so ":00" is appended
     * before anything is parsed with this.
     */
    private val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var patientId: Int? = null
    var dietAmount: Float? = null
    var dietTypeOptions: OptionsPickerView<String>? = null
    var localWear: Wear? = null
    var wearDaoUtils: WearDaoUtils? = null
    /**
     * Set to 1 when rb_ke is checked and 2 when rb_liang is checked; stored as dietAmountUnit.
     */
    var amountUnit: Int = 1
    var accessToken: String? = null
    /**
     * Non-null only in edit mode; it decides whether saving updates this record or adds a new one.
     */
    var ysrlEvent: YSRLEvent? = null

    var patientOfflineDataInsertModelImpl: PatientOfflineYSALDataInsertModelImpl? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diet_record)
        ButterKnife.bind(this)
        ScreenManager.getScreenManager().addActivity(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        closeDialog()
        closeSetPermissionDialog()
    }

    /**
     * initData must run before initUpload because it installs the unit listener and sets
     * patientId, which the edit-mode prefill and later DAO queries rely on.
     */
    override fun initView() {
        initTitle()
        initData()
        initOptionsPicker()
        initUpload()
    }

    private fun initTitle() {
        appTitle.initViewsVisible(true, true, false, false)
        appTitle.setAppTitle("饮食记录")
        appTitle.setOnLeftButtonClickListener { finish() }
    }


    private fun initData() {
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)
        // patientId is assigned on the line above because the wear query dereferences it. A null
        // result makes every submit fail the wear-period check.
        localWear = getLocalLastWear(this@DietRecordActivity)
        //选择 克 或者 两

        rg_amount_unit.setOnCheckedChangeListener { group, checkedId ->
            when (group.getCheckedRadioButtonId()) {
                // Any other checked id leaves amountUnit unchanged, so it keeps its default of 1.
                R.id.rb_ke -> {
                    amountUnit = 1;
                }
                R.id.rb_liang -> {
                    amountUnit = 2;
                }
            }
        }

        // Installed on the amount field; submit later calls toFloat on whatever text this filter
        // lets through.
        val patternedFilters = arrayOf<InputFilter>(PointLengthFilter(1))
        et_weight.filters = patternedFilters

        patientOfflineDataInsertModelImpl = PatientOfflineYSALDataInsertModelImpl()
    }

    private fun initOptionsPicker() {
        dietTypeOptions = OptionsPickerBuilder(this@DietRecordActivity, OnOptionsSelectListener { options1, options2, options3, v ->
            tv_diet_type.setText(dietTypeValueOptionsList.get(options1))

        })
                .setOptionsSelectChangeListener { options1, options2, options3 -> }
                .setItemVisibleCount(5)
                .build<String>()
        // Only the first column is filled, so options1 in the select listener is the index into
        // dietTypeValueOptionsList.
        dietTypeOptions!!.setNPicker(dietTypeValueOptionsList, null, null)
        dietTypeOptions!!.setSelectOptions(0, 0, 0)
    }

    /**
     * Builds a new picker on every tap. The chosen time goes into tv_diet_date as "yyyy-MM-dd
     * HH:mm", the form that submit, addRecord and updateRecord extend with ":00".
     */
    private fun showDatePicker() {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so these month arguments name the month after the number
        // written.
        startDate.set(2020, 1, 1)
        val endDate = Calendar.getInstance()
        endDate.set(2050, 2, 28)

        // If the current time string does not parse with the minute pattern, the exception is
        // swallowed and the picker still opens at Calendar.getInstance(), which is also the
        // current time.
        try {
            val firstDateStr = DateUtils.getTimeByMillis(System.currentTimeMillis())
            val lastDate = sdf.parse(firstDateStr)
            selectedDate.setTime(lastDate)
        } catch (e: java.lang.Exception) {
        }

        val pvTime = TimePickerBuilder(this@DietRecordActivity, OnTimeSelectListener { date, v ->
            val timeSec = sdf.format(date)
            val timeLong = date.getTime()
            tv_diet_date.setText(timeSec)
        }
        )
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false)
                .setDividerColor(-0x333333)
                .isCyclic(false)
                .setTitleText("饮食时间")
                .build()
        pvTime.show()
    }


    private fun initUpload() {
        mSelect = ArrayList()

        // Uses a three-column grid. The adapter's add callback asks for storage permission before
        // the selector opens.
        rv_images.setLayoutManager(GridLayoutManager(this@DietRecordActivity, 3))
        adapter = NineGridAdapter(this@DietRecordActivity, mSelect, rv_images)
        adapter!!.setMaxSize(Constant.UPLOAD_PHOTO_MAX_NUM)
        rv_images.setAdapter(adapter)
        adapter!!.setOnAddPicturesListener { requestPermission() }

//item过来的
        val event_item = intent.getSerializableExtra("event_item")
        // In edit mode the passed event supplies only its _id. The record is reloaded from the
        // database so that the form and the later update both use the stored copy.
        if (event_item != null) {
            ysrlEvent = getYSRLEvent((event_item as YSRLEvent)._id.toLong(), this@DietRecordActivity)
        }

        if (ysrlEvent != null) {

            // The field holds minutes ("yyyy-MM-dd HH:mm") as the picker writes it; saving appends ":00".
            tv_diet_date.setText(ysrlEvent!!.dataDate.substring(0, 16))
            tv_diet_type.setText(ysrlEvent!!.jclb)
            et_food_name.setText(ysrlEvent!!.ysrl)
            et_weight.setText(ysrlEvent!!.dietAmount.toString() + "")
            dietAmount = ysrlEvent!!.dietAmount
            amountUnit = ysrlEvent!!.dietAmountUnit
            LogUtil.e(TAG, "amountUnit == 1" + (amountUnit == 1) + ", amountUnit == 2" + (amountUnit == 2) + " , amountUnit === 1" + (amountUnit == 1) + " ,amountUnit === 2" + (amountUnit == 2))
            // Setting the radios also fires the listener from initData, which writes the same
            // value back to amountUnit. Any other unit value leaves both radios as the layout set
            // them.
            if (amountUnit == 1) {
                rb_ke.isChecked = true
                rb_liang.isChecked = false
            } else if (amountUnit == 2) {
                rb_ke.isChecked = false
                rb_liang.isChecked = true
            }

            // Stored image URLs are loaded into the grid. With fewer than three, an empty entry is
            // appended, and submit ignores empty entries.
            val remoteImgUrls: MutableList<ImageUrl>? = ysrlEvent!!.imgList
            if (remoteImgUrls != null && remoteImgUrls.size > 0) {
                val remoteImageUrlList: MutableList<String> = java.util.ArrayList()
                for (url in remoteImgUrls) {
                    remoteImageUrlList.add(url.imgUrl)
                }
                if (remoteImageUrlList.size < 3) {
                    remoteImageUrlList.add("")
                }
                adapter!!.datas.clear()
                mSelect.addAll(remoteImageUrlList)
                adapter!!.notifyDataSetChanged()
            }
        }
    }


    /**
     * origin(mSelect) passes the current selection to the selector; onActivityResult replaces
     * mSelect with the returned result.
     */
    private fun pickImage() {
        MultiImageSelector.create(this@DietRecordActivity)
                .showCamera(true) // 显示拍照按钮
                .count(Constant.UPLOAD_PHOTO_MAX_NUM)
                .multi()
                .origin(mSelect)
                .start(this, REQUEST_IMAGE)
    }

    /**
     * Checks run in this order: date, wear period, type, name, amount. Each failure stops with a
     * toast. The date comes first because the wear check parses it.
     */
    private fun submit() {
        val dietType = tv_diet_type.text.toString()
        val dietDate = tv_diet_date.text.toString()
        val foodName = et_food_name.text.toString()
        val weight = et_weight.text.toString()
        if (TextUtils.isEmpty(dietDate)) {
            ToastUtil.ShowToast("用餐时间不能为空")
            return
        }

        var dietTimeStr = tv_diet_date.text.toString() + ":00"
        if (localWear == null) {
            ToastUtil.ShowToast("所选时间超出佩戴周期")
            return
        }
        // Worked case: for a wear that started at 08:00:00 on some day, a meal ten days later lies
        // inside the window and passes. A meal sixteen days later falls after the end computed
        // here and is rejected. Both bounds are inclusive.
        val pregnantEndTime = DateUtils.addDateDay(localWear!!.startTime, 15)

        val pregnantAndChildBirthDayTime = sdf.parse(dietTimeStr).time
        val pregnantStartTime = sdf.parse(localWear!!.startTime).time
        if (!(pregnantAndChildBirthDayTime >= pregnantStartTime && sdf.parse(dietTimeStr).time <= sdf.parse(pregnantEndTime).time)) {
            ToastUtil.ShowToast("所选时间超出佩戴周期")
            return
        }
        if (TextUtils.isEmpty(dietType)) {
            ToastUtil.ShowToast("用餐类型不能为空")
            return
        }
        if (TextUtils.isEmpty(foodName)) {
            ToastUtil.ShowToast("食物名称不能为空")
            return
        }
        if (TextUtils.isEmpty(weight)) {
            ToastUtil.ShowToast("食物分量不能为空")
            return
        }

        dietAmount = weight.toFloat()

        // start from the current selection on every submit
        mLocalUrls.clear()
        mRemoteUrlList.clear()
        // Empty grid entries are dropped, so only real paths and URLs count toward the upload
        // total.
        val List = adapter!!.datas
        for (url in List) {
            if (!TextUtils.isEmpty(url)) {
                mLocalUrls.add(url)
            }
        }

        // With no photos, the record is saved directly on the main thread with a null image list.
        if (mLocalUrls != null && mLocalUrls.size > 0) {
            showProgressDialog("处理中")
            // The loop runs on a new thread. If no upload is needed, addRecord or updateRecord is
            // posted from this thread to the main thread.
            Thread {
                for (url in mLocalUrls) {
                    if (url.contains("http://") || url.contains("https://")) {
                        val imgUrl = ImageUrl()
                        imgUrl.imgUrl = url
                        // An already-remote URL needs no upload; each one adds one entry toward
                        // the total checked in uploadViewSuccess.
                        runOnUiThread { mRemoteUrlList.add(imgUrl) }
                    } else {
                        // Local paths are uploaded one by one. In this case the save is triggered
                        // from uploadViewSuccess, not from this thread.
                        uploadLocalUrl(url);
                    }
                }
                // This thread triggers the save itself only when every entry was already remote.
                if (!isContainsLocalUrl()) {
                    runOnUiThread {
                        dismissProgressDialog()
                        if (ysrlEvent == null) {
                            addRecord(mRemoteUrlList)
                        } else {
                            updateRecord(ysrlEvent!!, mRemoteUrlList)
                        }
                    }
                }
            }.start()
        } else {
            if (ysrlEvent == null) {
                addRecord(null)
            } else {
                updateRecord(ysrlEvent!!, null)
            }
        }
    }

    private fun isContainsLocalUrl(): Boolean {
        var isLocal = false
        for (url in mLocalUrls) {
            if (!(url.contains("http://") || url.contains("https://"))) {
                isLocal = true
            }
        }
        return isLocal
    }

    /**
     * Sends the file at the path returned by UtilImags.getSmallBitmap as a multipart form, with a
     * "file" part and "fuseScop" set to "0". The presenter is created on first use with this
     * activity as its view, and the outcome arrives in uploadViewSuccess or uploadViewFailed.
     */
    private fun uploadLocalUrl(url: String) {
        val originFile = File(UtilImags.getSmallBitmap(url))
        val requestBody: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val fleBody: RequestBody = RequestBody.create(MediaType.parse("image/png"), originFile)
        requestBody.addFormDataPart("file", originFile.getName(), fleBody)
        requestBody.addFormDataPart("fuseScop", "0")
        val parts = requestBody.build().parts()
        if (uploadPresenter == null) {
            uploadPresenter = UploadPresenterImpl(this)
        }
        uploadPresenter!!.upload(accessToken!!, parts)
    }

    /**
     * A new selection replaces the grid contents. mLocalUrls is cleared here, and submit rebuilds
     * it from the grid.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                mLocalUrls.clear()
                val path = data!!.getStringArrayListExtra("select_result")!!
                mSelect.clear()
                mSelect.addAll(path)
                adapter!!.notifyDataSetChanged()
            }
        }
    }


    /**
     * ButterKnife routes taps on the three views here, using the bindings made in onCreate.
     */
    @OnClick(R.id.tv_diet_date, R.id.tv_diet_type, R.id.btn_add)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_diet_date -> showDatePicker()
            R.id.tv_diet_type -> dietTypeOptions!!.show()
            R.id.btn_add -> submit()
        }
    }

    /**
     * Worked case: three grid entries, one already remote and two local, give mLocalUrls a size of
     * 3. The remote entry adds 1 and each successful upload adds 1, so the save runs after the
     * second upload, when the sizes match at 3 == 3.
     */
    override fun uploadViewSuccess(result: UploadEntity) {
        val imageUrl = ImageUrl()
        imageUrl.imgUrl = result.data!!.imageUrl!!
        mRemoteUrlList.add(imageUrl)
        if (mRemoteUrlList.size == mLocalUrls.size) {
            dismissProgressDialog()
//            请求接口添加数据
            if (ysrlEvent == null) {
                addRecord(mRemoteUrlList)
            } else {
                updateRecord(ysrlEvent!!, mRemoteUrlList)
            }
        }
    }

    /**
     * A record already stored for this patient at the same second is not duplicated. Instead the
     * user is asked whether to overwrite it, and confirming updates that existing record with the
     * current form.
     */
    private fun addRecord(remoteImgUrlList: List<ImageUrl>?) {
        val dataTimeSec = tv_diet_date.text.toString() + ":00"
        val existsRecord = getYSRLEventByDate(this@DietRecordActivity, dataTimeSec, patientId!!)

        if (existsRecord != null) {
            showDialog(existsRecord, remoteImgUrlList)
        } else {
            val ysrlEvent = YSRLEvent(
                    null,
                    System.currentTimeMillis(),
                    dataTimeSec,
                    tv_diet_type.text.toString(),
                    et_food_name.text.toString(),
                    null,
                    1,
                    patientId!!, 0,
                    0L,
                    dietAmount!!.toFloat(),
                    amountUnit,
                    0,
                    remoteImgUrlList,
                    "",-1f)
            // The record is saved locally first. The offline model then receives the same object
            // and reports back through onSuccess or onFailed.
            insert(ysrlEvent, this@DietRecordActivity)
            patientOfflineDataInsertModelImpl!!.insertPatientOfflineData(ysrlEvent,this@DietRecordActivity)
        }
    }

    var customDialog: CustomDialog? = null
    /**
     * Called from onDestroy so that a dialog left open does not outlive the activity.
     */
    fun closeDialog() {
        if (customDialog != null) {
            if (customDialog!!.isShowing()) {
                customDialog!!.dismiss()
            }
        }
        customDialog = null
    }

    /**
     * Cancel only closes the dialog, leaving the form as entered and nothing saved.
     */
    fun showDialog(ysrlEvent: YSRLEvent, remoteImgUrlList: List<ImageUrl>?) {
        customDialog = CustomDialog(this@DietRecordActivity, R.style.customDialog, R.layout.dialog)
        customDialog!!.show()

        val cancelTextView: TextView = customDialog!!.findViewById(R.id.cancel) as TextView
        val okTextView: TextView = customDialog!!.findViewById(R.id.ok) as TextView
        val tv_info: TextView = customDialog!!.findViewById(R.id.tv_info) as TextView
        tv_info.text = "相同时间的记录已存在，请确认是否覆盖?"
        okTextView.setOnClickListener {
            customDialog!!.dismiss()
            updateRecord(ysrlEvent, remoteImgUrlList)
        }

        cancelTextView.setOnClickListener {
            customDialog!!.dismiss()
        }
    }

    /**
     * Overwrites the record with the form values. The amount is re-parsed from the text field
     * rather than taken from dietAmount.
     */
    private fun updateRecord(ysrlEvent: YSRLEvent, remoteImgUrlList: List<ImageUrl>?) {
        ysrlEvent.dataDate = tv_diet_date.text.toString() + ":00"
        ysrlEvent.jclb = tv_diet_type.text.toString()
        ysrlEvent.ysrl = et_food_name.text.toString()
        ysrlEvent.dietAmount = et_weight.text.toString().toFloat()
        ysrlEvent.dietAmountUnit = amountUnit
        ysrlEvent.imgList = remoteImgUrlList
        // Only a record with isSuccess 1 is reset to 0 and marked isEdit 1; other isSuccess values
        // are left as they are.
        if (ysrlEvent.isSuccess == 1) {
            ysrlEvent.isSuccess = 0
            ysrlEvent.isEdit = 1
        }
        ysrlEvent.patientBloodOfflineType = 1
        update(ysrlEvent, this@DietRecordActivity)
        patientOfflineDataInsertModelImpl!!.updataPatientOfflineData(ysrlEvent,this)
    }

    /**
     * A failed upload stops the save: mRemoteUrlList stays shorter than mLocalUrls, so
     * uploadViewSuccess never reaches the count that triggers it.
     */
    override fun uploadViewFailed(message: String?) {
        dismissProgressDialog()
        ToastUtil.ShowToast(message!!)
    }

    /**
     * The DAO helpers below share ysrlEventDaoUtils and create it on first use, so any of them can
     * be the first call.
     */
    private fun insert(ysrlEvent: YSRLEvent, context: Context): Boolean {
        if (ysrlEventDaoUtils == null) {
            ysrlEventDaoUtils = YSRLEventDaoUtils(context)
        }
        val isInsertSuccess: Boolean = ysrlEventDaoUtils!!.insertYSRLEvent(ysrlEvent)
        return isInsertSuccess
    }


    /**
     * Looks up a record by patient id and the exact "yyyy-MM-dd HH:mm:ss" time string built by
     * addRecord.
     */
    private fun getYSRLEventByDate(context: Context, startTime: String, patientId: Int): YSRLEvent? {
        if (ysrlEventDaoUtils == null) {
            ysrlEventDaoUtils = YSRLEventDaoUtils(context)
        }
        val list: YSRLEvent? = ysrlEventDaoUtils!!.queryYSRLEventByDate(patientId, startTime)
        return list
    }

    private fun update(ysrlEvent: YSRLEvent, context: Context): Boolean {
        if (ysrlEventDaoUtils == null) {
            ysrlEventDaoUtils = YSRLEventDaoUtils(context)
        }
        val isUpdateSuccess: Boolean = ysrlEventDaoUtils!!.updateYSRLEvent(ysrlEvent)
        return isUpdateSuccess
    }

    private fun getYSRLEvent(id: Long, context: Context): YSRLEvent {
        if (ysrlEventDaoUtils == null) {
            ysrlEventDaoUtils = YSRLEventDaoUtils(context)
        }
        val ysrlEvent: YSRLEvent = ysrlEventDaoUtils!!.queryYSRLEventById(id)
        return ysrlEvent
    }

    /**
     * Reads the patient's last wear that is not finished; submit treats a null result as outside
     * the wear period.
     */
    private fun getLocalLastWear(context: Context): Wear? {
        if (wearDaoUtils == null) {
            wearDaoUtils = WearDaoUtils(this@DietRecordActivity)
        }
        LogUtil.i(TAG, "wearDaoUtils == null " + (wearDaoUtils == null))

        if (wearDaoUtils != null) {
            val wear = wearDaoUtils!!.queryLastNotFinishWearByPatientId(patientId!!)
            return wear
        } else {
            return null
        }
    }

    /**
     * Below API 23, or when the permission is already granted, the selector opens at once. A plain
     * denial leaves the screen as it is; only a permanent denial shows the settings dialog.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            val checkPermission = ContextCompat.checkSelfPermission(this@DietRecordActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .callback { isAllGranted: Boolean, granted: List<String>, deniedForever: List<String>, denied: List<String> ->
                            LogUtils.d(granted, deniedForever, denied)
                            if (!granted.isEmpty()) {
                                pickImage()
                            } else if (!deniedForever.isEmpty() ) {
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

    var mSetPermissionDialog: CustomDialog? = null
    fun closeSetPermissionDialog() {
        if (mSetPermissionDialog != null) {
            if (mSetPermissionDialog!!.isShowing()) {
                mSetPermissionDialog!!.dismiss()
            }
        }
        mSetPermissionDialog = null
    }

    /**
     * A settings dialog that is already visible is kept rather than stacked. The dialog can only
     * be closed through its button, which opens this app's system settings page.
     */
    fun showSetPermissionDialog(content: String) {
        if (mSetPermissionDialog != null) {
            if (mSetPermissionDialog!!.isShowing()) {
                return
            }
        }
        mSetPermissionDialog = CustomDialog(this@DietRecordActivity, R.style.customDialog, R.layout.dialog2)
        mSetPermissionDialog!!.show()
        mSetPermissionDialog!!.setCancelable(false)

        val okTextView: TextView = mSetPermissionDialog!!.findViewById(R.id.ok2) as TextView
        okTextView.setText("去设置")
        val tv_info: TextView = mSetPermissionDialog!!.findViewById(R.id.tv_info2) as TextView
        tv_info.text = content
        mSetPermissionDialog!!.setCanceledOnTouchOutside(false)
        okTextView.setOnClickListener {
            mSetPermissionDialog!!.dismiss()
            PermissionUtils.launchAppDetailsSettings()
        }
    }

    /**
     * The insert or update was handed off successfully, so the screen closes.
     */
    override fun<YSRLEvent> onSuccess(result: Response<YSRLEvent>) {
        ToastUtil.ShowToast("操作成功")
        finish()
    }

    /**
     * The screen stays open with the form intact, so the user can submit again.
     */
    override fun onFailed(message: String?) {
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }

}
