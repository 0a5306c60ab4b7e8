/*
 * Shows the latest locally stored wear record for the patient id saved in shared preferences, and
 * lists that wear's stored glucose readings. initView reads the token and patient id, sets up the
 * title bar, then asks the wear DAO for the last wear. With that wear's flag it asks the glucose
 * DAO for the readings and hands them, sorted, to BdSgApapter.
 */
package com.obrorex.android.bloodsugar.activity

import android.content.Context
import android.os.Bundle
import butterknife.ButterKnife
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.adapter.BdSgApapter
import com.obrorex.android.bloodsugar.db.SgDaoUtils
import com.obrorex.android.bloodsugar.db.WearDaoUtils
import com.obrorex.android.bloodsugar.db.bean.Sg
import com.obrorex.android.bloodsugar.db.bean.Wear
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import kotlinx.android.synthetic.main.activity_sg_db_activity.*

class SgDbActivity : BaseActivity() {

    var accessToken:String? = null
    var patientId:Int? = null
    private var wearDaoUtils:WearDaoUtils? = null
    private var sgDaoUtils:SgDaoUtils? = null
    val TAG = "SgDbActivityActivity"
    var adapter:BdSgApapter? = null
    var list:List<Sg>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sg_db_activity)
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)
        initView()
    }


    override fun initView() {
        accessToken = SharePreferUtil.getString("accessToken", "")
        // Falls back to 0 when no patient id is stored, and the DAO queries then run with patient
        // 0.
        patientId = SharePreferUtil.getInt("patientId", 0)
        initTitle()
        // initView is called from onCreate on the main thread, so runOnUiThread runs this block at
        // once and both database queries run on the UI thread.
        runOnUiThread {
            val wear = getLocalLastWear(this)
            if (wear != null) {
                tvWear.text = "患者id:${wear.patientId}, 佩戴标识：${wear.wearFlag}, 开始时间：${wear.startTime}, 结束时间：${wear.endTime}, mac: ${wear.mac}, sn: ${wear.sn}, 佩戴状态：${wear.wearStatus}, 血糖开始时间: ${wear.sgStartTime}, 参比：${wear.bgValue}, 参比标识：${wear.bgNumber}"
                val sgList = getLocalAllSg(this, wear.wearFlag)
                // With no readings the list gets no adapter, while the wear text is still shown.
                if (sgList != null && !sgList.isEmpty()) {
                    list = sgList as ArrayList<Sg>
                    // Readings are shown by sgPackageNum, highest first, so packages 3, 1, 2 show
                    // as 3, 2, 1. The list field keeps the DAO order.
                    val sortByDescending = list!!.sortedByDescending { it.sgPackageNum }
                    adapter = BdSgApapter(sortByDescending, this)
                    lv_sg.adapter = adapter
                }
            } else {
                tvWear.text = "无佩戴记录，去别的地方看看！"
            }
        }
    }

    private fun initTitle() {
        appTitle.initViewsVisible(true,true,false,false)
        appTitle.setAppTitle("用户佩戴信息")
        appTitle.setOnLeftButtonClickListener {
            finish()
        }
    }

    // The DAO helper is created on first use and reused afterwards; wearCode selects the readings
    // of one wear.
    private fun getLocalAllSg(context: Context, wearCode: Long): List<Sg>? {
        if (sgDaoUtils == null) {
            sgDaoUtils = SgDaoUtils(context)
        }
        return sgDaoUtils!!.queryAllSgByPatientId(patientId!!, wearCode)
    }

    // Built the same lazy way as the glucose helper. It returns null when no wear is stored, which
    // initView shows as a no-record message.
    private fun getLocalLastWear(context: Context):Wear? {
        if (wearDaoUtils == null) {
            wearDaoUtils = WearDaoUtils(this)
        }
        LogUtil.i(TAG, "wearDaoUtils == null " + (wearDaoUtils == null))
        if (wearDaoUtils != null) {
            return wearDaoUtils!!.queryLastWearByPatientId(patientId!!)
        }else {
            return null
        }
    }

}
