/*
 * Lists patient requests (Data4) and lets the user accept or refuse open ones. An accept or refuse
 * tap reads the access token, builds a presenter with this adapter as its view, and sends the
 * row's patientRequestId with action 1 or 2. The presenter answers through the four view callbacks
 * below. A result code of 0 calls OnHandleListener.handle() so the owner can react, and any other
 * code or a failure message shows a toast. The constructor's tag chooses which of two presenter
 * calls is made.
 */
package com.obrorex.android.bloodsugar.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.bean.Data4
import com.obrorex.android.bloodsugar.bean.PatientEntity
import com.obrorex.android.bloodsugar.mvp.presenter.PatientHandlePatientRequestPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.PatientHandlePatientRequestPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.PatientHandlePatientRequestView
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil

/**
 * A tag of exactly 1 sends taps to patientHandlePatientRequest, and any other value sends them to
 * patientRequestHandlePatient. Row display is the same either way.
 */
class PatientLoadPatientRequestsAdapter(var list: ArrayList<Data4>, var ctx: Context
                                        ,var listener: OnHandleListener,var tag:Int): BaseAdapter(), PatientHandlePatientRequestView {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder:ViewHolder
        var itemView=convertView
        if (convertView==null) {
            itemView= View.inflate(ctx, R.layout.item_patientloadpatientrequests,null)
            holder=ViewHolder(itemView!!)
            itemView.tag=holder
        } else {
            holder=itemView!!.tag as ViewHolder
        }

        holder.tv_plpr_name.text=list[position].patientDto.user.fullName
        // The age number is followed by a fixed suffix literal.
        holder.tv_plpr_age.text=list[position].patientDto.age.toString()+"岁"

        // Only an exact match on this gender string picks R.mipmap.boy. Any other value, including
        // an empty one, shows R.mipmap.girl.
        if (list[position].patientDto.user.gender=="男") {
            holder.iv_plpr_gender.setBackgroundResource(R.mipmap.boy)
        }else {
            holder.iv_plpr_gender.setBackgroundResource(R.mipmap.girl)
        }

        // Status 0 is an open request, so both buttons show and the status text hides. Status 1
        // shows the added label, and every other value is shown as refused. Each branch sets all
        // three visibilities because a recycled row keeps the previous row's state.
        if(list[position].status==0) {
            holder.bt_plpr_accept.visibility=View.VISIBLE
            holder.bt_plpr_refuse.visibility=View.VISIBLE
            holder.tv_plpr_status.visibility=View.GONE
        }else if (list[position].status==1) {
            holder.bt_plpr_accept.visibility=View.GONE
            holder.bt_plpr_refuse.visibility=View.GONE
            holder.tv_plpr_status.visibility=View.VISIBLE
            holder.tv_plpr_status.text="已添加"
        }else {
            holder.bt_plpr_accept.visibility=View.GONE
            holder.bt_plpr_refuse.visibility=View.GONE
            holder.tv_plpr_status.visibility=View.VISIBLE
            holder.tv_plpr_status.text="已拒绝"
        }

        // Listeners are rebound on each call so they capture this row's position. For example,
        // with tag 1 and a patientRequestId of 7, a refuse tap calls
        // patientHandlePatientRequest(token, 7, 2).
        holder.bt_plpr_refuse.setOnClickListener {
            // If no token is stored, the empty default is what gets sent.
            val tokenString = SharePreferUtil.getString("accessToken", "")
            // A new presenter is created and stored on every tap, with this adapter passed as the
            // view that receives the result.
            patientHandlePatientRequestPresenter = PatientHandlePatientRequestPresenterImpl(this)
            if (tag==1){
                patientHandlePatientRequestPresenter!!.patientHandlePatientRequest(tokenString!!,list[position].patientRequestId,2)
            }else{
                patientHandlePatientRequestPresenter!!.patientRequestHandlePatient(tokenString!!,list[position].patientRequestId,2)
            }
            //拒绝
        }

        // Accept follows the same routing as refuse but sends action 1.
        holder.bt_plpr_accept.setOnClickListener {
            val tokenString = SharePreferUtil.getString("accessToken", "")
            patientHandlePatientRequestPresenter = PatientHandlePatientRequestPresenterImpl(this)
            if (tag==1){
                patientHandlePatientRequestPresenter!!.patientHandlePatientRequest(tokenString!!,list[position].patientRequestId,1)
            }else{
                patientHandlePatientRequestPresenter!!.patientRequestHandlePatient(tokenString!!,list[position].patientRequestId,1)
            }

            //同意
        }

        return itemView
    }

    /**
     * Holds the presenter created by the most recent tap. It is null until the first tap.
     */
    var patientHandlePatientRequestPresenter: PatientHandlePatientRequestPresenter? = null
    /**
     * Only code 0 notifies the owner. The row itself is not changed here, so its status only
     * updates if the owner refreshes list.
     */
    override fun patientRequestHandlePatientSuccess(result: PatientEntity) {
        if (result.code==0){
            listener.handle()
        }else{
            ToastUtil.ShowToast(result.message)
        }
    }

    /**
     * A null failure message is dropped, so no toast appears.
     */
    override fun patientRequestHandlePatientViewFailed(message: String?) {
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }

    /**
     * Handled the same way as the other success callback: code 0 notifies the owner, and anything
     * else toasts the message.
     */
    override fun patientHandlePatientRequestViewSuccess(result: PatientEntity) {
        if (result.code==0){
            listener.handle()
        }else{
            ToastUtil.ShowToast(result.message)
        }
    }

    override fun patientHandlePatientRequestViewFailed(message: String?) {
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }

    class ViewHolder(var v: View) {
        var tv_plpr_name:TextView=v.findViewById(R.id.tv_plpr_name)
        var tv_plpr_age:TextView=v.findViewById(R.id.tv_plpr_age)
        var iv_plpr_gender:ImageView=v.findViewById(R.id.iv_plpr_gender)
        var tv_plpr_status:TextView=v.findViewById(R.id.tv_plpr_status)
        var bt_plpr_refuse:Button=v.findViewById(R.id.bt_plpr_refuse)
        var bt_plpr_accept:Button=v.findViewById(R.id.bt_plpr_accept)
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * Implemented by the owner to respond after a request has been accepted or refused with code
     * 0.
     */
    interface OnHandleListener {
        fun handle()
    }
}
