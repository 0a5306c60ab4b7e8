// Stand-in for JPush's (cn.jiguang.sdk:jpush) CustomMessage: an in-app message that is not shown
// in the notification bar.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
