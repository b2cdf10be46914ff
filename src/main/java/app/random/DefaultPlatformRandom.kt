/*
 * Feeds every BaseRandom operation from the Random that threadLocalRandom's get() returns, fetched
 * again on each access.
 */
package app.random

import app.platform.SettingsUiState
import java.util.Random

class DefaultPlatformRandom : BaseRandom() {
    @JvmField
    val threadLocalRandom: SettingsUiState<Random> = SettingsUiState<Random>(1)

    override val javaRandom: Random get() = threadLocalRandom.get() as Random
}
