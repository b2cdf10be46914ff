/*
 * Renders one of several pieces of composable content, picked by the integer kind and driven by a
 * single shared MutableState. The type of that state's value depends on the kind: a String for the
 * three input-field decorations, an AuthState for the default button label, and passed unread to
 * Content for kinds 0 and 4. The single argument is also read differently per kind, either as an
 * inner text-field lambda or as a BoxWithConstraintsScope, and is ignored otherwise. If the state
 * or argument does not have the type a kind expects, invoking it throws a ClassCastException.
 */
package app.sync

import V.a_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.state.AuthState
import app.styles.highlightBrush
import app.theme.accentBrush
import app.ui.Content
import kotlin.math.min
import com.altaro.app.tv.R

/**
 * The kind is fixed at construction, so an instance always renders the same branch. Any value
 * outside 0 to 4 falls to the default branch, which shows a 20dp spinner while AuthState.loading
 * is true and the uppercased login text otherwise.
 */
class ComposeContentLambda(
    val state: MutableState<*>,
    val kind: Int
) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(p1: Any?) {
        when (kind) {
            // This branch draws a full-width frame 50dp high, with a translucent white fill and a
            // half-transparent red outline. It ignores p1 and hands the inner body to Content with
            // selector 6.
            0 -> Surface(
                        modifier = Modifier.fillMaxWidth().height(50.dp),
                        shape = RoundedCornerShape(12),
                        color = Color.White.copy(alpha = 0.15f),
                        border = BorderStroke(1.dp, Color.Red.copy(alpha = 0.5f))
                    ) { Content(state, 6) }
            
            1 -> {
                // p1 must be the field's inner text lambda. It is called once below, so the
                // editable text is placed inside this row.
                val innerTextField = p1 as (@Composable () -> Unit)
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = 14.dp)) {
                    Icon(imageVector = a_2.e0(), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.White.copy(alpha = 0.4f))
                    Spacer(Modifier.width(10.dp))
                    // weight(1f) gives the box all the row width left after the 24dp icon and the
                    // 10dp spacer.
                    Box(Modifier.weight(1f)) {
                        // The hint is composed only while the String state is empty. Because it is
                        // placed before innerTextField, the Box stacks the live text above it, and
                        // typing one character removes the hint.
                        if ((state.value as String).length == 0) Text(text = stringResource(R.string.email_hint), color = Color.White.copy(alpha = 0.3f), fontSize = 19.sp)
                        innerTextField()
                    }
                }
            }
            // Uses the same layout as kind 1 but shows the password hint; the state value must
            // again be a String.
            2 -> {
                val innerTextField = p1 as (@Composable () -> Unit)
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = 14.dp)) {
                    Icon(imageVector = a_2.e0(), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.White.copy(alpha = 0.4f))
                    Spacer(Modifier.width(10.dp))
                    Box(Modifier.weight(1f)) {
                        val brush = accentBrush
                        if ((state.value as String).length == 0) Text(text = stringResource(R.string.password_hint), color = Color.White.copy(alpha = 0.3f), fontSize = 19.sp)
                        innerTextField()
                    }
                }
            }
            // Uses the same layout as kind 1 but shows the confirm-password hint.
            3 -> {
                val innerTextField = p1 as (@Composable () -> Unit)
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = 14.dp)) {
                    Icon(imageVector = a_2.e0(), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.White.copy(alpha = 0.4f))
                    Spacer(Modifier.width(10.dp))
                    Box(Modifier.weight(1f)) {
                        val brush = highlightBrush
                        if ((state.value as String).length == 0) Text(text = stringResource(R.string.confirm_password_hint), color = Color.White.copy(alpha = 0.3f), fontSize = 19.sp)
                        innerTextField()
                    }
                }
            }
            4 -> {
                // p1 must be the BoxWithConstraintsScope whose maximum width and height bound the
                // scaled screen.
                val scope = p1 as BoxWithConstraintsScope
                // Scales the fixed 1600x900 layout to fit the available space.
                val scale = min(scope.maxWidth.value / 1600f, scope.maxHeight.value / 900f)
                // requiredSize ignores the incoming constraints, so children always lay out in
                // 1600x900 design units. graphicsLayer then scales only the drawn output, around
                // the box's centre by default.
                Box(
                    Modifier
                        .requiredSize(1600.dp, 900.dp)
                        .graphicsLayer {
                            scaleX = scale
                            scaleY = scale
                        }
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth().height(80.dp).padding(horizontal = 20.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(
                                modifier = Modifier.wrapContentWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.vault_logo),
                                    contentDescription = "Logo",
                                    modifier = Modifier.height(120.dp).graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen },
                                    contentScale = ContentScale.Fit
                                )
                                Spacer(Modifier.width(15.dp))
                                // Only the first configured locale is checked. For language code
                                // "ar" the title is shown as stored; for any other language it is
                                // uppercased, so a stored "Vault" becomes "VAULT".
                                val isArabic = LocalConfiguration.current.locales.get(0).language == "ar"
                                val title = stringResource(R.string.vault)
                                Text(text = if (isArabic) title else title.uppercase(), color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold, letterSpacing = 2.sp)
                            }
                        }
                        // This box fills the height left below the header and centres the card.
                        // The padding sits outside the Surface, so the drawn card is 1020dp wide,
                        // and the 50dp bottom padding lifts it 25dp above centre.
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Surface(
                                modifier = Modifier.width(1100.dp).padding(horizontal = 40.dp).padding(bottom = 50.dp),
                                shape = RoundedCornerShape(30),
                                color = Color.White.copy(alpha = 0.05f),
                                border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f))
                            ) { Content(state, 8) }
                        }
                    }
                }
            }
            else -> when {
                                (state.value as AuthState).loading -> CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
                                else -> Text(text = stringResource(R.string.login).uppercase(), fontWeight = FontWeight.Medium)
                            }
        }
    }
}
