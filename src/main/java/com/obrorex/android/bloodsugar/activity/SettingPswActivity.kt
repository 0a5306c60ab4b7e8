/*
 * Final step of both the registration and the password-recovery flows. It reads the phone number,
 * the verification code and, for registration, the profile fields from the starting intent, then
 * checks that the two password entries match. Depending on rOr, the button click hands everything
 * to either the registration presenter or the change-password presenter. The result comes back to
 * this activity through the RegistView and ChangePasswordView callbacks. Each success path opens
 * the next screen and closes every activity registered with ScreenManager, while each failure
 * hides the progress dialog and shows a toast.
 */
package com.obrorex.android.bloodsugar.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import butterknife.ButterKnife
import butterknife.OnClick
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.tmp.HomePager2Activity
import com.obrorex.android.bloodsugar.bean.ChangePasswordEntity
import com.obrorex.android.bloodsugar.bean.LoginEntity
import com.obrorex.android.bloodsugar.mvp.presenter.ChangePasswordPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.ChangePasswordPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.RegistPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.RegistPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.ChangePasswordView
import com.obrorex.android.bloodsugar.mvp.view.RegistView
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_setting_psw.*

class SettingPswActivity : BaseActivity(), RegistView, ChangePasswordView {

    var phoneNum:String? = null
    var textVerifyCode:String? = null
    var password:String? = null
    var pswAgain:String? = null
    var rOr: Int? = null//0为找回密码，1为注册
    var registPresenter:RegistPresenter?=null
    var changePasswordPresenter:ChangePasswordPresenter?=null
    var name:String?=null
    var dateOfBirth:String?=null
    var gender:Int?=null
    var age:Int?=null
    var height:Int?=null
    var weight:Int?=null
    var lifeStyle:Int?=null
    var isGiganticDelivery:Boolean?=null
    var isPolycysticOvarySyndrome:Boolean?=null
    var isGDMMedicalHistory:Boolean?=null
    var hbA1C:Float?=null
    var isPregnant:Boolean?=null
    var pregnantTime:String?=null
    var isHaveAFamilyHistory:Boolean?=null
    var isTakeTreatment:Int?=null
    var issueType:Int?=null
    var accessToken:String?=null
    // Filled from the required "setting" extra in initView; ChangePasswordViewSuccess only tests
    // whether it is empty.
    var isSetting:String = ""//从找回密码界面判断是设置密码还是修改密码

    // Registration counts as done only when isSucess is set. The user then goes to LoginActivity
    // and all tracked activities, this one included, are finished, so back cannot return to the
    // form.
    override fun registViewSuccess(result: LoginEntity) {
        if (result.isSucess) {
            ToastUtil.ShowToast("注册成功!")
            dismissProgressDialog()
            startActivity(Intent(this, LoginActivity::class.java))
            ScreenManager.getScreenManager().finishAllActivity()

        }else {
            dismissProgressDialog()
            ToastUtil.ShowToast(result.message)
        }
    }

    // A null message closes the dialog without any toast.
    override fun registViewFailed(message: String?) {
        dismissProgressDialog()
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }

    override fun ChangePasswordViewSuccess(result: ChangePasswordEntity) {
        // A result code equal to 0 is success; any other code shows the server message and leaves
        // the user on this screen.
        if (result.code.equals(0)) {
            dismissProgressDialog()
            ToastUtil.ShowToast("修改密码成功!")
            // Saves the new password locally, using the value isPswSame captured from the field
            // before the request was sent.
            SharePreferUtil.putString("password",password!!)
            // For example, opened with setting = "" it goes back to login, and with any non-empty
            // text it goes straight to HomePager2Activity.
            if (TextUtils.isEmpty(isSetting)) {
                //修改密码跳回登入页面
                val toLoginIntent:Intent = Intent(this,LoginActivity::class.java)
                startActivity(toLoginIntent)
                ScreenManager.getScreenManager().finishAllActivity()
            }else {
                //设置密码跳到主页
                val toHomePager2Activity:Intent = Intent(this, HomePager2Activity::class.java)
                startActivity(toHomePager2Activity)
                ScreenManager.getScreenManager().finishAllActivity()
            }

        }else {
            dismissProgressDialog()
            ToastUtil.ShowToast(result.message)
        }
    }

    override fun ChangePasswordViewFailed(message: String?) {
        dismissProgressDialog()
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }


