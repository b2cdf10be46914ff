package app.actions

import android.app.Activity
import android.content.Context

/**
 * An action on a context; kind 6 closes the app (every activity of its task), which the update screen's EXIT does.
 */
class ContextActionLambda(private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        (context as? Activity)?.finishAffinity()
        return Unit
    }
}
