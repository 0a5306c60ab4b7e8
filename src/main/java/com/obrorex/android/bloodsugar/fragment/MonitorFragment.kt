package com.obrorex.android.bloodsugar.fragment

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.bean.EndWearMessage
import com.obrorex.android.bloodsugar.bean.MessageCount
import com.obrorex.android.bloodsugar.bean.MessageReviceData
import com.obrorex.android.bloodsugar.databinding.FragmentMonitorBinding
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.ChangeFragmentBroadcast
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.SharePreferUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * First tab "监测". The live tab shows the H5 monitor page while a wear is running and the
 * no-wear/warm-up page otherwise; the detail tab shows the H5 monitor detail. Above them sit the
 * message-centre button with its unread count and the last glucose alarm.
 */
class MonitorFragment : BaseFragment() {

    val TAG = "MonitorFragment"

    var binding: FragmentMonitorBinding? = null

    var monitorWearFragment: H5MonitorWearFragment? = null
    var noWearFragment: HomePagerNoWearFragment? = null
    var monitorDetailFragment: H5MonitorDetailFragment? = null

    /** 1 = live page, 2 = detail page. */
    var curTab = 1

    /** Unread message-centre count shown on the message button. */
    var msgCount = 0

    /** A wear that starts, changes status or ends while this tab is shown switches its page. */
    val changeBroadcast = ChangeFragmentBroadcast()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMonitorBinding.inflate(inflater, container, false)
        v = binding!!.root
        return v
    }

    override fun initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding!!.messageView.visibility = View.GONE
        showMessageCount()
        binding!!.layoutMonitorOnline.setOnClickListener { setTabSelection(1) }
        binding!!.layoutMonitorDetail.setOnClickListener { setTabSelection(2) }
        binding!!.btnMessageCenter.setOnClickListener { AppUtils.openMessageCenterFlutterPage(requireContext()) }
        binding!!.imvCloseMessage.setOnClickListener { binding!!.messageView.visibility = View.GONE }
        setTabSelection(1)
        val filter = IntentFilter()
        filter.addAction("action_change_wear_status")
        filter.addAction("action_update_monitor_page")
        changeBroadcast.setListener(object : ChangeFragmentBroadcast.ChangeListener {
            override fun change(context: Context, intent: Intent) {
                if (curTab == 1) setTabSelection(1)
            }
        })
        requireActivity().registerReceiver(changeBroadcast, filter)
    }

    override fun onResume() {
        super.onResume()
        // The wear status may have changed on another screen (wear started, BG input, wear ended).
        if (curTab == 1 && null != binding) {
            setTabSelection(1)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && curTab == 1 && null != binding) {
            setTabSelection(1)
        }
    }

    fun setTabSelection(index: Int) {
        curTab = index
        binding!!.tvMonitorOnline.isSelected = index == 1
        binding!!.tvMonitorDetail.isSelected = index == 2
        binding!!.viewMonitorOnline.visibility = if (index == 1) View.VISIBLE else View.INVISIBLE
        binding!!.viewMonitorDetail.visibility = if (index == 2) View.VISIBLE else View.INVISIBLE

        val transaction = childFragmentManager.beginTransaction()
        hideFragments(transaction)
        if (index == 1) {
            val isWearing = SharePreferUtil.getInt(Constant.wearStatus.SP_KEY, 0) == Constant.wearStatus.WEARING
            LogUtil.i(TAG, "实时监测页, 佩戴中: $isWearing")
            if (isWearing) {
                if (noWearFragment != null) {
                    transaction.remove(noWearFragment!!)
                    noWearFragment = null
                }
                if (monitorWearFragment == null) {
                    monitorWearFragment = H5MonitorWearFragment()
                }
                showFragment(transaction, monitorWearFragment!!)
            } else {
                // The live page stays added (hidden): its own delayed refresh still needs its view.
                if (noWearFragment == null) {
                    noWearFragment = HomePagerNoWearFragment()
                }
                showFragment(transaction, noWearFragment!!)
            }
        } else {
            if (monitorDetailFragment == null) {
                monitorDetailFragment = H5MonitorDetailFragment()
            }
            showFragment(transaction, monitorDetailFragment!!)
        }
        // Committed at once, so isAdded is current for the next call (onResume follows initData).
        transaction.commitNowAllowingStateLoss()
    }

    private fun showFragment(transaction: FragmentTransaction, fragment: Fragment) {
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.layout_frame, fragment)
        }
    }

    private fun hideFragments(transaction: FragmentTransaction) {
        if (monitorWearFragment != null) transaction.hide(monitorWearFragment!!)
        if (noWearFragment != null) transaction.hide(noWearFragment!!)
        if (monitorDetailFragment != null) transaction.hide(monitorDetailFragment!!)
    }

    private fun showMessageCount() {
        if (msgCount > 0) {
            binding!!.tvMessageCount.visibility = View.VISIBLE
            binding!!.tvMessageCount.text = if (msgCount > 99) "99+" else msgCount.toString()
        } else {
            binding!!.tvMessageCount.visibility = View.GONE
        }
    }

    /**
     * With an item the counts are totals (from MainActivity), without one they are deltas (push).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageCountEvent(event: MessageCount) {
        msgCount = if (event.item != null) event.msgCount else msgCount + event.msgCount
        if (msgCount < 0) msgCount = 0
        if (null != binding) showMessageCount()
    }

    /**
     * Shows the latest high/low glucose alarm with its value and time; other pushes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageReviceDataEvent(data: MessageReviceData) {
        if (null == binding) return
        val b = binding!!
        when (data.type) {
            "low_blood_sugar_alarm_push" -> {
                b.tvAlarmText.text = "低血糖提醒"
                b.tvSugarValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.sg_low))
            }
            "high_blood_sugar_alarm_push" -> {
                b.tvAlarmText.text = "高血糖提醒"
                b.tvSugarValue.setTextColor(ContextCompat.getColor(requireContext(), R.color.sg_high))
            }
            else -> return
        }
        b.tvSugarValue.text = data.value ?: ""
        b.tvUnit.text = "mmol/L"
        b.tvAlarmDate.text = data.date ?: ""
        b.messageView.visibility = View.VISIBLE
    }

    /** A wear ended by a push or on the device screen switches the live page at once. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun endWearMessageEvent(event: EndWearMessage) {
        if (curTab == 1 && null != binding) setTabSelection(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(changeBroadcast)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
