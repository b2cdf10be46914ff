package com.altaro.app.tv

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.util.ContextText
import com.altaro.app.tv.data.repository.ContentRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Main Activity for the Android TV application.
 *
 * Configured specifically for TV use cases:
 * - **Orientation**: Locked to Landscape.
 * - **Display**: Screen kept on, system bars hidden (sticky immersive).
 *
 * This class is annotated with [AndroidEntryPoint] to support Hilt dependency injection.
 */
@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    /** The app's root asks it to reload the playlist when the stream format changes. */
    @Inject
    lateinit var contentRepository: ContentRepository

    /**
     * Wrapping before super means every later lookup through this activity's context goes through
     * ContextText.wrap, matching what AltaRoApp does for the application context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ContextText.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // PID plus identity hash tells a recreated activity (same PID, new hash) apart from a
        // fresh process (new PID).
        android.util.Log.d("NST_CACHE_DIAG", "MainActivity onCreate - PID: ${android.os.Process.myPid()}, Activity: ${System.identityHashCode(this)}")

        // ============================================================
        // TV-Specific Flags
        // ============================================================
        
       
        // 1. Force Landscape
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // 2. Keep Screen On
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
      
        // 3. Hide system bars (sticky immersive)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        
        // Set the Jetpack Compose content.
        setContent {
          
            // SharedScreen is the single Compose root for this activity.
            SharedScreen()
        }
    }

    /**
     * These lifecycle logs share the onCreate tag, so one filter shows the full sequence.
     */
    override fun onDestroy() {
        super.onDestroy()
        android.util.Log.d("NST_CACHE_DIAG", "MainActivity onDestroy")
    }

    override fun onStart() {
        super.onStart()
        android.util.Log.d("NST_CACHE_DIAG", "MainActivity onStart")
    }

    override fun onStop() {
        super.onStop()
        android.util.Log.d("NST_CACHE_DIAG", "MainActivity onStop")
    }

    override fun onResume() {
        super.onResume()
        android.util.Log.d("NST_CACHE_DIAG", "MainActivity onResume")
    }
}
