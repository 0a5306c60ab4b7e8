/*
 * Holds one glucose range rule: a tag, lower and upper bounds, a direction code and a daily time
 * window in seconds since midnight. Less-than setters store their threshold in beginSg,
 * greater-than setters store it in endSg, and section setters fill both. Timed setters parse
 * "HH:mm" strings; the others span the whole day, from 0 to 86399. A setter leaves the bound it
 * does not write untouched, so a reused instance keeps any earlier value there.
 */
package com.pelnefen.glusdk.algorithm;

public class PercentSg {

    private String Tag;

    private float beginSg;

    private float endSg;

    /**
     * Stays -1 until a setter runs. The less, section and greater setters assign 0, 1 and 2
     * respectively.
     */
    private int sgtype = -1;//0是小于，1区间，2是大于

    /**
     * Seconds since midnight despite the name, e.g. "07:15" gives (7*60+15)*60 = 26100.
     */
    private int beginMinute;

    private int endMinute;

    public void setSgOfLess(String tag_, float sg_) {
        Tag = tag_;
        beginSg = sg_;
        sgtype = 0;
        beginMinute = 0;
        // 24*60*60-1 = 86399, the last second of a day.
        endMinute = 24 * 60 * 60 - 1;

    }

    public void setSgOfGreater(String tag_, float sg_) {
        Tag = tag_;
        // The greater-than threshold goes into endSg here, whereas CurveAreaSg stores it in
        // beginSg.
        endSg = sg_;
        sgtype = 2;
        beginMinute = 0;
        endMinute = 24 * 60 * 60 - 1;
    }

    /**
     * Stores both bounds exactly in the order they are passed, without reordering them.
     */
    public void setSgOfSection(String tag_, float sg1_, float sg2_) {
        Tag = tag_;
        beginSg = sg1_;
        endSg = sg2_;
        sgtype = 1;
        beginMinute = 0;
        endMinute = 24 * 60 * 60 - 1;
    }

    public void setSgOfTimeLess(String tag_, float sg_, String beginDate, String endDate) {
        Tag = tag_;
        beginSg = sg_;
        sgtype = 0;
        Integer hour = null;
        Integer minute = null;
        // A string without exactly one colon falls back to the start of the day. A non-numeric
        // hour or minute part throws NumberFormatException.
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
            // A parsed end lands on the first second of its minute, so "24:00" gives 86400, one
            // past the 86399 default.
            endMinute = (hour * 60 + minute) * 60;
        } else {
            endMinute = 24 * 60 * 60 - 1;
        }
    }

    public void setSgOfTimeGreater(String tag_, float sg_, String beginDate, String endDate) {
        Tag = tag_;
        endSg = sg_;
        sgtype = 2;
        Integer hour = null;
        Integer minute = null;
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

    /**
     * Combines the section bounds with the same "HH:mm" parsing as the other timed setters. For
     * example, "22:00" and "06:00" give 79200 and 21600, stored as they are with the end before
     * the begin.
     */
    public void setSgOfTimeSection(String tag_, float sg1_, float sg2_, String beginDate, String endDate) {
        Tag = tag_;
        beginSg = sg1_;
        endSg = sg2_;
        sgtype = 1;
        Integer hour = null;
        Integer minute = null;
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

    public float getEndSg() {
        return endSg;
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
