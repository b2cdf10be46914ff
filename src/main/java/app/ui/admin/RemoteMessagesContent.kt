/*
 * Renders the remote message list inside a collapsible card. The header holds a refresh button and
 * an arrow that flips the visible state the caller owns, and the body lists each message as a
 * tappable row. Taps and buttons never change messages here; they only call onClick, onEdit or
 * onDelete, so reloading and saving are up to the caller. A private animated variant shows the
 * same MessageCard in a horizontal strip where only the edit action does anything.
 */
package app.ui.admin

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altaro.app.tv.data.remote.RemoteMessage

/**
 * visible is a MutableState owned by the caller; this composable writes to it directly rather than
 * through a callback.
 */
@Composable
fun RemoteMessagesContent(
    messages: List<RemoteMessage>,
    visible: MutableState<Boolean>,
    onClick: () -> Unit,
    onEdit: (RemoteMessage) -> Unit,
    onDelete: (RemoteMessage) -> Unit
) {
    Card {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Notifications, contentDescription = null, tint = Color.Cyan)
                Spacer(Modifier.width(8.dp))
                Text(
                    "Trial Remote Messages",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.weight(1f))
                // onClick is wired only to the refresh button; it is the caller's hook for
                // reloading messages.
                IconButton(onClick = onClick, content = ItemMenuHandler.refreshIcon)
                // The toggle lambda is remembered, so the same instance is passed on every
                // recomposition; it reads visible.value at click time and flips false to true and
                // back.
                IconButton(onClick = remember { { visible.value = !visible.value } }) {
                    Icon(
                        if (visible.value) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                        contentDescription = null
                    )
                }
            }
            // When collapsed, only the header row stays; the spacer, the hint and the rows are all
            // left out of composition.
            if (visible.value) {
                Spacer(Modifier.height(12.dp))
                // With an empty list the hint shows and the loop below draws nothing; when there
                // are messages the hint is absent.
                if (messages.isEmpty()) {
                    Text(
                        "No messages found (Try Refresh)",
                        modifier = Modifier.padding(8.dp),
                        color = Color.White.copy(alpha = 0.5f)
                    )
                }
                for (message in messages) {
                    // A tap anywhere on the row calls onEdit, the same callback as the Edit button
                    // inside MessageCard.
                    Surface(
                        onClick = { onEdit(message) },
                        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                        shape = RoundedCornerShape(8.dp),
                        color = Color.White.copy(alpha = 0.05f)
                    ) {
                        MessageCard(message, onEdit, onDelete)
                    }
                }
            }
        }
    }
}

@Composable
private fun RemoteMessagesVisibility(
    visible: Boolean,
    listState: LazyListState,
    messages: List<RemoteMessage>,
    selectedId: String?,
    imageLoader: coil.ImageLoader,
    onItemClick: (RemoteMessage) -> Unit
) {
    AnimatedVisibility(visible) {
        Box(
            Modifier.fillMaxWidth().height(130.dp),
            contentAlignment = Alignment.Center
        ) {
            LazyRow(
                state = listState,
                contentPadding = PaddingValues(horizontal = 60.dp),
                horizontalArrangement = Arrangement.spacedBy(25.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The trailing empty lambda is MessageCard's onDelete, so Delete does nothing in
                // this strip while Edit goes to onItemClick.
                items(messages) {
                    MessageCard(it, onItemClick) {}
                }
            }
        }
    }
}

@Composable
private fun MessageCard(
    message: RemoteMessage,
    onEdit: (RemoteMessage) -> Unit,
    onDelete: (RemoteMessage) -> Unit,
) {
    Column {
        // The message is shown as its toString output, with no field-by-field layout.
        Text(message.toString())
        Button(onClick = { onDelete(message) }) { Text("Delete") }
        Button(onClick = { onEdit(message) }) { Text("Edit") }
    }
}
