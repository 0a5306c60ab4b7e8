/*
 * Binds a list of Hospitals into list rows using the BaseAdapter view-holder pattern. getView
 * inflates item_bindhospital only when no recycled row is offered. It caches the row's three
 * TextViews in a ViewHolder stored in the view's tag, then refills them from the Hospitals at that
 * position.
 */
package com.obrorex.android.bloodsugar.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.bean.Hospitals

class HospitalsAdapter(var list: ArrayList<Hospitals>,var ctx: Context): BaseAdapter() {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder:ViewHolder
        var itemView=convertView
        // A null convertView means there is no row to reuse, so a new one is built and its holder
        // attached as the tag. Otherwise the holder set here earlier is read back.
        if (convertView==null) {
            itemView= View.inflate(ctx, R.layout.item_bindhospital,null)
            holder= ViewHolder(itemView!!)
            itemView.tag=holder
        } else {
            holder=itemView!!.tag as ViewHolder
        }

        // All three texts are set on every call because a recycled row still shows the previous
        // item's values.
        holder.tv_item_hospitalName.text=list[position].hospitalName
        holder.tv_item_hospitalLevel.text=list[position].hospitalLevel
        holder.tv_item_hospitalAddress.text=list[position].hospitalType

        return itemView
    }

    class ViewHolder(var v: View) {
        var tv_item_hospitalName:TextView = v.findViewById(R.id.tv_item_hospitalName)
        var tv_item_hospitalLevel:TextView = v.findViewById(R.id.tv_item_hospitalLevel)
        var tv_item_hospitalAddress:TextView = v.findViewById(R.id.tv_item_hospitalAddress)

    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is simply the position, so it is not stable if items are inserted or removed.
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }

}
