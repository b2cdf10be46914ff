// Plain stand-ins that compile and never run: minified library names that only app/layout/ComposeUiHelpers names
// (R8 merged that code into the object); no job runs them.
package W0

import androidx.compose.runtime.staticCompositionLocalOf

/** the composition locals painterResource reads: context (b), resources (c), vector cache (d), value cache (e) */
object AndroidCompositionLocals_androidKt {
    @JvmField val b = androidx.compose.ui.platform.LocalContext
    @JvmField val c = staticCompositionLocalOf<Any?> { null }
    @JvmField val d = staticCompositionLocalOf<Any?> { null }
    @JvmField val e = staticCompositionLocalOf<Any?> { null }
}

/** ResourceIdCache and its id-keyed map */
class d_2 { @JvmField val a = IdMap() }

class IdMap {
    @JvmField val b = IntArray(0)
    @JvmField val c = arrayOfNulls<Any?>(0)
    fun b(id: Int): Any? = null
    fun d(id: Int) = 0
}

/** ImageVectorCache, its key and entry */
class c_2 { @JvmField val a = HashMap<Any, Any?>() }

class b_2(theme: android.content.res.Resources.Theme, id: Int)

class a_2(@JvmField val a: androidx.compose.ui.graphics.vector.ImageVector, configurations: Int)
