package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.focus.focusRequester
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.localserver.ExpiryInfo
import app.sync.ButtonContentLambdas
import c0.compose
import c0.q_2
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The app's shared screen pieces, in the compiled form that their callers use. */
object ListScrollUtils {
    /** Whether the row at [index] of [listState] is laid out on screen now. */
    @JvmStatic
    fun isItemVisible(listState: LazyListState, index: Int): Boolean =
        listState.layoutInfo.visibleItemsInfo.any { it.index == index }

    /**
     * The account card of the home screen's Account dialog: [title] (the account's name), its expiry line
     * ([expiryDate], or the expired label, yellow when [expiry] has ended or ends soon), the detail lines that are
     * not blank ([trialDate], [packageName], [exp], [validation]) and an OK button that runs [onActivate].
     */
    @JvmStatic
    fun ExpiryDetails(
        title: String, expiry: ExpiryInfo?, expiryDate: String, trialDate: String, packageName: String, exp: String,
        validation: String, onActivate: () -> Any?, composer: q_2, changed: Int,
    ) = composer.compose {
        Surface(Modifier.width(450.dp), RoundedCornerShape(20.dp), Color(0xFF1E2A3B)) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title, color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                val ending = expiry != null && (expiry.isExpired || expiry.isExpiringSoon)
                val expiryLine = if (expiry?.isExpired == true) stringResource(2131820950).uppercase() else expiryDate
                if (expiryLine.isNotBlank()) Text(expiryLine, color = if (ending) Color(0xFFFFD600) else Color.White, fontSize = 18.sp)
                listOf(trialDate, packageName, exp, validation).filter { it.isNotBlank() }.forEach {
                    Text(it, color = Color.White.copy(alpha = 0.7f), fontSize = 16.sp)
                }
                Button({ onActivate() }, Modifier.fillMaxWidth().padding(top = 16.dp), content = ButtonContentLambdas.OkButton)
            }
        }
    }

    /**
     * After a VOD category's rename: closes the menu ([dialogState]), clears [errorState] and brings the focus back to
     * the focused category, scrolled into its column's list ([movieList] with [movieRequesters], or the series').
     */
    @JvmStatic
    fun runRenameEffect(
        viewModel: VodCustomizationViewModel, scope: CoroutineScope, dialogState: MutableState<Boolean?>, movieList: LazyListState,
        movieRequesters: SnapshotStateMap<String, FocusRequester>, errorState: MutableState<String?>, seriesList: LazyListState,
        seriesRequesters: SnapshotStateMap<String, FocusRequester>, unused: Any?,
    ) {
        dialogState.value = null
        errorState.value = null
        val key = viewModel.uiState.value.lastFocusedId ?: return
        val movie = key.startsWith("movie_")
        val id = key.substringAfter('_')
        val index = (if (movie) viewModel.uiState.value.movieCategories else viewModel.uiState.value.seriesCategories).indexOfFirst { it.id == id }
        if (index < 0) return
        scope.launch {
            // the columns' first item is their heading
            (if (movie) movieList else seriesList).scrollToItem(index + 1)
            (if (movie) movieRequesters else seriesRequesters)[id]?.requestFocus()
        }
    }

    /**
     * An answer button of a question (ToggleRowContent): green for the first answer, red for the other, focusable
     * through [focusRequester] and usable while [enabled].
     */
    @JvmStatic
    fun ToggleOptionButton(text: String, focusRequester: FocusRequester, onClick: () -> Any?, first: Boolean, enabled: Boolean,
            composer: q_2, changed: Int) = composer.compose {
        Button({ onClick() }, Modifier.width(140.dp).focusRequester(focusRequester), enabled,
            colors = ButtonDefaults.buttonColors(containerColor = if (first) Color(0xFF4CAF50) else Color(0xFFF44336))) { Text(text) }
    }

    /** ToggleRowContent's other form draws its answers as the same buttons. */
    @JvmStatic
    fun ToggleOptionItem(text: String, focusRequester: FocusRequester, onClick: () -> Any?, first: Boolean, enabled: Boolean,
            composer: q_2, changed: Int) = ToggleOptionButton(text, focusRequester, onClick, first, enabled, composer, changed)

    /** [index] kept within [indices] (the movies grid's first visible item as a key index) */
    @JvmStatic
    fun clampIndex(index: Int, indices: IntRange) = index.coerceIn(indices)
}
