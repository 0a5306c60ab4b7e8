// Stand-in for JPush's (cn.jiguang.sdk:jpush) JCommonService: the service the app declares to keep
// the push connection. The stand-in has no connection, so it is an unbound, idle service.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
