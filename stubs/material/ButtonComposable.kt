// Stand-in for material3's Button in compiled form under the invented name that app/zenrenor/ActionButtonsContent calls;
// hands on to androidx.compose.material3.Button.
package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import c0.compose
import c0.q_2

object ButtonComposable {
    /** Button(onClick, modifier, enabled, content); the shape, colours, elevation, border, padding and interaction source
     *  take their defaults, and so does enabled where its default bit (4) is set */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun button(onClick: () -> Any?, modifier: Modifier, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
                          border: Any?, padding: Any?, interaction: Any?, content: @Composable RowScope.() -> Unit, composer: Composer,
                          changed: Int, defaults: Int) =
        q_2.wrap(composer).compose { Button({ onClick() }, modifier, enabled || defaults and 4 != 0, content = content) }
}
