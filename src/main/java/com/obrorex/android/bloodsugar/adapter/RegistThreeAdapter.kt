/*
 * Shows title/content rows from a list and highlights at most one row, the one whose position
 * equals mSelect. setSelectedPosition only stores the index; getView reads it when a row is bound,
 * so the highlight changes only after the host makes the list bind its rows again.
 */
package com.obrorex.android.bloodsugar.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.bean.RegistThreeEntity
import com.zhy.autolayout.AutoRelativeLayout

class RegistThreeAdapter(
    var list: ArrayList<RegistThreeEntity>,
    var ctx: Context
) : BaseAdapter() {

    /**
     * -1 matches no position, so no row is highlighted until a selection is set.
     */
    private var mSelect: Int = -1   //选中项

    class ViewHolder(var v: View) {
        var tv_rt_title: TextView
        var tv_rt_content: TextView
        val ar_rt_title: AutoRelativeLayout

        init {
            tv_rt_title = v.findViewById(R.id.tv_rt_title)
            tv_rt_content = v.findViewById(R.id.tv_rt_content)
            ar_rt_title = v.findViewById(R.id.ar_rt_title)
        }
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        var holder: ViewHolder?
        if (convertView == null) {
            convertView = View.inflate(ctx, R.layout.item_registthree, null)!!
            holder = ViewHolder(convertView)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        holder!!.tv_rt_title.text = list[position].title
        holder!!.tv_rt_content.text = list[position].content

        // Both branches set the background and the title colour, so a recycled row never keeps the
        // highlight from its earlier item; the content text colour is left as the layout sets it.
        if (mSelect == position) {
            holder.ar_rt_title.setBackgroundResource(R.drawable.bg_rt2);
            var color: Int = ctx.getResources().getColor(R.color.white)
            holder.tv_rt_title.setTextColor(color)
        } else {
            holder.ar_rt_title.setBackgroundResource(R.drawable.bg_rt);
            var color: Int = ctx.getResources().getColor(R.color.black_gray)
            holder.tv_rt_title.setTextColor(color)
        }

        return convertView
    }

    /**
     * Any index is accepted; one outside 0 until count highlights no row.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        mSelect = selectedPosition
    }
}
