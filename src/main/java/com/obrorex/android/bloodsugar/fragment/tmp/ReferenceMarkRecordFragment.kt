/*
 * Shows a patient's high and low blood-sugar alarm thresholds, lets the user change them, and
 * opens screens for adding, editing and viewing records. initData reads the access token and
 * patient id from shared preferences and asks WearingPresenter to load the patient, and
 * LoadPatientByPatientIdSuccess copies both thresholds into fields and text views. Tapping a
 * threshold opens a popup wheel of values from 1.7 to 40.0. Confirming sends both thresholds
 * through UpdatePatientDetails, and a successful update reloads the patient. When an add screen
 * returns result 2, offline data is queried and the last blood value is broadcast with action
 * "UPDATE".
 */
package com.obrorex.android.bloodsugar.fragment.tmp

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.provider.AlarmClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick

import com.contrarywind.view.WheelView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.tmp.AddorEditSgValueActivity
import com.obrorex.android.bloodsugar.activity.tmp.AddorEditSgValueSgActivity
import com.obrorex.android.bloodsugar.activity.tmp.PastRecordActivity
import com.obrorex.android.bloodsugar.adapter.ArrayWheelAdapter
import com.obrorex.android.bloodsugar.bean.PatientDto
import com.obrorex.android.bloodsugar.bean.PatientEntity
import com.obrorex.android.bloodsugar.bean.PatientOfflineDataEntity
import com.obrorex.android.bloodsugar.fragment.BaseFragment
import com.obrorex.android.bloodsugar.mvp.presenter.PatientOfflineDataPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.PatientOfflineDataPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.WearingPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.WearingPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.PatientOfflineDataView
import com.obrorex.android.bloodsugar.mvp.view.WearingView
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.zhy.autolayout.AutoRelativeLayout

import java.text.ParseException
import java.text.SimpleDateFormat

