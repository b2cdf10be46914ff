package app.update

import c0.compose
import c0.q_2
import com.altaro.app.tv.SharedScreen
import k0.e_2

/** The main screen's body, which SimpleContentLambda's MainScreen composes: MainActivity's root [SharedScreen]. */
object UpdateComposableLambdas {
    @JvmField
    val content = e_2(false, 1548234016, { composer: Any?, _: Any? -> (composer as q_2).compose { SharedScreen() } })
}
