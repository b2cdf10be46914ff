// Plain stand-ins that compile and never run: minified library names that only app/layout/ComposeUiHelpers names
// (R8 merged that code into the object); no job runs them.
package x0

/** Compose Brush, ShaderBrush and AndroidImageBitmap as ComposeUiHelpers.loadVectorResource names them; never run */
abstract class n_2

class o(shader: android.graphics.Shader) : n_2()

class f_2(@JvmField val a: android.graphics.Bitmap) {
    /** the bitmap's config (0, Argb8888), which app/zenrenor/ActionDispatcher kind 13 reads */
    fun a() = 0
}