class ReferenceMarkRecordFragment : BaseFragment(), PatientOfflineDataView,WearingView {
     /**
      * Set from the add screen's result. It is only checked for being non-empty before the
      * broadcast in patientOfflineDataViewSuccess.
      */
     var sgValue: String? =null
     /**
      * Holds the returned timestamp cut to its first 19 characters, with 'T' replaced by a space
      * to give the yyyy-MM-dd HH:mm:ss shape.
      */
     var newDataDate: String?=null
    var patientOfflineDataPresenter: PatientOfflineDataPresenter? = null
    /**
     * pop and ll_popup1 are replaced on every showPopupWindow2 call. The click handler and the
     * update callbacks dereference them with !!, so a popup must have been built first.
     */
    var pop:PopupWindow?=null
    var ll_popup1: LinearLayout?=null
    /**
     * These defaults stay in place whenever the loaded patient reports 0. Each update sends both
     * values, so the threshold that is not being edited goes out unchanged.
     */
    var highBloodSugarAlarmValue:Float = 13.9f
    var hypoglycemicAlarmValue:Float = 3.9f
    var accessToken:String = ""
    var patientId:Int = 0
    /**
     * The presenter is created once and reused. The load result arrives in
     * LoadPatientByPatientIdSuccess or LoadPatientByPatientIdFailed.
     */
    override fun initData(){
        accessToken = SharePreferUtil.getStringN("accessToken","")
        patientId = SharePreferUtil.getInt("patientId",0)
        if (wearingPresenter == null)
            wearingPresenter = WearingPresenterImpl(this)
        wearingPresenter?.LoadPatientByPatientId(accessToken,patientId)
    }
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        v=inflater.inflate(R.layout.referencemarkrecord, container, false)
        // Binding wires the @OnClick ids below to onViewClicked. It must run on the inflated view
        // before it is returned.
        ButterKnife.bind(this, v!!)
        return v
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ar_reference_add,R.id.ar_reference_add_sg, R.id.ar_reference_edit,R.id.ar_reference_edit_sg,R.id.ar_reference_history,R.id.ar_reference_history_sg,R.id.ar_reference_remind,R.id.ar_highSg,R.id.ar_lowSg)
    fun onViewClicked(view: View) {
        // Both add buttons use request code 1 so onActivityResult handles their result. The edit
        // and history buttons start PastRecordActivity without expecting a result.
        when (view.id) {
           R.id.ar_reference_add -> {
               val intent : Intent = Intent(context,AddorEditSgValueActivity::class.java)
               intent.putExtra("operation",1)    //operation =1，：手动录入血糖值=》添加
               startActivityForResult(intent,1)    //返回数据
           }
            R.id.ar_reference_add_sg -> {
                val intent : Intent = Intent(context,AddorEditSgValueSgActivity::class.java)
                intent.putExtra("operation",1)    //operation =1，：手动录入血糖值=》添加
                startActivityForResult(intent,1)    //返回数据
            }
            R.id.ar_reference_edit ->    {//operation =2，：修改血糖记录表  edit：判断修改的是什么值，0：血糖值，1：胰岛素
                val intent :Intent =Intent(context,PastRecordActivity::class.java)
                intent.putExtra("edit",1)
                intent.putExtra("operation",2)
                startActivity(intent)
            }
            R.id.ar_reference_edit_sg ->    {//operation =2，：修改血糖记录表  edit：判断修改的是什么值，0：血糖值，1：胰岛素
                val intent :Intent =Intent(context,PastRecordActivity::class.java)
                intent.putExtra("edit",0)
                intent.putExtra("operation",2)
                startActivity(intent)
            }
            R.id.ar_reference_history -> {//operation =3，：查看历史
                val intent :Intent =Intent(context,PastRecordActivity::class.java)
                intent.putExtra("operation",3)
                intent.putExtra("edit",1)
                startActivity(intent)
            }
            R.id.ar_reference_history_sg -> {//operation =3，：查看历史
                val intent :Intent =Intent(context,PastRecordActivity::class.java)
                intent.putExtra("edit",0)
                intent.putExtra("operation",3)
                startActivity(intent)
            }
            R.id.ar_reference_remind -> {
               // Opens the system's set-alarm screen with no preset time or message.
               startActivity(Intent(AlarmClock.ACTION_SET_ALARM))
            }
            R.id.ar_highSg -> {
                // showPopupWindow2 must run before the animation and showAtLocation, because it
                // creates the pop and ll_popup1 used here. Argument 1 makes the confirm button
                // replace the high threshold.
                showPopupWindow2(1)
                ll_popup1!!.startAnimation(  AnimationUtils.loadAnimation(
                        context, R.anim.fade_ins
                ) )
                pop!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
            }
            R.id.ar_lowSg -> {
                // Argument 2 makes the confirm button replace the low threshold instead.
                showPopupWindow2(2)
                ll_popup1!!.startAnimation(  AnimationUtils.loadAnimation(
                        context, R.anim.fade_ins
                ) )
                pop!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
            }

        }
    }
    /**
     * Only request 1 with result 2 is handled, and every other combination is ignored. data must
     * be non-null and carry a newDataDate of at least 19 characters, otherwise substring throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {//操作结果：2
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 ) {

            if (resultCode == 2) {  //手动添加获取数值结果为2
                // These locals shadow the fields and are re-read from preferences for this query.
                val accessToken:String= SharePreferUtil.getStringN("accessToken","")
                val patientId:Int= SharePreferUtil.getInt("patientId",0)
                newDataDate = data!!.getStringExtra("newDataDate")
                newDataDate = newDataDate!!.substring(0,19)
                newDataDate = newDataDate?.replace("T"," ")
                sgValue = data.getStringExtra("sgValue")
                // A new presenter is built for each result. Its reply comes back through the two
                // patientOfflineData callbacks below.
                patientOfflineDataPresenter = PatientOfflineDataPresenterImpl(this)
                patientOfflineDataPresenter?.patientOfflineData(accessToken,patientId,1)
            }
        }
    }
    override fun patientOfflineDataViewSuccess(result: ArrayList<PatientOfflineDataEntity>) {
        // Takes the last entry, so the list must be non-empty. For example, with three entries,
        // result[2] is used.
        val bg = result[result.size-1].bloodCbValue
        if (sgValue !="" && sgValue !=null)
            postBroadcast(bg.toString())
    }
    /**
     * Any receiver registered for action "UPDATE" gets the value as extra "bg". The fragment must
     * be attached, because activity is dereferenced with !!.
     */
    private fun postBroadcast(bg: String) {
        val intent = Intent()
        intent.action="UPDATE"
        intent.putExtra("bg",bg)
        activity!!.sendBroadcast(intent)//发送广播
    }
    override fun patientOfflineDataViewFailed(message: String?) {
        if (message != null)
            ToastUtil.ShowToast(message)
    }
    /**
     * Parses both strings as yyyy-MM-dd HH:mm:ss and returns end minus start in seconds. hours and
     * minutes already include the whole days, so each branch avoids counting days twice. Example:
     * 1 d 1 h 1 min 1 s gives days=1, hours=25, minutes=1441, seconds=1. The first branch then
     * yields 1 + 25·3600 + (1441−1440)·60 = 90061. If parsing fails, result stays null and the
     * final !! throws.
     */
    fun getSecond(startTime: String, endTime: String): Long {
        var result: Long? = null
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val date = simpleDateFormat.parse(endTime)
            val date1 = simpleDateFormat.parse(startTime)

            val diff = date.time - date1.time
            val days = diff / 86400000L
            val hours = diff % 86400000L / 3600000L + days * 24//包含整天换算的小时
            val minutes = diff % 86400000L % 3600000L / 60000L + days * 24 * 60//包含整天换算的分钟
            val seconds = diff % 86400000L % 3600000L % 60000L / 1000L

            //单位：s
            result = if (days != 0L && hours != 0L && minutes != 0L) {
                seconds + hours * 60 * 60 + (minutes - days * 24 * 60) * 60
            } else if (days != 0L && hours != 0L && minutes == 0L) {
                seconds + days * 24 * 60 * 60 + hours * 60 * 60
            } else if (days != 0L && hours == 0L && minutes != 0L) {
                seconds + days * 24 * 60 * 60 + minutes * 60
            } else if (days == 0L && hours != 0L && minutes != 0L) {
                seconds + hours * 60 * 60 + minutes * 60
            } else if (days != 0L && hours == 0L && minutes == 0L) {
                seconds + days * 24 * 60 * 60
            } else if (days == 0L && hours != 0L && minutes == 0L) {
                seconds + hours * 60 * 60
            } else if (days == 0L && hours == 0L && minutes != 0L) {
                seconds + minutes * 60
            } else {
                seconds
            }
            // The printed breakdown subtracts the whole-day parts back out, so it shows days,
            // hours, minutes and seconds separately.
            println("时间相差：${days}天${hours - 24 * days}小时${minutes -
                    24 * 60 * days}分钟${seconds}秒。")
            println("hour="+hours+",min="+minutes+",sec = " + result);
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        Log.i("tag", result.toString())
        return result!!
    }
    @SuppressLint("InflateParams")
    fun showPopupWindow2(which:Int) {

        // A fresh window is created on each call. The earlier one is only replaced here, not
        // dismissed.
        pop = PopupWindow(context)
        val view: View = layoutInflater.inflate(R.layout.pop, null)
        ll_popup1 = view.findViewById(R.id.ll_popup1) as LinearLayout
        pop!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        pop!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A background set together with focusable and outside-touchable lets taps outside the
        // window close it.
        pop!!.setBackgroundDrawable(BitmapDrawable())
        pop!!.isFocusable = true
        pop!!.isOutsideTouchable = true
        pop!!.contentView = view
        val parent = view.findViewById(R.id.parent1) as AutoRelativeLayout
        val ar_cancel=view.findViewById(R.id.ar_cancel) as AutoRelativeLayout//取消(暂无事件处理)
        val tv_pop_title=view.findViewById(R.id.tv_pop_title) as TextView//标题(暂无事件处理)
        val ar_sure=view.findViewById(R.id.ar_sure) as AutoRelativeLayout//确定

        val wheelView: WheelView = view.findViewById(R.id.wheelview)
        // Tapping the surrounding area closes the popup and stops the fade animation.
        parent.setOnClickListener {
            pop!!.dismiss()
            ll_popup1!!.clearAnimation()
        }
        wheelView.isCyclic = false
        // The shared list is rebuilt on each open: i from 17 to 400 gives 384 strings, "1.7" up to
        // "40.0". For example, i=139 becomes "13.9".
        mOptionsItems.clear()
        for (i in 17..400) {
            mOptionsItems.add((i / 10.0).toString())
        }
        // highSg starts at the wheel's current item and then follows each selection the wheel
        // reports.
        var highSg:String? = mOptionsItems[wheelView.currentItem]
        // The closure reads highSg at click time, so it sends the most recently selected wheel
        // value. toFloat turns "13.9" back into 13.9f.
        ar_sure.setOnClickListener {
            if (which==1){
                wearingPresenter?.UpdatePatientDetails(accessToken,patientId,highSg!!.toFloat(),hypoglycemicAlarmValue)
            }else {
                wearingPresenter?.UpdatePatientDetails(accessToken,patientId,highBloodSugarAlarmValue,highSg!!.toFloat())
            }
        }
        // The selection listener writes into the same highSg variable that the confirm closure
        // captured.
        wheelView.adapter = ArrayWheelAdapter(mOptionsItems)
            wheelView.setOnItemSelectedListener { index ->
                highSg = mOptionsItems[index]

            }
    }

    /**
     * The popup closes whatever the code is. Only code 0 shows the toast and reloads the patient,
     * so the text views then show the stored values.
     */
    override fun UpdatePatientDetailsSuccess(result: PatientEntity) {
        pop!!.dismiss()
        ll_popup1!!.clearAnimation()
        if (result.code==0){
            ToastUtil.ShowToast("修改成功")
            wearingPresenter?.LoadPatientByPatientId(accessToken,patientId)
        }
    }

    /**
     * On failure the popup closes, the error is only logged, and the fields keep their previous
     * thresholds.
     */
    override fun UpdatePatientDetailsFailed(message: String?) {
        pop!!.dismiss()
        ll_popup1!!.clearAnimation()
        Log.e("gjj","修改失败$message")
    }
    /**
     * Declared here but created in initData. It is shared by the load and update calls.
     */
    var wearingPresenter: WearingPresenter? = null
    /**
     * A value of 0 is treated as unset, so the default or earlier value stays. For example, a high
     * value of 0 leaves the text showing 13.9. view!! requires the fragment's view to exist when
     * the reply arrives.
     */
    override fun LoadPatientByPatientIdSuccess(result: PatientDto) {
        if (result.highBloodSugarAlarmValue != 0f)
        {
            highBloodSugarAlarmValue = result.highBloodSugarAlarmValue
        }
        if (result.hypoglycemicAlarmValue != 0f)
        {
            hypoglycemicAlarmValue = result.hypoglycemicAlarmValue
        }
        var tvHighSg =view!!.findViewById(R.id.tv_highSg)as TextView
        tvHighSg.text = "" + highBloodSugarAlarmValue
        var tvLowSg =view!!.findViewById(R.id.tv_lowSg)as TextView
        tvLowSg.text = ""+hypoglycemicAlarmValue
    }

    /**
     * Only logs, so the text views keep whatever they showed before.
     */
    override fun LoadPatientByPatientIdFailed(message: String?) {
        Log.e("gjj","加载失败$message")
    }
    /**
     * Both WearingView callbacks are left empty, so those results are ignored by this fragment.
     */
    override fun WearingViewSuccess(result: PatientEntity) {
    }

    override fun WearingViewFailed(message: String?) {
    }

    /**
     * Backing list for the wheel adapter and for reading selections by index. It is cleared and
     * refilled in showPopupWindow2.
     */
    val mOptionsItems = ArrayList<String>()
}
