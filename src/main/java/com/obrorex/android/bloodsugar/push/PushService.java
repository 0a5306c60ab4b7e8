package com.obrorex.android.bloodsugar.push;

import cn.jpush.android.service.JCommonService;

/**
 * 推送必要的服务，常驻于Service中
 * 必须在控件节点下注册，否则后台收到推送消息将无法正常通知
 */
public class PushService extends JCommonService {
}
