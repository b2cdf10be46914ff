package platform.version

import android.os.Build

/**
 * Pre-release codename checks. On API 30 and above, loading this object also queries the
 * levels 30, 31, 33 and 1000000.
 */
object VersionCompat {

    const val SDK_LEVEL_NONE: Int = 0

    private const val CODENAME_BAKLAVA = "BAKLAVA"

    /**
     * Whether the build codename [sdkCodename] is at or past [codename]. A released build
     * ("REL") never counts as a pre-release.
     */
    @JvmStatic
    fun isCodenameAtLeast(codename: String, sdkCodename: String): Boolean {
        // A released build has no pre-release codename, so it never counts as at or past any
        // codename.
        if ("REL" == sdkCodename) return false
        // Only BAKLAVA gets a known index (0); every other codename stays unranked as null.
        val devCodenameIndex: Int? =
            if (CODENAME_BAKLAVA == sdkCodename.uppercase()) 0 else null
        val ourCodenameIndex: Int? =
            if (CODENAME_BAKLAVA == codename.uppercase()) 0 else null
        return if (devCodenameIndex != null && ourCodenameIndex != null) {
            devCodenameIndex.compareTo(ourCodenameIndex) >= 0
        } else if (devCodenameIndex == null && ourCodenameIndex == null) {
            // When neither codename is known, they compare alphabetically ignoring case, e.g.
            // "VANILLA" against "BAKLAVA" gives true.
            sdkCodename.uppercase().compareTo(codename.uppercase()) >= 0
        } else {
            // When exactly one is known, the result is true only if the build's own codename is
            // the known one.
            devCodenameIndex != null
        }
    }

    /**
     * All four registrations share the same API 30 guard.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            VersionLevels.register(Build.VERSION_CODES.R)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            VersionLevels.register(Build.VERSION_CODES.S)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            VersionLevels.register(Build.VERSION_CODES.TIRAMISU)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            VersionLevels.register(1000000)
        }
    }
}
