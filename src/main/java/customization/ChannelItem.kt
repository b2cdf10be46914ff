package customization

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A channel as its logo card (app.ui.admin.MultiModeContent mode 2) shows it: its [name] and [logo]. */
class ChannelItem(val name: String, val logo: String?)

/** The check mark on a selected channel's logo card. */
val SelectionMarkContent: @Composable () -> Unit = { Icon(Icons.Filled.Check, null, tint = Color.White) }
