package com.obrorex.android.bloodsugar.bean;

/**
 * Reply to an image upload: code "000000" or "200" on success, data.imageUrl the remote address.
 * Java so Kotlin callers can use both data.imageUrl and getData().getImageUrl().
 */
public class UploadEntity {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
