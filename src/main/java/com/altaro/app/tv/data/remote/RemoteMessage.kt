package com.altaro.app.tv.data.remote

import com.google.firebase.Timestamp

/**
 * Free Trial เท่านั้น
 * ใช้สำหรับประกาศ / แนะนำ / อัปเดตข่าว
 */
data class RemoteMessage(
    val id: String = "",
    val title: String = "",
    val text: String = "",
    val imageUrl: String? = null,
    val isActive: Boolean = false,
    val targetType: String = "ALL_TRIAL",
    val targetDevices: List<String> = emptyList(),
    val updatedAt: Timestamp? = null
)
