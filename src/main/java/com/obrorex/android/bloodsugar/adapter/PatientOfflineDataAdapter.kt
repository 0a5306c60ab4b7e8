/*
 * Fills each row of a list with one offline data record's date, which is parsed from the stored
 * text and shown in a shorter form. getView reuses recycled rows through a ViewHolder kept in the
 * view's tag, so each layout lookup happens once per row view.
 */
package com.obrorex.android.bloodsugar.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.bean.PatientOfflineDataEntity
import java.text.SimpleDateFormat

/**
 * @function:        离线数据
 */


class PatientOfflineDataAdapter(var list: ArrayList<PatientOfflineDataEntity>, var ctx: Context) : BaseAdapter() {
    /**
     * Parses dataDate, a date-time with an offset. A string that does not match makes parse throw,
     * and getView does not catch it.
     */
    internal var sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
    /**
     * Display pattern: year.month.day hour:minute. Seconds and the offset are dropped.
     */
    internal var simp = SimpleDateFormat("yyyy.MM.dd HH:mm")

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ViewHolder
        // A new row view is inflated and gets its holder only when there is no view to recycle.
        // Otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            convertView = View.inflate(ctx, R.layout.item_patientofflinedata, null)
            holder = ViewHolder(convertView)
            convertView!!.tag = holder
        } else
            holder = convertView.tag as ViewHolder
        val date = sdf.parse(list[position].dataDate)
        holder.tv_patientOfflineData_time.text = simp.format(date)
        return convertView
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ViewHolder(var v: View) {
        var tv_patientOfflineData_time: TextView

        init {
            tv_patientOfflineData_time = v.findViewById(R.id.tv_patientOfflineData_time)
        }
    }
}
