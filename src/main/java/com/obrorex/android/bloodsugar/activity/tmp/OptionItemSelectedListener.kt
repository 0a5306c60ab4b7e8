/*
 * Stores the option at each picked index into a shared Ref, where the creating code reads the
 * choice.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import com.contrarywind.listener.OnItemSelectedListener

import kotlin.jvm.internal.Ref

class OptionItemSelectedListener(val selected: Ref.ObjectRef<String>, val options:ArrayList<String>): OnItemSelectedListener {
    override fun onItemSelected(index: Int) {
        selected.element = options[index]
    }
}
