/*
 * ListView adapter for guardians or guarded people. Each row shows the name, the age followed by
 * "岁" and a gender icon. The arrow is visible only when tag is 1. Rows are recycled through the
 * binding kept in the root view's tag.
 */
package com.obrorex.android.bloodsugar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.bean.Data3
import com.obrorex.android.bloodsugar.databinding.ItemPatientBinding

/**
 * 监护人/被监护人列表. With tag 1 (people this user guards) a row opens that person's data, so the
 * arrow is shown; otherwise it is hidden.
 */
class GuardianLoadPatientAdapter(var list: ArrayList<Data3>, var ctx: Context, var tag: Int) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemPatientBinding
        if (convertView == null) {
            binding = ItemPatientBinding.inflate(LayoutInflater.from(ctx), parent, false)
            binding.root.tag = binding
        } else {
            binding = convertView.tag as ItemPatientBinding
        }

        val item = list[position]
        binding.tvPatientName.text = item.user.fullName
        // An age of 30 shows as "30岁".
        binding.tvPatientAge.text = item.age.toString() + "岁"
        // Only an exact "男" gets the boy icon; any other value, including null or empty, gets the
        // girl icon.
        if (item.user.gender == "男") {
            binding.ivPatientGender.setBackgroundResource(R.mipmap.boy)
        } else {
            binding.ivPatientGender.setBackgroundResource(R.mipmap.girl)
        }
        // The arrow is set on every bind, so a recycled row never keeps the other state; tag is
        // fixed for the adapter's lifetime.
        binding.itemPatientRight.visibility = if (tag == 1) View.VISIBLE else View.GONE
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
