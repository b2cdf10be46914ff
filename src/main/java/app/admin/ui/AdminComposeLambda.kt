/*
 * Provides the bodies of several composable lambdas, chosen by caseId. Each takes a parameter, a
 * GroupComposer and an int of change flags, and they cover a tinted content draw, icons from a
 * Drawable or a RemoteAction, a top-bar icon button, a translucent overlay spacer, and an
 * account-dependent label. Every branch first checks the flags against the composer to choose
 * between emitting content and skipToGroupEnd. The button and overlay branches keep a remembered
 * value that is rebuilt only when its keys change or the slot still holds ComposerSentinel.EMPTY.
 */
package app.admin.ui

import app.ui.admin.AdminActionLambda as AdminClickAction
import adminpanel.AdminContentLambdas
import android.app.RemoteAction
import android.graphics.drawable.Drawable
import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.ui.admin.AdminViewModel
import foundation.Backgrounds
import graphics.ColorValue
import graphics.LayerModifiers
import layout.ConstraintsScope
import layout.LayoutLambda
import layout.Sizing
import layout.Spacers
import material.Buttons
import material.Labels
import motion.AnimationHandle
import resources.Strings
import runtime.ComposerSentinel
import runtime.GroupComposer
import shapes.Shapes
import text.FontWeights
import widgets.ColoredContent
import java.util.Locale

/** Composable lambda bodies, selected by [caseId]. */
class AdminComposeLambda(
    val target: Any?,
    val caseId: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseId) {
            0 -> {
                val color = (p1 as ColorValue).value
                val composer = p2 as GroupComposer
                var flags = (p3 as Number).toInt()
                // When bits 0x6 are zero, the caller gave no change state for the color, so the
                // composer compares it: 4 marks it as changed and 2 as unchanged.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changedValue(color)) 4 else 2
                }
                // Under mask 0x13, a value of 18 means the color is unchanged with bit 16 set.
                // shouldExecute weighs that together with bit 1.
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // Shifting left by 3 and masking with 0x70 moves the color's change bits into
                    // the callee's parameter slot. For example, flags 4 gives 32.
                    TintedContent.draw((target as ColoredContent).content, color, composer, (flags shl 3) and 0x70)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p2 as GroupComposer
                val flags = (p3 as Number).toInt()
                // A value of 16 under mask 0x11 means bit 16 is set and bit 1 is clear, which is
                // the case in which the composer may skip.
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    ActionIcons.fromDrawable(target as Drawable, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = p2 as GroupComposer
                val flags = (p3 as Number).toInt()
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    ActionIcons.fromIcon((target as RemoteAction).icon, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = p2 as GroupComposer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The remembered click action is looked up inside its own replace group, which
                    // endGroup closes before the button is emitted.
                    composer.startReplaceGroup(-199051069)
                    val viewModel = target as AdminViewModel
                    val changed = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    // A new click action is built only when the view model instance changed or
                    // nothing is remembered yet. Otherwise the same instance is reused across
                    // recompositions.
                    if (changed || onClick === ComposerSentinel.EMPTY) {
                        onClick = AdminClickAction(viewModel, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endGroup(false)
                    Buttons.iconButton(
                        onClick as Function0<*>, null, false, null, null, AdminContentLambdas.topBarAction,
                        composer, 196608, 30
                    )
                }
            }
            4 -> {
                val scope = p1 as ConstraintsScope
                val composer = p2 as GroupComposer
                var flags = (p3 as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                if ((flags and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Sizing.fillFraction(Sizing.baseModifier, 0.12F)
                    composer.startReplaceGroup(1686981455)
                    val scopeChanged = (flags and 0xe) == 4
                    val animation = target as AnimationHandle
                    val changed = scopeChanged or composer.changed(animation)
                    var layerBlock = composer.rememberedValue()
                    // The layer block is rebuilt when the scope or the animation handle changed,
                    // and reused otherwise.
                    if (changed || layerBlock === ComposerSentinel.EMPTY) {
                        layerBlock = LayoutLambda(23, scope, animation)
                        composer.updateRememberedValue(layerBlock)
                    }
                    composer.endGroup(false)
                    Spacers.spacer(
                        Backgrounds.background(
                            LayerModifiers.layer(modifier, layerBlock as Function1<*, *>),
                            ColorValue.withAlpha(0.65F, ColorValue.baseColor),
                            Shapes.defaultShape()
                        ),
                        composer,
                        0
                    )
                }
            }
            else -> {
                val composer = p2 as GroupComposer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val label: String
                    // Label depends on whether an account is present.
                    if ((target as AccountEntity?) == null) {
                        // Each branch opens a replace group with its own key, so switching between
                        // the account and no-account label swaps the groups.
                        composer.startReplaceGroup(162242708)
                        // Locale.ROOT makes the uppercasing independent of the device locale.
                        label = Strings.stringOf(2131820927, composer).uppercase(Locale.ROOT)
                    } else {
                        composer.startReplaceGroup(162244532)
                        label = Strings.stringOf(2131820980, composer).uppercase(Locale.ROOT)
                    }
                    composer.endGroup(false)
                    Labels.text(
                        label, null, 0L, 0L, null, FontWeights.strong, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 196608, 0, 131038
                    )
                }
            }
        }
    }
}
