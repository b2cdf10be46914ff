// Plain stand-ins that compile and never run: minified library names that only app/layout/ComposeUiHelpers names
// (R8 merged that code into the object); no job runs them.
package composeops

/** the slot writer that setLocal and setTwoLocals write into */
class K_2 {
    @JvmField val o = arrayOfNulls<Any?>(0)
    @JvmField var p = 0
    @JvmField val k = arrayOf<Frame>()
    @JvmField var l = 0
}

class Frame { @JvmField var c = 0 }
