/*
 * Shows a list of YSRLEvent diet records as rows built from item_event_record_detail. getView
 * reuses a row through the ViewHolder stored in its tag, then fills in the date, name and amount.
 * It rebuilds one Glide-loaded thumbnail per image and sizes the line view by whether any images
 * exist. It also wires the edit text to open DietRecordActivity with that record.
 */
package com.obrorex.android.bloodsugar.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.monitor.DietRecordActivity
import com.obrorex.android.bloodsugar.db.bean.YSRLEvent
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.zhy.autolayout.AutoLinearLayout

class YsrlEventRecordDetailListAdapter : BaseAdapter {

    /**
     * The constructor stores the list it is given without copying it, and getCount, getItem and
     * getView read this same list.
     */
    var list: ArrayList<YSRLEvent>
    var ctx: Context

    constructor(list: ArrayList<YSRLEvent>, ctx: Context) : super() {
        this.list = list
        this.ctx = ctx

    }

    override fun getView(position: Int, ConvertView: View?, parent: ViewGroup?): View {
        var convertView = ConvertView
        var holder: ViewHolder
        // A row is inflated and its ViewHolder created only when there is no view to recycle; a
        // recycled row gets its holder back from the tag.
        if (convertView == null) {
            convertView = View.inflate(ctx, R.layout.item_event_record_detail, null)
            holder = ViewHolder(convertView)
            convertView.tag = holder
        } else {
            holder = convertView.getTag() as ViewHolder
        }

        val bean = list.get(position)
        holder.layout_eat.visibility = View.VISIBLE
        // Keeps the first 16 characters of dataDate; a shorter string throws
        // StringIndexOutOfBoundsException.
        holder.tv_eat_date.text = bean.dataDate.substring(0, 16)
        holder.tv_eat_name.text = bean.ysrl


        // A unit code of 1 turns an amount of 150 into "150g", 2 gives "150两", and any other code
        // leaves the text empty.
        if (bean.dietAmountUnit == 1) {
            holder.tv_eat_amount.text = bean.dietAmount.toString() + "g"
        } else if (bean.dietAmountUnit == 2) {
            holder.tv_eat_amount.text = bean.dietAmount.toString() + "两"
        } else {
            holder.tv_eat_amount.text = ""
        }


        // This params object is changed in place in both branches below, so its height is set on
        // every bind.
        val layoutParams = holder.line.layoutParams


        // A null or empty image list hides the photo strip and takes the shorter height.
        if (bean.imgList != null && bean.imgList.size > 0) {
            holder.layout_eat_photo.visibility = View.VISIBLE
            // A recycled row still holds the previous record's thumbnails, and without this they
            // would pile up.
            holder.layout_eat_photo.removeAllViews()
            for (url in bean.imgList) {
                val view = ImageView(ctx)
                view.scaleType = ImageView.ScaleType.FIT_XY
                // Each thumbnail is 80 by 40 dp, converted to pixels for this device.
                var params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    AppUtils.dip2px(convertView!!.context, 80F),
                    AppUtils.dip2px(convertView.context, 40F)
                )
                // The 20 left margin is in raw pixels, not dp.
                params.setMargins(20, 0, 0, 0)
                view.layoutParams = params
                val options = RequestOptions()
                    .error(R.drawable.boy)
                Glide.with(ctx)
                    .load(url.imgUrl)
                    .apply(options)
                    .into(view)


                holder.layout_eat_photo.weightSum = 3f
                holder.layout_eat_photo.addView(view)

            }
            // 182 dp with photos against 131 dp without leaves room for the thumbnail strip.
            layoutParams.height = AppUtils.dip2px(convertView!!.context, 182F)


        } else {
            holder.layout_eat_photo.visibility = View.GONE
            layoutParams.height = AppUtils.dip2px(convertView!!.context, 131F)
        }

        LogUtil.e("-------------\$\$\$\$\$\$\$\$",
            convertView!!.height.toString()+", "+convertView.measuredHeight)


        // The listener is replaced on every bind, so a recycled row opens the record now shown in
        // it, not an older one.
        holder.tv_edit_eat.setOnClickListener({
            val intent = Intent(ctx, DietRecordActivity::class.java);
            // The whole record goes in as an extra, so YSRLEvent has to be Serializable or
            // Parcelable.
            intent.putExtra("event_item", bean)
            ctx.startActivity(intent)
        })

        return convertView!!

    }

    override fun getItem(position: Int): Any {
        return list.get(position)
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * The row position is used as the id, so ids are not stable across changes to the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Looks up each child view once per inflated row so binding does not search again.
     */
    class ViewHolder {
        var v: View
        var line: View
        var layout_eat: AutoLinearLayout
        var tv_eat_date: TextView
        var tv_eat_amount: TextView
        var tv_edit_eat: TextView
        var tv_eat_name: TextView
        var layout_eat_photo: AutoLinearLayout


        constructor(v: View) {
            this.v = v
            this.line=v.findViewById(R.id.line)
            layout_eat = v.findViewById(R.id.layout_eat)
            tv_eat_date = v.findViewById(R.id.tv_eat_date)
            tv_eat_name = v.findViewById(R.id.tv_eat_name)
            layout_eat_photo = v.findViewById(R.id.layout_eat_photo)
            tv_eat_amount = v.findViewById(R.id.tv_eat_amount)
            tv_edit_eat = v.findViewById(R.id.tv_edit_eat)

        }
    }


}
