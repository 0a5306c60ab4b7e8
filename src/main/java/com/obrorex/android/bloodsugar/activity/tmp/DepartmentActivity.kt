/*
 * Second step of binding a patient to a hospital department. It takes the hospital name and id
 * passed by BindingHospitalDepartmentActivity, loads the departments and sends a bind request for
 * the chosen one. DepartmentPresenterImpl fills the list through departmentViewSuccess, and the
 * adapter's beSelectedData holds the selected row, with -1 meaning none. The bind button reads
 * patientId and accessToken from SharePreferUtil and calls PatientRequestPresenterImpl. On code 0
 * that presenter's callback calls ScreenManager.finishAllActivity.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import butterknife.ButterKnife
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.adapter.DepartmentAdapter
import com.obrorex.android.bloodsugar.bean.DepartmentEntity
import com.obrorex.android.bloodsugar.bean.PatientEntity
import com.obrorex.android.bloodsugar.mvp.presenter.DepartmentPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.DepartmentPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.PatientRequestPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.PatientRequestPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.DepartmentView
import com.obrorex.android.bloodsugar.mvp.view.PatientRequestView
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.TitleBuilder
import com.obrorex.android.bloodsugar.utils.ToastUtil

class DepartmentActivity : BaseActivity(), DepartmentView, PatientRequestView {
    var hospitalName: String? = null
    var hospitalId: Int? = null
    var departmentId: Int? = null
    var departmentPresenter: DepartmentPresenter? = null
    var patientPresenter: PatientRequestPresenter? = null
    var list: ArrayList<DepartmentEntity>? = null
    var departmentAdapter: DepartmentAdapter? = null
    override fun PatientRequestSuccess(result: PatientEntity) {
        val code = result.code
        // Code 0 means the bind succeeded; any other code shows the server's message instead.
        if (code == 0) {
            ToastUtil.ShowToast("绑定成功！")
            // This finishes every activity registered with ScreenManager, which covers the
            // hospital list screen and this one.
            ScreenManager.getScreenManager().finishAllActivity()
        } else {
            ToastUtil.ShowToast(result.message)
        }
    }

    override fun PatientRequestFailed(message: String?) {
        if (message != null) ToastUtil.ShowToast(message)
    }

    override fun departmentViewSuccess(result: ArrayList<DepartmentEntity>) {
        list = result
        departmentAdapter = DepartmentAdapter(result, this)
        findViewById<ListView>(R.id.lv_department).adapter = departmentAdapter
    }
    override fun departmentViewFailed(message: String?) {
        if (message != null) ToastUtil.ShowToast(message)
    }

    override fun initView() {
        val intent = intent
        hospitalName = intent.getStringExtra("hospitalName")
        // A missing extra gives 0 rather than null, so hospitalId!! in the click handler does not
        // throw.
        hospitalId = intent.getIntExtra("hospitalId", 0)
        findViewById<TextView>(R.id.tv_department_hospitalName).text = hospitalName
        departmentPresenter = DepartmentPresenterImpl(this)
        // The department request takes no hospital id, so the list is not filtered by the hospital
        // passed in.
        departmentPresenter?.department()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_department)
        ButterKnife.bind(this)
        ScreenManager.getScreenManager().addActivity(this)
        TitleBuilder(this@DepartmentActivity).setTitleText("绑定医院科室").setLeftIco(R.mipmap.icon_back)
                .setLeftIcoListening { finish() }
        initView()
        findViewById<Button>(R.id.bt_department_bind).setOnClickListener(View.OnClickListener {
            val patientId = SharePreferUtil.getInt("patientId", 0)
            val accessToken = SharePreferUtil.getString("accessToken", "")

            // This covers both a list that has not loaded yet (no adapter) and a loaded list with
            // no row picked.
            if (departmentAdapter == null || departmentAdapter!!.beSelectedData == -1) {
                ToastUtil.ShowToast("请选择科室")
            } else {
                // beSelectedData is a position in the same list given to the adapter, so 2 picks
                // the third department.
                departmentId = list!![departmentAdapter!!.beSelectedData].departmentId
                patientPresenter = PatientRequestPresenterImpl(this)
                // patientId defaults to 0 when it is not stored, and it is sent as is.
                patientPresenter!!.patientRequest(accessToken!!, departmentId!!, hospitalId!!, patientId)
            }
        })
    }
}
