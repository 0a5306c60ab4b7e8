/*
 * Lets the user set a daily rise time and sleep time and save them to the patient's record on the
 * server. On creation it reads the token and patient id from shared preferences and fills both
 * labels with default times. It then asks the load presenter for the patient, and a successful
 * load overwrites those defaults with any stored non-empty times. Two hour/minute wheel pickers,
 * opened by tapping the rise or sleep row, write the chosen "HH:MM" into the matching label, and
 * the title's right button sends both label texts through the update presenter, whose
 * lifetime-remind callbacks close the progress dialog and show a toast.
 */
package com.obrorex.android.bloodsugar.activity.my

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import butterknife.ButterKnife
import butterknife.OnClick
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.bean.LoadPatientEntity
import com.obrorex.android.bloodsugar.mvp.presenter.LoadPatientPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.LoadPatientPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.UpdatePatientInfoPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.UpdatePatientInfoPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.LoadPatientView
import com.obrorex.android.bloodsugar.mvp.view.UpdatePatientInfoView
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.view.AppTitle
import kotlinx.android.synthetic.main.activity_warn_rest.*

//作息时间设置页面
class WarnRestActivity : BaseActivity(), UpdatePatientInfoView, LoadPatientView {
    // Both are set in initData before any request is made and are reused unchanged by the load and
    // save calls, which unwrap them with !!.
    var accessToken: String? = null
    var patientId: Int? = null
    // Presenters are created lazily on first use and kept afterwards, each given this activity as
    // the view that receives its callbacks.
    var updatePatientInfoPresenter: UpdatePatientInfoPresenter? = null
    var loadPatientPresenter: LoadPatientPresenter? = null

