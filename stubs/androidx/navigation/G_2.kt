// Stand-in for navigation's minified NavHostController; hands on to androidx.navigation.NavController.
package androidx.navigation

class G_2(val real: NavController) {
    /** popBackStack() */
    fun n(): Boolean = real.popBackStack()
}
