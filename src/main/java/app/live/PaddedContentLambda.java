/*
 * Captured call to ComposeComponents.PageIndicator, held as a Function2 so it can be invoked later
 * with a composer and a changed value. invoke ignores that changed value and instead passes the
 * stored flags with bit 0 set.
 */
package app.live;

import app.layout.ComposeComponents;

public final class PaddedContentLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final androidx.compose.foundation.lazy.LazyListState navigator;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    public PaddedContentLambda(
            androidx.compose.foundation.lazy.LazyListState state, androidx.compose.ui.Modifier modifier, int flags, int mode) {
        this.mode = mode;
        this.navigator = state;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int changedFlags;
        int mode = this.mode;
        c0.q_2 composer = (c0.q_2) composerObj;
        // Restart the composable with the saved changed flags
        switch (mode) {
            case 0:
                // For example, stored flags 6 become 7 before going through c0.r_2.I.
                changedFlags = c0.r_2.I(this.flags | 1);
                ComposeComponents.PageIndicator(this.navigator, this.modifier, composer, changedFlags);
                return F5.r_2.a;
            // Same call as case 0, so every mode value renders the indicator in the same way.
            default:
                changedFlags = c0.r_2.I(this.flags | 1);
                ComposeComponents.PageIndicator(this.navigator, this.modifier, composer, changedFlags);
                return F5.r_2.a;
        }
    }
}
