/*
 * Key handler that works only on events passing j3.a_2.v(event, "event", event, 2). On key
 * I0.a_2.f it calls v0.w_2.a with the FocusRequester. On key I0.a_2.e it launches
 * SeasonFocusRequestCoroutine in $scope with the captured list, the PagerState, the c0.c0_2 and
 * the map. It returns true for those two keys and false for every other key or event.
 */
package app.series.detail;

import android.view.KeyEvent;

import java.util.List;

public final class KeyEventHandler implements kotlin.jvm.functions.Function1 {
    public final List $items;
    public final androidx.compose.foundation.pager.PagerState $onSelect;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final c0.c0_2 $seasonFocusRequester;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $viewModel;
    public final androidx.compose.ui.focus.FocusRequester $focusManager;

    public KeyEventHandler(androidx.compose.ui.focus.FocusRequester $focusManager, List $items, kotlinx.coroutines.CoroutineScope $scope, androidx.compose.foundation.pager.PagerState $onSelect, c0.c0_2 $seasonFocusRequester, androidx.compose.runtime.snapshots.SnapshotStateMap $viewModel) {
        this.$focusManager = $focusManager;
        this.$items = $items;
        this.$scope = $scope;
        this.$onSelect = $onSelect;
        this.$seasonFocusRequester = $seasonFocusRequester;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke(Object keyEventWrapper) {
        boolean result;
        KeyEvent event = ((I0.b_2) keyEventWrapper).a;
        // Events failing this check return false before any key code is read.
        if (j3.a_2.v(event, "event", event, 2)) {
            long key = I0.c_2.a(event.getKeyCode());
            if (I0.a_2.a(key, I0.a_2.f)) {
                v0.w_2.a(this.$focusManager);
                return true;
            } else if (I0.a_2.a(key, I0.a_2.e)) {
                List list = this.$items;
                // An empty list starts nothing, yet the key still reports true.
                if (!list.isEmpty()) {
                    // launch returns without waiting for the coroutine to complete.
                    kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SeasonFocusRequestCoroutine(list, this.$onSelect, this.$seasonFocusRequester, this.$viewModel));
                }
                return true;
            } else {
                result = false;
                return result;
            }
        }
        result = false;
        return result;
    }
}
