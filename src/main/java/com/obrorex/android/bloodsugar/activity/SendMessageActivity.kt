/*
 * Asks the backend to text a verification code to a phone number typed by the user, then opens the
 * code entry screen. A click on the send button runs sendMessage, which checks the number with
 * isInfoComplete, shows a progress dialog, encrypts the number and hands it to a new
 * SendMessagePresenterImpl. The presenter answers through sendMessageViewSuccess or
 * sendMessageViewFailed, and both close that dialog.
 */
package com.obrorex.android.bloodsugar.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import butterknife.ButterKnife
import butterknife.OnClick

import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.bean.SendMsgEntity
import com.obrorex.android.bloodsugar.mvp.presenter.SendMessagePresenter
import com.obrorex.android.bloodsugar.mvp.presenter.SendMessagePresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.SendMessageView
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.view.AppTitle
import com.obrorex.android.bloodsugar.view.ClearableEditText

class SendMessageActivity : BaseActivity(), SendMessageView {

    /**
     * Replaced with a new presenter bound to this view on every send that passes validation.
     */
    var sendMessagePresenter: SendMessagePresenter? = null
    override fun sendMessageViewSuccess(result: SendMsgEntity) {
        dismissProgressDialog()
        // Code 0 means the message was sent; the number validated in isInfoComplete is passed on
        // to the code entry screen with the extras this screen was given.
        if (result.code==0){
            ToastUtil.ShowToast("短信发送成功")
            val next = Intent(this, InputVerificationCodeActivity::class.java).putExtras(intent).putExtra("phoneNum", phoneNum)
            // A profile from the register steps (RegistFiveActivity) is handed on as registering (rOr 1).
            if (name != null) next.putExtra("rOr", 1)
            startActivity(next)
        }else{
            // A non-zero code with a null or empty message falls back to a generic "SMS send
            // failed" toast, otherwise the server's own message is shown.
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("短信发送失败")
            } else {
                ToastUtil.ShowToast(result.message!!)
            }
        }
    }

    /**
     * Closes the dialog so the user can retry; a null message shows no toast at all.
     */
    override fun sendMessageViewFailed(message: String?) {
        dismissProgressDialog()
        if (message != null) ToastUtil.ShowToast(message)
    }

    /**
     * Read from the "fullName" extra in initView; whether it is null decides the rOr extra when
     * moving on.
     */
    var name: kotlin.String? = null
    var age:kotlin.Int? = null
    var gender:kotlin.Int? = null
    var dateOfBirth:kotlin.String? = null
    /**
     * Holds the trimmed input after isInfoComplete, which is the plain number forwarded as the
     * "phoneNum" extra on success.
     */
    var phoneNum:kotlin.String? = null
    var height:kotlin.Int? = null
    var weight:kotlin.Int? = null
    var pregnantTime:kotlin.String? = null
    var hbA1C:kotlin.Float? = null
    var lifeStyle:kotlin.Int? = null
    var isPolycysticOvarySyndrome:kotlin.Boolean? = null
    var isHaveAFamilyHistory:kotlin.Boolean? = null
    var isGDMMedicalHistory:kotlin.Boolean? = null
    var isPregnant:kotlin.Boolean? = null
    var openid:kotlin.String? = null
    var issueType:kotlin.Int? = null
    var isGiganticDelivery:kotlin.Boolean? = null
    var isTakeTreatment:kotlin.Int? = null
    var accessToken:kotlin.String? = null

    /**
     * Runs from onCreate after ButterKnife.bind, so the intent extras and the stored accessToken
     * (empty if none is saved) are read before any click.
     */
    override fun initView() {
        var intent = intent
        name = intent.getStringExtra("fullName")
        accessToken= SharePreferUtil.getString("accessToken","")
        initTitle()
    }

    private fun initTitle() {
        val appTitle = findViewById<AppTitle>(R.id.appTitle)
        appTitle.initViewsVisible(true, true, false, false)
        appTitle.setOnLeftButtonClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_message)
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)
        initView()
    }

    @OnClick(value = [R.id.bt_regist_code])
    fun onViewClicked(view: View) {
        when (view.id) {
            com.obrorex.aitang.R.id.bt_regist_code -> {
                sendMessage()
            }
        }

    }

    private fun sendMessage() { //向后台发送要验证的信息
        if (isInfoComplete()) {
            showProgressDialog("短信发送中...")
            // Only the encrypted form goes to the presenter, with 0 as the second argument, while
            // phoneNum keeps the plain text.
            val mobile = AppUtils.encrypt(phoneNum)
            sendMessagePresenter = SendMessagePresenterImpl(this)
            sendMessagePresenter?.sendmessage(mobile!!, 0)
        }
    }

    /**
     * Re-reads the field on every call. An empty entry shows the enter-a-number toast, and text
     * that fails AppUtils.isMobileNO shows the enter-a-correct-number toast. Only a number that
     * passes returns true.
     */
    private fun isInfoComplete(): Boolean {
        var ce_regist_phoneNum: ClearableEditText = findViewById(R.id.ce_regist_phoneNum)
        phoneNum = ce_regist_phoneNum.text.toString().trim()
        if (phoneNum != "") { //判断手机号是否填写
            if (!AppUtils.isMobileNO(phoneNum)) {
                ToastUtil.ShowToast("请输入正确手机号!")
                return false
            }
            return true
        } else {
            ToastUtil.ShowToast("请输入手机号!")
            return false
        }
    }

    /**
     * setShow(false) runs before the base onResume every time this screen comes back to the front.
     */
    override fun onResume() {
        setShow(false)
        super.onResume()
    }
}
