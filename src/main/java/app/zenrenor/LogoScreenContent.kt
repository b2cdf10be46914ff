/*
 * Draws a header with a logo and title above a centred 650 dp column of category items. Everything
 * is laid out at a fixed 1600x900 design size and then scaled uniformly to fit the available box.
 * The seven state holders and the FocusRequester are handed to a CategoryCallback. That instance
 * is used as the LazyColumn content, so item rendering and focus handling live there, reading and
 * writing the same states.
 */
package app.zenrenor

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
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
import androidx.compose.foundation.lazy.LazyListScope
import app.ui.categories.CategoryCallback

class LogoScreenContent(
    private val uiState: MutableState<*>,
    private val focusState: MutableState<*>,
    private val tabState: MutableState<*>,
    private val selectionState: MutableState<*>,
    private val rowState: MutableState<*>,
    private val loadingState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val imageCache: FocusRequester,
) {
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        val screenWidth = boxScope.maxWidth.value
        val screenHeight = boxScope.maxHeight.value
        // Scale the 1600x900 design to fit the available space
        val scale = minOf(screenWidth / 1600, screenHeight / 900)
        // requiredSize keeps the layout at 1600x900 whatever the constraints, and graphicsLayer
        // scales only the drawn result about its centre. For example, 1920x1080 gives min(1.2,
        // 1.2) = 1.2, while 1280x900 gives min(0.8, 1.0) = 0.8, keeping the aspect ratio with
        // empty bands at the sides.
        val fitModifierScale = Modifier.requiredSize(1600.dp, 900.dp).graphicsLayer {
            this.scaleX = scale
            this.scaleY = scale
        }
        Box(modifier = fitModifierScale, contentAlignment = Alignment.Center) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The header row is a fixed 80 dp tall with 20 dp side padding; the logo and title
                // are grouped in an inner row sized to their content.
                Row(
                    modifier = Modifier.fillMaxWidth().height(80.dp).padding(horizontal = 20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(modifier = Modifier.wrapContentWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = painterResource(2131230802),
                            contentDescription = "Logo",
                            modifier = Modifier.height(120.dp).graphicsLayer {
                                // Offscreen compositing draws the logo into its own layer before
                                // it is composited onto the screen.
                                compositingStrategy = CompositingStrategy.Offscreen
                            },
                            contentScale = ContentScale.Fit,
                        )
                        Spacer(modifier = Modifier.width(15.dp))

                        // Only the first configured locale is checked: the title is uppercased for
                        // every language except Arabic, whose script has no letter case.
                        val isArabic = LocalConfiguration.current.locales.get(0).language == "ar"
                        val txt = stringResource(2131820899)
                        val showText = if (isArabic) txt else txt.uppercase()
                        Text(
                            text = showText,
                            color = Color.White,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 2.sp,
                        )
                    }
                }
                // The 40 dp gap sits between the header and the list area.
                Spacer(modifier = Modifier.height(40.dp))
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                    // The callback is rebuilt only when uiState, focusState, tabState or
                    // selectionState change identity. Replacing rowState, loadingState, errorState
                    // or imageCache keeps the old instance.
                    val content = remember(uiState, focusState, tabState, selectionState) {
                        // The star-projected states are cast to MutableState<Any?>. They are
                        // passed in the order ui, focus, row, tab, loading, selection, error, then
                        // the FocusRequester, which differs from the order of this class's fields.
                        CategoryCallback(uiState as MutableState<Any?>, focusState as MutableState<Any?>, rowState as MutableState<Any?>, tabState as MutableState<Any?>, loadingState as MutableState<Any?>, selectionState as MutableState<Any?>, errorState as MutableState<Any?>, imageCache)
                    }
                    // The callback object is cast to a LazyListScope extension function and used
                    // as the list content; a ClassCastException is thrown if it is not of that
                    // function type.
                    LazyColumn(
                        modifier = Modifier.width(650.dp).padding(horizontal = 20.dp),
                        contentPadding = PaddingValues(bottom = 60.dp),
                        verticalArrangement = Arrangement.spacedBy(15.dp),
                        content = content as LazyListScope.() -> Unit,
                    )
                }
            }
        }
    }
}
