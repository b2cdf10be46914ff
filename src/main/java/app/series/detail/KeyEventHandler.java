package app.series.detail;

import android.view.KeyEvent;

import java.util.List;

public final class KeyEventHandler implements U5.k_2 {
    public final List $items;
    public final D.z_2 $onSelect;
    public final o7.z_2 $scope;
    public final c0.c0_2 $seasonFocusRequester;
    public final o0.s_2 $viewModel;
    public final v0.w_2 $focusManager;

    public KeyEventHandler(v0.w_2 $focusManager, List $items, o7.z_2 $scope, D.z_2 $onSelect, c0.c0_2 $seasonFocusRequester, o0.s_2 $viewModel) {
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
        if (j3.a_2.v(event, "event", event, 2)) {
            long key = I0.c_2.a(event.getKeyCode());
            // The f key hands off to v0.w_2.a and consumes the event.
            if (I0.a_2.a(key, I0.a_2.f)) {
                v0.w_2.a(this.$focusManager);
                return true;
            } else if (I0.a_2.a(key, I0.a_2.e)) {
                List list = this.$items;
                if (!list.isEmpty()) {
                    o7.B_2.B(this.$scope, null, null, new SeasonFocusRequestCoroutine(list, this.$onSelect, this.$seasonFocusRequester, this.$viewModel, null), 3);
                }
                return true;
            } else {
                // Any other key, or an event failing the check above, returns false.
                result = false;
                return result;
            }
        }
        result = false;
        return result;
    }
}
