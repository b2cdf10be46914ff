/*
 * Checks that the application Robolectric creates from the manifest is AltaRoApp, that its Hilt
 * component exists, and that Coil's image loader keeps its disk cache in image_cache under the
 * app's cache directory.
 */
package com.altaro.app.tv

import coil.Coil
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationStartsFromTheManifestWithItsHiltGraphAndImageLoader() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AltaRoApp)
        assertNotNull((app as GeneratedComponentManagerHolder).generatedComponent())
        val loader = Coil.imageLoader(app)
        assertEquals(app.cacheDir.resolve("image_cache").absolutePath, loader.diskCache!!.directory.toFile().absolutePath)
    }
}
