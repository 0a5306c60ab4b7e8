/*
 * Works out a time window in minutes since midnight from an "HH:mm" point and a "begin-end" string
 * of minute offsets, and stores it with a tag. A window that would start or end before midnight is
 * rejected. No upper bound is checked, so a window may end past minute 1439. setPointOfTime must
 * return true before the getters give a usable window. On false, the tag is set and the window
 * fields may hold values from a partial attempt.
 */
package com.pelnefen.glusdk.algorithm;

public class AverageTime {
    private int  beginMinute; //开始时间
    public int getBeginMinute() {
        return beginMinute;
    }

    private int  endMinute; //结束时间
    public int getEndMinute() {
        return endMinute;
    }

    private String Tag;// 标识
    public String getTag() {
        return Tag;
    }

    /// <summary>
    /// 根据时间点、时间范围、点类型设置时间段（当天分钟数）
    /// </summary>
    /// <param name="tag">标识</param>
    /// <param name="sgDate">时间点 HH:mm</param>
    /// <param name="TAG">时间范围设置（分钟数 a-b）</param>
    /// <param name="pointtype">点类型0（正向设计），1（逆向设计），2（结束即开始设计）</param>

    public boolean setPointOfTime(String tag, String sgDate, String TAG, int pointtype)
    {
       // The tag is assigned before validation, so it is kept even when the method returns false.
       this.Tag = tag;
       Integer beginHour = 0;//时
       // This local holds the minute part of the point and shadows the field of the same name. The
       // window fields are therefore written through this.
       Integer beginMinute = 0;//分钟
       Integer beginTag = 0;
       Integer endTag = 0;

        if (pointtype == 0 || pointtype == 1 || pointtype == 2)
        {
            // The point must split into exactly two numeric parts. A non-numeric part throws
            // NumberFormatException from Integer.valueOf, which is not caught here.
            String[] strArray = sgDate.split(":");
            if (strArray != null && strArray.length == 2)
            {
                beginHour = Integer.valueOf(strArray[0]);
                beginMinute = Integer.valueOf(strArray[1]);
                // Hours must be 0-23 and minutes 0-59, so "24:00" and "08:60" both return false.
                if (beginHour != null && beginMinute != null && beginHour >= 0 && beginHour <= 23 && beginMinute >= 0 && beginMinute <= 59)
                {
                    //设置开始结束时间
                    String[] strings = TAG.split("-");

                    // The offsets use the same "a-b" form, and a third part or a missing part
                    // returns false.
                    if (strings != null && strings.length == 2)
                    {
                        beginTag = Integer.parseInt(strings[0]);
                        endTag = Integer.parseInt(strings[1]);
                        if (beginTag != null && endTag != null)
                        {                           
                            if (pointtype == 0)
                            {
                                //正向设计
                                if (beginTag < endTag)
                                {
                                    return false;
                                }
                                // Type 0: at "08:00" with "30-0", the point is minute 480, so the
                                // window is 450 to 480. beginTag must be at least endTag.
                                this.beginMinute = (beginHour * 60 + beginMinute) - beginTag;
                                this.endMinute = (beginHour * 60 + beginMinute) - endTag;
                                // A window reaching back before midnight fails. For example,
                                // "00:10" with "30-0" gives -20.
                                if (this.beginMinute < 0 || this.endMinute < 0)
                                {
                                    return false;
                                }
                                if (this.beginMinute >= this.endMinute)
                                {
                                    return false;
                                }
                            }
                            else if (pointtype == 1)
                            {
                                //逆向设计
                                this.beginMinute = (beginHour * 60 + beginMinute) - beginTag;
                                // Type 1: at "08:00" with "30-60", the window is 450 to 540,
                                // spanning the point.
                                this.endMinute = (beginHour * 60 + beginMinute) + endTag;
                                if (this.beginMinute < 0 || this.endMinute < 0)
                                {
                                    return false;
                                }
                                if (this.beginMinute >= this.endMinute)
                                {
                                    return false;
                                }
                            }
                            else if (pointtype == 2)
                            {
                                // Type 2 needs beginTag <= endTag. At "08:00" with "0-120", the
                                // window is 480 to 600.
                                if (beginTag > endTag)
                                {
                                    return false;
                                }
                                this.beginMinute = (beginHour * 60 + beginMinute) + beginTag;
                                this.endMinute = (beginHour * 60 + beginMinute) + endTag;
                                if (this.beginMinute < 0 || this.endMinute < 0)
                                {
                                    return false;
                                }
                                if (this.beginMinute >= this.endMinute)
                                {
                                    // Equal offsets give begin == end, so an empty window is
                                    // rejected for every type.
                                    return false;
                                }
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

        // All three point types fall through to here after a window passes its checks.
        return true;
    }
}
