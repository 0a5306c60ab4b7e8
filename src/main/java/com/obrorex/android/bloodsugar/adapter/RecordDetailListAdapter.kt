/*
 * Binds a list of record detail entries into list rows, reusing inflated rows through a ViewHolder
 * kept in each view's tag. getView first fills the date, then shows either a height/weight block
 * or a value block. The value block has an optional low value and a unit chosen by record type. It
 * then fills the remark and a strip of photo thumbnails loaded with Glide. Finally it measures the
 * whole row at the parent's width and sizes the line view's height from that measurement minus
 * 9dp, so that step must come after all content is bound.
 */
package com.obrorex.android.bloodsugar.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.bean.RecordDataDetailEntity
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.zhy.autolayout.AutoLinearLayout

class RecordDetailListAdapter(
    var list: ArrayList<RecordDataDetailEntity.RecordDataListBean>,
    var ctx: Context
) : BaseAdapter() {
    /**
     * Looks up each child view once per inflated row so later binds of a recycled row skip the
     * findViewById calls.
     */
    class ViewHolder(var v: View) {
        var tv_date: TextView
        var layout_value: AutoLinearLayout
        var layout_bmi_value: AutoLinearLayout
        var tv_value_l: TextView
        var tv_unit: TextView
        var unit_default: CharSequence
        var layout_value_l: AutoLinearLayout
        var tv_value_r: TextView
        var tv_bmi: TextView
        var tv_bmi_content: TextView
        var layout_photo: AutoLinearLayout
        var tv_remark: TextView
        var line: View

        init {
            tv_date = v.findViewById(R.id.tv_date)
            layout_value = v.findViewById(R.id.layout_value)
            layout_bmi_value = v.findViewById(R.id.layout_bmi_value)
            tv_value_l = v.findViewById(R.id.tv_value_l)
            tv_unit = v.findViewById(R.id.tv_unit)
            // Captured right after inflation, before any bind has touched tv_unit, so it keeps the
            // layout's own unit text for rows that are not type "6" or "7".
            unit_default = tv_unit.text
            layout_value_l = v.findViewById(R.id.layout_value_l)
            tv_value_r = v.findViewById(R.id.tv_value_r)
            tv_bmi = v.findViewById(R.id.tv_bmi)
            tv_bmi_content = v.findViewById(R.id.tv_bmi_content)
            layout_photo = v.findViewById(R.id.layout_photo)
            tv_remark = v.findViewById(R.id.tv_remark)
            line = v.findViewById(R.id.line)
        }
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is only the position, so it does not follow an entry if the list is reordered.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        var holder: ViewHolder?
        if (convertView == null) {
            convertView = View.inflate(ctx, R.layout.item_record_detail, null)!!
            holder = ViewHolder(convertView)
            convertView.tag = holder
        } else {
            // A recycled row still shows its previous item, so every view touched below has to be
            // set in each branch or stale values stay visible.
            holder = convertView.tag as ViewHolder
        }
        holder!!.tv_date.text = list[position].dataDate
        val recordValue = list[position].recordValue
        val height = list[position].height
        val weight = list[position].weight
        // The height/weight block is chosen only when both values are non-null and above zero; for
        // example height 170 with weight 0 falls through to the value block. tv_bmi shows
        // recordValue as given, with nothing computed here.
        if (height != null && height > 0 && weight != null && weight > 0) {
            holder.layout_value.visibility = View.GONE
            holder.layout_bmi_value.visibility = View.VISIBLE
            holder.tv_bmi.text = recordValue
            holder.tv_bmi_content.text = " (身高：" + height + " cm   体重：" + weight + " kg)"

        } else {
            holder.layout_value.visibility = View.VISIBLE
            holder.layout_bmi_value.visibility = View.GONE

            // A null or empty recordValue hides the value layout that was just made visible above.
            if (TextUtils.isEmpty(recordValue)) {
                holder.layout_value.visibility = View.GONE
            } else {
                holder.layout_value.visibility = View.VISIBLE
                holder.tv_value_r.text = recordValue

                // Types "6" and "7" set their own unit. Any other type gets the unit text the
                // layout was inflated with.
                if (list[position].recordType == "6") {
                    holder.tv_unit.text = "mg/L"
                } else if (list[position].recordType == "7") {
                    holder.tv_unit.text = ""
                } else {
                    holder.tv_unit.text = holder.unit_default
                }

            }
            val recordLowValue = list[position].recordLowValue

            if (TextUtils.isEmpty(recordLowValue)) {
                // INVISIBLE rather than GONE keeps the low-value slot's space in the row.
                holder.layout_value_l.visibility = View.INVISIBLE
            } else {
                holder.layout_value_l.visibility = View.VISIBLE
                holder.tv_value_l.text = recordLowValue
            }
        }

        val remark = list[position].remark
        holder.tv_remark.text = "备注：" + remark
        LogUtil.i("hul","textview高度："+holder.tv_remark.getMeasuredHeight())

        val imgList = list[position].imgList
        if (imgList != null && imgList!!.size > 0) {
            holder.layout_photo.visibility = View.VISIBLE
            // Clears thumbnails left from the row's earlier item; without this, images from each
            // bind would pile up.
            holder.layout_photo.removeAllViews()
            for (bean  in imgList!!) {
                var iv: ImageView = ImageView(ctx)
                iv.setScaleType(ImageView.ScaleType.FIT_XY)
                // Each thumbnail is 80dp by 40dp, converted to pixels through AppUtils.dip2px,
                // while the left margin of 20 is given in raw pixels.
                var lp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    AppUtils.dip2px(convertView.getContext(), 80f),
                    AppUtils.dip2px(convertView.getContext(), 40f)
                )
                lp.setMargins(20, 0, 0, 0)
                iv.setLayoutParams(lp)
                // When an image fails to load, the boy drawable is shown in its place.
                var options: RequestOptions = RequestOptions().error(R.drawable.boy)
                Glide.with(ctx).load(bean.getImgUrl()).apply(options).into(iv)
                holder.layout_photo.setWeightSum(3.0f)
                holder.layout_photo.addView(iv)
            }
        } else {
            // Old thumbnails stay as children but are hidden with the layout; they are cleared the
            // next time this row binds an entry that has images.
            holder.layout_photo.visibility = View.GONE
        }

        LogUtil.e("-------------\$\$\$\$\$\$\$\$", convertView.getHeight().toString()+", "+convertView.getMeasuredHeight())
        holder.tv_remark.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        LogUtil.e("-------------\$\$\$\$\$\$\$\$-----remark高度：", holder.tv_remark.getHeight().toString()+", "+holder.tv_remark.getMeasuredHeight())

        // The row is measured at the parent's width (no height limit) so that its measured height
        // reflects the content just bound (remark text, photos, value layouts) before the line is
        // sized from it.
        val parentWidth = parent?.width ?: 0
        // If the parent is null or not yet laid out (width 0), the row is measured with
        // unspecified width, so text is not wrapped to the screen and the measured height can come
        // out smaller.
        val widthSpec = if (parentWidth > 0)
            View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        else
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        convertView.measure(widthSpec,
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        LogUtil.e("-------------\$\$\$\$\$\$\$\$-----item高度：", convertView.getHeight().toString()+", "+convertView.getMeasuredHeight())

        var layoutParams = holder.line.getLayoutParams()


        // For example, a row measured at 300px on a screen where 9dp is 27px gives the line a
        // height of 273px.
        layoutParams.height = convertView.getMeasuredHeight() - AppUtils.dip2px(ctx, 9f)
        return convertView
    }
}
