/*
 * ListView adapter over a list of courseware. Each row shows the title, the created time and the
 * title image, which Glide loads from item.titleImage. Rows are recycled by keeping the binding in
 * the root view's tag.
 */
package com.obrorex.android.bloodsugar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.obrorex.android.bloodsugar.bean.Courseware
import com.obrorex.android.bloodsugar.databinding.ItemCoursewareBinding

/**
 * 患教课件列表：标题图、标题、发布时间
 */
class CoursewareAdapter(var list: List<Courseware>, var ctx: Context) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemCoursewareBinding
        if (convertView == null) {
            binding = ItemCoursewareBinding.inflate(LayoutInflater.from(ctx), parent, false)
            binding.root.tag = binding
        } else {
            binding = convertView.tag as ItemCoursewareBinding
        }

        val item = list[position]
        binding.tvCoursewareCoursewareTitle.text = item.coursewareTitle
        binding.tvCoursewareCreatedTime.text = item.createdTime
        // Glide ties the request to ctx. Loading into a reused ImageView replaces that view's
        // earlier request, so a recycled row ends up with its own image.
        Glide.with(ctx).load(item.titleImage).into(binding.ivCoursewareTitleImage)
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
