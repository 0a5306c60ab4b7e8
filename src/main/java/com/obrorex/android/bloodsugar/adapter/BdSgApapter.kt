/*
 * Binds a list of Sg records to a list widget, drawing each record as one multi-line block of
 * text. getView reuses a recycled row when one is given and reads its ViewHolder from the view
 * tag; otherwise it inflates item_db_sg and attaches a new holder. getCount and getItem read
 * straight from the list, and each item id is simply its position.
 */
package com.obrorex.android.bloodsugar.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.db.bean.Sg

class BdSgApapter(var list:List<Sg>, var ctx: Context) : BaseAdapter() {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var holder:ViewHolder
            var view:View

        // A null convertView means no recycled row is available, so a row is inflated and its
        // holder is stored in the tag for later reuse.
        if(convertView == null){
            view = View.inflate(ctx, R.layout.item_db_sg,null)
            holder = ViewHolder(view)
            view.setTag(holder)
        }else{
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        // All fields of the record are joined into one labelled string, and the four newlines
        // split it into five visual lines.
        holder.tv_sg.text = "血糖包号:${list[position].sgPackageNum},  血糖参比:${list[position].bgValue},  血糖值:${list[position].sgValue},  患者id:${list[position].patientId}," +
                "  电量:${list[position].electricQuantity}\n佩戴标识:${list[position].wearingCode},  参比标识:${list[position].bgNumber}\n消息编号：${list[position].msgId}," +
                "  上传结果${list[position].isSuccess},  原始电流值${list[position].originalI},  修正电流值${list[position].fixI}\n发射器采集时间:${list[position].onlineDateTime}\n" +
                "蓝牙采集时间:${list[position].blueDateTime}"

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
        var tv_sg:TextView
        init {
            tv_sg = v.findViewById(R.id.tv_sg) as TextView
        }
    }
}
