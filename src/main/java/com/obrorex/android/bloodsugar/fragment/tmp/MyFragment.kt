/*
 * Shows the user's name and avatar and opens the personal info, patient manager, hospital binding,
 * password and glycemic reference screens. initData registers a receiver for the ChangeAvatar
 * action and loads the saved profile fields. update reacts to that broadcast by reloading the
 * avatar or replacing the name. onResume reloads the avatar with Glide, using as fallback an image
 * that AppUtils.getSrc picks from age, gender and the pregnancy flag. onDestroy unregisters the
 * receiver only if registration ran.
 */
package com.obrorex.android.bloodsugar.fragment.tmp

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.tmp.BindingHospitalDepartmentActivity
import com.obrorex.android.bloodsugar.activity.tmp.GlycemicReferenceSettingActivity
import com.obrorex.android.bloodsugar.activity.tmp.PatientManagerActivity
import com.obrorex.android.bloodsugar.activity.tmp.PersonalInfoActivity
import com.obrorex.android.bloodsugar.activity.tmp.RetrievePasswordActivity
import com.obrorex.android.bloodsugar.fragment.BaseFragment
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.UpdateBgBroadcast
import kotlinx.android.synthetic.main.my.*

class MyFragment : BaseFragment(),UpdateBgBroadcast.UpadteListener {
    var avatar: String? = null
    var fullName: String? = null
    var userName: String? = null
    var password: String? = null
    var gender = ""
    var age: Int = 0
    var isHuaiyun: Boolean = false
    // Action the receiver listens for. update expects an operation extra with it.
    var ACTION_TAG: String = "ChangeAvatar"
    //创建android接收器
    val updateBgBroadcast = UpdateBgBroadcast()

    // Operation 1 loads the avatar URL from the extra, with a fallback image computed from
    // preferences at that moment. Operation 2 takes the new name from the same avatar extra key.
    // Any other operation is ignored.
    override fun update(context: Context, intent: Intent) {
        when (intent.getIntExtra("operation", 0)) {
            1 -> {
                avatar = intent.getStringExtra("avatar")
                val options = RequestOptions().error(AppUtils.getSrc(SharePreferUtil.getStringN("age", "20").toIntOrNull() ?: 20, AppUtils.getGenderTxt(SharePreferUtil.getInt("gender", 0)), isHuaiyun))
                Glide.with(this).load(avatar).apply(options).into(ci_my)
            }
            2 -> {
                fullName = intent.getStringExtra("avatar")
                tv_my_name.text = fullName
            }
        }

    }

    // Registers the receiver before reading the saved profile. Only the name is shown here, and
    // onResume loads the avatar.
    public override fun initData() {
        registBroadcast() //注册广播
        avatar = SharePreferUtil.getString("avatar", "")
        fullName = SharePreferUtil.getString("fullName", "")
        userName = SharePreferUtil.getString("userName", "")
        password = SharePreferUtil.getString("password", "")
        tv_my_name.text = fullName
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        //创建视图
        v = inflater.inflate(R.layout.my, container, false)
        //绑定到到butterknife
        ButterKnife.bind(this, v as View)
        return v
    }

    override fun onResume() {
        super.onResume()
        // Login stores gender as an Int (1 is 女) and age as a String.
        gender = AppUtils.getGenderTxt(SharePreferUtil.getInt("gender", 0))
        age = SharePreferUtil.getStringN("age", "20").toIntOrNull() ?: 20
        isHuaiyun = SharePreferUtil.getBoolean("isPregnant", false)
        // The error drawable is what shows when Glide cannot load avatar.
        val options = RequestOptions().error(AppUtils.getSrc(age, gender, isHuaiyun))
        Glide.with(this).load(avatar).apply(options).into(ci_my)
    }

    @OnClick(R.id.tv_my_personalInfo, R.id.tv_my_patientManager, R.id.tv_my_bindingHospital, R.id.tv_my_changePsw, R.id.tv_my_glycemicReference)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_my_personalInfo -> startActivity(Intent(activity, PersonalInfoActivity::class.java))
            R.id.tv_my_patientManager -> startActivity(Intent(activity, PatientManagerActivity::class.java))
            R.id.tv_my_bindingHospital -> startActivity(Intent(activity, BindingHospitalDepartmentActivity::class.java))
            // A non-empty "setting" makes it 修改密码, which returns to this shell when done.
            R.id.tv_my_changePsw -> startActivity(Intent(activity, RetrievePasswordActivity::class.java)
                    .putExtra("phoneNum", SharePreferUtil.getString("mobileNumber", "")).putExtra("setting", "setting"))
            R.id.tv_my_glycemicReference -> startActivity(Intent(activity, GlycemicReferenceSettingActivity::class.java))
        }
    }

    // Set only by registBroadcast, so onDestroy unregisters only a receiver that was registered;
    // unregistering one that was not would throw.
    var flag: Boolean = false

    private fun registBroadcast() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_TAG)

        //设置接收广播的类
        updateBgBroadcast.setListener(this)

        // On TIRAMISU and later the receiver is registered as not exported. Earlier versions use
        // the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity!!.registerReceiver(updateBgBroadcast, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity!!.registerReceiver(updateBgBroadcast, intentFilter)
        }
        flag = true

    }

    override fun onDestroy() {
        super.onDestroy()
        if (flag)
            activity?.unregisterReceiver(updateBgBroadcast)
    }


}
