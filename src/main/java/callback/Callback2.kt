package callback

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester

/** The focus requesters of the category chips by key, as the category column (CategoryLazyList) keeps them. */
typealias Callback2 = SnapshotStateMap<String, FocusRequester>
