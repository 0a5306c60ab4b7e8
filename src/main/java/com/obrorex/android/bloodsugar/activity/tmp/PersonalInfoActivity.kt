/*
 * Shows and edits the signed-in user's profile. initView reads the access token, user id and last
 * hbA1C from SharePreferUtil and asks LoadUserDetailsPresenterImpl for the full record, which
 * loadUserDetailsViewSuccess writes into the rows. Tapping a row opens a two-button bottom popup,
 * a wheel picker popup or ChangeNameActivity. Each path sets apiType and then sends one field
 * through updateUserDetails, and updateUserDetailsSuccess reads apiType to refresh only that row.
 * A new avatar goes from camera or album to a JPEG file, then to a multipart upload through
 * DocumentPresenterImpl; the first returned URL is then sent as a profile update.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import butterknife.OnClick
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.adapter.ArrayWheelAdapter
import com.obrorex.android.bloodsugar.bean.DocumentEntity
import com.obrorex.android.bloodsugar.bean.UpdateUserWithAvatarEntity
import com.obrorex.android.bloodsugar.mvp.presenter.DocumentPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.DocumentPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.LoadUserDetailsPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.LoadUserDetailsPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.UpdateUserDetailsPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.UpdateUserDetailsPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.DocumentView
import com.obrorex.android.bloodsugar.mvp.view.LoadUserDetailsView
import com.obrorex.android.bloodsugar.mvp.view.UpdateUserDetailsView
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.TitleBuilder2
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.utils.UtilImags
import com.obrorex.android.bloodsugar.view.CircleImageView
import com.zhy.autolayout.AutoRelativeLayout
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Serves as the view for three presenters, each calling back into its matching success or failed
 * method. All three failed methods only show the message as a toast, and only when it is non-null.
 */
class PersonalInfoActivity : BaseActivity(),DocumentView,UpdateUserDetailsView,LoadUserDetailsView {
    /**
     * Code of the field most recently sent for update, read by updateUserDetailsSuccess to pick
     * the row to refresh. Codes set in this class: 10 avatar, 11 gender, 13 name, 14–23 wheel
     * choices, 24 hbA1C. It is set before the request starts and holds only the latest code.
     */
    var apiType:Int?=null
    /**
     * Request code for the capture intent. It is also passed through requestPermission so that
     * operation knows which intent to start.
     */
    val CAMERA=500 //调用相机
    /**
     * Request code for the media picker. Any code other than CAMERA that reaches operation opens
     * the picker.
     */
    val ALBUM=520 //调用相册

    /**
     * Replaced by every showPopupWindow or showPopupWindow2 call. onViewClicked shows it right
     * after, and every dismiss path reaches the popup through this field.
     */
    var pop:PopupWindow?=null//底部弹出框
    //用户参数
    var accessToken:String?=null
    /**
     * Read once in initView together with accessToken and forced non-null in every presenter call.
     */
    var userId:Int?=null
    /**
     * Holds either the server avatar URL or a local file path. The camera and album paths
     * overwrite it with a file path that upload reads, and the apiType 10 response puts the URL
     * back.
     */
    var avatar:String?=null
    /**
     * Dotted yyyy.MM.dd birth date, assigned only in the apiType 12 branch.
     */
    var birth:String?=null
    /**
     * heightNum through isGDMMedicalHistory keep the last wheel choice. The string fields hold the
     * picked label, which showPopupWindow2 turns into the code or boolean that is actually sent.
     */
    var heightNum:Int?=null
    var weightNum:Int?=null
    var lifeStyle:String?=null
    var diseaseType:String?=null
    var isPregnant:String?=null
    var isFamilyHistory:String?=null
    var isTakeTreatment:String?=null
    var isGiganticDelivery:String?=null//是否分娩过巨大胎儿
    var isPolycysticOvarySyndrome:String?=null//是否患有多囊卵巢综合征
    var isGDMMedicalHistory:String?=null//是否有妊娠期糖尿病史
    /**
     * Seeded from SharePreferUtil in initView, with 0 when nothing is cached, then replaced by the
     * loaded value.
     */
    var hbA1C:Float?=null//糖化血红蛋白
    var TreatmentMethod:String?=null

    //接口对象
    var documentPresenter: DocumentPresenter?=null
    /**
     * A new presenter instance is made before each update, so this field only keeps the latest
     * one.
     */
    var updateUserDetailsPresenter: UpdateUserDetailsPresenter?=null
    var loadUserDetailsPresenter: LoadUserDetailsPresenter?=null

