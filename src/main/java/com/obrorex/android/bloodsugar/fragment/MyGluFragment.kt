/*
 * Drives the "me" tab. It shows the stored profile, opens the service, reminder and settings
 * screens, and shows a new-version mark and the unread message count. The count starts from the
 * "message_count" argument and is then adjusted by EventBus MessageCount events, which are
 * registered in initData and unregistered in onDestroy. The profile is re-read from preferences
 * whenever the tab becomes visible, so edits made on other screens show up. Every screen launch
 * goes through open(Intent), which ignores rapid repeated taps.
 */
package com.obrorex.android.bloodsugar.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.activity.SettingActivity
import com.obrorex.android.bloodsugar.activity.SupplementUserinfoActivity
import com.obrorex.android.bloodsugar.activity.monitor.WearStepOneActivity
import com.obrorex.android.bloodsugar.activity.my.BindDoctorActivity
import com.obrorex.android.bloodsugar.activity.my.MyContactActivity
import com.obrorex.android.bloodsugar.activity.my.MyDeviceActivity
import com.obrorex.android.bloodsugar.activity.my.NoviceActivity
import com.obrorex.android.bloodsugar.activity.my.RelativeListActivity
import com.obrorex.android.bloodsugar.activity.my.WarnBgInputActivity
import com.obrorex.android.bloodsugar.activity.my.WarnEatActivity
import com.obrorex.android.bloodsugar.activity.my.WarnGluActivity
import com.obrorex.android.bloodsugar.activity.my.WarnRestActivity
import com.obrorex.android.bloodsugar.activity.record.RecordDailyActivity
import com.obrorex.android.bloodsugar.bean.MessageCount
import com.obrorex.android.bloodsugar.databinding.FragmentMyGluBinding
import com.obrorex.android.bloodsugar.friends.MyFriendsActivity
import com.obrorex.android.bloodsugar.mvvm.VersionViewModel
import com.obrorex.android.bloodsugar.upgrade.UpgradeUtils
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.view.CustomDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Tab "我": profile header, services (device, doctor, friends, guardians, instructions, report,
 * customer service), alarm, BG-input, meal and sleep reminders, settings with the new-version
 * mark, and the message centre with its unread count. MainActivity passes "message_count" in the
 * arguments.
 */
class MyGluFragment : BaseFragment() {

    var binding: FragmentMyGluBinding? = null

    /** Unread message-centre count. */
    var msgCount = 0

