/*
 * A two-argument callback that wraps a LiveScreenLambda inside a provided value. invoke casts its
 * first argument to c0.q_2 and reads the second as an int of flags. Unless the short path applies,
 * it binds theme through R0.u0_2.n.provides and passes that, together with a kind 1
 * LiveScreenLambda built from every other field, to c0.r_2.a. The focus requesters, keyboard
 * controller, callbacks and state holders go to the lambda unchanged. isLoading and itemsState are
 * the last state arguments before the kind.
 */
package app.live;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function2 implementation for LiveScreenHost.
 */
public final class LiveScreenHost implements Function2 {
    /**
     * Holds a LayoutDirection. It is the only field not forwarded to LiveScreenLambda and is used
     * only as the provided value.
     */
    public final androidx.compose.ui.unit.LayoutDirection theme;
    public final FocusRequester modifier;
    public final androidx.compose.ui.platform.SoftwareKeyboardController focusState;
    public final String categoryId;
    public final Function0 onClick;
    public final String searchText;
    public final FocusRequester contentModifier;
    public final Function0 onRefresh;
    public final FocusRequester rowModifier;
    public final MutableState selectedId;
    public final MutableState isLoading;
    public final MutableState itemsState;

    public LiveScreenHost(androidx.compose.ui.unit.LayoutDirection layoutdirection, FocusRequester focusrequester, androidx.compose.ui.platform.SoftwareKeyboardController holder, String s, Function0 function0, String s1, FocusRequester focusrequester1, Function0 function02, FocusRequester focusrequester2, MutableState as, MutableState as1, MutableState as2) {
        this.theme = layoutdirection;
        this.modifier = focusrequester;
        this.focusState = holder;
        this.categoryId = s;
        this.onClick = function0;
        this.searchText = s1;
        this.contentModifier = focusrequester1;
        this.onRefresh = function02;
        this.rowModifier = focusrequester2;
        this.selectedId = as;
        this.isLoading = as1;
        this.itemsState = as2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        c0.q_2 composer = (c0.q_2) p1;
        // When the low two bits of p2 equal 2 and composer.E() returns true, only composer.V() is
        // called and no content is built.
        if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            androidx.compose.runtime.ProvidedValue provided = R0.u0_2.n.provides(theme);
            MutableState flagState = isLoading;
            MutableState messageState = itemsState;
            FocusRequester fieldFocus = this.modifier;
            androidx.compose.ui.platform.SoftwareKeyboardController holder = this.focusState;
            String categoryId = this.categoryId;
            Function0 onClick = this.onClick;
            String searchText = this.searchText;
            FocusRequester confirmFocus = contentModifier;
            Function0 onRefresh = this.onRefresh;
            FocusRequester cancelFocus = this.rowModifier;
            MutableState textState = this.selectedId;
            // Kind 1 selects LiveScreenLambda's default branch. That branch builds the surface and
            // nests a kind 0 instance for the body, so both levels share the same requesters and
            // states.
            c0.r_2.a(provided, k0.j_2.c(1891959535, new LiveScreenLambda(fieldFocus, holder, categoryId, onClick, searchText, confirmFocus, onRefresh, cancelFocus, textState, flagState, messageState, 1), composer), composer, 56);
        }
        return Unit.INSTANCE;
    }
}
