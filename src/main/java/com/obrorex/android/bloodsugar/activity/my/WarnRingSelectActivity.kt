/*
 * Lets the user pick an alert sound for one of three warning kinds, plays a preview and returns
 * the choice to the calling screen. onCreate reads the "type" and "soundType" extras before
 * initView, because initData builds the rows from both values. Tapping a row selects it alone,
 * stores its one-based position as the sound code and plays its raw resource through a Ringtone
 * created on first use. onPause and onDestroy stop any preview, and the save button returns the
 * code with a result code chosen by type.
 */
package com.obrorex.android.bloodsugar.activity.my

import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.adapter.WarnRingListAdapter
import com.obrorex.android.bloodsugar.bean.WarnRingEntity
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.view.AppTitle

class WarnRingSelectActivity : BaseActivity() {
    private val ringList: ArrayList<WarnRingEntity> = ArrayList()
    private lateinit var selectSoundType: String
    private lateinit var listView: RecyclerView
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    private lateinit var mAdapter: WarnRingListAdapter
    private lateinit var type: String
    private lateinit var ringtone: Ringtone
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_warn_ring_select)
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)
        val intent = intent
        // A missing extra becomes the text "null", which matches no type, so only the default row
        // is shown and saving returns result code 0.
        type = intent.getStringExtra("type").toString()
        selectSoundType = intent.getStringExtra("soundType").toString()
        initView()
    }

    override fun initView() {
        initTitle()
        initData()
        listView = findViewById(R.id.llWarnRingView)
        mLayoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        listView.layoutManager = mLayoutManager
        mAdapter = WarnRingListAdapter(ringList)
        listView.adapter = mAdapter
        mAdapter.setList(ringList)
        // Selection is tracked only through each entity's state flag, and the adapter is refreshed
        // from ringList afterwards.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val selectItem = ringList[position]
            selectItem.state = true
            for (item in ringList) {
                // Rows are matched by title, so another row with the same title would also stay
                // selected.
                if (item.state && item.title != selectItem.title) {
                    item.state = false
                }
            }
            // The code comes from the position, so the default row gives "1" and the second row
            // gives "2". These are the same values initData checks.
            selectSoundType = (position + 1).toString()
            mAdapter.setList(ringList)

            //播放声音
            try {
                //首次播放前 ringtone 尚未初始化，异常在此忽略
                if (ringtone.isPlaying) {
                    ringtone.stop()
                }
            } catch (e: Throwable) {
            }
            // The default row plays nothing. Tapping it only stops the preview that is already
            // playing.
            if (selectItem.ringName != "default") {
                // If the name matches none of the cases, the id stays 0 and the URI points at no
                // resource.
                var soundId = 0
                if (selectItem.ringName == "low_value_sound") {
                    soundId = R.raw.low_value_sound
                } else if (selectItem.ringName == "high_value_sound") {
                    soundId = R.raw.high_value_sound
                } else if (selectItem.ringName == "reference_entry_sound") {
                    soundId = R.raw.reference_entry_sound
                }
                val notificationUri = Uri.parse("android.resource://$packageName/$soundId")
                // Assigning here makes later isPlaying checks in this class succeed instead of
                // throwing on the uninitialized property.
                ringtone = RingtoneManager.getRingtone(this, notificationUri)
                ringtone.play()
            }
        }
        findViewById<Button>(R.id.btnSave).setOnClickListener { view ->
            val intent = Intent(this, WarnGluActivity::class.java)
            intent.putExtra("selectSound", selectSoundType)
            var code = 0
            if (type == "LowRing") {
                code = 1
            } else if (type == "HighRing") {
                code = 2
            } else if (type == "InputRing") {
                code = 3
            }
            // The caller tells the three settings apart by the result codes 1, 2 and 3, and 0
            // means the type was not recognised.
            setResult(code, intent)
            finish()
        }
    }

    private fun initData() {
        val defaultSound =
            WarnRingEntity("系统默认声音", "default", selectSoundType == "1")
        val lowValueSound =
            WarnRingEntity("低血糖预警语音播报", "low_value_sound", selectSoundType == "2")
        val highValueSound =
            WarnRingEntity(
                "高血糖预警语音播报",
                "high_value_sound",
                selectSoundType == "2"
            )
        val referenceValueSound =
            WarnRingEntity(
                "参比录入提醒语播报",
                "reference_entry_sound",
                selectSoundType == "2"
            )
        ringList.add(defaultSound)
        // The list holds at most two rows, so positions are only 0 or 1.
        if (type == "LowRing") {
            ringList.add(lowValueSound)
        } else if (type == "HighRing") {
            ringList.add(highValueSound)
        } else if (type == "InputRing") {
            ringList.add(referenceValueSound)
        }
    }

    private fun initTitle() {
        findViewById<AppTitle>(R.id.appTitle).initViewsVisible(true, true, false, true)
        findViewById<AppTitle>(R.id.appTitle).setAppTitle("提示声音设置")
        findViewById<AppTitle>(R.id.appTitle).setRightTitleColor(resources.getColor(R.color.black))
        findViewById<AppTitle>(R.id.appTitle).setOnLeftButtonClickListener(View.OnClickListener { view -> finish() })
    }

    override fun onDestroy() {
        try {
            //ringtone 可能尚未初始化，异常在此忽略
            if (ringtone.isPlaying) {
                ringtone.stop()
            }
        } catch (e: Throwable) {
        }
        super.onDestroy()
    }

    /**
     * This stops the preview when the screen leaves the foreground. If nothing was ever played,
     * the exception is swallowed.
     */
    override fun onPause() {
        try {
            if (ringtone.isPlaying) {
                ringtone.stop()
            }
        } catch (e: Throwable) {
        }
        super.onPause()
    }
}
