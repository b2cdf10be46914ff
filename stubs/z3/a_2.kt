// Stand-in that compiles and never runs: androidx.sqlite's minified SQLiteConnection and statement, as the Room query branches of A/DispatchFunction
// call them; Room's generated DAOs do that work in the app.
package z3

interface a_2 {
    interface Statement : AutoCloseable {
        fun d(): Boolean
        fun b(index: Int): String
        fun getLong(index: Int): Long
        fun isNull(index: Int): Boolean
    }

    fun d(sql: String): Statement
}
