// Stand-in for Compose's minified material3 ButtonDefaults; hands on to androidx.compose.material3.ButtonDefaults.
package Z

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import c0.compose
import c0.q_2

object y_2 {
    /** ContentPadding */
    @JvmField val a = ButtonDefaults.ContentPadding

    /** buttonColors(containerColor, contentColor) with its $default mask */
    @JvmStatic fun a(container: Long, content: Long, composer: q_2, defaults: Int): ButtonColors {
        var colors: ButtonColors? = null
        composer.compose { colors = ButtonDefaults.buttonColors() }
        return colors!!.let { colors -> colors.copy(color(container, defaults.given(0), colors.containerColor), color(content, defaults.given(1), colors.contentColor)) }
    }
}
