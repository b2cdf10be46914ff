/*
 * Holds the inputs for two Compose layouts and draws one of them when invoked. The first is a
 * panel with an uppercase title, Up and Down buttons, three action rows and a Close button. The
 * second is a single list row with a thumbnail or icon circle, one or two text lines and trailing
 * indicators. The two constructors store different kinds of values in the same Any?-typed fields,
 * and invoke casts each field back to the type its branch expects, so each branch must only run on
 * an instance built by the matching constructor. Variants 1 and 3 build a new instance with
 * variant 0 or 2 from the same fields and draw it inside a bordered surface.
 */
package app.zenrenor

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/**
 * Every field is a val set once by a constructor, and invoke only reads them.
 */
class ItemRowContent {
    /**
     * Picks the branch in invoke. The first constructor takes it from the caller, and the second
     * always sets 4, which falls into the else branch.
     */
    val variant: Int
    /**
     * In the panel variants this is the title and must not be null, because invoke applies !!. In
     * the row variant a non-null value is passed to AsyncImage as its model, and null switches to
     * the icon circle.
     */
    val label: String?
    val onClick: (() -> Unit)?
    val selected: Boolean
    /**
     * Holds a () -> Unit for the panel's Show/Hide row or an ImageVector for the row icon,
     * depending on which constructor built the instance.
     */
    val onToggle: Any?
    val headline: Any?
    val supportingText: Any?
    val readOnly: Boolean
    /**
     * In panel variants this is a (Boolean) -> Unit called with true by Up and false by Down. In
     * the row variant it is a State<Boolean> read by the last trailing indicator.
     */
    val state: Any?
    val highlighted: Boolean

    /**
     * Builds panel instances, and invoke uses it to create the inner variant 0 or 2 instance.
     * Every callback is non-null here, so the function casts in the panel branches receive
     * functions.
     */
    constructor(
        label: String?,
        onClick: () -> Unit,
        selected: Boolean,
        onToggle: () -> Unit,
        headline: () -> Unit,
        supportingText: () -> Unit,
        readOnly: Boolean,
        state: (Boolean) -> Unit,
        highlighted: Boolean,
        variant: Int,
    ) {
        this.variant = variant
        this.label = label
        this.onClick = onClick
        this.selected = selected
        // Stored as Any?, so the panel branches cast it back to () -> Unit before calling it.
        this.onToggle = onToggle
        this.headline = headline
        this.supportingText = supportingText
        this.readOnly = readOnly
        this.state = state
        this.highlighted = highlighted
    }

    /**
     * Builds the list row. onClick may be null, and then the row shows no More button. The icon,
     * texts and State go into the same fields the panel uses for callbacks.
     */
    constructor(
        label: String?,
        selected: Boolean,
        readOnly: Boolean,
        onClick: (() -> Unit)?,
        highlighted: Boolean,
        onToggle: ImageVector,
        headline: String,
        supportingText: String?,
        state: State<Boolean>,
    ) {
        // 4 matches none of the cases 0 to 3, so invoke draws the single row.
        variant = 4
        this.label = label
        this.selected = selected
        this.readOnly = readOnly
        this.onClick = onClick
        this.highlighted = highlighted
        // The icon is only drawn when selected is false, because a selected row shows a fixed icon
        // instead.
        this.onToggle = onToggle
        this.headline = headline
        this.supportingText = supportingText
        // Read only in the trailing indicator chain, and only after the highlighted and selected
        // checks fail.
        this.state = state
    }

