package com.altaro.app.tv

import android.app.ActivityManager
import android.app.Application
import android.app.ApplicationExitInfo
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import app.util.ContextText
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import dagger.hilt.android.HiltAndroidApp
import java.util.Date

/**
 * Application class for NST Play.
 *
 * Acts as the global entry point for the application lifecycle.
 * - Initializes Hilt dependency injection via [HiltAndroidApp].
 * - Configures the Coil image loader with disk and memory caches.
 * - Logs the reason of the last process exit on startup.
 */
@HiltAndroidApp(Application::class)
class AltaRoApp : Hilt_AltaRoApp(), ImageLoaderFactory {

    /**
     * Same wrapping as MainActivity, so application-level lookups match the activity's.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(ContextText.wrap(base))
    }

    override fun onCreate() {
        super.onCreate()
        
        logLastExitReason()
     
    }

    /**
     * Only runs on API 30 and above; older devices log nothing. pid 0 means any process of this
     * package, and maxNum 1 returns only the most recent exit. On a first install the list is
     * empty and nothing is logged.
     */
    private fun logLastExitReason() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val exitInfos = am.getHistoricalProcessExitReasons(packageName, 0, 1)
            if (exitInfos.isNotEmpty()) {
                val lastExit = exitInfos[0]
                // Unlisted reasons fall through to else. Native crashes are named only on Tiramisu
                // and above; otherwise the raw reason code is printed, e.g. "OTHER/UNKNOWN (5)".
                val reason = when (lastExit.reason) {
                    ApplicationExitInfo.REASON_LOW_MEMORY -> "LOW MEMORY"
                    ApplicationExitInfo.REASON_CRASH -> "CRASH (Java/Kotlin)"
                    ApplicationExitInfo.REASON_ANR -> "ANR"
                    ApplicationExitInfo.REASON_EXIT_SELF -> "EXIT SELF"
                    ApplicationExitInfo.REASON_SIGNALED -> "SIGNALED (Native Signal)"
                    ApplicationExitInfo.REASON_USER_REQUESTED -> "USER REQUESTED"
                    ApplicationExitInfo.REASON_INITIALIZATION_FAILURE -> "INITIALIZATION FAILURE"
                    else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        lastExit.reason == ApplicationExitInfo.REASON_CRASH_NATIVE
                    ) "CRASH_NATIVE" else "OTHER/UNKNOWN (${lastExit.reason})"
                }
                // The system may give no description, so "N/A" keeps the report lines aligned.
                val description = lastExit.description ?: "N/A"
                val status = lastExit.status
                val importance = lastExit.importance
                // Milliseconds since the epoch, formatted through Date in the report.
                val timestamp = lastExit.timestamp
                val processName = lastExit.processName
                
                // Runs once per process start, so a restart after a crash reports that crash.
                Log.e(
                    "NST_DIAGNOSTIC",
                    """
                    
                    ================[ DIAGNOSTIC REPORT ]================
                    [Last App Exit Detected]
                    Reason:      $reason
                    Description: $description
                    Status:      $status
                    Importance:  $importance
                    Timestamp:   ${Date(timestamp)}
                    Process:     $processName
                    =====================================================
                """.trimIndent()
                )
            }
        }
    }



    /**
     * Creates the configured [ImageLoader] instance.
     * Overrides the default Coil loader to apply custom cache strategies.
     */
    override fun newImageLoader(): ImageLoader {
        // Coil calls this factory lazily, the first time the app-wide loader is needed.
        return ImageLoader.Builder(this)
            .memoryCache {
                // 20% of a 256 MB memory class is about 51 MB of decoded bitmaps.
                MemoryCache.Builder(this)
                    // Use 20% of the app's available memory for image caching.
                    .maxSizePercent(0.20)
                    .build()
            }
            .diskCache {
                // Kept under cacheDir, so the system may clear it when storage runs low.
                DiskCache.Builder()
                    .directory(cacheDir.resolve("image_cache"))
                    // Limit disk usage to 2% of the storage volume.
                    .maxSizePercent(0.02)
                    .build()
            }
            // Decode in full-quality ARGB_8888 and keep hardware bitmaps enabled.
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .allowHardware(true)
            .build()
    }
}
