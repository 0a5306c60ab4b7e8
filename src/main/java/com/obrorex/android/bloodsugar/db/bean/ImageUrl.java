package com.obrorex.android.bloodsugar.db.bean;

import java.io.Serializable;

/**
 * Remote address of one event photo; stored as JSON inside QOEvent / YSRLEvent by ImageUrlConvert.
 */
public class ImageUrl implements Serializable {
    private static final long serialVersionUID = 0L;

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
