package app.ui

import androidx.compose.runtime.Composable
import com.altaro.app.tv.SharedScreen

/** The app's root as a preview shows it (AppContentLambda mode 1). */
@Composable
fun PreviewScreen() = SharedScreen()
