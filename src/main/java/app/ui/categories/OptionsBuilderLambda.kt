package app.ui.categories

import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import androidx.navigation.h_2

/** 23: a popUpTo that keeps its destination (the graph's navigation options); 28: the player's mediaId argument; 29: its startPos (a Long, 0 unless given). */
class OptionsBuilderLambda(private val variant: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            23 -> (p1 as PopUpToBuilder).inclusive = false
            28 -> (p1 as h_2).let { it.a.s = NavType.StringType; it.a("") }
            else -> (p1 as h_2).let { it.a.s = NavType.LongType; it.a(0L) }
        }
        return Unit
    }
}
