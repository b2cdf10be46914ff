/*
 * Builds an updated DevicePlaylist from one edited value and passes it to onUpdate. caseIndex
 * picks which copy position receives the value, and every case returns F5.r_2.a.
 */
package app.ui.admin

import com.altaro.app.tv.ui.admin.DevicePlaylist

class PlaylistFieldUpdater(
    @JvmField val caseIndex: Int,
    @JvmField val onUpdate: U5.k_2,
    @JvmField val playlist: DevicePlaylist
) : U5.k_2 {
    // Earlier positions repeat the current values, so only the targeted field changes.
    override fun invoke(o: Any?): Any? {
        // Case 0 fills the first position with a Boolean, 1 the second, 2 the fourth, 3 the fifth
        // and any other value the sixth; the third position is never replaced here.
        when (caseIndex) {
            0 -> {
                val booleanValue = o as Boolean
                // The cast throws ClassCastException if a non-Boolean value arrives.
                val updated = playlist.copy(booleanValue)
                onUpdate.invoke(updated)
                return F5.r_2.a
            }
            1 -> {
                val it = o as String
                val updated = playlist.copy(playlist.component1(), it)
                onUpdate.invoke(updated)
                return F5.r_2.a
            }
            2 -> {
                val it = o as String
                // component3 is passed through, so the string lands in the fourth position.
                val updated = playlist.copy(playlist.component1(), playlist.component2(), playlist.component3(), it)
                onUpdate.invoke(updated)
                return F5.r_2.a
            }
            3 -> {
                val it = o as String
                val updated = playlist.copy(playlist.component1(), playlist.component2(), playlist.component3(), playlist.component4(), it)
                onUpdate.invoke(updated)
                return F5.r_2.a
            }
            else -> {
                val it = o as String
                val updated = playlist.copy(playlist.component1(), playlist.component2(), playlist.component3(), playlist.component4(), playlist.component5(), it)
                onUpdate.invoke(updated)
                return F5.r_2.a
            }
        }
    }
}
