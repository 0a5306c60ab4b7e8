/*
 * Fetches the patient's wear monitoring records through a presenter and shows the chosen one in an
 * X5WebView page loaded from app assets. initData reads the token and patient id.
 * getWearingHourMonitorList then shows a progress dialog and asks the presenter, which answers
 * through getWearingHourMonitorListViewSuccess or getWearingHourMonitorListViewFailed; both
 * dismiss the dialog. On a non-empty success the records go to the DataFragment tagged
 * "dataFragment" and are kept in records, and the last one is chosen and displayed. SetNewId later
 * switches the chosen id and reloads the page.
 */
package com.obrorex.android.bloodsugar.fragment

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import butterknife.ButterKnife

import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.bean.WearingHourMonitorListEntity
import com.obrorex.android.bloodsugar.bean.WearingHourMonitorRecord
import com.obrorex.android.bloodsugar.mvp.presenter.WearingHourMonitorListPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.WearingHourMonitorListPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.WearingHourMonitorListView
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.view.X5WebView

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class H5DataHistoryDataFragment : BaseFragment(), WearingHourMonitorListView {

    //请求接口传递参数
    var accessToken: String? = null
    var patientId: Int? = null
    var wearingHourMonitorListPresenter: WearingHourMonitorListPresenter? = null
    var wearingHourMonitorId: String? = null
    var records: ArrayList<WearingHourMonitorRecord>? = null
    /**
     * Runs when the user confirms the "no data" dialog; it does nothing unless a caller assigns
     * it.
     */
    var onEmpty: () -> Unit = {}

    var wearingMonitorlistpresenter: WearingHourMonitorListPresenter? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        v = inflater.inflate(R.layout.fragment_data_history, container, false) as View
        ButterKnife.bind(this, v!!)
        return v
    }


    override fun initData() {
        accessToken = SharePreferUtil.getString("accessToken", "");
        patientId = SharePreferUtil.getInt("patientId", 0)
        getWearingHourMonitorList(accessToken!!, patientId!!)
    }

    /**
     * 请求佩戴监测记录列表
     */
    fun getWearingHourMonitorList(accessToken: String, patientId: Int) {
        showProgressDialog("请稍候")
        if (null == wearingHourMonitorListPresenter) {
            // The presenter is created once with this fragment as its view, so later requests
            // reuse it and results come back through this class's callbacks.
            wearingHourMonitorListPresenter = WearingHourMonitorListPresenterImpl(this)
        }
        wearingHourMonitorListPresenter!!.getWearingHourMonitorList(accessToken, patientId)
    }

    override fun getWearingHourMonitorListViewSuccess(result: WearingHourMonitorListEntity) {
        dismissProgressDialog()
        if (result.code == 0) {
            // An empty record list stops here: nothing is stored in records, nothing goes to
            // DataFragment and the web page is not loaded.
            if (result.data.records.isEmpty()) {
                AlertDialog.Builder(requireActivity())
                        .setTitle("提示").setMessage("暂无数据").setPositiveButton("确定") { di, i ->
                            onEmpty()
                            di.dismiss()
                        }.show()
                return

            }
            sendArrayList(result.data.records)
            records = result.data.records

            // The last record in the list is chosen; for records with ids 5, 8 and 12 in that
            // order, the page opens with "12".
            wearingHourMonitorId =
                    if (result.data.records.isEmpty()) ""
                    else result.data.records.last().wearingHourMonitorId.toString()

            initWebView()
        } else {
            ToastUtil.ShowToast("接口返回code非0")
        }
    }

    private fun sendArrayList(arrResult: ArrayList<WearingHourMonitorRecord>) {
        // If no activity is attached, or it has no fragment with this tag, the records are not
        // forwarded.
        val dataFragment: DataFragment? = activity?.supportFragmentManager?.findFragmentByTag("dataFragment") as DataFragment?
        dataFragment?.GetArrResult(arrResult)
    }

    fun SetNewId(wearingHourListId: String) {
        // records is not refreshed here, so the wearFlag lookup in initWebView searches the list
        // from the last successful response; before any success it is null.
        wearingHourMonitorId = wearingHourListId

        initWebView()
    }

    override fun getWearingHourMonitorListViewFailed(message: String?) {
        dismissProgressDialog()
        // A null or an empty message both fall back to the generic text.
        if (TextUtils.isEmpty(message)) {
            ToastUtil.ShowToast("请求出错，请重试")
        } else {
            ToastUtil.ShowToast(message!!)
        }
    }

    /**
     * Builds the asset page URL from the chosen id, the encrypted stored mobile number and the
     * matching record's eachMark. If no record matches the id, or records is null, find yields
     * null and the URL ends with wearFlag=null.
     */
    private fun initWebView() {
        //资产目录
        // The page shows the picked wear's readings from the local database, found by its flag (eachMark).
        var url =
                "file:///android_asset/dist/index.html#/contrast?wearingHourMonitorId=" + wearingHourMonitorId + "&mobile=" + AppUtils.getMobileEncrypt(SharePreferUtil.getString("mobileNumber", "")) +
                        "&wearFlag=" + records?.find { it.wearingHourMonitorId.toString() == wearingHourMonitorId }?.eachMark
        LogUtil.d(" url = $url")

        try {
            if (Build.VERSION.SDK_INT >= 16) {
                val clazz: Class<*> =
                        view!!.findViewById<X5WebView>(R.id.webview).settings.javaClass

                val method: Method? = clazz
                        .getMethod("setAllowUniversalAccessFromFileURLs", Boolean::class.javaPrimitiveType)
                if (method != null) {
                    method.invoke(view!!.findViewById<X5WebView>(R.id.webview).settings, *arrayOf(true))
                }
            }
        } catch (e: IllegalArgumentException) {
            // Any reflection failure is only printed, and the page is still loaded without that
            // setting.
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        view!!.findViewById<X5WebView>(R.id.webview)!!.loadUrl(url)
        // Loading a URL that differs from the current one only after # can be handled as in-page
        // navigation, so this reload makes the page start again with the new query values.
        view!!.findViewById<X5WebView>(R.id.webview).loadUrl("javascript:window.location.reload( true )")
    }

}
