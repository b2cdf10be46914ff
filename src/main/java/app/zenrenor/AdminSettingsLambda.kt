/*
 * Renders one of three admin-settings pieces, chosen by kind, each time invoke is called with a
 * composer and a changed bitmask. Kind 0 shows a settings button whose click action is a
 * FlagUpdateAction built from both states. Kind 1 shows a feedback surface tinted by the isError
 * flag of the secondary state. Any other kind shows the NTP server list wired to view model
 * methods. Callbacks are kept in the composer's remembered slots, so recomposition reuses them
 * until their inputs change.
 */
package app.zenrenor

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.altaro.app.tv.R
import com.altaro.app.tv.ui.admin.AdminViewModel
import components.ComposableContentLambda
import app.sync.FlagUpdateAction
import app.ui.admin.AdminUiState
import widgets.ActionButton
import widgets.NtpServerList

/**
 * secondary holds a MutableState for kinds 0 and 1 and an AdminViewModel for kind 2, and invoke
 * casts it according to kind.
 */
class AdminSettingsLambda private constructor(
    private val kind: Int,
    private val primaryState: MutableState<*>,
    private val secondary: Any?
) {

    /**
     * Reorders the arguments so firstState becomes primaryState and secondState becomes secondary,
     * while the caller picks kind.
     */
    constructor(firstState: MutableState<*>, secondState: MutableState<*>, kind: Int) : this(kind, firstState, secondState)

    /**
     * Always uses kind 2, which falls into the else branch of invoke and draws the NTP server
     * list.
     */
    constructor(viewModel: AdminViewModel, state: MutableState<*>) : this(2, state, viewModel)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(holder: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips only when changed has bit 0x10 set and bit 0x01 clear and the composer
                // reports it may skip; otherwise the button is composed again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = stringResource(R.string.tv_admin_category_settings)
                    // The action is rebuilt only when composer.changed reports primaryState as
                    // changed, or on first composition when the slot still holds Composer.Empty.
                    composer.startReplaceableGroup(-1613978501)
                    val changedState = composer.changed(primaryState)
                    var action = composer.rememberedValue()
                    if (changedState || action == Composer.Empty) {
                        action = FlagUpdateAction(primaryState, secondary as MutableState<*>, 4)
                        composer.updateRememberedValue(action)
                    }
                    composer.endReplaceableGroup()
                    ActionButton(text, action as () -> Unit)
                }
            }
            1 -> {
                // A null message ends the call before anything is drawn, so no surface appears.
                val value = primaryState.value as String? ?: return
                val flagState = secondary as MutableState<*>
                // The fill uses alpha 0.15 in both cases, but the border uses 0.15 on error and
                // 0.4 otherwise, so only the success surface gets a stronger outline.
                val background = (if ((flagState.value as FeedbackState).isError) Color(0xFFB71C1C) else Color(0xFF10B981))
                    .copy(alpha = 0.15f)
                val borderColor = if ((flagState.value as FeedbackState).isError) {
                    Color(0xFFB71C1C).copy(alpha = 0.15f)
                } else {
                    Color(0xFF10B981).copy(alpha = 0.4f)
                }
                Surface(
                    modifier = Modifier.height(50.dp),
                    shape = RoundedCornerShape(12.dp),
                    color = background,
                    border = BorderStroke(1.dp, borderColor),
                    content = rememberComposableLambda(1396687536, true, ComposableContentLambda(3, value, flagState)) as @Composable () -> Unit
                )
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val servers = (primaryState.value as AdminUiState).ntpServers
                    val tests = (primaryState.value as AdminUiState).ntpTests
                    // Each method reference has its own replaceable group and remembered slot, and
                    // each is replaced when changedInstance reports a different view model
                    // instance.
                    composer.startReplaceableGroup(-1862632450)
                    val viewModel = secondary as AdminViewModel
                    val changedVm = composer.changedInstance(viewModel)
                    var updated = composer.rememberedValue()
                    if (changedVm || updated == Composer.Empty) {
                        updated = viewModel::updateNtpServer
                        composer.updateRememberedValue(updated)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-1862630372)
                    val changedVmAgain = composer.changedInstance(viewModel)
                    var tested = composer.rememberedValue()
                    if (changedVmAgain || tested == Composer.Empty) {
                        tested = viewModel::testNtpServer
                        composer.updateRememberedValue(tested)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-1862628355)
                    val changedVmAgainAgain = composer.changedInstance(viewModel)
                    var saved = composer.rememberedValue()
                    if (changedVmAgainAgain || saved == Composer.Empty) {
                        saved = viewModel::saveNtpServers
                        composer.updateRememberedValue(saved)
                    }
                    composer.endReplaceableGroup()
                    // The remembered values are cast back to function types: the update callback
                    // takes an index, a string and a flag, the test callback takes an index, and
                    // the save callback takes nothing.
                    NtpServerList(
                        servers,
                        tests,
                        updated as (Int, String, Boolean) -> Unit,
                        tested as (Int) -> Unit,
                        saved as () -> Unit
                    )
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }
}
