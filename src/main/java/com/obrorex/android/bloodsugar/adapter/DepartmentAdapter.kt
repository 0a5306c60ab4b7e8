/*
 * Single-choice list. A click on the row or on its checkbox stores that position and redraws every
 * row, so at most one row is checked, and none until the first click. Rows are recycled through
 * the binding kept in the root view's tag.
 */
package com.obrorex.android.bloodsugar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.obrorex.android.bloodsugar.bean.DepartmentEntity
import com.obrorex.android.bloodsugar.databinding.ItemDepartmentBinding

/**
 * Single-choice department list: beSelectedData is the checked row, -1 while none is.
 */
class DepartmentAdapter(var list: ArrayList<DepartmentEntity>, var ctx: Context) : BaseAdapter() {

    /**
     * Stores a position, not a department, so it points at a different entry if the list is
     * changed or reordered.
     */
    var beSelectedData = -1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemDepartmentBinding
        if (convertView == null) {
            binding = ItemDepartmentBinding.inflate(LayoutInflater.from(ctx), parent, false)
            binding.root.tag = binding
        } else {
            binding = convertView.tag as ItemDepartmentBinding
        }

        binding.tvItemDepartmentName.text = list[position].departmentName
        // Rows are reused, so the check mark is set on every bind.
        binding.cbItemDepartment.isChecked = position == beSelectedData
        // Row and checkbox share one listener. A tap on the checkbox toggles it, but
        // notifyDataSetChanged rebinds and checks position == beSelectedData, so tapping the
        // checked row leaves it checked.
        val select = View.OnClickListener {
            beSelectedData = position
            notifyDataSetChanged()
        }
        binding.arDepartment.setOnClickListener(select)
        binding.cbItemDepartment.setOnClickListener(select)
        return binding.root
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
}
