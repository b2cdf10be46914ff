// Stand-in that compiles and never runs: material3's TextField, its defaults and colours under the invented names that app/di/ScreenComposables
// calls.
package material

class TextFieldColors

object TextFieldDefaults {
    @JvmStatic fun textFieldColors(vararg arguments: Any?) = TextFieldColors()
}

object TextFieldComposable {
    @JvmStatic fun TextField(vararg arguments: Any?) {}
}
