/*
 * Collects a patient's profile (name, age, sex, pregnancy answers, medical history flags and a
 * complication type) and sends it to the server through SupplementUserinfoPresenter. Radio group
 * listeners copy each checked button into an activity field, while check() reads the name, age and
 * pregnancy date from the views just before submit builds a UserInfoDto. When the activity is
 * started with a non-empty "type" extra, it first loads the stored patient through
 * LoadPatientPresenter and fills the views. On a successful update it writes the profile to
 * SharePreferUtil and merges it into the locally stored User JSON. With an empty type it then
 * opens MainActivity; otherwise it just finishes.
 */
package com.obrorex.android.bloodsugar.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.google.gson.Gson
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.adapter.ArrayWheelAdapter
import com.obrorex.android.bloodsugar.bean.LoadPatientEntity
import com.obrorex.android.bloodsugar.bean.SupplementUserInfoEntity
import com.obrorex.android.bloodsugar.bean.UserEntity
import com.obrorex.android.bloodsugar.bean.UserInfoDto
import com.obrorex.android.bloodsugar.db.UserDaoUtils
import com.obrorex.android.bloodsugar.db.bean.User
import com.obrorex.android.bloodsugar.mvp.presenter.LoadPatientPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.LoadPatientPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.SupplementUserinfoPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.SupplementUserinfoPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.LoadPatientView
import com.obrorex.android.bloodsugar.mvp.view.SupplementUserInfoView
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.view.LineWrapRadioGroup
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.AutoRelativeLayout

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class SupplementUserinfoActivity : BaseActivity(), SupplementUserInfoView, LoadPatientView {

    /**
     * supplementUserinfoPresenter is rebuilt on every submit click, while loadPatientPresenter is
     * created lazily in loadData and then reused.
     */
    var supplementUserinfoPresenter: SupplementUserinfoPresenter? = null
    var loadPatientPresenter: LoadPatientPresenter? = null


    /**
     * Created only inside queryUser, so saveUser2LocalDb depends on queryUser having run first.
     */
    private var userDaoUtils: UserDaoUtils? = null


    /**
     * accessToken and patientId come from SharePreferUtil in initData, with defaults "" and 0.
     */
    var accessToken: String? = null
    var patientId: Int? = null
    var fullName: String? = null
    /**
     * Set only by check(), which parses the text of tv_age.
     */
    var age: Int? = null
    /**
     * The sex listener sets 0 for rb_sex_man and 1 for rb_sex_woman; check() and
     * loadPatientViewSuccess treat 1 as the case with pregnancy sections.
     */
    var gender = 0  //性别
    var isPregnant: Boolean = false  //是否怀孕
    /**
     * After check() this holds "yyyy-MM-dd 00:00:00", or null when the patient is not a pregnant
     * woman.
     */
    var pregnantTime: String? = null  //怀孕时间
    var isGDMMedicalHistory: Boolean = false//是否有妊娠期糖尿病病史
    var isGiganticDelivery: Boolean = false//是否曾有巨大儿分娩史
    var isPolycysticOvarySyndrome = false //是否有多囊卵巢综合症
    var isHaveAFamilyHistory = false //是否有家族糖尿病史
    /**
     * The rg_history listener sets values 0 to 4; the default 1 is the value rb_history_2 stands
     * for and stays in place if no button in that group becomes checked.
     */
    var issueType = 1 //并发症类型


    /**
     * Both are replaced by a fresh popup and layout on each showPopupWindow call.
     */
    var pop: PopupWindow? = null
    var ll_popup1: LinearLayout? = null


    /**
     * A non-empty "type" extra switches the screen into edit mode: the existing patient is loaded
     * first, and success finishes instead of opening MainActivity.
     */
    var type: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_supplement_userinfo)
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)
        initView()
    }

    /**
     * initData may start the patient load before initRadioGroup registers the listeners. Loaded
     * answers reach the fields through those listeners only when the response arrives after
     * registration.
     */
    override fun initView() {
        initData()
        initRadioGroup()
    }

    private fun initPicture() {
        var drawable: Drawable = resources.getDrawable(R.drawable.icon_warning)
        var textView: TextView =
            findViewById<View>(R.id.tv_polarization_desc) as TextView
        textView.setCompoundDrawablesWithIntrinsicBounds(
            drawable, null,
            null, null
        )
        textView.compoundDrawablePadding = 4



    }

    /**
     * Each listener reads group.checkedRadioButtonId rather than checkedId. When nothing is
     * checked, the id is -1, which matches no branch, so the field keeps its previous value.
     */
    private fun initRadioGroup() {

        //是否有家族糖尿病史监听
        var rg_family_history: RadioGroup = findViewById(R.id.rg_family_history)
        rg_family_history.setOnCheckedChangeListener(object:RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                when (group.checkedRadioButtonId) {
                    R.id.rb_family_history_yes -> isHaveAFamilyHistory = true
                    R.id.rb_family_history_no -> isHaveAFamilyHistory = false
                }
            }
        })
        //性别监听
        var rg_sex: RadioGroup = findViewById(R.id.rg_sex)
        // Choosing man hides the female-only sections and clears the pregnancy state. Choosing
        // woman shows them again.
        rg_sex.setOnCheckedChangeListener(object:RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                when (group.checkedRadioButtonId) {
                    R.id.rb_sex_man -> {
                        gender = 0
                        findViewById<AutoLinearLayout>(R.id.all_sex).visibility = View.GONE
                        findViewById<AutoLinearLayout>(R.id.ll_is_pregnant).visibility = View.GONE

                        //变身为男人 将怀孕、怀孕时间清空
                        findViewById<AutoLinearLayout>(R.id.ll_pregnant_time).visibility = View.GONE
                        isPregnant = false
                        pregnantTime = null
                    }
                    // Showing the pregnancy sections takes isPregnant from the checked
                    // rg_is_pregnant button.
                    R.id.rb_sex_woman -> {
                        gender = 1
                        isPregnant = findViewById<RadioButton>(R.id.rb_is_pregnant_yes).isChecked
                        findViewById<AutoLinearLayout>(R.id.all_sex).visibility = View.VISIBLE
                        findViewById<AutoLinearLayout>(R.id.ll_is_pregnant).visibility = View.VISIBLE

                        findViewById<AutoLinearLayout>(R.id.ll_pregnant_time).visibility = View.VISIBLE
                    }
                }
            }
        })
        //是否怀孕监听
        var rg_is_pregnant: RadioGroup = findViewById(R.id.rg_is_pregnant)
        // The pregnant answer toggles the all_is_pregnant section together with isPregnant.
        rg_is_pregnant.setOnCheckedChangeListener(object:RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                when (group.checkedRadioButtonId) {
                    R.id.rb_is_pregnant_no -> {
                        isPregnant = false
                        findViewById<AutoLinearLayout>(R.id.all_is_pregnant).visibility = View.GONE
                    }
                    R.id.rb_is_pregnant_yes -> {
                        isPregnant = true
                        findViewById<AutoLinearLayout>(R.id.all_is_pregnant).visibility = View.VISIBLE
                    }
                }
            }
        })
        //是否有巨大儿分娩史监听
        var rg_big_baby: RadioGroup = findViewById(R.id.rg_big_baby)
        rg_big_baby.setOnCheckedChangeListener(object:RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                when (group.checkedRadioButtonId) {
                    R.id.rb_big_baby_no -> isGiganticDelivery = false
                    R.id.rb_big_baby_yes -> isGiganticDelivery = true
                }
            }
        })
        //是否有多囊卵巢监听
        var rg_polycystic_ovary_syndrome: RadioGroup = findViewById(R.id.rg_polycystic_ovary_syndrome)
        rg_polycystic_ovary_syndrome.setOnCheckedChangeListener(object:RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                when (group.checkedRadioButtonId) {
                    R.id.rb_polycystic_ovary_syndrome_no -> isPolycysticOvarySyndrome = false
                    R.id.rb_polycystic_ovary_syndrome_yes -> isPolycysticOvarySyndrome = true
                }
            }
        })
        //是否有妊娠期糖尿病病史监听
        var rg_gdm: RadioGroup = findViewById(R.id.rg_gdm)
        rg_gdm.setOnCheckedChangeListener(object:RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                when (group.checkedRadioButtonId) {
                    R.id.rb_gdm_no -> isGDMMedicalHistory = false
                    R.id.rb_gdm_yes -> isGDMMedicalHistory = true
                }
            }
        })
        //是否有并发症监听
        var rg_history: LineWrapRadioGroup = findViewById(R.id.rg_history)
        // Maps the five buttons to issueType 0 to 4 in order; for example rb_history_3 gives 2,
        // which loadPatientViewSuccess maps back to rb_history_3.
        rg_history.setOnCheckedChangeListener(object:RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                when (group.checkedRadioButtonId) {
                    R.id.rb_history_1 -> issueType = 0
                    R.id.rb_history_2 -> issueType = 1
                    R.id.rb_history_3 -> issueType = 2
                    R.id.rb_history_4 -> issueType = 3
                    R.id.rb_history_5 -> issueType = 4
                }
            }
        })
    }


    /**
     * The token and patient id are read before loadData, which passes both to the presenter.
     */
    private fun initData() {
        val intent = intent
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)
        type = intent.getStringExtra("type")
        if (!TextUtils.isEmpty(type)) {
            loadData()
        }
    }

    /**
     * The progress dialog shown here is dismissed in loadPatientViewSuccess or
     * loadPatientViewFailed.
     */
    private fun loadData() {
        showProgressDialog("请稍候")
        if (loadPatientPresenter == null) {
            loadPatientPresenter = LoadPatientPresenterImpl(this)
        }
        loadPatientPresenter!!.getPatientByPatientId(accessToken!!, patientId!!)
    }

    /**
     * Handles three clicks: submit runs check() and sends the update, the pregnancy date field
     * opens the date picker, and the age row opens the age wheel popup.
     */
    @OnClick(R.id.bt_submit, R.id.et_pregnant_time, R.id.layout_age)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.bt_submit -> if (check()) {
                showProgressDialog("请求中...")
                supplementUserinfoPresenter = SupplementUserinfoPresenterImpl(this)
                if (supplementUserinfoPresenter != null) {
                    // age and fullName are non-null here because check() returned true only after
                    // assigning both. pregnantTime may be null for men or women who are not
                    // pregnant.
                    supplementUserinfoPresenter!!.updatePatientInfo(
                        accessToken!!,
                        UserInfoDto(
                            age!!,
                            gender,
                            isGDMMedicalHistory,
                            isGiganticDelivery,
                            isHaveAFamilyHistory,
                            isPolycysticOvarySyndrome,
                            isPregnant,
                            issueType,
                            fullName!!,
                            patientId!!,
                            pregnantTime
                        )
                    )
                }
            }
            R.id.et_pregnant_time -> {
                hideKeyboard()
                showDatePicker()
            }
            // The popup is built first so that ll_popup1 and pop exist before the fade animation
            // starts and the window is shown at the bottom, anchored to the clicked view.
            R.id.layout_age -> {
                // 隐藏输入法
                hideKeyboard()
                showPopupWindow()

                ll_popup1!!.startAnimation(
                    AnimationUtils.loadAnimation(
                        this,
                        R.anim.fade_ins
                    )
                )
                pop!!.showAtLocation(view,Gravity.BOTTOM, 0, 0)
            }
        }
    }

    //产生一个PopupWindow对象
    fun showPopupWindow() {
        var selectedAge: String? = null

        pop = PopupWindow(this)
        val view = layoutInflater.inflate(R.layout.pop, null)
        ll_popup1 = view.findViewById<View>(R.id.ll_popup1) as LinearLayout

        pop!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        pop!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        pop!!.setBackgroundDrawable(BitmapDrawable())

        pop!!.isFocusable = true
        pop!!.isOutsideTouchable = true
        pop!!.contentView = view

        val parent = view.findViewById<View>(R.id.parent1) as AutoRelativeLayout
        val cancel = view.findViewById<View>(R.id.ar_cancel) as AutoRelativeLayout
        val button = view.findViewById<View>(R.id.tv_pop_title) as TextView
        val sure = view.findViewById<View>(R.id.ar_sure) as AutoRelativeLayout
        // parent1 is the popup's root area, so a tap on it closes the popup, the same as cancel.
        parent.setOnClickListener {
            pop!!.dismiss()
            ll_popup1!!.clearAnimation()
        }
        // For example, after scrolling to index 29, this writes "30" into tv_age, which check()
        // later parses as age 30.
        sure.setOnClickListener{
            findViewById<TextView>(R.id.tv_age).text = selectedAge.toString()
            pop!!.dismiss()
            ll_popup1!!.clearAnimation()
        }
        cancel.setOnClickListener{
            pop!!.dismiss()
            ll_popup1!!.clearAnimation()
        }
        button.text = "选择年龄"
        val wv = view.findViewById<View>(R.id.wheelview) as WheelView
        wv.setCyclic(false)

        //定义个集合
        val worldies = ArrayList<String>()
        for (i in 1..110) {
            worldies.add("" + i)
        }
        // Starts at "1", so pressing sure without moving the wheel selects age 1.
        selectedAge = worldies[0]
        wv.setAdapter(ArrayWheelAdapter(worldies))
        wv.setOnItemSelectedListener(object :OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                selectedAge = worldies[index]
            }
        })
    }

    fun getTime(date: Date):String {//可根据需要自行截取数据显示
        val format =  SimpleDateFormat("yyyy年MM月dd日")
        val date = format.format(date)
        return date
    }

    /**
     * Validates the form in order (name, then age, then pregnancy date) and stops at the first
     * missing value with a toast and false. As side effects it sets fullName, age and
     * pregnantTime, which the submit branch then reads.
     */
    private fun check(): Boolean {
        fullName = findViewById<EditText>(R.id.et_fullName).text.toString().trim()
        Log.i("--->xx", findViewById<TextView>(R.id.tv_age).text.toString().trim())
        // trim() never returns null, so only the empty check decides this case.
        if (fullName == null || fullName == "") {
            ToastUtil.ShowToast("请输入姓名")
            return false
        }

        if (findViewById<TextView>(R.id.tv_age).text.toString().trim() == null || findViewById<TextView>(R.id.tv_age).text.toString().trim() == "") {
            ToastUtil.ShowToast("请选择年龄")
            return false
        } else {
            // tv_age is filled only by the age popup or by loadPatientViewSuccess, both with digit
            // strings, so parseInt receives a number.
            age = Integer.parseInt(findViewById<TextView>(R.id.tv_age).text.toString().trim())
        }

        // The pregnancy date is required and read only for a woman who answered pregnant.
        // Otherwise pregnantTime is reset to null.
        if (gender == 1 && isPregnant) {
            pregnantTime = findViewById<EditText>(R.id.et_pregnant_time).text.toString().trim()
            if (TextUtils.isEmpty(pregnantTime)) {
                ToastUtil.ShowToast("请选择怀孕时间")
                return false
            }
            // For example, "2020-03-05" from the date picker becomes "2020-03-05 00:00:00".
            pregnantTime = pregnantTime + " 00:00:00"
        } else {
            pregnantTime = null
        }
        return true
    }


    /**
     * A result code of 0 counts as success; any other code shows the server message and leaves the
     * form open for another try.
     */
    override fun supplementUserInfoSuccess(result: SupplementUserInfoEntity) {
        if (result.code == 0) {
            dismissProgressDialog()
            SharePreferUtil.putString("fullName", fullName!!)
            SharePreferUtil.putInt("gender", gender)
            SharePreferUtil.putString("age", age!!.toString())
            SharePreferUtil.putBoolean("isPregnant", isPregnant)
            SharePreferUtil.putBoolean("is_login", true)
            SharePreferUtil.putInt("registPercentage", 999)
            val mContext = this@SupplementUserinfoActivity
            // queryUser also creates userDaoUtils, which saveUser2LocalDb needs, so this call must
            // come before the save.
            val user = queryUser(patientId!!, mContext)
            LogUtil.e("reg -> ", "user == null? " + (user == null))

            // The stored JSON of the local user is parsed, updated with the fields just submitted,
            // and saved back. This relies on a record already existing for patientId.
            val userEntity = Gson().fromJson(user!!.userInfoStr, UserEntity::class.java)
            userEntity.fullName = (fullName!!)
            userEntity.gender = (gender)
            userEntity.age = (age!!.toString())
            userEntity.isPregnant = (isPregnant)
            userEntity.pregnantTime = (pregnantTime)
            userEntity.issueType =(issueType)
            saveUser2LocalDb(userEntity, mContext)
            // An empty type means the first-time profile flow, which records the login time and
            // opens MainActivity. The edit flow only finishes and returns to the previous screen.
            if (TextUtils.isEmpty(type)) {
                ToastUtil.ShowToast("操作成功!")
                startActivity(Intent(mContext, MainActivity::class.java))
                SharePreferUtil.putLong("last_login_time", System.currentTimeMillis())
                SharePreferUtil.putBoolean("is_login", true)
                finish()
            } else {
                ToastUtil.ShowToast("操作成功!")
                SharePreferUtil.putString("fullName", fullName!!)
                SharePreferUtil.putInt("gender", gender)
                SharePreferUtil.putString("age", age!!.toString())
                SharePreferUtil.putBoolean("isPregnant", isPregnant)
                finish()
            }
        } else {
            dismissProgressDialog()
            ToastUtil.ShowToast(result.message)
        }
    }

    /**
     * When the message is null, only the dialog is dismissed and no toast appears.
     */
    override fun supplementUserInfoFailed(message: String?) {
        dismissProgressDialog()
        message?.let { ToastUtil.ShowToast(it) }
    }

    /**
     * Fills the form from the loaded patient. Each yes and no pair is set together so that exactly
     * one button matches the stored flag. The pregnancy and large-baby answers are restored only
     * for gender 1.
     */
    override fun loadPatientViewSuccess(result: LoadPatientEntity) {


        dismissProgressDialog()
        val patient = result.data
        findViewById<EditText>(R.id.et_fullName).setText(patient.userInfoVo.fullName)
        // Written as plain digits so that check() can parse the value back into age.
        findViewById<TextView>(R.id.tv_age).text = "" + patient.age
        findViewById<RadioButton>(R.id.rb_family_history_yes).isChecked =
            patient.isHaveAFamilyHistory
        findViewById<RadioButton>(R.id.rb_family_history_no).isChecked =
            !patient.isHaveAFamilyHistory
        findViewById<RadioButton>(R.id.rb_sex_man).isChecked =
            patient.userInfoVo.gender == 0
        findViewById<RadioButton>(R.id.rb_sex_woman).isChecked =
            patient.userInfoVo.gender == 1
        if (patient.userInfoVo.gender == 1) {
            findViewById<RadioButton>(R.id.rb_is_pregnant_yes).isChecked =
                patient.isPregnant
            findViewById<RadioButton>(R.id.rb_is_pregnant_no).isChecked =
                !patient.isPregnant
            // Keeps the first ten characters, the yyyy-MM-dd part, of a value such as "2020-03-05
            // 00:00:00". This matches the format the date picker writes and check() extends.
            if (!TextUtils.isEmpty(patient.pregnantTime)) findViewById<EditText>(R.id.et_pregnant_time).setText(
                patient.pregnantTime.substring(
                    0,
                    10
                )
            )

            findViewById<RadioButton>(R.id.rb_big_baby_yes).isChecked =
                patient.isGiganticDelivery
            findViewById<RadioButton>(R.id.rb_big_baby_no).isChecked =
                !patient.isGiganticDelivery
        }
        findViewById<RadioButton>(R.id.rb_polycystic_ovary_syndrome_yes).isChecked =
            patient.isPolycysticOvarySyndrome
        findViewById<RadioButton>(R.id.rb_polycystic_ovary_syndrome_no).isChecked =
            !patient.isPolycysticOvarySyndrome
        findViewById<RadioButton>(R.id.rb_gdm_yes).isChecked =
            patient.isGDMMedicalHistory
        findViewById<RadioButton>(R.id.rb_gdm_no).isChecked =
            !patient.isGDMMedicalHistory

        findViewById<RadioButton>(R.id.rb_history_1).isChecked =
            patient.issueType == 0
        findViewById<RadioButton>(R.id.rb_history_2).isChecked =
            patient.issueType == 1
        findViewById<RadioButton>(R.id.rb_history_3).isChecked =
            patient.issueType == 2
        findViewById<RadioButton>(R.id.rb_history_4).isChecked =
            patient.issueType == 3
        findViewById<RadioButton>(R.id.rb_history_5).isChecked =
            patient.issueType == 4
    }

    /**
     * The failure message is dereferenced with !!, so a null message cannot reach the toast.
     */
    override fun loadPatientViewFailed(message: String?) {
        dismissProgressDialog()
        ToastUtil.ShowToast(message!!)
    }


    /**
     * Shows a year, month and day picker and writes the chosen date as yyyy-MM-dd into
     * et_pregnant_time. Because Calendar months are zero-based, the range runs from 1 February
     * 2017 to 28 March 2050. The wheel starts at 2020-02-28, or at today if that string fails to
     * parse.
     */
    private fun showDatePicker() {
        @SuppressLint("SimpleDateFormat")
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(2017, 1, 1)
        val endDate = Calendar.getInstance()
        endDate.set(2050, 2, 28)
        val pvTime: TimePickerView
        try {
            val date = sdf.parse("2020-02-28")
            selectedDate.time = date
        } catch (e: Exception) {

        }

        pvTime = TimePickerBuilder(this) { date, _ ->

            val time = sdf.format(date)
            val a = date.time
            findViewById<EditText>(R.id.et_pregnant_time).setText(time)
        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "", "", "")
            .isCenterLabel(false)
            .setDividerColor(-0x333333)
            .isCyclic(false)
            .setTitleText("怀孕时间")
            .build()
        pvTime.show()
    }

    /**
     * Serializes the entity into a User with a null id. If a row with the same patientId exists,
     * its _id is copied so that updateUser overwrites that row instead of adding a second one.
     * Otherwise the user is inserted. Returns the DAO result, or false for a null entity.
     */
    private fun saveUser2LocalDb(entity: UserEntity?, context: Context): Boolean {
        if (entity == null) return false
        //将user 缓存到数据库中
        val user = User(null, entity.patientId, Gson().toJson(entity))
        val queryUser = userDaoUtils!!.queryUserByPatientId(user.patientId)
        return if (queryUser == null) {
            userDaoUtils!!.insertUser(user)
        } else {
            user._id = queryUser._id
            userDaoUtils!!.updateUser(user)//更新数据
        }
    }

    /**
     * Creates UserDaoUtils on first use and looks up the single stored user for the given patient
     * id; the result can be null.
     */
    private fun queryUser(patientid: Int, context: Context): User? {
        if (userDaoUtils == null) userDaoUtils = UserDaoUtils(context)
        return userDaoUtils!!.queryUserByPatientId(patientid)
    }

}
