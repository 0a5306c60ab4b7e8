/*
 * Connects FlutterBoost navigation to native code. Native-route requests do not open pages: the
 * page name is read as a command to show or hide a loading dialog, show a toast, or mark messages
 * read. Each command can take an optional "data" string argument. Flutter routes open in a
 * transparent container on the cached default engine, started from FlutterBoost's current
 * activity. One loading dialog is kept between show and hide calls.
 */
package com.obrorex.android.bloodsugar.flutter;

import android.content.Intent;
import android.util.Log;

import com.android.tu.loadingdialog.LoadingDialog;
import com.obrorex.android.bloodsugar.bean.MessageCount;
import com.obrorex.android.bloodsugar.component.MyApplication;
import com.obrorex.android.bloodsugar.utils.ToastUtil;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyFlutterBoostDelegate implements FlutterBoostDelegate {
    private static final String TAG = "MyFlutterBoostDelegate";

    /**
     * Page names that Flutter sends as commands; FCH_DATA is the argument key that carries their
     * text.
     */
    static final String CMD_READ_MESSAGE = "readMessage";
    static final String CMD_SHOW_LOADING = "showLoading";
    static final String CMD_HIDE_LOADING = "hideLoading";
    static final String CMD_SHOW_TOAST = "showToast";
    static final String FCH_DATA = "data";

    @Override
    public void pushNativeRoute(String pageName, Map<String, Object> arguments) {
        handleFlutterMessage(pageName, arguments);
    }

    @Override
    public void pushFlutterRoute(String pageName, String uniqueId, Map<String, Object> arguments) {
        // destroyEngineWithActivity(false) keeps the cached engine alive after this page closes,
        // and uniqueId ties the container to its Flutter-side page.
        final Intent intent = new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class, "flutter_boost_default_engine")
                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                .destroyEngineWithActivity(false)
                .uniqueId(uniqueId)
                .url(pageName)
                .urlParams(arguments)
                .build(FlutterBoost.instance().currentActivity());
        FlutterBoost.instance().currentActivity().startActivity(intent);
    }

    private void handleFlutterMessage(String pageName, Map<String, Object> arguments) {
        if (null == pageName) {
            Log.e(TAG, "handleFlutterMessage, null == pageName");
            return;
        }

        String strParam = null;
        if (null != arguments) {
            // The value under "data" must be a String; any other type throws ClassCastException
            // here.
            strParam = (String) arguments.get(FCH_DATA);
        }
        Log.i(TAG, "handleFlutterMessage, pageName=" + pageName+",strParam="+ (null!=strParam?strParam:""));

        // Names that match no command are only logged and otherwise ignored.
        if (pageName.equals(CMD_SHOW_LOADING)) {
            showProgressDialog(strParam == null ? "" : strParam);
        } else if (pageName.equals(CMD_HIDE_LOADING)) {
            dismissProgressDialog();
        } else if (pageName.equals(CMD_SHOW_TOAST)) {
            if(null != strParam) {
                ToastUtil.INSTANCE.ShowToast(strParam);
            }
        } else if (pageName.equals(CMD_READ_MESSAGE)) {
           if(null != strParam && (strParam.length()>0)) {
               // A non-numeric string throws NumberFormatException here, before the event below is
               // posted.
               int msgNum = Integer.parseInt(strParam);
            }
            // The same fixed MessageCount is posted to EventBus subscribers whatever data arrived.
            MessageCount messageCount = new MessageCount(0,-1,null);
            EventBus.getDefault().post(messageCount);
        }
    }

    private LoadingDialog mLoadingDialog;

    public void showProgressDialog(String argText) {
        // The text is applied only when the dialog is built, so a second show with new text keeps
        // the old message.
        if (mLoadingDialog == null) {
            // Built on the current activity, which supplies the window token.
            mLoadingDialog = new LoadingDialog.Builder(FlutterBoost.instance().currentActivity())
                .setMessage(argText)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        }


        // Guards against calling show twice on a dialog that is already visible.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            // Cleared so the next show builds a fresh dialog on whatever activity is current at
            // that time.
            mLoadingDialog = null;
        }
    }
}
