/*
 * Holds the activation screen's injected managers and its UI state. The state sits in a mutable
 * flow that code in the same module can write, while the screen gets it as a read-only StateFlow.
 */
package com.altaro.app.tv.ui.auth

import androidx.lifecycle.ViewModel
import app.ui.auth.ActivationUiState
import com.google.firebase.firestore.FirebaseFirestore
import com.altaro.app.tv.data.remote.ActivationManager
import com.altaro.app.tv.data.remote.FirebaseSyncManager
import com.altaro.app.tv.data.remote.RemoteConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ActivationViewModel @Inject constructor(
    internal val activationManager: ActivationManager,
    internal val syncManager: FirebaseSyncManager,
    internal val firestore: FirebaseFirestore,
    internal val remoteConfig: RemoteConfigManager
) : ViewModel() {

    /**
     * Internal, so module code holding this view model can push new activation states; uiState
     * wraps this same flow.
     */
    internal val _uiState = MutableStateFlow(ActivationUiState())
    val uiState: StateFlow<ActivationUiState> = _uiState

}
