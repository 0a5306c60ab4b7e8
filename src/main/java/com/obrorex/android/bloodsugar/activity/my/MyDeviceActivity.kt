/*
 * Shows the patient's current unfinished sensor wear on a bundled web page and lets the user end
 * it. initView reads the stored token and patient id, looks up the last unfinished Wear and the
 * latest Sg reading since it began, then passes elapsed wear time, serial number and battery level
 * to the local page as query parameters. Ending a wear runs through the confirmation dialog, then
 * unBind, then the presenter, whose success callback stores the end time locally, switches the
 * screen to the no-wear state, broadcasts an EndWearMessage and drops the BLE service.
 * stopWearResult carries the outcome back to the caller when the title's back button is pressed.
 */
package com.obrorex.android.bloodsugar.activity.my

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick

import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.bean.EndWearMessage
import com.obrorex.android.bloodsugar.component.MyApplication
import com.obrorex.android.bloodsugar.db.SgDaoUtils
import com.obrorex.android.bloodsugar.db.WearDaoUtils
import com.obrorex.android.bloodsugar.db.bean.Sg
import com.obrorex.android.bloodsugar.db.bean.Wear
import com.obrorex.android.bloodsugar.mvp.presenter.EndWearingPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.EndWearingPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.EndWearingView
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.view.CustomDialog
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.activity_my_device.*

import org.greenrobot.eventbus.EventBus

class MyDeviceActivity : BaseActivity(), EndWearingView {

