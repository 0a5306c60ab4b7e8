/*
 * Relays a hospital-list request from the view to a HospitalModelImpl and hands the model's answer
 * back to the view. The presenter is itself the listener the model reports to, so results come
 * back through loadHospitalSuccess or loadHospitalFailed.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.Hospitals
import com.obrorex.android.bloodsugar.mvp.model.HospitalModel
import com.obrorex.android.bloodsugar.mvp.model.HospitalModelImpl
import com.obrorex.android.bloodsugar.mvp.view.HospitalView
import java.util.ArrayList

class HospitalPresenterImpl(val hospitalView: HospitalView): HospitalPresenter,HospitalPresenter.onHospitalListener {

    /**
     * Created once with the presenter, so repeated calls to hospital reuse the same model
     * instance.
     */
    val hospitalModel: HospitalModel = HospitalModelImpl()

    override fun hospital() {
        hospitalModel.loadHospital(this)
    }

    override fun loadHospitalSuccess(result: ArrayList<Hospitals>) {
        hospitalView.hospitalViewSuccess(result)
    }

    override fun loadHospitalFailed(message: String?) {
        hospitalView.hospitalViewFailed(message)
    }

}
