// Stand-in for Compose's minified VectorKt (the vector defaults); its value is androidx.compose.ui.graphics.vector's.
package D0

object I_2 {
    /** DefaultFillType: PathFillType.NonZero, whose value is 0 */
    const val a = 0
}
