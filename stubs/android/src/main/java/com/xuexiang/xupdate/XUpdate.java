// Stand-in for XUpdate (com.xuexiang.xupdate): downloads a file with OkHttp on a background thread
// into the cache directory, reporting start / progress / completion / error on the main thread.
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class XUpdate {
    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String apkCacheDir = "";

        Builder(Context context) {
            this.context = context;
        }

        /** An empty directory means the app's cache directory. */
        public Builder apkCacheDir(String dir) {
            this.apkCacheDir = dir;
            return this;
        }

        public Downloader build() {
            File dir = apkCacheDir == null || apkCacheDir.isEmpty() ? context.getCacheDir() : new File(apkCacheDir);
            return new Downloader(dir);
        }
    }

    public static class Downloader {
        private final File dir;
        private final Handler main = new Handler(Looper.getMainLooper());

        Downloader(File dir) {
            this.dir = dir;
        }

        public void download(final String url, final OnFileDownloadListener listener) {
            listener.onStart();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        dir.mkdirs();
                        String name = Uri.parse(url).getLastPathSegment();
                        final File file = new File(dir, name == null ? "update.apk" : name);
                        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                        try {
                            if (!response.isSuccessful()) throw new java.io.IOException("HTTP " + response.code());
                            ResponseBody body = response.body();
                            final long total = body.contentLength();
                            InputStream in = body.byteStream();
                            OutputStream out = new FileOutputStream(file);
                            try {
                                byte[] buffer = new byte[8192];
                                long done = 0;
                                int percent = -1;
                                for (int n; (n = in.read(buffer)) > 0; ) {
                                    out.write(buffer, 0, n);
                                    done += n;
                                    final float progress = total > 0 ? (float) done / total : 0f;
                                    // One report per whole percent.
                                    if ((int) (progress * 100) == percent) continue;
                                    percent = (int) (progress * 100);
                                    main.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onProgress(progress, total);
                                        }
                                    });
                                }
                            } finally {
                                out.close();
                            }
                        } finally {
                            response.close();
                        }
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                // The boolean that onCompleted returns is dropped here. In
                                // XUpdate, returning true has the downloaded apk installed.
                                listener.onCompleted(file);
                            }
                        });
                    } catch (final Exception e) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(e);
                            }
                        });
                    }
                }
            }).start();
        }
    }
}
