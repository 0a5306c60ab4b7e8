/*
 * Lists wear periods from WearingHourMonitorsBean items, one date range per row, using the same
 * item_history layout and ViewHolder reuse as the other wear list. Unlike that list, it tolerates
 * null start or end times.
 */
package com.obrorex.android.bloodsugar.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.bean.WearingTimesEntityNew

/**
 * 查询佩戴次数
 */
class WearingTimesToIosAdapter(var list:ArrayList<WearingTimesEntityNew.WearingHourMonitorsBean>, var ctx: Context) : BaseAdapter(){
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


        // The safe calls turn a null time into null, and Kotlin's String?.plus renders that as the
        // text "null", so a missing start shows as "null—…". The parentheses keep the dash
        // attached to the end part. A non-null time shorter than 10 chars still throws.
        holder.tv_item_historyTime.text = list[position].startTime?.substring(0,10)?.replace("-",".") + (
                "—" + list[position].endTime?.substring(0,10)?.replace("-","."))

        return convertView
    }

    class ViewHolder(var v: View) {
        var tv_item_historyTime: TextView = v.findViewById<View>(R.id.tv_item_historyTime) as TextView

    }
}
