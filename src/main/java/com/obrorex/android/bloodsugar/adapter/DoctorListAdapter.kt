package com.obrorex.android.bloodsugar.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.TextView

import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.im.ChatActivity
import com.obrorex.android.bloodsugar.bean.Doctor
import com.obrorex.android.bloodsugar.bean.MessageCount
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

import org.greenrobot.eventbus.EventBus

import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

class DoctorListAdapter(var list: ArrayList<Doctor>, var ctx: Context, var listener: OnHandleListener) : BaseAdapter() {
    override fun getItem(position: Int): Any {
        return list!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list!!.size
    }


    interface OnHandleListener {
        fun handle(item: Doctor)

        // 删除医生
        fun onDelDoctor(itme: Doctor)
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            convertView = View.inflate(ctx, R.layout.item_doctor_list, null)!!
            holder = ViewHolder(convertView)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        val item = list[position]
        val type: Int? = item.relationshipType
        holder.tv_name.text = item.fullName
        holder.tv_hospital.text = item.hospitalName + " | " + item.departmentName

        // 未读且type为1时显示空心红点(-1)，否则不显示(0)
        if ("0" == item.isRead) {
            if (type == 1) {
                // 空心红点
                holder.badge.setBadgeNumber(-1)
            } else {
                holder.badge.setBadgeNumber(0)
            }
        } else {
            holder.badge.setBadgeNumber(0)
        }

        if (item.unreadCount > 0) {
            holder.tv_message.visibility = View.VISIBLE
            holder.tv_message.text = item.unreadCount.toString()
        } else {
            holder.tv_message.visibility = View.GONE
        }

        if (type == 0) {
            holder.btn_bind!!.visibility = View.GONE
            holder.btn_im!!.visibility = View.GONE
            holder.btn_review!!.visibility = View.VISIBLE
        } else if (type == 1) {
            holder.btn_bind!!.visibility = View.GONE
            holder.btn_im!!.visibility = View.VISIBLE
            holder.btn_review!!.visibility = View.GONE
            holder.isSwipeEnable = true
        } else {
            holder.btn_bind!!.visibility = View.VISIBLE
            holder.btn_im!!.visibility = View.GONE
            holder.btn_review!!.visibility = View.GONE

            val clickListener = { _: View ->
                if (!AppUtils.isDoubleClick(500)) {
                    listener!!.handle(list[position])
                }
            }

            holder.btn_bind.setOnClickListener(clickListener)
            holder.content.setOnClickListener(clickListener)
        }

        holder.btn_unbind!!.setOnClickListener {
            if (!AppUtils.isDoubleClick(500)) {
                listener!!.handle(item)
            }

            // 收起左滑菜单
            holder.swipeLayout.quickClose()
        }


        holder.btn_im.setOnClickListener {

            val huanxinUserId = SharePreferUtil.getString("hx_account", "")
            val doctorHxAccount = item.hxAccount

            if (!AppUtils.isDoubleClick(500)) {
                if(!TextUtils.isEmpty(huanxinUserId)) {
                    if(!TextUtils.isEmpty(doctorHxAccount)) {
                        holder.badge.setBadgeNumber(0)
                        EventBus.getDefault().post(MessageCount(list[position].unreadCount*-1,0))
                        val intent = Intent(ctx, ChatActivity::class.java)
                        intent.putExtra("userId", doctorHxAccount)
                        intent.putExtra("bind_doctor_fullname", list[position].fullName)
                        intent.putExtra("bind_doctorId", list[position].doctorId)
                        intent.putExtra("bind_avatar", list[position].avatar)
                        ctx.startActivity(intent)
                    }else{
                        ToastUtil.ShowToast("患者或医生环信账号为空!")
                    }
                }else{
                    ToastUtil.ShowToast("未能获取当前登录用户的聊天账号")
                }
            }
        }

        return convertView
    }

    // item根布局v本身就是SwipeMenuLayout
    class ViewHolder(var v: View) {
        val swipeLayout: SwipeMenuLayout
        val content: View
        val tv_name: TextView
        val tv_hospital: TextView
        val btn_bind: Button?
        val btn_unbind: Button?
        val btn_review: TextView?
        val btn_im: Button?
        val tv_message: TextView
        val badge: Badge


        // item左滑功能开关，true允许使用，false禁止使用
        var isSwipeEnable: Boolean
            get() = swipeLayout.isSwipeEnable

            set(flag) {
                swipeLayout.isSwipeEnable = flag
            }

        init {
            content = v.findViewById(R.id.content)
            tv_name = v.findViewById(com.obrorex.aitang.R.id.tv_name)
            tv_hospital = v.findViewById(R.id.tv_hospital)
            btn_bind = v.findViewById(R.id.btn_bind)
            btn_unbind = v.findViewById(R.id.btn_unbind)
            btn_review = v.findViewById(R.id.tv_review)
            tv_message = v.findViewById(com.obrorex.aitang.R.id.tv_message_count)
            btn_im = v.findViewById(R.id.btn_im)
            badge = QBadgeView(v.context).bindTarget(v.findViewById(R.id.btn_im))
            badge.setBadgeTextSize(0.1f, true)
            swipeLayout = v as SwipeMenuLayout
        }
    }
}
