/*
 * Holds the data for one chart: maxValue is the largest value among its points, and
 * columnChartDataResDtoList has the entries for each point. Both are public fields and also have
 * plain getters and setters.
 */
package com.obrorex.android.bloodsugar.jsInterface.bean;

import java.util.List;

/**
 * 曲线图项目相关数据VO
 */
public class ColumnChartResDto {

	/**
	 * 曲线图各点数值最大值
	 */
	public Float maxValue;
	
	/**
	 * 曲线图各点数值相关数据
	 */
	public List<ColumnChartDataResDto> columnChartDataResDtoList;

	public Float getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(Float maxValue) {
		this.maxValue = maxValue;
	}

	public List<ColumnChartDataResDto> getColumnChartDataResDtoList() {
		return columnChartDataResDtoList;
	}

	public void setColumnChartDataResDtoList(
			List<ColumnChartDataResDto> columnChartDataResDtoList) {
		this.columnChartDataResDtoList = columnChartDataResDtoList;
	}
	
	
}
