// Stand-in that compiles and never runs: Compose's ContentInViewNode and its request queue, for app/dispatch/TaskInvoker.
package scroll

import geometry.Coordinates
import kotlin.coroutines.Continuation

class Owner {
    class Queue {
        @JvmField val items = Items()
    }

    class Items {
        @JvmField var size = 0
        @JvmField val content = arrayOfNulls<Any?>(16)
        /**
         * Gives null and removes nothing, unlike Compose's MutableVector.removeAt, which removes
         * the item and returns it.
         */
        fun removeAt(index: Int): Any? = null
    }

    @JvmField val requests = Queue()
    @JvmField val size = 0L
    @JvmField var focusPending = false
    @JvmField val focusedBounds: () -> Any? = { null }
    fun isVisible(rect: Coordinates): Boolean = true
    fun offsetFor(rect: Coordinates, size: Long, offset: Long): Long = 0L
    fun scrollDelta(spec: ScrollSpec, offset: Long): Long = 0L
}

class Waiter(@JvmField val currentBounds: () -> Any?, @JvmField val continuation: Continuation<Unit>)

class ScrollSpec

class Updatable {
    @JvmField var offset = 0L
}
