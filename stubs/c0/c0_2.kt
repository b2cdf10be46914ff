// Stand-in for Compose's minified ParcelableSnapshotMutableIntState; hands on to androidx.compose.runtime.mutableIntStateOf.
package c0

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class c0_2(value: Int) : MutableIntState by mutableIntStateOf(value) {
    /** getIntValue() */
    fun g() = intValue

    /** setIntValue(value) */
    fun h(value: Int) {
        intValue = value
    }
}
