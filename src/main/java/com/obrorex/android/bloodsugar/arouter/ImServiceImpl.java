/*
 * Implements InitService with an init call that writes one info and one error log entry. Private
 * helpers set up the EaseUI chat layer with an EMOptions configuration.
 */
package com.obrorex.android.bloodsugar.arouter;

import android.content.Context;

import com.obrorex.android.bloodsugar.utils.LogUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;

public class ImServiceImpl implements InitService {
    private static final String TAG = "IMServiceImpl";

    @Override
    public void init(Context context) {
        LogUtil.i(TAG, "IMServiceImpl init");
        LogUtil.e("IMServiceImpl", "环信初始化");
    }

    private void initEaseImUI(Context context) {
        // Debug mode is switched on for EMClient only when EaseUI.init returns true for this
        // context and options.
        if (EaseUI.getInstance().init(context, initOptions())) {
            EMClient.getInstance().setDebugMode(true);
        }
    }

    private EMOptions initOptions() {
        // These options turn on auto login, read and delivery receipts and ordering by server
        // time. They turn off automatic acceptance of friend and group invitations and the
        // deletion of messages on leaving a group.
        EMOptions options = new EMOptions();
        options.setAutoLogin(true);
        options.setRequireAck(true);//已读回执
        options.setRequireDeliveryAck(true);//已送达回执
        options.setSortMessageByServerTime(true);//使用服务器时间排序
        options.setAcceptInvitationAlways(false);//自动同意加好友
        options.setAutoAcceptGroupInvitation(false);//收到群组邀请是否自动同意。
        options.setDeleteMessagesAsExitGroup(false);//退群后是否删除聊天消息
        options.allowChatroomOwnerLeave(true);//是否允许聊天室所有者离开

        return options;
    }
}
