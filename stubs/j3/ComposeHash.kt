// Stand-in for an R8 outline class: the key-down check of the project's key handlers (as j3.a_2.v).
package j3

import android.view.KeyEvent

object ComposeHash {
    @JvmStatic fun v(event: KeyEvent, name: String, same: KeyEvent, type: Int) = a_2.v(event, name, same, type)
}
