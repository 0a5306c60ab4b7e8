/*
 * Holds one day's minimum, maximum and average glucose for the chart. The value fields are boxed
 * Doubles, so any of them may be null.
 */
package com.obrorex.android.bloodsugar.jsInterface.bean;

/**
 * 曲线图单日数据：日期、最低、最高、平均血糖
 */
public class ColumnChartDataResDto {

	public String date;

	public Double minValue;

	public Double maxValue;

	public Double avgValue;

	public ColumnChartDataResDto(String date, Double minValue, Double maxValue, Double avgValue) {
		this.date = date;
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.avgValue = avgValue;
	}
}
