// Stand-in for JPush's (cn.jiguang.sdk:jpush) NotificationMessage: a notification's extras (a JSON
// string).
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{extras='" + notificationExtras + "'}";
    }
}
