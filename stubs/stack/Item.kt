// Stand-in that compiles and never runs: Compose's composition-trace entries, for app/dispatch/TaskInvoker.
package stack

class Item(@JvmField val position: Any?, source: Any?, @JvmField val key: Int?)

class ItemList(items: List<*>)
