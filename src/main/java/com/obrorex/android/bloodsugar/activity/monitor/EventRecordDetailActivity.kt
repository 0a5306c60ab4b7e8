/*
 * Shows a detail page for one of four event kinds, chosen by the integer "event_type" intent
 * extra. onCreate binds views and registers with ScreenManager, then initView reads the type
 * before building the title. That type then decides the title text, the add-button label, the
 * fragment placed into the frame layout and the activity the add button opens. The fragment is
 * added only after a 1.5-second delay behind a progress dialog. A fresh PatientInfo is posted on
 * the default EventBus as soon as the data is set up.
 */
package com.obrorex.android.bloodsugar.activity.monitor

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.OnClick
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.bean.PatientInfo
import com.obrorex.android.bloodsugar.fragment.EventRecordDetailBgMainFragment
import com.obrorex.android.bloodsugar.fragment.EventRecordDetailDietMainFragment
import com.obrorex.android.bloodsugar.fragment.EventRecordDetailMedicineFragment
import com.obrorex.android.bloodsugar.fragment.EventRecordDetailMotionFragment
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.view.AppTitle
import org.greenrobot.eventbus.EventBus

/**
 * 事件显示的详情页
 */
class EventRecordDetailActivity : BaseActivity() {
    /**
     * Stays -1 until initData reads the extra; 1 to 4 pick a kind, and any other value, including
     * a missing extra, falls through to the defaults in frag, titleName and onViewClicked.
     */
    var eventType = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_record_detail)
        ButterKnife.bind(this)
        ScreenManager.getScreenManager().addActivity(this)
        initView()
    }

    /**
     * initData must run first, because titleName reads eventType; in the other order the title
     * would be built from -1 and get the fallback text.
     */
    override fun initView() {
        initData()
        initTitle()
    }

    private fun initTitle() {
        findViewById<AppTitle>(R.id.appTitle).initViewsVisible(true, true, false, false)
        findViewById<AppTitle>(R.id.appTitle).setAppTitle(titleName)
        findViewById<AppTitle>(R.id.appTitle).setOnLeftButtonClickListener { finish() }
    }

    private fun initData() {
        eventType = intent.getIntExtra("event_type", -1)
        findViewById<Button>(R.id.btn_add).text = "添加$titleName"

        //在这里延迟一段时间显示Fragment
        showProgressDialog("加载中...")
        // The delayed block is posted on the button's view, so it runs on the main thread 1500 ms
        // later.
        findViewById<Button>(R.id.btn_add).postDelayed({
            // The user may leave before the delay ends, so the dialog and fragment transaction are
            // skipped for a finishing or destroyed activity.
            if (isFinishing || isDestroyed) return@postDelayed
            dismissProgressDialog()
            // commitAllowingStateLoss lets the commit go through even if the state was already
            // saved during the delay (for example, the app was sent to background), instead of
            // throwing IllegalStateException.
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.framelayout, frag)
                    .commitAllowingStateLoss()
        },1500)

        EventBus.getDefault().post(PatientInfo())
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Builds a new fragment on each read and is read once, in the delayed block; for example,
     * eventType 2 gives the motion fragment, while 0 or -1 give the BgMain fragment.
     */
    private val frag: Fragment
        get() {
            if (eventType == 3){
                return EventRecordDetailMedicineFragment()
            }else if (eventType == 2){
                return EventRecordDetailMotionFragment()
            }else if (eventType == 1){
                return EventRecordDetailBgMainFragment()
            }else if(eventType == 4){
                return EventRecordDetailDietMainFragment()
            }
            return EventRecordDetailBgMainFragment()
        }

    /**
     * Same mapping as frag, but an unknown type gets a placeholder title rather than the type-1
     * title.
     */
    private val titleName: String
        get() {
            if(eventType == 3){
                return "用药记录"
            }else if (eventType == 2){
                return "运动录入"
            }else if(eventType == 1){
                return "参比录入"
            }else if (eventType == 4){
                return "饮食记录"
            }
            return "??"
        }

    @OnClick(R.id.btn_add)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_add -> {
                // Only types 1 to 4 start an entry screen; for any other type the button does
                // nothing, even though the BgMain fragment is shown.
                if(eventType == 3){
                    startActivity(Intent(this,TakeMedicineRecordActivity::class.java))
                }else if(eventType == 2){
                    startActivity(Intent(this, MotionRecordActivity::class.java))
                }else if(eventType == 1){
                    startActivity(Intent(this, BgValueSettingActivity::class.java))
                }else if(eventType == 4){
                    startActivity(Intent(this,DietRecordActivity::class.java))
                }
            }
        }
    }
}
