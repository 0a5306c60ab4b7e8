/*
 * Shows a list of Relative records as rows, reusing each inflated row through a ViewHolder kept in
 * the row's tag so view lookups happen once per row. Each bind fills name, time and avatar, the
 * avatar loaded by Glide with a fallback image when loading fails. patientVerifyStatus picks which
 * buttons appear: a pending request gets agree and reject, any other status gets delete. Taps go
 * to the OnHandleListener passed in with the Relative at that row's position.
 */
package com.obrorex.android.bloodsugar.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.bean.Relative
import com.obrorex.android.bloodsugar.view.CircleImageView

class RelativeListAdapter(var list: ArrayList<Relative>, var ctx: Context, var listener: OnHandleListener) : BaseAdapter() {
    /**
     * Callbacks for the three row buttons; each receives the Relative bound to the row at the time
     * of the tap.
     */
    interface OnHandleListener {
        fun onAgree(item: Relative)
        fun onReject(item: Relative)
        fun onDel(item: Relative)
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    /**
     * The id is just the position, so it does not follow a record if the list is reordered.
     */
    override fun getItemId(position: Int): Long{
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getView(position: Int, _convertView: View?, parent: ViewGroup?): View {
        var convertView:View?=_convertView
        var holder:ViewHolder
        if (convertView == null) {
            // Inflating with a null parent means the layout root's own layout_ attributes are not
            // applied.
            convertView = View.inflate(ctx, R.layout.item_relative_list, null)!!
            holder = ViewHolder(convertView)
            convertView.tag = holder

        } else {
            // A recycled row already carries the holder set when it was first inflated; this cast
            // relies on every convertView coming from this adapter.
            holder = convertView.tag as ViewHolder
        }
        holder.tv_name.text = list[position].relativesName
        holder.tv_time.text = list[position].createTime
        // Glide replaces any earlier request on the same recycled ImageView, so a slow load for an
        // old position does not land in the new row.
        Glide.with(ctx).load(list[position].relativesAvatar).apply(RequestOptions().error(R.mipmap.ic_launcher_identy)).into(holder.iv_photo)
        // "0": request still waiting for the patient's decision
        if ("0" == list[position].patientVerifyStatus) {

            // All three visibilities are set in both branches because a recycled row may still
            // show the buttons from the other branch.
            holder.btn_agree.visibility = View.VISIBLE
            holder.btn_reject.visibility = View.VISIBLE
            holder.btn_del.visibility = View.GONE
            // Listeners are reassigned on every bind so they capture the current position. A
            // hidden button keeps its older listener, but it is GONE and cannot be tapped.
            holder.btn_agree.setOnClickListener {
                listener.onAgree(list[position])
            }
            holder.btn_reject.setOnClickListener {
                listener.onReject(list[position])
            }

        } else{
            holder.btn_agree.visibility = View.GONE
            holder.btn_reject.visibility = View.GONE
            holder.btn_del.visibility = View.VISIBLE
            holder.btn_del.setOnClickListener {
                listener.onDel(list[position])
            }
        }
        return convertView
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated.
     */
    class ViewHolder(var v: View) {
        var tv_name: TextView = v.findViewById<View>(com.obrorex.aitang.R.id.tv_name) as TextView
        var tv_time: TextView = v.findViewById<View>(R.id.tv_time) as TextView

        var btn_agree: Button = v.findViewById<View>(R.id.btn_agree) as Button
        var btn_reject: Button = v.findViewById<View>(R.id.btn_reject) as Button
        var btn_del: Button = v.findViewById<View>(R.id.btn_del) as Button

        var iv_photo: CircleImageView = v.findViewById<View>(R.id.iv_photo) as CircleImageView

    }
}
