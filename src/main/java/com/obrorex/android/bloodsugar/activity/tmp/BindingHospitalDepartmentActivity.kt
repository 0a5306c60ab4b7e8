/*
 * Shows the hospitals that the presenter fetches and, when one is tapped, opens DepartmentActivity
 * with that hospital's name and id. onCreate sets the layout and title, registers this screen with
 * ScreenManager, then calls initView, which creates the presenter and requests hospitals. The
 * presenter answers through hospitalViewSuccess or hospitalViewFailed. The result is kept in list
 * so the click listener can turn a tapped row position into its hospital.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.content.Intent
import android.os.Bundle
import android.widget.ListView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.adapter.HospitalsAdapter
import com.obrorex.android.bloodsugar.bean.Hospitals
import com.obrorex.android.bloodsugar.mvp.presenter.HospitalPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.HospitalPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.HospitalView
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.TitleBuilder2
import com.obrorex.android.bloodsugar.utils.ToastUtil
import java.util.Stack

class BindingHospitalDepartmentActivity : BaseActivity(), HospitalView {
    var hospitalPresenter: HospitalPresenter? = null
    var list: ArrayList<Hospitals>? = null
    var hospitalsAdapter: HospitalsAdapter? = null

    override fun hospitalViewSuccess(result: ArrayList<Hospitals>) {
        list = result
        hospitalsAdapter = HospitalsAdapter(result, this)
        findViewById<ListView>(R.id.lv_bindHospital).adapter = hospitalsAdapter
    }

    override fun hospitalViewFailed(message: String?) {
        message?.let { ToastUtil.ShowToast(it) }
    }

    override fun initView() {
        hospitalPresenter = HospitalPresenterImpl(this)
        hospitalPresenter?.hospital()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_binding_hospital_department)
        // The shared activity stack is swapped for a new empty one before this screen is added, so
        // this screen starts the stack that DepartmentActivity later clears with
        // finishAllActivity.
        ScreenManager.activityStack = Stack()
        ScreenManager.getScreenManager().addActivity(this)
        TitleBuilder2(this).setTitleText("绑定医院科室").setLeftIco(R.drawable.nav_back).setLeftIcoListening { finish() }
        initView()
        findViewById<ListView>(R.id.lv_bindHospital).setOnItemClickListener { _, _, i, _ ->
            val intent = Intent(this@BindingHospitalDepartmentActivity, DepartmentActivity::class.java)
            // Rows exist only after hospitalViewSuccess has set both list and the adapter from the
            // same result, so position i indexes the shown hospital.
            intent.putExtra("hospitalName", list!![i].hospitalName)
            intent.putExtra("hospitalId", list!![i].hospitalId)
            startActivity(intent)
        }
    }

}
