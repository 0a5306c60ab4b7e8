/*
 * Lets the user enter a phone number and request an SMS code, then moves on to
 * InputVerificationCodeActivity once the server reports success. One screen serves two titles,
 * chosen by whether the "setting" extra is empty, and that extra is passed along unchanged. The
 * send button validates the number, shows a progress dialog and asks a SendMessagePresenterImpl to
 * send a message for the encrypted number. The result comes back through the SendMessageView
 * callbacks.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.activity.InputVerificationCodeActivity
import com.obrorex.android.bloodsugar.bean.SendMsgEntity
import com.obrorex.android.bloodsugar.mvp.presenter.SendMessagePresenter
import com.obrorex.android.bloodsugar.mvp.presenter.SendMessagePresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.SendMessageView
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.view.ClearableEditText

class RetrievePasswordActivity : BaseActivity(), SendMessageView {
    var sendMessagePresenter:SendMessagePresenter?=null
     var phoneNum: String? = null
    /**
     * An empty value selects the recovery title; any other value selects the change-password title
     * and is forwarded as is.
     */
    var isSetting=""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_retrieve_password)
        ScreenManager.getScreenManager().addActivity(this)

        val intent = intent
        // The launching intent must supply a "setting" extra, because a missing one makes the !!
        // throw.
        isSetting= intent.getStringExtra("setting")!!
        phoneNum = intent.getStringExtra("phoneNum")
        if(TextUtils.isEmpty(isSetting))findViewById<TextView>(R.id.tv_retrievePsw_title).text="找回密码"
        else findViewById<TextView>(R.id.tv_retrievePsw_title).text="修改密码"

        findViewById<ImageView>(R.id.iv_retrievePsw_back).setOnClickListener { finish() }
        findViewById<Button>(R.id.bt_retrievePsw_code).setOnClickListener {
            sendMessage()
        }
    }

    private fun sendMessage() {
        if (isPhoneNum()){
            showProgressDialog("短信发送中...")
            // Only the encrypted number goes to the presenter; the plain number stays in phoneNum
            // for the next screen.
            val phone= AppUtils.encrypt(phoneNum)
            sendMessagePresenter= SendMessagePresenterImpl(this)
            sendMessagePresenter?.sendmessage(phone,1)
        }
    }
    private fun isPhoneNum(): Boolean {
        // Reads the field again on each send, overwriting any phoneNum that came from the intent.
        phoneNum = findViewById<ClearableEditText>(R.id.ce_retrievePsw_phoneNum).text.toString().trim()
        return if ("" != phoneNum) {
            if (!AppUtils.isMobileNO(phoneNum)) {
                ToastUtil.ShowToast("请输入正确手机号!")
                return false
            }
            true
        } else {
            ToastUtil.ShowToast("请输入手机号")
            false
        }
    }
    override fun onResume() {
        setShow(false)
        super.onResume()
    }

    override fun initView() {
    }

    override fun sendMessageViewFailed(message: String?) {

    }

    override fun sendMessageViewSuccess(result: SendMsgEntity) {
        dismissProgressDialog()
        // Code 0 counts as success; any other code shows the server's message, or a generic one
        // when that message is empty.
        if(result.code==0){
            ToastUtil.ShowToast("短信发送成功")
            val intent = Intent(this@RetrievePasswordActivity, InputVerificationCodeActivity::class.java)
            intent.putExtra("phoneNum", phoneNum)
            // Also passes rOr = 2 and the setting value, so the next screen receives the same mode
            // this screen was opened with.
            intent.putExtra("rOr", 2)
            intent.putExtra("setting", isSetting)
            startActivity(intent)
        }else{
            if(TextUtils.isEmpty(result.message))ToastUtil.ShowToast("短信发送失败")
            else ToastUtil.ShowToast(result.message!!)
        }
    }


}
