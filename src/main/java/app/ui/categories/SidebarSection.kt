/*
 * Value holder for one sidebar entry, with equality and copy generated by the data class.
 */
package app.ui.categories

import androidx.compose.ui.graphics.vector.ImageVector

data class SidebarSection(
    val id: String,
    val label: String,
    val icon: ImageVector,
    val enabled: Boolean,
    val count: Int,
)
