// Stand-in for EaseUI (the old com.hyphenate.easeui chat UI kit): starts the served chat SDK once.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

public class EaseUI {
    private static final EaseUI INSTANCE = new EaseUI();
    private boolean inited;

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    /** Initialises EMClient with the options on the first call; true once the SDK is initialised. */
    public synchronized boolean init(Context context, EMOptions options) {
        if (!inited) {
            EMClient.getInstance().init(context, options);
            inited = true;
        }
        return inited;
    }
}
