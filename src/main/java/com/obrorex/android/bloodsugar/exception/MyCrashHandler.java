/*
 * Records any uncaught throwable and then passes it on. The handler logs the thread name and
 * message, renders the full stack trace to a string, and writes that string as a .txt file in a
 * "glu" directory under external storage. It then hands the same throwable to whichever handler
 * was the default when this object was constructed. The write runs on a helper thread, but the
 * crashing thread waits for it, so the file is finished before the previous handler runs.
 */
package com.obrorex.android.bloodsugar.exception;

import android.os.Environment;
import android.text.TextUtils;

import com.obrorex.android.bloodsugar.utils.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * des：未捕获异常的处理
 */
public class MyCrashHandler implements Thread.UncaughtExceptionHandler {

    private String logFilePath;

    private Thread.UncaughtExceptionHandler defaultHandler;

    public MyCrashHandler() {
        // Captured once at construction, so a default set later is not chained; if this object
        // were already the default, the identity check in uncaughtException skips calling itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Built once, e.g. a storage root of /storage/emulated/0 gives /storage/emulated/0/glu.
        logFilePath = sdcardPath + File.separator + "glu";

    }

    /**
     * 当程序出现未捕获异常的时候，会调用这个方法
     *
     * @param t 出现异常的线程
     * @param e 异常
     */
    @Override
    public void uncaughtException(final Thread t, Throwable e) {
        LogUtil.e("程序出现异常了", "Thread = " + t.getName() + "\nThrowable = " + e.getMessage());

        // An empty result, returned when rendering fails, makes saveThrowableMessage write
        // nothing.
        String stackTraceInfo = getStackTraceInfo(e);
        LogUtil.e("stackTraceInfo", stackTraceInfo);
        saveThrowableMessage(stackTraceInfo);

        // The handler that was in place before, the platform's on a device, then ends the process.
        if (defaultHandler != null && defaultHandler != this) {
            defaultHandler.uncaughtException(t, e);
        }
    }

    /**
     * 获取到程序崩溃的信息
     */
    private String getStackTraceInfo(final Throwable throwable) {
        PrintWriter pw = null;
        try {
            StringWriter sw = new StringWriter();
            pw = new PrintWriter(sw);
            // printStackTrace also prints the cause chain, so nested exceptions land in the file
            // too.
            throwable.printStackTrace(pw);
            return sw.toString();
        } catch (Exception e) {
        } finally {
            if (pw != null) {
                // The return value was already taken from sw before this runs, so closing does not
                // lose the text.
                pw.close();
            }
        }
        return "";
    }

    /**
     * 保存获取到的错误信息到文件
     */
    private void saveThrowableMessage(String errorMessage) {

        // Null or empty text produces no file and creates no directory.
        if (TextUtils.isEmpty(errorMessage)) {
            return;
        }

        File dir = new File(logFilePath);
        if (!dir.exists()) {
            // 如果不存在目录，需要创建目录  mkdirs，如果在当前目录中又包含目录，会全部都给创建出来
            if (dir.mkdirs()) {
                writeStringToFile(errorMessage, dir);
            }
            // 说明文件夹已经存在了，直接把错误信息写到文件中就好了
        } else {
            writeStringToFile(errorMessage, dir);
        }
    }

    /**
     * Writes on a new thread and waits for it to finish before returning.
     */
    private void writeStringToFile(final String errorMessage, final File dir) {

        // 写文件比较耗时，放在子线程中去做
        Thread writer = new Thread(new Runnable() {
            @Override
            public void run() {
                ByteArrayInputStream inputStream = null;
                FileOutputStream outputStream = null;

                try {
                    inputStream = new ByteArrayInputStream(errorMessage.getBytes());
                    // 创建本地输出文件的输出流
                    File file = new File(dir, System.currentTimeMillis() + ".txt");
                    outputStream = new FileOutputStream(file);
                    // Copies in 1024-byte chunks, e.g. a 2500-byte trace is written as 1024, 1024
                    // and 452 bytes.
                    byte[] cache = new byte[1024];
                    int len = -1;
                    while ((len = inputStream.read(cache)) != -1) {
                        outputStream.write(cache, 0, len);
                    }
                    outputStream.flush();
                    // Logs the directory only, not the generated file name.
                    LogUtil.e("程序出异常了", "写入本地文件成功：" + dir.getAbsolutePath());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (null != outputStream) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        writer.start();
        try {
            // Without this wait the previous handler could end the process while the file is still
            // half written.
            writer.join();
        } catch (InterruptedException ie) {
            // Restores the interrupt flag; the write may still be running when the previous
            // handler is called.
            Thread.currentThread().interrupt();
        }
    }

}
