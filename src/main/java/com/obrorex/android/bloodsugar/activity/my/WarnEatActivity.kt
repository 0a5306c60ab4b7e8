/*
 * Lets the patient view and set three meal reminder times, shown as HH:mm text in tv_morning,
 * tv_noon and tv_night. On creation the title bar is set up, the rows get default times and a
 * patient load request is sent with the token and id read from shared preferences;
 * loadPatientViewSuccess then replaces any default for which the loaded record holds a non-empty
 * time. Tapping a row opens its hour/minute picker, and the chosen value is written into that
 * row's text. The save button sends the three texts as they stand to updatePatientDietRemind, and
 * updateDietRemindViewSuccess caches them locally only when the reply code is 0.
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
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_warn_eat.*

/**
 * 描述：饮食时间
 */
class WarnEatActivity : BaseActivity(), LoadPatientView, UpdatePatientInfoView {

    // Created on the first save tap and reused for every later save.
    var updatePatientInfoPresenter: UpdatePatientInfoPresenter? = null
    // Filled in initData from preferences with 0 and an empty string as fallbacks, before any
    // request uses them.
    var patientId: Int? = null
    var accessToken: String? = null

    // Built in initOptionsPicker during onCreate; onViewClicked calls show() on them with !!, so
    // it depends on that setup having run.
    var morningOptions: OptionsPickerView<String>? = null
    var noonOptions: OptionsPickerView<String>? = null
    var nightOptions: OptionsPickerView<String>? = null

    //选项1
    var hourValueOptionsList: MutableList<String>? = ArrayList()
    //选项2
    var minuteValueOptionsList: MutableList<String>? = ArrayList()

