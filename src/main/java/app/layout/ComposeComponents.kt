package app.layout

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altaro.app.tv.R
import com.altaro.app.tv.data.local.entity.AccountEntity

object ComposeComponents {
    @JvmStatic
    fun getBooleanState(state: MutableState<Any?>): Boolean = state.value as Boolean

    /** A playlist card: its name, its kind, and a mark on the current one; white-edged while focused. */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun AccountCard(account: AccountEntity, modifier: Modifier, onClick: () -> Unit, onLongClick: () -> Unit) {
        val interactionSource = remember { MutableInteractionSource() }
        val focused by interactionSource.collectIsFocusedAsState()
        Surface(
            modifier = modifier.height(150.dp)
                .combinedClickable(interactionSource = interactionSource, indication = null, onLongClick = onLongClick, onClick = onClick),
            shape = RoundedCornerShape(16.dp),
            color = if (account.isCurrent) Color(0xFF7F1D1D) else Color(0xFF1E293B),
            border = BorderStroke(3.dp, if (focused) Color.White else Color.Transparent)
        ) {
            Column(Modifier.padding(16.dp)) {
                Text(account.name, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Text(account.type.uppercase(), color = Color.White.copy(alpha = 0.6f), fontSize = 14.sp)
                if (account.isCurrent) Text(stringResource(R.string.active_tag_acc), color = Color(0xFFFFD600), fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
