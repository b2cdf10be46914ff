// Stand-in that compiles and never runs: androidx.room's minified SQLiteStatementUtil (getColumnIndexOrThrow), for A/DispatchFunction.
package i

object a_2 {
    @JvmStatic fun t(statement: z3.a_2.Statement, name: String): Int = 0

    /** the composition stack-trace helper that LoadErrorHandler's kind 1 calls first; a plain stand-in, no job runs it */
    @JvmStatic fun H(attach: Any?, error: Throwable) {}

    /** RoundRect.isSimple, which the border code that R8 merged into app/zenrenor/ActionDispatcher (kind 13) asks; never run */
    @JvmStatic fun C(roundRect: w0.d_2) = roundRect.e == roundRect.f && roundRect.f == roundRect.g && roundRect.g == roundRect.h
}
