// Stand-in for XUpdate's (com.xuexiang.xupdate) OnFileDownloadListener: progress of a file download.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    /** progress is 0..1 of total bytes. */
    void onProgress(float progress, long total);

    /** The return value asks for the file to be installed; this stand-in does not install. */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
