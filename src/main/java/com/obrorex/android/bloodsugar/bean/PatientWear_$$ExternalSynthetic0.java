/*
 * Declares an empty public class with no fields or methods beyond the default constructor.
 */
package com.obrorex.android.bloodsugar.bean;

public class PatientWear_$$ExternalSynthetic0 {}
