// Stand-in that compiles and never runs: androidx.core's SDK extension-level lookup, called by platform/version/VersionCompat.
package platform.version

object VersionLevels {
    fun register(level: Int) {
    }
}
