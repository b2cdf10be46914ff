/*
 * Keeps streamFormatState in step with the stream_format preference, reducing any stored value to
 * hls or ts.
 */
package app.live

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import java.util.Locale

class StreamFormatListener(
    private val preferences: SharedPreferences,
    private val streamFormatState: MutableState<String>
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "stream_format") {
            val streamFormat = preferences.getString("stream_format", "ts") ?: "ts"
            // The value is read from the captured preferences, not the callback argument. A
            // missing value, or anything but hls in any letter case, becomes ts.
            streamFormatState.value = if (streamFormat.lowercase(Locale.ROOT) == "hls") "hls" else "ts"
        }
    }
}
