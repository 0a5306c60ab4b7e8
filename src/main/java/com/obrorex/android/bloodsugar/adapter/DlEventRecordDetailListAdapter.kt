/*
 * Backs a list view of DLEvent records: each row shows the record's date, type and duration, and
 * its edit label opens MotionRecordActivity with that record. Rows are recycled, with a ViewHolder
 * kept in each row view's tag so the child views are looked up only once.
 */
package com.obrorex.android.bloodsugar.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.monitor.MotionRecordActivity
import com.obrorex.android.bloodsugar.db.bean.DLEvent
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.zhy.autolayout.AutoRelativeLayout

import java.io.Serializable

class DlEventRecordDetailListAdapter(var list: ArrayList<DLEvent>, var ctx: Context) : BaseAdapter() {
    override fun getItem(position: Int): Any {
        return list!![position]
    }

    /**
     * The row position doubles as the id, so ids follow list order rather than the record.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list!!.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ViewHolder
        // A fresh row is inflated and gets a holder only when no recycled view is offered.
        if (convertView == null) {
            convertView = View.inflate(ctx, R.layout.item_event_record_detail, null)!!
            holder = ViewHolder(convertView)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        val item = list[position]
        holder.layout_dl.visibility = View.VISIBLE

        // Keeps the first 16 characters; dataDate must hold at least that many or substring
        // throws.
        holder.tv_dl_date.text = item.dataDate.substring(0,16)
        holder.tv_dl_type.text = item.dlType;
        holder.tv_dl_duration.text = "时长：" + item.dlTimeLength;
        // The line view gets a fixed 118dp height, converted to pixels for the screen density.
        val params = holder.line.getLayoutParams()
        params.height = AppUtils.dip2px(convertView.context, 118f)
        // The listener is replaced on every bind, so a recycled row opens its current item.
        holder.tv_edit_dl.setOnClickListener {
            val intent = Intent(ctx, MotionRecordActivity::class.java)
            // The cast needs DLEvent to implement Serializable, or the click throws
            // ClassCastException.
            intent.putExtra("event_item", item as Serializable)
            ctx.startActivity(intent)
        }
        return convertView
    }

    class ViewHolder(var v: View) {
        var line: View
        var layout_dl: AutoRelativeLayout
        var tv_dl_date: TextView
        var tv_dl_type: TextView
        var tv_dl_duration: TextView
        var tv_edit_dl: TextView

        init {
            line = v.findViewById(R.id.line)
            layout_dl = v.findViewById(R.id.layout_dl)
            tv_dl_date = v.findViewById(R.id.tv_dl_date)
            tv_dl_type = v.findViewById(R.id.tv_dl_type)
            tv_dl_duration = v.findViewById(R.id.tv_dl_duration)
            tv_edit_dl  = v.findViewById(R.id.tv_edit_dl)
        }
    }
}
