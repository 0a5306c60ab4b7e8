// Stand-in for the easylib (com.giftedcat.easylib) MultiImageSelector: opens
// MultiImageSelectorActivity, which lets the system picker choose images and returns their file
// paths in the "select_result" string-list extra.
package com.giftedcat.easylib.selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class MultiImageSelector {
    private boolean multi;
    private int count = 9;
    private ArrayList<String> origin = new ArrayList<>();

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector();
    }

    /** The system picker offers its own sources; no separate camera entry is added. */
    public MultiImageSelector showCamera(boolean show) {
        return this;
    }

    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    public MultiImageSelector multi() {
        this.multi = true;
        return this;
    }

    public MultiImageSelector origin(List<String> images) {
        this.origin = images == null ? new ArrayList<String>() : new ArrayList<>(images);
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_MULTI, multi);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_COUNT, count);
        intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_ORIGIN, origin);
        activity.startActivityForResult(intent, requestCode);
    }
}
