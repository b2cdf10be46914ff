/*
 * Renders one of twelve small composable bodies, picked by kind, and every one of them reads the
 * same MutableState. The state's value type depends on the branch: an int for kind 0, a Boolean
 * for 1 and 2, a String for 3, 9 and 10, a MediaItemModel for 4 and 7, a HomeUiState for 5 and 6,
 * a SettingsUiState for 8, and a SplashUiState for any other kind. Every branch first lets the
 * composer skip when nothing changed, then emits either a layout node with children or a single
 * leaf widget. Callbacks that write back to the state are remembered, so recomposition reuses
 * them.
 */
package app.di;

import A.BoxMeasurePolicy;
import A.ColumnMeasurePolicy;
import A.ColumnMeasurePolicyFactory;
import layout.FillModifier;
import A.LayoutPolicyType;
import A.Modifiers;
import A.RowMeasurePolicy;
import A.RowMeasurePolicyFactory;
import A.SpacerLayout;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathBuilder;
import vector.VectorDefaults;

import callbacks.StateSetter;

import measure.ItemPlaybackHandler;

import node.ComposeNodeSetters;
import node.GroupOperation;

import material.IconComposable;
import material.TextComposable;
import material.TextFieldColors;
import material.TextFieldComposable;
import material.TextFieldDefaults;

import app.sync.HomeUiState;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.concurrent.futures.a_2;
import androidx.navigation.G_2;
import androidx.navigation.V_2;

import runtime.ComposeNodes;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKey;
import runtime.CompositionContext;
import androidx.compose.runtime.MutableState;

import com.altaro.app.tv.domain.model.MediaItemModel;

import app.zenrenor.SettingsUiState;

import java.util.Arrays;

import dispatch.CoroutineDispatcherHolder;

import graphics.ColorConverter;
import graphics.ColorUtil;
import graphics.SolidBrush;

import icons.ResultKt;

import app.layout.ComponentFactory;
import app.layout.ComposeComponents;
import app.layout.ListScrollUtils;
import widgets.StringResources;

import units.Options;

import font.FontWeights;
import style.TextIndent;
import ui.splash.SplashUiState;
import app.live.StateUpdateCallback;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import common.Unit;

import transform.StateTransformer;
import context.ContextProvider;
import actions.ContextAction;
import navigation.NavigationHelpers;
import composable.ComposableLambda;
import interaction.MutableInteractionSource;
import auth.AuthTheme;

import ui.Alignment;
import ui.Alignments;
import ui.HorizontalAlignment;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import ui.Modifier2;

/**
 * Implements Function2 so an instance can be passed where a two-argument composable body is
 * expected. invoke receives the Composer and the changed flags boxed as Objects.
 */
public final class ScreenComposables implements Function2 {
    /**
     * Branch selector for invoke. Any value outside 0 to 10 runs the splash-code branch.
     */
    public final int kind;
    /**
     * Shared by every branch. Its value must match the type the chosen branch casts to, otherwise
     * invoke throws ClassCastException.
     */
    public final MutableState state;

