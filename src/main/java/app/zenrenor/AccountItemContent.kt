/*
 * Renders the body of one account card as a centred Compose column: the account name in upper
 * case, then one of two button groups depending on `isSelected`. The class only stores what the
 * caller supplies: callbacks, one FocusRequester per button, the accent colour, and two shared
 * MutableStates. `invoke` reads both states during composition and passes them to every
 * ScaledButton. When either state changes, the card recomposes. The companion `create` builds the
 * same object from a colour held as a packed Long.
 */
package app.zenrenor

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.ScaledButton
import app.live.ConditionalActionRunner
import com.altaro.app.tv.R
import com.altaro.app.tv.data.local.entity.AccountEntity

/**
 * The three FocusRequesters are each attached to one ScaledButton, so a caller can move focus to a
 * particular button. The Boolean states are shared holders, so a write by any other owner is seen
 * on the next composition.
 */
class AccountItemContent(
    val account: AccountEntity,
    val isSelected: Boolean,
    val accentColor: Color,
    val onPrimaryAction: FocusRequester,
    val onSelect: () -> Unit,
    val onSecondaryAction: FocusRequester,
    val onRemove: () -> Unit,
    val onTertiaryAction: FocusRequester,
    val onDisconnect: () -> Unit,
    val isExpanded: MutableState<Boolean>,
    val isBusy: MutableState<Boolean>,
) {
    /**
     * `toULong` reinterprets the Long's bits without changing them. A negative Long, with its top
     * bit set, still yields the same packed Color value.
     */
    companion object {
        /** For the compiled-form frame (AccountCardContent), which hands the accent colour on as its packed value. */
        @JvmStatic
        fun create(account: AccountEntity, isSelected: Boolean, accentColor: Long, onPrimaryAction: FocusRequester, onSelect: () -> Unit,
            onSecondaryAction: FocusRequester, onRemove: () -> Unit, onTertiaryAction: FocusRequester, onDisconnect: () -> Unit,
            isExpanded: MutableState<Boolean>, isBusy: MutableState<Boolean>) = AccountItemContent(account, isSelected,
            Color(accentColor.toULong()), onPrimaryAction, onSelect, onSecondaryAction, onRemove, onTertiaryAction, onDisconnect, isExpanded, isBusy)
    }

    /**
     * Reading `isExpanded.value` and `isBusy.value` inside this composable subscribes the card to
     * both states.
     */
    @Composable
    operator fun invoke() {
        // Every child starts its own chain from this empty Modifier, so the padding on the column
        // never reaches the children.
        val modifier: Modifier = Modifier

        val columnModifier = modifier.padding(20.dp)

        Column(
            modifier = columnModifier,
            verticalArrangement = A.m_2.c,
            horizontalAlignment = q0.c_2.D
        ) {
            val primaryTextColor = Color.White
            // Kotlin's `uppercase()` is locale-independent, and the name is cut to one line with
            // an ellipsis.
            val displayName = account.name.uppercase()
            Text(
                text = displayName,
                color = primaryTextColor,
                fontSize = 18.sp,
                fontWeight = f1.k_2.x,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Spacer(modifier = modifier.height(25.dp))

            // A selected card shows an active tag and a status button. Any other card shows a
            // connect button, a remove button and a long-press button.
            if (isSelected) {
                val activeLabel = stringResource(R.string.active_tag_acc)

                val activeBackgroundColor = Color.White.copy(alpha = 0.04f)
                val activeBorderColor = Color.White.copy(alpha = 0.08f)

                // Background and border are applied before the 15dp padding, so the padding falls
                // inside the rounded box and the label sits 15dp from its edge.
                val activeTagModifier = modifier
                    .fillMaxWidth()
                    .background(activeBackgroundColor, RoundedCornerShape(12.dp))
                    .border(1.dp, activeBorderColor, RoundedCornerShape(12.dp))
                    .padding(15.dp)

                Text(
                    text = activeLabel,
                    modifier = activeTagModifier,
                    color =
                        primaryTextColor.copy(alpha = 0.72f),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,

                    lineHeight = 20.sp
                )

                Spacer(modifier = modifier.height(20.dp))

                val statusText = stringResource(R.string.status_btn).uppercase()
                val statusIcon = W5.a_2.q()

                // The status button takes focus through `onPrimaryAction` and calls `onSelect`
                // when clicked.
                ScaledButton(
                    text = statusText,
                    icon = statusIcon,
                    cardColor = accentColor,
                    focusRequester = onPrimaryAction,
                    isSettingsOpen = isExpanded.value,
                    isAnyDialogOpen = isBusy.value,
                    onClick = onSelect
                )
            } else {
                val connectText = stringResource(R.string.connect_btn).uppercase()
                // The connect button takes focus through `onSecondaryAction`, and its click runs
                // `onRemove`.
                ScaledButton(
                    text = connectText,
                    icon = b6.G_2.D(),
                    cardColor = accentColor,
                    focusRequester = onSecondaryAction,
                    isSettingsOpen = isExpanded.value,
                    isAnyDialogOpen = isBusy.value,
                    onClick = onRemove
                )

                Spacer(modifier = modifier.height(10.dp))

                val removeText = stringResource(R.string.remove_btn).uppercase()
                // The remove button uses this fixed red instead of the card's accent colour. Its
                // click runs `onDisconnect`, and it takes focus through `onTertiaryAction`.
                val removeButtonColor = Color(0xFFEF4444)
                ScaledButton(
                    text = removeText,
                    icon = a.a_2.o(),
                    cardColor = removeButtonColor,
                    focusRequester = onTertiaryAction,
                    isSettingsOpen = isExpanded.value,
                    isAnyDialogOpen = isBusy.value,
                    onClick = onDisconnect
                )

                Spacer(modifier = modifier.height(10.dp))
                val longPressModifier = modifier.fillMaxWidth().height(38.dp)

                // The runner is remembered with `onSelect` as its only key. A new `isExpanded`
                // holder passed alongside the same `onSelect` keeps the previously built runner
                // and the old holder.
                val onLongPressAction = remember(onSelect) {
                    ConditionalActionRunner(onSelect, isExpanded, 5)
                }

                // This full-width, 38dp-high button is always enabled. Its content comes from
                // `ComposableLambdaFactory` and its click goes through the remembered runner.
                Button(
                    onClick = { onLongPressAction.invoke() },
                    modifier = longPressModifier,
                    enabled = true,
                    content = ComposableLambdaFactory.accountActionContent
                )
            }
        }
    }
}
