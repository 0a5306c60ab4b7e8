/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.obrorex.android.bloodsugar.bean

class PatientInfo
