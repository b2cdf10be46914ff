/*
 * Builds the content of an action list for one item as a single layout node. The node holds an
 * uppercase title, a faint divider, four action rows labelled with the rename, move, hide_show and
 * delete (or "Undelete") strings, and a cancel button. The [kind] field chooses one of two
 * variants that differ only in the row composable, the ids given to the click callbacks and the
 * button content. Each row's click callback is remembered in its own replace group and rebuilt
 * only when [onItemClick] changes; the delete row is also rebuilt when [isDeleted] changes. Every
 * child is emitted between the node's start and endNode, so each one becomes a child of that node.
 */
package app.zenrenor

import actions.UndeleteLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.layout.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.altaro.app.tv.R
import focus.ButtonModifiers
import font.TextWeight
import foundation.BackgroundModifiers
import graphics.ColorConverter
import graphics.ColorTools
import iconpack.DeleteIcons
import icons.PlayIcons
import layout.ArrangementPresets
import layout.BoxLayout
import A.ColorProvider
import A.Modifiers
import A.RowMeasurePolicyFactory
import A.SpacerLayout
import material.ButtonComposable
import material.TextComposable
import node.ComposeNodeSetters
import runtime.ComposeNodes
import ui.AlignmentPresets
import ui.ModifierFactory
import app.customization.dao.Collector
import app.layout.ComposeUiHelpers
import app.layout.ListScrollUtils
import java.util.Locale

/**
 * Holds what both variants need. [handler] is attached to the first row only, [onItemClick] goes
 * into every row's callback, and [onDismiss] runs when the cancel button is pressed.
 */
