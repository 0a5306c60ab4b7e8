/*
 * Finds nearby Bluetooth LE devices, lets the user pick one, checks with the server that no other
 * patient is wearing it, and then stores its name and address and opens WearActivity. The startup
 * path runs from onCreate to openBle, which asks in turn for location and Bluetooth, then to
 * scanBle. The scan callback adds each matching device once to the adapter, and setShowView
 * switches between the loading view and the device list. A main-thread Handler delays each result
 * and ends the scan after 15 seconds. onDestroy clears that Handler so no posted work touches
 * views afterwards.
 */
package com.obrorex.android.bloodsugar.activity

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import butterknife.ButterKnife
import butterknife.OnClick

import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.monitor.WearActivity
import com.obrorex.android.bloodsugar.activity.tmp.HomePager2Activity
import com.obrorex.android.bloodsugar.activity.tmp.SgValueSetttingActivity
import com.obrorex.android.bloodsugar.adapter.BluetoothDeviceApapter2
import com.obrorex.android.bloodsugar.bean.ScanResult
import com.obrorex.android.bloodsugar.bean.WearMonitorEntity
import com.obrorex.android.bloodsugar.ble.BleUtils
import com.obrorex.android.bloodsugar.ble.ByteUtil
import com.obrorex.android.bloodsugar.component.MyApplication
import com.obrorex.android.bloodsugar.mvp.presenter.WearingMonitorPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.WearingMonitorPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.WearingMonitorView
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.view.CustomDialog
import kotlinx.android.synthetic.main.activity_scan_device.*

/**
 * Class Purpose : 扫描蓝牙
 */
class ScanDeviceActivity : BaseActivity(), WearingMonitorView {
    // Hex strings that the scan callback looks for as substrings in each advertisement; a device
    // matches if any one of the three appears.
    val UID1 = "6e400001b5a3f393e0a9e50e24dcca9e"
    val UID2 = "6e400003b5a3f393e0a9e50e24dcca9e"
    val UID3 = "6e400002b5a3f393e0a9e50e24dcca9e"

    var adapter: BluetoothDeviceApapter2? = null
    var list: ArrayList<ScanResult>? = null
    var TAG: String = "ScanDeviceActivity"
    var customDialog: CustomDialog?=null

    var mBluetoothDevice: BluetoothDevice? = null
    var mac: String?=null
    var name:String?=null

    var patientId:Int?=null
    var accessToken:String?=null
    var warnDialog:CustomDialog?=null
    var wearingMonitorPresenter: WearingMonitorPresenter? = null
    // Created on the main thread, so the scan callback's delayed work and the scan timeout both
    // run one at a time on the UI thread.
    private val mHandler = Handler()

