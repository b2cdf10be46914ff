// Stand-in that compiles and never runs: androidx.core's ContentCaptureSessionCompat, for app/admin/ui/AdminActionLambda's case 1.
package contentcapture

class CaptureSessionWrapper(val session: Any, val view: android.view.View)
