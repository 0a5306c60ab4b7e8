/*
 * Computes glucose statistics from a list of Bag readings, each with a timestamp sgDate, a value
 * Sg and an optional Food tag. Every calculation first turns the first and last readings into
 * local-midnight day bounds, then walks the list forward one 24-hour window at a time, so readings
 * are expected in ascending time order. Thresholds, meal clock times and window lengths live in
 * instance fields. The setters change them, and the calculation methods read them on every call,
 * so configure the object before calling. Statistic and Statistic_java7 fill a per-day report and
 * an overall total. The other public methods derive window averages, window percentages, curve
 * areas, interquartile spread, percentile curves, alarm episodes and time in range from the same
 * list.
 */
package com.pelnefen.glusdk.algorithm;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class gluCurve {
    /**
     * Upper band: readings strictly above this count toward the black counters and
     * gluPercentage111 in Statistic.
     */
    private float limithigh = 11.1f;
    /**
     * Middle band: readings strictly above this count toward the penalty counters and
     * gluPercentage78.
     */
    private float limitmiddle = 7.8f;
    /**
     * Lower band: readings strictly below this count as upper/gluPercentage39 and lowerCount. The
     * band from this value up to a fixed 10 is what TIR and Get24TIR count as in range.
     */
    private float limitlow = 3.9f;
    /**
     * Length, in minutes, of the fasting window that ends at the breakfast time. With the default
     * 60 and breakfast at 07:30, the window is 06:30 inclusive to 07:30 exclusive.
     */
    private int emptytime = 60;
    /**
     * The after-meal window runs from aftermealtimebegin to aftermealtimeend minutes after each
     * meal. With these defaults and lunch at 11:30, readings from 12:30 up to but excluding 13:45
     * are averaged.
     */
    private int aftermealtimebegin = 60;
    private int aftermealtimeend = 135;
    /**
     * Excursion thresholds for upperCurveArea (readings above uppercurvearea) and lowerCurveArea
     * (readings below lowcurvearea). Each total excess is divided by the fixed hour value of 20 in
     * Statistic.
     */
    private float uppercurvearea = 10.0f;
    private float lowcurvearea = 3.9f;
    /**
     * Thresholds for the AUC metrics. Readings below auclow feed gluAuclowArea/gluAuclow, and
     * readings above auchigh feed gluAuchighArea/gluAuchigh. Both sides scale each reading's
     * distance from the threshold by 18 and by 3.
     */
    private float auclow = 3.9f;
    private float auchigh = 8.9f;
    /**
     * Daytime start and end as hour and minute, assigned only through setdaytime.
     */
    private int daytimebeginhour = 6;
    private int daytimebeginminute = 0;
    private int daytimeendhour = 18;
    private int daytimeendminute = 0;
    /**
     * Default meal clock times. They are used for a day only when none of that day's readings
     * carries a matching Food.Type marker.
     */
    private int breakfasttimehour = 7;
    private int breakfasttimeminute = 30;
    private int lunchtimehour = 11;
    private int lunchtimeminute = 30;
    private int dinnertimehour = 17;
    private int dinnertimeminute = 0;
    /**
     * Multiplier on a day's standard deviation. A swing between consecutive extremes counts toward
     * gluWaveRange only when its size exceeds this product.
     */
    private float wavecoefficient = 1.0f;

    /**
     * The new value takes effect on the next statistics call. Both the per-day and the overall
     * black counters compare against it.
     */
    public void setlimithigh(float limithigh) {
        this.limithigh = limithigh;
    }

    public void setlimitmiddle(float limitmiddle) {
        this.limitmiddle = limitmiddle;
    }

    /**
     * Also sets the lower bound of the in-range band used by TIR in Statistic and by Get24TIR.
     */
    public void setlimitlow(float limitlow) {
        this.limitlow = limitlow;
    }

    public void setlowcurvearea(float lowcurvearea) {
        this.lowcurvearea = lowcurvearea;
    }

    public void setuppercurvearea(float uppercurvearea) {
        this.uppercurvearea = uppercurvearea;
    }

    /**
     * Scales the per-day swing filter in Statistic. With 1.0 and a day SD of 1.5, only swings
     * larger than 1.5 are averaged.
     */
    public void setwavecoefficient(float wavecoefficient) {
        this.wavecoefficient = wavecoefficient;
    }

    /**
     * Zero or negative values are ignored, so the previous length stays in force.
     */
    public void setemptytime(int emptytime) {
        if (emptytime > 0) {
            this.emptytime = emptytime;
        }
    }

    /**
     * Expects "begin-end" in whole minutes, for example "60-135". Integer.parseInt throws
     * NumberFormatException for non-numeric parts. The pair is applied only when both numbers are
     * positive, and never half-applied.
     */
    public void setaftermealtime(String strtimes) {
        // A leading minus sign adds an extra part. "-5-10" splits into "", "5" and "10", so the
        // length check rejects it and nothing changes.
        String[] times = strtimes.split("-");

        if (times != null && times.length == 2) {
            int begintime = Integer.parseInt(times[0]);
            int endtime = Integer.parseInt(times[1]);
            if (begintime > 0 && endtime > 0) {
                aftermealtimebegin = begintime;
                aftermealtimeend = endtime;
            }
        }
    }

    public void setAuclow(float low) {
        auclow = low;
    }

    public void setAuchigh(float high) {
        auchigh = high;
    }

    /**
     * Expects "H:M-H:M", for example "6:00-18:00". Each half is parsed and applied on its own, so
     * a malformed end time still lets a valid start time through. Integer.valueOf throws
     * NumberFormatException on non-numeric text. Only negatives are rejected; there is no upper
     * bound on hour or minute.
     */
    public void setdaytime(String daytimes) {
        String[] times = daytimes.split("-");
        if (times != null && times.length == 2) {
            for (int i = 0; i < 2; i++) {
                String[] tempday = times[i].split(":");
                if (tempday != null && tempday.length == 2) {
                    Integer hour = Integer.valueOf(tempday[0]);
                    Integer minute = Integer.valueOf(tempday[1]);
                    if (hour != null && minute != null && hour >= 0 && minute >= 0) {
                        if (i == 0) {
                            this.daytimebeginhour = hour;
                            this.daytimebeginminute = minute;

                        } else {
                            this.daytimeendhour = hour;
                            this.daytimeendminute = minute;
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses "H:M", for example "7:30". Negative parts leave the old time. Non-numeric parts throw
     * NumberFormatException from Integer.valueOf. In the meal loops this time applies only to days
     * without a reading tagged with the breakfast marker.
     */
    public void setbreakfasttime(String daytimes) {
        String[] times = daytimes.split(":");
        if (times != null && times.length == 2) {
            Integer hour = Integer.valueOf(times[0]);
            Integer minute = Integer.valueOf(times[1]);
            if (hour != null && minute != null && hour >= 0 && minute >= 0) {
                this.breakfasttimehour = hour;
                this.breakfasttimeminute = minute;
            }

        }
    }

    /**
     * Same "H:M" parsing and rules as setbreakfasttime. It gives the lunch fallback time used by
     * the after-meal loop.
     */
    public void setlunchtime(String daytimes) {
        String[] times = daytimes.split(":");
        if (times != null && times.length == 2) {
            Integer hour = Integer.valueOf(times[0]);
            Integer minute = Integer.valueOf(times[1]);
            if (hour != null && minute != null && hour >= 0 && minute >= 0) {
                this.lunchtimehour = hour;
                this.lunchtimeminute = minute;
            }

        }
    }

    /**
     * Same "H:M" parsing and rules as setbreakfasttime. It gives the dinner fallback time used by
     * the after-meal loop.
     */
    public void setdinnertime(String daytimes) {
        String[] times = daytimes.split(":");
        if (times != null && times.length == 2) {
            Integer hour = Integer.valueOf(times[0]);
            Integer minute = Integer.valueOf(times[1]);
            if (hour != null && minute != null && hour >= 0 && minute >= 0) {
                this.dinnertimehour = hour;
                this.dinnertimeminute = minute;
            }

        }
    }

    /**
     * Builds one StatisticData per calendar day plus result.staticTotal, in four ordered passes
     * over the list. The first pass computes each day's mean, max and min. The second pass
     * computes spread, bands, areas, swings and day-to-day differences, and it needs those means.
     * The last two passes compute fasting and after-meal averages. Each stored metric goes through
     * DoubleUtil.DoubleAccuracy with the caller's time.
     */
    public StatisticDataResult Statistic(List<Bag> list, int time) {
        StatisticDataResult result = new StatisticDataResult();
        List<StatisticData> stayinglist = new ArrayList<StatisticData>();
        result.StaticData = stayinglist;
        // A null or empty list returns a result whose StaticData is an empty list and whose
        // staticTotal is left as StatisticDataResult built it.
        if (list == null || list.size() == 0)
            return result;
        // Formatting and re-parsing with a date-only pattern truncates the first reading's
        // timestamp to local midnight of its day. Every day window below is measured from this
        // begin value.
        SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");
        String firstday = dateformat1.format(list.get(0).sgDate);
        Date begin = null;
        try {
            begin = dateformat1.parse(firstday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Parse failures are only printed, so a null date is the signal to stop with the partly
        // built result.
        if (begin == null) return result;
        String lastday = dateformat1.format(list.get(list.size() - 1).sgDate);
        Date end = null;
        try {
            end = dateformat1.parse(lastday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (end == null) return result;
        // Creates one entry per day from begin to end inclusive, stepping 24 hours. A list
        // spanning 3 calendar days yields 3 entries, and monthindex below indexes them.
        Date temptime = new Date(begin.getTime());
        while (temptime.getTime() <= end.getTime()) {
            StatisticData stayingkeep = new StatisticData();
            stayingkeep.sgDate = new Date(temptime.getTime());
            stayinglist.add(stayingkeep);
            temptime.setTime(temptime.getTime() + 24 * 3600 * 1000);

        }
        // First pass: per-day sum, count, max and min. today marks the start of the current day
        // window and monthindex is its entry in StaticData.
        Date today = new Date(begin.getTime());
        float daysum = 0;
        int dayindex = 0;
        int count = 0;
        float avgmonth = 0;
        int monthindex = 0;
        float tempmaxsg = 0;
        float tempminsg = 0;
        Date tempmaxdate = null;
        Date tempmindate = null;
        float avgday = 0;
        float maxsgday = 0;
        float minsgday = 0;
        Date maxsgdate = null;
        Date minsgdate = null;
        // Every reading adds to avgmonth and count, including one earlier than the current window.
        // Such a reading matches neither branch below, so no day sees it.
        for (int i = 0; i < list.size(); i++) {
            avgmonth += list.get(i).Sg;
            count++;
            // The reading lies in the current day window [today, today + 24h).
            if (list.get(i).sgDate.getTime() >= today.getTime() && list.get(i).sgDate.getTime() < (today.getTime() + 24 * 3600 * 1000)) {
                dayindex++;
                daysum += list.get(i).Sg;
                // Zero acts as the not-yet-set marker. The day's first positive reading seeds min
                // and max, and later readings only replace them on a strict improvement, which
                // keeps the earliest time on ties.
                if (minsgday > 0) {
                    if (list.get(i).Sg < minsgday) {
                        minsgday = list.get(i).Sg;
                        minsgdate = list.get(i).sgDate;
                    }
                } else {
                    minsgday = list.get(i).Sg;
                    minsgdate = list.get(i).sgDate;
                }
                if (maxsgday > 0) {
                    if (list.get(i).Sg > maxsgday) {
                        maxsgday = list.get(i).Sg;
                        maxsgdate = list.get(i).sgDate;
                    }
                } else {
                    maxsgday = list.get(i).Sg;
                    maxsgdate = list.get(i).sgDate;
                }
            } else if (list.get(i).sgDate.getTime() >= (today.getTime() + 24 * 3600 * 1000)) {
                // dayindex is the reading count of the day being closed. It is zero only before
                // the first reading has been seen.
                if (dayindex > 0) {
                    avgday = daysum / dayindex;
                    // gluMaxWave is the difference of the two already rounded values. With max 9.4
                    // and min 5.1 it is 4.3 before rounding.
                    result.StaticData.get(monthindex).gluMaxSg = DoubleUtil.DoubleAccuracy(new Double(maxsgday), time);
                    result.StaticData.get(monthindex).gluMinSg = DoubleUtil.DoubleAccuracy(new Double(minsgday), time);
                    result.StaticData.get(monthindex).gluMaxWave = DoubleUtil.DoubleAccuracy(result.StaticData.get(monthindex).gluMaxSg - result.StaticData.get(monthindex).gluMinSg, time);
                    result.StaticData.get(monthindex).gluAverageValue = DoubleUtil.DoubleAccuracy(new Double(avgday), time);
                    // Worked example: a day mean of 7.0 gives (7.0 + 0.582) / 1.198 ≈ 6.33.
                    result.StaticData.get(monthindex).gluProteinValue = DoubleUtil.DoubleAccuracy(new Double((avgday + 0.582f) / 1.198f), time);//给蛋白值赋值
                    result.StaticData.get(monthindex).gluMaxDate = maxsgdate;
                    result.StaticData.get(monthindex).gluMinDate = minsgdate;
                    result.StaticData.get(monthindex).totalCount = dayindex;
                    // Running overall max and min are kept in tempmaxsg and tempminsg. The writes
                    // to maxsgday and minsgday here are overwritten by the reseed just below. Only
                    // the temp pair carries forward until the final day merges it. On a tie, the
                    // earlier date is kept.
                    if (tempmaxsg > 0) {
                        if (tempmaxsg >= maxsgday) {
                            maxsgday = tempmaxsg;
                            maxsgdate = tempmaxdate;
                        } else {
                            tempmaxsg = maxsgday;
                            tempmaxdate = maxsgdate;
                        }
                    } else {
                        tempmaxsg = maxsgday;
                        tempmaxdate = maxsgdate;
                    }
                    if (tempminsg > 0) {
                        if (tempminsg <= minsgday) {
                            minsgday = tempminsg;
                            minsgdate = tempmindate;
                        } else {
                            tempminsg = minsgday;
                            tempmindate = minsgdate;
                        }
                    } else {
                        tempminsg = minsgday;
                        tempmindate = minsgdate;
                    }
                }
                // The new day starts with this reading as its sum, max and min, so dayindex starts
                // at 1 and not 0.
                daysum = list.get(i).Sg;
                maxsgday = list.get(i).Sg;
                minsgday = list.get(i).Sg;
                maxsgdate = list.get(i).sgDate;
                minsgdate = list.get(i).sgDate;
                dayindex = 1;
                // Advances today and monthindex together until the reading falls inside the
                // window. Days without readings are passed over and their entries stay untouched.
                // A jump from day 0 to a reading on day 3 moves monthindex from 0 to 3.
                do {
                    monthindex++;
                    today.setTime(today.getTime() + 24 * 3600 * 1000);
                } while (list.get(i).sgDate.getTime() >= (today.getTime() + 24 * 3600 * 1000));
            }
        }
        // Closes the last day, which never meets a later reading. Because the list is non-empty,
        // this branch runs and also fills the overall totals.
        if (dayindex > 0) {
            avgday = daysum / dayindex;
            result.StaticData.get(monthindex).gluMaxSg = DoubleUtil.DoubleAccuracy(new Double(maxsgday), time);
            result.StaticData.get(monthindex).gluMinSg = DoubleUtil.DoubleAccuracy(new Double(minsgday), time);
            result.StaticData.get(monthindex).gluMaxWave = DoubleUtil.DoubleAccuracy(result.StaticData.get(monthindex).gluMaxSg - result.StaticData.get(monthindex).gluMinSg, time);
            result.StaticData.get(monthindex).gluAverageValue = DoubleUtil.DoubleAccuracy(new Double(avgday), time);
            result.StaticData.get(monthindex).gluProteinValue = DoubleUtil.DoubleAccuracy(new Double((avgday + 0.582f) / 1.198f), time);//给蛋白值赋值
            result.StaticData.get(monthindex).gluMaxDate = maxsgdate;
            result.StaticData.get(monthindex).gluMinDate = minsgdate;
            result.StaticData.get(monthindex).totalCount = dayindex;
            // There is no else branch here. If only one day was seen, tempmaxsg is still 0 and
            // that day's own max stands as the overall max.
            if (tempmaxsg > 0) {
                if (tempmaxsg >= maxsgday) {
                    maxsgday = tempmaxsg;
                    maxsgdate = tempmaxdate;
                } else {
                    tempmaxsg = maxsgday;
                    tempmaxdate = maxsgdate;
                }
            }
            if (tempminsg > 0) {
                if (tempminsg <= minsgday) {
                    minsgday = tempminsg;
                    minsgdate = tempmindate;
                } else {
                    tempminsg = minsgday;
                    tempmindate = minsgdate;
                }
            }
            // The overall mean is over all readings, not a mean of daily means. Readings 5 and 7
            // on day 1 and 9 on day 2 give 21 / 3 = 7.0, whereas the mean of daily means would be
            // 7.5.
            avgmonth = avgmonth / count;
            result.staticTotal.gluMinSg = DoubleUtil.DoubleAccuracy(new Double(minsgday), time);
            result.staticTotal.gluMinDate = minsgdate;
            result.staticTotal.gluMaxDate = maxsgdate;
            result.staticTotal.gluMaxSg = DoubleUtil.DoubleAccuracy(new Double(maxsgday), time);
            result.staticTotal.gluMaxWave = DoubleUtil.DoubleAccuracy(result.staticTotal.gluMaxSg - result.staticTotal.gluMinSg, time);
            result.staticTotal.gluAverageValue = DoubleUtil.DoubleAccuracy(new Double(avgmonth), time);
            result.staticTotal.gluProteinValue = DoubleUtil.DoubleAccuracy(new Double((avgmonth + 0.582f) / 1.198f), time);
            result.staticTotal.totalCount = count;
        }
        List<Bag> totaldaylist = new ArrayList<Bag>();  //判断平均绝对差所需要用到的当天数据
        List<Bag> totalsinglelist = new ArrayList<Bag>();   //判断浮动波时候所需要用到的波谷，或者波峰数据
        List<Bag> totallastdaylist = new ArrayList<Bag>();  //判断平均绝对差所需要用到的昨天的数据
        // Second pass: per-day variability. tempt marks the current day window again, and
        // monthindex restarts at 0 so it lines up with the entries and averages filled by the
        // first pass.
        Date tempt = new Date(begin.getTime());
        monthindex = 0;
        double daysgsum = 0;
        double daysgstandardsum = 0;
        int daysgcount = 0;
        int daycount = 0;
        float waveRangeSum = 0;
        int waveRangeCount = 0;
        int black = 0;
        int penalty = 0;
        int upper = 0;
        int lower = 0;
        int blackall = 0;
        int penaltyall = 0;
        int upperall = 0;
        int lowerall = 0;
        float uppersum = 0;
        float lowersum = 0;
        int uppercount = 0;
        int lowercount = 0;
        float sumaream = 0;
        float sumarean = 0;
        int aucuppercount = 0;
        int auclowercount = 0;
        double monthuppercurvearea = 0;
        double monthlowercurvearea = 0;
        double monthcurvearea = 0;
        double monthauchigharea = 0;
        double monthauclowarea = 0;
        double monthgluauchigh = 0;
        double monthgluauclow = 0;

        // Fixed divisor for upperCurveArea and lowerCurveArea, at both the per-day and overall
        // level.
        float hour = (float) 20.0;

        // avgmoddsum and avgmoddcount pool absolute day-to-day differences across all days for the
        // overall gluModd.
        int avgmoddcount = 0;
        double avgmoddsum = 0;

        // The plain lbgi/hbgi pair and the total counts cover the whole list. The today-prefixed
        // sums and the lbgicount/hbgicount pair are reset for each day.
        double lbgisum = 0;
        double hbgisum = 0;
        int lbgicount = 0;
        int hbgicount = 0;
        int totallbgicount = 0;
        int totalhbgicount = 0;
        double todaylbgisum = 0;
        double todayhbgisum = 0;
        // Every reading updates the whole-list counters first, whichever day branch it takes
        // below.
        for (int i = 0; i < list.size(); i++) {
            //计算lbgi  Hbgi的公式部分
            double fbg = (Math.pow(Math.log(list.get(i).Sg * 18.0), 1.084) - 5.381) * 1.509;  //先求出fbg
            // Squares the transformed value, so rbg is never negative. For example, Sg 5.5 gives
            // fbg ≈ -0.24 and rbg ≈ 0.57, which goes to the low side. Sg 10 gives fbg ≈ 0.88 and
            // rbg ≈ 7.7, which goes to the high side. A value of Sg*18 below 1 makes the power
            // NaN, which fails both sign tests and is counted nowhere.
            double rbg = fbg * fbg * 10.0;
            if (fbg < 0) {
                lbgisum = lbgisum + rbg;
                totallbgicount++;
            } else if (fbg > 0) {
                hbgisum = hbgisum + rbg;
                totalhbgicount++;
            }
            // The four band tests overlap: a reading of 12 counts for both black and penalty. The
            // in-range band is closed on both ends, from limitlow to the fixed 10.
            if (list.get(i).Sg > limithigh)
                blackall++;
            if (list.get(i).Sg > limitmiddle)
                penaltyall++;
            if (list.get(i).Sg < limitlow)
                upperall++;
            if (list.get(i).Sg >= limitlow && list.get(i).Sg <= 10)
                lowerall++;
            // Same day window as the first pass, [tempt, tempt + 24h).
            if (list.get(i).sgDate.getTime() >= tempt.getTime() && list.get(i).sgDate.getTime() < (tempt.getTime() + 24 * 3600 * 1000)) {
                // totalsinglelist gets the day's first reading, every local turning point, and the
                // day's last reading. These are the extremes between which swings are measured.
                if (daysgcount == 0)      //判断浮动波时候要用到的数据，波峰和波谷的数据
                {
                    totalsinglelist.add(list.get(i));
                } else {
                    // The turning-point test needs a next reading in the same day. Otherwise this
                    // is the day's last reading and is kept as an end point. list.get(i - 1)
                    // exists here because daysgcount > 0 means an earlier reading of this day was
                    // already taken.
                    if ((i + 1) < list.size() && list.get(i + 1).sgDate.getTime() >= tempt.getTime() && list.get(i + 1).sgDate.getTime() < (tempt.getTime() + 24 * 3600 * 1000)) {
                        // The product is negative only when the slope changes sign. For 5, 8, 6 it
                        // is (8 - 5) * (6 - 8) = -6, so 8 is a peak. Flat or monotonic steps such
                        // as 5, 6, 7 give a non-negative product and are dropped.
                        float wave1 = (list.get(i).Sg - list.get(i - 1).Sg) * (list.get(i + 1).Sg - list.get(i).Sg);
                        if (wave1 < 0) {
                            totalsinglelist.add(list.get(i));
                        }
                    } else {
                        totalsinglelist.add(list.get(i));
                    }
                }
                // totaldaylist keeps every reading of the day in order, so the positional
                // day-to-day comparison can pair the j-th readings of two days.
                totaldaylist.add(list.get(i));
                // Deviation from this day's mean from the first pass. It requires monthindex to be
                // on the reading's own day, and that day's gluAverageValue to be non-null.
                float value = Math.abs(list.get(i).Sg - result.StaticData.get(monthindex).gluAverageValue.floatValue());
                // Going through the float's decimal string gives the double the short decimal
                // value, so 0.1f becomes 0.1 and not 0.10000000149..., before squaring.
                BigDecimal b = new BigDecimal(String.valueOf(value));
                daysgsum += Math.pow(b.doubleValue(), 2);

                //计算lbgi  Hbgi
                if (fbg < 0) {
                    todaylbgisum = todaylbgisum + rbg;
                    lbgicount++;
                } else if (fbg > 0) {
                    todayhbgisum = todayhbgisum + rbg;
                    hbgicount++;
                }
                // Per-day band counters mirror the whole-list ones above. They are reset when the
                // next day begins.
                if (list.get(i).Sg > limithigh)
                    black++;
                if (list.get(i).Sg > limitmiddle)
                    penalty++;
                if (list.get(i).Sg < limitlow)
                    upper++;
                if (list.get(i).Sg >= limitlow && list.get(i).Sg <= 10)
                    lower++;
                // Excursion sums accumulate the raw values. Each threshold times its count is
                // subtracted when the day closes, which leaves the total excess beyond the
                // threshold.
                if (list.get(i).Sg > uppercurvearea) {
                    uppercount++;
                    uppersum += list.get(i).Sg;
                }
                if (list.get(i).Sg < lowcurvearea) {
                    lowercount++;
                    lowersum += list.get(i).Sg;
                }
                // AUC sums scale each reading by 18, matching the auchigh * 18 and auclow * 18
                // baselines subtracted at close.
                if (list.get(i).Sg > auchigh) {
                    aucuppercount++;
                    sumaream += list.get(i).Sg * 18;
                }
                if (list.get(i).Sg < auclow) {
                    auclowercount++;
                    sumarean += list.get(i).Sg * 18;
                }
                daysgcount++;


            } else if (list.get(i).sgDate.getTime() >= (tempt.getTime() + 24 * 3600 * 1000)) {
                // Closes the previous day. Only days that contained readings get spread, band and
                // area values, and only they add to daycount.
                if (daysgcount > 0) {
                    result.StaticData.get(monthindex).sumXDIFF = daysgsum;
                    // Sample standard deviation with n - 1 in the divisor, falling back to n for a
                    // one-reading day. For readings 5, 7, 9 with mean 7: sum of squares 8, divided
                    // by 2, square root 2.0.
                    int temp = daysgcount - 1;
                    if (temp > 0)
                        result.StaticData.get(monthindex).gluStandardDiff = DoubleUtil.DoubleAccuracy(Math.sqrt(daysgsum / temp), time);
                    else
                        result.StaticData.get(monthindex).gluStandardDiff = DoubleUtil.DoubleAccuracy(Math.sqrt(daysgsum / daysgcount), time);
                    // Daily standard deviations are summed so that staticTotal.gluStandardDiff can
                    // be their mean over daycount.
                    daysgstandardsum += result.StaticData.get(monthindex).gluStandardDiff;//求出一天的标准差
                    daycount++;
                    // Band percentages are out of the day's readings. For 288 readings with 36
                    // above limithigh, gluPercentage111 is 12.5.
                    result.StaticData.get(monthindex).gluPercentage111 = DoubleUtil.DoubleAccuracy(new Double(black * 100.0f / (float) daysgcount), time);
                    result.StaticData.get(monthindex).gluPercentage78 = DoubleUtil.DoubleAccuracy(new Double(penalty * 100.0f / (float) daysgcount), time);
                    result.StaticData.get(monthindex).gluPercentage39 = DoubleUtil.DoubleAccuracy(new Double(upper * 100.0f / (float) daysgcount), time);//更详细的低血糖次数
                    result.StaticData.get(monthindex).lowerCount = upper;
                    // TIR is the share of readings in the band from limitlow to 10, both ends
                    // included. With 216 of 288 readings it is 75.0.
                    result.StaticData.get(monthindex).TIR = DoubleUtil.DoubleAccuracy(new Double(lower * 100.0f / (float) daysgcount), time);
                    // Excess above the threshold divided by the fixed hour value. Readings 12 and
                    // 14 above 10 give (26 - 2 * 10) / 20 = 0.3. Below-threshold excess is taken
                    // as threshold minus value, so both areas come out non-negative.
                    result.StaticData.get(monthindex).upperCurveArea = DoubleUtil.DoubleAccuracy(new Double(uppersum / hour - uppercurvearea * uppercount / hour), time);
                    result.StaticData.get(monthindex).lowerCurveArea = DoubleUtil.DoubleAccuracy(new Double(lowcurvearea * lowercount / hour - lowersum / hour), time);
                    monthuppercurvearea += result.StaticData.get(monthindex).upperCurveArea;
                    monthlowercurvearea += result.StaticData.get(monthindex).lowerCurveArea;
                    // CV is computed only when the day mean is positive, which prevents a division
                    // by zero. gluCVValue and gluCoefficient get the same ratio: SD 2 and mean 7
                    // give about 28.57.
                    if (result.StaticData.get(monthindex).gluAverageValue > 0) {
                        result.StaticData.get(monthindex).gluCVValue = DoubleUtil.DoubleAccuracy(new Double(result.StaticData.get(monthindex).gluStandardDiff.doubleValue() / result.StaticData.get(monthindex).gluAverageValue.doubleValue() * 100.0), time);
                        result.StaticData.get(monthindex).gluCoefficient = DoubleUtil.DoubleAccuracy(result.StaticData.get(monthindex).gluStandardDiff / result.StaticData.get(monthindex).gluAverageValue * 100.0, time);
                    }
                    // TOR counts 3 per reading outside the in-range band. 100 readings with 70 in
                    // range give 300 - 210 = 90.
                    result.StaticData.get(monthindex).TOR = new Double(daysgcount * 3 - lower * 3);
                    monthcurvearea += result.StaticData.get(monthindex).TOR;
                    // With auchigh 8.9 and one reading of 9.9: (178.2 - 160.2) * 3 = 54. Likewise
                    // for the low side with auclow.
                    result.StaticData.get(monthindex).gluAuchighArea = DoubleUtil.DoubleAccuracy(new Double((sumaream - (double) (auchigh * 18) * aucuppercount) * 3.0), time);
                    result.StaticData.get(monthindex).gluAuclowArea = DoubleUtil.DoubleAccuracy(new Double(((double) (auclow * 18) * auclowercount - sumarean) * 3.0), time);
                    monthauclowarea += result.StaticData.get(monthindex).gluAuclowArea;
                    monthauchigharea += result.StaticData.get(monthindex).gluAuchighArea;
                    // Combines the area with 3 per counted reading as a hypotenuse. The example
                    // above gives sqrt(54² + 3²) ≈ 54.08.
                    result.StaticData.get(monthindex).gluAuchigh = DoubleUtil.DoubleAccuracy(new Double(Math.sqrt(Math.pow(result.StaticData.get(monthindex).gluAuchighArea.doubleValue(), 2) + Math.pow(aucuppercount * 3, 2))), time);
                    result.StaticData.get(monthindex).gluAuclow = DoubleUtil.DoubleAccuracy(new Double(Math.sqrt(Math.pow(result.StaticData.get(monthindex).gluAuclowArea.doubleValue(), 2) + Math.pow(auclowercount * 3, 2))), time);
                    monthgluauchigh += result.StaticData.get(monthindex).gluAuchigh;
                    monthgluauclow += result.StaticData.get(monthindex).gluAuclow;
                }
                // Swing filter for the day being closed: the coefficient times that day's standard
                // deviation, set just above.
                Double filterwavein = wavecoefficient * result.StaticData.get(monthindex).gluStandardDiff;
                // Stores the mean rbg on each side for the closed day. A side with no readings
                // keeps its default.
                if (lbgicount > 0) {
                    result.StaticData.get(monthindex).gluLbgiSum = new Double(todaylbgisum / lbgicount);
                    result.StaticData.get(monthindex).gluLbgiN = lbgicount;
                }
                if (hbgicount > 0) {
                    result.StaticData.get(monthindex).gluHbgiSum = new Double(todayhbgisum / hbgicount);
                    result.StaticData.get(monthindex).gluHbgiN = hbgicount;
                }
                float tempwave = 0;  //计算波峰波谷的变量设定
                float sumwave = 0;
                int countwave = 0;
                // Walks consecutive extremes. The first pair whose gap exceeds the filter fixes a
                // direction. Later qualifying pairs are summed only if they go the same way.
                // Extremes 5, 9, 6, 10 with a filter of 2: 5→9 sets the direction, 9→6 goes the
                // other way and is skipped, 6→10 counts. Result: (4 + 4) / 2 = 4.
                for (int j = 0; j < totalsinglelist.size() - 1; j++) {  //开始求波峰和波谷
                    if (tempwave == 0) {  //对比第一次波峰或者波谷判断是否符合要求
                        float wave = Math.abs(totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg);
                        if (wave > filterwavein) {
                            tempwave = totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg;
                            sumwave += Math.abs(totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg);
                            countwave++;
                        }
                    } else {
                        float wave = Math.abs(totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg);
                        if (wave > filterwavein) {
                            float multi = (totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg) * tempwave;
                            if (multi > 0) {
                                sumwave += Math.abs(totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg);
                                countwave++;
                            }
                        }
                    }
                }
                // Days with no qualifying swing report 0. Their zero count leaves the overall
                // average unaffected.
                if (countwave == 0)
                    result.StaticData.get(monthindex).gluWaveRange = 0.0;
                else
                    result.StaticData.get(monthindex).gluWaveRange = DoubleUtil.DoubleAccuracy(new Double(sumwave / countwave), time);
                waveRangeCount += countwave;
                waveRangeSum += sumwave;
                // Compares the j-th readings of the previous processed day and this day, over the
                // shorter length. With 5, 6, 7 against 6, 6: |6 - 5| + |6 - 6| = 1 over 2 pairs,
                // giving 0.5. The check on monthindex means no value is stored for entries 0 and
                // 1.
                if (monthindex >= 2 && totallastdaylist.size() > 0 && totaldaylist.size() > 0) {   //计算今天到昨天的绝对值
                    double sumvalue = 0;
                    int len = Math.min(totallastdaylist.size(), totaldaylist.size());
                    for (int j = 0; j < len; j++) {
                        float value = Math.abs(totaldaylist.get(j).Sg - totallastdaylist.get(j).Sg);
                        sumvalue += value;
                    }
                    result.StaticData.get(monthindex).gluModd = DoubleUtil.DoubleAccuracy(new Double(sumvalue / len), time);
                    result.StaticData.get(monthindex).gluAverageDiff = result.StaticData.get(monthindex).gluModd;
                    avgmoddcount += len;
                    avgmoddsum += sumvalue;
                }
                // Moves to the new reading's day. Each extra 24 hours of gap adds one more index,
                // so a reading on day 3 after day 0 lands at index 3. tempt ends one day short
                // here and is finished by the step at the end of this branch.
                monthindex++;
                while (list.get(i).sgDate.getTime() >= (tempt.getTime() + 2 * 24 * 3600 * 1000)) {
                    monthindex++;
                    tempt.setTime(tempt.getTime() + 24 * 3600 * 1000);
                }
                // The old previous-day list is emptied before it is dropped. The just-closed day's
                // list becomes the previous day, and fresh lists are created so the two days never
                // share a list object.
                if (totallastdaylist != null) {
                    totallastdaylist.clear();
                }
                if (totalsinglelist != null) {
                    totalsinglelist.clear();
                }
                totallastdaylist = totaldaylist;
                totaldaylist = new ArrayList<Bag>();
                totalsinglelist = new ArrayList<Bag>();
                totalsinglelist.add(list.get(i));
                totaldaylist.add(list.get(i));
                // Seeds the new day from this reading. monthindex must already point at the new
                // day so the deviation uses the new day's mean.
                float value = Math.abs(list.get(i).Sg - result.StaticData.get(monthindex).gluAverageValue.floatValue());
                BigDecimal sgbg = new BigDecimal(String.valueOf(value));
                daysgsum = Math.pow(sgbg.doubleValue(), 2);
                daysgcount = 1;
                // Per-day risk sums restart from this single reading's side. A reading with fbg of
                // exactly 0 or NaN starts both sides empty.
                if (fbg < 0) {
                    todaylbgisum = rbg;
                    todayhbgisum = 0;
                    lbgicount = 1;
                    hbgicount = 0;
                } else if (fbg > 0) {
                    todaylbgisum = 0;
                    todayhbgisum = rbg;
                    lbgicount = 0;
                    hbgicount = 1;
                } else {
                    todaylbgisum = 0;
                    todayhbgisum = 0;
                    lbgicount = 0;
                    hbgicount = 0;
                }
                // Every per-day counter restarts at 1 or 0 according to this reading, because it
                // is the first one counted for the new day.
                if (list.get(i).Sg > limithigh)
                    black = 1;
                else
                    black = 0;
                if (list.get(i).Sg > limitmiddle)
                    penalty = 1;
                else
                    penalty = 0;
                if (list.get(i).Sg < limitlow)
                    upper = 1;
                else
                    upper = 0;
                if (list.get(i).Sg >= limitlow && list.get(i).Sg <= 10)
                    lower = 1;
                else
                    lower = 0;
                if (list.get(i).Sg > uppercurvearea) {
                    uppersum = list.get(i).Sg;
                    uppercount = 1;
                } else {
                    uppersum = 0;
                    uppercount = 0;
                }
                if (list.get(i).Sg < lowcurvearea) {
                    lowersum = list.get(i).Sg;
                    lowercount = 1;
                } else {
                    lowersum = 0;
                    lowercount = 0;
                }
                if (list.get(i).Sg > auchigh) {
                    sumaream = list.get(i).Sg * 18;
                    aucuppercount = 1;
                } else {
                    sumaream = 0;
                    aucuppercount = 0;
                }
                if (list.get(i).Sg < auclow) {
                    sumarean = list.get(i).Sg * 18;
                    auclowercount = 1;
                } else {
                    sumarean = 0;
                    auclowercount = 0;
                }
                // tempt now equals local midnight of the new reading's day, keeping the window
                // test above aligned.
                tempt.setTime(tempt.getTime() + 24 * 3600 * 1000);
            }
        }
        // Closes the final day, which is never followed by a later reading. It repeats the per-day
        // close above for the last index.
        if (daysgcount > 0) {
            result.StaticData.get(monthindex).sumXDIFF = daysgsum;
            int temp = daysgcount - 1;
            if (temp > 0)
                result.StaticData.get(monthindex).gluStandardDiff = DoubleUtil.DoubleAccuracy(Math.sqrt(daysgsum / temp), time);
            else
                result.StaticData.get(monthindex).gluStandardDiff = DoubleUtil.DoubleAccuracy(Math.sqrt(daysgsum / daysgcount), time);
            daysgstandardsum += result.StaticData.get(monthindex).gluStandardDiff;//求出一天的标准差
            daycount++;
            result.StaticData.get(monthindex).gluPercentage111 = DoubleUtil.DoubleAccuracy(new Double(black * 100.0f / (float) daysgcount), time);
            result.StaticData.get(monthindex).gluPercentage78 = DoubleUtil.DoubleAccuracy(new Double(penalty * 100.0f / (float) daysgcount), time);
            result.StaticData.get(monthindex).gluPercentage39 = DoubleUtil.DoubleAccuracy(new Double(upper * 100.0f / (float) daysgcount), time);//更详细的低血糖次数
            result.StaticData.get(monthindex).lowerCount = upper;
            result.StaticData.get(monthindex).TIR = DoubleUtil.DoubleAccuracy(new Double(lower * 100.0f / (float) daysgcount), time);
            result.StaticData.get(monthindex).upperCurveArea = DoubleUtil.DoubleAccuracy(new Double(uppersum / hour - uppercurvearea * uppercount / hour), time);
            result.StaticData.get(monthindex).lowerCurveArea = DoubleUtil.DoubleAccuracy(new Double(lowcurvearea * lowercount / hour - lowersum / hour), time);
            monthuppercurvearea += result.StaticData.get(monthindex).upperCurveArea;
            monthlowercurvearea += result.StaticData.get(monthindex).lowerCurveArea;
            if (result.StaticData.get(monthindex).gluAverageValue > 0) {
                result.StaticData.get(monthindex).gluCVValue = DoubleUtil.DoubleAccuracy(new Double(result.StaticData.get(monthindex).gluStandardDiff.doubleValue() / result.StaticData.get(monthindex).gluAverageValue.doubleValue() * 100.0), time);
                result.StaticData.get(monthindex).gluCoefficient = DoubleUtil.DoubleAccuracy(result.StaticData.get(monthindex).gluStandardDiff / result.StaticData.get(monthindex).gluAverageValue * 100.0, time);
            }
            result.StaticData.get(monthindex).TOR = new Double(daysgcount * 3 - lower * 3);
            monthcurvearea += result.StaticData.get(monthindex).TOR;
            result.StaticData.get(monthindex).gluAuchighArea = DoubleUtil.DoubleAccuracy(new Double((sumaream - auchigh * 18 * aucuppercount) * 3.0f), time);
            result.StaticData.get(monthindex).gluAuclowArea = DoubleUtil.DoubleAccuracy(new Double((auclow * 18 * auclowercount - sumarean) * 3.0f), time);
            monthauclowarea += result.StaticData.get(monthindex).gluAuclowArea;
            monthauchigharea += result.StaticData.get(monthindex).gluAuchighArea;
            result.StaticData.get(monthindex).gluAuchigh = DoubleUtil.DoubleAccuracy(new Double(Math.sqrt(Math.pow(result.StaticData.get(monthindex).gluAuchighArea.doubleValue(), 2) + Math.pow(aucuppercount * 3, 2))), time);
            result.StaticData.get(monthindex).gluAuclow = DoubleUtil.DoubleAccuracy(new Double(Math.sqrt(Math.pow(result.StaticData.get(monthindex).gluAuclowArea.doubleValue(), 2) + Math.pow(auclowercount * 3, 2))), time);
            monthgluauchigh += result.StaticData.get(monthindex).gluAuchigh;
            monthgluauclow += result.StaticData.get(monthindex).gluAuclow;
        }
        // staticTotal.sumXDIFF holds the sum of daily standard deviations, whereas each day's
        // sumXDIFF holds that day's sum of squared deviations.
        result.staticTotal.sumXDIFF = daysgstandardsum;
        if (daycount > 0) {
            result.staticTotal.gluStandardDiff = DoubleUtil.DoubleAccuracy(daysgstandardsum / daycount, time);
        }
        // Overall band shares use count from the first pass, which is the full list size. It is
        // non-zero because empty input returned early.
        result.staticTotal.gluPercentage111 = DoubleUtil.DoubleAccuracy(new Double(blackall * 100.0f / (float) count), time);
        result.staticTotal.gluPercentage78 = DoubleUtil.DoubleAccuracy(new Double(penaltyall * 100.0f / (float) count), time);
        result.staticTotal.gluPercentage39 = DoubleUtil.DoubleAccuracy(new Double(upperall * 100.0f / (float) count), time);
        result.staticTotal.lowerCount = upperall;
        result.staticTotal.TIR = DoubleUtil.DoubleAccuracy(new Double(lowerall * 100.0f / (float) count), time);
        // Area and TOR totals are per-day means over the days that had readings. With daily upper
        // areas of 0.3 and 0.5, the total is 0.4.
        result.staticTotal.upperCurveArea = DoubleUtil.DoubleAccuracy(new Double(monthuppercurvearea / daycount), time);
        result.staticTotal.lowerCurveArea = DoubleUtil.DoubleAccuracy(new Double(monthlowercurvearea / daycount), time);
        result.staticTotal.TOR = DoubleUtil.DoubleAccuracy(new Double(monthcurvearea / daycount), time);
        // The overall CV divides the mean daily SD by the overall mean, not the SD of all readings
        // pooled.
        if (result.staticTotal.gluAverageValue > 0) {
            result.staticTotal.gluCVValue = DoubleUtil.DoubleAccuracy(new Double(result.staticTotal.gluStandardDiff.doubleValue() / result.staticTotal.gluAverageValue.doubleValue() * 100.0), time);
            result.staticTotal.gluCoefficient = DoubleUtil.DoubleAccuracy(result.staticTotal.gluStandardDiff / result.staticTotal.gluAverageValue * 100.0, time);
        }
        result.staticTotal.gluAuchighArea = DoubleUtil.DoubleAccuracy(new Double(monthauchigharea / daycount), time);
        result.staticTotal.gluAuclowArea = DoubleUtil.DoubleAccuracy(new Double(monthauclowarea / daycount), time);
        result.staticTotal.gluAuchigh = DoubleUtil.DoubleAccuracy(new Double(monthgluauchigh / daycount), time);
        result.staticTotal.gluAuclow = DoubleUtil.DoubleAccuracy(new Double(monthgluauclow / daycount), time);
        // The last day's swing range and risk averages are finished here, because the in-loop code
        // only runs when a later day begins.
        Double filterwave = wavecoefficient * result.StaticData.get(monthindex).gluStandardDiff;
        if (lbgicount > 0) {
            result.StaticData.get(monthindex).gluLbgiSum = new Double(todaylbgisum / lbgicount);
            result.StaticData.get(monthindex).gluLbgiN = lbgicount;
        }
        if (hbgicount > 0) {
            result.StaticData.get(monthindex).gluHbgiSum = new Double(todayhbgisum / hbgicount);
            result.StaticData.get(monthindex).gluHbgiN = hbgicount;
        }
        float totaltempwave = 0;
        float totalsumwave = 0;
        int totalcountwave = 0;
        for (int j = 0; j < totalsinglelist.size() - 1; j++) {
            if (totaltempwave == 0) {
                float wave = Math.abs(totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg);
                if (wave > filterwave) {
                    totaltempwave = totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg;
                    totalsumwave += Math.abs(totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg);
                    totalcountwave++;
                }
            } else {
                float wave = Math.abs(totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg);
                if (wave > (filterwave)) {
                    float multi = (totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg) * totaltempwave;
                    if (multi > 0) {
                        totalsumwave += Math.abs(totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg);
                        totalcountwave++;
                    }
                }
            }
        }
        if (totalcountwave == 0)
            result.StaticData.get(monthindex).gluWaveRange = 0.0;
        else
            result.StaticData.get(monthindex).gluWaveRange = DoubleUtil.DoubleAccuracy(new Double(totalsumwave / totalcountwave), time);
        waveRangeCount = waveRangeCount + totalcountwave;
        waveRangeSum = waveRangeSum + totalsumwave;
        // Day-to-day difference for the final day, against the day before it. The comparison is
        // the same as inside the loop.
        if (monthindex >= 2 && totallastdaylist.size() > 0 && totaldaylist.size() > 0) {   //计算今天到昨天的绝对值
            double sumvalue = 0;
            int len = Math.min(totallastdaylist.size(), totaldaylist.size());
            for (int j = 0; j < len; j++) {
                float value = Math.abs(totaldaylist.get(j).Sg - totallastdaylist.get(j).Sg);
                sumvalue += value;
            }
            result.StaticData.get(monthindex).gluModd = DoubleUtil.DoubleAccuracy(new Double(sumvalue / len), time);
            result.StaticData.get(monthindex).gluAverageDiff = result.StaticData.get(monthindex).gluModd;
            avgmoddcount += len;
            avgmoddsum += sumvalue;
        }
        Double allfilterwave = wavecoefficient * result.staticTotal.gluStandardDiff;
        // Overall risk averages are over every reading on each side, not means of the daily
        // values.
        if (totallbgicount > 0) {
            result.staticTotal.gluLbgiSum = new Double(lbgisum / totallbgicount);
            result.staticTotal.gluLbgiN = totallbgicount;
        }
        if (totalhbgicount > 0) {
            result.staticTotal.gluHbgiSum = new Double(hbgisum / totalhbgicount);
            result.staticTotal.gluHbgiN = totalhbgicount;
        }
        // The overall swing range is total swing size over total qualifying swings, pooled across
        // days.
        if (waveRangeCount == 0)
            result.staticTotal.gluWaveRange = 0.0;
        else
            result.staticTotal.gluWaveRange = DoubleUtil.DoubleAccuracy(new Double(waveRangeSum / waveRangeCount), time);
        // The overall gluModd is the sum of all pairwise differences divided by all pairs
        // compared, weighting each day by its overlap length.
        if (avgmoddcount > 0) {
            result.staticTotal.gluModd = DoubleUtil.DoubleAccuracy(new Double(avgmoddsum / avgmoddcount), time);
            result.staticTotal.gluAverageDiff = result.staticTotal.gluModd;
        }
        // Releases the working lists; the per-day results were already copied into StatisticData.
        if (totallastdaylist != null) {
            totallastdaylist.clear();
        }
        if (totalsinglelist != null) {
            totalsinglelist.clear();
        }
        if (totaldaylist != null) {
            totaldaylist.clear();
        }
        // Third pass: fasting average per day, from readings in the emptytime minutes before that
        // day's breakfast time.
        Date tempmealtotal = new Date(begin.getTime());
        double totaldaytimeemptyaverage = 0;
        int averagecount = 0;
        while (tempmealtotal.getTime() <= end.getTime()) {
            StatisticData staticmeal = null;
            // Linear lookup of the day's entry by exact midnight match. Every step finds one
            // because both loops start at begin and step 24 hours.
            for (int i = 0; i < stayinglist.size(); i++) {
                if (stayinglist.get(i).sgDate.getTime() == tempmealtotal.getTime()) {
                    staticmeal = stayinglist.get(i);
                    break;
                }
            }
            if (staticmeal != null) {
                Bag bgitem = null;
                for (int j = 0; j < list.size(); j++) {
                    // The day's breakfast time is the clock time of its first reading whose
                    // Food.Type contains the breakfast marker. The same marker comes first in
                    // selffoodlist below.
                    if (list.get(j).sgDate.getTime() >= tempmealtotal.getTime() && list.get(j).sgDate.getTime() < (tempmealtotal.getTime() + 24 * 3600 * 1000) && list.get(j).Food != null && list.get(j).Food.Type != null && list.get(j).Food.Type.indexOf("早") > -1) {
                        bgitem = list.get(j);
                        break;
                    }
                }
                int tempttbegintime = 0;
                int tempttbeginminute = 0;
                // Calendar reads hour and minute in the default time zone, the same zone the
                // date-only format used for begin.
                if (bgitem != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(bgitem.sgDate);
                    tempttbegintime = calendar.get(Calendar.HOUR_OF_DAY);
                    tempttbeginminute = calendar.get(Calendar.MINUTE);
                } else {
                    tempttbegintime = breakfasttimehour;
                    tempttbeginminute = breakfasttimeminute;
                }
                if (tempttbegintime >= 0 && tempttbeginminute >= 0) {
                    int emptyminute = emptytime;
                    // Window is [breakfast - emptytime, breakfast). With breakfast at 07:30 and
                    // emptytime 60, readings from 06:30 inclusive to 07:30 exclusive are used.
                    Date mealbegintime = new Date(tempmealtotal.getTime() + tempttbegintime * 3600000L + tempttbeginminute * 60000L);
                    Date mealendtime = new Date(mealbegintime.getTime() - emptyminute * 60000L);
                    // The day pointer can advance before filtering because the window bounds are
                    // separate Date objects, created fresh each iteration and effectively final
                    // for the lambda.
                    tempmealtotal.setTime(tempmealtotal.getTime() + 24 * 3600 * 1000);
                    // Filters the whole list each day, so a reading is selected only by its
                    // timestamp, not by its position.
                    List<Bag> templist = list.stream().filter(bag -> bag.sgDate.getTime() >= mealendtime.getTime() && bag.sgDate.getTime() < mealbegintime.getTime()).collect(Collectors.toList());
                    float totalsgem = 0;
                    for (int i = 0; i < templist.size(); i++) {
                        totalsgem += templist.get(i).Sg;
                    }
                    // The overall fasting average is pooled by reading count. A day with 20
                    // fasting readings weighs twice as much as one with 10.
                    if (templist.size() > 0) {
                        staticmeal.gluEmptyAverage = DoubleUtil.DoubleAccuracy(new Double(totalsgem / templist.size()), time);
                        totaldaytimeemptyaverage += totalsgem;
                        averagecount += templist.size();
                    }

                } else
                    tempmealtotal.setTime(tempmealtotal.getTime() + 24 * 3600 * 1000);
            } else
                tempmealtotal.setTime(tempmealtotal.getTime() + 24 * 3600 * 1000);
        }
        if (averagecount > 0) {
            result.staticTotal.gluEmptyAverage = DoubleUtil.DoubleAccuracy(new Double(totaldaytimeemptyaverage / (float) averagecount), time);
        }
        int averagecountbreakfast = 0;
        int averagecountlunch = 0;
        int averagecountdinner = 0;
        double averagebreakfast = 0;
        double averagelunch = 0;
        double averagedinner = 0;
        // Index 0, 1 and 2 of this array pair with the breakfast, lunch and dinner fallbacks
        // chosen below.
        String[] selffoodlist = {"早", "中", "晚"};
        Date tempfoodtotal = new Date(begin.getTime());
        while (tempfoodtotal.getTime() <= end.getTime()) {
            StatisticData staticfood = null;
            for (int i = 0; i < stayinglist.size(); i++) {
                if (stayinglist.get(i).sgDate.getTime() == tempfoodtotal.getTime()) {
                    staticfood = stayinglist.get(i);
                    break;
                }
            }
            // For each meal, the time comes from the day's first reading whose Food.Type contains
            // that meal's marker, or else from the configured default.
            for (int i = 0; i < 3; i++) {
                Bag bgitem = null;
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).sgDate.getTime() >= tempfoodtotal.getTime() && list.get(j).sgDate.getTime() < (tempfoodtotal.getTime() + 24 * 3600 * 1000) && list.get(j).Food != null && list.get(j).Food.Type != null && list.get(j).Food.Type.indexOf(selffoodlist[i]) > -1) {
                        bgitem = list.get(j);
                        break;
                    }
                }
                int tempttbegintime = 0;
                int tempttbeginminute = 0;
                if (bgitem != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(bgitem.sgDate);
                    tempttbegintime = calendar.get(Calendar.HOUR_OF_DAY);
                    tempttbeginminute = calendar.get(Calendar.MINUTE);
                } else {
                    if (i == 0) {
                        tempttbegintime = breakfasttimehour;
                        tempttbeginminute = breakfasttimeminute;
                    } else if (i == 1) {
                        tempttbegintime = lunchtimehour;
                        tempttbeginminute = lunchtimeminute;
                    } else {
                        tempttbegintime = dinnertimehour;
                        tempttbeginminute = dinnertimeminute;
                    }
                }
                if (tempttbegintime >= 0 && tempttbeginminute >= 0) {
                    // Both bounds start at the meal time and are then shifted by the after-meal
                    // offsets. Lunch at 11:30 with 60 and 135 gives [12:30, 13:45).
                    Date mealbegintime = new Date(tempfoodtotal.getTime() + tempttbegintime * 3600000L + tempttbeginminute * 60000L);
                    Date mealendtime = new Date(tempfoodtotal.getTime() + tempttbegintime * 3600000L + tempttbeginminute * 60000L);
                    mealbegintime.setTime(mealbegintime.getTime() + aftermealtimebegin * 60000L);
                    mealendtime.setTime(mealendtime.getTime() + aftermealtimeend * 60000L);
                    // The end bound is exclusive, matching the fasting window.
                    List<Bag> templist = list.stream().filter(bag -> bag.sgDate.getTime() >= mealbegintime.getTime() && bag.sgDate.getTime() < mealendtime.getTime()).collect(Collectors.toList());
                    float totalsg = 0;
                    for (int j = 0; j < templist.size(); j++) {
                        totalsg += templist.get(j).Sg;
                    }
                    // Each meal writes its own field of the day entry. A meal with no readings in
                    // its window leaves that field untouched and adds nothing to the totals.
                    if (i == 0) {
                        if (templist.size() > 0) {
                            staticfood.gluBreakfastAverage = DoubleUtil.DoubleAccuracy(new Double(totalsg / templist.size()), time);
                            averagebreakfast += totalsg;
                            averagecountbreakfast += templist.size();
                        }
                    } else if (i == 1) {
                        if (templist.size() > 0) {
                            staticfood.gluLunchAverage = DoubleUtil.DoubleAccuracy(new Double(totalsg / templist.size()), time);
                            averagelunch += totalsg;
                            averagecountlunch += templist.size();
                        }
                    } else {
                        if (templist.size() > 0) {
                            staticfood.gluDinnerAverage = DoubleUtil.DoubleAccuracy(new Double(totalsg / templist.size()), time);
                            averagedinner += totalsg;
                            averagecountdinner += templist.size();
                        }
                    }
                }
            }
            // The day pointer advances once per day, after all three meals.
            tempfoodtotal.setTime(tempfoodtotal.getTime() + 24 * 3600 * 1000);
        }
        // Overall meal averages are pooled by reading count across days, like the fasting total.
        if (averagecountbreakfast > 0)
            result.staticTotal.gluBreakfastAverage = DoubleUtil.DoubleAccuracy(new Double(averagebreakfast / (float) averagecountbreakfast), time);
        if (averagecountlunch > 0)
            result.staticTotal.gluLunchAverage = DoubleUtil.DoubleAccuracy(new Double(averagelunch / (float) averagecountlunch), time);
        if (averagecountdinner > 0)
            result.staticTotal.gluDinnerAverage = DoubleUtil.DoubleAccuracy(new Double(averagedinner / (float) averagecountdinner), time);
        return result;
    }

    /**
     * Follows the same four passes as Statistic and writes the same fields. Meal-window readings
     * are selected with getFilterList instead of a stream and lambda. Changes to either method's
     * metrics must be mirrored in the other, or the two results will differ.
     */
    public StatisticDataResult Statistic_java7(List<Bag> list, int time) {
        StatisticDataResult result = new StatisticDataResult();
        List<StatisticData> stayinglist = new ArrayList<StatisticData>();
        result.StaticData = stayinglist;
        // Empty input returns the empty report, as in Statistic.
        if (list == null || list.size() == 0)
            return result;
        SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");
        String firstday = dateformat1.format(list.get(0).sgDate);
        Date begin = null;
        try {
            begin = dateformat1.parse(firstday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (begin == null) return result;
        String lastday = dateformat1.format(list.get(list.size() - 1).sgDate);
        Date end = null;
        try {
            end = dateformat1.parse(lastday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (end == null) return result;
        Date temptime = new Date(begin.getTime());
        while (temptime.getTime() <= end.getTime()) {
            StatisticData stayingkeep = new StatisticData();
            stayingkeep.sgDate = new Date(temptime.getTime());
            stayinglist.add(stayingkeep);
            temptime.setTime(temptime.getTime() + 24 * 3600 * 1000);

        }
        Date today = new Date(begin.getTime());
        float daysum = 0;
        int dayindex = 0;
        int count = 0;
        float avgmonth = 0;
        int monthindex = 0;
        float tempmaxsg = 0;
        float tempminsg = 0;
        Date tempmaxdate = null;
        Date tempmindate = null;
        float avgday = 0;
        float maxsgday = 0;
        float minsgday = 0;
        Date maxsgdate = null;
        Date minsgdate = null;
        // First pass: per-day mean, max and min, with the running overall extremes carried in
        // tempmaxsg and tempminsg until the last day.
        for (int i = 0; i < list.size(); i++) {
            avgmonth += list.get(i).Sg;
            count++;
            if (list.get(i).sgDate.getTime() >= today.getTime() && list.get(i).sgDate.getTime() < (today.getTime() + 24 * 3600 * 1000)) {
                dayindex++;
                daysum += list.get(i).Sg;
                if (minsgday > 0) {
                    if (list.get(i).Sg < minsgday) {
                        minsgday = list.get(i).Sg;
                        minsgdate = list.get(i).sgDate;
                    }
                } else {
                    minsgday = list.get(i).Sg;
                    minsgdate = list.get(i).sgDate;
                }
                if (maxsgday > 0) {
                    if (list.get(i).Sg > maxsgday) {
                        maxsgday = list.get(i).Sg;
                        maxsgdate = list.get(i).sgDate;
                    }
                } else {
                    maxsgday = list.get(i).Sg;
                    maxsgdate = list.get(i).sgDate;
                }
            } else if (list.get(i).sgDate.getTime() >= (today.getTime() + 24 * 3600 * 1000)) {
                if (dayindex > 0) {
                    avgday = daysum / dayindex;
                    result.StaticData.get(monthindex).gluMaxSg = DoubleUtil.DoubleAccuracy(new Double(maxsgday), time);
                    result.StaticData.get(monthindex).gluMinSg = DoubleUtil.DoubleAccuracy(new Double(minsgday), time);
                    result.StaticData.get(monthindex).gluMaxWave = DoubleUtil.DoubleAccuracy(result.StaticData.get(monthindex).gluMaxSg - result.StaticData.get(monthindex).gluMinSg, time);
                    result.StaticData.get(monthindex).gluAverageValue = DoubleUtil.DoubleAccuracy(new Double(avgday), time);
                    result.StaticData.get(monthindex).gluProteinValue = DoubleUtil.DoubleAccuracy(new Double((avgday + 0.582f) / 1.198f), time);//给蛋白值赋值
                    result.StaticData.get(monthindex).gluMaxDate = maxsgdate;
                    result.StaticData.get(monthindex).gluMinDate = minsgdate;
                    result.StaticData.get(monthindex).totalCount = dayindex;
                    if (tempmaxsg > 0) {
                        if (tempmaxsg >= maxsgday) {
                            maxsgday = tempmaxsg;
                            maxsgdate = tempmaxdate;
                        } else {
                            tempmaxsg = maxsgday;
                            tempmaxdate = maxsgdate;
                        }
                    } else {
                        tempmaxsg = maxsgday;
                        tempmaxdate = maxsgdate;
                    }
                    if (tempminsg > 0) {
                        if (tempminsg <= minsgday) {
                            minsgday = tempminsg;
                            minsgdate = tempmindate;
                        } else {
                            tempminsg = minsgday;
                            tempmindate = minsgdate;
                        }
                    } else {
                        tempminsg = minsgday;
                        tempmindate = minsgdate;
                    }
                }
                daysum = list.get(i).Sg;
                maxsgday = list.get(i).Sg;
                minsgday = list.get(i).Sg;
                maxsgdate = list.get(i).sgDate;
                minsgdate = list.get(i).sgDate;
                dayindex = 1;
                do {
                    monthindex++;
                    today.setTime(today.getTime() + 24 * 3600 * 1000);
                } while (list.get(i).sgDate.getTime() >= (today.getTime() + 24 * 3600 * 1000));
            }
        }
        // Final day close and overall mean, max and min; these run for any non-empty list.
        if (dayindex > 0) {
            avgday = daysum / dayindex;
            result.StaticData.get(monthindex).gluMaxSg = DoubleUtil.DoubleAccuracy(new Double(maxsgday), time);
            result.StaticData.get(monthindex).gluMinSg = DoubleUtil.DoubleAccuracy(new Double(minsgday), time);
            result.StaticData.get(monthindex).gluMaxWave = DoubleUtil.DoubleAccuracy(result.StaticData.get(monthindex).gluMaxSg - result.StaticData.get(monthindex).gluMinSg, time);
            result.StaticData.get(monthindex).gluAverageValue = DoubleUtil.DoubleAccuracy(new Double(avgday), time);
            result.StaticData.get(monthindex).gluProteinValue = DoubleUtil.DoubleAccuracy(new Double((avgday + 0.582f) / 1.198f), time);//给蛋白值赋值
            result.StaticData.get(monthindex).gluMaxDate = maxsgdate;
            result.StaticData.get(monthindex).gluMinDate = minsgdate;
            result.StaticData.get(monthindex).totalCount = dayindex;
            if (tempmaxsg > 0) {
                if (tempmaxsg >= maxsgday) {
                    maxsgday = tempmaxsg;
                    maxsgdate = tempmaxdate;
                } else {
                    tempmaxsg = maxsgday;
                    tempmaxdate = maxsgdate;
                }
            }
            if (tempminsg > 0) {
                if (tempminsg <= minsgday) {
                    minsgday = tempminsg;
                    minsgdate = tempmindate;
                } else {
                    tempminsg = minsgday;
                    tempmindate = minsgdate;
                }
            }
            avgmonth = avgmonth / count;
            result.staticTotal.gluMinSg = DoubleUtil.DoubleAccuracy(new Double(minsgday), time);
            result.staticTotal.gluMinDate = minsgdate;
            result.staticTotal.gluMaxDate = maxsgdate;
            result.staticTotal.gluMaxSg = DoubleUtil.DoubleAccuracy(new Double(maxsgday), time);
            result.staticTotal.gluMaxWave = DoubleUtil.DoubleAccuracy(result.staticTotal.gluMaxSg - result.staticTotal.gluMinSg, time);
            result.staticTotal.gluAverageValue = DoubleUtil.DoubleAccuracy(new Double(avgmonth), time);
            result.staticTotal.gluProteinValue = DoubleUtil.DoubleAccuracy(new Double((avgmonth + 0.582f) / 1.198f), time);
            result.staticTotal.totalCount = count;
        }
        List<Bag> totaldaylist = new ArrayList<Bag>();  //判断平均绝对差所需要用到的当天数据
        List<Bag> totalsinglelist = new ArrayList<Bag>();   //判断浮动波时候所需要用到的波谷，或者波峰数据
        List<Bag> totallastdaylist = new ArrayList<Bag>();  //判断平均绝对差所需要用到的昨天的数据
        Date tempt = new Date(begin.getTime());
        // Second pass restarts at the first day entry so it can read the means stored by the first
        // pass.
        monthindex = 0;
        double daysgsum = 0;
        double daysgstandardsum = 0;
        int daysgcount = 0;
        int daycount = 0;
        float waveRangeSum = 0;
        int waveRangeCount = 0;
        int black = 0;
        int penalty = 0;
        int upper = 0;
        int lower = 0;
        int blackall = 0;
        int penaltyall = 0;
        int upperall = 0;
        int lowerall = 0;
        float uppersum = 0;
        float lowersum = 0;
        int uppercount = 0;
        int lowercount = 0;
        float sumaream = 0;
        float sumarean = 0;
        int aucuppercount = 0;
        int auclowercount = 0;
        double monthuppercurvearea = 0;
        double monthlowercurvearea = 0;
        double monthcurvearea = 0;
        double monthauchigharea = 0;
        double monthauclowarea = 0;
        double monthgluauchigh = 0;
        double monthgluauclow = 0;

        float hour = (float) 20.0;

        int avgmoddcount = 0;
        double avgmoddsum = 0;

        double lbgisum = 0;
        double hbgisum = 0;
        int lbgicount = 0;
        int hbgicount = 0;
        int totallbgicount = 0;
        int totalhbgicount = 0;
        double todaylbgisum = 0;
        double todayhbgisum = 0;
        // Whole-list risk and band counters update for every reading before the per-day branch.
        for (int i = 0; i < list.size(); i++) {
            //计算lbgi  Hbgi的公式部分
            double fbg = (Math.pow(Math.log(list.get(i).Sg * 18.0), 1.084) - 5.381) * 1.509;  //先求出fbg
            double rbg = fbg * fbg * 10.0;
            if (fbg < 0) {
                lbgisum = lbgisum + rbg;
                totallbgicount++;
            } else if (fbg > 0) {
                hbgisum = hbgisum + rbg;
                totalhbgicount++;
            }
            if (list.get(i).Sg > limithigh)
                blackall++;
            if (list.get(i).Sg > limitmiddle)
                penaltyall++;
            if (list.get(i).Sg < limitlow)
                upperall++;
            if (list.get(i).Sg >= limitlow && list.get(i).Sg <= 10)
                lowerall++;
            if (list.get(i).sgDate.getTime() >= tempt.getTime() && list.get(i).sgDate.getTime() < (tempt.getTime() + 24 * 3600 * 1000)) {
                if (daysgcount == 0)      //判断浮动波时候要用到的数据，波峰和波谷的数据
                {
                    totalsinglelist.add(list.get(i));
                } else {
                    if ((i + 1) < list.size() && list.get(i + 1).sgDate.getTime() >= tempt.getTime() && list.get(i + 1).sgDate.getTime() < (tempt.getTime() + 24 * 3600 * 1000)) {
                        float wave1 = (list.get(i).Sg - list.get(i - 1).Sg) * (list.get(i + 1).Sg - list.get(i).Sg);
                        if (wave1 < 0) {
                            totalsinglelist.add(list.get(i));
                        }
                    } else {
                        totalsinglelist.add(list.get(i));
                    }
                }
                totaldaylist.add(list.get(i));
                // The deviation uses the current day's first-pass mean, so monthindex must match
                // the reading's day.
                float value = Math.abs(list.get(i).Sg - result.StaticData.get(monthindex).gluAverageValue.floatValue());
                BigDecimal b = new BigDecimal(String.valueOf(value));
                daysgsum += Math.pow(b.doubleValue(), 2);

                //计算lbgi  Hbgi
                if (fbg < 0) {
                    todaylbgisum = todaylbgisum + rbg;
                    lbgicount++;
                } else if (fbg > 0) {
                    todayhbgisum = todayhbgisum + rbg;
                    hbgicount++;
                }
                if (list.get(i).Sg > limithigh)
                    black++;
                if (list.get(i).Sg > limitmiddle)
                    penalty++;
                if (list.get(i).Sg < limitlow)
                    upper++;
                if (list.get(i).Sg >= limitlow && list.get(i).Sg <= 10)
                    lower++;
                if (list.get(i).Sg > uppercurvearea) {
                    uppercount++;
                    uppersum += list.get(i).Sg;
                }
                if (list.get(i).Sg < lowcurvearea) {
                    lowercount++;
                    lowersum += list.get(i).Sg;
                }
                if (list.get(i).Sg > auchigh) {
                    aucuppercount++;
                    sumaream += list.get(i).Sg * 18;
                }
                if (list.get(i).Sg < auclow) {
                    auclowercount++;
                    sumarean += list.get(i).Sg * 18;
                }
                daysgcount++;


            } else if (list.get(i).sgDate.getTime() >= (tempt.getTime() + 24 * 3600 * 1000)) {
                // Closes the previous day: spread, band shares, excursion areas, CV, TOR and AUC
                // values.
                if (daysgcount > 0) {
                    result.StaticData.get(monthindex).sumXDIFF = daysgsum;
                    int temp = daysgcount - 1;
                    if (temp > 0)
                        result.StaticData.get(monthindex).gluStandardDiff = DoubleUtil.DoubleAccuracy(Math.sqrt(daysgsum / temp), time);
                    else
                        result.StaticData.get(monthindex).gluStandardDiff = DoubleUtil.DoubleAccuracy(Math.sqrt(daysgsum / daysgcount), time);
                    daysgstandardsum += result.StaticData.get(monthindex).gluStandardDiff;//求出一天的标准差
                    daycount++;
                    result.StaticData.get(monthindex).gluPercentage111 = DoubleUtil.DoubleAccuracy(new Double(black * 100.0f / (float) daysgcount), time);
                    result.StaticData.get(monthindex).gluPercentage78 = DoubleUtil.DoubleAccuracy(new Double(penalty * 100.0f / (float) daysgcount), time);
                    result.StaticData.get(monthindex).gluPercentage39 = DoubleUtil.DoubleAccuracy(new Double(upper * 100.0f / (float) daysgcount), time);//更详细的低血糖次数
                    result.StaticData.get(monthindex).lowerCount = upper;
                    result.StaticData.get(monthindex).TIR = DoubleUtil.DoubleAccuracy(new Double(lower * 100.0f / (float) daysgcount), time);
                    result.StaticData.get(monthindex).upperCurveArea = DoubleUtil.DoubleAccuracy(new Double(uppersum / hour - uppercurvearea * uppercount / hour), time);
                    result.StaticData.get(monthindex).lowerCurveArea = DoubleUtil.DoubleAccuracy(new Double(lowcurvearea * lowercount / hour - lowersum / hour), time);
                    monthuppercurvearea += result.StaticData.get(monthindex).upperCurveArea;
                    monthlowercurvearea += result.StaticData.get(monthindex).lowerCurveArea;
                    if (result.StaticData.get(monthindex).gluAverageValue > 0) {
                        result.StaticData.get(monthindex).gluCVValue = DoubleUtil.DoubleAccuracy(new Double(result.StaticData.get(monthindex).gluStandardDiff.doubleValue() / result.StaticData.get(monthindex).gluAverageValue.doubleValue() * 100.0), time);
                        result.StaticData.get(monthindex).gluCoefficient = DoubleUtil.DoubleAccuracy(result.StaticData.get(monthindex).gluStandardDiff / result.StaticData.get(monthindex).gluAverageValue * 100.0, time);
                    }
                    result.StaticData.get(monthindex).TOR = new Double(daysgcount * 3 - lower * 3);
                    monthcurvearea += result.StaticData.get(monthindex).TOR;
                    result.StaticData.get(monthindex).gluAuchighArea = DoubleUtil.DoubleAccuracy(new Double((sumaream - (double) (auchigh * 18) * aucuppercount) * 3.0), time);
                    result.StaticData.get(monthindex).gluAuclowArea = DoubleUtil.DoubleAccuracy(new Double(((double) (auclow * 18) * auclowercount - sumarean) * 3.0), time);
                    monthauclowarea += result.StaticData.get(monthindex).gluAuclowArea;
                    monthauchigharea += result.StaticData.get(monthindex).gluAuchighArea;
                    result.StaticData.get(monthindex).gluAuchigh = DoubleUtil.DoubleAccuracy(new Double(Math.sqrt(Math.pow(result.StaticData.get(monthindex).gluAuchighArea.doubleValue(), 2) + Math.pow(aucuppercount * 3, 2))), time);
                    result.StaticData.get(monthindex).gluAuclow = DoubleUtil.DoubleAccuracy(new Double(Math.sqrt(Math.pow(result.StaticData.get(monthindex).gluAuclowArea.doubleValue(), 2) + Math.pow(auclowercount * 3, 2))), time);
                    monthgluauchigh += result.StaticData.get(monthindex).gluAuchigh;
                    monthgluauclow += result.StaticData.get(monthindex).gluAuclow;
                }
                // The swing filter uses the closing day's standard deviation times
                // wavecoefficient.
                Double filterwavein = wavecoefficient * result.StaticData.get(monthindex).gluStandardDiff;
                if (lbgicount > 0) {
                    result.StaticData.get(monthindex).gluLbgiSum = new Double(todaylbgisum / lbgicount);
                    result.StaticData.get(monthindex).gluLbgiN = lbgicount;
                }
                if (hbgicount > 0) {
                    result.StaticData.get(monthindex).gluHbgiSum = new Double(todayhbgisum / hbgicount);
                    result.StaticData.get(monthindex).gluHbgiN = hbgicount;
                }
                float tempwave = 0;  //计算波峰波谷的变量设定
                float sumwave = 0;
                int countwave = 0;
                // Same direction-locked swing averaging as in Statistic, over that day's turning
                // points.
                for (int j = 0; j < totalsinglelist.size() - 1; j++) {  //开始求波峰和波谷
                    if (tempwave == 0) {  //对比第一次波峰或者波谷判断是否符合要求
                        float wave = Math.abs(totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg);
                        if (wave > filterwavein) {
                            tempwave = totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg;
                            sumwave += Math.abs(totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg);
                            countwave++;
                        }
                    } else {
                        float wave = Math.abs(totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg);
                        if (wave > filterwavein) {
                            float multi = (totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg) * tempwave;
                            if (multi > 0) {
                                sumwave += Math.abs(totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg);
                                countwave++;
                            }
                        }
                    }
                }
                if (countwave == 0)
                    result.StaticData.get(monthindex).gluWaveRange = 0.0;
                else
                    result.StaticData.get(monthindex).gluWaveRange = DoubleUtil.DoubleAccuracy(new Double(sumwave / countwave), time);
                waveRangeCount += countwave;
                waveRangeSum += sumwave;
                // The positional day-to-day difference is stored only from entry 2 onward.
                if (monthindex >= 2 && totallastdaylist.size() > 0 && totaldaylist.size() > 0) {   //计算今天到昨天的绝对值
                    double sumvalue = 0;
                    int len = Math.min(totallastdaylist.size(), totaldaylist.size());
                    for (int j = 0; j < len; j++) {
                        float value = Math.abs(totaldaylist.get(j).Sg - totallastdaylist.get(j).Sg);
                        sumvalue += value;
                    }
                    result.StaticData.get(monthindex).gluModd = DoubleUtil.DoubleAccuracy(new Double(sumvalue / len), time);
                    result.StaticData.get(monthindex).gluAverageDiff = result.StaticData.get(monthindex).gluModd;
                    avgmoddcount += len;
                    avgmoddsum += sumvalue;
                }
                // Skips index and date over empty days so the new reading lands on its own entry.
                monthindex++;
                while (list.get(i).sgDate.getTime() >= (tempt.getTime() + 2 * 24 * 3600 * 1000)) {
                    monthindex++;
                    tempt.setTime(tempt.getTime() + 24 * 3600 * 1000);
                }
                if (totallastdaylist != null) {
                    totallastdaylist.clear();
                }
                if (totalsinglelist != null) {
                    totalsinglelist.clear();
                }
                totallastdaylist = totaldaylist;
                totaldaylist = new ArrayList<Bag>();
                totalsinglelist = new ArrayList<Bag>();
                totalsinglelist.add(list.get(i));
                totaldaylist.add(list.get(i));
                // Reseeds the per-day accumulators from this first reading of the new day.
                float value = Math.abs(list.get(i).Sg - result.StaticData.get(monthindex).gluAverageValue.floatValue());
                BigDecimal sgbg = new BigDecimal(String.valueOf(value));
                daysgsum = Math.pow(sgbg.doubleValue(), 2);
                daysgcount = 1;
                if (fbg < 0) {
                    todaylbgisum = rbg;
                    todayhbgisum = 0;
                    lbgicount = 1;
                    hbgicount = 0;
                } else if (fbg > 0) {
                    todaylbgisum = 0;
                    todayhbgisum = rbg;
                    lbgicount = 0;
                    hbgicount = 1;
                } else {
                    todaylbgisum = 0;
                    todayhbgisum = 0;
                    lbgicount = 0;
                    hbgicount = 0;
                }
                if (list.get(i).Sg > limithigh)
                    black = 1;
                else
                    black = 0;
                if (list.get(i).Sg > limitmiddle)
                    penalty = 1;
                else
                    penalty = 0;
                if (list.get(i).Sg < limitlow)
                    upper = 1;
                else
                    upper = 0;
                if (list.get(i).Sg >= limitlow && list.get(i).Sg <= 10)
                    lower = 1;
                else
                    lower = 0;
                if (list.get(i).Sg > uppercurvearea) {
                    uppersum = list.get(i).Sg;
                    uppercount = 1;
                } else {
                    uppersum = 0;
                    uppercount = 0;
                }
                if (list.get(i).Sg < lowcurvearea) {
                    lowersum = list.get(i).Sg;
                    lowercount = 1;
                } else {
                    lowersum = 0;
                    lowercount = 0;
                }
                if (list.get(i).Sg > auchigh) {
                    sumaream = list.get(i).Sg * 18;
                    aucuppercount = 1;
                } else {
                    sumaream = 0;
                    aucuppercount = 0;
                }
                if (list.get(i).Sg < auclow) {
                    sumarean = list.get(i).Sg * 18;
                    auclowercount = 1;
                } else {
                    sumarean = 0;
                    auclowercount = 0;
                }
                tempt.setTime(tempt.getTime() + 24 * 3600 * 1000);
            }
        }
        // The final day is closed after the loop, since no later reading triggers it.
        if (daysgcount > 0) {
            result.StaticData.get(monthindex).sumXDIFF = daysgsum;
            int temp = daysgcount - 1;
            if (temp > 0)
                result.StaticData.get(monthindex).gluStandardDiff = DoubleUtil.DoubleAccuracy(Math.sqrt(daysgsum / temp), time);
            else
                result.StaticData.get(monthindex).gluStandardDiff = DoubleUtil.DoubleAccuracy(Math.sqrt(daysgsum / daysgcount), time);
            daysgstandardsum += result.StaticData.get(monthindex).gluStandardDiff;//求出一天的标准差
            daycount++;
            result.StaticData.get(monthindex).gluPercentage111 = DoubleUtil.DoubleAccuracy(new Double(black * 100.0f / (float) daysgcount), time);
            result.StaticData.get(monthindex).gluPercentage78 = DoubleUtil.DoubleAccuracy(new Double(penalty * 100.0f / (float) daysgcount), time);
            result.StaticData.get(monthindex).gluPercentage39 = DoubleUtil.DoubleAccuracy(new Double(upper * 100.0f / (float) daysgcount), time);//更详细的低血糖次数
            result.StaticData.get(monthindex).lowerCount = upper;
            result.StaticData.get(monthindex).TIR = DoubleUtil.DoubleAccuracy(new Double(lower * 100.0f / (float) daysgcount), time);
            result.StaticData.get(monthindex).upperCurveArea = DoubleUtil.DoubleAccuracy(new Double(uppersum / hour - uppercurvearea * uppercount / hour), time);
            result.StaticData.get(monthindex).lowerCurveArea = DoubleUtil.DoubleAccuracy(new Double(lowcurvearea * lowercount / hour - lowersum / hour), time);
            monthuppercurvearea += result.StaticData.get(monthindex).upperCurveArea;
            monthlowercurvearea += result.StaticData.get(monthindex).lowerCurveArea;
            if (result.StaticData.get(monthindex).gluAverageValue > 0) {
                result.StaticData.get(monthindex).gluCVValue = DoubleUtil.DoubleAccuracy(new Double(result.StaticData.get(monthindex).gluStandardDiff.doubleValue() / result.StaticData.get(monthindex).gluAverageValue.doubleValue() * 100.0), time);
                result.StaticData.get(monthindex).gluCoefficient = DoubleUtil.DoubleAccuracy(result.StaticData.get(monthindex).gluStandardDiff / result.StaticData.get(monthindex).gluAverageValue * 100.0, time);
            }
            result.StaticData.get(monthindex).TOR = new Double(daysgcount * 3 - lower * 3);
            monthcurvearea += result.StaticData.get(monthindex).TOR;
            result.StaticData.get(monthindex).gluAuchighArea = DoubleUtil.DoubleAccuracy(new Double((sumaream - auchigh * 18 * aucuppercount) * 3.0f), time);
            result.StaticData.get(monthindex).gluAuclowArea = DoubleUtil.DoubleAccuracy(new Double((auclow * 18 * auclowercount - sumarean) * 3.0f), time);
            monthauclowarea += result.StaticData.get(monthindex).gluAuclowArea;
            monthauchigharea += result.StaticData.get(monthindex).gluAuchighArea;
            result.StaticData.get(monthindex).gluAuchigh = DoubleUtil.DoubleAccuracy(new Double(Math.sqrt(Math.pow(result.StaticData.get(monthindex).gluAuchighArea.doubleValue(), 2) + Math.pow(aucuppercount * 3, 2))), time);
            result.StaticData.get(monthindex).gluAuclow = DoubleUtil.DoubleAccuracy(new Double(Math.sqrt(Math.pow(result.StaticData.get(monthindex).gluAuclowArea.doubleValue(), 2) + Math.pow(auclowercount * 3, 2))), time);
            monthgluauchigh += result.StaticData.get(monthindex).gluAuchigh;
            monthgluauclow += result.StaticData.get(monthindex).gluAuclow;
        }
        // Overall spread is the mean of daily standard deviations. Band shares use the full
        // reading count.
        result.staticTotal.sumXDIFF = daysgstandardsum;
        if (daycount > 0) {
            result.staticTotal.gluStandardDiff = DoubleUtil.DoubleAccuracy(daysgstandardsum / daycount, time);
        }
        result.staticTotal.gluPercentage111 = DoubleUtil.DoubleAccuracy(new Double(blackall * 100.0f / (float) count), time);
        result.staticTotal.gluPercentage78 = DoubleUtil.DoubleAccuracy(new Double(penaltyall * 100.0f / (float) count), time);
        result.staticTotal.gluPercentage39 = DoubleUtil.DoubleAccuracy(new Double(upperall * 100.0f / (float) count), time);
        result.staticTotal.lowerCount = upperall;
        result.staticTotal.TIR = DoubleUtil.DoubleAccuracy(new Double(lowerall * 100.0f / (float) count), time);
        result.staticTotal.upperCurveArea = DoubleUtil.DoubleAccuracy(new Double(monthuppercurvearea / daycount), time);
        result.staticTotal.lowerCurveArea = DoubleUtil.DoubleAccuracy(new Double(monthlowercurvearea / daycount), time);
        result.staticTotal.TOR = DoubleUtil.DoubleAccuracy(new Double(monthcurvearea / daycount), time);
        if (result.staticTotal.gluAverageValue > 0) {
            result.staticTotal.gluCVValue = DoubleUtil.DoubleAccuracy(new Double(result.staticTotal.gluStandardDiff.doubleValue() / result.staticTotal.gluAverageValue.doubleValue() * 100.0), time);
            result.staticTotal.gluCoefficient = DoubleUtil.DoubleAccuracy(result.staticTotal.gluStandardDiff / result.staticTotal.gluAverageValue * 100.0, time);
        }
        result.staticTotal.gluAuchighArea = DoubleUtil.DoubleAccuracy(new Double(monthauchigharea / daycount), time);
        result.staticTotal.gluAuclowArea = DoubleUtil.DoubleAccuracy(new Double(monthauclowarea / daycount), time);
        result.staticTotal.gluAuchigh = DoubleUtil.DoubleAccuracy(new Double(monthgluauchigh / daycount), time);
        result.staticTotal.gluAuclow = DoubleUtil.DoubleAccuracy(new Double(monthgluauclow / daycount), time);
        // Swing range and risk averages for the last day are completed here.
        Double filterwave = wavecoefficient * result.StaticData.get(monthindex).gluStandardDiff;
        if (lbgicount > 0) {
            result.StaticData.get(monthindex).gluLbgiSum = new Double(todaylbgisum / lbgicount);
            result.StaticData.get(monthindex).gluLbgiN = lbgicount;
        }
        if (hbgicount > 0) {
            result.StaticData.get(monthindex).gluHbgiSum = new Double(todayhbgisum / hbgicount);
            result.StaticData.get(monthindex).gluHbgiN = hbgicount;
        }
        float totaltempwave = 0;
        float totalsumwave = 0;
        int totalcountwave = 0;
        for (int j = 0; j < totalsinglelist.size() - 1; j++) {
            if (totaltempwave == 0) {
                float wave = Math.abs(totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg);
                if (wave > filterwave) {
                    totaltempwave = totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg;
                    totalsumwave += Math.abs(totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg);
                    totalcountwave++;
                }
            } else {
                float wave = Math.abs(totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg);
                if (wave > (filterwave)) {
                    float multi = (totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg) * totaltempwave;
                    if (multi > 0) {
                        totalsumwave += Math.abs(totalsinglelist.get(j).Sg - totalsinglelist.get(j + 1).Sg);
                        totalcountwave++;
                    }
                }
            }
        }
        if (totalcountwave == 0)
            result.StaticData.get(monthindex).gluWaveRange = 0.0;
        else
            result.StaticData.get(monthindex).gluWaveRange = DoubleUtil.DoubleAccuracy(new Double(totalsumwave / totalcountwave), time);
        waveRangeCount = waveRangeCount + totalcountwave;
        waveRangeSum = waveRangeSum + totalsumwave;
        if (monthindex >= 2 && totallastdaylist.size() > 0 && totaldaylist.size() > 0) {   //计算今天到昨天的绝对值
            double sumvalue = 0;
            int len = Math.min(totallastdaylist.size(), totaldaylist.size());
            for (int j = 0; j < len; j++) {
                float value = Math.abs(totaldaylist.get(j).Sg - totallastdaylist.get(j).Sg);
                sumvalue += value;
            }
            result.StaticData.get(monthindex).gluModd = DoubleUtil.DoubleAccuracy(new Double(sumvalue / len), time);
            result.StaticData.get(monthindex).gluAverageDiff = result.StaticData.get(monthindex).gluModd;
            avgmoddcount += len;
            avgmoddsum += sumvalue;
        }
        Double allfilterwave = wavecoefficient * result.staticTotal.gluStandardDiff;
        if (totallbgicount > 0) {
            result.staticTotal.gluLbgiSum = new Double(lbgisum / totallbgicount);
            result.staticTotal.gluLbgiN = totallbgicount;
        }
        if (totalhbgicount > 0) {
            result.staticTotal.gluHbgiSum = new Double(hbgisum / totalhbgicount);
            result.staticTotal.gluHbgiN = totalhbgicount;
        }
        if (waveRangeCount == 0)
            result.staticTotal.gluWaveRange = 0.0;
        else
            result.staticTotal.gluWaveRange = DoubleUtil.DoubleAccuracy(new Double(waveRangeSum / waveRangeCount), time);
        if (avgmoddcount > 0) {
            result.staticTotal.gluModd = DoubleUtil.DoubleAccuracy(new Double(avgmoddsum / avgmoddcount), time);
            result.staticTotal.gluAverageDiff = result.staticTotal.gluModd;
        }
        if (totallastdaylist != null) {
            totallastdaylist.clear();
        }
        if (totalsinglelist != null) {
            totalsinglelist.clear();
        }
        if (totaldaylist != null) {
            totaldaylist.clear();
        }
        // Fasting pass: the window is emptytime minutes before the day's tagged or default
        // breakfast time.
        Date tempmealtotal = new Date(begin.getTime());
        double totaldaytimeemptyaverage = 0;
        int averagecount = 0;
        while (tempmealtotal.getTime() <= end.getTime()) {
            StatisticData staticmeal = null;
            for (int i = 0; i < stayinglist.size(); i++) {
                if (stayinglist.get(i).sgDate.getTime() == tempmealtotal.getTime()) {
                    staticmeal = stayinglist.get(i);
                    break;
                }
            }
            if (staticmeal != null) {
                Bag bgitem = null;
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).sgDate.getTime() >= tempmealtotal.getTime() && list.get(j).sgDate.getTime() < (tempmealtotal.getTime() + 24 * 3600 * 1000) && list.get(j).Food != null && list.get(j).Food.Type != null && list.get(j).Food.Type.indexOf("早") > -1) {
                        bgitem = list.get(j);
                        break;
                    }
                }
                int tempttbegintime = 0;
                int tempttbeginminute = 0;
                if (bgitem != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(bgitem.sgDate);
                    tempttbegintime = calendar.get(Calendar.HOUR_OF_DAY);
                    tempttbeginminute = calendar.get(Calendar.MINUTE);
                } else {
                    tempttbegintime = breakfasttimehour;
                    tempttbeginminute = breakfasttimeminute;
                }
                if (tempttbegintime >= 0 && tempttbeginminute >= 0) {
                    int emptyminute = emptytime;
                    Date mealbegintime = new Date(tempmealtotal.getTime() + tempttbegintime * 3600000L + tempttbeginminute * 60000L);
                    Date mealendtime = new Date(mealbegintime.getTime() - emptyminute * 60000L);
                    tempmealtotal.setTime(tempmealtotal.getTime() + 24 * 3600 * 1000);
                    // getFilterList receives (start, end) and keeps readings with start ≤ time <
                    // end. The same half-open window applies to the fasting and after-meal passes.
                    List<Bag> templist = getFilterList(list, mealendtime, mealbegintime);
                    float totalsgem = 0;
                    for (int i = 0; i < templist.size(); i++) {
                        totalsgem += templist.get(i).Sg;
                    }
                    if (templist.size() > 0) {
                        staticmeal.gluEmptyAverage = DoubleUtil.DoubleAccuracy(new Double(totalsgem / templist.size()), time);
                        totaldaytimeemptyaverage += totalsgem;
                        averagecount += templist.size();
                    }

                } else
                    tempmealtotal.setTime(tempmealtotal.getTime() + 24 * 3600 * 1000);
            } else
                tempmealtotal.setTime(tempmealtotal.getTime() + 24 * 3600 * 1000);
        }
        if (averagecount > 0) {
            result.staticTotal.gluEmptyAverage = DoubleUtil.DoubleAccuracy(new Double(totaldaytimeemptyaverage / (float) averagecount), time);
        }
        int averagecountbreakfast = 0;
        int averagecountlunch = 0;
        int averagecountdinner = 0;
        double averagebreakfast = 0;
        double averagelunch = 0;
        double averagedinner = 0;
        String[] selffoodlist = {"早", "中", "晚"};
        Date tempfoodtotal = new Date(begin.getTime());
        while (tempfoodtotal.getTime() <= end.getTime()) {
            StatisticData staticfood = null;
            for (int i = 0; i < stayinglist.size(); i++) {
                if (stayinglist.get(i).sgDate.getTime() == tempfoodtotal.getTime()) {
                    staticfood = stayinglist.get(i);
                    break;
                }
            }
            for (int i = 0; i < 3; i++) {
                Bag bgitem = null;
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).sgDate.getTime() >= tempfoodtotal.getTime() && list.get(j).sgDate.getTime() < (tempfoodtotal.getTime() + 24 * 3600 * 1000) && list.get(j).Food != null && list.get(j).Food.Type != null && list.get(j).Food.Type.indexOf(selffoodlist[i]) > -1) {
                        bgitem = list.get(j);
                        break;
                    }
                }
                int tempttbegintime = 0;
                int tempttbeginminute = 0;
                if (bgitem != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(bgitem.sgDate);
                    tempttbegintime = calendar.get(Calendar.HOUR_OF_DAY);
                    tempttbeginminute = calendar.get(Calendar.MINUTE);
                } else {
                    if (i == 0) {
                        tempttbegintime = breakfasttimehour;
                        tempttbeginminute = breakfasttimeminute;
                    } else if (i == 1) {
                        tempttbegintime = lunchtimehour;
                        tempttbeginminute = lunchtimeminute;
                    } else {
                        tempttbegintime = dinnertimehour;
                        tempttbeginminute = dinnertimeminute;
                    }
                }
                if (tempttbegintime >= 0 && tempttbeginminute >= 0) {
                    Date mealbegintime = new Date(tempfoodtotal.getTime() + tempttbegintime * 3600000L + tempttbeginminute * 60000L);
                    Date mealendtime = new Date(tempfoodtotal.getTime() + tempttbegintime * 3600000L + tempttbeginminute * 60000L);
                    mealbegintime.setTime(mealbegintime.getTime() + aftermealtimebegin * 60000L);
                    mealendtime.setTime(mealendtime.getTime() + aftermealtimeend * 60000L);
                    // After-meal window from aftermealtimebegin to aftermealtimeend minutes after
                    // the meal.
                    List<Bag> templist = getFilterList(list, mealbegintime, mealendtime);
                    float totalsg = 0;
                    for (int j = 0; j < templist.size(); j++) {
                        totalsg += templist.get(j).Sg;
                    }
                    if (i == 0) {
                        if (templist.size() > 0) {
                            staticfood.gluBreakfastAverage = DoubleUtil.DoubleAccuracy(new Double(totalsg / templist.size()), time);
                            averagebreakfast += totalsg;
                            averagecountbreakfast += templist.size();
                        }
                    } else if (i == 1) {
                        if (templist.size() > 0) {
                            staticfood.gluLunchAverage = DoubleUtil.DoubleAccuracy(new Double(totalsg / templist.size()), time);
                            averagecountlunch += templist.size();
                            averagelunch += totalsg;
                        }
                    } else {
                        if (templist.size() > 0) {
                            staticfood.gluDinnerAverage = DoubleUtil.DoubleAccuracy(new Double(totalsg / templist.size()), time);
                            averagedinner += totalsg;
                            averagecountdinner += templist.size();
                        }
                    }
                }
            }
            tempfoodtotal.setTime(tempfoodtotal.getTime() + 24 * 3600 * 1000);
        }
        if (averagecountbreakfast > 0)
            result.staticTotal.gluBreakfastAverage = DoubleUtil.DoubleAccuracy(new Double(averagebreakfast / (float) averagecountbreakfast), time);
        if (averagecountlunch > 0)
            result.staticTotal.gluLunchAverage = DoubleUtil.DoubleAccuracy(new Double(averagelunch / (float) averagecountlunch), time);
        if (averagecountdinner > 0)
            result.staticTotal.gluDinnerAverage = DoubleUtil.DoubleAccuracy(new Double(averagedinner / (float) averagecountdinner), time);
        // The report holds one entry per calendar day from the first to the last reading, plus the
        // overall total.
        return result;
    }

    /**
     * Returns the readings with begin ≤ sgDate < end, in list order, as a new list. The input list
     * is not changed.
     */
    private List<Bag> getFilterList(List<Bag> list, Date begin, Date end) {
        List<Bag> templist = new ArrayList<Bag>();
        for (int i = 0; i < list.size(); i++) {
            Bag bag = list.get(i);
            if (bag.sgDate.getTime() >= begin.getTime() && bag.sgDate.getTime() < end.getTime())
                templist.add(bag);
        }
        return templist;
    }

    /**
     * Averages readings over caller-given time windows, each attached to a single day through
     * getSgdate. It returns per-day window averages and per-Tag totals. The averages need an exact
     * match between a window's sgdate and local midnight of one of the data days; an unmatched
     * window is dropped.
     */
    public AverageResult calculateAverageDayTime(List<Bag> list, List<AverageDayTime> averageSgs, int time) {
        AverageResult result = new AverageResult();
        List<AverageDay> averageday = new ArrayList<AverageDay>();
        result.averageDay = averageday;
        // Null or empty readings or windows return the empty result without touching averageTotal.
        if (list == null || list.size() == 0 || averageSgs == null || averageSgs.size() == 0)
            return result;
        SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");
        String firstday = dateformat1.format(list.get(0).sgDate);
        Date begin = null;
        try {
            begin = dateformat1.parse(firstday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (begin == null) return result;
        String lastday = dateformat1.format(list.get(list.size() - 1).sgDate);
        Date end = null;
        try {
            end = dateformat1.parse(lastday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (end == null) return result;
        // One AverageDay per calendar day from the first to the last reading. Each day also
        // carries its date formatted as yyyy-MM-dd.
        Date temptime = new Date(begin.getTime());
        while (temptime.getTime() <= end.getTime()) {
            AverageDay averagetempday = new AverageDay();
            averagetempday.sgDate = new Date(temptime.getTime());
            averagetempday.strDate = dateformat1.format(averagetempday.sgDate);
            averageday.add(averagetempday);
            temptime.setTime(temptime.getTime() + 24 * 3600 * 1000);
        }
        // averageTotal gets one entry per distinct Tag, in first-seen order, and duplicate tags
        // share that entry. Windows with the same tag on several days pool into it.
        for (int i = 0; i < averageSgs.size(); i++) //构建最后统计列表，用于按照血糖类型统计平均值
        {
            boolean type = true;
            for (int j = 0; j < result.averageTotal.size(); j++) {
                if (result.averageTotal.get(j).Tag.equals(averageSgs.get(i).getTag())) {
                    type = false;
                    break;
                }
            }
            if (type) {
                AverageCal av = new AverageCal();
                av.Tag = averageSgs.get(i).getTag();
                av.sumSg = 0;
                av.count = 0;
                result.averageTotal.add(av);
            }

            // A window attaches to the day whose midnight equals its getSgdate exactly. A window
            // at 00:05 would attach nowhere.
            for (int j = 0; j < averageday.size(); j++) {
                //找出相应时间的数据entity类
                if (averageday.get(j).sgDate.getTime() == averageSgs.get(i).getSgdate().getTime()) {
                    AverageDay averageday1 = averageday.get(j);
                    AverageCal av = new AverageCal();
                    av.Tag = averageSgs.get(i).getTag();
                    av.beginMinute = averageSgs.get(i).getBeginMinute();
                    av.endMinute = averageSgs.get(i).getEndMinute();
                    averageday1.averageList.add(av);
                    break;
                }
            }
        }
        // select indexes averageday and tempdate marks its day window. Both move forward together.
        Date tempdate = new Date(begin.getTime());
        int select = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).sgDate.getTime() >= tempdate.getTime() && list.get(i).sgDate.getTime() < (tempdate.getTime() + 24 * 3600 * 1000)) {
                for (int j = 0; j < averageday.get(select).averageList.size(); j++) {
                    // The window test is inclusive at both ends, so a reading exactly at endMinute
                    // counts. One reading can fall into several overlapping windows.
                    if (list.get(i).sgDate.getTime() >= averageday.get(select).averageList.get(j).beginMinute.getTime() && list.get(i).sgDate.getTime() <= (averageday.get(select).averageList.get(j).endMinute.getTime())) {
                        averageday.get(select).averageList.get(j).sumSg += new BigDecimal(String.valueOf(list.get(i).Sg)).doubleValue();
                        averageday.get(select).averageList.get(j).count++;
                    }
                }
            } else if (list.get(i).sgDate.getTime() >= (tempdate.getTime() + 24 * 3600 * 1000)) {
                // For a reading beyond the current window, select and tempdate each step one day.
                // The reading is then tested against that day's windows, and the loop stops once
                // tempdate passes end.
                select += 1;
                for (int j = 0; j < averageday.get(select).averageList.size(); j++) {
                    if (list.get(i).sgDate.getTime() >= averageday.get(select).averageList.get(j).beginMinute.getTime() && list.get(i).sgDate.getTime() <= (averageday.get(select).averageList.get(j).endMinute.getTime())) {
                        averageday.get(select).averageList.get(j).sumSg += new BigDecimal(String.valueOf(list.get(i).Sg)).doubleValue();
                        averageday.get(select).averageList.get(j).count++;
                    }
                }
                tempdate.setTime(tempdate.getTime() + 24 * 3600 * 1000);
                if (tempdate.getTime() > end.getTime())
                    break;
            }
        }
        // Per-window average is sumSg / count, formatted through DoubleUtil.DoubleAccuracy.
        // Windows with no readings keep AverageValue unset and add nothing to the tag totals.
        for (int i = 0; i < averageday.size(); i++) {
            for (int j = 0; j < averageday.get(i).averageList.size(); j++) {
                if (averageday.get(i).averageList.get(j).count > 0) {
                    averageday.get(i).averageList.get(j).AverageValue = DoubleUtil.DoubleAccuracy(new BigDecimal(String.valueOf(averageday.get(i).averageList.get(j).sumSg / averageday.get(i).averageList.get(j).count)).doubleValue(), time);
                    for (int k = 0; k < result.averageTotal.size(); k++) {
                        if (result.averageTotal.get(k).Tag.equals(averageday.get(i).averageList.get(j).Tag)) {
                            // Tag totals pool sums and counts, not window averages. A window of 2
                            // readings summing 12 and one of 6 summing 42 give 54 / 8 = 6.75.
                            result.averageTotal.get(k).sumSg += averageday.get(i).averageList.get(j).sumSg;
                            result.averageTotal.get(k).count += averageday.get(i).averageList.get(j).count;
                            break;
                        }
                    }
                }
            }
        }
        // A tag whose windows all stayed empty keeps its initial zero sum and count, and no
        // AverageValue.
        for (int j = 0; j < result.averageTotal.size(); j++) {
            if (result.averageTotal.get(j).count > 0)
                result.averageTotal.get(j).AverageValue = DoubleUtil.DoubleAccuracy(new BigDecimal(String.valueOf(result.averageTotal.get(j).sumSg / result.averageTotal.get(j).count)).doubleValue(), time);
        }
        return result;
    }

    /**
     * Like calculateAverageDayTime, but each AverageTime window is a minute range repeated on
     * every day. Every day gets every window, and per-tag totals pool across days.
     */
    public AverageResult calculateAverageTime(List<Bag> list, List<AverageTime> averageSgs, int time) {
        AverageResult result = new AverageResult();
        List<AverageDay> averageday = new ArrayList<AverageDay>();
        result.averageDay = averageday;
        if (list == null || list.size() == 0 || averageSgs == null || averageSgs.size() == 0)
            return result;
        SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");
        String firstday = dateformat1.format(list.get(0).sgDate);
        Date begin = null;
        try {
            begin = dateformat1.parse(firstday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (begin == null) return result;
        String lastday = dateformat1.format(list.get(list.size() - 1).sgDate);
        Date end = null;
        try {
            end = dateformat1.parse(lastday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (end == null) return result;
        // One total entry per distinct Tag, as in calculateAverageDayTime.
        for (int i = 0; i < averageSgs.size(); i++) //构建最后统计列表，用于按照血糖类型统计平均值
        {
            boolean type = true;
            for (int j = 0; j < result.averageTotal.size(); j++) {
                if (result.averageTotal.get(j).Tag.equals(averageSgs.get(i).getTag())) {
                    type = false;
                    break;
                }
            }
            if (type) {
                AverageCal av = new AverageCal();
                av.Tag = averageSgs.get(i).getTag();
                av.sumSg = 0;
                av.count = 0;
                result.averageTotal.add(av);
            }
        }
        Date temptime = new Date(begin.getTime());
        while (temptime.getTime() <= end.getTime()) {
            AverageDay averagetempday = new AverageDay();
            averagetempday.sgDate = new Date(temptime.getTime());
            averagetempday.strDate = dateformat1.format(averagetempday.sgDate);
            for (int i = 0; i < averageSgs.size(); i++) {
                AverageCal av = new AverageCal();
                av.Tag = averageSgs.get(i).getTag();
                // Offsets are minutes from local midnight. Begin 360 and end 600 on a day give
                // 06:00 to 10:00, inclusive at both ends in the test below.
                av.beginMinute = new Date(averagetempday.sgDate.getTime() + averageSgs.get(i).getBeginMinute() * 60000L);
                av.endMinute = new Date(averagetempday.sgDate.getTime() + averageSgs.get(i).getEndMinute() * 60000L);
                averagetempday.averageList.add(av);
            }
            averageday.add(averagetempday);
            temptime.setTime(temptime.getTime() + 24 * 3600 * 1000);
        }
        Date tempdate = new Date(begin.getTime());
        int select = 0;
        // Same day-walk as calculateAverageDayTime: select and tempdate advance one day per
        // reading found beyond the current window.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).sgDate.getTime() >= tempdate.getTime() && list.get(i).sgDate.getTime() < (tempdate.getTime() + 24 * 3600 * 1000)) {
                for (int j = 0; j < averageday.get(select).averageList.size(); j++) {
                    if (list.get(i).sgDate.getTime() >= averageday.get(select).averageList.get(j).beginMinute.getTime() && list.get(i).sgDate.getTime() <= (averageday.get(select).averageList.get(j).endMinute.getTime())) {
                        averageday.get(select).averageList.get(j).sumSg += new BigDecimal(String.valueOf(list.get(i).Sg)).doubleValue();
                        averageday.get(select).averageList.get(j).count++;
                    }
                }
            } else if (list.get(i).sgDate.getTime() >= (tempdate.getTime() + 24 * 3600 * 1000)) {
                select += 1;
                for (int j = 0; j < averageday.get(select).averageList.size(); j++) {
                    if (list.get(i).sgDate.getTime() >= averageday.get(select).averageList.get(j).beginMinute.getTime() && list.get(i).sgDate.getTime() <= (averageday.get(select).averageList.get(j).endMinute.getTime())) {
                        averageday.get(select).averageList.get(j).sumSg += new BigDecimal(String.valueOf(list.get(i).Sg)).doubleValue();
                        averageday.get(select).averageList.get(j).count++;
                    }
                }
                tempdate.setTime(tempdate.getTime() + 24 * 3600 * 1000);
                if (tempdate.getTime() > end.getTime())
                    break;
            }
        }
        // Window averages are sumSg / count. Tag totals pool raw sums and counts, so busier
        // windows weigh more.
        for (int i = 0; i < averageday.size(); i++) {
            for (int j = 0; j < averageday.get(i).averageList.size(); j++) {
                if (averageday.get(i).averageList.get(j).count > 0) {
                    averageday.get(i).averageList.get(j).AverageValue = DoubleUtil.DoubleAccuracy(new BigDecimal(String.valueOf(averageday.get(i).averageList.get(j).sumSg / averageday.get(i).averageList.get(j).count)).doubleValue(), time);

                    for (int k = 0; k < result.averageTotal.size(); k++) {
                        if (result.averageTotal.get(k).Tag.equals(averageday.get(i).averageList.get(j).Tag)) {
                            result.averageTotal.get(k).sumSg += averageday.get(i).averageList.get(j).sumSg;
                            result.averageTotal.get(k).count += averageday.get(i).averageList.get(j).count;
                            break;
                        }
                    }
                }
            }
        }
        for (int j = 0; j < result.averageTotal.size(); j++) {
            if (result.averageTotal.get(j).count > 0)
                result.averageTotal.get(j).AverageValue = DoubleUtil.DoubleAccuracy(new BigDecimal(String.valueOf(result.averageTotal.get(j).sumSg / result.averageTotal.get(j).count)).doubleValue(), time);
        }
        return result;
    }

    /**
     * Counts, per day and per window, the readings that fall in a value band, as two percentages.
     * One is of all the day's readings; the other is of readings inside the window's time range.
     * Totals pool counts per Tag across days.
     */
    public PercentResult calculatePercent(List<Bag> list, List<PercentSg> percentSgs, int time) {
        PercentResult result = new PercentResult();
        List<PercentDay> percentday = new ArrayList<PercentDay>();
        result.percentDay = percentday;
        if (list == null || list.size() == 0 || percentSgs == null || percentSgs.size() == 0)
            return result;
        SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");
        String firstday = dateformat1.format(list.get(0).sgDate);
        Date begin = null;
        try {
            begin = dateformat1.parse(firstday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (begin == null) return result;
        String lastday = dateformat1.format(list.get(list.size() - 1).sgDate);
        Date end = null;
        try {
            end = dateformat1.parse(lastday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (end == null) return result;
        // Every distinct Tag gets a zeroed total entry, even a tag whose only windows have a
        // negative sgtype. Such a tag is never added to and ends with 0 percentages.
        for (int i = 0; i < percentSgs.size(); i++) //构建最后统计列表，用于按照血糖类型统计平均值
        {
            boolean type = true;
            for (int j = 0; j < result.percentTotal.size(); j++) {
                if (result.percentTotal.get(j).Tag.equals(percentSgs.get(i).getTag())) {
                    type = false;
                    break;
                }
            }
            if (type) {
                PercentCal av = new PercentCal();
                av.Tag = percentSgs.get(i).getTag();
                av.totalcount = 0;
                av.count = 0;
                av.timecount = 0;
                av.PercentValue = 0f;
                av.PercentTimeValue = 0f;
                result.percentTotal.add(av);
            }
        }
        Date temptime = new Date(begin.getTime());
        while (temptime.getTime() <= end.getTime()) {
            PercentDay percenttempday = new PercentDay();
            percenttempday.sgDate = new Date(temptime.getTime());
            percenttempday.strDate = dateformat1.format(percenttempday.sgDate);
            for (int i = 0; i < percentSgs.size(); i++) {
                PercentCal av = new PercentCal();
                // Windows with a negative sgtype are not added to any day; the PercentCal just
                // created is discarded.
                if (percentSgs.get(i).getSgtype() >= 0) {
                    av.Tag = percentSgs.get(i).getTag();
                    av.beginSg = percentSgs.get(i).getBeginSg();
                    av.endSg = percentSgs.get(i).getEndSg();
                    av.sgtype = percentSgs.get(i).getSgtype();
                    // Window bounds are the day's midnight plus getBeginMinute() * 1000 and
                    // getEndMinute() * 1000 milliseconds.
                    av.beginMinute = new Date(percenttempday.sgDate.getTime() + percentSgs.get(i).getBeginMinute() * 1000);
                    av.endMinute = new Date(percenttempday.sgDate.getTime() + percentSgs.get(i).getEndMinute() * 1000);
                    percenttempday.percentList.add(av);
                }
            }
            percentday.add(percenttempday);
            temptime.setTime(temptime.getTime() + 24 * 3600 * 1000);
        }
        Date tempdate = new Date(begin.getTime());
        int select = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).sgDate.getTime() >= tempdate.getTime() && list.get(i).sgDate.getTime() < (tempdate.getTime() + 24 * 3600 * 1000)) {
                for (int j = 0; j < percentday.get(select).percentList.size(); j++) {
                    // totalcount rises for every window on every reading of the day, inside the
                    // window or not. It becomes the day's reading count, the denominator of
                    // PercentValue.
                    percentday.get(select).percentList.get(j).totalcount++;

                    if (list.get(i).sgDate.getTime() >= percentday.get(select).percentList.get(j).beginMinute.getTime() && list.get(i).sgDate.getTime() <= (percentday.get(select).percentList.get(j).endMinute.getTime())) {
                        percentday.get(select).percentList.get(j).timecount++;
                        // sgtype 0 counts Sg below beginSg. sgtype 1 counts Sg strictly between
                        // beginSg and endSg. sgtype 2 counts Sg above endSg. All bounds are
                        // exclusive, so a value equal to a bound never counts, and any other
                        // sgtype only counts toward timecount.
                        if (percentday.get(select).percentList.get(j).sgtype == 0) {
                            if (list.get(i).Sg < percentday.get(select).percentList.get(j).beginSg)
                                percentday.get(select).percentList.get(j).count++;
                        } else if (percentday.get(select).percentList.get(j).sgtype == 1) {
                            if (list.get(i).Sg > percentday.get(select).percentList.get(j).beginSg && list.get(i).Sg < percentday.get(select).percentList.get(j).endSg)
                                percentday.get(select).percentList.get(j).count++;
                        } else if (percentday.get(select).percentList.get(j).sgtype == 2) {
                            if (list.get(i).Sg > percentday.get(select).percentList.get(j).endSg)
                                percentday.get(select).percentList.get(j).count++;
                        }
                    }
                }
            } else if (list.get(i).sgDate.getTime() >= (tempdate.getTime() + 24 * 3600 * 1000)) {
                // As in the other window methods, a reading beyond the current window moves select
                // and tempdate on by one day. The reading is then counted against the new day's
                // windows.
                select += 1;
                for (int j = 0; j < percentday.get(select).percentList.size(); j++) {
                    percentday.get(select).percentList.get(j).totalcount++;
                    if (list.get(i).sgDate.getTime() >= percentday.get(select).percentList.get(j).beginMinute.getTime() && list.get(i).sgDate.getTime() <= (percentday.get(select).percentList.get(j).endMinute.getTime())) {
                        percentday.get(select).percentList.get(j).timecount++;
                        if (percentday.get(select).percentList.get(j).sgtype == 0) {
                            if (list.get(i).Sg < percentday.get(select).percentList.get(j).beginSg)
                                percentday.get(select).percentList.get(j).count++;
                        } else if (percentday.get(select).percentList.get(j).sgtype == 1) {
                            if (list.get(i).Sg > percentday.get(select).percentList.get(j).beginSg && list.get(i).Sg < percentday.get(select).percentList.get(j).endSg)
                                percentday.get(select).percentList.get(j).count++;
                        } else if (percentday.get(select).percentList.get(j).sgtype == 2) {
                            if (list.get(i).Sg > percentday.get(select).percentList.get(j).endSg)
                                percentday.get(select).percentList.get(j).count++;
                        }
                    }
                }
                tempdate.setTime(tempdate.getTime() + 24 * 3600 * 1000);
                if (tempdate.getTime() > end.getTime())
                    break;
            }
        }
        for (int i = 0; i < percentday.size(); i++) {
            for (int j = 0; j < percentday.get(i).percentList.size(); j++) {
                // This check always passes here, because only windows with a non-negative sgtype
                // were added to a day.
                if (percentday.get(i).percentList.get(j).sgtype >= 0) {
                    // The zero guards avoid division by zero. For 288 day readings, 60 inside the
                    // window and 15 matching: PercentValue 5.21 and PercentTimeValue 25.0.
                    double totalpercentvalue = percentday.get(i).percentList.get(j).totalcount == 0 ? 0 : (percentday.get(i).percentList.get(j).count * 100.0 / (float) percentday.get(i).percentList.get(j).totalcount);
                    double countpercentvalue = percentday.get(i).percentList.get(j).timecount == 0 ? 0 : (percentday.get(i).percentList.get(j).count * 100.0 / (float) percentday.get(i).percentList.get(j).timecount);
                    percentday.get(i).percentList.get(j).PercentValue = DoubleUtil.DoubleAccuracy(totalpercentvalue, time).floatValue();
                    percentday.get(i).percentList.get(j).PercentTimeValue = DoubleUtil.DoubleAccuracy(countpercentvalue, time).floatValue();
                    for (int k = 0; k < result.percentTotal.size(); k++) {
                        if (result.percentTotal.get(k).Tag.equals(percentday.get(i).percentList.get(j).Tag)) {
                            // Tag totals pool the three counters across days, so the final
                            // percentages are count-weighted, not averages of daily percentages.
                            result.percentTotal.get(k).totalcount += percentday.get(i).percentList.get(j).totalcount;
                            result.percentTotal.get(k).count += percentday.get(i).percentList.get(j).count;
                            result.percentTotal.get(k).timecount += percentday.get(i).percentList.get(j).timecount;
                            break;
                        }
                    }
                }
            }
        }
        // Tags with no counted readings keep the zero percentages set when their entry was
        // created.
        for (int j = 0; j < result.percentTotal.size(); j++) {
            if (result.percentTotal.get(j).totalcount > 0) {
                double totalpercentvalue = result.percentTotal.get(j).totalcount == 0 ? 0 : (result.percentTotal.get(j).count * 100.0 / result.percentTotal.get(j).totalcount);
                double countpercentvalue = result.percentTotal.get(j).timecount == 0 ? 0 : (result.percentTotal.get(j).count * 100.0 / result.percentTotal.get(j).timecount);
                result.percentTotal.get(j).PercentValue = DoubleUtil.DoubleAccuracy(totalpercentvalue, time).floatValue();
                result.percentTotal.get(j).PercentTimeValue = DoubleUtil.DoubleAccuracy(countpercentvalue, time).floatValue();
            }
        }
        return result;
    }


    /**
     * Measures how far readings go past a threshold inside time windows on each day, as a per-hour
     * area. Each window's hour length is computed first, trimmed on the first and last day to the
     * part covered by data. Then below-threshold or above-threshold excess is summed per reading
     * and divided by those hours, per day and per Tag.
     */
    public CurveAreaResult calculateArea(List<Bag> list, List<CurveAreaSg> areaSgs, int time) {
        CurveAreaResult result = new CurveAreaResult();
        List<CurveAreaDay> curvearea = new ArrayList<CurveAreaDay>();
        result.areaDay = curvearea;
        if (list == null || list.size() == 0 || areaSgs == null || areaSgs.size() == 0)
            return result;
        SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");
        // The exact first and last reading times are kept, so window lengths on the first and last
        // days can be cut to the data actually present.
        Date firstdate = list.get(0).sgDate;
        String firstday = dateformat1.format(list.get(0).sgDate);
        Date begin = null;
        try {
            begin = dateformat1.parse(firstday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (begin == null) return result;
        String lastday = dateformat1.format(list.get(list.size() - 1).sgDate);
        Date lastdate = list.get(list.size() - 1).sgDate;
        Date end = null;
        try {
            end = dateformat1.parse(lastday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (end == null) return result;
        // One zeroed total entry per distinct Tag, in first-seen order.
        for (int i = 0; i < areaSgs.size(); i++) //构建最后统计列表，用于按照血糖类型统计平均值
        {
            boolean type = true;
            for (int j = 0; j < result.areaTotal.size(); j++) {
                if (result.areaTotal.get(j).Tag.equals(areaSgs.get(i).getTag())) {
                    type = false;
                    break;
                }
            }
            if (type) {
                CurveAreaCal av = new CurveAreaCal();
                av.Tag = areaSgs.get(i).getTag();
                av.count = 0;
                av.hourarea = 0f;
                av.areanum = 0f;
                av.hournum = 0f;
                result.areaTotal.add(av);
            }
        }
        Date temptime = new Date(begin.getTime());
        while (temptime.getTime() <= end.getTime()) {
            CurveAreaDay areatempday = new CurveAreaDay();
            areatempday.sgDate = new Date(temptime.getTime());
            areatempday.strDate = dateformat1.format(areatempday.sgDate);
            for (int i = 0; i < areaSgs.size(); i++) {
                CurveAreaCal av = new CurveAreaCal();
                // Only non-negative sgtype windows are added to a day. Their Date bounds are the
                // day's midnight plus getBeginMinute() * 1000 and getEndMinute() * 1000
                // milliseconds.
                if (areaSgs.get(i).getSgtype() >= 0) {
                    av.Tag = areaSgs.get(i).getTag();
                    av.beginSg = areaSgs.get(i).getBeginSg();
                    av.sgtype = areaSgs.get(i).getSgtype();
                    av.beginMinute = new Date(areatempday.sgDate.getTime() + areaSgs.get(i).getBeginMinute() * 1000);
                    av.endMinute = new Date(areatempday.sgDate.getTime() + areaSgs.get(i).getEndMinute() * 1000);
                    av.hournum = 0f;
                    areatempday.areacalist.add(av);
                }
            }
            curvearea.add(areatempday);
            temptime.setTime(temptime.getTime() + 24 * 3600 * 1000);
        }
        // hournum counts whole hours. Both ends are reduced to epoch minutes, 1 is added for the
        // inclusive end, and the long division by 60 drops the remainder. A window from 08:00 to
        // 09:59 gives 119 + 1 = 120 minutes, or 2 hours. One from 08:00 to 09:30 gives 91 minutes,
        // or 1 hour.
        for (int i = 0; i < curvearea.size(); i++) { //按整小时计算各时段的有效时长，首尾两天只算有数据的部分
            for (int j = 0; j < curvearea.get(i).areacalist.size(); j++) {
                // On the first day, a window that starts before the first reading is measured from
                // that reading instead. A result of zero or below is stored as 0. With a single
                // day, only this rule applies, because i == 0 is tested first.
                if (i == 0) {
                    if (curvearea.get(i).areacalist.get(j).sgtype >= 0) {
                        if (curvearea.get(i).areacalist.get(j).beginMinute.getTime() >= firstdate.getTime()) {
                            curvearea.get(i).areacalist.get(j).hournum = (float) (((curvearea.get(i).areacalist.get(j).endMinute.getTime() / (60 * 1000)) - (curvearea.get(i).areacalist.get(j).beginMinute.getTime() / (60 * 1000)) + 1) / 60);
                        } else {
                            float hour = (float) (((curvearea.get(i).areacalist.get(j).endMinute.getTime() / (60 * 1000)) - (firstdate.getTime() / (60 * 1000)) + 1) / 60);
                            if (hour > 0)
                                curvearea.get(i).areacalist.get(j).hournum = hour;
                            else
                                curvearea.get(i).areacalist.get(j).hournum = 0;
                        }
                    }
                } else if (i == (curvearea.size() - 1)) {
                    // On the last day, a window that ends after the last reading is cut at that
                    // reading, again clamped at 0.
                    if (curvearea.get(i).areacalist.get(j).sgtype >= 0) {
                        if (curvearea.get(i).areacalist.get(j).endMinute.getTime() <= lastdate.getTime()) {
                            curvearea.get(i).areacalist.get(j).hournum = (float) (((curvearea.get(i).areacalist.get(j).endMinute.getTime() / (60 * 1000)) - (curvearea.get(i).areacalist.get(j).beginMinute.getTime() / (60 * 1000)) + 1) / 60);
                        } else {
                            float hour = (float) (((lastdate.getTime() / (60 * 1000)) - (curvearea.get(i).areacalist.get(j).beginMinute.getTime() / (60 * 1000)) + 1) / 60);
                            if (hour > 0)
                                curvearea.get(i).areacalist.get(j).hournum = hour;
                            else
                                curvearea.get(i).areacalist.get(j).hournum = 0;
                        }
                    }
                } else {
                    if (curvearea.get(i).areacalist.get(j).sgtype >= 0)
                        curvearea.get(i).areacalist.get(j).hournum = (float) (((curvearea.get(i).areacalist.get(j).endMinute.getTime() / (60 * 1000)) - (curvearea.get(i).areacalist.get(j).beginMinute.getTime() / (60 * 1000)) + 1) / 60);
                }
            }
        }
        Date tempdate = new Date(begin.getTime());
        int select = 0;
        for (int i = 0; i < list.size(); i++) {
            // A reading counts only when it is inside the day and inside the window's time range,
            // with both ends inclusive, and on the threshold's far side.
            if (list.get(i).sgDate.getTime() >= tempdate.getTime() && list.get(i).sgDate.getTime() < (tempdate.getTime() + 24 * 3600 * 1000))    //还是只能统计血糖和时间都满足条件的数据
            {
                for (int j = 0; j < curvearea.get(select).areacalist.size(); j++) {
                    if (list.get(i).sgDate.getTime() >= curvearea.get(select).areacalist.get(j).beginMinute.getTime() && list.get(i).sgDate.getTime() <= (curvearea.get(select).areacalist.get(j).endMinute.getTime())) {
                        // sgtype 0 adds (beginSg - Sg) * 0.05 for each reading below beginSg.
                        // sgtype 2 adds (Sg - beginSg) * 0.05 for each reading above it. Other
                        // types get hours but no area. Readings 3.0 and 3.5 under 3.9 add (0.9 +
                        // 0.4) * 0.05 = 0.065.
                        if (curvearea.get(select).areacalist.get(j).sgtype == 0) {
                            if (list.get(i).Sg < curvearea.get(select).areacalist.get(j).beginSg) {
                                curvearea.get(select).areacalist.get(j).count++;
                                curvearea.get(select).areacalist.get(j).areanum += (curvearea.get(select).areacalist.get(j).beginSg - list.get(i).Sg) * 0.05;
                            }
                        } else if (curvearea.get(select).areacalist.get(j).sgtype == 2) {
                            if (list.get(i).Sg > curvearea.get(select).areacalist.get(j).beginSg) {
                                curvearea.get(select).areacalist.get(j).count++;
                                curvearea.get(select).areacalist.get(j).areanum += (list.get(i).Sg - curvearea.get(select).areacalist.get(j).beginSg) * 0.05;
                            }
                        }
                    }
                }
            } else if (list.get(i).sgDate.getTime() >= (tempdate.getTime() + 24 * 3600 * 1000)) {
                // A reading past the current day moves select and tempdate on by one day and is
                // scored against that day's windows.
                select += 1;
                for (int j = 0; j < curvearea.get(select).areacalist.size(); j++) {
                    if (list.get(i).sgDate.getTime() >= curvearea.get(select).areacalist.get(j).beginMinute.getTime() && list.get(i).sgDate.getTime() <= (curvearea.get(select).areacalist.get(j).endMinute.getTime())) {
                        if (curvearea.get(select).areacalist.get(j).sgtype == 0) {
                            if (list.get(i).Sg < curvearea.get(select).areacalist.get(j).beginSg) {
                                curvearea.get(select).areacalist.get(j).count++;
                                curvearea.get(select).areacalist.get(j).areanum += (curvearea.get(select).areacalist.get(j).beginSg - list.get(i).Sg) * 0.05;
                            }
                        } else if (curvearea.get(select).areacalist.get(j).sgtype == 2) {
                            if (list.get(i).Sg > curvearea.get(select).areacalist.get(j).beginSg) {
                                curvearea.get(select).areacalist.get(j).count++;
                                curvearea.get(select).areacalist.get(j).areanum += (list.get(i).Sg - curvearea.get(select).areacalist.get(j).beginSg) * 0.05;
                            }
                        }
                    }
                }
                tempdate.setTime(tempdate.getTime() + 24 * 3600 * 1000);
                if (tempdate.getTime() > end.getTime())
                    break;
            }
        }
        for (int i = 0; i < curvearea.size(); i++) {
            for (int j = 0; j < curvearea.get(i).areacalist.size(); j++) {
                if (curvearea.get(i).areacalist.get(j).sgtype >= 0) {
                    // hourarea is set only when the window has hours. With the example above over
                    // 2 hours, 0.065 / 2 = 0.0325. A zero-hour window keeps its default hourarea,
                    // yet its count and area still go into the tag total.
                    if (curvearea.get(i).areacalist.get(j).hournum > 0)
                        curvearea.get(i).areacalist.get(j).hourarea = DoubleUtil.DoubleAccuracy((double) curvearea.get(i).areacalist.get(j).areanum / curvearea.get(i).areacalist.get(j).hournum, time).floatValue();
                    for (int k = 0; k < result.areaTotal.size(); k++) {
                        if (result.areaTotal.get(k).Tag.equals(curvearea.get(i).areacalist.get(j).Tag)) {
                            result.areaTotal.get(k).count += curvearea.get(i).areacalist.get(j).count;
                            // Tag totals pool hours and areas, so the tag's hourarea is total area
                            // over total hours.
                            result.areaTotal.get(k).hournum += curvearea.get(i).areacalist.get(j).hournum;
                            result.areaTotal.get(k).areanum += curvearea.get(i).areacalist.get(j).areanum;
                            break;
                        }
                    }
                }
            }
        }
        for (int j = 0; j < result.areaTotal.size(); j++) {
            if (result.areaTotal.get(j).hournum > 0)
                result.areaTotal.get(j).hourarea = DoubleUtil.DoubleAccuracy((double) result.areaTotal.get(j).areanum / result.areaTotal.get(j).hournum, time).floatValue();
        }
        return result;
    }


    /**
     * Returns an interquartile-spread value from readings grouped by their position within each
     * day, from the second day up to the day before the last. It needs at least 5 day steps
     * between the first and last reading days, else it returns null.
     */
    public Double getIQR(List<Bag> list, int time) {
        Double mathIQR = null;
        if (list == null || list.size() == 0)
            return mathIQR;
        SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");
        String firstday = dateformat1.format(list.get(0).sgDate);
        Date begin = null;
        try {
            begin = dateformat1.parse(firstday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (begin == null) return mathIQR;
        String lastday = dateformat1.format(list.get(list.size() - 1).sgDate);
        Date end = null;
        try {
            end = dateformat1.parse(lastday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (end == null) return mathIQR;
        // Counts whole days between the two midnights. A Monday first day and Friday last day give
        // 4, which returns null.
        if (((end.getTime() - begin.getTime()) / (24 * 3600 * 1000)) < 5)  //最少要达到5天的数据
            return mathIQR;
        // 480 position buckets: the n-th reading of each used day goes into bucket n. Readings
        // past 480 on a day are dropped.
        List<Float> iqrdatalist[] = new ArrayList[480];
        for (int i = 0; i < 480; i++) {
            iqrdatalist[i] = new ArrayList<Float>();
        }
        // Grouping starts at the second day's midnight. Readings from the first day match neither
        // branch below and are skipped.
        Date temptime = new Date(begin.getTime() + 24 * 3600 * 1000);  //统计从第二天开始的数据，不要第一天的数据
        //先把数放入不同的list里
        int groupindex = 0;    //用于分组的索引
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).sgDate.getTime() >= temptime.getTime() && list.get(i).sgDate.getTime() < (temptime.getTime() + 24 * 3600 * 1000)) {
                if (groupindex < 480) {
                    iqrdatalist[groupindex].add(new Float(list.get(i).Sg));
                    groupindex++;
                }
            } else if (list.get(i).sgDate.getTime() >= (temptime.getTime() + 24 * 3600 * 1000)) {
                // A reading at or after the last day's midnight stops grouping, so the last day is
                // never used.
                if (list.get(i).sgDate.getTime() >= end.getTime())
                    break;
                // The first reading of a new day goes to bucket 0 and the next one to bucket 1, so
                // positions restart each day.
                iqrdatalist[0].add(new Float(list.get(i).Sg));
                temptime.setTime(temptime.getTime() + 24 * 3600 * 1000);
                // Grouping also stops once the window would reach the last day, matching the cut
                // above.
                if (temptime.getTime() > (end.getTime() - 24 * 3600 * 1000))
                    break;
                groupindex = 1;
            }
        }
        //按照四分位距公式求出四分位距的值


        double totaliqr[] = new double[480];   //四分位距的值
        int totalcount = 0;
        // Each bucket is sorted, and its IQR is the value at index 3n/4 minus the value at index
        // n/4. A bucket of 8 values uses indices 6 and 2. The first empty bucket ends the loop, so
        // only the leading run of non-empty buckets is summed.
        for (int i = 0; i < 480; i++) {
            Collections.sort(iqrdatalist[i]);    //排序
            int firstdate = iqrdatalist[i].size() / 4;
            float firsttime = iqrdatalist[i].size() % 4 / 4;
            int finaledate = ((3 * iqrdatalist[i].size()) / 4);
            float finaletime = (3 * iqrdatalist[i].size()) % 4 / 4;
            if (iqrdatalist[i].size() > 0) {
                totalcount++;
                float firstdatereal = firsttime != 0 ? (iqrdatalist[i].get(firstdate) + firsttime * (iqrdatalist[i].get(firstdate + 1) - iqrdatalist[i].get(firstdate))) : iqrdatalist[i].get(firstdate);
                float finaldatereal = finaletime != 0 ? (iqrdatalist[i].get(finaledate) + finaletime * (iqrdatalist[i].get(finaledate + 1) - iqrdatalist[i].get(finaledate))) : iqrdatalist[i].get(finaledate);
                totaliqr[i] = finaldatereal - firstdatereal;
            } else {
                break;
            }
        }
        double countsum = 0;
        for (int i = 0; i < totalcount; i++) {
            countsum += totaliqr[i];
        }
        // The summed IQRs are divided by 480 and passed through DoubleUtil.DoubleAccuracy. If no
        // bucket had data, the result stays null.
        if (totalcount > 0) {
            mathIQR = DoubleUtil.DoubleAccuracy(new Double(countsum / 480), time);
        }
        return mathIQR;
    }


    /**
     * Builds five percentile curves, 10, 25, 50, 75 and 90, over 96 fifteen-minute slots of the
     * day. Readings from every used day are pooled by time of day. Each slot is stamped with the
     * time of the first reading that landed in it, mapped onto the first day. It needs at least 2
     * day steps between the first and last reading days, else it returns an empty
     * TrendChartDataList.
     */
    public TrendChartDataList getIQRList(List<Bag> list, int time) {
        TrendChartDataList result = new TrendChartDataList();
        if (list == null || list.size() == 0)
            return result;
        SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");
        String firstday = dateformat1.format(list.get(0).sgDate);
        Date begin = null;
        try {
            begin = dateformat1.parse(firstday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (begin == null) return result;
        String lastday = dateformat1.format(list.get(list.size() - 1).sgDate);
        Date end = null;
        try {
            end = dateformat1.parse(lastday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (end == null) return result;
        if (((end.getTime() - begin.getTime()) / (24 * 3600 * 1000)) < 2)  //最少要达到2天的数据
            return result;
        List<Float> iqrdatalist[] = new ArrayList[96];
        // tempdate holds, per slot, the time of the first reading that filled it, mapped onto the
        // first day's date, so the curves plot against a single day.
        Date tempdate[] = new Date[96];
        for (int i = 0; i < 96; i++) {
            iqrdatalist[i] = new ArrayList<Float>();
        }
        Date temptime = new Date(begin.getTime());
        Date tempstart = new Date(begin.getTime());
        //先把数放入不同的list里
        int groupindex = 0;    //用于分组的索引
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).sgDate.getTime() >= temptime.getTime() && list.get(i).sgDate.getTime() < (temptime.getTime() + 24 * 3600 * 1000)) {
                // Slot index is minutes since the reading's day midnight, divided by 15. A reading
                // at 07:40 is 460 minutes in, giving slot 30.
                long hour = (list.get(i).sgDate.getTime() - temptime.getTime()) / 60 / 1000 / 15;
                groupindex = (int) hour;
                if (groupindex < 96) {  //按照15分钟分组
                    iqrdatalist[groupindex].add(new Float(list.get(i).Sg));
                    // Adds the reading's offset within its own day to the first day's midnight, so
                    // readings from different days share one time axis.
                    Date temp = new Date(tempstart.getTime() + (list.get(i).sgDate.getTime() - temptime.getTime()));
                    if (tempdate[groupindex] == null)
                        tempdate[groupindex] = temp;
                }
            } else if (list.get(i).sgDate.getTime() >= (temptime.getTime() + 24 * 3600 * 1000)) {
                // Readings at or after the last day's midnight stop grouping, so the last day is
                // left out, as in getIQR.
                if (list.get(i).sgDate.getTime() >= end.getTime())
                    break;
                // Steps temptime over days without readings, so the slot index is always measured
                // from the reading's own day.
                while (list.get(i).sgDate.getTime() >= (temptime.getTime() + 24 * 3600 * 1000))
                    temptime.setTime(temptime.getTime() + 24 * 3600 * 1000);
                long hour = (list.get(i).sgDate.getTime() - temptime.getTime()) / 60 / 1000 / 15;
                groupindex = (int) hour;
                if (groupindex < 96) {
                    iqrdatalist[groupindex].add(new Float(list.get(i).Sg));
                    Date temp = new Date(tempstart.getTime() + (list.get(i).sgDate.getTime() - temptime.getTime()));
                    if (tempdate[groupindex] == null)
                        tempdate[groupindex] = temp;
                }
                if (temptime.getTime() > (end.getTime()))
                    break;
            }
        }
        //按照四分位距公式求出各百分位的值

        result.tenPercentList = new ArrayList<>();
        result.twentyFivePercentList = new ArrayList<>();
        result.fiftyPercentList = new ArrayList<>();
        result.seventyFivePercentList = new ArrayList<>();
        result.ninetyPercentList = new ArrayList<>();
        for (int i = 0; i < 96; i++) {
            // An empty slot still gets one default TrendChartData in every list, so all five lists
            // keep exactly 96 entries aligned by slot.
            if (iqrdatalist[i].isEmpty()) { // no reading in this slot on any grouped day
                result.tenPercentList.add(new TrendChartData());
                result.twentyFivePercentList.add(new TrendChartData());
                result.fiftyPercentList.add(new TrendChartData());
                result.seventyFivePercentList.add(new TrendChartData());
                result.ninetyPercentList.add(new TrendChartData());
                continue;
            }
            Collections.sort(iqrdatalist[i]);    //排序
            // The quartiles use 1-based positions clamped to at least 1, then step back one for
            // the list index. With 10 values the 25th percentile reads index 1 and the 75th reads
            // index 6. With a single value both read index 0.
            int firstdate = Math.max(1, iqrdatalist[i].size() / 4);
            float firsttime = iqrdatalist[i].size() % 4 / 4;
            int finaledate = Math.max(1, ((3 * iqrdatalist[i].size()) / 4));
            float finaletime = (3 * iqrdatalist[i].size()) % 4 / 4;
            float firstdatereal = firsttime != 0 ? (iqrdatalist[i].get(firstdate - 1) + firsttime * (iqrdatalist[i].get(firstdate) - iqrdatalist[i].get(firstdate - 1))) : iqrdatalist[i].get(firstdate - 1);
            float finaldatereal = finaletime != 0 ? (iqrdatalist[i].get(finaledate - 1) + finaletime * (iqrdatalist[i].get(finaledate) - iqrdatalist[i].get(finaledate - 1))) : iqrdatalist[i].get(finaledate - 1);
            // The median is the middle value for odd counts and the mean of the two middle values
            // for even counts. With 10 values it is the mean of indices 4 and 5.
            int centerdate = iqrdatalist[i].size() / 2;
            float center = (iqrdatalist[i].size() % 2) == 0 ? (((iqrdatalist[i].get(centerdate - 1) + iqrdatalist[i].get(centerdate)) / (float) 2)) : iqrdatalist[i].get(centerdate);
            // The 10th and 90th percentiles read 0-based indices n/10 and 9n/10. With 10 values
            // that is index 1 and index 9. A one-value slot returns that value for all five
            // curves.
            int tendate = iqrdatalist[i].size() / 10;
            float tentime = iqrdatalist[i].size() % 10 / 10;
            float tendatereal = tentime != 0 ? (iqrdatalist[i].get(tendate) + tentime * (iqrdatalist[i].get(tendate + 1) - iqrdatalist[i].get(tendate))) : iqrdatalist[i].get(tendate);
            int ninetydate = ((9 * iqrdatalist[i].size()) / 10);
            float ninetytime = (9 * iqrdatalist[i].size()) % 10 / 10;
            float ninetydatereal = ninetytime != 0 ? (iqrdatalist[i].get(ninetydate) + ninetytime * (iqrdatalist[i].get(ninetydate + 1) - iqrdatalist[i].get(ninetydate))) : iqrdatalist[i].get(ninetydate);
            TrendChartData tenentity = new TrendChartData();
            TrendChartData fiveentity = new TrendChartData();
            TrendChartData onefourentity = new TrendChartData();
            TrendChartData zethreeentity = new TrendChartData();
            TrendChartData ninetyentity = new TrendChartData();
            // Each curve point carries the formatted percentile and the slot's first mapped
            // reading time.
            tenentity.tem = DoubleUtil.DoubleAccuracy(new Double(tendatereal), time);
            tenentity.time = tempdate[i];
            fiveentity.tem = DoubleUtil.DoubleAccuracy(new Double(firstdatereal), time);
            fiveentity.time = tempdate[i];
            onefourentity.tem = DoubleUtil.DoubleAccuracy(new Double(center), time);
            onefourentity.time = tempdate[i];
            zethreeentity.tem = DoubleUtil.DoubleAccuracy(new Double(finaldatereal), time);
            zethreeentity.time = tempdate[i];
            ninetyentity.tem = DoubleUtil.DoubleAccuracy(new Double(ninetydatereal), time);
            ninetyentity.time = tempdate[i];
            result.tenPercentList.add(tenentity);
            result.twentyFivePercentList.add(fiveentity);
            result.fiftyPercentList.add(onefourentity);
            result.seventyFivePercentList.add(zethreeentity);
            result.ninetyPercentList.add(ninetyentity);
        }
        return result;
    }

    /**
     * Detects runs of readings below (type 1) or above (type 2) each warning threshold. Each
     * reading adds 3 to a run's length. It reports per warning: long runs per day, mean long-run
     * length and long-run length per day, plus the same three figures for any-length runs. A run
     * counts as long when its length reaches the warning's Minute.
     */
    public gluWarnResult getWarn(List<Bag> bglist, List<gluWarnValue> warnlist, int time) {
        gluWarnResult result = new gluWarnResult();
        List<gluWarnCal> warncal = new ArrayList<gluWarnCal>();
        // warncal holds the running state for each warning, in warnlist order. The result gets one
        // gluWarn per warning in that order, unless bglist is empty.
        for (int i = 0; i < warnlist.size(); i++) {
            gluWarnCal warnitem = new gluWarnCal();
            warnitem.Tag = warnlist.get(i).getTag();
            warnitem.Sg = warnlist.get(i).getSg();
            warnitem.Minute = warnlist.get(i).getMinute();
            warnitem.type = warnlist.get(i).getType();
            warnitem.totalavnum = 0;
            warnitem.totalavtime = 0;
            warnitem.continuoutime = 0;
            warnitem.totaldotnum = 0;
            warnitem.totaldottime = 0;
            warnitem.dotcontinuoutime = 0;
            warncal.add(warnitem);
        }
        // With no readings, the result is returned before any gluWarn is added to WarnList.
        if (bglist == null || bglist.size() == 0)
            return result;
        SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd");
        String firstday = dateformat1.format(bglist.get(0).sgDate);
        Date begin = null;
        try {
            begin = dateformat1.parse(firstday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (begin == null) return result;
        String lastday = dateformat1.format(bglist.get(bglist.size() - 1).sgDate);
        Date end = null;
        try {
            end = dateformat1.parse(lastday);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (end == null) return result;
        Date temptime = new Date(begin.getTime());
        boolean is_update = false;
        // totaldaycount divides the totals. Because is_update only ever becomes true, it ends up
        // as the number of day transitions crossed plus one.
        int totaldaycount = 0;
        for (int i = 0; i < bglist.size(); i++) {
            if (bglist.get(i).sgDate.getTime() >= temptime.getTime() && bglist.get(i).sgDate.getTime() < (temptime.getTime() + 24 * 3600 * 1000)) {
                is_update = true;  //用于记录当天是否有数据，没有数据不记为天数
                for (int j = 0; j < warncal.size(); j++) {
                    // Type 1 extends a run while Sg is strictly below the threshold. When the run
                    // ends, a length of at least Minute counts as a long run, and a length of 120
                    // or more counts twice. Any non-zero run counts as a short run. Both run
                    // lengths then reset to 0.
                    if (warncal.get(j).type == 1) {
                        if (bglist.get(i).Sg < warncal.get(j).Sg) {
                            warncal.get(j).continuoutime += 3;
                            warncal.get(j).dotcontinuoutime += 3;
                        } else {
                            if (warncal.get(j).continuoutime >= warncal.get(j).Minute) {
                                warncal.get(j).totalavtime += warncal.get(j).continuoutime;
                                if (warncal.get(j).continuoutime >= 120) {
                                    warncal.get(j).totalavnum += 2;
                                } else {
                                    warncal.get(j).totalavnum++;
                                }
                            }
                            if (warncal.get(j).dotcontinuoutime > 0) {
                                warncal.get(j).totaldotnum++;
                                warncal.get(j).totaldottime += warncal.get(j).dotcontinuoutime;
                            }
                            warncal.get(j).continuoutime = 0;
                            warncal.get(j).dotcontinuoutime = 0;
                        }
                    } else if (warncal.get(j).type == 2) {
                        if (bglist.get(i).Sg > warncal.get(j).Sg) {
                            warncal.get(j).continuoutime += 3;
                            warncal.get(j).dotcontinuoutime += 3;
                        } else {
                            if (warncal.get(j).continuoutime >= warncal.get(j).Minute) {
                                warncal.get(j).totalavtime += warncal.get(j).continuoutime;
                                warncal.get(j).totalavnum++;
                            }
                            if (warncal.get(j).dotcontinuoutime > 0) {
                                warncal.get(j).totaldotnum++;
                                warncal.get(j).totaldottime += warncal.get(j).dotcontinuoutime;
                            }
                            warncal.get(j).continuoutime = 0;
                            warncal.get(j).dotcontinuoutime = 0;
                        }
                    }
                }
            } else if (bglist.get(i).sgDate.getTime() >= (temptime.getTime() + 24 * 3600 * 1000)) {
                if (is_update)
                    totaldaycount++;
                // Crossing into a new day closes every open run, with the 120-or-more double count
                // applied to both types. A run that spans midnight is therefore counted as two
                // runs.
                for (int j = 0; j < warncal.size(); j++) {
                    if (warncal.get(j).continuoutime >= warncal.get(j).Minute) {
                        warncal.get(j).totalavtime += warncal.get(j).continuoutime;
                        if (warncal.get(j).continuoutime >= 120) {
                            warncal.get(j).totalavnum += 2;
                        } else {
                            warncal.get(j).totalavnum++;
                        }
                    }
                    if (warncal.get(j).dotcontinuoutime > 0) {
                        warncal.get(j).totaldotnum++;
                        warncal.get(j).totaldottime += warncal.get(j).dotcontinuoutime;
                    }
                    warncal.get(j).continuoutime = 0;
                    warncal.get(j).dotcontinuoutime = 0;
                }
                // The first reading of the new day starts new runs for every warning it matches.
                for (int j = 0; j < warncal.size(); j++) {
                    if (warncal.get(j).type == 1) {
                        if (bglist.get(i).Sg < warncal.get(j).Sg) {
                            warncal.get(j).continuoutime += 3;
                            warncal.get(j).dotcontinuoutime += 3;
                        }
                    } else if (warncal.get(j).type == 2) {
                        if (bglist.get(i).Sg > warncal.get(j).Sg) {
                            warncal.get(j).continuoutime += 3;
                            warncal.get(j).dotcontinuoutime += 3;
                        }
                    }
                }
                is_update = true;
                // temptime moves one day per boundary reading, and the walk stops once it passes
                // the last day's midnight.
                temptime.setTime(temptime.getTime() + 24 * 3600 * 1000);
                if (temptime.getTime() > end.getTime())
                    break;
            }
        }
        if (is_update)
            totaldaycount++;
        // Closes the runs still open at the end of the data, with the same counting rules as a day
        // boundary.
        for (int j = 0; j < warncal.size(); j++) {
            if (warncal.get(j).continuoutime >= warncal.get(j).Minute) {
                warncal.get(j).totalavtime += warncal.get(j).continuoutime;
                if (warncal.get(j).continuoutime >= 120) {
                    warncal.get(j).totalavnum += 2;
                } else {
                    warncal.get(j).totalavnum++;
                }
            }
            if (warncal.get(j).dotcontinuoutime > 0) {
                warncal.get(j).totaldotnum++;
                warncal.get(j).totaldottime += warncal.get(j).dotcontinuoutime;
            }
            warncal.get(j).continuoutime = 0;
            warncal.get(j).dotcontinuoutime = 0;
        }
        for (int i = 0; i < warncal.size(); i++) {
            gluWarn warnresult = new gluWarn();
            warnresult.Tag = warncal.get(i).Tag;
            // With 6 long runs totalling 180 over 3 days: avnum 2.0, avtime 30.0, avtimeday 60.0.
            // A warning with no long runs gets zeros rather than a division by zero.
            if (warncal.get(i).totalavnum > 0 && totaldaycount > 0) {
                warnresult.avnum = DoubleUtil.DoubleAccuracy(new Double(warncal.get(i).totalavnum / (double) totaldaycount), time).floatValue();
                warnresult.avtime = DoubleUtil.DoubleAccuracy(new Double((double) warncal.get(i).totalavtime / warncal.get(i).totalavnum), time).floatValue();
                warnresult.avtimeday = DoubleUtil.DoubleAccuracy(new Double(warncal.get(i).totalavtime / (double) totaldaycount), time).floatValue();
            } else {
                warnresult.avnum = 0;
                warnresult.avtime = 0;
                warnresult.avtimeday = 0;
            }
            // The same three figures for runs of any length, with zeros when none occurred.
            if (warncal.get(i).totaldotnum > 0 && totaldaycount > 0) {
                warnresult.dotnum = DoubleUtil.DoubleAccuracy(new Double(warncal.get(i).totaldotnum / (double) totaldaycount), time).floatValue();
                warnresult.dottime = DoubleUtil.DoubleAccuracy(new Double((double) warncal.get(i).totaldottime / warncal.get(i).totaldotnum), time).floatValue();
                warnresult.dottimeday = DoubleUtil.DoubleAccuracy(new Double(warncal.get(i).totaldottime / (double) totaldaycount), time).floatValue();
            } else {
                warnresult.dotnum = 0;
                warnresult.dottime = 0;
                warnresult.dottimeday = 0;
            }
            result.WarnList.add(warnresult);
        }
        return result;
    }

    /**
     * Returns the percentage of all readings in the band from limitlow to the fixed 10, both ends
     * included, with no day splitting. 200 of 288 readings give about 69.44. Null or empty input
     * returns null.
     */
    public Double Get24TIR(List<Bag> bglist, int time) {
        Double result = null;
        if (bglist == null || bglist.size() == 0) {
            return result;
        }
        int count = 0;
        int lowcount = 0;
        for (int i = 0; i < bglist.size(); i++) {
            count++;
            if (bglist.get(i).Sg >= limitlow && bglist.get(i).Sg <= 10)
                lowcount++;
        }
        if (count > 0) {
            // count equals the list size here and is at least 1, so the division is defined.
            result = DoubleUtil.DoubleAccuracy(new Double(lowcount * 100.0f / count), time);

        }
        return result;
    }
}