    private val mLeScanCallback: BluetoothAdapter.LeScanCallback = BluetoothAdapter.LeScanCallback { device, i, bs ->
        mHandler.postDelayed(Runnable {
            // The bytes are reversed before hex conversion, so [0x01, 0x02] is read as "0201". The
            // result is lowercased to match the lowercase constants.
            val data = ByteUtil.bytes2HexString(reverseBytes(bs)).replace("-", "").toLowerCase()
            if (data.contains(UID1) || data.contains(UID2) || data.contains(UID3)) {
                if (!hasScanned(device)) {
                    val result = com.obrorex.android.bloodsugar.bean.ScanResult(device, i, bs, System.currentTimeMillis())
                    adapter!!.addResult(result)
                    adapter!!.notifyDataSetChanged()
                    // 显示界面
                    setShowView(true)
                }
            }
        }, 1000)

    }
    var mBtAdapter: BluetoothAdapter? = null
    // initView runs before the adapter exists. This works only because setShowView(false) never
    // touches the adapter. A path that calls setShowView(true) earlier would crash on adapter!!.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_device)
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)

        initView()

        // 断开服务连接
        if(MyApplication.mBleService!=null){
            MyApplication.mBleService!!.disconnect()
            MyApplication.unBindBleService()
        }

        // 列表适配器
        list = ArrayList()
        adapter = BluetoothDeviceApapter2(list!!, this)
        lv_scan.adapter = adapter

        // 打开蓝牙并开始扫描
        openBle()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending scan timeout and the delayed advertisement handlers, so none of them
        // update views after destruction.
        mHandler.removeCallbacksAndMessages(null)
        mBtAdapter?.stopLeScan(mLeScanCallback)
        closeKefuDialog()
        closeWarnDialog()
    }

    override fun initView() {
        // Defaults are "" and 0 when nothing is stored. Both values are later sent unchanged to
        // the wearing check.
        accessToken=SharePreferUtil.getString("accessToken","")
        patientId=SharePreferUtil.getInt("patientId",0)
        appTitle.initViewsVisible(true, true, false, false)
        appTitle.setAppTitle("搜索设备")
        loading.visibility=View.VISIBLE
        layout_nodevice.visibility=View.INVISIBLE
        appTitle.setOnLeftButtonClickListener {
            finish()
            mBtAdapter!!.stopLeScan(mLeScanCallback)
        }
        // Rescanning is ignored while the loading view is showing. That view stays up until the
        // first matching device arrives or the 15-second timeout fires.
        appTitle.setOnRightButtonClickListener{
            if(loading.visibility != View.VISIBLE){
                setShowView(false)
                scanBle()
            }
        }

        // 初始化扫描界面
        setShowView(false)
    }

    @OnClick(R.id.layout_device,R.id.bt_connect,R.id.tv_notfounddevice)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.layout_device -> {
                mBtAdapter!!.stopLeScan(mLeScanCallback)
                // beSelectedData is -1 when no row is selected; the button is enabled only when a
                // row is selected.
                if (adapter!!.beSelectedData != -1){
                    bt_connect.isEnabled=true
                    SetButtonColor(Color.rgb(74, 211, 190))
                }
            }
            R.id.bt_connect -> {
                // 检查设备是否被占用，可用则跳转
                mBtAdapter!!.stopLeScan(mLeScanCallback)
                if (adapter!!.beSelectedData == -1) {
                    ToastUtil.ShowToast("请选择要连接的设备")
                } else {
                    // Reads the selected row from list, the same list given to the adapter in
                    // onCreate.
                    mBluetoothDevice = list!![adapter!!.beSelectedData].mDevice
                    mac = list!![adapter!!.beSelectedData].mDevice.address
                    name = list!![adapter!!.beSelectedData].mDevice.name
                }
                if (TextUtils.isEmpty(mac)||TextUtils.isEmpty(name)) {
                    ToastUtil.ShowToast("请选择要连接的设备")
                } else {
                    // The server check runs only when both name and address are non-empty. Its
                    // answer arrives in getOtherWearingViewSuccess or getOtherWearingViewFailed.
                    getOtherWearing(accessToken!!,patientId!!,name!!)
                }
            }

            R.id.tv_notfounddevice -> {
                showKefuDialog()
            }
        }
    }

    // 开始连接设备页面并跳转
    private fun toNextPage(){
        // The device name is stored as the serial number; WearActivity starts after both values
        // are saved.
        SharePreferUtil.putString("device_sn",name!!)
        SharePreferUtil.putString("device_mac",mac!!)
        startActivity(Intent(this@ScanDeviceActivity, WearActivity::class.java))
    }

    override fun onResume() {
        super.onResume()

        // 判断是否佩戴和校准
        val wearing_status = SharePreferUtil.getBoolean("isWear", false)
        val isNeedPolarization = SharePreferUtil.getBoolean("isNeedPolarization",true)
        val newSg = SharePreferUtil.getString("newSg","")!!
        val isCanShowReferenceData = SharePreferUtil.getBoolean("isSettingReference",false)
        // Redirects only when isWear is true and isNeedPolarization is false. With the defaults
        // (false, true), a new user stays on the scan screen. isSettingReference picks the home
        // page (whichPager 1) or the reference-value page (whichPager 2).
        if (wearing_status&&!isNeedPolarization){
            if (isCanShowReferenceData){
                var intent = Intent(this@ScanDeviceActivity, HomePager2Activity::class.java)
                intent.putExtra("whichPager",1)
                intent.putExtra("newSg",newSg)
                intent.putExtra("wearYorN",true)
                startActivity(intent)
            }else
            {
                var intent = Intent(this@ScanDeviceActivity, SgValueSetttingActivity::class.java)
                intent.putExtra("whichPager",2)
                intent.putExtra("isPolarizationPageJump",true)
                startActivity(intent)
            }
        }
    }

    // 改变按钮颜色
    fun SetButtonColor( color:Int){
        // 设置按钮圆角
        var myGrad=GradientDrawable()
        // Draws a rounded rectangle with a 70-pixel corner radius in the given color and uses it
        // as the connect button background.
        myGrad.shape = GradientDrawable.RECTANGLE
        myGrad.setCornerRadius(70F)
        myGrad.setColor(color)
        bt_connect.background=myGrad
    }

    // 控制显示页面的view
    private fun setShowView(isCompleted:Boolean){
        // true shows the result list, or the no-device layout when the list is empty. In that case
        // the connect button is disabled. false shows only the loading view.
        if (isCompleted){
            appTitle.setAppTitle("确认设备编号")
            layout_content.visibility=View.VISIBLE
            layout_nodevice.visibility=View.GONE
            loading.visibility=View.GONE
            LogUtil.i(TAG, "device list size = " + adapter!!.count)
            bt_connect.text = "完成"
            bt_connect.isEnabled=true
            bt_connect.isEnabled=adapter!!.count > 0

            if(adapter!!.count<=0){
                layout_nodevice.visibility=View.VISIBLE
                return
            }
        }else{
            layout_content.visibility=View.GONE
            loading.visibility=View.VISIBLE
        }
    }

    // 判断是否已扫描
    private fun hasScanned(device: BluetoothDevice): Boolean {
        // A linear search by MAC address over the adapter's current rows; it returns false for an
        // empty adapter.
        var has = false
        var count = adapter!!.count
        for (i in 0..count - 1) {
            if ((adapter!!.getItem(i) as com.obrorex.android.bloodsugar.bean.ScanResult).component1().address == device.address) {
                has = true
                break
            }
        }
        return has
    }

    // 反转字节数组
    private fun reverseBytes(a: ByteArray): ByteArray {
        // Returns a new array in reverse order, such as [1,2,3] giving [3,2,1]; an empty array
        // gives an empty array.
        val b = ByteArray(a.size)
        var idx = 0
        var i = a.size - 1
        while (i >= 0) b[idx++] = a[i--]
        return b
    }

    private fun openBle() {
        // With no adapter at all, the activity closes. Every later mBtAdapter!! relies on this
        // early return.
        mBtAdapter = BluetoothAdapter.getDefaultAdapter()
        if (mBtAdapter == null) {
            // 设备不支持蓝牙
            Toast.makeText(this, "设备不支持蓝牙功能！", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        // From Android M on, BLE scans return nothing while location services are off. No scan
        // starts here; it resumes from onActivityResult once location is enabled, or when the
        // user answers the dialog that it already is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!BleUtils.isLocationEnable(this)) {
                showOpenGpsDialog()
                return
            }
        }
        // If Bluetooth is off, scanning waits for the enable request to return with result code 1.
        if (!mBtAdapter!!.isEnabled) {
            showOpenBluetoothDialog()
        } else {
            scanBle()
        }
    }

    private fun showOpenBluetoothDialog() {
        // Cancel only closes the dialog and starts no scan, so the loading view stays up. The
        // dialog cannot be dismissed by tapping outside it.
        AlertDialog.Builder(this)
                .setTitle(R.string.alert_tip)
                .setMessage(R.string.open_bluetooth_hint)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm) { dialog, which -> startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1) }
                .setCancelable(false)
                .show()
    }

    private fun showOpenGpsDialog() {
        // "Already open" continues as onActivityResult does for code 1638: it asks for Bluetooth
        // if it is off, otherwise it scans. Confirm hands off to BleUtils.openGPS.
        AlertDialog.Builder(this)
                .setTitle(R.string.alert_tip)
                .setMessage(R.string.open_gps_hint)
                .setNegativeButton(R.string.already_open) { dialog, which ->
                    if (!mBtAdapter!!.isEnabled) {
                        showOpenBluetoothDialog()
                    } else {
                        scanBle()
                    }
                }
                .setPositiveButton(R.string.confirm) { dialog, which -> BleUtils.openGPS(this@ScanDeviceActivity) }
                .setCancelable(false)
                .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1638：打开定位返回
        if (requestCode == 1638 && resultCode == Activity.RESULT_OK) {
            if (!mBtAdapter!!.isEnabled) {
                showOpenBluetoothDialog()
            } else {
                scanBle()
            }
        }
        // 1：打开蓝牙返回
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            scanBle()
        }
    }

    private fun scanBle() {
        // Stopping first and clearing the Handler cancels the previous timeout and any delayed
        // results from an earlier scan. This way old devices cannot land in the newly cleared
        // list.
        mBtAdapter!!.stopLeScan(mLeScanCallback)
        mHandler.removeCallbacksAndMessages(null)
        mBtAdapter!!.startLeScan(mLeScanCallback)
        adapter!!.clear()
        adapter!!.notifyDataSetChanged()
        // After 15 seconds the scan stops. If nothing matched, setShowView(true) shows the
        // no-device layout. Results already posted in the last second still arrive after the stop.
        mHandler.postDelayed({
            mBtAdapter!!.stopLeScan(mLeScanCallback)
            // 没有扫描到设备
            if(adapter!!.count==0){
                setShowView(true)
            }

        }, 15000)
    }

    //关闭客服对话框
    fun closeKefuDialog() {
        if (customDialog != null) {
            if (customDialog!!.isShowing()) {
                customDialog!!.dismiss()
            }
        }
        // Always reset to null, so showKefuDialog builds a fresh dialog each time.
        customDialog = null
    }

    //显示客服对话框
    fun showKefuDialog() {
        closeKefuDialog()
        if (customDialog == null)
            customDialog = CustomDialog(this, R.style.customDialog, R.layout.dialog_kefu)
        customDialog!!.show()

        customDialog!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener(View.OnClickListener {
            customDialog!!.dismiss()
        })
    }

    //查询设备是否被其他人佩戴
    fun getOtherWearing(accessToken:String,notPatientId:Int,deviceSn:String) {
        // The progress dialog is dismissed in both result callbacks. The presenter is created once
        // and reused.
        showProgressDialog("请稍候")
        if (wearingMonitorPresenter == null)
            wearingMonitorPresenter = WearingMonitorPresenterImpl(this)
        wearingMonitorPresenter!!.getOtherWearing(accessToken,notPatientId,deviceSn)
    }

    override fun getOtherWearingViewSuccess(result: WearMonitorEntity) {
        dismissProgressDialog()
        // code is compared as a string against "0". data.total above 0 means another patient is
        // wearing the device, so the flow stops with a warning.
        if (result.code.toString()=="0"){
            if (result.data.total>0){
               showWarnDialog("设备使用中，请联系客服。联系电话：4000-000-000")
            }else{
                // 能正常使用，开始连接并跳转
                toNextPage()
            }
        }else{
            ToastUtil.ShowToast("接口返回code非0")
        }
    }

    override fun getOtherWearingViewFailed(message: String?) {
        dismissProgressDialog()
        // Covers both null and empty messages with a generic retry prompt.
        if (TextUtils.isEmpty(message)){
            ToastUtil.ShowToast("请求出错，请重试")
        }else{
            ToastUtil.ShowToast(message!!)
        }
    }

    //关闭提示对话框
    fun closeWarnDialog() {
        if (warnDialog != null) {
            if (warnDialog!!.isShowing()) {
                warnDialog!!.dismiss()
            }
        }
        // Like closeKefuDialog, this resets to null so each warning builds a new dialog with its
        // own message and button listener.
        warnDialog = null
    }

    //显示提示对话框
    fun showWarnDialog(message:String) {
        closeWarnDialog()
        if (warnDialog == null)
            warnDialog = CustomDialog(this, R.style.customDialog, R.layout.dialog2)
        warnDialog!!.show()
        val okBtn2 = warnDialog!!.findViewById<View>(R.id.ok2) as TextView
        val info2 = warnDialog!!.findViewById<View>(R.id.tv_info2) as TextView
        info2.setText(message)
        okBtn2.setOnClickListener { view ->
            warnDialog!!.dismiss()
        }
    }
}
