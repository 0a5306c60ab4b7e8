/*
 * Turns a date-time point and a "begin-end" string of minute offsets into an absolute time window,
 * and records the tag and the point's day truncated to midnight. setPointOfDayTime must return
 * true before the getters give a usable window. On false, the tag and day are already set and the
 * window fields may hold values from a partial attempt.
 */
package com.pelnefen.glusdk.algorithm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AverageDayTime {
    private Date beginMinute; //开始时间
    public Date getBeginMinute() {
        return beginMinute;
    }
    private Date endMinute; //结束时间
    public Date getEndMinute() {
        return endMinute;
    }
    private String Tag;// 标识
    public String getTag() {
        return Tag;
    }
    private Date sgdate;//所属日期


    public Date getSgdate() {
        return sgdate;
    }
    /// <summary>
    /// 根据时间点、时间范围、点类型设置时间段
    /// </summary>
    /// <param name="tag">标识</param>
    /// <param name="sgDate">日期</param>
    /// <param name="TAG">时间范围设置（分钟数 a-b）</param>
    /// <param name="pointtype">点类型0（正向设计），1（逆向设计），2（结束即开始设计）</param>

    public boolean setPointOfDayTime(String tag, Date sgDate, String TAG, int pointtype)
    {
        // The tag is stored before any check, so it stays set even when the method returns false.
        Tag = tag;
        Integer beginTag = 0;
        Integer endTag = 0;

        if (pointtype == 0 || pointtype == 1 || pointtype == 2)
        {
            // Formatting to yyyy-MM-dd and parsing back drops the time of day, which gives
            // midnight in the default time zone.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
            String sgd = df.format(sgDate);
            try {
                sgdate = df.parse(sgd);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // TAG must split into exactly two integers, as in "30-0". "-5-10" splits into three
            // parts and is rejected, while a non-numeric part throws NumberFormatException out of
            // this method.
            String[] strings = TAG.split("-");

            if (strings != null && strings.length == 2)
            {
                beginTag = Integer.parseInt(strings[0]);
                endTag = Integer.parseInt(strings[1]);
                if (beginTag != null && endTag != null)
                {                    
                    // Type 0 places both ends before the point and needs beginTag >= endTag. At
                    // 12:00 with "30-0", the window runs from 11:30 to 12:00.
                    if (pointtype == 0)
                    {
                        //正向设计
                        if (beginTag < endTag)
                        {
                            return false;
                        }
                        // The window is offset from the full sgDate argument, with its time of
                        // day, not from the truncated sgdate field.
                        beginMinute = new Date(sgDate.getTime() - beginTag*60*1000);
                        endMinute = new Date(sgDate.getTime() - endTag*60*1000);
                        // Equal offsets such as "30-30" pass the check above but give an empty
                        // window, which is rejected here.
                        if (beginMinute.getTime() >= endMinute.getTime())
                        {
                            return false;
                        }
                    }
                    else if (pointtype == 1)
                    {
                        //逆向设计
                        beginMinute = new Date(sgDate.getTime() - beginTag*60*1000);
                        // Type 1 spans the point, starting beginTag minutes before it and ending
                        // endTag minutes after it. At 12:00 with "30-60", the window runs from
                        // 11:30 to 13:00, and only "0-0" fails the check below.
                        endMinute = new Date(sgDate.getTime() + endTag*60*1000);
                        if (beginMinute.getTime() >= endMinute.getTime())
                        {
                            return false;
                        }
                    }
                    else if (pointtype == 2)
                    {
                        // Type 2 places both ends after the point and needs beginTag <= endTag. At
                        // 12:00 with "0-120", the window runs from 12:00 to 14:00, and equal
                        // offsets fail the next check.
                        if (beginTag > endTag)
                        {
                            return false;
                        }
                        beginMinute = new Date(sgDate.getTime() + beginTag*60*1000);
                        endMinute = new Date(sgDate.getTime() + endTag*60*1000);
                        if (beginMinute.getTime() >= endMinute.getTime())
                        {
                            return false;
                        }
                    }
                    // Reached by all three types once a non-empty window has been stored.
                    return true;

                }
                else
                {
                    return false;
                }
            }
            else
            {
                return false;
            }

        }
        else
        {
            return false;
        }
    }

}
