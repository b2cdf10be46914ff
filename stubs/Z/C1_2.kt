// Stand-in for Compose's minified material3 AlertDialog, Button, IconButton, SnackbarHost and RadioButtonDefaults (in an R8-merged holder); hands on to
// androidx.compose.material3.
package Z

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import c0.compose
import c0.q_2

object C1_2 {
    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, colours…) */
    @JvmStatic
    fun a(onDismiss: () -> Any?, confirm: Any, modifier: Modifier?, dismiss: Any?, icon: Any?, title: Any?, text: Any?,
          shape: Shape?, container: Long, iconColor: Long, titleColor: Long, textColor: Long, elevation: Float,
          properties: DialogProperties?, composer: q_2, changed: Int, changed1: Int, defaults: Int) = composer.compose {
        AlertDialog(
            { onDismiss() }, slot(confirm)!!, modifier ?: Modifier, slot(dismiss), slot(icon), slot(title), slot(text),
            shape ?: AlertDialogDefaults.shape, color(container, defaults.given(8), AlertDialogDefaults.containerColor),
            color(iconColor, defaults.given(9), AlertDialogDefaults.iconContentColor),
            color(titleColor, defaults.given(10), AlertDialogDefaults.titleContentColor),
            color(textColor, defaults.given(11), AlertDialogDefaults.textContentColor),
            if (defaults.given(12)) elevation.dp else AlertDialogDefaults.TonalElevation, properties ?: DialogProperties()
        )
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    @JvmStatic
    fun b(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
          border: BorderStroke?, padding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
          composer: q_2, changed: Int, defaults: Int) = composer.compose {
        // a real composable lambda reads as a Function2 to Kotlin's arity check, so it is called as itself
        @Suppress("UNCHECKED_CAST")
        val body = content as? ComposableLambda ?: content as Function3<Any?, Any?, Any?, Any?>
        Button(
            { onClick() }, modifier ?: Modifier, !defaults.given(2) || enabled, shape ?: ButtonDefaults.shape,
            colors ?: ButtonDefaults.buttonColors(), null, border, padding ?: ButtonDefaults.ContentPadding, interactionSource
        ) { if (body is ComposableLambda) body(this, currentComposer, 0) else body(this, q_2.wrap(currentComposer), 0) }
    }

    /** RadioButtonDefaults.colors(selectedColor, unselectedColor), the disabled colours at their defaults */
    @JvmStatic
    fun l(selected: Long, unselected: Long, composer: q_2): RadioButtonColors {
        var colors: RadioButtonColors? = null
        composer.compose { colors = RadioButtonDefaults.colors(Color(selected.toULong()), Color(unselected.toULong())) }
        return colors!!
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    @JvmStatic
    fun j(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
          border: BorderStroke?, padding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
          composer: q_2, changed: Int, defaults: Int) = composer.compose {
        TextButton({ onClick() }, modifier ?: Modifier, !defaults.given(2) || enabled, shape ?: ButtonDefaults.textShape,
            colors ?: ButtonDefaults.textButtonColors(), null, border, padding ?: ButtonDefaults.TextButtonContentPadding,
            interactionSource, rowContent(content))
    }

    /** a button's content as the files hand it: a real composable lambda runs as itself, a compiled-form one on the stand-in */
    @Suppress("UNCHECKED_CAST")
    private fun rowContent(content: Any): @Composable RowScope.() -> Unit = {
        if (content is ComposableLambda) content(this, currentComposer, 0)
        else (content as Function3<Any?, Any?, Any?, Any?>)(this, q_2.wrap(currentComposer), 0)
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content);
     *  R8 dropped its constant $default (enabled, colors, elevation, border and padding at their defaults) */
    @JvmStatic
    fun h(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
          border: BorderStroke?, padding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
          composer: q_2, changed: Int) = composer.compose {
        OutlinedButton({ onClick() }, modifier ?: Modifier, shape = shape ?: ButtonDefaults.outlinedShape,
            interactionSource = interactionSource, content = rowContent(content))
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    @JvmStatic
    fun f(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: MutableInteractionSource?,
          content: Any, composer: q_2, changed: Int, defaults: Int) = composer.compose {
        androidx.compose.material3.IconButton({ onClick() }, modifier ?: Modifier, !defaults.given(2) || enabled,
            interactionSource = interactionSource) { slot(content)!!() }
    }

    /** SnackbarHost(hostState, modifier, snackbar), the snackbar at its default */
    @JvmStatic
    fun i(hostState: androidx.compose.material3.SnackbarHostState, modifier: Modifier?, snackbar: Any?, composer: q_2, changed: Int,
          defaults: Int) = composer.compose { androidx.compose.material3.SnackbarHost(hostState, modifier ?: Modifier) }

    /** HorizontalDivider(modifier, thickness, color) */
    @JvmStatic
    fun e(modifier: Modifier?, thickness: Float, color: Long, composer: q_2, changed: Int, defaults: Int) = composer.compose {
        androidx.compose.material3.HorizontalDivider(modifier ?: Modifier,
            if (defaults.given(1)) thickness.dp else androidx.compose.material3.DividerDefaults.Thickness,
            color(color, defaults.given(2), androidx.compose.material3.DividerDefaults.color))
    }
}
