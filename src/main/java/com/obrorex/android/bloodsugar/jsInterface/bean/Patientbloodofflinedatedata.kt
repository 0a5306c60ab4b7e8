/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package com.obrorex.android.bloodsugar.jsInterface.bean

class Patientbloodofflinedatedata
