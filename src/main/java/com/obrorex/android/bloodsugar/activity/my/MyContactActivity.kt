/*
 * Lets the user view and edit an emergency contact (name, phone and relationship) for the patient
 * whose id and token come from shared preferences. On creation the screen asks a load presenter
 * for the patient record, and the success callback fills the fields. A wheel picker built from
 * relationMap sets the relationship text. The title bar's right button checks the three fields,
 * maps the chosen label back to its integer key and passes them to an update presenter, whose
 * success callback closes the screen when the result code is 0. Each request shows a progress
 * dialog that its callbacks dismiss.
 */
package com.obrorex.android.bloodsugar.activity.my

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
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

class MyContactActivity : BaseActivity(), LoadPatientView, UpdatePatientInfoView {

    /**
     * Read once in initData and reused by both the load request and the save request.
     */
    var accessToken: String? = null
    var patientId: Int? = null

    /**
     * Presenters are created on first use and then kept, so repeated saves reuse the same
     * instance.
     */
    var loadPatientPresenter: LoadPatientPresenter? = null
    var updatePatientInfoPresenter: UpdatePatientInfoPresenter? = null

    /**
     * Built in initOptionsPicker, and its selection callback writes the chosen label into
     * tv_relation.
     */
    var relationOptions: OptionsPickerView<String>? = null
    /**
     * Filled from relationMap's values in iteration order, so picker index 0 holds the label for
     * key 0 and index 5 the label for key 5.
     */
    var relationValueOptionsList: MutableList<String>? = mutableListOf()
    /**
     * Relationship codes 0 to 5. The integer key is what the save passes on, and the label is what
     * the screen shows.
     */
    val relationMap = mapOf(0 to "父母", 1 to "子女", 2 to "配偶", 3 to "家属", 4 to "友人", 5 to "同事")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_contact)

        // Registers this screen in ScreenManager's activity list.
        ScreenManager.getScreenManager().addActivity(this)

        // Binding must happen before initView so that the @OnClick handler on layout_relation is
        // wired.
        ButterKnife.bind(this)
        initView()
    }

    /**
     * Sets up the title listeners and the picker, while initData starts the patient request whose
     * callback fills the fields.
     */
    override fun initView() {
        initTitle()
        initData()
        initOptionsPicker()
    }

    /**
     * When nothing is stored, the defaults are an empty string and 0.
     */
    private fun initData() {
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)

        // The dialog is dismissed in loadPatientViewSuccess or loadPatientViewFailed.
        showProgressDialog("请稍候")
        if (loadPatientPresenter == null) {
            loadPatientPresenter = LoadPatientPresenterImpl(this)
        }
        loadPatientPresenter!!.getPatientByPatientId(accessToken!!, patientId!!)
    }

    private fun initTitle() {
        (findViewById<View>(R.id.appTitle) as AppTitle).initViewsVisible(true, true, false, true)
        (findViewById<View>(R.id.appTitle) as AppTitle).setAppTitle("紧急联系人")
        (findViewById<View>(R.id.appTitle) as AppTitle).setRightTitle("保存")

        (findViewById<View>(R.id.appTitle) as AppTitle).setOnLeftButtonClickListener { finish() }
        (findViewById<View>(R.id.appTitle) as AppTitle).setOnRightButtonClickListener {
            //获得输入的姓名
            val name = (findViewById<View>(R.id.et_name) as EditText).text.toString()
            // Each empty check shows a message and returns early from the listener. No request is
            // sent until name, phone and relationship are all filled.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.ShowToast("紧急联系人姓名不能为空")
                return@setOnRightButtonClickListener
            }
            val phone = (findViewById<View>(R.id.et_phone) as EditText).text.toString()
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.ShowToast("紧急联系人手机号不能为空")
                return@setOnRightButtonClickListener
            }
            // 获得选择的关系
            val relationText = (findViewById<View>(R.id.tv_relation) as TextView).text.toString()
            if (TextUtils.isEmpty(relationText)) {
                ToastUtil.ShowToast("紧急联系人关系不能为空")
                return@setOnRightButtonClickListener
            }
            // Reverse lookup from label to code. For example, a tv_relation text equal to the
            // value under key 2 gives relation 2. The text only comes from the picker or a loaded
            // record, and both take it from relationMap.
            var relation: Int? = null
            for ((key, value) in relationMap) {
                if (value == relationText) {
                    relation = key
                }
            }
            // 调用更新信息接口
            showProgressDialog("处理中")
            if (updatePatientInfoPresenter == null) {
                updatePatientInfoPresenter = UpdatePatientInfoPresenterImpl(this)
            }
            // The result arrives in updateEmergencyContactViewSuccess or
            // updateEmergencyContactViewFailed.
            updatePatientInfoPresenter!!.updatePatientEmergencyContact(accessToken!!, patientId!!, name, phone, relation!!)
        }
    }

    private fun initOptionsPicker() {
        // 初始化关系选择数据
        for ((key, value) in relationMap) {
            // The key is unused here. Only labels are added, in map order, which keeps list
            // indexes equal to the keys.
            relationValueOptionsList!!.add(value)
        }
        // 初始化关系选择器
        relationOptions = OptionsPickerBuilder(this
        ) { options1, options2, options3, view ->
            val tvRelation = findViewById<View>(R.id.tv_relation) as TextView
            // options1 is the selected row of the only wheel, so it indexes
            // relationValueOptionsList directly.
            tvRelation.setText(relationValueOptionsList!![options1])
        }
                .setOptionsSelectChangeListener { options1, option2, options3 -> }
                .setItemVisibleCount(5).build<String>()
        // Single-column picker, so the second and third columns are null.
        relationOptions!!.setNPicker(relationValueOptionsList, null, null)
        // The wheel opens on the first label.
        relationOptions!!.setSelectOptions(0, 0)
    }

    @OnClick(R.id.layout_relation)
    fun onViewClicked(view: View) {
        when (view.getId()) {
            R.id.layout_relation -> {
                // The keyboard is hidden first so it does not cover the picker.
                hideKeyboard()
                relationOptions!!.show()
            }
            else -> {
            }
        }
    }

    /**
     * Shows the presenter's message, and the fields keep whatever they held.
     */
    override fun loadPatientViewFailed(message: String?) {
        dismissProgressDialog()
        ToastUtil.ShowToast(message!!)
    }

    override fun loadPatientViewSuccess(result: LoadPatientEntity) {
        dismissProgressDialog()

        // 获得患者信息对象
        val patient = result.data
        // A null data payload leaves every field untouched.
        if (patient != null) {
            if (!TextUtils.isEmpty(patient.emergencyContactName)) { // 紧急联系人姓名(选填)
                (findViewById<View>(R.id.et_name) as EditText).setText(patient.emergencyContactName)
            }
            if (!TextUtils.isEmpty(patient.emergencyContactNumber)) { // 紧急联系人电话(选填)
                (findViewById<View>(R.id.et_phone) as EditText).setText(patient.emergencyContactNumber)
            }
            // The relationship is shown only when both name and phone are present. A code that
            // matches no key leaves tv_relation unchanged.
            if (!TextUtils.isEmpty(patient.emergencyContactName) && !TextUtils.isEmpty(patient.emergencyContactNumber)) {
                for ((key, value) in relationMap) {
                    if (key == patient.emergencyContactRelationship) {
                        (findViewById<View>(R.id.tv_relation) as TextView).setText(value)
                    }
                }
            }
        }
    }

    override fun updateEmergencyContactViewFailed(message: String?) {
        dismissProgressDialog()
        ToastUtil.ShowToast(message!!)
    }

    override fun updateEmergencyContactViewSuccess(result: CommNoDataEntity) {
        dismissProgressDialog()
        // Code 0 counts as success: the screen shows the server message, or a default text when
        // the message is empty, and closes. Any other code keeps the screen open so the user can
        // edit and save again.
        if (result.code == 0) {
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("操作成功")
            } else {
                ToastUtil.ShowToast(result.message)
            }
            finish()
        } else {
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("操作失败!请重试！")
            } else {
                ToastUtil.ShowToast(result.message)
            }
        }
    }

    /**
     * Callbacks for other UpdatePatientInfoView operations that this screen never starts, so they
     * do nothing.
     */
    override fun updateBloodSugarWarnViewFailed(message: String?) {
    }

    override fun updateBloodCbRemindViewSuccess(result: CommNoDataEntity) {
    }

    override fun updateBloodCbRemindViewFailed(message: String?) {
    }

    override fun updateBloodSugarWarnViewSuccess(result: CommNoDataEntity) {
    }

    override fun updateDietRemindViewFailed(message: String?) {
    }

    override fun updateDietRemindViewSuccess(result: CommNoDataEntity) {
    }

    override fun updateAvatarViewSuccess(result: CommNoDataEntity) {
    }

    override fun updateAvatarViewFailed(message: String?) {
    }

    override fun updateLifetimeRemindViewFailed(message: String?) {
    }

    override fun updateLifetimeRemindViewSuccess(result: CommNoDataEntity) {
    }

}
