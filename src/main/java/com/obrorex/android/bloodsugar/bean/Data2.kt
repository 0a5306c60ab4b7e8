package com.obrorex.android.bloodsugar.bean

/**
 * Values are stored as given. Nothing here checks ranges or units.
 */
data class Data2(
    val bmi: Double,
    val bmiConstitution: String,//	string		BMI体质
    val bmr: Double,//	基础代谢
    val bfr: Double,//	double		体脂比
    val bfrConstitution: String//	string		体脂比体质
)
