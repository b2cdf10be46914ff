// Stand-in that compiles and never runs: coil's request Options, read by app/uri/UriMapper for its context.
package app.request

import android.content.Context

class Controller(val context: Context)
