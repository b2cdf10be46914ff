package app.live

import app.config.LiveConfig
import app.config.LiveConfigRepository

/**
 * Caches the live configuration to avoid repeated fetches.
 */
object ConfigProvider {
    
    /**
     * Volatile makes a cached reference written on one thread visible to others. With no lock,
     * concurrent first calls may each fetch, and the last write wins.
     */
    @Volatile var cachedConfig: LiveConfig? = null
        private set

    /**
     * Get the current configuration.
     * It fetches config if not fetched yet.
     */
    suspend fun getConfig(): LiveConfig {
        val cfg = cachedConfig
        if (cfg != null) return cfg
        
        // If fetch throws, nothing is cached and the next call fetches again.
        val newCfg = LiveConfigRepository.fetch()
        cachedConfig = newCfg
        return newCfg
    }

    /**
     * Fetches the configuration again and replaces the cached one.
     */
    suspend fun refreshConfig(): LiveConfig {
        val newCfg = LiveConfigRepository.fetch()
        cachedConfig = newCfg
        return newCfg
    }
}
