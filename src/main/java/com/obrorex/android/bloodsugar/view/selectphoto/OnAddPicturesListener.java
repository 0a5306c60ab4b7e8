package com.obrorex.android.bloodsugar.view.selectphoto;

/**
 * 拍照图标添加动作
 */
public interface OnAddPicturesListener {
    
    /**
     * 添加照片功能
     */
    void onAdd();
}
