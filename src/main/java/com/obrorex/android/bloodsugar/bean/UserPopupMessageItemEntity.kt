package com.obrorex.android.bloodsugar.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @description : 用户消息详情
 */
@Parcelize
data class UserPopupMessageItemEntity(
    // 移动端跳转的页面标识
    var androidPageMark: String,
    // 消息简要
    var briefContent: String,
    // 按钮名称
    var buttonName: String,
    // 消息结束时间
    var finishTime: String,
    // 是否可以分享
    var isShare: Int,
    // 移动端跳转的页面类型
    var jumpType: Int,
    // 外链h5的链接地址
    var jumpUrl: String,
    // 消息内容
    var messageContent: String,
    // 消息中的图片
    var messagePic: String,
    // 消息标题
    var messageTitle: String,
    // pc端的页面类型
    var pageMark: String,
    // 最小id
    var minId: String,
    // 业务类型
    var businessType: String,
    // 业务标识
    var businessValue: String,
    // 发布时间
    var publishTime: String,
) : Parcelable
