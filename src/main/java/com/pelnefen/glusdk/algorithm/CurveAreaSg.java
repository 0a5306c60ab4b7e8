/*
 * Holds one glucose threshold rule: a tag, a threshold value, a direction code and a daily time
 * window in seconds since midnight. Each setter overwrites all five of these fields together. The
 * plain setters span the whole day, from 0 to 86399. The timed setters parse "HH:mm" strings
 * instead. Callers read the result back through the getters.
 */
package com.pelnefen.glusdk.algorithm;

public class CurveAreaSg {
    private String Tag;
    private float beginSg;
    /**
     * Stays -1 until a setter runs; the setters in this class only ever assign 0 or 2.
     */
    private int sgtype = -1;//0是小于，1区间，2是大于
    /**
     * Despite the name, this holds seconds since midnight, e.g. "08:30" gives (8*60+30)*60 =
     * 30600.
     */
    private int beginMinute;
    private int endMinute;

    //小于
    public void setSgOfLess(String tag_, float sg_) {
        Tag = tag_;
        beginSg = sg_;
        sgtype = 0;
        beginMinute = 0;
        // The last second of a day: 24*60*60-1 = 86399.
        endMinute = 24 * 60 * 60 - 1;

    }

    //大于
    public void setSgOfGreater(String tag_, float sg_) {
        Tag = tag_;
        beginSg = sg_;
        sgtype = 2;
        beginMinute = 0;
        endMinute = 24 * 60 * 60 - 1;
    }

    //带时间段的小于
    public void setSgOfTimeLess(String tag_, float sg_, String beginDate, String endDate) {
        Tag = tag_;
        beginSg = sg_;
        sgtype = 0;
        Integer hour = null;
        Integer minute = null;
        // Input without exactly one colon, such as "0830", falls back to the start of the day. A
        // non-numeric hour or minute makes Integer.valueOf throw NumberFormatException.
        String[] times = beginDate.split(":");
        if (times != null && times.length == 2) {
            hour = Integer.valueOf(times[0]);
            minute = Integer.valueOf(times[1]);
            beginMinute = (hour * 60 + minute) * 60;
        } else {
            beginMinute = 0;
        }
        times = endDate.split(":");
        if (times != null && times.length == 2) {
            hour = Integer.valueOf(times[0]);
            minute = Integer.valueOf(times[1]);
            // A parsed end time lands on the first second of its minute, so "23:59" gives 86340
            // rather than the 86399 default.
            endMinute = (hour * 60 + minute) * 60;
        } else {
            endMinute = 24 * 60 * 60 - 1;
        }
    }

    //带时间段的大于
    public void setSgOfTimeGreater(String tag_, float sg_, String beginDate, String endDate) {
        Tag = tag_;
        beginSg = sg_;
        sgtype = 2;
        Integer hour = null;
        Integer minute = null;
        // Parsing matches setSgOfTimeLess; only the direction code written to sgtype differs.
        String[] times = beginDate.split(":");
        if (times != null && times.length == 2) {
            hour = Integer.valueOf(times[0]);
            minute = Integer.valueOf(times[1]);
            beginMinute = (hour * 60 + minute) * 60;
        } else {
            beginMinute = 0;
        }
        times = endDate.split(":");
        if (times != null && times.length == 2) {
            hour = Integer.valueOf(times[0]);
            minute = Integer.valueOf(times[1]);
            endMinute = (hour * 60 + minute) * 60;
        } else {
            endMinute = 24 * 60 * 60 - 1;
        }
    }

    public String getTag() {
        return Tag;
    }

    public float getBeginSg() {
        return beginSg;
    }

    public int getSgtype() {
        return sgtype;
    }

    public int getBeginMinute() {
        return beginMinute;
    }

    public int getEndMinute() {
        return endMinute;
    }
}
