/*
 * Lets the user enter a blood glucose reference value, check it and send it to the server through
 * a presenter. initView reads the launch extras to pick the title and button label, and to prefill
 * the field on one of its two paths. The button listener checks the input and sends it with the
 * current timestamp. The success callback then either opens HomePager2Activity or hands the value
 * back as a result. The click listener fills the shared field reference, and the success callback
 * reads it later.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import butterknife.ButterKnife
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.bean.AddPatientOfflineDateDataEntity
import com.obrorex.android.bloodsugar.mvp.presenter.AddPatientOfflineDateDataPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.AddPatientOfflineDateDataPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.AddPatientOfflineDateDataView
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.TitleBuilder
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.view.ClearableEditText
import java.text.SimpleDateFormat
import java.util.Date

class SgValueSetttingActivity : BaseActivity(), AddPatientOfflineDateDataView{
    /**
     * 记录参比设置是从哪个页面跳转而来
     */
    var isPolarizationPageJump: Boolean? = null
    /**
     * Created again on each click that passes the checks, just before the request is sent.
     */
    var addPatientOfflineDateDataPresenter : AddPatientOfflineDateDataPresenter? = null
    /**
     * Trimmed text from the input field, stored at click time; the success callback reads it, so
     * it must be set before the request goes out.
     */
    var reference : String? = null
    /**
     * Read from the intent only on the polarization path and only used in that branch; otherwise
     * it stays null.
     */
    var whichPager : Int? = null
    override fun addPatientOfflineDateDataViewSuccess(result: AddPatientOfflineDateDataEntity) {
        val intent = Intent()
        // isPolarizationPageJump is set in initView, which runs in onCreate before any request can
        // be sent.
        if (isPolarizationPageJump!!) {
            // Polarization path: opens the home pager with the page index and new value, then
            // saves the value as both a string and the float "Bg", plus a flag.
            intent.setClass(this, HomePager2Activity::class.java)
            intent.putExtra("whichPager",whichPager)
            intent.putExtra("newSg",reference)
            intent.putExtra("wearYorN",true)
            this.startActivity(intent)
            SharePreferUtil.putString("newSg", reference!!)
            SharePreferUtil.putFloat("Bg", reference!!.toFloat())
            SharePreferUtil.putBoolean("isSettingReference",true)
        }else {
            // Other path: the value goes back to the calling activity with result code 2, and only
            // the string form is saved.
            intent.putExtra("newSg", reference)
            SharePreferUtil.putString("newSg", reference!!)
            this.setResult(2, intent)
        }
        // Closes the screen on both paths once the request succeeds.
        finish()
    }

    override fun addPatientOfflineDateDataViewFailed(message: String?) {
        // A null message shows nothing, and the screen stays open so the user can retry.
        message?.let { ToastUtil.ShowToast(message) }
    }

    override fun initView() {
        val intent = this.intent
        // Defaults to false, so a launch without this extra takes the prefilled "save" path.
        isPolarizationPageJump = intent.getBooleanExtra("isPolarizationPageJump", false)

        if (isPolarizationPageJump!!) {
            whichPager = intent.getIntExtra("whichPager", 0)
            TitleBuilder(this).setTitleText("设置参比").setLeftIco(R.mipmap.icon_back).setLeftIcoListening {
                finish()
            }
            val preservation = this@SgValueSetttingActivity.findViewById(R.id.bt_sgValue_preservation) as Button
            preservation.text = "确定"
        }else {
            // Missing extra gives 0F, which shows as "0.0"; 5.6F shows as "5.6".
            val sgValue = intent.getFloatExtra("sg", 0F)
            val ceSgValue = this@SgValueSetttingActivity.findViewById(R.id.ce_sgValue) as ClearableEditText
            ceSgValue.setText("$sgValue")
            TitleBuilder(this).setTitleText("血糖参比值") .setLeftIco(R.mipmap.icon_back).setLeftIcoListening {
                finish()
            }
            val preservation = this@SgValueSetttingActivity.findViewById(R.id.bt_sgValue_preservation) as Button
            preservation.text = "保存"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sg_value_settting)
        ButterKnife.bind(this)
        initView()

        val preservation = this@SgValueSetttingActivity.findViewById(R.id.bt_sgValue_preservation) as Button
        preservation.setOnClickListener {
            reference = this@SgValueSetttingActivity.findViewById<ClearableEditText>(R.id.ce_sgValue).text.toString().trim()
            // Empty or non-numeric input such as "abc" falls through to the prompt toast.
            if (reference != "" && reference!!.toFloatOrNull() != null) {
                // Both bounds are exclusive: 1.7 and 40 are rejected, 5.6 is accepted.
                if (reference!!.toFloat() > 1.7f && reference!!.toFloat() < 40f) {
                    val accessToken = SharePreferUtil.getString("accessToken", "")

                    val patientId = SharePreferUtil.getInt("patientId", 0)
                    // The same formatted time is passed as both start and end time of the record.
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val date = sdf.format(Date(System.currentTimeMillis()))

                    addPatientOfflineDateDataPresenter = AddPatientOfflineDateDataPresenterImpl(this)

                    // A missing token or patient id is sent as "" or 0, the defaults read above.
                    addPatientOfflineDateDataPresenter!!.adPatientOfflineDateData(accessToken!!,patientId,date,date,reference!!.toFloat(),"",false,"","","","",0)
                }else
                {
                    // The boundary values themselves land here, so 1.7 gets the low message and 40
                    // gets the high message.
                    if (reference!!.toFloat() <= 1.7f)
                        Toast.makeText(this, "低于正常范围,请重新输入", Toast.LENGTH_LONG).show()
                    else if (reference!!.toFloat() >= 40f)
                        Toast.makeText(this, "高于正常范围,请重新输入", Toast.LENGTH_LONG).show()
                }
            } else {
                ToastUtil.ShowToast("请输入血糖参比")
            }
        }
    }

    override fun onResume() {
        setShow(false)
        super.onResume()
    }
}
