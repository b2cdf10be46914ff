/*
 * Draws the full-screen player for one composer pass: a black root box that holds the ExoPlayer
 * view, a pointer-input layer, a message panel with a button or an x1_2.a element, an animated
 * controls overlay, three track-selection dialogs, an exit confirmation dialog and a buffering
 * cover. Each callback is stored in the composer. The value from P is compared with empty and is
 * rebuilt and handed to l0 when it is empty or when a change check from h, d or f fires.
 * isBuffering hides the player view, the message, the overlay and the track dialogs, but not the
 * exit dialog.
 */
package app.player.ui

import A.L_2
import A.s0_2
import A.u0_2
import A.x0_2
import O0.Q_2
import Z.A2_2
import Z.C1_2
import Z.o0_2
import Z.x1_2
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer
import app.player.actions.DismissAction
import app.player.actions.ExitPlayerAction
import app.live.PlayerViewFactory
import app.player.dialogs.TrackDialogs
import c0.W
import c0.k0_2
import kotlinx.coroutines.CoroutineScope
import r.M_2

/**
 * Holds every state and object the screen reads. The W and MutableState fields are only read or
 * passed on here, and invoke, called with the composer and an integer flag word, is the only entry
 * point.
 */
class PlayerControlsContent(
    @JvmField val modifier: FocusRequester,
    @JvmField val pageCache: MutableIntState,
    @JvmField val controlsVisible: MutableState<*>,
    @JvmField val player: ExoPlayer,
    @JvmField val fullscreen: Boolean,
    @JvmField val language: String,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val navController: androidx.navigation.G_2,
    @JvmField val activity: Activity,
    @JvmField val isBuffering: MutableState<*>,
    @JvmField val cacheState: MutableIntState,
    @JvmField val subtitlesState: MutableState<*>,
    @JvmField val hasVideoTracks: W,
    @JvmField val titleKey: String?,
    @JvmField val context: Context,
    @JvmField val subtitleKey: String?,
    @JvmField val playerDelegate: FocusRequester,
    @JvmField val qualityState: MutableState<*>,
    @JvmField val qualityOptions: MutableLongState,
    @JvmField val audioOptions: MutableLongState,
    @JvmField val subtitleOptions: MutableLongState,
    @JvmField val audioState: W,
    @JvmField val audioSelection: W,
    @JvmField val subtitleSelection: W,
    @JvmField val trackState: W,
    @JvmField val defaultTrackState: W,
    @JvmField val qualityTrackState: W,
    @JvmField val qualityVisibleState: W,
    @JvmField val subtitleVisibleState: W,
    @JvmField val subtitleTrackState: MutableState<*>,
    @JvmField val audioTrackState: MutableState<*>,
    @JvmField val trackList: MutableState<*>,
    @JvmField val retryState: W,
    @JvmField val settingsVisibleState: W
) : (Any?, Any?) -> Any? {

    // Always returns Unit, and none of the fields is written during the call.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as c0.q_2
        // Only the low two bits of the flag word count: a value of 6 gives 6 and 3 = 2, so the
        // composer.V() branch is taken when composer.E() is also true.
        val changed = (p2 as Number).toInt() and 3
        if (changed == 2 && composer.E()) {
            composer.V()
        } else {
            val baseModifier: q0.p_2 = q0.m_2.a
            val fillMaxSize: L_2 = x0_2.c
            val black: Long = x0.r_2.b
            val rectangleShape: x0.I_2 = x0.y_2.b
            val rootModifier: q0.p_2 =
                u.y_2.o(v0.d_2.k(u.y_2.f(fillMaxSize, black, rectangleShape), modifier), null, 3)
            composer.a0(2105023791)
            var rootCallback = composer.P()
            val empty: c0.e_2 = c0.l_2.a
            val controlsVisible = this.controlsVisible
            val pageCache = this.pageCache
            // No change flag is checked here, so DispatchingFunction is built once, on the pass
            // where the slot holds empty, and keeps the pageCache and controlsVisible objects seen
            // then. The same once-only rule applies to the pointer callback and to the dismiss and
            // cancel actions below.
            if (rootCallback === empty) {
                rootCallback = dispatch.lambda.DispatchingFunction(15, pageCache, controlsVisible)
                composer.l0(rootCallback)
            }
            // The casts to U5.k_2 and U5.a_2 throughout expect each stored object to implement
            // that type; any other stored object throws ClassCastException.
            val rootHandler = rootCallback as U5.k_2
            composer.p(false)
            val boxModifier: q0.p_2 = I0.c_2.f(rootModifier, rootHandler)
            val boxPolicy: Q_2 = A.u_2.d(q0.c_2.f, false)
            val boxKeyHash = composer.T.hashCode()
            val boxLocals: k0_2 = composer.l()
            val boxMaterialized: q0.p_2 = q0.a_2.d(composer, boxModifier)
            val nodeConstructor: Q0.z_2 = Q0.f_2.b
            // The e0 call, the S check with k or o0, and then the measure policy, locals, key
            // hash, reuse and modifier steps run in this order for the box, and again for the
            // column and the row. In those two, the key-hash and reuse steps are merged into one
            // j5.m_2.s call.
            composer.e0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.o0()
            }
            val setMeasurePolicy: Q0.e_2 = Q0.f_2.e
            c0.r_2.F(setMeasurePolicy, composer, boxPolicy)
            val setLocals: Q0.e_2 = Q0.f_2.d
            c0.r_2.F(setLocals, composer, boxLocals)
            val setKeyHash: Q0.e_2 = Q0.f_2.f
            c0.r_2.w(composer, boxKeyHash, setKeyHash)
            val applyReuse: Q0.d_2 = Q0.f_2.g
            c0.r_2.B(composer, applyReuse)
            val setModifier: Q0.e_2 = Q0.f_2.c
            c0.r_2.F(setModifier, composer, boxMaterialized)
            val boxScope: A.y_2 = A.y_2.b
            composer.a0(1174033487)
            val isBuffering = this.isBuffering
            // This snapshot decides only whether the player view is added; every later check reads
            // isBuffering.value again.
            val buffering = isBuffering.value as Boolean
            val player = this.player
            val cacheState = this.cacheState
            // Player surface is only attached while not buffering
            if (!buffering) {
                composer.a0(1174035636)
                // The view factory is built once and never rebuilt.
                var factory = composer.P()
                if (factory === empty) {
                    // The trailing argument is the only difference from the update object below, 0
                    // here and 1 there, and the cacheState value captured here is the one read on
                    // the first pass.
                    factory = PlayerViewFactory(player, cacheState.intValue, 0)
                    composer.l0(factory)
                }
                val viewFactory = factory as U5.k_2
                composer.p(false)
                composer.a0(1174040189)
                // The update lambda is rebuilt whenever player or the resize mode changes, so it always holds both.
                val playerChanged = composer.h(player) or composer.d(cacheState.intValue)
                var update = composer.P()
                if (playerChanged || update === empty) {
                    update = PlayerViewFactory(player, cacheState.intValue, 1)
                    composer.l0(update)
                }
                val viewUpdate = update as U5.k_2
                composer.p(false)
                q1.k_2.b(viewFactory, fillMaxSize, viewUpdate, composer, 54)
            }
            // Here j3.a_2.h takes the key and the composer, and its result is compared with empty,
            // the same test the other stored objects use.
            var pointerCallback = j3.a_2.h(1174051064, composer, false)
            if (pointerCallback === empty) {
                pointerCallback = I.L_2(2, controlsVisible, pageCache)
                composer.l0(pointerCallback)
            }
            @Suppress("UNCHECKED_CAST")
            val handler = pointerCallback as suspend PointerInputScope.() -> Unit
            composer.p(false)
            A.u_2.a(K0.K_2.a(fillMaxSize, Unit, handler), composer, 0)
            val messageState = subtitlesState
            val message = messageState.value as String?
            val topCenter: q0.h_2 = q0.c_2.u
            // The message panel wins: when subtitlesState holds text and there is no buffering,
            // the hasVideoTracks branch is not reached even if that flag is true. With no text,
            // hasVideoTracks true and no buffering, the white x1_2.a element is added; otherwise
            // only an empty a0/p pair with its own key is made.
            if (message != null && !(isBuffering.value as Boolean)) {
                // Error message with icon and action button
                composer.a0(2036140730)
                val columnModifier: q0.p_2 = A.b_2.q(boxScope.e(baseModifier, topCenter), 30)
                val centerHorizontally: q0.f_2 = q0.c_2.D
                val columnPolicy: A.E_2 = A.C_2.a(A.m_2.c, centerHorizontally, composer, 48)
                val columnKeyHash = composer.T.hashCode()
                val columnLocals: k0_2 = composer.l()
                val columnMaterialized: q0.p_2 = q0.a_2.d(composer, columnModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(nodeConstructor)
                } else {
                    composer.o0()
                }
                c0.r_2.F(setMeasurePolicy, composer, columnPolicy)
                c0.r_2.F(setLocals, composer, columnLocals)
                j5.m_2.s(columnKeyHash, composer, setKeyHash, composer, applyReuse)
                c0.r_2.F(setModifier, composer, columnMaterialized)
                val icon: D0.f_2 = y4.C_2.y()
                val iconTint: Long = x0.r_2.f
                o0_2.b(icon, null, x0_2.l(baseModifier, 80), iconTint, composer, 3504, 0)
                A.b_2.e(composer, x0_2.f(baseModifier, 15))
                // The state is read a second time here, so the null check above covers this !!
                // only as long as subtitlesState is not cleared between the two reads.
                val messageText = messageState.value as String?
                A2_2.b(
                    messageText!!, null, x0.r_2.e, T4.d_2.O(18), null, f1.k_2.v, null, 0L, null, m1.k_2(3), 0L, 0,
                    false, 0, 0, null, null, composer, 200064, 0, 130514
                )
                A.b_2.e(composer, x0_2.f(baseModifier, 25))
                val rowPolicy: u0_2 = s0_2.a(A.m_2.h(8), q0.c_2.z, composer, 6)
                val rowKeyHash = composer.T.hashCode()
                val rowLocals: k0_2 = composer.l()
                val rowMaterialized: q0.p_2 = q0.a_2.d(composer, baseModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(nodeConstructor)
                } else {
                    composer.o0()
                }
                c0.r_2.F(setMeasurePolicy, composer, rowPolicy)
                c0.r_2.F(setLocals, composer, rowLocals)
                j5.m_2.s(rowKeyHash, composer, setKeyHash, composer, applyReuse)
                c0.r_2.F(setModifier, composer, rowMaterialized)
                composer.a0(253928876)
                val playerChanged = composer.h(player)
                var click = composer.P()
                if (playerChanged || click === empty) {
                    click = PlayerSeekAction(player, 0)
                    composer.l0(click)
                }
                val onClick = click as U5.a_2
                composer.p(false)
                C1_2.b(
                    onClick, null, false, null, Z.y_2.a(x0.r_2.c, 0L, composer, 14), null, null, null, null,
                    PlayerControlsSingletons.errorButtonContent, composer, 805306368, 494
                )
                composer.p(true)
                composer.p(true)
                composer.p(false)
            } else if ((hasVideoTracks.value as Boolean) && !(isBuffering.value as Boolean)) {
                composer.a0(2037014620)
                val white: Long = x0.y_2.d(4294967295L)
                x1_2.a(boxScope.e(baseModifier, topCenter), white, 0.0f, 0L, 0, composer, 48, 28)
                composer.p(false)
            } else {
                composer.a0(2037138589)
                composer.p(false)
            }
            // Example: controls shown while buffering gives false, so the overlay stays hidden
            // during buffering and returns, if the controls are still shown, once buffering ends.
            val overlayVisible = (controlsVisible.value as Boolean) && !(isBuffering.value as Boolean)
            val enterTransition: r.L_2 = r.G_2.c(null, 3)
            val exitTransition: M_2 = r.G_2.d(null, 3)
            // AnimatedPlayerOverlay is built from the current fields on every pass; it is not
            // stored behind the empty check.
            val overlayContent = k0.j_2.c(
                263226247,
                AnimatedPlayerOverlay(
                    titleKey, fullscreen, player, context, subtitleKey, playerDelegate, qualityState,
                    qualityOptions, audioOptions, subtitleOptions, audioState, audioSelection, subtitleSelection,
                    trackState, defaultTrackState, cacheState, qualityTrackState, qualityVisibleState,
                    subtitleVisibleState, subtitleTrackState, audioTrackState, trackList, retryState
                ),
                composer
            )
            r.u_2.c(overlayVisible, fillMaxSize, enterTransition, exitTransition, null, overlayContent, composer, 200112, 16)
            composer.a0(1174172715)
            // Starts at -1 on each call, and only the third dialog's search writes it, so -1 stays
            // its result when no option is selected.
            var noSelection = -1
            // Video quality dialog
            if ((subtitleVisibleState.value as Boolean) && !(isBuffering.value as Boolean)) {
                val options = trackList.value as List<*>
                val playerImpl = player
                val currentTracks = playerImpl.trackSelectionParameters
                composer.a0(1174174296)
                val tracksChanged = composer.f(options) or composer.f(currentTracks)
                var selected = composer.P()
                if (tracksChanged || selected === empty) {
                    // Finds the first option whose group reports its own index as selected: with
                    // three options where only the second is selected the result is 1, and with
                    // none selected the loop ends with -1.
                    val iterator = (trackList.value as List<*>).iterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        // Each element is cast to TrackSelectionInfo, and any other element type
                        // throws ClassCastException.
                        val option = iterator.next() as TrackSelectionInfo
                        if (option.group.isTrackSelected(option.index)) {
                            break
                        }
                        index++
                    }
                    selected = index
                    composer.l0(selected)
                }
                // The stored value is boxed, so it is read back through Number.toInt.
                val selectedIndex = (selected as Number).toInt()
                composer.p(false)
                val dialogOptions = trackList.value as List<*>
                composer.a0(1174188578)
                var dismiss = composer.P()
                if (dismiss === empty) {
                    dismiss = DismissAction(subtitleVisibleState, 5)
                    composer.l0(dismiss)
                }
                val onDismiss = dismiss as U5.a_2
                composer.p(false)
                composer.a0(1174193835)
                val autoChanged = composer.h(playerImpl)
                var auto = composer.P()
                if (autoChanged || auto === empty) {
                    // The same trailing integer, 2 here, goes to both PlayerTrackAction and
                    // TrackSelectionUpdater. The next two dialogs pass 0 and then 1 to both, each
                    // pair with its own visibility state.
                    auto = PlayerTrackAction(playerImpl, subtitleVisibleState, 2)
                    composer.l0(auto)
                }
                val onAuto = auto as U5.a_2
                composer.p(false)
                composer.a0(1174201841)
                val selectChanged = composer.h(playerImpl)
                var select = composer.P()
                if (selectChanged || select === empty) {
                    select = TrackSelectionUpdater(playerImpl, subtitleVisibleState, 2)
                    composer.l0(select)
                }
                val onSelect = select as U5.k_2
                composer.p(false)
                // selectedIndex can be -1, and this dialog passes false as its eighth argument
                // where the other two pass true.
                TrackDialogs.TrackSelectionDialog(
                    "Video Quality / \u062c\u0648\u062f\u0629 \u0627\u0644\u0641\u064a\u062f\u064a\u0648", dialogOptions,
                    selectedIndex, fullscreen, onDismiss, true, "Auto (Recommended)", false, onAuto, onSelect, composer,
                    1794054, 128
                )
            }
            composer.p(false)
            val language = this.language
            // Only "ar" gets its own titles, and "fr" differs from the default only in the
            // subtitles title, so a language such as "de" gets Audio and Subtitles. Both titles
            // are computed on every pass, even when no dialog is shown.
            val audioTitle = when (language) {
                "ar" -> "\u0627\u0644\u0635\u0648\u062a\u064a\u0627\u062a"
                "fr" -> "Audio"
                else -> "Audio"
            }
            val subtitlesTitle = when (language) {
                "ar" -> "\u0627\u0644\u062a\u0631\u062c\u0645\u0629"
                "fr" -> "Sous-titres"
                else -> "Subtitles"
            }
            composer.a0(1174223544)
            // Audio track dialog
            if ((qualityTrackState.value as Boolean) && !(isBuffering.value as Boolean)) {
                // This dialog is driven by qualityTrackState, lists subtitleTrackState and takes
                // its title from audioTitle.
                val options = subtitleTrackState.value as List<*>
                val playerImpl = player
                val currentTracks = playerImpl.trackSelectionParameters
                composer.a0(1174224984)
                // As above, both f calls run on every pass, and the index is recomputed only when
                // the options or the track selection parameters change.
                val tracksChanged = composer.f(options) or composer.f(currentTracks)
                var selected = composer.P()
                if (tracksChanged || selected === empty) {
                    val iterator = (subtitleTrackState.value as List<*>).iterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        val option = iterator.next() as TrackSelectionInfo
                        if (option.group.isTrackSelected(option.index)) {
                            break
                        }
                        index++
                    }
                    selected = index
                    composer.l0(selected)
                }
                val selectedIndex = (selected as Number).toInt()
                composer.p(false)
                val dialogOptions = subtitleTrackState.value as List<*>
                composer.a0(1174238752)
                var dismiss = composer.P()
                if (dismiss === empty) {
                    dismiss = DismissAction(qualityTrackState, 2)
                    composer.l0(dismiss)
                }
                val onDismiss = dismiss as U5.a_2
                composer.p(false)
                composer.a0(1174245193)
                val autoChanged = composer.h(playerImpl)
                var auto = composer.P()
                if (autoChanged || auto === empty) {
                    auto = PlayerTrackAction(playerImpl, qualityTrackState, 0)
                    composer.l0(auto)
                }
                val onAuto = auto as U5.a_2
                composer.p(false)
                composer.a0(1174253135)
                val selectChanged = composer.h(playerImpl)
                var select = composer.P()
                if (selectChanged || select === empty) {
                    select = TrackSelectionUpdater(playerImpl, qualityTrackState, 0)
                    composer.l0(select)
                }
                val onSelect = select as U5.k_2
                composer.p(false)
                TrackDialogs.TrackSelectionDialog(
                    audioTitle, dialogOptions, selectedIndex, fullscreen, onDismiss, true, "Auto (Default)", true,
                    onAuto, onSelect, composer, 14376960, 0
                )
            }
            // Subtitle track dialog
            if ((j3.a_2.i(composer, false, 1174263567, qualityVisibleState) as Boolean) &&
                !(isBuffering.value as Boolean)
            ) {
                // The options come from audioTrackState, while visibility follows
                // qualityVisibleState.
                val options = audioTrackState.value as List<*>
                val playerImpl = player
                val currentTracks = playerImpl.trackSelectionParameters
                composer.a0(1174264980)
                val tracksChanged = composer.f(options) or composer.f(currentTracks)
                var selected = composer.P()
                if (tracksChanged || selected === empty) {
                    var index = 0
                    // This search writes the shared noSelection only on a match: with options [x,
                    // y] where only y is selected it stores 1, and with no match it keeps -1.
                    for (item in audioTrackState.value as List<*>) {
                        val option = item as TrackSelectionInfo
                        if (option.group.isTrackSelected(option.index)) {
                            noSelection = index
                            break
                        }
                        index++
                    }
                    selected = noSelection
                    composer.l0(selected)
                }
                val selectedIndex = (selected as Number).toInt()
                composer.p(false)
                val dialogOptions = audioTrackState.value as List<*>
                composer.a0(1174278595)
                var dismiss = composer.P()
                if (dismiss === empty) {
                    dismiss = DismissAction(qualityVisibleState, 3)
                    composer.l0(dismiss)
                }
                val onDismiss = dismiss as U5.a_2
                composer.p(false)
                composer.a0(1174285073)
                val autoChanged = composer.h(playerImpl)
                var auto = composer.P()
                if (autoChanged || auto === empty) {
                    auto = PlayerTrackAction(playerImpl, qualityVisibleState, 1)
                    composer.l0(auto)
                }
                val onAuto = auto as U5.a_2
                composer.p(false)
                composer.a0(1174293313)
                val selectChanged = composer.h(playerImpl)
                var select = composer.P()
                if (selectChanged || select === empty) {
                    select = TrackSelectionUpdater(playerImpl, qualityVisibleState, 1)
                    composer.l0(select)
                }
                val onSelect = select as U5.k_2
                composer.p(false)
                TrackDialogs.TrackSelectionDialog(
                    subtitlesTitle, dialogOptions, selectedIndex, fullscreen, onDismiss, true,
                    "None / \u0625\u064a\u0642\u0627\u0641", true, onAuto, onSelect, composer, 14376960, 0
                )
            }
            composer.p(false)
            composer.a0(1174304571)
            val exitDialogVisible = settingsVisibleState
            // Exit confirmation dialog
            if (exitDialogVisible.value as Boolean) {
                composer.a0(1174308757)
                // All four h calls run on every pass because or does not short-circuit, and a
                // change in any of player, coroutineScope, navController or activity rebuilds
                // ExitPlayerAction.
                val playerChanged = composer.h(player)
                val scope = coroutineScope
                val scopeChanged = playerChanged or composer.h(scope)
                val navController = this.navController
                val navChanged = scopeChanged or composer.h(navController)
                val activity = this.activity
                val activityChanged = navChanged or composer.h(activity)
                var exit = composer.P()
                if (activityChanged || exit === empty) {
                    exit = ExitPlayerAction(player, scope, exitDialogVisible, isBuffering, navController, activity)
                    composer.l0(exit)
                }
                val onExit = exit as U5.a_2
                // The cancel action is fetched through j3.a_2.h with its own key and is built only
                // once, holding exitDialogVisible.
                var cancel = j3.a_2.h(1174320287, composer, false)
                if (cancel === empty) {
                    cancel = DismissAction(exitDialogVisible, 4)
                    composer.l0(cancel)
                }
                val onCancel = cancel as U5.a_2
                composer.p(false)
                TrackDialogs.ExitConfirmDialog(language, onExit, onCancel, composer, 384)
            }
            // While buffering, a cover built from the same black fill and rectangleShape as the
            // root is added after every other child, and the player view above is skipped for that
            // pass.
            if (j3.a_2.i(composer, false, 1174322674, isBuffering) as Boolean) {
                A.u_2.a(u.y_2.f(x0_2.c, x0.r_2.b, rectangleShape), composer, 6)
            }
            composer.p(false)
            composer.p(true)
        }
        return Unit
    }
}
