package app.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Context helpers: [wrap] gives a context the language chosen in the settings ("app_language" in
 * "app_settings"), and the text getters read a string resource through a context.
 */
object ContextText {

    fun wrap(base: Context): Context {
        val language = base.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
            .getString("app_language", "en") ?: "en"
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(base.resources.configuration)
        config.setLocale(locale)
        return base.createConfigurationContext(config)
    }

    fun getString(context: Context, resId: Int): String = context.getString(resId)

    fun getText(context: Context, resId: Int): String = context.getString(resId)
}
