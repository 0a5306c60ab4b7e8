/*
 * Declares an empty class with no members, so an instance carries meaning only through its type.
 */
package com.obrorex.android.bloodsugar.bean;

public class EndWearMessage {
}