    public ScreenComposables(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        // Sentinel that rememberedValue returns when nothing has been stored yet in the current
        // slot. The branches compare against it by identity to decide whether to build and cache a
        // callback.
        ComposerKey empty = ComposerEmpty.Empty;
        ModifierCompanion modifierCompanion = ModifierCompanion.Companion;
        Unit unit = Unit.Instance;
        MutableState stateHolder = this.state;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Only the low two bits of the flags are read. A value of 2 there, together with a
                // skipping composer, means the previous output can stand, so the whole body is
                // skipped and Unit returned. Higher bits are ignored, so flags of 6 and of 2 both
                // allow a skip.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                FillModifier modifier = Modifiers.fillMax;
                // Measure policy for the node that wraps the icon and the navigation host emitted
                // below.
                ItemPlaybackHandler box = BoxMeasurePolicy.create(Alignments.topStart, false);
                // Folds the 64-bit compound key into an int by XOR-ing its high and low halves, so
                // a key of 0x100000003 becomes 2. The node stores the result as its composite key
                // hash.
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionContext compositionContext = composer.getCompositionContext();
                Modifier2 materializeModifier = ModifierFactory.composeModifier(composer, modifier);
                GroupOperation groupOperation = ComposeNodeSetters.constructor;
                // Pairs with the endGroup(true) at the end of this branch. Every child emitted
                // between the two belongs to this node.
                composer.startReusableNode();
                // On first composition a new node is created from the constructor operation. On
                // recomposition the existing node is reused, and the setters that follow update it
                // in place.
                if (composer.inserting) {
                    composer.createNode(groupOperation);
                } else {
                    composer.useNode();
                }
                // The measure policy, locals, key hash, update hook and modifier are applied in
                // this same order in every node-emitting branch; only the policy and the modifier
                // differ per branch.
                ComposeNodes.set(ComposeNodeSetters.setMeasurePolicy, composer, box);
                ComposeNodes.set(ComposeNodeSetters.setLocals, composer, compositionContext);
                ComposeNodes.setInt(composer, hashCode, ComposeNodeSetters.setCompositeKeyHash);
                ComposeNodes.setUpdate(composer, ComposeNodeSetters.update);
                ComposeNodes.set(ComposeNodeSetters.setModifier, composer, materializeModifier);
                // The state value is read as an int and handed to ImageIcon, so this branch needs
                // an Integer-valued state.
                ComposeComponents.ImageIcon(((Number) stateHolder.getValue()).intValue(), composer, 0);
                // A zero-length array is copied to another zero-length array, which is what
                // rememberNavController receives as its first argument.
                V_2[] navigators = new V_2[0];
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                Object[] navigatorsCopy = Arrays.copyOf(navigators, 0);
                StateTransformer stateTransformer = StateTransformer.INSTANCE;
                // The provider and the dispatcher holder are built anew every time this branch
                // runs, unlike the context action below, which is remembered.
                ContextProvider contextProvider = new ContextProvider(context, 19);
                CoroutineDispatcherHolder coroutineDispatcherHolder = new CoroutineDispatcherHolder(9, stateTransformer, contextProvider);
                // The context action is rebuilt when the composer reports a changed Context or
                // when the slot is still empty. Otherwise the one cached by an earlier composition
                // is reused.
                boolean contextChanged = composer.changed(context);
                Object remembered = composer.rememberedValue();
                if (contextChanged || remembered == empty) {
                    remembered = new ContextAction(context, 19);
                    composer.updateRememberedValue(remembered);
                }
                // NavHost is emitted after the icon, inside the same node, so it is that node's
                // second child.
                ComponentFactory.NavHost((G_2) NavigationHelpers.rememberNavController(navigatorsCopy, coroutineDispatcherHolder, (Function0) remembered, composer, 0, 4), composer, 0);
                composer.endGroup(true);
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed = ((Number) changedFlags).intValue();
                if ((changed & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // A true state selects the visibility icon and false selects the visibility-off
                // icon. The tint is the shared foreground color and no content description is
                // given.
                boolean visible = ((Boolean) stateHolder.getValue()).booleanValue();
                IconComposable.Icon(visible ? ComponentFactory.getVisibilityIcon() : ListScrollUtils.getVisibilityOffIcon(), null, null, ColorUtil.foreground, composer2, 3120, 4);
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int changed2 = ((Number) changedFlags).intValue();
                if ((changed2 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                // Same body as kind 1; both kinds render the visibility icon for a Boolean state.
                boolean visible2 = ((Boolean) stateHolder.getValue()).booleanValue();
                IconComposable.Icon(visible2 ? ComponentFactory.getVisibilityIcon() : ListScrollUtils.getVisibilityOffIcon(), null, null, ColorUtil.foreground, composer3, 3120, 4);
                return unit;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int changed3 = ((Number) changedFlags).intValue();
                if ((changed3 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return unit;
                }
                String str = (String) stateHolder.getValue();
                // The keyed replace group wraps only the remember step, so the cached setter keeps
                // its slot across recompositions. It is closed with endGroup(false) before the
                // field is emitted.
                composer4.startReplaceGroup(-47000220);
                Object rememberedSetter = composer4.rememberedValue();
                // No key is passed to the remember step, so the StateSetter built on first
                // composition stays for the life of this slot. It is bound to the final state
                // field, so it keeps targeting the same state.
                if (rememberedSetter == empty) {
                    rememberedSetter = new StateSetter(stateHolder, 17);
                    composer4.updateRememberedValue(rememberedSetter);
                }
                Function1 function1 = (Function1) rememberedSetter;
                composer4.endGroup(false);
                ComposableLambda label = AuthTheme.textFieldLabel;
                // A new interaction source is created on every run of this branch and is not
                // remembered.
                MutableInteractionSource mutableInteractionSource = new MutableInteractionSource();
                TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
                long foreground = ColorUtil.foreground;
                // The current string is both the text shown and, through the remembered setter,
                // the target of edits. The label comes from AuthTheme.textFieldLabel. The first
                // two colors passed to textFieldColors are the foreground color and the remaining
                // seven are 0L.
                TextFieldComposable.TextField(str, function1, null, false, false, null, label, null, null, null, null, null, null, false, mutableInteractionSource, null, null, false, 0, 0, null, null, TextFieldDefaults.textFieldColors(foreground, foreground, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer4, 2147483644), composer4, 1572912, 0, 0, 4177852);
                return unit;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int changed4 = ((Number) changedFlags).intValue();
                if ((changed4 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return unit;
                }
                // Box policy with center alignment; the modifier is the bare companion, so no size
                // or padding is added.
                ItemPlaybackHandler box2 = BoxMeasurePolicy.create(Alignments.center, false);
                int hashCode2 = Long.hashCode(composer5.compoundKeyHash);
                CompositionContext compositionContext2 = composer5.getCompositionContext();
                Modifier2 materializeModifier2 = ModifierFactory.composeModifier(composer5, modifierCompanion);
                GroupOperation groupOperation2 = ComposeNodeSetters.constructor;
                composer5.startReusableNode();
                if (composer5.inserting) {
                    composer5.createNode(groupOperation2);
                } else {
                    composer5.useNode();
                }
                ComposeNodes.set(ComposeNodeSetters.setMeasurePolicy, composer5, box2);
                ComposeNodes.set(ComposeNodeSetters.setLocals, composer5, compositionContext2);
                ComposeNodes.setInt(composer5, hashCode2, ComposeNodeSetters.setCompositeKeyHash);
                ComposeNodes.setUpdate(composer5, ComposeNodeSetters.update);
                ComposeNodes.set(ComposeNodeSetters.setModifier, composer5, materializeModifier2);
                // A null model and a model whose title is null both give an empty string, so Text
                // never receives null.
                MediaItemModel mediaItemModel = (MediaItemModel) stateHolder.getValue();
                String title = mediaItemModel != null ? mediaItemModel.getTitle() : null;
                if (title == null) {
                    title = "";
                }
                // The title is drawn in the foreground color at size 22 with the title weight.
                TextComposable.Text(title, null, ColorUtil.foreground, Options.getFontSize(22), null, FontWeights.titleWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer5, 200064, 3072, 122834);
                composer5.endGroup(true);
                return unit;
            case 5:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return unit;
                }
                // A column node, padded by 15 around the filled area, holds the status icon, a
                // 10-unit spacer and the banner text, in that order.
                Modifier2 modifierPadding = SpacerLayout.padding(Modifiers.fillMax, 15, 0.0f, 2);
                Alignment alignment = Alignments.centerVertically;
                ColumnMeasurePolicy columnMeasurePolicy = ColumnMeasurePolicyFactory.create(LayoutPolicyType.center, alignment, composer6, 54);
                int hashCode3 = Long.hashCode(composer6.compoundKeyHash);
                CompositionContext compositionContext3 = composer6.getCompositionContext();
                Modifier2 materializeModifier3 = ModifierFactory.composeModifier(composer6, modifierPadding);
                GroupOperation groupOperation3 = ComposeNodeSetters.constructor;
                composer6.startReusableNode();
                if (composer6.inserting) {
                    composer6.createNode(groupOperation3);
                } else {
                    composer6.useNode();
                }
                ComposeNodes.set(ComposeNodeSetters.setMeasurePolicy, composer6, columnMeasurePolicy);
                ComposeNodes.set(ComposeNodeSetters.setLocals, composer6, compositionContext3);
                ComposeNodes.setInt(composer6, hashCode3, ComposeNodeSetters.setCompositeKeyHash);
                ComposeNodes.setUpdate(composer6, ComposeNodeSetters.update);
                ComposeNodes.set(ComposeNodeSetters.setModifier, composer6, materializeModifier3);
                ImageVector statusIcon = ResultKt.getStatusIcon();
                // The tint is a fixed color converted from a literal rather than taken from the
                // shared palette, and the icon is sized 26.
                long statusTint = ColorConverter.fromLong(4293467747L);
                IconComposable.Icon(statusIcon, null, Modifiers.size(modifierCompanion, 26), statusTint, composer6, 3504, 0);
                SpacerLayout.Spacer(composer6, Modifiers.height(modifierCompanion, 10));
                // The banner text is read from the HomeUiState on every recomposition and drawn in
                // the highlight color at size 23.
                TextComposable.Text(((HomeUiState) stateHolder.getValue()).getBannerText(), null, ColorUtil.highlight, Options.getFontSize(23), null, FontWeights.headlineWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer6, 200064, 3120, 120786);
                composer6.endGroup(true);
                return unit;
            case 6:
                Composer composer7 = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    return unit;
                }
                // Same column layout as kind 5 but with padding 20. It holds the warning icon, a
                // 15-unit spacer and the connection error text.
                Modifier2 modifierPadding2 = SpacerLayout.padding(Modifiers.fillMax, 20, 0.0f, 2);
                Alignment alignment2 = Alignments.centerVertically;
                ColumnMeasurePolicy columnMeasurePolicy2 = ColumnMeasurePolicyFactory.create(LayoutPolicyType.center, alignment2, composer7, 54);
                int hashCode4 = Long.hashCode(composer7.compoundKeyHash);
                CompositionContext compositionContext4 = composer7.getCompositionContext();
                Modifier2 materializeModifier4 = ModifierFactory.composeModifier(composer7, modifierPadding2);
                GroupOperation groupOperation4 = ComposeNodeSetters.constructor;
                composer7.startReusableNode();
                if (composer7.inserting) {
                    composer7.createNode(groupOperation4);
                } else {
                    composer7.useNode();
                }
                ComposeNodes.set(ComposeNodeSetters.setMeasurePolicy, composer7, columnMeasurePolicy2);
                ComposeNodes.set(ComposeNodeSetters.setLocals, composer7, compositionContext4);
                ComposeNodes.setInt(composer7, hashCode4, ComposeNodeSetters.setCompositeKeyHash);
                ComposeNodes.setUpdate(composer7, ComposeNodeSetters.update);
                ComposeNodes.set(ComposeNodeSetters.setModifier, composer7, materializeModifier4);
                // Builds the warning icon on first use and caches it.
                ImageVector warningIcon = ComposeComponents.warningIcon;
                // The cache lives in a static field of ComposeComponents, so every instance shares
                // the vector and later calls skip the path building entirely.
                if (warningIcon == null) {
                    // All four size arguments are 24, so the path coordinates below lie on a
                    // 24-unit grid.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.fillType;
                    SolidBrush fill = new SolidBrush(ColorUtil.iconFill);
                    PathBuilder path = new PathBuilder(0, (byte) 0);
                    // Outer triangle: from (1,21) right by 22 to (23,21), then to the apex at
                    // (12,2), then back to (1,21).
                    path.moveTo(1.0f, 21.0f);
                    path.horizontalLineBy(22.0f);
                    path.lineTo(12.0f, 2.0f);
                    path.lineTo(1.0f, 21.0f);
                    path.close();
                    // A 2 by 2 square with corners (11,16) and (13,18), traced from (13,18) left,
                    // up, right and down.
                    path.moveTo(13.0f, 18.0f);
                    path.horizontalLineBy(-2.0f);
                    path.verticalLineBy(-2.0f);
                    path.horizontalLineBy(2.0f);
                    path.verticalLineBy(2.0f);
                    path.close();
                    // A 2 by 4 bar with corners (11,10) and (13,14), nearer the apex than the
                    // square. It uses the same fill as the other shapes.
                    path.moveTo(13.0f, 14.0f);
                    path.horizontalLineBy(-2.0f);
                    path.verticalLineBy(-4.0f);
                    path.horizontalLineBy(2.0f);
                    path.verticalLineBy(4.0f);
                    path.close();
                    // All three subpaths are added as one path with a solid brush in the icon fill
                    // color. The tint applied when the icon is drawn is the warning color.
                    ImageVectorBuilder.addPath(builder, path.nodes, fill);
                    warningIcon = builder.build();
                    ComposeComponents.warningIcon = warningIcon;
                }
                // The same warning color tints the icon and colors the error text below.
                long warningColor = ColorUtil.warning;
                IconComposable.Icon(warningIcon, null, Modifiers.size(modifierCompanion, 24), warningColor, composer7, 3504, 0);
                SpacerLayout.Spacer(composer7, Modifiers.height(modifierCompanion, 15));
                // A null connection error renders as an empty string, so the text node is still
                // emitted.
                String str2 = ((HomeUiState) stateHolder.getValue()).getServerConnectionError();
                if (str2 == null) {
                    str2 = "";
                }
                TextComposable.Text(str2, null, warningColor, Options.getFontSize(20), null, FontWeights.bodyWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer7, 200064, 3072, 122834);
                composer7.endGroup(true);
                return unit;
            case 7:
                Composer composer8 = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    return unit;
                }
                // Same centered box and null-safe title as kind 4, but drawn at size 25 with the
                // headline weight and a TextIndent of 3.
                ItemPlaybackHandler box3 = BoxMeasurePolicy.create(Alignments.center, false);
                int hashCode5 = Long.hashCode(composer8.compoundKeyHash);
                CompositionContext compositionContext5 = composer8.getCompositionContext();
                Modifier2 materializeModifier5 = ModifierFactory.composeModifier(composer8, modifierCompanion);
                GroupOperation groupOperation5 = ComposeNodeSetters.constructor;
                composer8.startReusableNode();
                if (composer8.inserting) {
                    composer8.createNode(groupOperation5);
                } else {
                    composer8.useNode();
                }
                ComposeNodes.set(ComposeNodeSetters.setMeasurePolicy, composer8, box3);
                ComposeNodes.set(ComposeNodeSetters.setLocals, composer8, compositionContext5);
                ComposeNodes.setInt(composer8, hashCode5, ComposeNodeSetters.setCompositeKeyHash);
                ComposeNodes.setUpdate(composer8, ComposeNodeSetters.update);
                ComposeNodes.set(ComposeNodeSetters.setModifier, composer8, materializeModifier5);
                MediaItemModel mediaItemModel2 = (MediaItemModel) stateHolder.getValue();
                String title2 = mediaItemModel2 != null ? mediaItemModel2.getTitle() : null;
                TextComposable.Text(title2 == null ? "" : title2, null, ColorUtil.foreground, Options.getFontSize(25), null, FontWeights.headlineWeight, null, 0L, null, new TextIndent(3), 0L, 2, false, 1, 0, null, null, composer8, 200064, 3120, 120274);
                composer8.endGroup(true);
                return unit;
            case 8:
                Composer composer9 = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    return unit;
                }
                // A row node with margin 60 holds either the about text or a placeholder.
                Modifier2 modifierMargin = SpacerLayout.margin(modifierCompanion, 60);
                HorizontalAlignment centerStart = Alignments.centerStart;
                RowMeasurePolicy rowMeasurePolicy = RowMeasurePolicyFactory.create(LayoutPolicyType.center, centerStart, composer9, 54);
                int hashCode6 = Long.hashCode(composer9.compoundKeyHash);
                CompositionContext compositionContext6 = composer9.getCompositionContext();
                Modifier2 materializeModifier6 = ModifierFactory.composeModifier(composer9, modifierMargin);
                GroupOperation groupOperation6 = ComposeNodeSetters.constructor;
                composer9.startReusableNode();
                if (composer9.inserting) {
                    composer9.createNode(groupOperation6);
                } else {
                    composer9.useNode();
                }
                ComposeNodes.set(ComposeNodeSetters.setMeasurePolicy, composer9, rowMeasurePolicy);
                ComposeNodes.set(ComposeNodeSetters.setLocals, composer9, compositionContext6);
                ComposeNodes.setInt(composer9, hashCode6, ComposeNodeSetters.setCompositeKeyHash);
                ComposeNodes.setUpdate(composer9, ComposeNodeSetters.update);
                ComposeNodes.set(ComposeNodeSetters.setModifier, composer9, materializeModifier6);
                // Branches on whether the about text is non-empty. Each branch has its own
                // replace-group key, so switching between them replaces the old text instead of
                // reusing its slots.
                if (((SettingsUiState) stateHolder.getValue()).getAboutText().length() > 0) {
                    composer9.startReplaceGroup(-1536239408);
                    TextComposable.Text(((SettingsUiState) stateHolder.getValue()).getAboutText(), null, ColorUtil.foreground, Options.getFontSize(42), null, FontWeights.bodyWeight, null, 0L, null, new TextIndent(3), Options.getFontSize(56), 0, false, 0, 0, null, null, composer9, 200064, 6, 129490);
                    composer9.endGroup(false);
                } else {
                    composer9.startReplaceGroup(-1535736402);
                    // The placeholder comes from a string resource and is drawn in the foreground
                    // color at 30% alpha, size 24, with the hint weight.
                    TextComposable.Text(StringResources.stringResource(2131820793, composer9), null, ColorUtil.copyAlpha(0.3f, ColorUtil.foreground), Options.getFontSize(24), null, FontWeights.hintWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 200064, 0, 131026);
                    composer9.endGroup(false);
                }
                // Closes the row node opened by startReusableNode, after whichever branch ran.
                composer9.endGroup(true);
                return unit;
            case 9:
                Composer composer10 = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    return unit;
                }
                String str3 = (String) stateHolder.getValue();
                // Shows the string state with the modifier from SpacerLayout.sized(40, 25) and the
                // headline weight. This branch emits no node of its own, only the Text.
                TextComposable.Text(str3, SpacerLayout.sized(modifierCompanion, 40, 25), ColorUtil.foreground, Options.getFontSize(20), null, FontWeights.headlineWeight, null, 0L, null, new TextIndent(3), 0L, 0, false, 0, 0, null, null, composer10, 200112, 0, 130512);
                return unit;
            case 10:
                Composer composer11 = (Composer) composerArg;
                int changed5 = ((Number) changedFlags).intValue();
                if ((changed5 & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                    return unit;
                }
                // A row node with start arrangement and top alignment holds a label, a 12-unit
                // spacer, and a text field that takes the remaining width through weight 1.
                RowMeasurePolicy rowMeasurePolicy2 = RowMeasurePolicyFactory.create(LayoutPolicyType.start, Alignments.top, composer11, 0);
                int hashCode7 = Long.hashCode(composer11.compoundKeyHash);
                CompositionContext compositionContext7 = composer11.getCompositionContext();
                Modifier2 materializeModifier7 = ModifierFactory.composeModifier(composer11, modifierCompanion);
                GroupOperation groupOperation7 = ComposeNodeSetters.constructor;
                composer11.startReusableNode();
                if (composer11.inserting) {
                    composer11.createNode(groupOperation7);
                } else {
                    composer11.useNode();
                }
                ComposeNodes.set(ComposeNodeSetters.setMeasurePolicy, composer11, rowMeasurePolicy2);
                ComposeNodes.set(ComposeNodeSetters.setLocals, composer11, compositionContext7);
                ComposeNodes.setInt(composer11, hashCode7, ComposeNodeSetters.setCompositeKeyHash);
                ComposeNodes.setUpdate(composer11, ComposeNodeSetters.update);
                ComposeNodes.set(ComposeNodeSetters.setModifier, composer11, materializeModifier7);
                String labelText = StringResources.stringResource(2131820681, composer11);
                // The label color is the foreground color at 70% alpha.
                long dimmedColor = ColorUtil.copyAlpha(0.7f, ColorUtil.foreground);
                TextComposable.Text(labelText, null, dimmedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 384, 0, 131066);
                SpacerLayout.Spacer(composer11, Modifiers.width(modifierCompanion, 12));
                String str4 = (String) stateHolder.getValue();
                Modifier2 modifierWeight = Modifiers.weight(modifierCompanion, 1.0f);
                MutableInteractionSource mutableInteractionSource2 = new MutableInteractionSource();
                TextFieldDefaults textFieldDefaults2 = TextFieldDefaults.INSTANCE;
                TextFieldColors textFieldColors = TextFieldDefaults.textFieldColors(ColorUtil.foreground, ColorUtil.foreground, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer11, 2147483644);
                // Wraps only the callback's remember step in a keyed replace group, closed with
                // endGroup(false) before the field, so the cached StateUpdateCallback keeps its
                // slot.
                composer11.startReplaceGroup(1379631397);
                Object rememberedCallback = composer11.rememberedValue();
                if (rememberedCallback == empty) {
                    rememberedCallback = new StateUpdateCallback(stateHolder, 16);
                    composer11.updateRememberedValue(rememberedCallback);
                }
                Function1 function12 = (Function1) rememberedCallback;
                composer11.endGroup(false);
                // Unlike kind 3, this field gets the weight modifier and true in the later boolean
                // position, and it has no label. Edits reach the state through the remembered
                // callback.
                TextFieldComposable.TextField(str4, function12, modifierWeight, false, false, null, null, null, null, null, null, null, null, false, mutableInteractionSource2, null, null, true, 0, 0, null, null, textFieldColors, composer11, 432, 12582912, 0, 4046840);
                composer11.endGroup(true);
                return unit;
            default:
                Composer composer12 = (Composer) composerArg;
                int changed6 = ((Number) changedFlags).intValue();
                if ((changed6 & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                    return unit;
                }
                // The text comes from a literal prefix and the splash state's
                // updateDownloaderCode, which is read fresh on each recomposition.
                String string = a_2.z("code downloader : ", ((SplashUiState) stateHolder.getValue()).updateDownloaderCode);
                Modifier2 modifierMargin2 = SpacerLayout.margin(modifierCompanion, 15);
                // Drawn with margin 15 in a fixed color converted from a literal, at size 18 with
                // the title weight. Like kind 9, this branch emits no node of its own.
                long codeColor = ColorConverter.fromLong(4283215696L);
                FontWeights fontWeight = FontWeights.titleWeight;
                TextComposable.Text(string, modifierMargin2, codeColor, Options.getFontSize(18), null, fontWeight, null, 0L, null, new TextIndent(3), 0L, 0, false, 0, 0, null, null, composer12, 200112, 0, 130512);
                return unit;
        }
    }
}
