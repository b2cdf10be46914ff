// Stand-in that compiles and never runs: Kotlin's Unit under the invented name that app/di/ScreenComposables returns.
package common

class Unit {
    companion object {
        @JvmField val Instance = Unit()
    }
}
