/*
 * Lists scanned devices with single selection: tapping a row toggles its selection and clears
 * every other row. Selection is held per position in the isSelected map and mirrored in
 * beSelectedData, which is -1 when nothing is selected. A tap updates the map and then calls
 * notifyDataSetChanged, so getView redraws each checkbox and background from the map. clear
 * empties the list and the map and resets beSelectedData.
 */
package com.obrorex.android.bloodsugar.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.TextView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.bean.ScanResult
import com.zhy.autolayout.AutoLinearLayout

class BluetoothDeviceApapter2(var list: ArrayList<ScanResult>, var ctx: Context) : BaseAdapter() {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var holder: ViewHolder
        var view: View
        if (convertView == null) {
            view = View.inflate(ctx, R.layout.device, null)
            holder = ViewHolder(view)
            view.setTag(holder)
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        holder.tv_scan_name.setText("设备编号：${list[position].mDevice.name}")
        holder.tv_scan_mac.setText(list[position].mDevice.address)
        holder.ar_scan.setBackgroundResource(R.mipmap.icon_device_unselected)

        // A new listener is set on each bind and captures that bind's position, so a recycled row
        // always acts for the position it currently shows.
        holder.ar_scan.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Single selection: clear every entry, then store the toggled state of this one
                var cur  = isSelected.get(position) == true
                var res = !cur
                // Example: row 3 is selected and row 5 is tapped, so cur is false and res is true;
                // all entries become false, 5 becomes true and beSelectedData becomes 5. Tapping 5
                // again gives res false and beSelectedData -1.
                for (integer in isSelected.keys) {
                    isSelected.put(integer, false)
                }
                isSelected.put(position,res)
                notifyDataSetChanged()

                beSelectedData = -1
                if(res) {
                    beSelectedData = position
                }
            }
        })
        // The == true check turns a missing key, for example after clear, into unchecked.
        holder.cb_scan.setChecked(isSelected.get(position) == true)
        if(holder.cb_scan.isChecked){
            holder.ar_scan.setBackgroundResource(R.mipmap.icon_device_selected)
        }else{
            holder.ar_scan.setBackgroundResource(R.mipmap.icon_device_unselected)
        }
        return view
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    /**
     * Holds -1 when no row is selected, otherwise the selected position; outside code can read it
     * but only set it through setSelectedPosition.
     */
    var beSelectedData = -1
        private set
    private val isSelected:HashMap<Int,Boolean> = HashMap()

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }

    fun addResult(result: ScanResult) {
        list.add(result)
    }
    init {
        // Every position from 0 to 99 starts out unselected
        for (i in 0..99) {
            isSelected.put(i,false);
        }
    }

    fun clear() {
        list.clear()
        // After this the map is empty; taps add keys back through put.
        isSelected.clear()
        beSelectedData = -1
    }

    class ViewHolder(var v: View) {
        var cb_scan:CheckBox
        var tv_scan_name:TextView
        var tv_scan_mac:TextView
        var ar_scan: AutoLinearLayout

        init {
            cb_scan = v.findViewById(R.id.cb_scan) as CheckBox
            tv_scan_name = v.findViewById(R.id.tv_scan_name) as TextView
            tv_scan_mac = v.findViewById(R.id.tv_scan_mac) as TextView
            ar_scan = v.findViewById(R.id.ar_scan) as AutoLinearLayout
        }
    }

    /**
     * Only beSelectedData changes; isSelected is left as it was, so the checkboxes do not show
     * this position.
     */
    fun setSelectedPosition(selectedPosition:Int) {
        beSelectedData = selectedPosition
    }
}
