// Stand-in that compiles and never runs: Compose's bring-into-view responder node, for app/dispatch/TaskInvoker.
package relocation

class Measurer(@JvmField val owner: scroll.Owner) {
    fun localRect(screen: node.Screen, layout: measure.Layout2): geometry.Coordinates? = null
}