    /**
     * Variants 0 and 2 draw the panel content, 1 and 3 wrap that content in a surface,
     * any other variant draws a single list row.
     */
    @Composable
    operator fun invoke() {
        // Variants 0 and 2 differ only in the composable used for the three action rows.
        when (variant) {
            0 -> Column(modifier = Modifier.padding(16.dp)) {
                // label!! throws if the label is null. Long titles are cut to one line with an
                // ellipsis.
                Text(
                    text = label!!.uppercase(),
                    modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                    color = Color(0xFFFFD600),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                HorizontalDivider(modifier = Modifier.padding(bottom = 8.dp), color = Color.White.copy(alpha = 0.05f))
                // SpaceEvenly spreads the Up and Down columns across the full width.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Cast once so both buttons call the same callback, with true for Up and false
                    // for Down.
                    val move = state as (Boolean) -> Unit
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Up is enabled only while readOnly is true. When it is false, the
                        // background turns transparent and the icon tint drops to alpha 0.2, so
                        // the button looks disabled.
                        IconButton(
                            onClick = { move(true) },
                            modifier = Modifier.size(48.dp).background(
                                if (readOnly) Color.White.copy(alpha = 0.05f) else Color.Transparent,
                                CircleShape,
                            ),
                            enabled = readOnly,
                        ) {
                            Icon(
                                Icons.Filled.KeyboardArrowUp,
                                contentDescription = null,
                                tint = if (readOnly) Color.White else Color.White.copy(alpha = 0.2f),
                            )
                        }
                        // The caption alpha follows the same flag as the button: 0.7 when enabled,
                        // 0.2 when not.
                        Text(
                            "Up",
                            color = if (readOnly) Color.White.copy(alpha = 0.7f) else Color.White.copy(alpha = 0.2f),
                            fontSize = 10.sp,
                        )
                    }
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Down is gated by highlighted in the same way that Up is gated by
                        // readOnly.
                        IconButton(
                            onClick = { move(false) },
                            modifier = Modifier.size(48.dp).background(
                                if (highlighted) Color.White.copy(alpha = 0.05f) else Color.Transparent,
                                CircleShape,
                            ),
                            enabled = highlighted,
                        ) {
                            Icon(
                                Icons.Filled.KeyboardArrowDown,
                                contentDescription = null,
                                tint = if (highlighted) Color.White else Color.White.copy(alpha = 0.2f),
                            )
                        }
                        // Same dimming as the Up caption, written as a single alpha choice.
                        Text(
                            "Down",
                            color = Color.White.copy(alpha = if (highlighted) 0.7f else 0.2f),
                            fontSize = 10.sp,
                        )
                    }
                }
                // Separates the move buttons from the action rows.
                HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp), color = Color.White.copy(alpha = 0.05f))
                // The first action row calls onClick, which must not be null here. Its label comes
                // from a string resource.
                ActionItem(b6.G_2.D(), stringResource(2131820920), onClick = onClick!!)
                // selected switches the icon, label and tint together. True gives "Show" in
                // yellow, false gives "Hide" in white. Both states call onToggle.
                ActionItem(
                    if (selected) V.c_2.x0() else V.d_2.I(),
                    if (selected) "Show" else "Hide",
                    if (selected) Color(0xFFFFD600) else Color.White,
                    onToggle as () -> Unit,
                )
                // The third row is tinted pink and calls the headline field as its callback.
                ActionItem(a.a_2.o(), stringResource(2131820667), Color(0xFFE91E63), headline as () -> Unit)
                Spacer(modifier = Modifier.height(8.dp))
                // The Close button calls the supportingText field as its callback and is centred
                // within the column.
                Button(
                    onClick = supportingText as () -> Unit,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                ) {
                    Text("Close")
                }
            }
            // Variant 1 draws a dark rounded surface with a faint border, 300 dp wide, whose
            // height follows its content.
            1 -> Surface(
                modifier = Modifier.width(300.dp).wrapContentHeight(),
                shape = RoundedCornerShape(16.dp),
                color = Color(0xFF1E1E1E),
                border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f)),
            ) {
                // Recreates the panel as variant 0 from the same fields. This needs every field
                // cast to succeed, and it throws if onClick is null.
                ItemRowContent(
                    label, onClick!!, selected, onToggle as () -> Unit, headline as () -> Unit,
                    supportingText as () -> Unit, readOnly, state as (Boolean) -> Unit, highlighted, 0,
                )()
            }
            // Same layout as variant 0, except the action rows use MenuActionItem instead of
            // ActionItem.
            2 -> Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = label!!.uppercase(),
                    modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                    color = Color(0xFFFFD600),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                HorizontalDivider(modifier = Modifier.padding(bottom = 8.dp), color = Color.White.copy(alpha = 0.05f))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Same shared move callback as in variant 0.
                    val move = state as (Boolean) -> Unit
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Enabled only while readOnly is true, as in variant 0.
                        IconButton(
                            onClick = { move(true) },
                            modifier = Modifier.size(48.dp).background(
                                if (readOnly) Color.White.copy(alpha = 0.05f) else Color.Transparent,
                                CircleShape,
                            ),
                            enabled = readOnly,
                        ) {
                            Icon(
                                Icons.Filled.KeyboardArrowUp,
                                contentDescription = null,
                                tint = if (readOnly) Color.White else Color.White.copy(alpha = 0.2f),
                            )
                        }
                        Text(
                            "Up",
                            color = if (readOnly) Color.White.copy(alpha = 0.7f) else Color.White.copy(alpha = 0.2f),
                            fontSize = 10.sp,
                        )
                    }
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Enabled only while highlighted is true, as in variant 0.
                        IconButton(
                            onClick = { move(false) },
                            modifier = Modifier.size(48.dp).background(
                                if (highlighted) Color.White.copy(alpha = 0.05f) else Color.Transparent,
                                CircleShape,
                            ),
                            enabled = highlighted,
                        ) {
                            Icon(
                                Icons.Filled.KeyboardArrowDown,
                                contentDescription = null,
                                tint = if (highlighted) Color.White else Color.White.copy(alpha = 0.2f),
                            )
                        }
                        Text(
                            "Down",
                            color = Color.White.copy(alpha = if (highlighted) 0.7f else 0.2f),
                            fontSize = 10.sp,
                        )
                    }
                }
                HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp), color = Color.White.copy(alpha = 0.05f))
                // Needs onClick to be non-null, as in variant 0.
                MenuActionItem(b6.G_2.D(), stringResource(2131820920), onClick = onClick!!)
                // Same Show/Hide switch on selected as in variant 0.
                MenuActionItem(
                    if (selected) V.c_2.x0() else V.d_2.I(),
                    if (selected) "Show" else "Hide",
                    if (selected) Color(0xFFFFD600) else Color.White,
                    onToggle as () -> Unit,
                )
                MenuActionItem(a.a_2.o(), stringResource(2131820667), Color(0xFFE91E63), headline as () -> Unit)
                Spacer(modifier = Modifier.height(8.dp))
                // The Close button again calls the supportingText field as its callback.
                Button(
                    onClick = supportingText as () -> Unit,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                ) {
                    Text("Close")
                }
            }
            // Variant 3 draws the same surface as variant 1 but wraps variant 2.
            3 -> Surface(
                modifier = Modifier.width(300.dp).wrapContentHeight(),
                shape = RoundedCornerShape(16.dp),
                color = Color(0xFF1E1E1E),
                border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f)),
            ) {
                ItemRowContent(
                    label, onClick!!, selected, onToggle as () -> Unit, headline as () -> Unit,
                    supportingText as () -> Unit, readOnly, state as (Boolean) -> Unit, highlighted, 2,
                )()
            }
            else -> Row(
                modifier = Modifier.padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A non-null label is loaded as a 44 dp image. If loading fails, a drawable
                // resource is shown instead.
                if (label != null) {
                    AsyncImage(
                        model = label,
                        contentDescription = null,
                        modifier = Modifier.size(44.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(Color.DarkGray.copy(alpha = 0.2f), RectangleShape),
                        error = painterResource(2131230937),
                        contentScale = ContentScale.Fit,
                    )
                    // Keeps a 15 dp gap between the image and the texts, matching the icon path.
                    Spacer(modifier = Modifier.width(15.dp))
                } else {
                    // A 40 dp circle stands in for the image. A selected row gets a faint yellow
                    // fill, and any other row gets a faint white fill.
                    Box(
                        modifier = Modifier.size(40.dp).background(
                            if (selected) Color(0xFFFFD600).copy(alpha = 0.15f) else Color.White.copy(alpha = 0.08f),
                            CircleShape,
                        ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The ImageVector cast in onToggle only runs when selected is false.
                        // Otherwise a fixed icon is used.
                        Icon(
                            imageVector = if (selected) V.d_2.E() else onToggle as ImageVector,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = if (selected) Color(0xFFFFD600) else Color.White.copy(alpha = 0.4f),
                        )
                    }
                    Spacer(modifier = Modifier.width(15.dp))
                }
                // weight(1f) gives the texts all remaining width, which pushes the More button and
                // indicators to the end of the row.
                Column(modifier = Modifier.weight(1f)) {
                    // The cast expects a String, and the second constructor requires a non-null
                    // one.
                    Text(
                        text = headline as String,
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // A null subtitle leaves a single text line, which centres vertically in the
                    // row.
                    val subtitle = supportingText as String?
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            color = Color.White.copy(alpha = 0.5f),
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
                // The More button appears only when the row is not read-only and onClick is set.
                if (!readOnly) {
                    if (onClick != null) {
                        IconButton(onClick = onClick, modifier = Modifier.size(40.dp)) {
                            Icon(Icons.Filled.MoreVert, contentDescription = null)
                        }
                    }
                }
                // Only the first matching indicator is drawn. With highlighted and readOnly both
                // true, a white circle with a red icon appears even if selected is true. With only
                // selected true, a yellow icon appears.
                if (highlighted && readOnly) {
                    Box(
                        modifier = Modifier.padding(start = 8.dp).size(25.dp).background(Color.White, CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            a.a_2.o(),
                            contentDescription = "Marked for deletion",
                            modifier = Modifier.size(16.dp),
                            tint = Color(0xFFE53935),
                        )
                    }
                } else if (selected) {
                    // Shown for selected rows unless the highlighted and readOnly check above
                    // matched first.
                    Icon(
                        V.d_2.H(),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color(0xFFFFD600),
                    )
                } else if ((state as State<Boolean>).value && readOnly) {
                    // Reached only when neither earlier check matched. Reading state.value here
                    // makes this row recompose when that State changes, and the icon shows only
                    // while the value is true and readOnly is set.
                    Icon(
                        V.a_2.Z(),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color.White.copy(alpha = 0.7f),
                    )
                }
            }
        }
    }
}