    var customDialog: CustomDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMyGluBinding.inflate(inflater, container, false)
        v = binding!!.root
        return v
    }

    override fun initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The argument is a starting total; later MessageCount events replace it or add to it.
        msgCount = arguments?.getInt("message_count", 0) ?: 0
        showMessageCount()
        initClick()
        checkVersionInfo()
    }

    override fun onResume() {
        super.onResume()
        // Profile fields can be edited on other screens, so they are read again each time the
        // fragment resumes.
        showUserInfo()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment shown again through show/hide does not get onResume, so the profile is also
        // refreshed here.
        if (!hidden) showUserInfo()
    }

    /** Profile as stored by login, SupplementUserinfoActivity and SettingActivity. */
    private fun showUserInfo() {
        // This returns early when the view has not been created or is already gone.
        val b = binding ?: return
        // Age is stored as a string; text that is not a number becomes 0, which hides the age
        // label and passes 0 to getSrc.
        val age = SharePreferUtil.getString("age", "")!!.toIntOrNull() ?: 0
        val gender = AppUtils.getGenderTxt(SharePreferUtil.getInt("gender", 0))
        val isPregnant = SharePreferUtil.getBoolean("isPregnant", false)
        b.tvName.text = SharePreferUtil.getString("fullName", "")
        val mobile = SharePreferUtil.getString("mobileNumber", "")!!
        // Only an 11-character number is masked, with characters 3 to 6 replaced: 12345678901 is
        // shown as 123****8901; any other length is shown as stored.
        b.tvPhone.text = if (mobile.length == 11) mobile.replaceRange(3, 7, "****") else mobile
        b.tvUserAge.text = if (age > 0) "${age}岁" else ""
        // Any gender text other than "女" gets the boy icon, including an unknown gender.
        b.imvSex.setImageResource(if (gender == "女") R.mipmap.girl else R.mipmap.boy)
        // When the avatar is missing or fails to load, Glide shows a drawable that getSrc picks
        // from age, gender and pregnancy.
        val options = RequestOptions().error(AppUtils.getSrc(age, gender, isPregnant))
        Glide.with(this).load(SharePreferUtil.getString("avatar", "")).apply(options).into(b.ciMy)
    }

    private fun initClick() {
        val b = binding!!
        b.arMy.setOnClickListener {
            val intent = Intent(requireContext(), SupplementUserinfoActivity::class.java)
            // "type" = "change" is passed to SupplementUserinfoActivity with the intent.
            intent.putExtra("type", "change")
            open(intent)
        }
        b.btnMessageCenter.setOnClickListener { AppUtils.openMessageCenterFlutterPage(requireContext()) }
        b.layoutDevice.setOnClickListener { open(MyDeviceActivity::class.java) }
        b.imvDevice.setOnClickListener { open(MyDeviceActivity::class.java) }
        b.tvDoctorText.setOnClickListener { open(BindDoctorActivity::class.java) }
        b.imvDoctor.setOnClickListener { open(BindDoctorActivity::class.java) }
        b.layoutFriends.setOnClickListener { open(MyFriendsActivity::class.java) }
        b.imvFriends.setOnClickListener { open(MyFriendsActivity::class.java) }
        b.layoutInstructions.setOnClickListener { open(WearStepOneActivity::class.java) }
        b.imvHelp.setOnClickListener { open(WearStepOneActivity::class.java) }
        b.tvMyReport.setOnClickListener { open(RecordDailyActivity::class.java) }
        b.imvMyReport.setOnClickListener { open(RecordDailyActivity::class.java) }
        b.layoutIntelligentCustomerService.setOnClickListener { showKefuDialog() }
        b.imvServer.setOnClickListener { showKefuDialog() }
        b.layoutGuardianManagement.setOnClickListener { open(RelativeListActivity::class.java) }
        b.myguardian.setOnClickListener { open(MyContactActivity::class.java) }
        b.layoutHint.setOnClickListener { open(NoviceActivity::class.java) }
        b.bloodWarning.setOnClickListener { open(WarnGluActivity::class.java) }
        b.tvWarnGlu.setOnClickListener { open(WarnGluActivity::class.java) }
        b.tvWarnBgInput.setOnClickListener { open(WarnBgInputActivity::class.java) }
        b.tvWarnEat.setOnClickListener { open(WarnEatActivity::class.java) }
        b.tvWarnRest.setOnClickListener { open(WarnRestActivity::class.java) }
        b.arSetting.setOnClickListener { open(SettingActivity::class.java) }
        // The cast gives null when the fragment is detached and throws ClassCastException if the
        // host is not a BaseActivity.
        b.tvVersionNew.setOnClickListener { UpgradeUtils.checkAppVersion(activity as BaseActivity?, true) }
    }

    private fun open(cls: Class<*>) {
        open(Intent(requireContext(), cls))
    }

    private fun open(intent: Intent) {
        // Taps within 500 ms of the previous one are ignored, as on the settings screen.
        if (AppUtils.isDoubleClick(500L)) {
            return
        }
        startActivity(intent)
    }

    /** Shows the new-version mark on the settings row when the server has a newer version. */
    private fun checkVersionInfo() {
        // The ViewModel is scoped to this fragment, and the observer below is tied to the
        // fragment's lifecycle rather than to its view's.
        val model = ViewModelProvider(this).get(VersionViewModel::class.java)
        val currentVersion = UpgradeUtils.getRecentVersion(requireContext())
        // The mark is visible only while isNeedUpload reports the server's versionNumber as newer
        // than the installed version; otherwise it is GONE.
        model.versionData.observe(this) { upgrade ->
            binding!!.tvVersionNew.visibility =
                if (UpgradeUtils.isNeedUpload(currentVersion, upgrade.versionNumber)) View.VISIBLE else View.GONE
        }
        // loadData only starts the request; the result arrives through the versionData observer
        // above.
        model.loadData()
    }

    private fun showMessageCount() {
        if (msgCount > 0) {
            binding!!.tvMyMessageCount.visibility = View.VISIBLE
            // For example, 120 unread messages are shown as "99+" and 7 as "7"; 0 hides the badge.
            binding!!.tvMyMessageCount.text = if (msgCount > 99) "99+" else msgCount.toString()
        } else {
            binding!!.tvMyMessageCount.visibility = View.GONE
        }
    }

    /**
     * With an item the counts are totals (from MainActivity), without one they are deltas (push).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageCountEvent(event: MessageCount) {
        // With a count of 5, a push delta of 1 gives 6, an event with an item and msgCount 3 gives
        // 3, and a delta of -10 gives -5, which is clamped to 0 below.
        msgCount = if (event.item != null) event.msgCount else msgCount + event.msgCount
        if (msgCount < 0) msgCount = 0
        // Events can arrive while there is no view, so the count is stored and the badge is drawn
        // on the next update.
        if (null != binding) showMessageCount()
    }

    //展示客服对话框
    fun showKefuDialog() {
        // The dialog is created once and reused on later taps.
        if (customDialog == null) {
            customDialog = CustomDialog(requireContext(), R.style.customDialog, R.layout.dialog_kefu)
        }
        customDialog!!.show()
        // The close button is looked up after show() and its listener is set again on every call;
        // ?. skips this when the layout has no iv_close.
        customDialog!!.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { customDialog!!.dismiss() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A dialog still showing when its activity goes away leaks its window, so it is dismissed
        // before the reference is dropped.
        if (customDialog != null && customDialog!!.isShowing) {
            customDialog!!.dismiss()
        }
        customDialog = null
        // The check keeps unregister from running for a fragment that was never registered, for
        // example one destroyed before initData ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
