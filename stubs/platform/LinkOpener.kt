// Stand-in that compiles and never runs: Compose's platform UriHandler (its context), for app/dispatch/TaskInvoker (issue 21).
package platform

import android.content.Context

class LinkOpener(@JvmField val context: Context)
