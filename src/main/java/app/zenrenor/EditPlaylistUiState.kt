/*
 * Immutable form state whose defaults are loading true, saving false, empty text fields, type
 * "xtream" and no error.
 */
package app.zenrenor

data class EditPlaylistUiState(
    val loading: Boolean = true,
    val saving: Boolean = false,
    val name: String = "",
    val serverUrl: String = "",
    val username: String = "",
    val password: String = "",
    val type: String = "xtream",
    val error: String? = null,
)