    // Created on first use in initData and kept for the life of the screen.
    var loadPatientPresenter: LoadPatientPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_warn_eat)
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)
        initView()
    }

    // initData sets the default texts before it sends the load request, so the reply can overwrite
    // them. The pickers are built last, and the hour and minute lists are filled only there.
    override fun initView() {
        initTitle()
        initData()
        initOptionsPicker()
    }

    private fun initData(){
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)

        // These defaults stay for any meal whose loaded time is empty or absent, and they are what
        // gets saved if no reply has replaced them.
        tv_morning.text = "07:30"
        tv_noon.text = "11:30"
        tv_night.text = "18:30"
        showProgressDialog("请稍候")
        if (loadPatientPresenter == null) {
            loadPatientPresenter = LoadPatientPresenterImpl(this)
        }
        loadPatientPresenter!!.getPatientByPatientId(accessToken!!, patientId!!)
    }

    /**
     *初始化标题栏
     */
    private fun initTitle() {
        appTitle.initViewsVisible(true, true, false, true)
        appTitle.setAppTitle("饮食时间")
        appTitle.setRightTitle("保存")
        appTitle.setOnLeftButtonClickListener { finish() }

        // Sends whatever the three rows show at tap time: defaults, loaded values or picker
        // choices. The progress dialog is closed in updateDietRemindViewSuccess or
        // updateDietRemindViewFailed.
        appTitle.setOnRightButtonClickListener {
            showProgressDialog("处理中")
            if (updatePatientInfoPresenter == null) {
                updatePatientInfoPresenter = UpdatePatientInfoPresenterImpl(this)
            }
            updatePatientInfoPresenter!!.updatePatientDietRemind(accessToken!!,
                    patientId!!,tv_morning.text.toString(),tv_noon.text.toString(),
                    tv_night.text.toString())
        }
    }

    private fun initOptionsPicker() {

        // Pads single digits with a leading zero, so 7 becomes "07" and 13 stays "13". Each list
        // index equals its hour, which lets the select listeners map options1 straight back to a
        // label.
        for (i in 0 until 24) {
            if (i < 10) {
                hourValueOptionsList!!.add("0$i")
            } else {
                hourValueOptionsList!!.add(i.toString() + "")
            }
        }

        // Same padding for the minutes 00 to 59, so index equals minute here too.
        for (i in 0 until 60) {
            if (i < 10) {
                minuteValueOptionsList!!.add("0$i")
            } else {
                minuteValueOptionsList!!.add(i.toString() + "")
            }
        }

        // 早餐
        morningOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            val hour = hourValueOptionsList!![options1]
            // options1 and option2 are indices into the two lists passed to setNPicker, so hour
            // index 8 with minute index 5 yields "08:05". The third level is null, so options3 is
            // not used.
            val minute = minuteValueOptionsList!![option2]
            tv_morning.text = "$hour:$minute"
        })
        .setOptionsSelectChangeListener { options1, option2, options3 ->
        }
        .setItemVisibleCount(5)
        .build<String>()
        .apply { setNPicker(hourValueOptionsList, minuteValueOptionsList, null) }
        // The picker starts at index 0, 0 (00:00) no matter what time tv_morning currently shows.
        morningOptions!!.setSelectOptions(0, 0)

        // 中餐
        noonOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            val hour = hourValueOptionsList!![options1]
            val minute = minuteValueOptionsList!![option2]
            tv_noon.text = "$hour:$minute"
        })
        .setOptionsSelectChangeListener { options1, option2, options3 ->
        }
        .setItemVisibleCount(5)
        .build<String>()
        .apply { setNPicker(hourValueOptionsList, minuteValueOptionsList, null) }
        // Starts at 00:00 regardless of tv_noon, as with the breakfast picker.
        noonOptions!!.setSelectOptions(0, 0)

        // 晚餐
        nightOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            val hour = hourValueOptionsList!![options1]
            val minute = minuteValueOptionsList!![option2]
            tv_night.text = "$hour:$minute"
        })
        .setOptionsSelectChangeListener { options1, option2, options3 ->
        }
        .setItemVisibleCount(5)
        .build<String>()
        .apply { setNPicker(hourValueOptionsList, minuteValueOptionsList, null) }
        nightOptions!!.setSelectOptions(0, 0)

    }

    // One handler serves all three rows. The ids are bound by ButterKnife.bind in onCreate.
    @OnClick(R.id.layout_morning, R.id.layout_night, R.id.layout_noon)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.layout_morning -> morningOptions!!.show()
            R.id.layout_night -> nightOptions!!.show()
            R.id.layout_noon -> noonOptions!!.show()
        }
    }

    override fun loadPatientViewSuccess(result: LoadPatientEntity) {
        dismissProgressDialog()
        // A missing data or reminder object leaves all three rows unchanged. Each meal is replaced
        // on its own, so a record with only lunchRemindTime set changes tv_noon alone. Loaded
        // strings are shown exactly as received, without reformatting.
        if (result.data != null){
            val patientTimeRemindShowVo = result.data.patientTimeRemindShowVo
            if (patientTimeRemindShowVo != null) {
                if (!TextUtils.isEmpty(patientTimeRemindShowVo.breakfastRemindTime)){
                    tv_morning.text = patientTimeRemindShowVo.breakfastRemindTime
                }
                if (!TextUtils.isEmpty(patientTimeRemindShowVo.lunchRemindTime)){
                    tv_noon.text = patientTimeRemindShowVo.lunchRemindTime
                }
                if (!TextUtils.isEmpty(patientTimeRemindShowVo.dinnerRemindTime)){
                    tv_night.text = patientTimeRemindShowVo.dinnerRemindTime
                }
            }
        }
    }

    override fun loadPatientViewFailed(message: String?) {
        dismissProgressDialog()
        ToastUtil.ShowToast(message!!)
    }

    // This screen issues only the diet request, so the avatar, emergency contact, lifetime, blood
    // sugar and updateBloodCbRemind callbacks required by UpdatePatientInfoView have empty bodies.
    override fun updateAvatarViewSuccess(result: CommNoDataEntity) {
    }

    override fun updateAvatarViewFailed(message: String?) {
    }

    override fun updateEmergencyContactViewSuccess(result: CommNoDataEntity) {
    }

    override fun updateEmergencyContactViewFailed(message: String?) {
    }

    override fun updateDietRemindViewSuccess(result: CommNoDataEntity) {
        dismissProgressDialog()
        // The times are cached locally on every code 0; a message, when present, is shown.
        if (result.code == 0) {
            // The cached values are the texts shown when the reply arrives, not a snapshot taken
            // when save was tapped.
            AppUtils.spCacheEatTime(tv_morning.text.toString(),tv_noon.text.toString(),tv_night.text.toString())
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("操作成功")
            } else {
                ToastUtil.ShowToast(result.message)
            }
        } else {
            // A non-zero code is treated as a failure even though a reply arrived. The server
            // message, if any, is shown instead of the generic text.
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("操作失败!请重试！")
            } else {
                ToastUtil.ShowToast(result.message)
            }
        }
    }

    // This path writes no local cache, so any times cached earlier stay as they were.
    override fun updateDietRemindViewFailed(message: String?) {
        dismissProgressDialog()
        ToastUtil.ShowToast(message!!)
    }

    override fun updateLifetimeRemindViewSuccess(result: CommNoDataEntity) {
    }

    override fun updateLifetimeRemindViewFailed(message: String?) {
    }

    override fun updateBloodSugarWarnViewSuccess(result: CommNoDataEntity) {
    }

    override fun updateBloodSugarWarnViewFailed(message: String?) {
    }

    override fun updateBloodCbRemindViewSuccess(result: CommNoDataEntity) {
    }

    override fun updateBloodCbRemindViewFailed(message: String?) {
    }
}
