/*
 * Settings data access object with one Options adapter, built with 6.
 */
package app.customization.dao

import p3.x

class SettingsDao(val db: x) : SettingsStore {
    val insertAdapter: Options = Options(6)
}
