/*
 * Fills each row of an event record list with the record's date, its qo text, an optional strip of
 * photos loaded with Glide, and an edit button. getView reuses rows through a ViewHolder stored in
 * the tag. Because of that, every bind resets all row state: photo views, visibility, the
 * connector line height and the click listener. The edit button opens TakeMedicineRecordActivity
 * with the whole record passed as a Serializable extra.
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
import com.obrorex.android.bloodsugar.activity.monitor.TakeMedicineRecordActivity
import com.obrorex.android.bloodsugar.db.bean.QOEvent
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.AutoRelativeLayout
import java.io.Serializable

/**
 * @function:        事件记录详情列表展示
 */

class QOEventRecordDetailListAdapter(var list: ArrayList<QOEvent>, var ctx: Context) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            convertView = View.inflate(ctx, R.layout.item_event_record_detail, null)
            holder = ViewHolder(convertView)
            convertView!!.tag = holder
        } else
            holder = convertView.tag as ViewHolder

        val list_bean = list[position]
        holder.layout_tm.visibility = View.VISIBLE
        // Keeps the first 16 characters, which for a value shaped like yyyy-MM-ddTHH:mm:ss stops
        // at the minutes. A shorter string makes substring throw.
        holder.tv_tm_date.text = list_bean.dataDate.substring(0, 16)
        holder.tv_tm_name.text = list_bean.qo
        val urls = list_bean.imgList
        // These are the layout params of the row's line view. Its height is set below to match
        // whether the row shows photos.
        val layout = holder.line.layoutParams
        if(urls != null && urls.size > 0)
        {
            holder.layout_tm_photo.visibility = View.VISIBLE
            // A recycled row still holds the image views of its previous item. Without clearing
            // them, photos would pile up across binds.
            holder.layout_tm_photo.removeAllViews()
            // 照片
            urls.forEach {
                var imageView = ImageView(ctx)
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                // Each image is 80 by 40 dp, converted to pixels. The 20 left margin is raw
                // pixels, not dp.
                var params = LinearLayout.LayoutParams(AppUtils.dip2px(convertView!!.context, 80F), AppUtils.dip2px(convertView.context, 40F))
                params.setMargins(20,0,0,0)
                imageView.layoutParams = params

                // R.drawable.boy is shown when an image fails to load.
                var options = RequestOptions().error(R.drawable.boy)
                Glide.with(ctx).load(it.imgUrl).apply(options).into(imageView)


                holder.layout_tm_photo.weightSum = 3F
                holder.layout_tm_photo.addView(imageView)
            }
            // 138 dp fits the extra photo strip. Rows without photos use 85 dp, so the line always
            // spans the row's height.
            layout!!.height = AppUtils.dip2px(convertView!!.context, 138F)
        }
        else
        {
            holder.layout_tm_photo.visibility = View.GONE
            layout!!.height = AppUtils.dip2px(convertView!!.context, 85F)
        }
        // The listener is replaced on every bind, so a recycled row opens the record now at this
        // position, captured in list_bean.
        holder.tv_edit_tm.setOnClickListener {
            // 进入编辑界面
            val intent = Intent(ctx, TakeMedicineRecordActivity::class.java)
            // The activity reads the record under the "event_item" key. The cast throws if the
            // QOEvent instance is not Serializable.
            intent.putExtra("event_item", list_bean as Serializable)
            ctx.startActivity(intent)
        }

        return convertView
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Looks up the row's child views once per inflated row. getView then reads them from here
     * instead of calling findViewById again.
     */
    class ViewHolder(var v: View) {
        var line: View
        var layout_tm: AutoRelativeLayout
        var tv_tm_date: TextView
        var tv_tm_name: TextView
        var layout_tm_photo: AutoLinearLayout
        var tv_edit_tm: TextView

        init {
            line = v.findViewById(R.id.line)
            layout_tm = v.findViewById(R.id.layout_tm)
            tv_tm_date = v.findViewById(R.id.tv_tm_date)
            tv_tm_name = v.findViewById(R.id.tv_tm_name)
            layout_tm_photo = v.findViewById(R.id.layout_tm_photo)
            tv_edit_tm = v.findViewById(R.id.tv_edit_tm)

        }
    }
}