class ActionButtonsContent(
    val label: String,
    val handler: FocusRequester,
    val onItemClick: Function1<Any?, Any?>,
    val isDeleted: Boolean,
    val onDismiss: Function0<Any?>,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * [p1] must be the Composer and [p2] a Number holding change flags, or the casts throw. Both
     * branches return Unit, whether the body was skipped or emitted.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Only kind 0 builds the dialog variant. Every other value, not just 1, falls through to
        // the menu variant in the else branch.
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Nothing is emitted and the earlier content is kept when the low two bits of the
                // flags equal 2 and the composer allows skipping. For example, flags 6 give 6 and
                // 3 = 2, so the body may be skipped; flags 5 give 1, so it always recomposes.
                if ((p2 as Number).toInt() and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier: Modifier = Modifier
                    val spacing = 8f
                    val spacedModifier = SpacerLayout.padding(modifier, spacing)
                    // Children are spaced 2 apart. The policy is built before the node starts so
                    // that the setters below can apply it to the node.
                    val measurePolicy = RowMeasurePolicyFactory.create(
                        ArrangementPresets.spacedBy(2f),
                        AlignmentPresets.columnAlignment,
                        composer,
                        6
                    )
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val compositionContext = composer.currentCompositionLocalMap
                    val materialized = ModifierFactory.materialize(composer, spacedModifier)
                    val constructor = ComposeNodeSetters.constructor
                    // A node is created only while the composer is inserting. On a later
                    // composition the existing node is reused, and the setters below apply the
                    // current measure policy, locals, key hash and modifier to it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(ComposeNodeSetters.setMeasurePolicy, composer, measurePolicy)
                    ComposeNodes.set(ComposeNodeSetters.setCompositionLocals, composer, compositionContext)
                    ComposeNodes.setCompositeKeyHash(composer, compositeKeyHash, ComposeNodeSetters.setCompositeKeyHash)
                    ComposeNodes.initialize(composer, ComposeNodeSetters.initializer)
                    ComposeNodes.set(ComposeNodeSetters.setModifier, composer, materialized)
                    // Locale.ROOT makes the uppercasing independent of the device language, so the
                    // title does not change under locale-specific case rules such as the Turkish
                    // dotted I.
                    val formattedTitle = label.uppercase(Locale.ROOT)
                    val titleColor = ColorConverter.color(4294956544L)
                    val titleFontSize = Collector.sp(12)
                    val titleWeight = TextWeight.title
                    // The title spans the full width, and its padding reuses [spacing], the same 8
                    // that pads the node itself.
                    TextComposable.text(
                        formattedTitle,
                        SpacerLayout.paddingSymmetric(Modifiers.fillMaxWidth(modifier, 1.0f), 0.0f, spacing, 1),
                        titleColor, titleFontSize, null, titleWeight, null, 0L, null,
                        TextAlign(3), 0L, 2, false, 1, 0, null, null, composer, 200112, 3120, 120272
                    )
                    // Thin separator line under the title
                    BoxLayout.box(
                        BackgroundModifiers.background(
                            Modifiers.height(Modifiers.fillMaxWidth(modifier, 1.0f), 1f),
                            ColorTools.withAlpha(0.06f, ColorTools.dividerBase),
                            ColorConverter.defaultShape
                        ),
                        composer,
                        6
                    )
                    // A 4-high gap separates the divider from the first action row.
                    SpacerLayout.spacer(composer, Modifiers.height(modifier, 4f))

                    val playIcon = PlayIcons.play()
                    val playText = stringResource(R.string.rename, composer)
                    // Only this first row gets [handler], so a focus request through it lands on
                    // the rename row. The other three rows pass null in the same position.
                    val rowModifier = ButtonModifiers.focusRequester(modifier, handler)
                    // Each callback sits in its own replace group with a fixed key. The slot that
                    // rememberedValue reads therefore belongs to this row alone and is not shared
                    // with the next row.
                    composer.startReplaceGroup(2141881061)
                    val actionCallback = onItemClick
                    val playChanged = composer.changed(actionCallback)
                    var playClick = composer.rememberedValue()
                    val emptyMarker = Composer.Empty
                    // The callback is rebuilt when [onItemClick] differs from the last
                    // composition, or when nothing has been remembered yet (Composer.Empty on the
                    // first pass). Otherwise the stored instance is reused, so the row receives
                    // the same lambda on every recomposition.
                    if (playChanged || playClick === emptyMarker) {
                        // The id 0 distinguishes this row's ActionClickLambda from the next two
                        // rows, which get 1 and 2 around the same callback.
                        playClick = ActionClickLambda(0, actionCallback)
                        composer.updateRememberedValue(playClick)
                    }
                    composer.endReplaceGroup()
                    // The remembered value is cast to Function0 before it is handed to the row.
                    // This row passes tint 0; only the delete row passes a colour.
                    ListScrollUtils.dialogActionRow(playIcon, playText, 0L, rowModifier, playClick as Function0<Any?>, composer, 0, 4)

                    val optionsIcon = ComposeUiHelpers.openWithIcon()
                    val optionsText = stringResource(R.string.move, composer)
                    composer.startReplaceGroup(2141884938)
                    val optionsChanged = composer.changed(actionCallback)
                    var optionsClick = composer.rememberedValue()
                    if (optionsChanged || optionsClick === emptyMarker) {
                        optionsClick = ActionClickLambda(1, actionCallback)
                        composer.updateRememberedValue(optionsClick)
                    }
                    composer.endReplaceGroup()
                    // No focus modifier is passed here, so the move row takes focus only through
                    // normal focus movement.
                    ListScrollUtils.dialogActionRow(optionsIcon, optionsText, 0L, null, optionsClick as Function0<Any?>, composer, 0, 12)

                    val favoriteIcon = ListScrollUtils.favoriteIcon()
                    val favoriteText = stringResource(R.string.hide_show, composer)
                    composer.startReplaceGroup(2141888972)
                    val favoriteChanged = composer.changed(actionCallback)
                    var favoriteClick = composer.rememberedValue()
                    if (favoriteChanged || favoriteClick === emptyMarker) {
                        favoriteClick = ActionClickLambda(2, actionCallback)
                        composer.updateRememberedValue(favoriteClick)
                    }
                    composer.endReplaceGroup()
                    ListScrollUtils.dialogActionRow(favoriteIcon, favoriteText, 0L, null, favoriteClick as Function0<Any?>, composer, 0, 12)

                    val deleted = isDeleted
                    // [isDeleted] switches the icon, label, tint and callback together, so a
                    // deleted item shows a restore row instead of a delete row.
                    val deleteIcon = if (deleted) ListScrollUtils.restoreIcon() else DeleteIcons.delete()
                    // stringResource is called in only one branch, so this group wraps that
                    // conditional call. As a result, the groups after it sit in the same slot
                    // positions whichever branch runs.
                    composer.startReplaceGroup(2141895411)
                    val deleteText = if (deleted) "Undelete" else stringResource(R.string.delete, composer)
                    composer.endReplaceGroup()
                    // The tint is one of two fixed colours, chosen by the same flag as the icon
                    // and label.
                    val tintColor = ColorConverter.color(if (deleted) 4283215696L else 4293467747L)
                    composer.startReplaceGroup(2141901398)
                    // The two checks are joined with or, not ||, so changed runs for both values
                    // on every composition. Short-circuiting would skip the second call whenever
                    // the first returned true, and the composer's stored values for this group
                    // would then fall out of step.
                    val deleteChanged = composer.changed(actionCallback) or composer.changed(deleted)
                    var deleteClick = composer.rememberedValue()
                    if (deleteChanged || deleteClick === emptyMarker) {
                        // UndeleteLambda captures the deleted flag at build time, which is why the
                        // flag is part of the change check above. This branch passes 1 as the last
                        // argument; the menu branch passes 2.
                        deleteClick = UndeleteLambda(actionCallback, deleted, 1)
                        composer.updateRememberedValue(deleteClick)
                    }
                    composer.endReplaceGroup()
                    ListScrollUtils.dialogActionRow(deleteIcon, deleteText, tintColor, null, deleteClick as Function0<Any?>, composer, 0, 8)

                    // A 6-high gap comes before the 32-high cancel button. The button calls
                    // [onDismiss] directly, with no remembered wrapper.
                    SpacerLayout.spacer(composer, Modifiers.height(modifier, 6f))
                    val buttonAlignment = AlignmentPresets.buttonAlignment
                    val cancelModifier = Modifiers.height(ColorProvider(buttonAlignment), 32f)
                    val buttonContent = ActionDialogLambdas.buttonContent
                    // This button content comes from ActionDialogLambdas; the menu variant uses
                    // ActionMenuLambdas.
                    ButtonComposable.button(onDismiss, cancelModifier, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 508)

                    // Closes the node opened by startReusableNode. Every element emitted since
                    // then is its child, so a composable call moved below this line would land
                    // outside the node.
                    composer.endNode()
                    return kotlin.Unit
                }
                return kotlin.Unit
            }

            else -> {
                // Mirrors the kind 0 branch step by step. Only the group keys, callback ids, row
                // composable, UndeleteLambda argument and button content differ, so a change to
                // one branch usually needs the same change in the other.
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier: Modifier = Modifier
                    val spacing = 8f
                    val spacedModifier = SpacerLayout.padding(modifier, spacing)
                    val measurePolicy = RowMeasurePolicyFactory.create(
                        ArrangementPresets.spacedBy(2f),
                        AlignmentPresets.columnAlignment,
                        composer,
                        6
                    )
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val compositionContext = composer.currentCompositionLocalMap
                    val materialized = ModifierFactory.materialize(composer, spacedModifier)
                    val constructor = ComposeNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodes.set(ComposeNodeSetters.setMeasurePolicy, composer, measurePolicy)
                    ComposeNodes.set(ComposeNodeSetters.setCompositionLocals, composer, compositionContext)
                    ComposeNodes.setCompositeKeyHash(composer, compositeKeyHash, ComposeNodeSetters.setCompositeKeyHash)
                    ComposeNodes.initialize(composer, ComposeNodeSetters.initializer)
                    ComposeNodes.set(ComposeNodeSetters.setModifier, composer, materialized)
                    val formattedTitle = label.uppercase(Locale.ROOT)
                    val titleColor = ColorConverter.color(4294956544L)
                    val titleFontSize = Collector.sp(12)
                    val titleWeight = TextWeight.title
                    TextComposable.text(
                        formattedTitle,
                        SpacerLayout.paddingSymmetric(Modifiers.fillMaxWidth(modifier, 1.0f), 0.0f, spacing, 1),
                        titleColor, titleFontSize, null, titleWeight, null, 0L, null,
                        TextAlign(3), 0L, 2, false, 1, 0, null, null, composer, 200112, 3120, 120272
                    )
                    // Thin separator line under the title
                    BoxLayout.box(
                        BackgroundModifiers.background(
                            Modifiers.height(Modifiers.fillMaxWidth(modifier, 1.0f), 1f),
                            ColorTools.withAlpha(0.06f, ColorTools.dividerBase),
                            ColorConverter.defaultShape
                        ),
                        composer,
                        6
                    )
                    SpacerLayout.spacer(composer, Modifiers.height(modifier, 4f))

                    val playIcon = PlayIcons.play()
                    val playText = stringResource(R.string.rename, composer)
                    val rowModifier = ButtonModifiers.focusRequester(modifier, handler)
                    composer.startReplaceGroup(-1404369939)
                    val actionCallback = onItemClick
                    val playChanged = composer.changed(actionCallback)
                    var playClick = composer.rememberedValue()
                    val emptyMarker = Composer.Empty
                    if (playChanged || playClick === emptyMarker) {
                        // Menu callbacks use ids 16, 17 and 18, where the dialog uses 0, 1 and 2.
                        playClick = ActionClickLambda(16, actionCallback)
                        composer.updateRememberedValue(playClick)
                    }
                    composer.endReplaceGroup()
                    // menuActionRow takes the same arguments that dialogActionRow takes in the
                    // other branch, including the focus modifier on this first row only.
                    ListScrollUtils.menuActionRow(playIcon, playText, 0L, rowModifier, playClick as Function0<Any?>, composer, 0, 4)

                    val optionsIcon = ComposeUiHelpers.openWithIcon()
                    val optionsText = stringResource(R.string.move, composer)
                    composer.startReplaceGroup(-1404366062)
                    val optionsChanged = composer.changed(actionCallback)
                    var optionsClick = composer.rememberedValue()
                    if (optionsChanged || optionsClick === emptyMarker) {
                        optionsClick = ActionClickLambda(17, actionCallback)
                        composer.updateRememberedValue(optionsClick)
                    }
                    composer.endReplaceGroup()
                    ListScrollUtils.menuActionRow(optionsIcon, optionsText, 0L, null, optionsClick as Function0<Any?>, composer, 0, 12)

                    val favoriteIcon = ListScrollUtils.favoriteIcon()
                    val favoriteText = stringResource(R.string.hide_show, composer)
                    composer.startReplaceGroup(-1404362028)
                    val favoriteChanged = composer.changed(actionCallback)
                    var favoriteClick = composer.rememberedValue()
                    if (favoriteChanged || favoriteClick === emptyMarker) {
                        favoriteClick = ActionClickLambda(18, actionCallback)
                        composer.updateRememberedValue(favoriteClick)
                    }
                    composer.endReplaceGroup()
                    ListScrollUtils.menuActionRow(favoriteIcon, favoriteText, 0L, null, favoriteClick as Function0<Any?>, composer, 0, 12)

                    val deleted = isDeleted
                    val deleteIcon = if (deleted) ListScrollUtils.restoreIcon() else DeleteIcons.delete()
                    composer.startReplaceGroup(-1404355589)
                    val deleteText = if (deleted) "Undelete" else stringResource(R.string.delete, composer)
                    composer.endReplaceGroup()
                    val tintColor = ColorConverter.color(if (deleted) 4283215696L else 4293467747L)
                    composer.startReplaceGroup(-1404349602)
                    val deleteChanged = composer.changed(actionCallback) or composer.changed(deleted)
                    var deleteClick = composer.rememberedValue()
                    if (deleteChanged || deleteClick === emptyMarker) {
                        // This branch passes 2 as the last argument, where the dialog branch
                        // passes 1.
                        deleteClick = UndeleteLambda(actionCallback, deleted, 2)
                        composer.updateRememberedValue(deleteClick)
                    }
                    composer.endReplaceGroup()
                    ListScrollUtils.menuActionRow(deleteIcon, deleteText, tintColor, null, deleteClick as Function0<Any?>, composer, 0, 8)

                    SpacerLayout.spacer(composer, Modifiers.height(modifier, 6f))
                    val buttonAlignment = AlignmentPresets.buttonAlignment
                    val cancelModifier = Modifiers.height(ColorProvider(buttonAlignment), 32f)
                    // The menu variant's cancel button uses ActionMenuLambdas for its content.
                    val buttonContent = ActionMenuLambdas.buttonContent
                    ButtonComposable.button(onDismiss, cancelModifier, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 508)

                    // Closes the node opened for the menu variant, so every element emitted above
                    // it is one of its children.
                    composer.endNode()
                    return kotlin.Unit
                }
                return kotlin.Unit
            }
        }
    }
}
