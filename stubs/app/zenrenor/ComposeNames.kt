// Stand-ins for two Compose names that app/zenrenor's compiled-form files call in the newer libraries' form: runtime
// 1.10's Composer.compositeKeyHashCode, which 1.7.6 holds as the int compoundKeyHash, and TextAlign's internal constructor.
package app.zenrenor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.text.style.TextAlign

/** the compound key hash as runtime 1.10's long (its hashCode gives the int back) */
@OptIn(InternalComposeApi::class)
val Composer.compositeKeyHashCode: Long get() = compoundKeyHash.toLong() and 0xFFFFFFFFL

/** TextAlign by its value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End */
fun TextAlign(value: Int): TextAlign = TextAlign.values()[value - 1]
