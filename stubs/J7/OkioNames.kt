// Plain stand-ins that compile and never run: minified library names that only app/layout/ComposeUiHelpers names
// (R8 merged that code into the object); no job runs them.
package J7

/** okio Path */
class D_2

/** okio FileMetadata */
class M_2(@JvmField val b: Boolean)

/** okio FileSystem */
abstract class s_2 {
    abstract fun d(dir: D_2): List<D_2>
    abstract fun e(path: D_2): M_2
    abstract fun a(path: D_2)
}
