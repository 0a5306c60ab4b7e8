/*
 * Lists wear periods, one row per Data item, each row showing the start and end dates as a single
 * range. Rows are inflated from item_history and reused through a ViewHolder stored in the row's
 * tag. The adapter reads list directly, so changes to it show on the next getView.
 */
package com.obrorex.android.bloodsugar.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.bean.Data

/**
 * 查询佩戴次数
 */
class WearingTimesAdapter(var list:ArrayList<Data>, var ctx: Context) : BaseAdapter(){
    override fun getItem(position: Int): Any {
        return list[position]
    }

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
            convertView = View.inflate(ctx, R.layout.item_history, null)!!
            holder = ViewHolder(convertView)
            convertView.tag = holder

        } else {
            holder = convertView.tag as ViewHolder

        }


        // Each date is the first 10 chars of its timestamp with '-' replaced by '.', and the two
        // are joined by an em dash. Both strings must be non-null and at least 10 chars, or this
        // line throws.
        holder.tv_item_historyTime.text = list[position].startTime.substring(0,10).replace("-",".") + "—" + list[position].endTime.substring(0,10).replace("-",".")

        return convertView
    }

    class ViewHolder(var v: View) {
        var tv_item_historyTime: TextView = v.findViewById<View>(R.id.tv_item_historyTime) as TextView

    }
}
