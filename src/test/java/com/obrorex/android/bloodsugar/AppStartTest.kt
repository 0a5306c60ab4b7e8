/*
 * Launches the app as a user does and checks which screen it ends on. The screen is a fixed
 * 360x640dp xxhdpi one with native graphics, so each screenshot has real pixels.
 */
package com.obrorex.android.bloodsugar

import com.obrorex.android.bloodsugar.activity.LoginActivity
import com.obrorex.android.bloodsugar.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The start command: `mvn -B -ntp test -Dtest=AppStartTest -Dsurefire.failIfNoSpecifiedTests=false`. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AppStartTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.server }
    }

    @Test
    fun freshInstallGoesThroughPrivacyAndGuideToLogin() {
        val screen = AppStart.launch()
        AppStart.show(screen)
        assertEquals(LoginActivity::class.java, screen.javaClass)
    }

    @Test
    fun loggedInUserReachesMain() {
        AppStart.logIn("13800138000")
        val screen = AppStart.launch()
        // show returns the saved PNG, and a non-zero length means the screen was drawn.
        assertTrue(AppStart.show(screen).length() > 0)
        assertEquals(MainActivity::class.java, screen.javaClass)
    }
}
