package app.ui.categories

import D0.f_2

/**
 * Data class equality compares all five fields, count included.
 */
data class SidebarSection(
    val id: String,
    val label: String,
    val icon: f_2,
    val enabled: Boolean,
    val count: Int,
)
