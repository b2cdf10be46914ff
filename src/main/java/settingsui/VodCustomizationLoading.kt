package settingsui

import app.zenrenor.VodCustomizationLoader
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel

/** Loads the movie and series categories with their stored customizations into [VodCustomizationViewModel]'s state. */
suspend fun VodCustomizationViewModel.loadVodCustomization() = VodCustomizationLoader(this).load()