    var riseOptions: OptionsPickerView<String>? = null
    var sleepOptions: OptionsPickerView<String>? = null
    // Shared by both pickers: hours "00".."23" (24 entries) and minutes "00".."59" (60 entries),
    // filled once in initOptionsPicker, so a picker's column index is a direct position in these
    // lists.
    var hourValueOptionsList: MutableList<String> = ArrayList()
    var minuteValueOptionsList: MutableList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_warn_rest)
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)
        initView()
    }

    override fun initView() {
        initTitle()
        initData()
        initOptionsPicker()
    }

    private fun initData() {
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)
        // These defaults stay visible until loadPatientViewSuccess replaces them; if the load
        // fails or returns empty times, they are what a save would send.
        tv_rise.text = "08:00"
        tv_sleep.text = "23:00"

        // Dismissed in both loadPatientViewSuccess and loadPatientViewFailed.
        showProgressDialog("请稍候")
        if (loadPatientPresenter == null) {
            loadPatientPresenter = LoadPatientPresenterImpl(this)
        }
        loadPatientPresenter!!.getPatientByPatientId(accessToken!!, patientId!!)
    }

    private fun initTitle() {
        appTitle.initViewsVisible(true, true, false, true)
        appTitle.setAppTitle("作息时间设置")
        appTitle.setRightTitle("保存")
        appTitle.setOnLeftButtonClickListener { view -> finish() }
        appTitle.setOnRightButtonClickListener { view ->
            showProgressDialog("处理中")
            if (updatePatientInfoPresenter == null)
                updatePatientInfoPresenter = UpdatePatientInfoPresenterImpl(this)
            // The values saved are the label texts, not picker indices, so whatever the labels
            // show (default, loaded or picked) is what gets stored.
            updatePatientInfoPresenter!!.updatePatientLifetimeRemind(accessToken!!, patientId!!,
                    tv_rise.text.toString(), tv_sleep.text.toString())
        }
    }

    private fun initOptionsPicker() {
        //选项1
        for (i in 0..23) {
            // Zero-pads to two digits, e.g. 7 becomes "07", so picked times read like "07:05" and
            // match the format of the defaults.
            if (i < 10) {
                hourValueOptionsList.add("0$i")
            } else {
                hourValueOptionsList.add("$i")
            }
        }
        for (i in 0..59) {
            if (i < 10) {
                minuteValueOptionsList.add("0$i")
            } else {
                minuteValueOptionsList.add("$i")
            }
        }
        //起床时间选择器
        riseOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
            tv_rise.text = hourValueOptionsList[options1] + ":" + minuteValueOptionsList[option2]
        }).setOptionsSelectChangeListener { options1, option2, options3 -> }
                .setItemVisibleCount(5) //设置可见条目数
                .build()

        // Non-linked columns, so hour and minute scroll independently; null for the third list
        // leaves just two wheels.
        riseOptions!!.setNPicker(hourValueOptionsList, minuteValueOptionsList, null)
        // Initial selection is 00:00 regardless of the label text, so opening a picker does not
        // start at the currently shown time.
        riseOptions!!.setSelectOptions(0, 0)

        //睡觉时间选择器
        sleepOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
            tv_sleep.text = hourValueOptionsList[options1] + ":" + minuteValueOptionsList[option2]
        }).setOptionsSelectChangeListener { options1, option2, options3 -> }
                .setItemVisibleCount(5) //设置可见条目数
                .build()
        sleepOptions!!.setNPicker(hourValueOptionsList, minuteValueOptionsList, null)
        sleepOptions!!.setSelectOptions(0, 0)
    }

    // One handler is bound to both rows, and the clicked view's id decides which picker is shown.
    @OnClick(R.id.layout_rise, R.id.layout_sleep)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.layout_rise -> riseOptions!!.show()
            R.id.layout_sleep -> sleepOptions!!.show()
            else -> {
            }
        }
    }

    // These UpdatePatientInfoView callbacks belong to update operations this screen never starts,
    // so they are left empty.
    override fun updateBloodCbRemindViewSuccess(result: CommNoDataEntity) {

    }

    override fun updateBloodCbRemindViewFailed(message: String?) {

    }

    override fun updateBloodSugarWarnViewSuccess(result: CommNoDataEntity) {

    }

    override fun updateBloodSugarWarnViewFailed(message: String?) {

    }

    override fun updateDietRemindViewSuccess(result: CommNoDataEntity) {

    }

    override fun updateDietRemindViewFailed(message: String?) {

    }

    override fun updateLifetimeRemindViewSuccess(result: CommNoDataEntity) {
        dismissProgressDialog()
        // A code of 0 is treated as success; in both branches a non-empty server message is shown
        // in place of the built-in text.
        if (result.code == 0) {
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("操作成功")
            } else
                ToastUtil.ShowToast(result.message)
        } else {
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("操作失败!请重试！")
            } else
                ToastUtil.ShowToast(result.message)
        }

    }

    // Request-level failure: closes the dialog opened by the save button and shows the presenter's
    // message.
    override fun updateLifetimeRemindViewFailed(message: String?) {
        dismissProgressDialog()
        ToastUtil.ShowToast(message!!)
    }

    override fun updateAvatarViewSuccess(result: CommNoDataEntity) {

    }

    override fun updateAvatarViewFailed(message: String?) {

    }

    override fun updateEmergencyContactViewSuccess(result: CommNoDataEntity) {

    }

    override fun updateEmergencyContactViewFailed(message: String?) {

    }

    override fun loadPatientViewSuccess(result: LoadPatientEntity) {
        dismissProgressDialog()
        // Each stored time is applied only when it is non-empty, so a missing rise or sleep value
        // keeps its default from initData.
        if (result.data != null && result.data.patientTimeRemindShowVo != null) {
            val patientTimeRemindShowVo = result.data.patientTimeRemindShowVo
            if (!TextUtils.isEmpty(patientTimeRemindShowVo.getupRemindTime)) {
                tv_rise.text = patientTimeRemindShowVo.getupRemindTime
            }
            if (!TextUtils.isEmpty(patientTimeRemindShowVo.sleepRemindTime)) {
                tv_sleep.text = patientTimeRemindShowVo.sleepRemindTime
            }
        }
    }

    // On a failed load the labels keep their defaults, and only the message is shown.
    override fun loadPatientViewFailed(message: String?) {
        dismissProgressDialog()
        ToastUtil.ShowToast(message!!)
    }

}
