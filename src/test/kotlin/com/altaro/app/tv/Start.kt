package com.altaro.app.tv

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The README's start command: plays the host only. Robolectric starts the application from the manifest;
 * MainActivity joins once its root (SharedScreen) and the navigation graph are in the build.
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("started ${app.javaClass.name} (${app.packageName}); MainActivity is not in the build yet")
    }
}
