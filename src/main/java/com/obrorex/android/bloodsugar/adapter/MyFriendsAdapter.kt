/*
 * Shows MyFriendsData entries as rows with a name, binding time, avatar and an option button. Rows
 * are reused through a ViewHolder kept in each view's tag. A tap on the option button is reported
 * by row position to the OnOptionListener, which must be supplied through setOnOptionListener
 * before any tap can happen.
 */
package com.obrorex.android.bloodsugar.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.friends.MyFriendsData

class MyFriendsAdapter(var list: ArrayList<MyFriendsData>, var ctx: Context): BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder:ViewHolder
        var itemView=convertView
        if (convertView==null) {
            itemView= View.inflate(ctx, R.layout.a_my_friends_item, null)
            holder= ViewHolder(itemView!!)
            itemView.tag=holder
        } else {
            holder=itemView!!.tag as ViewHolder
        }
        val data=list[position] as MyFriendsData
        holder.tvUserName.text=data.nickName
        holder.tvTime.text=data.bindingCreateTime
        // TextUtils.isEmpty is true for both null and "", so a missing avatar falls back to the
        // local icon_tab_my drawable. Otherwise Glide loads the avatar URL into the reused
        // ImageView.
        if (TextUtils.isEmpty(data.relatedAvatar)) {
            holder.imvUser.setImageResource(R.drawable.icon_tab_my)
        } else {
            Glide.with(ctx).load(data.relatedAvatar).into(holder!!.imvUser)
        }
        // The click handler is replaced on every bind so a recycled row reports its current
        // position rather than the one it was first built for.
        holder.tvOption.setOnClickListener {
            listener.onOptionClick(position)
        }
        return itemView
    }

    class ViewHolder(var v: View) {
        var tvUserName: TextView = v.findViewById(R.id.tv_username)
        var tvTime: TextView = v.findViewById(R.id.tv_time)
        var imvUser: ImageView =v.findViewById(R.id.imv_user)
        var tvOption: TextView =v.findViewById(R.id.tv_option)
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    /**
     * The position doubles as the id, so ids shift when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * Reading this lateinit before setOnOptionListener has run throws
     * UninitializedPropertyAccessException, so a tap on an unconfigured adapter crashes.
     */
    lateinit var listener:OnOptionListener
    interface OnOptionListener{
        fun onOptionClick(position: Int)
    }

    fun setOnOptionListener(listener: OnOptionListener){
        this.listener=listener
    }
}
