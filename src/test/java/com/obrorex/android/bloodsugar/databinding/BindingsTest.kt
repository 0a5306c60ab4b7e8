/*
 * Inflates every generated view binding through its static inflate(LayoutInflater) and checks each
 * gives a root view. The class names come from the compiled Binding classes under target/classes.
 * The count is pinned at 155, so adding or removing a binding fails until that number changes.
 */
package com.obrorex.android.bloodsugar.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.obrorex.android.bloodsugar.AppStart
import com.obrorex.android.bloodsugar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every layout that a binding class names inflates with each view the binding looks up, of the type it casts to. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppStart.server }
    }

    @Test
    fun everyBindingInflates() {
        // Theming with AppTheme lets layouts resolve attributes that refer to the theme.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val names = File("target/classes/com/obrorex/android/bloodsugar/databinding").list()!!
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        assertEquals(155, names.size)
        for (name in names) {
            val type = Class.forName("com.obrorex.android.bloodsugar.databinding.$name")
            // inflate is static, hence invoke(null). A layout that fails to inflate surfaces as an
            // InvocationTargetException.
            val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            assertNotNull(name, binding.root)
        }
    }
}
