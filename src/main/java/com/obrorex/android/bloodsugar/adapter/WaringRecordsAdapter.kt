/*
 * Shows warning records, with each row's measured value compared against the alarm bounds carried
 * in that record's patientDto. A value at or below the low bound, or at or above the high bound,
 * gets a matching message, icon and colour. Otherwise the row is reset to the plain look, using
 * the colour the holder saved from the layout. The warning timestamp is split into a date column
 * and a time column by fixed character positions.
 */
package com.obrorex.android.bloodsugar.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.bean.DataW

/**
 * 告警记录
 */
class WaringRecordsAdapter(var list:ArrayList<DataW>, var ctx: Context) : BaseAdapter(){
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
            convertView = View.inflate(ctx, R.layout.item_waringrecords, null)!!
            holder = ViewHolder(convertView)
            convertView.tag = holder

        } else {
            holder = convertView.tag as ViewHolder

        }

        val w = list[position]

        // Bounds are read per record, so records with different patientDto values can be judged
        // against different thresholds.
        var hypoBound = w.patientDto.hypoglycemicAlarmValue
        var highBound = w.patientDto.highBloodSugarAlarmValue
        hypoBound = w.patientDto.hypoglycemicAlarmValue
        highBound = w.patientDto.highBloodSugarAlarmValue

        // Both bounds are inclusive: with a hypoglycemic bound of 3.9, a value of 3.9 is shown as
        // low. A value strictly between the bounds clears the message and icon and restores the
        // layout's original value colour.
        if (list[position].errorValue <= hypoBound) {
            holder.tv_warn_message.text = "低血糖"
            holder.iv_warn_hl.setBackgroundResource(R.drawable.icon_warn_low)
            // The low and high branches set the value colour explicitly, and the else branch
            // restores it, so a recycled row never keeps the colour of a previous record.
            var color = ctx.resources.getColor(R.color.sg_low)
            holder.tv_warn_sgValue.setTextColor(color)
        } else if (list[position].errorValue >= highBound) {
            holder.tv_warn_message.text = "高血糖"
            holder.iv_warn_hl.setBackgroundResource(R.drawable.icon_warn_high)
            var color = ctx.resources.getColor(R.color.sg_high)
            holder.tv_warn_sgValue.setTextColor(color)
        } else {
            holder.tv_warn_message.text = ""
            holder.iv_warn_hl.setBackgroundResource(0)
            holder.tv_warn_sgValue.setTextColor(holder.defaultSgColors)
        }

        // The unit is appended directly after the value's string form, with no space between them.
        holder.tv_warn_sgValue.text = list[position].errorValue.toString() + "mmol/L"

        // Chars 0–9 become the date, with '-' turned into '.'. Chars 11–18 become the time,
        // skipping the separator at index 10. A timestamp shorter than 19 chars throws
        // StringIndexOutOfBoundsException.
        var ymd = list[position].waringTime.substring(0,10).replace("-",".")
        var hms = list[position].waringTime.substring(11,19)

        holder.tv_warn_hms.text = hms
        holder.tv_warn_ymd.text = ymd
        return convertView
    }

    class ViewHolder(var v: View) {
        var iv_warn_hl: ImageView =
            v.findViewById<View>(R.id.iv_warn_hl) as ImageView
        var tv_warn_message: TextView =
            v.findViewById<View>(R.id.tv_warn_message) as TextView
        var tv_warn_sgValue: TextView =
            v.findViewById<View>(R.id.tv_warn_sgValue) as TextView
        /**
         * Captured when the holder is built, before any recolouring, so it holds the layout's
         * original colours for the in-range case.
         */
        val defaultSgColors = tv_warn_sgValue.textColors

        var tv_warn_hms: TextView =
            v.findViewById<View>(R.id.tv_warn_hms) as TextView
        var tv_warn_ymd: TextView =
            v.findViewById<View>(R.id.tv_warn_ymd) as TextView

    }
}
