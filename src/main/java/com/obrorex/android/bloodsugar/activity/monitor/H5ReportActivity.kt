/*
 * Loads a report page from the bundled web assets, bounded by the time range of a wearing record
 * fetched through the presenter. initView reads the stored access token and patient id, and
 * getWearingHourMonitorList shows a progress dialog and asks the presenter for the list. This
 * activity is the presenter's view, so the answer comes back in the success or failed callback,
 * and each of them dismisses the dialog. On success with code 0, the last record gives the start
 * time, end time and id, and initWebView builds the URL and loads it.
 */
package com.obrorex.android.bloodsugar.activity.monitor

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import butterknife.ButterKnife
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.bean.WearingHourMonitorListEntity
import com.obrorex.android.bloodsugar.mvp.presenter.WearingHourMonitorListPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.WearingHourMonitorListPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.WearingHourMonitorListView
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.view.X5WebView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URLEncoder

class H5ReportActivity : BaseActivity(), WearingHourMonitorListView {

    var wearingMonitorlistpresenter: WearingHourMonitorListPresenter? = null
    var wearingHourMonitorListPresenter: WearingHourMonitorListPresenter? = null

    var accessToken: String? = null
    var patientId: Int? = null
    //当前数据的最后一条数据对象的Id
    var wearingHourMonitorId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report)
        ButterKnife.bind(this)
        ScreenManager.getScreenManager().addActivity(this)
        initView()
    }

    override fun initView() {
        // Falls back to "" and 0 when nothing is stored, and the request is still sent with those
        // values.
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId",0)
        getWearingHourMonitorList(accessToken!!, patientId!!)

    }

    fun getWearingHourMonitorList(accessToken:String,patientId:Int){
        showProgressDialog("请稍候")
        // The presenter is created on the first call and reused for later ones.
        if(wearingHourMonitorListPresenter==null) {
            wearingHourMonitorListPresenter =  WearingHourMonitorListPresenterImpl(this)
        }
        wearingHourMonitorListPresenter!!.getWearingHourMonitorList(accessToken, patientId)
    }

    override fun getWearingHourMonitorListViewSuccess(result: WearingHourMonitorListEntity) {
        dismissProgressDialog()
        // Comparing the text form means a code of 0 matches whether the field is numeric or a
        // string.
        if(result.code.toString()=="0"){
            var startTime=""
            var endTime = ""
            wearingHourMonitorId=""
            // With an empty record list, both times stay "", and the page still loads with empty
            // startTime and endTime parameters; with records [A, B], B's times are used.
            if(result.data.records.isNotEmpty()){
                val listStartAndEndtime = result.data.records.last()
                wearingHourMonitorId =listStartAndEndtime.wearingHourMonitorId.toString()
                startTime = listStartAndEndtime.startTime?:""
                endTime = listStartAndEndtime.endTime?:""
            }
            initWebView(startTime,endTime)


        }else{
            // A non-zero code only shows a toast and no page is loaded.
            ToastUtil.ShowToast("接口返回code非0")
        }
    }

    override fun getWearingHourMonitorListViewFailed(message: String?) {
        dismissProgressDialog()
        // A null or empty message falls back to a generic retry toast.
        if(TextUtils.isEmpty(message)){
            ToastUtil.ShowToast("请求出错，请重试")
        }else{
            ToastUtil.ShowToast(message!!)
        }
    }

    private fun initWebView(starttime:String,endtime:String) {
        // The times are URL-encoded as UTF-8 so that characters such as a space or ':' do not
        // break the fragment query; for example, "08:00" becomes "08%3A00". The encrypted mobile
        // value is appended without encoding, and model and download are fixed values.
        val url = "file:///android_asset/dist/index.html#/report?startTime=${URLEncoder.encode(starttime, "UTF-8")}&endTime=${URLEncoder.encode(endtime, "UTF-8")}&mobile=${AppUtils.getMobileEncrypt(
            SharePreferUtil.getString("mobileNumber", ""))}&model=contrast&download=false"
        LogUtil.d(" url = $url")

        try {
            // The setter is looked up by reflection on the X5WebView settings object. If the
            // method is missing or the call fails, the stack trace is printed and the page still
            // loads.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                val setAllowUniversalAccessFromFileURLs: Method =
                    findViewById<X5WebView>(R.id.webview).settings.javaClass.getMethod(
                        "setAllowUniversalAccessFromFileURLs",
                        Boolean::class.javaPrimitiveType
                    )
                if (setAllowUniversalAccessFromFileURLs != null) {
                    setAllowUniversalAccessFromFileURLs.invoke(
                        findViewById<X5WebView>(R.id.webview).settings, true
                    )
                }
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }


        // Loading comes after the settings attempt, so the setting, if applied, is in force for
        // this page.
        findViewById<X5WebView>(R.id.webview)!!.loadUrl(url)
    }
}
