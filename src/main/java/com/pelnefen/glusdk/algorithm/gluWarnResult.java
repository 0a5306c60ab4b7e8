/*
 * Collects gluWarn entries in a list that starts empty.
 */
package com.pelnefen.glusdk.algorithm;

import java.util.ArrayList;
import java.util.List;

public class gluWarnResult {
    public List<gluWarn> WarnList = new ArrayList<gluWarn>();

}
