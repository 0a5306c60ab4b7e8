/*
 * Bundles overall CurveAreaCal results with per-day results; only the overall list is allocated.
 */
package com.pelnefen.glusdk.algorithm;

import java.util.ArrayList;
import java.util.List;

public class CurveAreaResult {
    public List<CurveAreaCal> areaTotal;//总面积
    public List<CurveAreaDay> areaDay;//天的面积
    public CurveAreaResult()
    {
        areaTotal = new ArrayList<CurveAreaCal>();
    }
}
