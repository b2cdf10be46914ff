// Stand-in for Compose's AndroidUriHandler as app/dispatch/TaskInvoker's link action (kind 9) reads it: the context that
// opens the link. The update screen makes it.
package platform

import android.content.Context

class LinkOpener(@JvmField val context: Context)
