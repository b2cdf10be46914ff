package com.altaro.app.tv

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import provider.XtreamProviderServer
import java.io.File

/**
 * The README's start command: plays the host only. Robolectric starts the application from the manifest;
 * MainActivity joins once its root (SharedScreen) and the navigation graph are in the build.
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun start() {
        XtreamProviderServer(File("src/test/resources/provider/xtream.json")).use { provider ->
            println("stand-in Xtream provider at ${provider.baseUrl} (username viewer, password s3cret)")
            val app = RuntimeEnvironment.getApplication()
            println("started ${app.javaClass.name} (${app.packageName}); MainActivity is not in the build yet")
        }
    }
}
