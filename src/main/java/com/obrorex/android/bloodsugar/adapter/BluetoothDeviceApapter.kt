/*
 * Lists Bluetooth scan results, each row showing the device address, the device name and a connect
 * button. The adapter itself is the click listener for every row's button and forwards clicks to
 * the ICallback it was built with. Each button carries its row position in its tag, so the
 * callback can find which ScanResult was tapped. addResult and clear change the backing list
 * without notifying the widget.
 */
package com.obrorex.android.bloodsugar.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.TextView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.bean.ScanResult

class BluetoothDeviceApapter(var list: java.util.ArrayList<ScanResult>, var ctx: Context,var mCallback:ICallback) : BaseAdapter(), View.OnClickListener {

    /**
     * A null view is dropped, so the callback is only ever called with a real view.
     */
    override fun onClick(v: View?) {
        if (v!=null) {
            mCallback.click(v)
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var holder: ViewHolder
        var view: View
        if (convertView == null) {
            view = View.inflate(ctx, R.layout.bluetooth, null)
            holder = ViewHolder(view)
            view.setTag(holder)
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        // The address goes into name and the device name into name2.
        holder.name.setText(list[position].mDevice.address)
        holder.name2.setText(list[position].mDevice.name)
        holder.connectState.setOnClickListener(this)
        // The position is passed to the callback through the button's tag
        holder.connectState.setTag(position)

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

    /**
     * The list is changed without calling notifyDataSetChanged, so the caller must refresh the
     * widget itself.
     */
    fun addResult(result: ScanResult) {
        list.add(result)
    }

    fun clear() {
        list.clear()
    }

    class ViewHolder(var v: View) {
        var name: TextView
        var name2: TextView
        var connectState: Button

        init {
            name = v.findViewById(R.id.name) as TextView
            name2 = v.findViewById(R.id.name2) as TextView
            connectState = v.findViewById(R.id.connectState) as Button
        }
    }

    /**
     * The callback receives the clicked button, whose tag holds the row position as an Int.
     */
    interface ICallback{

        fun click(v:View)
    }
}
