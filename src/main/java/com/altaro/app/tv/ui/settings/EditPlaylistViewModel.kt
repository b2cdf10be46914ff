/*
 * A Hilt view model with no dependencies, state or methods.
 */
package com.altaro.app.tv.ui.settings

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditPlaylistViewModel @Inject constructor(
) : ViewModel() {
}
