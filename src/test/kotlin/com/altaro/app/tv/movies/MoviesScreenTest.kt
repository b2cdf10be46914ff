package com.altaro.app.tv.movies

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import app.di.AppModule
import coil.Coil
import app.movies.categories.MoviesScreen
import com.altaro.app.tv.all
import com.altaro.app.tv.root
import com.altaro.app.tv.showScreen
import com.altaro.app.tv.texts
import com.altaro.app.tv.waitUntil
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import provider.XtreamProviderServer

/** The movies screen (route "movies") and the movie details page, on the stand-in Xtream provider. */
@RunWith(RobolectricTestRunner::class)
class MoviesScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = XtreamProviderServer(File("src/test/resources/provider/xtream.json"))
    private val db = AppModule.provideAppDatabase(app)

    init {
        // the device is online
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        runBlocking {
            val accounts = AppModule.provideAccountRepository(db)
            accounts.saveXtreamAccount("Provider", server.baseUrl, "viewer", "s3cret", expDate = "4102444800", type = "xtream")
            accounts.setCurrentAccount(accounts.getAllAccountsOnce().last().id)
        }
    }

    @After
    fun close() {
        server.close()
        db.close()
        // the screen's images made coil's app-wide loader on this test's application
        Coil.reset()
    }

    @Test
    fun theCategoriesAndTheFirstCategorysGridShowAndSearchNarrowsIt() {
        val screen = showScreen { MoviesScreen(NavController(app), null, it, 0) }
        waitUntil { "Quiet Harbour" in screen.texts() }
        assertTrue(screen.texts().containsAll(listOf("Drama", "DRAMA (2)", "The Long Road")))

        screen.root().all().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("road"))
        waitUntil { screen.texts().let { "The Long Road" in it && "Quiet Harbour" !in it } }
        assertTrue("1 results" in screen.texts())
    }
}
