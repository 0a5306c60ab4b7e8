/*
 * Shows BluetoothData entries as rows with a time text and a reading text. It uses the same holder
 * pattern as the other adapters: a recycled row is reused through its tag, or item_bluetoothdata
 * is inflated. Count and items come straight from the list, and ids are positions.
 */
package com.obrorex.android.bloodsugar.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.bean.BluetoothData

class BluetoothDataAdapter(var list: java.util.ArrayList<BluetoothData>, var ctx:Context) : BaseAdapter() {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var holder:ViewHolder
        var view:View
        // Only new rows pay for inflation and findViewById lookups.
        if(convertView == null){
            view = View.inflate(ctx, R.layout.item_bluetoothdata, null)
            holder = ViewHolder(view)
            view.setTag(holder)
        }else{
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        holder.time.setText(list[position].time)
        // The unit is appended with no space, so data "5.6" shows as "5.6mmol/L".
        holder.data.setText(list[position].data + "mmol/L")

        return view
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

    class ViewHolder(var v:View){
        var time:TextView
        var data:TextView

        init {
            time = v.findViewById(R.id.tv_time) as TextView
            data = v.findViewById(R.id.tv_data) as TextView
        }
    }
}
