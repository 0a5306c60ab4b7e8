/*
 * Copies logcat output on a background thread into one file per day, log-yyyy-MM-dd.log, in the
 * app cache directory. getInstance creates the single helper and the directory. start launches a
 * LogDumper thread that clears the logcat buffer, runs logcat and appends each accepted line,
 * switching files when the date changes. Whenever reading ends or fails, the thread releases the
 * process and streams, clears the buffer, waits a growing delay and starts again, until stop sets
 * its flag. Each time a file is opened, old and oversized log files are pruned first.
 */
package com.obrorex.android.bloodsugar.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class LogcatHelper {
    private static String TAG = "LogcatHelper";
    private static LogcatHelper INSTANCE = null;
    private static String PATH_LOGCAT;
    private LogDumper mLogDumper = null;
    private int mPId;

    private LogcatHelper(Context context) {
        init(context);
        mPId = android.os.Process.myPid();
    }

    public void init(Context context) {
        PATH_LOGCAT = AppUtils.appCacheFile(context);
        File file = new File(PATH_LOGCAT);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Only the first caller's Context chooses the directory; later calls return the same helper
     * whatever Context they pass.
     */
    public static LogcatHelper getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new LogcatHelper(context);
        }
        return INSTANCE;
    }


    public static String getLogFileName(String strDay) {
        return "log-" + strDay + ".log";
    }

    public static String getLogBakFileName(String strDay) {
        return "log-" + strDay + "-bak.log";
    }

    public void start() {
        LogUtil.e(TAG, "");
        if (mLogDumper == null)
            mLogDumper = new LogDumper(String.valueOf(mPId), PATH_LOGCAT);
        // stopLogs only sets a flag that the old thread reads between lines, so after the 100 ms
        // pause the old thread may still be blocked on a read while the new one begins.
        if (mLogDumper.isAlive()) {
            mLogDumper.stopLogs();
            mLogDumper.delayMs(100);
            // A thread starts only once: the running dumper is replaced by a new one.
            mLogDumper = new LogDumper(String.valueOf(mPId), PATH_LOGCAT);
        }
        mLogDumper.start();
    }

    public void stop() {
        LogUtil.e(TAG, "");
        if (mLogDumper != null) {
            mLogDumper.stopLogs();
            mLogDumper = null;
        }
    }

    private class LogDumper extends Thread {
        private Process logcatProc = null;
        private BufferedReader mReader = null;
        private FileOutputStream out = null;
        /**
         * Volatile so that the read loop sees the flag that stopLogs sets from another thread.
         */
        private volatile boolean mRunning = true;
        String cmds = null;
        String cmdClear = null;
        private String mPID;
        private String mDir;
        private int retryCount = 0;
        /**
         * Day string of the file that is currently open; it is compared with today on every line
         * to roll over to a new file.
         */
        private String mDay = null;

        public LogDumper(String pid, String dir) {
            mPID = pid;
            mDir = dir;
            cmds = "logcat *:e *:i *:d | grep \"(" + mPID + ")\"";
            cmdClear = "logcat -c";
        }

        public void stopLogs() {
            mRunning = false;
        }

        //判断进程和读写流是否都建立成功
        private boolean isInitSuccess() {
            if (logcatProc != null && mReader != null && out != null) {
                return true;
            }
            return false;
        }


        /**
         * Creates only the pieces that are missing, so after a day change it reopens just the
         * output file while the process and reader stay. Order matters: the reader is built from
         * logcatProc, and the file is opened only after pruning.
         */
        private void initDump() {
            if (logcatProc == null) {
                try {
                    logcatProc = Runtime.getRuntime().exec(cmds);
                } catch (Exception e) {
                    logcatProc = null;
                    LogUtil.e(TAG, "init logcatProc FAILED," + e.getMessage());
                    e.printStackTrace();
                }
            }
            if (mReader == null) {
                InputStream inputStream = logcatProc.getInputStream();
                mReader = new BufferedReader(new InputStreamReader(inputStream), 1024);
            }
            if (out == null) {
                try {
                    DeleteOverdueLogFile(mDir);
                    mDay = getCurrentDayName();
                    out = new FileOutputStream(new File(mDir, getLogFileName(mDay)), true);
                } catch (Exception e) {
                    out = null;
                    LogUtil.e(TAG, "init out FAILED," + e.getMessage());
                    e.printStackTrace();
                }
            }
        }

        //清除logcat缓存
        private void clearLogcat() {
            try {
                Process clearProc = Runtime.getRuntime().exec(cmdClear);
                clearProc.waitFor();
                clearProc.destroy();
            } catch (Exception e) {
                LogUtil.e(TAG, "clear logcat's buffer FAILED," + e.getMessage());
                e.printStackTrace();
            }
        }

        private void uninitDump() {
            closeInputStream();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    LogUtil.e(TAG, "uninitDump out FAILED," + e.getMessage());
                    e.printStackTrace();
                }
                out = null;
            }
        }

        private void closeInputStream() {
            if (mReader != null) {
                try {
                    mReader.close();
                } catch (IOException e) {
                    LogUtil.e(TAG, "closeInputStream mReader FAILED," + e.getMessage());
                    e.printStackTrace();
                }
                mReader = null;
            }

            if (logcatProc != null) {
                InputStream stream = logcatProc.getInputStream();
                try {
                    stream.close();
                } catch (IOException e) {
                    LogUtil.e(TAG, "closeInputStream InputStream FAILED," + e.getMessage());
                    e.printStackTrace();
                }
                logcatProc.destroy();
                logcatProc = null;
            }
        }


        /**
         * Returns 0 only when the loop ends because mRunning became false. It returns -2 when
         * logcat's output ends, -1 when setup left a piece null, and -9 on any exception. In every
         * case the finally block releases the process, reader and file before returning.
         */
        private int runFunction() {
            int nNewline = 0;
            try {
                initDump();
                if (isInitSuccess() == true) {
                    String line = null;
                    while (mRunning == true) {
                        if (mRunning == false) {
                            return 0;
                        }
                        line = mReader.readLine();
                        if (line == null)// 退出，重新读
                        {
                            nNewline = -2;
                            closeInputStream();
                            break;
                        }

                        if (line.length() == 0) {
                            continue;
                        }

                        // The day has changed since the file was opened. Closing and nulling out
                        // lets initDump prune and open today's file while it keeps the running
                        // process and reader.
                        if (out != null && !getCurrentDayName().equals(mDay)) {
                            out.close();
                            out = null;
                            initDump();
                        }

                        if (out != null) {
                            if (isNewLog(line)) {
                                out.write((line + "\n").getBytes());
                            }
                        }
                    }
                } else {
                    nNewline = -1;
                    LogUtil.e(TAG, "init failed!");
                }
            } catch (Exception e) {
                nNewline = -9;
                LogUtil.e(TAG, "【catch()】");
                e.printStackTrace();
            } finally {
                uninitDump();
            }
            return nNewline;
        }

        private static final int NEWLOG_RET_NO = 2;//重复了
        private static final int NEWLOG_RET_OK = 1;//不重复
        private static final int NEWLOG_RET_NULL = 3;//时间解析失败

        /**
         * Returns true for lines that lack the current month-day-hour text and for lines whose
         * timestamp fails to parse. It returns false only when isNewTime reports an older time.
         */
        private boolean isNewLog(String strLine) {
            if (TextUtils.isEmpty(strLine)) {
                return false;
            }
            String strPrex3 = new SimpleDateFormat("MM-dd HH").format(new Date());
            int idx = strLine.indexOf(strPrex3);
            if (idx >= 0) {
                // 18 is the length of MM-dd HH:mm:ss.SSS, the timestamp that isNewTime parses.
                if (strLine.length() - idx >= 18) {
                    int ret = isNewTime(strLine.substring(idx, 18));
                    return ret != NEWLOG_RET_NO;
                }
            }
            return true;

        }

        /**
         * The timestamp is parsed without a year, so only month through millisecond take part in
         * the comparison. The first parsed line seeds lastLogLineDateMs. After that, a line is new
         * when it is at most 5 ms older than the last kept one. Example: if the last kept line is
         * 10:00:00.100, a line at .096 gives diff -4 and is kept. A line at .090 gives -10 and is
         * rejected, and the stored time does not change.
         */
        private int isNewTime(String strDt) {
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");
            Date dt = null;
            try {
                dt = sdf.parse(strDt);
            } catch (ParseException ex) {
                LogUtil.e(TAG, "ParseException");
                ex.printStackTrace();
            }
            if (dt != null) {
                long timeMs = dt.getTime();
                if (0 == this.lastLogLineDateMs) {
                    this.lastLogLineDateMs = timeMs;
                    return NEWLOG_RET_OK;
                }
                long diff = timeMs - this.lastLogLineDateMs;
                if (diff >= -5) {
                    this.lastLogLineDateMs = timeMs;
                    return NEWLOG_RET_OK;
                } else {
                    return NEWLOG_RET_NO;
                }
            } else {
                return NEWLOG_RET_NULL;
            }
        }

        private long lastLogLineDateMs = 0;

        public void delayMs(final int delayMs) {
            try {
                Thread.sleep(delayMs);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            clearLogcat();//清除logcat缓存
            // Every non-zero result is a round that ended or failed: count it, clear the buffer
            // and wait before running the next round.
            while (runFunction() != 0) {
                ++retryCount;
                clearLogcat();//清除logcat缓存
                delayMs(getDelayMs());
            }
            uninitDump();
        }

        /**
         * Waits a fixed 2000 ms for the first 100 retries, then 2000 ms plus retryCount/10. For
         * example, retry 1000 waits 2100 ms and retry 299999 waits 31999 ms. From retry 300000 on,
         * the wait is a flat 32000 ms.
         */
        private int getDelayMs() {
            if (retryCount < 100) {
                return 2000;
            } else if (retryCount < 300000) {
                return 2000 + retryCount / 10;
            } else {
                return 2000 + 30000;
            }
        }
    }


    public String getCurrentDayName() {
        SimpleDateFormat sdfQuery = new SimpleDateFormat("yyyy-MM-dd");
        Date todayDate = new Date(System.currentTimeMillis());
        return sdfQuery.format(todayDate);
    }

    /**
     * Caps today's file before it is opened. Above the limit, the file becomes the -bak file if
     * none exists yet; otherwise it is deleted.
     */
    private void clearCurrentDayHugeLog(String dir) {
        String fileName = getLogFileName(getCurrentDayName());
        String bakFileName = getLogBakFileName(getCurrentDayName());
        File file = new File(dir, fileName);
        File bakFile = new File(dir, bakFileName);
        // 50 * 1024 * 1000 = 51,200,000 bytes.
        final long maxLen = 50 * 1024 * 1000;
        if (file.exists() && file.length() > maxLen) {
            if (!bakFile.exists()) {
                file.renameTo(bakFile);
            } else {
                file.delete();
            }
        }
    }

    private boolean DeleteOverdueLogFile(String dir) {
        clearCurrentDayHugeLog(dir);
        SimpleDateFormat sdfQuery = new SimpleDateFormat("yyyy-MM-dd");
        File fileOverdue = new File(dir);
        if (!fileOverdue.exists())
            return true;
        if (fileOverdue.isDirectory()) {
            File[] childFiles = fileOverdue.listFiles();
            ArrayList<String> logFilelist = new ArrayList<String>();
            if (childFiles == null || childFiles.length == 0)
                return true;
            for (int i = 0; i < childFiles.length; i++) {
                String dirName = childFiles[i].getName();
                if (dirName == null || dirName.length() < 1)
                    return false;
                if (dirName.startsWith("log-") && dirName.endsWith(".log"))
                    logFilelist.add(dirName);
            }
            String strFileDate;
            // Cutoff day: DateUtils.addDateDay applied to today's midnight with -15, trimmed to
            // its first 10 characters (yyyy-MM-dd).
            String strDate = DateUtils.addDateDay(getCurrentDayName() + " 00:00:00", -15).substring(0, 10);
            Collections.sort(logFilelist);
            for (int i = 0; i < logFilelist.size(); i++) {
                strFileDate = logFilelist.get(i);
                // Characters 4 to 13 hold the yyyy-MM-dd part of both the daily name and the -bak
                // name.
                strFileDate = strFileDate.substring(4, 14);
                try {
                    // Files dated on or before the cutoff are deleted; a name whose date fails to
                    // parse is skipped.
                    if (sdfQuery.parse(strFileDate).getTime() <= sdfQuery.parse(strDate).getTime()) {
                        new File(fileOverdue, logFilelist.get(i)).delete();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }
}