    /**
     * Created lazily in unBind on first use and reused for later attempts.
     */
    private var endWearPresenter: EndWearingPresenter? = null;
    var accessToken: String? = null
    var patientId: Int? = null
    var lastWear: Wear? = null
    private val TAG: String = "MyDeviceActivity"
    /**
     * Set just before the end request is sent, so the success callback writes the same timestamp
     * into the local Wear.
     */
    var endTime: String? = null
    /**
     * 0 until an end request succeeds, then 1; returned to the caller under "stop_wear_result".
     */
    var stopWearResult: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_device)
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)
        initView()

    }

    override fun initView() {
        initTitle()
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)
        // Must follow the patientId read above, since the lookup unwraps patientId with !!.
        lastWear = getLocalLastWear(this);

        // With no unfinished wear, only the empty-state text is shown and the web page is never
        // loaded.
        if (lastWear == null) {
            layout_wear.visibility = View.INVISIBLE;
            tv_no_wear.visibility = View.VISIBLE
        } else {
            // Stays 100 when no Sg reading exists for this wear.
            var electric: Float = 100f;
            // wearFlag serves as the wear start time in milliseconds, and readings are looked up
            // from that point on.
            var lastSg: Sg? = lastWear?.wearFlag?.let { getLocalLastSg(this, it) }
            if (lastSg != null) {
                electric = lastSg!!.electricQuantity;
            }
            // Elapsed wear in milliseconds; for example, a wearFlag 3,600,000 ms before now gives
            // wearTime 3600000.
            var wearTime: Long = (System.currentTimeMillis() - lastWear!!.wearFlag);
            webview.loadUrl("file:///android_asset/dist/index.html#/device?wearTime=" + wearTime + "&deviceNo=" + lastWear!!.sn + "&electric=" + electric);
            webview.setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    LogUtil.i(TAG, "webview加载完成")
                    // The wear layout is revealed only once the page has finished loading.
                    layout_wear.visibility = View.VISIBLE
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    LogUtil.i(TAG, "webview加载开始")
                }
            });
        }

    }

    private fun initTitle() {
        appTitle.initViewsVisible(true, true, false, false)
        appTitle.setAppTitle("设备详情")

        appTitle.setOnLeftButtonClickListener {
            var intent: Intent = Intent()
            intent.putExtra("stop_wear_result", stopWearResult)
            // Result code 1819 with the stop_wear_result extra, so the caller learns whether the
            // wear was ended on this screen.
            setResult(1819, intent)
            finish()
        }
    }


    @OnClick(R.id.btn_unbind)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_unbind -> {
                showDialog()
            }
        }
    }

    /**
     * Sends the end-wear request for lastWear, stamped with the current time formatted as
     * yyyy-MM-dd HH:mm:ss; the progress dialog opened here is closed in either presenter callback.
     */
    private fun unBind() {
        if (lastWear != null) {
            showProgressDialog("请稍候")
            if (endWearPresenter == null) {
                endWearPresenter = EndWearingPresenterImpl(this)
            }
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            endTime = sdf.format(Date(System.currentTimeMillis()))
            endWearPresenter!!.EndWearing(accessToken!!, lastWear!!.mac, lastWear!!.sn, lastWear!!.wearFlag.toString(), patientId!!, endTime!!)
        } else {
            ToastUtil.ShowToast("无未记录佩戴记录，隐藏页面")
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the confirmation dialog so it does not outlive the activity's window.
        closeDialog()
    }

    var customDialog: CustomDialog? = null
    fun closeDialog() {
        if (customDialog != null && customDialog!!.isShowing()) {
            customDialog!!.dismiss()
        }
        customDialog = null
    }

    /**
     * Reuses one dialog instance and sets its listeners again on each call; only the yes button
     * goes on to unBind.
     */
    fun showDialog() {
        if (customDialog == null) {
            customDialog = CustomDialog(this, R.style.customDialog, R.layout.dialog_bind_doctor)
        }
        customDialog!!.show()
        var tv_content = customDialog!!.findViewById<TextView>(R.id.tv_content)
        var btn_yes = customDialog!!.findViewById<Button>(R.id.btn_yes)
        var btn_no = customDialog!!.findViewById<Button>(R.id.btn_no);
        tv_content.text = "结束佩戴后传感器将不能继续使用，是否确认结束？"
        btn_yes.setOnClickListener {
            customDialog!!.dismiss()
            unBind()
        }
        btn_no.setOnClickListener { customDialog!!.dismiss() }
    }

    private fun getLocalLastWear(context: Context): Wear? {
        var wearDaoUtils = WearDaoUtils(this)
        LogUtil.i(TAG, "wearDaoUtils == null " + false)
        var lastWear = wearDaoUtils.queryLastNotFinishWearByPatientId(patientId!!);
        return lastWear;
    }

    private fun updateWear(entity: Wear, context: Context): Boolean {
        var wearDaoUtils = WearDaoUtils(context)
        var result = wearDaoUtils.updatewear(entity)
        return result
    }

    override fun endWearingViewSuccess(result: CommNoDataEntity) {
        dismissProgressDialog()
        // Only code 0 counts as success; any other code shows the server's message and leaves
        // local state untouched.
        if (result.code == 0) {
            stopWearResult = 1
            // lastWear is non-null here because unBind sends the request only when it is set.
            lastWear!!.setEndTime(endTime);
            updateWear(lastWear!!, this)
            ToastUtil.ShowToast("结束佩戴成功!")
            layout_wear.visibility = View.INVISIBLE
            tv_no_wear.visibility = View.VISIBLE
            // Persists the no-wear status, then notifies other screens through EventBus.
            SharePreferUtil.putInt(Constant.wearStatus.SP_KEY, Constant.wearStatus.NO_WEAR)
            postEvent()
            // Disconnects and unbinds the BLE service only if one is running.
            if (MyApplication.mBleService != null) {
                MyApplication.mBleService!!.disconnect()
                MyApplication.unBindBleService()
            }
        } else {
            ToastUtil.ShowToast(result.message)
        }
    }

    override fun endWearingViewFailed(message: String?) {
        dismissProgressDialog()
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }

    private fun getLocalLastSg(context: Context, wearStart: Long): Sg? {
        var sgDaoUtils = SgDaoUtils(context)
        // The latest reading for this patient from wearStart on, or null if there is none.
        var lastSg: Sg? = sgDaoUtils.queryLastSgByPatientId(patientId!!, wearStart)
        return lastSg
    }

    private fun postEvent() {
        LogUtil.i(TAG, "发送结束佩戴修改状态")
        EventBus.getDefault().post(EndWearMessage())
    }

}
