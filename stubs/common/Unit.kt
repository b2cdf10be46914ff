// Stand-in that compiles and never runs: Kotlin's Unit under the invented name that app/di/ScreenComposables returns (issue 21).
package common

class Unit {
    companion object {
        @JvmField val Instance = Unit()
    }
}
