/*
 * Variants 0 to 7, 9 to 11 and 14 to 17 cast p1 to h_2 and set arg.a.s; 18 to 22 and any unmatched
 * value set X.a to true; 23 to 28 call K_2.b with a route and a nested instance of this class; 8,
 * 12 and 13 ignore p1 and return a built value, the rest Unit.
 */
package app.navigation

import androidx.navigation.K_2
import androidx.navigation.T_2
import androidx.navigation.X
import androidx.navigation.h_2

import r.G_2

import s.e_2

class NavArgumentConfigurator(val variant: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> (p1 as h_2).let { arg ->
                arg.a.s = T_2.i
                // Variants 0, 1, 4, 5, 6, 7, 11, 15 and 17 follow the s assignment with a(""),
                // while 2, 3, 10, 14 and 16 stop after it.
                arg.a("")
            }
            1 -> (p1 as h_2).let { arg ->
                arg.a.s = T_2.i
                arg.a("")
            }
            2 -> (p1 as h_2).let { arg ->
                arg.a.s = T_2.i
            }
            3 -> (p1 as h_2).let { arg ->
                arg.a.s = T_2.i
            }
            4 -> (p1 as h_2).let { arg ->
                arg.a.s = T_2.i
                arg.a("")
            }
            5 -> (p1 as h_2).let { arg ->
                arg.a.s = T_2.i
                arg.a("")
            }
            6 -> (p1 as h_2).let { arg ->
                arg.a.s = T_2.i
                arg.a("")
            }
            7 -> (p1 as h_2).let { arg ->
                arg.a.s = T_2.i
                arg.a("")
            }
            // Variants 8 and 13 build the same d result and 12 builds c from identical arguments;
            // each returns it directly, skipping the Unit return below.
            8 -> return G_2.d(e_2.p(400, 0, null, 6), 2)
            // Variant 9 is the only h_2 branch setting T_2.g and passing false to a instead of an
            // empty string.
            9 -> (p1 as h_2).let { arg ->
                arg.a.s = T_2.g
                arg.a(false)
            }
            10 -> (p1 as h_2).let { arg ->
                arg.a.s = T_2.i
            }
            11 -> (p1 as h_2).let { arg ->
                arg.a.s = T_2.i
                arg.a("")
            }
            12 -> return G_2.c(e_2.p(400, 0, null, 6), 2)
            13 -> return G_2.d(e_2.p(400, 0, null, 6), 2)
            14 -> (p1 as h_2).let { arg ->
                arg.a.s = T_2.i
            }
            15 -> (p1 as h_2).let { arg ->
                arg.a.s = T_2.i
                arg.a("")
            }
            16 -> (p1 as h_2).let { arg ->
                arg.a.s = T_2.i
            }
            17 -> (p1 as h_2).let { arg ->
                arg.a.s = T_2.i
                arg.a("")
            }
            18 -> (p1 as X).let { arg ->
                arg.a = true
            }
            19 -> (p1 as X).let { arg ->
                arg.a = true
            }
            20 -> (p1 as X).let { arg ->
                arg.a = true
            }
            21 -> (p1 as X).let { arg ->
                arg.a = true
            }
            22 -> (p1 as X).let { arg ->
                arg.a = true
            }
            // Variants 23 to 28 nest configurators 22, 18, 19, 20, 21 and 29 in that order; 26 and
            // 28 use the "activation" route, the rest "splash".
            23 -> (p1 as K_2).let { builder ->
                builder.b("splash", NavArgumentConfigurator(22))
            }
            24 -> (p1 as K_2).let { builder ->
                builder.b("splash", NavArgumentConfigurator(18))
            }
            25 -> (p1 as K_2).let { builder ->
                builder.b("splash", NavArgumentConfigurator(19))
            }
            26 -> (p1 as K_2).let { builder ->
                builder.b("activation", NavArgumentConfigurator(20))
            }
            27 -> (p1 as K_2).let { builder ->
                builder.b("splash", NavArgumentConfigurator(21))
            }
            // Variant 29 has no branch of its own, so the configurator nested here lands in else
            // and sets X.a to true like 18 to 22.
            28 -> (p1 as K_2).let { builder ->
                builder.b("activation", NavArgumentConfigurator(29))
            }
            else -> (p1 as X).let { arg ->
                arg.a = true
            }
        }
        return Unit
    }
}
