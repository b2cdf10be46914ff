// Stand-in that compiles and never runs: Compose's Offset (its packed value) as app/player/ui/SeekLambda's tap branch reads it.
package geometry

class PackedPoint(val packedValue: Long)
