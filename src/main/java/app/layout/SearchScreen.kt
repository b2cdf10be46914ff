/*
 * Builds the home screen. HomeScreen collects the home model's uiState and copies its counts,
 * account name and load status into a UiState holder that SubscriptionContent reads, along with
 * the clock, expiry and version text. Nine focus requesters are shared with SubscriptionContent
 * and indexed by a saved position, and that position is focused again whenever syncing stops.
 * Three boolean states, passed to SubscriptionContent, open the account dialog and the refresh and
 * exit cards. While the refresh card, the exit card or a trial message is up, the body is passed
 * as inactive and unfocusable. The model's sync fields show a progress bar or an error with an OK
 * button above the body.
 */
package app.layout

import android.app.Activity
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.G_2
import androidx.navigation.NavController
import app.admin.ui.UiState
import app.sync.ButtonContentLambdas
import app.sync.ClockTicker
import app.sync.HomeStateAction
import app.sync.LoginCallback
import app.sync.PlaylistsNavigationCoroutine
import app.sync.ResourceReleaser
import app.sync.SettingsComposable
import app.sync.SubscriptionContent
import app.sync.TitleComposable
import app.util.RoomTransactions
import c0.compose
import c0.q_2
import com.altaro.app.tv.R
import com.altaro.app.tv.ui.home.HomeViewModel
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/** The home screen (route "home"), in the compiled form the navigation calls; the model comes from Hilt when null. */
fun SearchScreen(navController: NavController, viewModel: HomeViewModel?, composer: q_2, changed: Int) {
    // hiltViewModel is itself a composable call, so the fallback model is looked up inside the
    // composition block rather than before it.
    composer.compose { HomeScreen(navController, viewModel ?: hiltViewModel()) }
}

/**
 * Feeds [SubscriptionContent] from the home model: counts, account name, expiry and the load's progress; the
 * Account dialog, the refresh and exit confirmation cards and the trial message card sit above it. The favourites
 * card opens the favourites screen, whose Continue Watching list resumes the history, so something to resume enables it too.
 */
