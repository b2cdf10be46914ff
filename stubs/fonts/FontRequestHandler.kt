// Stand-in that compiles and never runs: androidx.core's font request callback, for app/tasks/MultiTaskRunnable (issue 21).
package fonts

import android.graphics.Typeface

interface FontRequestHandler {
    fun onTypefaceRetrieved(typeface: Typeface)
}
