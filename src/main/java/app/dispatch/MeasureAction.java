package app.dispatch;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls W5.a_2.b again with every captured argument and the composer given as p1. It always
 * returns Unit.
 */
public final class MeasureAction implements Function2 {
    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues itemProvider;
    public final boolean reverseLayout;
    public final Arrangement.Horizontal flingBehavior;
    public final Alignment.Vertical horizontalAlignment;
    public final FlingBehavior arrangement;
    public final boolean userScrollEnabled;
    public final u.t_2 scrollConfig;
    public final Function1 content;
    public final int flags;

    public MeasureAction(Modifier modifier, LazyListState state, PaddingValues itemProvider, boolean reverseLayout, Arrangement.Horizontal flingBehavior, Alignment.Vertical horizontalAlignment, FlingBehavior arrangement, boolean userScrollEnabled, u.t_2 scrollConfig, Function1 content, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.itemProvider = itemProvider;
        this.reverseLayout = reverseLayout;
        this.flingBehavior = flingBehavior;
        this.horizontalAlignment = horizontalAlignment;
        this.arrangement = arrangement;
        this.userScrollEnabled = userScrollEnabled;
        this.scrollConfig = scrollConfig;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        c0.q_2 composer = (c0.q_2) p1;
        ((Integer) p2).getClass();
        // p2 is only cast and null-checked. The changed bits come from flags with bit 1 forced on,
        // passed through c0.r_2.I.
        int changed = c0.r_2.I(flags | 1);
        u.t_2 scrollConfig = this.scrollConfig;
        Function1 content = this.content;
        W5.a_2.b(modifier, state, itemProvider, reverseLayout, flingBehavior, horizontalAlignment, arrangement, userScrollEnabled, scrollConfig, content, composer, changed);
        return Unit.INSTANCE;
    }
}
