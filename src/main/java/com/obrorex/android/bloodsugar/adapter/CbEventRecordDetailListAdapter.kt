/*
 * Backs a ListView of calibration events. Each row shows the event time cut to minutes and the
 * value with its unit. The row's edit button opens BgValueSettingActivity with the event as a
 * Serializable extra. Rows are recycled through the binding kept in each root view's tag.
 */
package com.obrorex.android.bloodsugar.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.obrorex.android.bloodsugar.activity.monitor.BgValueSettingActivity
import com.obrorex.android.bloodsugar.databinding.ItemEventRecordDetailBinding
import com.obrorex.android.bloodsugar.db.bean.CbEvent

import java.io.Serializable

/**
 * @function:        血糖校准事件记录详情列表展示
 */
class CbEventRecordDetailListAdapter(var list: ArrayList<CbEvent>, var ctx: Context) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemEventRecordDetailBinding
        if (convertView == null) {
            binding = ItemEventRecordDetailBinding.inflate(LayoutInflater.from(ctx), parent, false)
            // Keeping the binding in the tag lets a recycled row skip inflation and view lookup.
            binding.root.tag = binding
        } else {
            binding = convertView.tag as ItemEventRecordDetailBinding
        }

        val item = list[position]
        binding.layoutBg.visibility = View.VISIBLE
        // Keeps the first 16 characters, which drops the seconds from a "yyyy-MM-dd HH:mm:ss"
        // value. A shorter string throws StringIndexOutOfBoundsException.
        binding.tvBgDate.text = item.dataDate.substring(0, 16)
        binding.tvBgValue.text = "${item.bloodCbValue}mmol/L"
        // 进入编辑界面
        binding.tvEdit.setOnClickListener {
            val intent = Intent(ctx, BgValueSettingActivity::class.java)
            // The cast selects the Serializable overload of putExtra.
            intent.putExtra("event_item", item as Serializable)
            ctx.startActivity(intent)
        }
        return binding.root
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * The id is just the position, so it does not follow an item when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
