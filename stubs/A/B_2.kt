// Stand-in for Compose's minified BoxWithConstraintsScope; hands on to androidx.compose.foundation.layout.BoxWithConstraintsScope.
package A

import androidx.compose.foundation.layout.BoxWithConstraintsScope

class B_2(val scope: BoxWithConstraintsScope) {
    /** maxHeight in dp */
    fun a() = scope.maxHeight.value
    /** maxWidth in dp */
    fun b() = scope.maxWidth.value
}
