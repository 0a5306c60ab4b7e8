/*
 * Runs one step of a registration flow. Profile values from the previous screen are read from the
 * launching intent. The user picks a disease type and a treatment from bottom wheel popups, and
 * answers the pregnancy and family-history radio buttons. On next, isInfoComplete reads the fields
 * back into the properties and checks them, then onViewClicked forwards everything as extras: to
 * RegistFiveActivity when pregnant, otherwise to SendMessageActivity. getIssueType and
 * takeTreatmentCode turn the chosen wheel text into integer codes. showPopupWindow must build the
 * popup before the click handler animates ll_popup1 and shows pop.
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
import android.widget.RadioButton
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick

import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.activity.SendMessageActivity
import com.obrorex.android.bloodsugar.adapter.ArrayWheelAdapter
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.zhy.autolayout.AutoRelativeLayout

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class RegistFourActivity : BaseActivity() {

    var ar_pregnant: AutoRelativeLayout? = null  //妊娠布局
    var name: String? = null
    var age: Int? = null
    var height: Int? = null
    var weight: Int? = null
    var dateOfBirth: String? = null  //出生日期
    var gender: Int? = null //性别
    var lifeStyle: Int? = null
    var diseaseType: String? = null //疾病种类
    /**
     * Only isInfoComplete changes this. If neither pregnancy button is checked, it keeps its last
     * value, which starts as false.
     */
    var isPregnant = false  //是否怀孕：默认false，不怀孕
    /**
     * Stays null until a family-history button is checked; isInfoComplete refuses to continue
     * while neither is checked.
     */
    var isHaveAFamilyHistory: Boolean? = null //是否有家族史
    var takeTreatment: String? = null
    var pregnantTime: String? = null
    /**
     * ll_popup1 and pop are replaced on every showPopupWindow call and are null until the first
     * call.
     */
    var ll_popup1: LinearLayout? = null
    var pop: PopupWindow? = null // 弹出框


    /**
     * getIntExtra returns 0 when an extra is missing, so the Int fields are never null after this
     * runs. Gender 0 hides the pregnancy section, and any other value shows it.
     */
    override fun initView() {
        ar_pregnant = findViewById(R.id.ar_pregnant)
        val intent = intent
        name = intent.getStringExtra("fullName")
        gender = intent.getIntExtra("gender", 0)
        age = intent.getIntExtra("age", 0)
        dateOfBirth = intent.getStringExtra("dateOfBirth")
        height = intent.getIntExtra("height", 0)
        weight = intent.getIntExtra("weight", 0)
        lifeStyle = intent.getIntExtra("lifeStyle", 0)
        if (gender != null && gender == 0) {
            ar_pregnant?.visibility = View.GONE
        } else {
            ar_pregnant?.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because initView looks up views with
        // findViewById.
        setContentView(R.layout.activity_regist_four)
        val manager = ScreenManager.getScreenManager()
        manager.addActivity(this)
        // Binding wires the @OnClick handler below to the listed view ids.
        ButterKnife.bind(this)
        initView()

        // The pregnancy-time field and its companion view are shown only while the yes button is
        // checked, and are hidden again when it is unchecked.
        findViewById<RadioButton>(R.id.rb_pregnant_yes).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                findViewById<EditText>(R.id.et_pregnantTime).visibility = View.VISIBLE
                findViewById<View>(R.id.et_pregnantTime_v).visibility = View.VISIBLE
            } else {
                findViewById<EditText>(R.id.et_pregnantTime).visibility = View.GONE
                findViewById<View>(R.id.et_pregnantTime_v).visibility = View.GONE
            }
        }

    }

    @OnClick(R.id.iv_registFour_back, R.id.bt_registFour_next, R.id.et_diseaseType, R.id.et_takeTreatment, R.id.et_pregnantTime)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_registFour_back -> finish()  //点击回退键
            R.id.et_diseaseType -> {
                // showPopupWindow has to run first so that ll_popup1 and pop exist for the
                // non-null assertions on the next two lines.
                showPopupWindow(1)
                ll_popup1!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_ins))
                pop!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
            }
            R.id.et_takeTreatment -> {
                showPopupWindow(2)
                ll_popup1!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_ins))
                pop!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
            }
            R.id.bt_registFour_next -> {
                // Besides checking the fields, isInfoComplete also stores the field values into
                // the properties read below.
                if (isInfoComplete()) {
                    var intent: Intent
                    // For example, with the no button checked, isPregnant is false and the flow
                    // skips straight to SendMessageActivity.
                    if (!isPregnant) {
                        intent = Intent(this, SendMessageActivity::class.java)
                    } else {
                        intent = Intent(this, RegistFiveActivity::class.java)
                    }
                    intent.putExtra("fullName", name)
                    intent.putExtra("age", age)
                    intent.putExtra("dateOfBirth", dateOfBirth)
                    intent.putExtra("gender", gender)
                    // height, weight and lifeStyle were filled by getIntExtra in initView, so the
                    // assertions do not fail here.
                    intent.putExtra("height", height!!.toInt())
                    intent.putExtra("weight", weight!!.toInt())
                    intent.putExtra("lifeStyle", lifeStyle!!.toInt())
                    intent.putExtra("issueType", getIssueType())
                    intent.putExtra("isTakeTreatment", takeTreatmentCode())
                    intent.putExtra("isPregnant", isPregnant)
                    intent.putExtra("isHaveAFamilyHistory", isHaveAFamilyHistory)//boolean
                    intent.putExtra("pregnantTime", pregnantTime)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Codes follow the order of the treatment wheel list. "否" gives 0, "口服药" gives 1 and "胰岛素"
     * gives 2. The fourth entry, or a null value, falls through to 3.
     */
    private fun takeTreatmentCode(): Int {
        if (takeTreatment.equals("否")) return 0
        else if (takeTreatment.equals("口服药")) return 1
        else if (takeTreatment.equals("胰岛素")) return 2
        else return 3
    }

    /**
     * Codes follow the order of the disease wheel list, so the first four entries give 0 to 3. The
     * fifth entry, "其它", or any other text gives 4.
     */
    private fun getIssueType(): Int {
        if (diseaseType.equals("1型糖尿病")) return 0
        else if (diseaseType.equals("2型糖尿病")) return 1
        else if (diseaseType.equals("妊娠糖尿病")) return 2
        else if (diseaseType.equals("体检")) return 3
        return 4
    }

    fun getTime(date: Date): String {
        // The pattern embeds literal characters between the year, month and day, and the default
        // locale is used.
        val format = SimpleDateFormat("yyyy年MM月dd日")
        return format.format(date)
    }

    /**
     * Trimmed text is read from the fields. The checks run in a fixed order: disease type, then
     * pregnancy time (only when yes is checked), then family history, then treatment. The first
     * failing check shows its toast and returns false.
     */
    private fun isInfoComplete(): Boolean {
        diseaseType = findViewById<EditText>(R.id.et_diseaseType).text.toString().trim()
        takeTreatment = findViewById<EditText>(R.id.et_takeTreatment).text.toString().trim()
        pregnantTime = findViewById<EditText>(R.id.et_pregnantTime).text.toString().trim()
        val yesPregnant = findViewById<RadioButton>(R.id.rb_pregnant_yes).isChecked
        val nopregnant = findViewById<RadioButton>(R.id.rb_pregnant_no).isChecked
        val yesFamilyHistory = findViewById<RadioButton>(R.id.rb_familyHistory_yes).isChecked
        val noFamilyHistory = findViewById<RadioButton>(R.id.rb_familyHistory_no).isChecked

        // If both buttons in a pair were somehow checked, the later assignment wins: no for
        // pregnancy, and no for family history.
        if (yesPregnant) isPregnant = true
        if (nopregnant) isPregnant = false
        if (yesFamilyHistory) isHaveAFamilyHistory = true
        if (noFamilyHistory) isHaveAFamilyHistory = false
        if (null == diseaseType || diseaseType.equals("")) {
            ToastUtil.ShowToast("请选择你的疾病种类")
            return false
        } else if (yesPregnant && (null == pregnantTime || pregnantTime.equals(""))) {
            ToastUtil.ShowToast("请选择你的怀孕时间")
            return false
        } else if (!yesFamilyHistory && !noFamilyHistory) {
            ToastUtil.ShowToast("请选择你是否有家族病史")
            return false
        } else if (null == takeTreatment || takeTreatment.equals("")) {
            ToastUtil.ShowToast("请选择你采取的治疗方式")
            return false
        }
        return true
    }


    /**
     * Each call builds a fresh PopupWindow and layout. which == 1 means the disease list; any
     * other value means the treatment list. The local selected variable is captured by the confirm
     * and wheel listeners.
     */
    fun showPopupWindow(which: Int) {
        var selected: String? = null
        pop = PopupWindow(this)
        val view = layoutInflater.inflate(R.layout.pop, null)
        ll_popup1 = view.findViewById<View>(R.id.ll_popup1) as LinearLayout?

        //窗口的宽度
        pop!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 窗口的高度
        pop!!.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // 背景透明
        pop!!.setBackgroundDrawable(BitmapDrawable())
        // 设置此参数获得焦点，否则无法点击
        pop!!.isFocusable = true
        // 设置点击窗口外边窗口消失
        pop!!.isOutsideTouchable = true
        pop!!.contentView = view

        val parent1 = view.findViewById<View>(R.id.parent1) as AutoRelativeLayout //pop内的布局
        val cancelBtn = view.findViewById<View>(R.id.ar_cancel) as AutoRelativeLayout //取消
        val titleView = view.findViewById<View>(R.id.tv_pop_title) as TextView //标题
        val sureBtn = view.findViewById<View>(R.id.ar_sure) as AutoRelativeLayout //确定
        val wheelView = view.findViewById<View>(R.id.wheelview) as WheelView //滚轮

        // Tapping the popup's outer layout closes it like cancel does, and the fade animation is
        // cleared.
        parent1.setOnClickListener {
            pop!!.dismiss()
            ll_popup1!!.clearAnimation()
        }

        sureBtn.setOnClickListener {
            // Confirm writes the current selection into the field that matches the which argument.
            if (which == 1) {
                findViewById<EditText>(R.id.et_diseaseType).setText(selected.toString())
            } else {
                findViewById<EditText>(R.id.et_takeTreatment).setText(selected.toString())
            }
            pop!!.dismiss()
            ll_popup1!!.clearAnimation()
        }

        cancelBtn.setOnClickListener {
            pop!!.dismiss()
            ll_popup1!!.clearAnimation()
        }

        if (which == 1) {
            titleView.text = "选择疾病种类"
        } else {
            titleView.text = "选择治疗方式"
        }

        wheelView.isCyclic = false
        val list = ArrayList<String>()

        if (which == 1) {
            list.add("1型糖尿病")
            list.add("2型糖尿病")
            list.add("妊娠糖尿病")
            list.add("体检")
            list.add("其它")
        } else {
            list.add("否")
            list.add("口服药")
            list.add("胰岛素")
            list.add("口服药和胰岛素")

        }
        // The wheel reports only changes, so confirming without scrolling uses the first entry.
        selected = list[0]
        wheelView.adapter = ArrayWheelAdapter<String>(list)
        wheelView.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                // index is the wheel position, which matches the list order used by the code
                // mappers.
                selected = list[index]
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // A popup still showing is dismissed so its window is not left attached after the activity
        // is destroyed.
        if (pop != null) {
            if (pop!!.isShowing)
                pop!!.dismiss()
        }
        if (pop != null)
            pop = null
    }

    override fun onResume() {
        // The BaseActivity flag isShow is reset before the base onResume runs.
        isShow = false
        super.onResume()
    }
}