    /**
     * Fills every row from a freshly loaded record, caches hbA1C and isPregnant, and shows or
     * hides the pregnancy-only rows. Numeric codes become labels in the same order the wheel lists
     * use. For example, a stored lifeStyle of 2 shows 中等强度健身, and any code outside 0–3 falls
     * through to the last label.
     */
    override fun loadUserDetailsViewSuccess(result: UpdateUserWithAvatarEntity) {
        // Only the year of the current time is formatted; with no locale given, SimpleDateFormat
        // uses the default one.
        val format = SimpleDateFormat("yyyy")
        val c = System.currentTimeMillis()
        val date1 = Date(c)
        val year = format.format(date1)
        // Age is the current calendar year minus the first four characters of dateOfBirth. Month
        // and day are ignored, so anyone whose birthday is still ahead this year counts as one
        // year older. A missing dateOfBirth gives no age.
        val age = if (TextUtils.isEmpty(result.dateOfBirth)) null else year.toInt() - result.dateOfBirth!!.substring(0,4).toInt()
        // The fallback image is chosen from age, gender and pregnancy. Glide shows it when the
        // avatar load fails. Without an age no fallback image is set.
        val options = if (age == null) RequestOptions() else RequestOptions().error(AppUtils.getSrc(age, result.gender, result.isPregnant))
        // An empty avatar keeps whatever avatar already holds, which is null on the first load.
        if (!TextUtils.isEmpty(result.avatar)) {
            avatar=result.avatar
        }
        Glide.with(this).load(avatar).apply(options).into(findViewById<View>(R.id.ci_personal) as CircleImageView)

        //用户名
        (findViewById<View>(R.id.tv_personal_name) as TextView).text = result.fullName

        //性别
        (findViewById<View>(R.id.tv_personal_gender) as TextView).text = result.gender

        //出生日期
        if(result.dateOfBirth!=null&&result.dateOfBirth!=""){
            (findViewById<View>(R.id.tv_personal_dateOfBirth)as TextView).text=result.dateOfBirth!!.substring(0,10).replace("-",".")
        }else{
            (findViewById<View>(R.id.tv_personal_dateOfBirth)as TextView).text=""
        }

        //身高
        (findViewById<View>(R.id.tv_personal_height) as TextView).text = result.height.toString() + "cm"

        //体重
        (findViewById<View>(R.id.tv_personal_weight) as TextView).text = result.weight.toString() + "kg"

        //生活方式
        when (result.lifeStyle) {
            0 -> findViewById<TextView>(R.id.tv_personal_lifestyle).setText("坐式生活方式")
            1 -> findViewById<TextView>(R.id.tv_personal_lifestyle).setText("轻微活动")
            2 -> findViewById<TextView>(R.id.tv_personal_lifestyle).setText("中等强度健身")
            3 -> findViewById<TextView>(R.id.tv_personal_lifestyle).setText("大强度健身")
            else -> findViewById<TextView>(R.id.tv_personal_lifestyle).setText("专业运动员")
        }

        //疾病类型
        when (result.issueType) {
            // Codes 0–3 have their own labels and anything larger shows 其它. The last wheel entry
            // is written 其他 and reaches the code 4 fallback branch when it is sent.
            0 -> findViewById<TextView>(R.id.tv_personal_diseasetype).setText("1型糖尿病")
            1 -> findViewById<TextView>(R.id.tv_personal_diseasetype).setText("2型糖尿病")
            2 -> findViewById<TextView>(R.id.tv_personal_diseasetype).setText("妊娠糖尿病")
            3 -> findViewById<TextView>(R.id.tv_personal_diseasetype).setText("体检")
            else -> findViewById<TextView>(R.id.tv_personal_diseasetype).setText("其它")
        }

        //是否怀孕
        if (result.isPregnant) {
            // The four pregnancy-related rows follow isPregnant, so after a load they are visible
            // only for a pregnant user.
            findViewById<TextView>(R.id.tv_personal_pregnant).setText("是")
            setVisibleForIsPregin(View.VISIBLE)
        } else {
            findViewById<TextView>(R.id.tv_personal_pregnant).setText("否")
            setVisibleForIsPregin(View.GONE)
        }
        //分娩是否有巨大胎儿
        if (result.isGiganticDelivery) {
            findViewById<TextView>(R.id.tv_personal_isGiganticDelivery).setText("是")
        } else {
            findViewById<TextView>(R.id.tv_personal_isGiganticDelivery).setText("否")
        }

        //是否患有多囊卵巢综合征
        if (result.isPolycysticOvarySyndrome) {
            findViewById<TextView>(R.id.tv_personal_isPolycysticOvarySyndrome).setText("是")
        } else {
            findViewById<TextView>(R.id.tv_personal_isPolycysticOvarySyndrome).setText("否")
        }

        //是否有GDM病史
        if (result.isGDMMedicalHistory) {
            findViewById<TextView>(R.id.tv_personal_isGDMMedicalHistory).setText("是")
        } else {
            findViewById<TextView>(R.id.tv_personal_isGDMMedicalHistory).setText("否")
        }
        //糖化血红蛋白
        val mhbA1C:Float=result.hbA1C
        // The loaded hbA1C is kept and cached, and resent as the last argument of every
        // later update.
        hbA1C=result.hbA1C
        SharePreferUtil.putFloat("hbA1C",result.hbA1C)
        // Float.toString supplies the digits, so a stored 6.5 shows as 6.5%.
        findViewById<TextView>(R.id.tv_personal_hbA1C).setText(mhbA1C.toString()+"%")

        //家族病史
        if (result.isHaveAFamilyHistory) {
            findViewById<TextView>(R.id.tv_personal_familyhistory).setText("是")
        } else {
            findViewById<TextView>(R.id.tv_personal_familyhistory).setText("否")
        }
        // The apiType 18 branch writes the same cache key when pregnancy is changed later.
        SharePreferUtil.putBoolean("isPregnant", result.isPregnant)

        //治疗方式
        when (result.isTakeTreatment) {
            // Treatment codes follow the wheel order 否, 口服药, 胰岛素, 口服药和胰岛素, so 3 and any larger
            // code show the combined label.
            0 -> findViewById<TextView>(R.id.tv_personal_treatmentmethod).setText("否")
            1 -> findViewById<TextView>(R.id.tv_personal_treatmentmethod).setText("口服药")
            2 -> findViewById<TextView>(R.id.tv_personal_treatmentmethod).setText("胰岛素")
            else -> findViewById<TextView>(R.id.tv_personal_treatmentmethod).setText("口服药和胰岛素")
        }
    }

    override fun loadUserDetailsViewFailed(message: String?) {
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }

