package app.movies.categories

import styles.OptionStyles

/** The option cards' style under the name SettingsItemContent's first pair reads; it is [OptionStyles.style]. */
object OptionDefaults {
    @JvmField val style = OptionStyles.style
}
