package app.zenrenor

/** The state whose isError colours a status banner (AdminSettingsLambda kind 1): the playlists screen's, which pairs its
 * message with it (ClearStatusJob). */
typealias FeedbackState = PlaylistUiState
