package com.altaro.app.tv

import androidx.compose.runtime.Composable
import app.di.AppContentLambda

/** MainActivity's Compose root: the app's content (AppContentLambda mode 0). */
@Composable
fun SharedScreen() = AppContentLambda.contentInstance()
