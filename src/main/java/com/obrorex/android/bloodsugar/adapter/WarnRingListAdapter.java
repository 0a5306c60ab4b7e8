/*
 * Binds each WarnRingEntity to a warn_select_item row in a BaseQuickAdapter list. The title fills
 * tvRingText, and the entity's boolean state shows or hides the selection image.
 */
package com.obrorex.android.bloodsugar.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.bean.WarnRingEntity;

import java.util.List;

public class WarnRingListAdapter extends BaseQuickAdapter<WarnRingEntity, BaseViewHolder> {

    public WarnRingListAdapter(List<WarnRingEntity> list) {
        super(R.layout.warn_select_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WarnRingEntity item) {
        helper.setText(R.id.tvRingText, item.getTitle());
        ImageView imgNormalSelect = helper.getView(R.id.img_warn_normal_select);
        // INVISIBLE rather than GONE keeps the image's space, so selected and unselected rows keep
        // the same layout.
        if (item.getState()){
            imgNormalSelect.setVisibility(View.VISIBLE);
        }else {
            imgNormalSelect.setVisibility(View.INVISIBLE);
        }
    }
}
