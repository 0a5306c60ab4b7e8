// Stand-in for JCore's (cn.jiguang.sdk:jcore) JCoreInterface. The stand-in push never wakes other
// apps, so turning wake-up off leaves nothing to do.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    public static void setWakeEnable(Context context, boolean enable) {
    }
}
