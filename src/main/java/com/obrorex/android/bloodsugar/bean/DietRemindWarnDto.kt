/*
 * Mutable meal-reminder settings for one patient, holding breakfast, lunch and dinner reminder
 * times as strings.
 */
package com.obrorex.android.bloodsugar.bean

/**
 * All fields are var, so any change after use as a hash key changes its hashCode.
 */
data class DietRemindWarnDto(var breakfastRemindTime: String,
                             var dinnerRemindTime: String,
                             var lunchRemindTime: String,
                             var patientId: Int)
