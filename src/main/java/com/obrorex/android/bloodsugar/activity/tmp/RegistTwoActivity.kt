/*
 * Second step of a registration flow: it takes the name, gender, age and birth date passed in from
 * the previous screen, lets the user pick a height and a weight from a bottom popup wheel, and
 * forwards all six values to RegistThreeActivity. Tapping either field builds a fresh popup
 * through showPopupWindow. Confirming in the popup writes the picked number into heightNum or
 * weightNum, and writes it with a unit suffix into the tapped field. The Next button only checks
 * that both fields hold text before it launches the next screen. The popup held in pop is
 * dismissed and dropped in onDestroy.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick

import com.contrarywind.view.WheelView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.adapter.ArrayWheelAdapter
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.zhy.autolayout.AutoRelativeLayout

import java.io.Serializable

class RegistTwoActivity : BaseActivity() {

    /**
     * Root layout of the current popup's content, replaced on each showPopupWindow call and
     * animated when the popup opens.
     */
    var ll_popup1: LinearLayout? = null
    /**
     * Most recently built popup; every tap on the height or weight field replaces it with a new
     * PopupWindow.
     */
    var pop: PopupWindow? = null
    var name: String? = null
    var gender: Int? = null
    var dateOfBirth: String? = null
    var age: Int? = null
    var height: String? = null
    var weight: String? = null
    /**
     * Numeric choices without units, and these (not the height and weight strings) are what gets
     * forwarded; they stay null until a choice is confirmed.
     */
    var heightNum: Int? = null
    var weightNum: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_regist_two)
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)
        initView()
    }

    override fun initView() {
        val intent = intent
        name = intent.getStringExtra("fullName")
        // Missing gender or age extras fall back to 0, while a missing name or birth date stays
        // null.
        gender = intent.getIntExtra("gender", 0)
        age = intent.getIntExtra("age", 0)
        dateOfBirth = intent.getStringExtra("dateOfBirth")
    }

    @OnClick(R.id.iv_registTwo_back, R.id.bt_registTwo_next, R.id.et_height, R.id.et_weight)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_registTwo_back -> finish()
            // Proceeds only when both fields have non-blank text.
            R.id.bt_registTwo_next -> if (isInfoComplete()) {
                val intent = Intent(this@RegistTwoActivity, RegistThreeActivity::class.java)
                intent.putExtra("fullName", name)
                // Boxed values go in through the Serializable overload of putExtra, so the next
                // screen must read them as Serializable extras rather than as int extras.
                intent.putExtra("age", age as Serializable?)
                intent.putExtra("dateOfBirth", dateOfBirth)
                intent.putExtra("gender", gender as Serializable?)
                intent.putExtra("height", heightNum as Serializable?)
                intent.putExtra("weight", weightNum as Serializable?)
                startActivity(intent)
            }
            R.id.et_height -> {
                // showPopupWindow must run first because it assigns the ll_popup1 and pop used on
                // the next two lines.
                showPopupWindow(1)
                ll_popup1!!.startAnimation(AnimationUtils.loadAnimation(this@RegistTwoActivity, R.anim.fade_ins))
                pop!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
            }
            R.id.et_weight -> {
                showPopupWindow(2)
                ll_popup1!!.startAnimation(AnimationUtils.loadAnimation(this@RegistTwoActivity, R.anim.fade_ins))
                pop!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
            }
            else -> {
            }
        }
    }

    private fun isInfoComplete(): Boolean {
        height = findViewById<EditText>(R.id.et_height).text.toString().trim()
        weight = findViewById<EditText>(R.id.et_weight).text.toString().trim()
        // Trimmed text is never null, so only the empty case fails here; height is checked before
        // weight, so at most one message shows.
        if (height == null || height == "") {
            ToastUtil.ShowToast("请选择身高")
            return false
        } else if (weight == null || weight == "") {
            ToastUtil.ShowToast("请选择体重")
            return false
        }
        return true
    }

    /**
     * 点击选择显示 Wheelview
     * which =1身高  which =2体重
     */
    fun showPopupWindow(which: Int) {
        var contents: MutableList<Int>? = null
        //设置contentView
        pop = PopupWindow(this)
        val contentView = layoutInflater.inflate(R.layout.pop, null)
        ll_popup1 = contentView.findViewById<View>(R.id.ll_popup1) as LinearLayout?
        pop!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        pop!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The background drawable, together with focusable and outside-touchable, lets taps
        // outside the popup dismiss it.
        pop!!.setBackgroundDrawable(BitmapDrawable())
        pop!!.isFocusable = true
        pop!!.isOutsideTouchable = true
        pop!!.contentView = contentView

        val parent1 = contentView.findViewById<View>(R.id.parent1) as AutoRelativeLayout
        val ar_cancel = contentView.findViewById<View>(R.id.ar_cancel) as AutoRelativeLayout
        val tv_pop_title = contentView.findViewById<View>(R.id.tv_pop_title) as TextView
        val ar_sure = contentView.findViewById<View>(R.id.ar_sure) as AutoRelativeLayout
        val wheelview = contentView.findViewById<View>(R.id.wheelview) as WheelView
        // Current wheel value, captured by both the selection listener and the confirm handler;
        // confirm uses whatever value it holds at tap time.
        var nums = 0


        // Tapping the popup's root view closes it without changing any value.
        parent1.setOnClickListener {
            pop!!.dismiss()
            ll_popup1!!.clearAnimation()
        }

        // Confirm stores the number and shows it with a unit; for example, picking 170 in height
        // mode sets heightNum to 170 and the field text to 170cm.
        ar_sure.setOnClickListener {
            if (which == 1) {
                heightNum = nums
                findViewById<EditText>(R.id.et_height).setText(nums.toString() + "cm")
            } else {
                weightNum = nums
                findViewById<EditText>(R.id.et_weight).setText(nums.toString() + "kg")
            }

            pop!!.dismiss()
            ll_popup1!!.clearAnimation()
        }
        ar_cancel.setOnClickListener {
            pop!!.dismiss()
            ll_popup1!!.clearAnimation()
        }
        if (which == 1) {
            tv_pop_title.text = "选择身高"
        } else {
            tv_pop_title.text = "选择体重"
        }

        //Wheelview的样式
        wheelview.isCyclic = false
        contents = ArrayList()
        // 数字
        if (which == 1) {
            // Height choices run from 140 to 220 inclusive (81 entries), and weight choices run
            // from 20 to 150 (131 entries).
            for (i in 140..220) {
                contents.add(i)
            }
        } else {
            for (i in 20..150) {
                contents.add(i)
            }
        }
        // Preselects the first entry, so confirming without scrolling yields 140 or 20 instead of
        // 0.
        nums = contents[0]
        wheelview.adapter = ArrayWheelAdapter<Int>(contents)
        // The listener receives an index into contents; for example, index 30 in height mode maps
        // to 170.
        wheelview.setOnItemSelectedListener {  nums = contents!![it!!] }
    }

    /**
     * Dismisses a popup that is still showing so it does not outlive the activity's window, then
     * clears the reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (pop != null) {
            if (pop!!.isShowing) {
                pop!!.dismiss()
            }
        }
        if (pop != null) {
            pop = null
        }
    }

    override fun onResume() {
        setShow(false)
        super.onResume()
    }
}
