/*
 * Holds keyboard settings in which only keyboardType and imeAction vary per instance, while the
 * other four fields are fixed at -1 or null. equals, hashCode and toString combine all of them, so
 * instances compare by value.
 */
package app.data

import g1.i_2
import g1.k_2
import g1.l_2
import i1.b_2

class KeyboardOptions(
    val keyboardType: Int = 0,
    val imeAction: Int = -1
) {
    val capitalization: Int = -1
    val autoCorrectEnabled: Boolean? = null
    val showKeyboardOnFocus: Boolean? = null
    val hintLocales: b_2? = null

    companion object {
        /**
         * Default uses keyboardType 0 and imeAction -1, so it equals any KeyboardOptions() built
         * with no arguments.
         */
        val Default = KeyboardOptions()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardOptions) return false
        // capitalization, keyboardType and imeAction are compared through k_2.a, l_2.a and i_2.a
        // rather than with !=, so those calls decide equality for the Int fields.
        if (!k_2.a(capitalization, other.capitalization)) return false
        if (autoCorrectEnabled != other.autoCorrectEnabled) return false
        if (!l_2.a(keyboardType, other.keyboardType)) return false
        if (!i_2.a(imeAction, other.imeAction)) return false
        if (showKeyboardOnFocus != other.showKeyboardOnFocus) return false
        if (hintLocales != other.hintLocales) return false

        return true
    }

    override fun hashCode(): Int {
        var result = capitalization.hashCode()
        result = 31 * result + (autoCorrectEnabled?.hashCode() ?: 0)
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + imeAction.hashCode()
        // platform IME options are always null and contribute 0
        result = 31 * result
        result = 31 * result + (showKeyboardOnFocus?.hashCode() ?: 0)
        // hintLocales contributes the hash of its f field, not of the object itself.
        result = 31 * result + (hintLocales?.f?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "KeyboardOptions(" +
            "capitalization=${k_2.b(capitalization)}, " +
            "autoCorrectEnabled=$autoCorrectEnabled, " +
            "keyboardType=${l_2.b(keyboardType)}, " +
            "imeAction=${i_2.b(imeAction)}, " +
            "platformImeOptions=null, " +
            "showKeyboardOnFocus=$showKeyboardOnFocus, " +
            "hintLocales=$hintLocales" +
            ")"
    }
}
