package app.layout

import androidx.activity.compose.BackHandler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LiveTv
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import c0.compose
import c0.q_2

object ScreenSupport {
    /**
     * The view model of [modelClass] in [owner]'s store, made by [factory] (or the owner's default factory)
     * when the store does not hold one yet.
     */
    @JvmStatic
    fun createViewModel(modelClass: Class<out ViewModel>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?,
            extras: CreationExtras, composer: q_2): ViewModel {
        val provider = when {
            factory != null -> ViewModelProvider.create(owner.viewModelStore, factory, extras)
            owner is HasDefaultViewModelProviderFactory -> ViewModelProvider.create(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
            else -> ViewModelProvider.create(owner)
        }
        return provider[modelClass]
    }

    /** BackHandler(enabled, onBack) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun backHandler(enabled: Boolean, onBack: () -> Any?, composer: q_2, changed: Int, defaults: Int) =
        composer.compose { BackHandler(enabled) { onBack() } }

    /** The favourites sidebar's Live TV icon. */
    @JvmStatic
    fun liveTvIcon() = Icons.Filled.LiveTv
}