    /**
     * Refreshes only the row named by apiType, using the returned record. A null apiType or a code
     * outside the branches below changes nothing. The avatar, gender, birth date and name branches
     * also update SharePreferUtil and send a ChangeAvatar broadcast.
     */
    override fun updateUserDetailsSuccess(result: UpdateUserWithAvatarEntity) {
        //根据本次修改的字段刷新界面
        when(apiType){
            //头像
            10->{

                // avatar switches back from the local file path used for the upload to the URL in
                // the response.
                avatar=result.avatar

                val format = SimpleDateFormat("yyyy")
                val c = System.currentTimeMillis()
                val date1 = Date(c)
                val year = format.format(date1)
                // Age is recomputed from the year alone, as in the load path, to pick Glide's
                // error image for age, gender and pregnancy.
                val age = year.toInt() - result.dateOfBirth!!.substring(0,4).toInt()
                val options = RequestOptions().error(AppUtils.getSrc(age, result.gender, result.isPregnant))
                Glide.with(this).load(avatar).apply(options).into(findViewById<View>(R.id.ci_personal) as CircleImageView)
                // The new avatar is cached and broadcast as operation 1.
                SharePreferUtil.putString("avatar", avatar!!)
                postBroadcast(1, avatar!!)
            }

            //性别
            11->{
                (findViewById<View>(R.id.tv_personal_gender) as TextView).text = result.gender
                SharePreferUtil.putString("gender", result.gender)
                // Gender text is cached and broadcast as operation 3.
                postBroadcast(3, result.gender)
            }

            //出生日期
            12->{
                if(result.dateOfBirth!=null&&result.dateOfBirth!=""){
                    (findViewById<View>(R.id.tv_personal_dateOfBirth)as TextView).text=result.dateOfBirth!!.substring(0,10).replace("-",".")
                    (findViewById<View>(R.id.tv_personal_dateOfBirth)as TextView).text=result.dateOfBirth
                }else{
                    (findViewById<View>(R.id.tv_personal_dateOfBirth)as TextView).text=""
                }
                // The birth date is cut to its first ten characters with dashes turned into dots,
                // so a value starting yyyy-MM-dd becomes yyyy.MM.dd. A shorter value throws
                // StringIndexOutOfBoundsException in substring.
                birth =result.dateOfBirth!!.substring(0,10).replace("-",".")
                (findViewById<View>(R.id.tv_personal_dateOfBirth)as TextView).text=birth
                SharePreferUtil.putString("dateOfBirth", birth!!)

                val format = SimpleDateFormat("yyyy")
                val c = System.currentTimeMillis()
                val date1 = Date(c)
                val year = format.format(date1)
                // Only the four-digit year prefix of birth counts, and the resulting age is
                // broadcast as text with operation 4.
                val age = year.toInt() - birth!!.substring(0,4).toInt()

                postBroadcast(4,age.toString())
            }

            //用户名
            13->{
                (findViewById<View>(R.id.tv_personal_name) as TextView).text = result.fullName
                SharePreferUtil.putString("fullName", result.fullName)
                // Full name is cached and broadcast as operation 2.
                postBroadcast(2, result.fullName)
            }

            //身高
            14->{
                (findViewById<View>(R.id.tv_personal_height) as TextView).text = result.height.toString() + "cm"
            }

            //体重
            15->{
                (findViewById<View>(R.id.tv_personal_weight) as TextView).text = result.weight.toString() + "kg"
            }

            //生活方式
            16->{
                when (result.lifeStyle) {
                    0 -> findViewById<TextView>(R.id.tv_personal_lifestyle).setText("坐式生活方式")
                    1 -> findViewById<TextView>(R.id.tv_personal_lifestyle).setText("轻微活动")
                    2 -> findViewById<TextView>(R.id.tv_personal_lifestyle).setText("中等强度健身")
                    3 -> findViewById<TextView>(R.id.tv_personal_lifestyle).setText("大强度健身")
                    else -> findViewById<TextView>(R.id.tv_personal_lifestyle).setText("专业运动员")
                }
            }

            //疾病类型
            17->{
                when (result.issueType) {
                    0 -> findViewById<TextView>(R.id.tv_personal_diseasetype).setText("1型糖尿病")
                    1 -> findViewById<TextView>(R.id.tv_personal_diseasetype).setText("2型糖尿病")
                    2 -> findViewById<TextView>(R.id.tv_personal_diseasetype).setText("妊娠糖尿病")
                    3 -> findViewById<TextView>(R.id.tv_personal_diseasetype).setText("体检")
                    else -> findViewById<TextView>(R.id.tv_personal_diseasetype).setText("其它")
                }
            }

            //是否怀孕
            18->{
                // The four pregnancy rows are switched along with the label, so the screen matches
                // the new answer without a reload.
                if (result.isPregnant) {
                    setVisibleForIsPregin(View.VISIBLE)
                    findViewById<TextView>(R.id.tv_personal_pregnant).setText("是")
                } else {
                    setVisibleForIsPregin(View.GONE)
                    findViewById<TextView>(R.id.tv_personal_pregnant).setText("否")
                }
                SharePreferUtil.putBoolean("isPregnant", result.isPregnant)
            }

            //家族病史
            19->{
                if (result.isHaveAFamilyHistory) {
                    findViewById<TextView>(R.id.tv_personal_familyhistory).setText("是")
                } else {
                    findViewById<TextView>(R.id.tv_personal_familyhistory).setText("否")
                }
            }

            //治疗方式
            20->{
                when (result.isTakeTreatment) {
                    0 -> findViewById<TextView>(R.id.tv_personal_treatmentmethod).setText("否")
                    1 -> findViewById<TextView>(R.id.tv_personal_treatmentmethod).setText("口服药")
                    2 -> findViewById<TextView>(R.id.tv_personal_treatmentmethod).setText("胰岛素")
                    else -> findViewById<TextView>(R.id.tv_personal_treatmentmethod).setText("口服药和胰岛素")
                }
            }

            //分娩有无巨大儿
            21->{
                if (result.isGiganticDelivery) {
                    findViewById<TextView>(R.id.tv_personal_isGiganticDelivery).setText("是")
                } else {
                    findViewById<TextView>(R.id.tv_personal_isGiganticDelivery).setText("否")
                }
            }

            //是否患有多囊卵巢综合征
            22->{
                if (result.isPolycysticOvarySyndrome) {
                    findViewById<TextView>(R.id.tv_personal_isPolycysticOvarySyndrome).setText("是")
                } else {
                    findViewById<TextView>(R.id.tv_personal_isPolycysticOvarySyndrome).setText("否")
                }
            }

            //是否有GDM病史
            23->{
                if (result.isGDMMedicalHistory) {
                    findViewById<TextView>(R.id.tv_personal_isGDMMedicalHistory).setText("是")
                } else {
                    findViewById<TextView>(R.id.tv_personal_isGDMMedicalHistory).setText("否")
                }
            }
            //糖化血红蛋白
            24->{
                // The response value goes to the row and to the cache only. The hbA1C field keeps
                // what initView or loadUserDetailsViewSuccess put there, and later updates send
                // that field.
                findViewById<TextView>(R.id.tv_personal_hbA1C).setText(result.hbA1C.toString()+"%")
                SharePreferUtil.putFloat("hbA1C",result.hbA1C)
            }

        }

    }

