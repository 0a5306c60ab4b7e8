package com.obrorex.android.bloodsugar.bean;

/**
 * Reply to LoadLatestVersion: message contains "OK" on success, data the latest version.
 * Java so Kotlin callers read data.isIsForcedUpdate the way they do.
 */
public class UpdateVersionEntity {
    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String versionNumber;
        private boolean isForcedUpdate;
        private String versionUrl;

        public String getVersionNumber() {
            return versionNumber;
        }

        public boolean isIsForcedUpdate() {
            return isForcedUpdate;
        }

        public String getVersionUrl() {
            return versionUrl;
        }
    }
}