    // Called once from onCreate after setContentView, so the synthetic button reference already
    // exists.
    override fun initView() {
        //从上一个界面获取注册或者找回密码
        val intent = intent
        phoneNum = intent.getStringExtra("phoneNum")
        textVerifyCode = intent.getStringExtra("textVerifyCode")
        // getIntExtra falls back to 0, so rOr is never null here and a missing extra means
        // password recovery.
        rOr = intent.getIntExtra("rOr",0)
        // The starting intent must carry a "setting" string, or the !! throws and the screen fails
        // to open.
        isSetting = intent.getStringExtra("setting")!!
        // Profile fields are read only for registration. Numeric and boolean extras default to 0
        // or false, while name, birth date and pregnancy time stay null if absent.
        if (rOr != null && rOr as Int == 1) {
            //注册
            name = intent.getStringExtra("fullName")
            gender = intent.getIntExtra("gender", 0)
            age = intent.getIntExtra("age",0)
            height = intent.getIntExtra("height",0)
            dateOfBirth = intent.getStringExtra("dateOfBirth")
            weight = intent.getIntExtra("weight",0)
            lifeStyle = intent.getIntExtra("lifeStyle",0)
            pregnantTime = intent.getStringExtra("pregnantTime")
            isPregnant = intent.getBooleanExtra("isPregnant",false)
            isHaveAFamilyHistory = intent.getBooleanExtra("isHaveAFamilyHistory",false)
            issueType = intent.getIntExtra("issueType",0)
            isTakeTreatment = intent.getIntExtra("isTakeTreatment",0)
            isGiganticDelivery = intent.getBooleanExtra("isGiganticDelivery",false)
            isPolycysticOvarySyndrome = intent.getBooleanExtra("isPolycysticOvarySyndrome",false)
            isGDMMedicalHistory = intent.getBooleanExtra("isGDMMedicalHistory",false)
            hbA1C = intent.getFloatExtra("hbA1C",0f)
        }
        if (rOr == null || rOr as Int != 1) {
            //找回密码
            bt_settingPsw_regist.text = "完成"
        }else {
            bt_settingPsw_regist.text = "完成注册"
        }
        // Read from shared preferences with an empty default, so it is never null after this line.
        accessToken = SharePreferUtil.getString("accessToken","")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_psw)
        // Registering with ScreenManager lets the success paths close this screen together with
        // the others.
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)
        initView()
    }

    @OnClick(R.id.iv_settingPsw_back,R.id.bt_settingPsw_regist)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_settingPsw_back -> finish()
            R.id.bt_settingPsw_regist -> {
                // Nothing is sent unless both password fields are filled and equal.
                if (isPswSame()) {
                    if (rOr == null || rOr as Int != 1) {
                        //找回密码
                        showProgressDialog("修改中...")
                        // A new presenter is built on every tap, with this activity as the view
                        // that receives its callbacks.
                        changePasswordPresenter = ChangePasswordPresenterImpl(this)
                        // phoneNum and textVerifyCode must have come in the intent, or the !!
                        // throws before any request is made.
                        changePasswordPresenter?.changePassword(accessToken!!,phoneNum!!,password!!,textVerifyCode!!)
                    }else {
                        //注册
                        showProgressDialog("注册中...")
                        registPresenter = RegistPresenterImpl(this)
                        // Every profile field is force-unwrapped, so a registration intent missing
                        // fullName, pregnantTime or dateOfBirth throws here instead of sending a
                        // request.
                        registPresenter?.regist(phoneNum!!,password!!,textVerifyCode!!,age!!,name!!,gender!!,
                                isPregnant!!,pregnantTime!!,isHaveAFamilyHistory!!,isTakeTreatment!!,issueType!!,
                                height!!,weight!!,lifeStyle!!,isGiganticDelivery!!,isPolycysticOvarySyndrome!!,
                                isGDMMedicalHistory!!,hbA1C!!,dateOfBirth!!)
                    }
                }
            }
        }
    }

    /**
     * 判断两次密码输入是否一致
     */
    private fun isPswSame(): Boolean {
        // Both entries are trimmed, so " abc " and "abc" count as equal, and a field of only
        // spaces counts as empty.
        password = ce_settingPsw_psw.text.toString().trim()
        pswAgain = ce_settingPsw_confirmPsw.text.toString().trim()
        if (password == null || password.equals("")) {
            ToastUtil.ShowToast("请输入密码")
            return false
        }
        if (pswAgain == null || pswAgain.equals("")) {
            ToastUtil.ShowToast("请输入验证密码")
            return false
        }
        // The comparison is case-sensitive: "Abc" against "abc" fails and shows the mismatch
        // toast.
        if (!password.equals(pswAgain)) {
            ToastUtil.ShowToast("两次密码不一致，请确认后重新输入")
            return false
        }
        return true
    }

    override fun onResume() {
        setShow(false)
        super.onResume()
    }
}
