/*
 * Defines three kinds of admin action-button label and renders each inside a button's RowScope
 * content slot. The companion wraps each constant as a ready-made composable lambda, so a caller
 * can pass it straight to a button's content parameter without touching the enum.
 */
package app.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

enum class ActionButtonContent {
    SaveMessage,
    SaveAll,
    ApplyToAll;

    /** Renders the button label for this button kind. */
    @Composable
    fun RowScope.Content() {
        // The qualified this is needed because, inside the RowScope extension, a plain this is the
        // RowScope receiver rather than the enum constant.
        when (this@ActionButtonContent) {
            SaveMessage -> Text("SAVE MESSAGE", fontWeight = FontWeight.Medium)
            SaveAll -> {
                // A null contentDescription makes the icon decorative, so the text beside it
                // carries the label for accessibility.
                Icon(Icons.Default.Save, contentDescription = null)
                Spacer(Modifier.width(10.dp))
                Text("SAVE ALL CHANGES", fontWeight = FontWeight.SemiBold, fontSize = 18.sp)
            }
            ApplyToAll -> Text("APPLY TO ALL DEVICES")
        }
    }

    /** Each label as a button's content slot (AdminFormComposables, the message form's save button). */
    companion object {
        @JvmField val saveMessageButton: @Composable RowScope.() -> Unit = { with(SaveMessage) { Content() } }
        @JvmField val saveAllButton: @Composable RowScope.() -> Unit = { with(SaveAll) { Content() } }
        @JvmField val applyAllButton: @Composable RowScope.() -> Unit = { with(ApplyToAll) { Content() } }
    }
}
