// Stand-in that compiles and never runs: Compose's measured layout node (its packed IntSize) as app/player/ui/SeekLambda reads it.
package layout

class MeasuredNode(val measuredSize: Long)
