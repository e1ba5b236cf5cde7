/*
 * Checks that PrefManager's tags read as a single space in a fresh app, and that a value written
 * through one instance is read back by another, so the value is kept in storage rather than in the
 * instance.
 */
package com.ca.invitation.common

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefManagerTest {
    @Test
    fun recentSearchTagsSurviveANewInstance() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        assertEquals(" ", PrefManager(context).tags)
        PrefManager(context).tags = "[\"birthday\",\"wedding\"]"
        assertEquals("[\"birthday\",\"wedding\"]", PrefManager(context).tags)
    }
}
