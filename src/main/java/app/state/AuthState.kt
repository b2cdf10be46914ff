package app.state

/** The sign-in state under the name ComposeContentLambda uses: it is [app.ui.auth.AuthUiState]. */
typealias AuthState = app.ui.auth.AuthUiState
