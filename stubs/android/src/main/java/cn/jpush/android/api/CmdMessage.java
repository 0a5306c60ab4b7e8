// Stand-in for JPush's (cn.jiguang.sdk:jpush) CmdMessage: the result of an SDK command. This
// stand-in runs no SDK commands, so it carries nothing.
package cn.jpush.android.api;

public class CmdMessage {
}
