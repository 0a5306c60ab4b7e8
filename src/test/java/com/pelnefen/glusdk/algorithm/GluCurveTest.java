/*
 * Plain JUnit checks of the glucose statistics and the SG correction. Readings are built as Bag
 * objects three minutes apart from 08:00 on chosen days of March 2024. Each statistic test runs
 * Statistic and Statistic_java7 on the same list and demands the same totals and per-day entries
 * from both. The last test checks calCorrectSg's floor of 20 and one value above it.
 */
package com.pelnefen.glusdk.algorithm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;

public class GluCurveTest {

    /** Ten readings three minutes apart on one morning. */
    private static List<Bag> oneDay(float... sgs) {
        return morning(5, sgs);
    }

    /** Readings three minutes apart from 08:00 on the given day of March 2024. */
    private static List<Bag> morning(int day, float... sgs) {
        // Uses the default time zone. The milliseconds are zeroed because getInstance starts from
        // the current instant.
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MARCH, day, 8, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        List<Bag> bags = new ArrayList<>();
        for (int i = 0; i < sgs.length; i++) {
            Bag b = new Bag();
            b.Sg = sgs[i];
            // Index restarts at 0 on each call, so when two days are joined in one list, both
            // start from 0.
            b.Index = i;
            b.sgDate = c.getTime();
            bags.add(b);
            c.add(Calendar.MINUTE, 3);
        }
        return bags;
    }

    @Test
    public void statisticGivesMeanRangeAndBands() {
        List<Bag> bags = oneDay(3.0f, 3.5f, 4.0f, 5.0f, 6.0f, 7.0f, 8.0f, 9.0f, 10.5f, 12.0f);
        for (StatisticDataResult r : new StatisticDataResult[]{
                new gluCurve().Statistic(bags, 1), new gluCurve().Statistic_java7(bags, 1)}) {
            StatisticData total = r.staticTotal;
            assertEquals(10, total.totalCount);
            assertEquals(6.8, total.gluAverageValue, 1e-9);   // 68 / 10
            assertEquals(3.0, total.gluMinSg, 1e-9);
            assertEquals(12.0, total.gluMaxSg, 1e-9);
            assertEquals(60.0, total.TIR, 1e-9);              // 4.0 .. 9.0 lie in [3.9, 10]
            assertEquals(20.0, total.gluPercentage39, 1e-9);  // 3.0 and 3.5 below 3.9
            assertEquals(40.0, total.gluPercentage78, 1e-9);  // 8, 9, 10.5, 12 above 7.8
            assertEquals(10.0, total.gluPercentage111, 1e-9); // 12 above 11.1
            // One day of readings gives one per-day entry.
            assertEquals(1, r.StaticData.size());
        }
    }

    @Test
    public void eachDayKeepsItsOwnReadings() {
        // nothing on 6 March; 7 March opens at the low limit, which is in range
        List<Bag> bags = morning(5, 6.0f, 6.0f);
        bags.addAll(morning(7, 3.9f, 8.0f, 8.0f));
        for (StatisticDataResult r : new StatisticDataResult[]{
                new gluCurve().Statistic(bags, 1), new gluCurve().Statistic_java7(bags, 1)}) {
            // Days 5 to 7 give three entries. The empty 6 March is kept with a count of 0, not
            // dropped.
            assertEquals(3, r.StaticData.size());
            assertEquals(0, r.StaticData.get(1).totalCount);
            assertEquals(3, r.StaticData.get(2).totalCount);
            // 100 % needs 3.9 counted as in range and 8.0 within the upper limit of 10.
            assertEquals(100.0, r.StaticData.get(2).TIR, 1e-9);
        }
    }

    @Test
    public void calCorrectSgNeverBelowTwenty() {
        SgCalculation calc = new SgCalculation();
        // 12 less the offset of 10 gives 2, which is raised to 20.
        assertEquals(20, calc.calCorrectSg(5, 12, 0, 10f, 0f).correctResult);
        assertEquals(20, calc.calCorrectSg(50, 0, 5, 10f, 0f).correctResult);
        // a value above the floor passes: minute 5 takes ibg less its offset of 10
        assertEquals(90, calc.calCorrectSg(5, 100, 0, 10f, 0f).correctResult);
        assertTrue(calc.calCorrectSg(200, 300, 100, 10f, 4f).correctResult >= 20);
    }
}