    override fun updateUserDetailsFailed(message: String?) {
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }

    /**
     * Handles the upload response. Only the first DocumentEntity's URL is used, and it is sent in
     * the sixth argument of updateUserDetails. apiType is still 10 from the avatar popup, so the
     * success callback refreshes the avatar row.
     */
    override fun documentViewSuccess(result: ArrayList<DocumentEntity>) {
        val documentUrl=result[0].documentUrl
        updateUserDetailsPresenter= UpdateUserDetailsPresenterImpl(this)
        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,documentUrl,null,null,null,null,null,null,null,null,null,null,null,hbA1C)
    }

    override fun documentViewFailed(message: String?) {
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }

    /**
     * Formats a date in the same dotted yyyy.MM.dd shape the birth row displays.
     */
    fun getTime(date:Date):String{
        val sdf= SimpleDateFormat("yyyy.MM.dd")
        return sdf.format(date)
    }

    /**
     * Animated panel of the two-button popup. showPopupWindow sets it, onViewClicked starts the
     * fade-in on it, and every dismiss path clears its animation.
     */
    var ll_pop:LinearLayout?=null
    /**
     * Animated panel of the wheel popup, set by showPopupWindow2 and used the same way as ll_pop.
     */
    var ll_popup1:LinearLayout?=null
    /**
     * Builds a fresh bottom popup with two choice buttons and a cancel button. Type 1 offers
     * camera or album for the avatar, and type 2 offers the two gender values. It only builds and
     * wires the popup. The caller then animates ll_pop and shows pop, so this call must set both
     * first. Any other type leaves both choice buttons without listeners.
     */
    fun showPopupWindow(type: Int) {
        // 创建布局对象
        val popupWindow = PopupWindow(this)
        // pop is assigned before any listener can run, because all the listeners reach the popup
        // through this field.
        pop = popupWindow
        val contentView = layoutInflater.inflate(R.layout.updateavatar, null)
        val rp = contentView.findViewById<View>(R.id.rl_parent) as RelativeLayout
        val bt1 = contentView.findViewById<View>(R.id.item_popupwindows_phone) as Button
        val bt2 = contentView.findViewById<View>(R.id.item_popupwindows_title) as Button
        val bt = contentView.findViewById<View>(R.id.item_popupwindows_cancel1) as Button//取消按钮
        ll_pop = contentView.findViewById<View>(R.id.ll_pop) as LinearLayout
        popupWindow.width= ViewGroup.LayoutParams.MATCH_PARENT;
        popupWindow.height=ViewGroup.LayoutParams.WRAP_CONTENT
        // A background drawable, together with the focusable and outside-touchable flags, lets a
        // touch outside the content close the popup.
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.isFocusable=true
        popupWindow.isOutsideTouchable=true
        popupWindow.contentView=contentView//设置布局对象
        // Opaque ARGB colour. The hex literal is a Long because it exceeds Int.MAX_VALUE, so
        // toInt() is needed for setTextColor.
        val textBlue = 0xFF1E90FF.toInt()
        bt1.setTextColor(textBlue)
        bt2.setTextColor(textBlue)
        when(type){
            1 ->{
                // apiType becomes 10 as soon as the popup opens, not when a photo is chosen. The
                // upload and update that follow rely on it still being 10.
                apiType=10
                bt1.setText("拍照")
                bt2.setText("从手机相册选择")
                // 调用相机
                bt1.setOnClickListener{view->

                    requestPermission(Manifest.permission.CAMERA,CAMERA)

                }
                // 调用相册
                bt2.setOnClickListener{
                    // The album path is gated on WRITE_EXTERNAL_STORAGE. requestPermission either
                    // opens the picker at once or asks first and continues from
                    // onRequestPermissionsResult.
                    requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,ALBUM)
                }
            }
            //性别
            2->{

                apiType=11
                bt1.setText("男")
                bt2.setText("女")
                bt1.setOnClickListener{
                    //0:男 1:女
                    updateUserDetailsPresenter= UpdateUserDetailsPresenterImpl(this)
                    // Only the third argument carries the gender code. Every other slot is null
                    // except the last, which carries hbA1C as every update does.
                    updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,0,null,null,null,null,null,null,null,null,null,null,null,null,null,null,hbA1C)
                    pop!!.dismiss()
                    ll_pop!!.clearAnimation()
                }

                bt2.setOnClickListener{
                    //0:男 1:女
                    updateUserDetailsPresenter= UpdateUserDetailsPresenterImpl(this)
                    updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,1,null,null,null,null,null,null,null,null,null,null,null,null,null,null,hbA1C)
                    pop!!.dismiss()
                    ll_pop!!.clearAnimation()
                }

            }
        }
        //点击非内容区域退出
        rp.setOnClickListener{
            // A tap on the root layout outside the button panel closes the popup and stops its
            // fade animation.
            pop!!.dismiss()
            ll_pop!!.clearAnimation()
        }


        //取消按钮
        bt.setOnClickListener{view1->
            // 销毁弹出框
            pop!!.dismiss()
            ll_pop!!.clearAnimation()
        }
    }

    /**
     * Builds the wheel picker popup for one of ten fields chosen by which, from 1 (height) to 10
     * (GDM history). It sets the title and fills the wheel with that field's numbers or labels. On
     * 确定 it turns the current choice into a single-field updateUserDetails call. As with
     * showPopupWindow, the caller animates ll_popup1 and shows pop after this returns.
     */
    fun showPopupWindow2(which:Int){

        var tv:TextView
        // selected is captured both by the confirm listener and by the local listener class, so
        // they share one variable. It starts as the first list entry and changes only when the
        // wheel reports a new index.
        var selected:String?=null
        // Stores the wheel's current item into the captured selected variable.
        fun getSelect(item: String?,list: ArrayList<String>){

            selected = item
        }
        // 创建布局对象
        val popupWindow = PopupWindow(this)
        pop = popupWindow
        val contentView = layoutInflater.inflate(R.layout.pop, null)
        val rl = contentView.findViewById<View>(R.id.parent1) as AutoRelativeLayout//根布局
        val cancel = contentView.findViewById<View>(R.id.ar_cancel) as AutoRelativeLayout//取消
        tv = contentView.findViewById<View>(R.id.tv_pop_title) as TextView
        val ok = contentView.findViewById<View>(R.id.ar_sure) as AutoRelativeLayout//确定
        val wheelView = contentView.findViewById<View>(R.id.wheelview) as WheelView//滚轮
        ll_popup1 = contentView.findViewById<LinearLayout>(R.id.ll_popup1)
        popupWindow.width= ViewGroup.LayoutParams.MATCH_PARENT;
        popupWindow.height=ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.isFocusable=true
        popupWindow.isOutsideTouchable=true
        popupWindow.contentView=contentView//设置布局对象
        rl.setOnClickListener{
            pop!!.dismiss()
            ll_popup1!!.clearAnimation()
        }
        //监听确定选择按钮
        ok.setOnClickListener{
            // which decides both the apiType and the argument slot that receives the choice. The
            // popup is dismissed after the request starts, whichever branch ran.
            when(which){
                //身高
                1->{
                    apiType=14
                    // Height entries are plain integers, so toInt() succeeds. For example,
                    // scrolling to index 30 gives "170", which is sent as 170 in the twelfth
                    // argument.
                    heightNum=selected!!.toInt()
                    updateUserDetailsPresenter= UpdateUserDetailsPresenterImpl(this)
                    updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,null,null,null,heightNum,null,null,null,null,null,hbA1C)
                }
                //体重
                2->{
                    apiType=15
                    // Weight goes in the thirteenth argument, and index 0 of its wheel is 20.
                    weightNum=selected!!.toInt()
                    updateUserDetailsPresenter= UpdateUserDetailsPresenterImpl(this)
                    updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,null,null,null,null,weightNum,null,null,null,null,hbA1C)
                }
                //生活方式
                3->{
                    apiType=16
                    lifeStyle=selected
                    updateUserDetailsPresenter= UpdateUserDetailsPresenterImpl(this)
                    // The label is mapped back to its code in wheel order, so 中等强度健身 becomes 2 in
                    // the fourteenth argument. The only unmatched entry, 专业运动员, sends 4.
                    if (lifeStyle=="坐式生活方式"){
                        //0 坐式生活方式 1 轻微活动 2 中等强度健身 3 大强度健身 4专业运动员
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,null,null,null,null,null,0,null,null,null,hbA1C)

                    }else if (lifeStyle=="轻微活动"){
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,null,null,null,null,null,1,null,null,null,hbA1C)

                    }else if(lifeStyle=="中等强度健身"){
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,null,null,null,null,null,2,null,null,null,hbA1C)

                    }else if(lifeStyle=="大强度健身"){
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,null,null,null,null,null,3,null,null,null,hbA1C)

                    }else{
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,null,null,null,null,null,4,null,null,null,hbA1C)

                    }

                }
                //疾病种类
                4->{
                    apiType=17
                    diseaseType=selected
                    updateUserDetailsPresenter= UpdateUserDetailsPresenterImpl(this)
                    // Disease labels map to 0–3 in the eleventh argument. The last wheel entry 其他
                    // matches none of the tests and reaches the else branch, which sends 4.
                    if (diseaseType=="1型糖尿病"){
                        //0糖尿病1型 1糖尿病2型 2妊娠糖尿病 3体检 4其它
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,null,null,0,null,null,null,null,null,null,hbA1C)

                    }else if (diseaseType=="2型糖尿病"){
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,null,null,1,null,null,null,null,null,null,hbA1C)

                    }else if(diseaseType=="妊娠糖尿病"){
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,null,null,2,null,null,null,null,null,null,hbA1C)

                    }else if(diseaseType=="体检"){
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,null,null,3,null,null,null,null,null,null,hbA1C)

                    }else{
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,null,null,4,null,null,null,null,null,null,hbA1C)

                    }
                }
                //是否怀孕
                5->{

                    apiType=18
                    isPregnant=selected
                    updateUserDetailsPresenter= UpdateUserDetailsPresenterImpl(this)
                    // Yes/no wheels send a boolean: 是 gives true and anything else false.
                    // Pregnancy uses the seventh argument, family history the ninth, giant-baby
                    // delivery the fifteenth, polycystic ovary syndrome the sixteenth and GDM
                    // history the seventeenth.
                    if (isPregnant=="是"){
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,true,null,null,null,null,null,null,null,null,null,null,hbA1C)

                    }else{
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,false,null,null,null,null,null,null,null,null,null,null,hbA1C)

                    }
                }
                //是否有家族病史
                6->{
                    apiType=19
                    isFamilyHistory=selected
                    updateUserDetailsPresenter= UpdateUserDetailsPresenterImpl(this)
                    if (isFamilyHistory=="是"){
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,true,null,null,null,null,null,null,null,null,hbA1C)

                    }else{
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,false,null,null,null,null,null,null,null,null,hbA1C)

                    }
                }

                //糖尿病治疗方式
                7->{
                    apiType=20
                    isTakeTreatment=selected
                    updateUserDetailsPresenter= UpdateUserDetailsPresenterImpl(this)
                    // Treatment labels map to 0–3 in the tenth argument, with the combined label
                    // falling through to 3.
                    if (isTakeTreatment=="否"){
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,null,0,null,null,null,null,null,null,null,hbA1C)

                    }else if (isTakeTreatment=="口服药"){
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,null,1,null,null,null,null,null,null,null,hbA1C)

                    }else if(isTakeTreatment=="胰岛素"){
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,null,2,null,null,null,null,null,null,null,hbA1C)

                    }else{
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,null,3,null,null,null,null,null,null,null,hbA1C)

                    }
                }

                //是否分娩过巨大胎儿
                8->{
                    apiType=21
                    isGiganticDelivery=selected
                    updateUserDetailsPresenter= UpdateUserDetailsPresenterImpl(this)
                    if (isGiganticDelivery=="是"){
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,null,null,null,null,null,null,true,null,null,hbA1C)

                    }else{
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,null,null,null,null,null,null,false,null,null,hbA1C)

                    }
                }

                //是否患有多囊卵巢综合征
                9->{
                    apiType=22
                    isPolycysticOvarySyndrome=selected
                    updateUserDetailsPresenter= UpdateUserDetailsPresenterImpl(this)
                    if (isPolycysticOvarySyndrome=="是"){
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,null,null,null,null,null,null,null,true,null,hbA1C)

                    }else{
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,null,null,null,null,null,null,null,false,null,hbA1C)

                    }
                }
                //是否有GDM病史
                10->{
                    apiType=23
                    isGDMMedicalHistory=selected
                    updateUserDetailsPresenter= UpdateUserDetailsPresenterImpl(this)
                    if (isGDMMedicalHistory=="是"){
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,null,null,null,null,null,null,null,null,true,hbA1C)

                    }else{
                        updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,null,null,null,null,null,null,null,null,false,hbA1C)

                    }
                }



            }


            // 销毁弹出框
            pop!!.dismiss()
            ll_popup1!!.clearAnimation()
        }
        //监听取消按钮
        cancel.setOnClickListener{view1->
            // 销毁弹出框
            pop!!.dismiss()
            ll_popup1!!.clearAnimation()
        }

        when(which){
            1->tv.setText("选择身高")
            2->tv.setText("选择体重")
            3->tv.setText("选择生活方式")
            4->tv.setText("选择疾病种类")
            5->tv.setText("选择是否怀孕")
            6->tv.setText("选择是否有家族病史")
            7->tv.setText("选择治疗方式")
            8->tv.setText("分娩有无巨大儿")
            9->tv.setText("是否多囊卵巢综合征")
            10->tv.setText("有无GDM病史")

        }
        // A non-cyclic wheel stops at its first and last entries instead of wrapping around.
        wheelView.setCyclic(false)
        val list = ArrayList<String>()


        // Fills list according to which. Height covers 140–220 (81 entries) and weight 20–150 (131
        // entries), both in steps of 1. The label lists follow the code order that the confirm
        // listener maps them back to.
        fun addAllDiayperRashes(){
            when(which){
                1->for (i in 140..220)
                    list.add(i.toString())
                2->for(i in 20..150 )
                    list.add(i.toString())
                3->{
                    list.add("坐式生活方式")
                    list.add("轻微活动")
                    list.add("中等强度健身")
                    list.add("大强度健身")
                    list.add("专业运动员")
                }
                4->{
                    list.add("1型糖尿病")
                    list.add("2型糖尿病")
                    list.add("妊娠糖尿病")
                    list.add("体检")
                    list.add("其他")
                }

                5->{
                    list.add("是")
                    list.add("否")

                }
                6->{
                    list.add("是")
                    list.add("否")

                }
                7->{
                    list.add("否")
                    list.add("口服药")
                    list.add("胰岛素")
                    list.add("口服药和胰岛素")

                }
                8->{

                    list.add("是")
                    list.add("否")

                }
                9->{
                    list.add("是")
                    list.add("否")

                }
                10->{
                    list.add("是")
                    list.add("否")

                }
            }
        }

        // list must be filled before the default is read, because selected starts as list[0].
        // Confirming without scrolling therefore sends 140 for height or 20 for weight.
        addAllDiayperRashes()
        //设置默认选项
        selected = list.get(0)
        //设置要显示String资源对象，也可以直接设置list<String>资源对象
        val adapter = ArrayWheelAdapter(list)
        // The adapter displays the same list object the listener indexes into, so index and item
        // stay in step.
        wheelView.setAdapter(adapter)


        //监听选择
        class WheelSelectListener:OnItemSelectedListener{
            // The wheel reports an index into the adapter's list, so list[index] is the item on
            // screen.
            override fun onItemSelected(index: Int) {


                val item = list.get(index)
                getSelect(item,list)
            }

        }
        // Each popup gets its own listener instance, bound to that call's list and selected.
        wheelView.setOnItemSelectedListener(WheelSelectListener())
    }

    /**
     * Shows or hides the four rows that only apply during pregnancy: giant-baby delivery,
     * polycystic ovary syndrome, GDM history and hbA1C. Both the load path and the apiType 18
     * update call it.
     */
    private fun setVisibleForIsPregin(visible:Int) {

        findViewById<AutoRelativeLayout>(R.id.ar_personal_isGiganticDelivery).visibility = visible
        findViewById<AutoRelativeLayout>(R.id.ar_personal_isPolycysticOvarySyndrome).visibility = visible
        findViewById<AutoRelativeLayout>(R.id.ar_personal_isGDMMedicalHistory).visibility = visible
        findViewById<AutoRelativeLayout>(R.id.ar_personal_hbA1C).visibility = visible

    }
    /**
     * 请求权限
     */
    private fun requestPermission(permission:String,requestCode:Int) {
        //Android 6.0 及以上需要运行时申请权限
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and above, an already granted permission runs operation straight away.
            // Otherwise the system dialog is shown with request code 1 for either permission, and
            // onRequestPermissionsResult tells them apart by permission name. Below API 23
            // permissions are granted at install, so operation runs directly.
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                operation(requestCode)
                // 权限已经被授予，在这里直接写要执行的相应方法即可
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(permission), 1)

            }
        }
        else{
            operation(requestCode)
        }
    }
    /**
     * 操作
     */
    private fun operation(requestCode:Int) {
        val intent:Intent
        // CAMERA starts the capture intent, and any other code opens the media picker. Both
        // branches dismiss the avatar popup, so pop and ll_pop must still be set from
        // showPopupWindow.
        if(requestCode==CAMERA){
            intent =Intent("android.media.action.IMAGE_CAPTURE")
            startActivityForResult(intent,CAMERA)
            pop!!.dismiss()
            ll_pop!!.clearAnimation()
        }
        else{
            intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(intent,ALBUM)
            pop!!.dismiss()
            ll_pop!!.clearAnimation()
        }
    }
    /**
     * Receives camera and album images for the avatar, plus name (request 1, result 4) and hbA1C
     * (request 2, result 5) from ChangeNameActivity. A result that matches none of the checks is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 处理返回的data,获取选择的照片
        super.onActivityResult(requestCode, resultCode, data)

        /**
         * 查询相机返回
         */
        if(requestCode==CAMERA &&resultCode==Activity.RESULT_OK&&data!=null){
            // If external storage is not mounted, the photo is dropped and nothing is uploaded.
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                return
            }
            //以当前时间生成照片文件名
            val time = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)).toString()+".jpg"
            val extras= data.extras
            // When no output URI is given, the capture intent returns a small Bitmap in the "data"
            // extra. That bitmap is what gets saved, not a full-size photo.
            val bitmap:Bitmap = extras!!["data"]as Bitmap
            try {
                // The file is placed in the directory returned by UtilImags.SHOWFILEURL and named
                // from the time string above.
                avatar= UtilImags.SHOWFILEURL(this) +"/"+ time

                Log.e("------11111---",(avatar)?:"")
            } catch (e: IOException) {

            }
            //生成图片
            var out:FileOutputStream?=null
            // The bitmap is written as JPEG at quality 100. On FileNotFoundException the trace is
            // printed and the flow still goes on to upload.
            try{
                out = FileOutputStream(avatar)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (e: FileNotFoundException) {
                e.printStackTrace();
            } finally {

                // The null-safe calls mean a stream that never opened is skipped when flushing and
                // closing.
                try {
                    out?.flush();
                    out?.close();
                } catch (e: IOException) {
                    e.printStackTrace();
                }
            }
            // upload reads avatar as the path of the file just written.
            upload()

        }
        //查询相册
        if(requestCode==ALBUM&&resultCode == Activity.RESULT_OK&&data!=null){
            // Any exception during the lookup or the upload setup is printed and swallowed, and no
            // later step in this branch runs.
            try {
                // Resolves the picked content URI to a file path through the MediaStore DATA
                // column.
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                //查询所选图片的文件路径
                val cursor:Cursor? = contentResolver.query(data.data!!,proj,null,null,null)
                if(cursor!=null){


                    // moveToFirst places the cursor on the first row before the path is read. That
                    // path replaces avatar, and the cursor is closed before the image step.
                    cursor.moveToFirst()
                    //将光标移至开头 ，这个很重要，不小心很容易引起越界
                    val column_index:Int = cursor.getColumnIndex(proj[0])
                    //最后根据索引值获取图片路径
                    avatar=cursor.getString(column_index)
                    cursor.close()
                    // avatar becomes whatever path UtilImags.getSmallBitmap returns, and upload
                    // sends that file.
                    avatar=UtilImags.getSmallBitmap(avatar)
                    upload()

                }

            } catch (e:Exception) {
                e.printStackTrace()
            }

        }
        // Request 1 comes from the name row. Result code 4 carries the new name in the "name"
        // extra, which is sent as the fifth argument with apiType 13. Activity request codes are
        // separate from the permission request code 1.
        if(requestCode==1&&resultCode==4){
            apiType=13
            var name=data!!.getStringExtra("name")
            updateUserDetailsPresenter= UpdateUserDetailsPresenterImpl(this)
            updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,name,null,null,null,null,null,null,null,null,null,null,null,null,hbA1C)

        }
        // Request 2 returns the hbA1C text under result code 5. It is parsed with toFloat and sent
        // as the last argument, or null when the extra is missing. Text that is not a number
        // throws NumberFormatException.
        if(requestCode==2&&resultCode==5){
            apiType=24
            var a1c=data!!.getStringExtra("hbA1C")
            updateUserDetailsPresenter= UpdateUserDetailsPresenterImpl(this)
            updateUserDetailsPresenter!!.updateUserDetails(accessToken!!,userId!!,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,if(a1c!=null)a1c.toFloat() else null)

        }

    }
    /**
     * Only request code 1 is handled. A grant continues with the intent that matches the first
     * permission name, and a denial shows a toast asking the user to enable the permission in
     * settings.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when(requestCode){
            1->{
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //监听到权限申请通过

                    if (permissions[0] == Manifest.permission.CAMERA) {
                        operation(CAMERA)

                    } else {
                        operation(ALBUM)

                    }
                }
                else
                {
                    if(permissions[0]==Manifest.permission.CAMERA){
                        Toast.makeText(this, "相机权限被拒绝，请到设置中打开相关权限", Toast.LENGTH_SHORT).show()
                    }else{

                        //读写权限申请
                        Toast.makeText(this, "读写权限被拒绝，请到设置中打开相关权限", Toast.LENGTH_SHORT).show()

                    }


                }
            }

        }
    }



    //广播
    private fun postBroadcast(operation:Int,avatar:String) {

        // Sends a broadcast with action ChangeAvatar for each kind of profile change. operation
        // tells receivers what changed (1 avatar, 2 name, 3 gender, 4 age), and the value travels
        // in the "avatar" extra in every case.
        var intent = Intent()
        intent.putExtra("operation",operation )
        intent.action = "ChangeAvatar"
        intent.putExtra("avatar", avatar)
        //发送提示性广播
        this.sendBroadcast(intent)

    }

    //图片上传
    private fun upload(){

        // Builds a multipart form with the image file under "file", typed image/jpeg, and the
        // cached userName, then hands its parts to DocumentPresenterImpl. The response arrives in
        // documentViewSuccess.
        val userName= SharePreferUtil.getString("userName","")
        val file=File(avatar)
        // 表单类型，文件上传
        val builder =MultipartBody.Builder().setType(MultipartBody.FORM)
        /* 创建一个RequestBody对象，自定义请求体 */
        val fileBody=RequestBody.create(MediaType.parse("image/jpeg"),file)
        builder.addFormDataPart("file",file.name,fileBody)
        builder.addFormDataPart("userName",userName)
        // The presenter receives the list of parts rather than the built MultipartBody.
        val parts=builder.build().parts()
        documentPresenter= DocumentPresenterImpl(this)
        documentPresenter!!.document(accessToken!!,parts)
    }

    override fun onResume() {

        setShow(false)
        super.onResume()
    }

    /**
     * Reads the session values once. The load request then fills the screen through
     * loadUserDetailsViewSuccess, which also replaces the seeded hbA1C.
     */
    override fun initView() {

        accessToken= SharePreferUtil.getString("accessToken","")
        userId= SharePreferUtil.getInt("userId",0)
        hbA1C= SharePreferUtil.getFloat("hbA1C",0F)

        loadUserDetailsPresenter= LoadUserDetailsPresenterImpl(this)
        loadUserDetailsPresenter!!.loadUserDetails(accessToken!!,userId!!)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_info)
        // ButterKnife.bind runs after setContentView so the @OnClick bindings can find their views
        // in the inflated layout.
        ButterKnife.bind(this)

        TitleBuilder2(this).setTitleText("个人信息").setLeftIco(R.drawable.nav_back).setLeftIcoListening{
            finish()
        }
        // initView runs last, once the layout and bindings exist, because the load callback writes
        // into these views.
        initView()

    }



    /**
     * One handler serves all the listed rows. Popup rows call a builder first, because the builder
     * sets pop and ll_pop or ll_popup1. The row then starts the fade-in and anchors the popup to
     * the bottom of the screen.
     */
    @OnClick(R.id.ar_personal_avatar,R.id.ar_personal_fullName,R.id.ar_personal_gender, R.id.ar_personal_dateOfBirth, R.id.ar_personal_height, R.id.ar_personal_weight, R.id.ar_personal_lifestyle, R.id.ar_personal_diseasetype, R.id.ar_personal_hbA1C,R.id.ar_personal_pregnant, R.id.ar_personal_isGiganticDelivery, R.id.ar_personal_isPolycysticOvarySyndrome, R.id.ar_personal_isGDMMedicalHistory, R.id.ar_personal_familyhistory, R.id.ar_personal_treatmentmethod)
    fun onViewClicked(view: View) {
        when (view.id) {

            //头像
            R.id.ar_personal_avatar->{
                showPopupWindow(1)
                ll_pop!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_ins))
                pop!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
            }
            //用户名
            R.id.ar_personal_fullName->{
                // The name and hbA1C rows both open ChangeNameActivity. The type extra is 1 here
                // and 2 for hbA1C, and the matching request code is checked in onActivityResult.
                val intent=Intent(this,ChangeNameActivity::class.java)
                intent.putExtra("type",1)
                startActivityForResult(intent,1)



            }

            //性别
            R.id.ar_personal_gender->{
                showPopupWindow(2)
                ll_pop!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_ins))
                pop!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
            }

            //身高
            R.id.ar_personal_height->{
                showPopupWindow2(1)
                ll_popup1!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_ins))
                pop!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
            }
            //体重
            R.id.ar_personal_weight->{

                showPopupWindow2(2)
                ll_popup1!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_ins))
                pop!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)

            }

            //生活方式
            R.id.ar_personal_lifestyle->{

                showPopupWindow2(3)
                ll_popup1!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_ins))
                pop!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)



            }

            //疾病种类
            R.id.ar_personal_diseasetype->{

                showPopupWindow2(4)
                ll_popup1!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_ins))
                pop!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
            }

            //是否怀孕
            R.id.ar_personal_pregnant->{

                showPopupWindow2(5)
                ll_popup1!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_ins))
                pop!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)

            }
            //是否分娩过巨大胎儿
            R.id.ar_personal_isGiganticDelivery->{

                showPopupWindow2(8)
                ll_popup1!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_ins))
                pop!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)

            }

            //是否患有多囊卵巢综合征
            R.id.ar_personal_isPolycysticOvarySyndrome->{

                showPopupWindow2(9)
                ll_popup1!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_ins))
                pop!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)

            }

            //是否有GDM病史
            R.id.ar_personal_isGDMMedicalHistory->{

                showPopupWindow2(10)
                ll_popup1!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_ins))
                pop!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)

            }
            //家族病史
            R.id.ar_personal_familyhistory->{
                showPopupWindow2(6)
                ll_popup1!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_ins))
                pop!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)

            }


            //治疗方式
            R.id.ar_personal_treatmentmethod->{
                showPopupWindow2(7)
                ll_popup1!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_ins))
                pop!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)

            }
            //糖化血红蛋白
            R.id.ar_personal_hbA1C->{
                // Request code 2 pairs with result code 5 in onActivityResult, where the returned
                // text is parsed into the hbA1C update.
                val intent=Intent(this,ChangeNameActivity::class.java)
                intent.putExtra("type",2)
                startActivityForResult(intent,2)
            }



        }
    }
}
