/*
 * Sends a request that links a person, entered as a number, to the stored patient, either as
 * guardian or as ward depending on the "tag" extra. onCreate sets the title from the tag. The
 * button handler reads the token and patient id from shared preferences and the number from the
 * input, then hands them to a new presenter inside a GuarDianEntity. The presenter answers through
 * addGuardianViewSuccess or addGuardianViewFailed, and both close the progress dialog. Only a
 * result code of 0 sets result 5 and closes the screen.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.os.Bundle
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.bean.GuarDianEntity
import com.obrorex.android.bloodsugar.bean.PatientEntity
import com.obrorex.android.bloodsugar.mvp.presenter.AddGuardianPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.AddGuardianPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.AddGuardianView
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.TitleBuilder2
import com.obrorex.android.bloodsugar.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_add_guardian.*

//主要用于添加监护人或者被监护人，tag=0时为添加监护人，tag=1时候为添加被监护人
class AddGuardianActivity : BaseActivity(), AddGuardianView {
    var addGuardianPresenter: AddGuardianPresenter? = null
    override fun addGuardianViewSuccess(result: PatientEntity) {

        // A code of 0 counts as success; any other code shows the server message and keeps the
        // screen open.
        if (result.code  == 0) {
            dismissProgressDialog()
            ToastUtil.ShowToast("添加成功！")
            // Result code 5 goes back to whichever activity started this one for a result.
            setResult(5)
            finish()

        } else {
            dismissProgressDialog()
            ToastUtil.ShowToast(result.message)
        }

    }

    override fun addGuardianViewFailed(message: String?) {
        dismissProgressDialog()
        // A null message closes the dialog without showing a toast.
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }

    // Set from the "tag" intent extra; a missing extra gives 0, i.e. guardian mode.
    var tag = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_guardian)
        tag = intent.getIntExtra("tag", 0)
        if (tag == 0) {
            TitleBuilder2(this).setTitleText("添加监护人").setLeftIco(R.drawable.nav_back).setLeftIcoListening {
                finish()
            }
        } else {
            TitleBuilder2(this).setTitleText("添加被监护人").setLeftIco(R.drawable.nav_back).setLeftIcoListening {
                finish()
            }
        }
        initView()
        // Each tap builds a new presenter and reads the stored token and patient id again.
        bt_guardianNum_add.setOnClickListener {
            showProgressDialog("添加中..")
            val accsstoken = SharePreferUtil.getString("accessToken", "")
            val guardianNum: String = ce_guardianNum.text.toString().trim()
            val patientId = SharePreferUtil.getInt("patientId", 0)
            addGuardianPresenter = AddGuardianPresenterImpl(this)
            // The two branches differ only in the entity's third value, which equals tag.
            if (tag == 0) {
                addGuardianPresenter!!.addGuardian(accsstoken!!, GuarDianEntity(guardianNum, patientId, 0))
            } else {
                addGuardianPresenter!!.addGuardian(accsstoken!!, GuarDianEntity(guardianNum, patientId, 1))
            }
        }
    }

    override fun initView() {

    }
}
