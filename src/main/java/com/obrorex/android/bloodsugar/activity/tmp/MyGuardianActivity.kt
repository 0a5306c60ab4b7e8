/*
 * Shows the list of people linked to the stored patient id, in one of two modes chosen by the
 * "tag" intent extra, and lets the user remove an entry through a confirmation dialog. onCreate
 * sets the layout and calls initView, which reads the token and id from SharePreferUtil, builds
 * the presenter and requests the list. The presenter answers through the GuardianLoadPatientView
 * callbacks, which store the data in list and bind a new adapter. A long press opens showDialog,
 * whose OK button asks the presenter to delete the link; on success the list is cleared and
 * fetched again, as it also is after a return from AddJhAndBjhActivity with result code 5.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ListView
import android.widget.TextView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.adapter.GuardianLoadPatientAdapter
import com.obrorex.android.bloodsugar.bean.Data3
import com.obrorex.android.bloodsugar.bean.GuardianLoadPatientEntity
import com.obrorex.android.bloodsugar.bean.PatientEntity
import com.obrorex.android.bloodsugar.bean.PatientLoadPatientRequestsEntity
import com.obrorex.android.bloodsugar.mvp.presenter.GuardianLoadPatientPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.GuardianLoadPatientPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.GuardianLoadPatientView
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.TitleBuilder2
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.view.CustomDialog

class MyGuardianActivity : BaseActivity(), GuardianLoadPatientView {
    /**
     * Read once in initView and reused by every reload; showDialog reads its own copy again at
     * click time.
     */
    var accessToken: String? = null
    var guardianAdapter: GuardianLoadPatientAdapter? = null
    /**
     * Falls back to 0 when nothing is stored, and that 0 is then sent to the presenter as is.
     */
    var patientId: Int? = null
    var guardianLoadPatientPresenter: GuardianLoadPatientPresenter? = null
    /**
     * 1 selects guardianLoadPatient and enables row clicks; any other value selects
     * GuardianLoadPrimaryPatient.
     */
    var tag = 1
    /**
     * Holds the same object that was handed to the current adapter, so row clicks index into
     * exactly what is displayed.
     */
    var list: ArrayList<Data3>? = null
    /**
     * At most one dialog is tracked; closeDialog dismisses it and resets this to null.
     */
    var customDialog: CustomDialog? = null

    override fun initView() {
        var intent = intent
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)
        // A missing extra defaults to 1, the first mode.
        tag = intent.getIntExtra("tag", 1)
        guardianLoadPatientPresenter =
            GuardianLoadPatientPresenterImpl(
                this
            )
        if (tag == 1) {
            guardianLoadPatientPresenter!!.guardianLoadPatient(accessToken!!, patientId!!)
        } else {
            guardianLoadPatientPresenter!!.GuardianLoadPrimaryPatient(accessToken!!, patientId!!)
        }

    }

    /**
     * A new adapter is built on every response instead of updating the old one, and the long-press
     * listener captures this response's data, so positions always match the rows just bound.
     */
    override fun guardianLoadPatientViewSuccess(result: GuardianLoadPatientEntity) {
        list = result.data
        guardianAdapter = GuardianLoadPatientAdapter(result.data, this, tag)
        findViewById<ListView>(R.id.lv_myGuardian).adapter = guardianAdapter
        findViewById<ListView>(R.id.lv_myGuardian).setOnItemLongClickListener { parent, view, position, id ->
            Log.e(
                "gjj",
                "${result.data[position].patientId}名字${result.data[position].user.fullName}"
            )
            showDialog(
                "是否删除当前监护人${result.data[position].user.fullName}",
                result.data[position].patientId
            )
            // Returning true consumes the long press, so no ordinary click fires for the same
            // gesture.
            true
        }
    }

    override fun guardianLoadPatientViewFailed(message: String?) {
        // A null message shows no toast at all.
        if (message == null) {
        } else {
            ToastUtil.ShowToast(message)
        }
    }

    override fun deletedPatientGuardianSuccess(result: PatientEntity) {
        ToastUtil.ShowToast("删除成功")
        closeDialog()
        // Clearing before the reload empties the object the current adapter was given; the success
        // callback then replaces both list and adapter.
        if (list != null) {
            list!!.clear()
        }
        if (tag == 1) {
            guardianLoadPatientPresenter!!.guardianLoadPatient(accessToken!!, patientId!!)
        } else {
            guardianLoadPatientPresenter!!.GuardianLoadPrimaryPatient(accessToken!!, patientId!!)
        }
    }

    override fun deletedPatientGuardianFailed(result: String) {
        ToastUtil.ShowToast("删除失败")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_guardian)
        // Must run before the title setup below, because tag is only read from the intent inside
        // initView.
        initView()
        if (tag == 1) {
            TitleBuilder2(this).setTitleText("我监护的人")
                .setLeftIco(R.drawable.nav_back)
                .setRightIco(R.mipmap.add)
                .setLeftIcoListening {
                    finish()
                }
                .setRightIcoListening {
                    var intent = Intent(this, AddJhAndBjhActivity::class.java)
                    startActivityForResult(intent, 1)
                }
        } else {
            TitleBuilder2(this).setTitleText("监护我的人")
                .setLeftIco(R.drawable.nav_back)
                .setRightIco(R.mipmap.add)
                .setLeftIcoListening {
                    finish()
                }
                .setRightIcoListening {
                    var intent = Intent(this, AddJhAndBjhActivity::class.java)
                    startActivityForResult(intent, 1)
                }
        }
        // Only the first mode opens GuardianActivity on a row click, passing the selected entry's
        // id, name, age, gender and avatar.
        if (tag == 1) {
            findViewById<ListView>(R.id.lv_myGuardian).setOnItemClickListener { parent, view, position, id ->
                var intent = Intent(this, GuardianActivity::class.java)
                // list is non-null here because rows exist only after a success callback has
                // assigned it.
                intent.putExtra("patientId", list!![position].patientId)
                intent.putExtra("name", list!![position].user.fullName)
                intent.putExtra("age", list!![position].age)
                intent.putExtra("gender", list!![position].user.gender)
                intent.putExtra("avatar", list!![position].user.avatar)
                startActivity(intent)
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1 matches the request code used by both add buttons; any other result code leaves the
        // list unchanged.
        if (requestCode == 1 && resultCode == 5) {
            guardianLoadPatientPresenter =
                GuardianLoadPatientPresenterImpl(
                    this
                )
            if (tag == 1) {
                guardianLoadPatientPresenter!!.guardianLoadPatient(accessToken!!, patientId!!)
            } else {
                guardianLoadPatientPresenter!!.GuardianLoadPrimaryPatient(
                    accessToken!!,
                    patientId!!
                )
            }
        }
    }

    /**
     * Mirrors guardianLoadPatientViewSuccess for the second mode, so deletion works the same way
     * in both.
     */
    override fun GuardianLoadPrimaryPatientViewSuccess(result: GuardianLoadPatientEntity) {
        list = result.data
        guardianAdapter = GuardianLoadPatientAdapter(result.data, this, tag)
        findViewById<ListView>(R.id.lv_myGuardian).adapter = guardianAdapter
        findViewById<ListView>(R.id.lv_myGuardian).setOnItemLongClickListener { parent, view, position, id ->
            Log.e(
                "gjj",
                "${result.data[position].patientId}名字${result.data[position].user.fullName}"
            )
            showDialog(
                "是否删除当前监护人${result.data[position].user.fullName}",
                result.data[position].patientId
            )
            true
        }
    }

    override fun GuardianLoadPrimaryPatientViewFailed(message: String?) {
        if (message == null) {
        } else {
            ToastUtil.ShowToast(message)
        }
    }

    /**
     * Left empty; this screen ignores these callbacks.
     */
    override fun PatientRequestLoadPatientsSuccess(result: PatientLoadPatientRequestsEntity) {

    }

    override fun PatientRequestLoadPatientsFailed(message: String?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any open dialog so it is not left attached to a window that is being
        // destroyed.
        closeDialog()
    }
    /**
     * Works when no dialog exists and always ends with the reference cleared.
     */
    fun closeDialog() {
        if (customDialog != null) {
            if (customDialog!!.isShowing) {
                customDialog!!.dismiss()
            }
        }
        customDialog = null
    }
    fun showDialog(string:String,patientId:Int) {
        // Every call creates a fresh dialog from R.layout.dialog and replaces the tracked
        // reference.
        customDialog = CustomDialog(this, R.style.customDialog, R.layout.dialog)
        customDialog!!.show()
        var tv_cancel: TextView = customDialog!!.findViewById<TextView>(R.id.cancel)!!
        var tv_ok: TextView = customDialog!!.findViewById<TextView>(R.id.ok)!!
        var tv_info: TextView = customDialog!!.findViewById<TextView>(R.id.tv_info)!!
        // The string argument becomes the prompt text, which includes the selected person's full
        // name.
        tv_info.text = string
        tv_ok.setOnClickListener {
            var accessToken = SharePreferUtil.getString("accessToken", "")!!
            // The own id and the selected id swap places depending on which side of the relation is listed
            if (tag == 1) {
                // The parameter patientId shadows the field, so this.patientId is the stored own
                // id; for example with own id 7 and selected id 12, the first mode sends (token,
                // 7, 12) and the other mode sends (token, 12, 7).
                guardianLoadPatientPresenter?.deletedPatientGuardian(accessToken, this.patientId!!, patientId)
            }else{
                guardianLoadPatientPresenter?.deletedPatientGuardian(accessToken, patientId, this.patientId!!)

            }
        }
        tv_cancel.setOnClickListener {
            // Cancel only hides the dialog; the reference stays set until closeDialog runs after a
            // successful delete or on destroy.
            customDialog!!.dismiss()
        }

    }

}
