// Plain stand-ins that compile and never run: minified library names that only app/layout/ComposeUiHelpers names
// (R8 merged that code into the object); no job runs them.
package C0

/** Compose Painter */
abstract class b_2

/** BitmapPainter(image, srcOffset, srcSize) */
class a_2(image: x0.f_2, offset: Long, size: Long) : b_2()