@Composable
private fun HomeScreen(navController: NavController, viewModel: HomeViewModel) {
    // The State holder is kept alongside the delegated value because PlaylistsNavigationCoroutine
    // is handed the holder itself, not a snapshot of the state.
    val stateHolder = viewModel.uiState.collectAsState()
    val state by stateHolder
    val context = LocalContext.current
    val showAccountDialog = remember { mutableStateOf(false) }
    val refreshRequested = remember { mutableStateOf(false) }
    val showExitDialog = remember { mutableStateOf(false) }
    // Only the refresh card, the exit card and a pending trial message count here. When any of
    // them is up, the body gets isActive false and focusEnabled false.
    val dialogOpen = refreshRequested.value || showExitDialog.value || state.trialMessage != null
    // The holder is remembered once and overwritten on every recomposition, so SubscriptionContent
    // keeps one holder while its contents follow the model.
    val body = remember { mutableStateOf(UiState()) }
    // isValidating needs all three conditions: loading true, syncing true and no sync error gives
    // true, and any sync error makes it false. userMessage takes the sync error first and falls
    // back to the server connection error.
    body.value = UiState(
        isValidating = state.isLoading && state.isSyncing && state.syncErrorMessage == null,
        userMessage = state.syncErrorMessage ?: state.serverConnectionError,
        liveCount = state.totalLive,
        movieCount = state.totalMovies,
        seriesCount = state.totalSeries,
        displayName = state.accountName,
    )
    val time = remember { mutableStateOf("") }
    val date = remember { mutableStateOf("") }
    // Both strings start empty. The effect is keyed on Unit, so ClockTicker is started once each
    // time the screen enters the composition, not on recomposition. The same holders reach
    // SubscriptionContent as tvTitleText and tvSubtitleText.
    LaunchedEffect(Unit) { ClockTicker(time, date) }
    // by the index SubscriptionContent gives the focused item: 0 to 4 the menu, 5 to 8 the cards
    val focus = remember { List(9) { FocusRequester() } }
    // Starts at 5, the live card's index in focus, and is kept when the screen's state is saved
    // and restored. The restore effect below uses it to pick which of the nine requesters to
    // focus.
    val savedFocusIndex = rememberSaveable { mutableIntStateOf(5) }
    // With nothing of this account loaded, the sync error's OK (HomeStateAction kind 1) leads back to the playlists.
    LaunchedEffect(state.shouldNavigateBackToPlaylists) {
        (PlaylistsNavigationCoroutine(navController as? G_2 ?: G_2(navController), stateHolder, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // computeExpiry may give null. Then showExpiryBanner and highlightExpiry are both false and
    // the account dialog's expiry text is empty. expiring is true only for a non-null result that
    // is expired or expiring soon.
    val expiry = RoomTransactions.computeExpiry(state.expDate)
    val expiring = expiry != null && (expiry.isExpired || expiry.isExpiringSoon)
    // The label is read again on every recomposition, while the version below is read only once.
    val appLabel = context.applicationInfo.loadLabel(context.packageManager).toString()
    // runCatching turns a failed package lookup into null, and orEmpty turns that, or a null
    // versionName, into an empty string, so the version format always gets a String.
    val version = remember { runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull().orEmpty() }

    BoxWithConstraints(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // moviesEnabled, seriesEnabled and liveEnabled need their count above zero. catchUpEnabled
        // can also be true with no favourites: totalFavorites 0, the Continue Watching preference
        // on and two items gives true. isActive is a remembered holder reset to !dialogOpen on
        // each recomposition. focusedItem is a separate holder starting at 5, apart from
        // savedFocusIndex.
        SubscriptionContent(
            uiState = body,
            isActive = remember { mutableStateOf(true) }.apply { value = !dialogOpen },
            showExpiryBanner = expiring,
            expiryInfo = expiry,
            tvTitleText = time,
            tvSubtitleText = date,
            moviesEnabled = state.totalMovies > 0,
            moviesFocus = focus[6],
            seriesEnabled = state.totalSeries > 0,
            seriesFocus = focus[7],
            catchUpFocus = focus[8],
            focusedItem = remember { mutableIntStateOf(5) },
            liveFocus = focus[5],
            focusEnabled = !dialogOpen,
            countFormat = stringResource(R.string.home_count_format),
            liveEnabled = state.totalLive > 0,
            navController = navController,
            catchUpEnabled = state.totalFavorites > 0 || (state.showContinueWatchingPref && state.continueWatching.isNotEmpty()),
            exitFocus = focus[4],
            savedFocusIndex = savedFocusIndex,
            menuFocused = remember { mutableStateOf(false) },
            accountFocus = focus[0],
            playlistFocus = focus[1],
            refreshFocus = focus[2],
            settingsFocus = focus[3],
            showAccountDialog = showAccountDialog,
            refreshRequested = refreshRequested,
            showExitDialog = showExitDialog,
            highlightExpiry = expiring,
            expiryStatus = expiry,
            planName = state.expDate,
            expiryFormat = stringResource(R.string.home_expiry_format),
            versionFormat = stringResource(R.string.home_version_format),
            appLabel = appLabel,
            appVersion = version,
            userFormat = stringResource(R.string.home_user_format),
            userName = state.username.orEmpty(),
        )
        // Back on home, and once a load ends, the item chosen last (at first the live card) takes the focus; asked
        // from inside the box, whose content is composed as it is measured, so the cards are placed a frame later.
        LaunchedEffect(state.isSyncing) { if (!state.isSyncing) ResourceReleaser(focus[savedFocusIndex.intValue])() }
        // The sync panel is drawn at the top centre over the body only while the model reports
        // syncing. It shows syncLabel and then either the progress bar or the error's OK button.
        if (state.isSyncing) {
            Column(Modifier.align(Alignment.TopCenter).padding(top = 90.dp).width(480.dp)) {
                Text(state.syncLabel, color = Color.White, fontSize = 16.sp)
                if (state.syncErrorMessage == null) {
                    // progress is passed as a lambda, so syncProgress is read when the bar draws
                    // rather than during this composition.
                    LinearProgressIndicator(progress = { state.syncProgress }, modifier = Modifier.fillMaxWidth())
                } else {
                    // The requester is remembered only inside the error branch. It is dropped when
                    // the error clears and made again for the next error.
                    val ok = remember { FocusRequester() }
                    Button({ HomeStateAction(viewModel, 1)() }, Modifier.fillMaxWidth().focusRequester(ok), content = ButtonContentLambdas.OkButton)
                    // The effect is keyed on Unit, so the OK button's requester goes to
                    // ResourceReleaser once each time the error branch enters the composition.
                    LaunchedEffect(Unit) { ResourceReleaser(ok)() }
                }
            }
        }
    }

    // Kind 3 gives the refresh card. Yes clears the flag and then calls loadData(true); No and an
    // outside dismiss only clear the flag.
    if (refreshRequested.value) {
        ConfirmationCard(3, {
            refreshRequested.value = false
            viewModel.loadData(true)
        }) { refreshRequested.value = false }
    }
    // Yes finishes the host only when the context is an Activity. Otherwise the card just closes
    // and the screen stays.
    if (showExitDialog.value) {
        ConfirmationCard(1, {
            showExitDialog.value = false
            (context as? Activity)?.finish()
        }) { showExitDialog.value = false }
    }
    if (showAccountDialog.value) {
        // One close lambda serves both the dialog's dismiss request and LoginCallback's own close,
        // so both paths do nothing but clear showAccountDialog.
        val close = { showAccountDialog.value = false }
        Dialog(onDismissRequest = close) {
            // The lines are formatted with Locale.ENGLISH, so numbers keep ASCII digits whatever
            // the device locale. The expiry line is empty when computeExpiry gave null, and the
            // version line uses the upper-cased app label.
            LoginCallback(
                state.accountName.orEmpty(), expiry,
                expiry?.let { String.format(Locale.ENGLISH, stringResource(R.string.home_expiry_format), it.formattedDate) }.orEmpty(),
                state.manualExpDate.orEmpty(),
                String.format(Locale.ENGLISH, stringResource(R.string.home_version_format), appLabel.uppercase(), version),
                String.format(Locale.ENGLISH, stringResource(R.string.home_user_format), state.username.orEmpty()),
                state.serverConnectionError.orEmpty(), close, 0,
            ).invoke(q_2.wrap(currentComposer), 0)
        }
    }
    // The trial card shows while the model holds a trialMessage. The outside dismiss and
    // TitleComposable's own close both go through the same HomeStateAction of kind 0.
    state.trialMessage?.let { message ->
        val dismiss = HomeStateAction(viewModel, 0)
        Dialog(onDismissRequest = { dismiss() }) {
            TitleComposable(message.imageUrl, message.title, message.text, dismiss, 1).invoke(q_2.wrap(currentComposer), 0)
        }
    }
}

/** The exit (kind 1) or refresh (other kinds) confirmation card; No takes the focus, and Yes works once it has. */
@Composable
private fun ConfirmationCard(kind: Int, onYes: () -> Unit, onNo: () -> Unit) {
    // A back press or an outside tap does the same as No.
    Dialog(onDismissRequest = onNo) {
        val no = remember { FocusRequester() }
        // Starts false on every showing, because these states are remembered inside the dialog and
        // dropped when it closes. SettingsComposable receives the holder.
        val yesEnabled = remember { mutableStateOf(false) }
        SettingsComposable(onYes, onNo, no, yesEnabled, kind).invoke(q_2.wrap(currentComposer), 0)
        // The effect runs after the dialog content's first composition, so SettingsComposable has
        // already been given the No requester when focus is asked for.
        LaunchedEffect(Unit) { no.requestFocus() }
    }
}
