/*
 * Immutable data class for an account; only name and type are required, and every other field has
 * a default.
 */
package com.altaro.app.tv.domain.model

data class Account(
    val id: Long = 0,
    val name: String,
    val type: String,
    val serverUrl: String? = null,
    val username: String? = null,
    val password: String? = null,
    val m3uUrl: String? = null,
    val expDate: String? = null,
    val manualExpDate: String? = null
)
