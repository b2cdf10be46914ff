/*
 * Lays out the options as a grid with three columns and gaps of 15 in both directions, built on a
 * modifier with 1.0F plus a weight of 1.0F. The per-item content is a GridItemsContent built from
 * the captured options, selectedId, focus requesters, onSelect and focusRequester. The composer
 * caches it and rebuilds it only when one of the first four changes or nothing is stored yet.
 */
package app.zenrenor;

import app.layout.ListScrollUtils;
import app.layout.GridItemsContent;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WeightedLayoutContent implements Function2 {
    public final List options;
    public final int selectedId;
    public final List focusRequesters;
    public final Function1 onSelect;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;

    public WeightedLayoutContent(List list, int i, List list2, Function1 function1, androidx.compose.ui.focus.FocusRequester focusRequester) {
        this.options = list;
        this.selectedId = i;
        this.focusRequesters = list2;
        this.onSelect = function1;
        this.focusRequester = focusRequester;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        c0.q_2 currentComposer = (c0.q_2) obj;

        // Same skip test as the other lambdas: when the low two bits equal 2 and E() is true, only
        // V() runs.
        if ((((Number) obj2).intValue() & 3) == 2 && currentComposer.E()) {
            currentComposer.V();
        } else {
            // three fixed columns
            D.a_2 columns = new D.a_2(3);
            androidx.compose.ui.Modifier m = A.x0_2.d(q0.m_2.a, 1.0F);
            if (!(1.0F > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero");
            }
            // Capping at Float.MAX_VALUE leaves 1.0F, so the grid takes the space left in its
            // parent.
            float weight = ListScrollUtils.coerceAtMost(1.0F, Float.MAX_VALUE);
            androidx.compose.ui.Modifier modifier = m.then(new A.c0_2(weight, true));
            float spacing = 15;
            // Both arrangements come from the same value of 15, so the gap between rows equals the
            // gap between columns.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = A.m_2.h(spacing);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = A.m_2.h(spacing);

            currentComposer.a0(-931602796);
            // options and focusRequesters are checked with h, selectedId with d and onSelect with
            // f. focusRequester is not in this check, so a new requester on its own does not
            // rebuild the cached content.
            boolean changed = currentComposer.h(this.options) | currentComposer.d(this.selectedId) | currentComposer.h(this.focusRequesters) | currentComposer.f(this.onSelect);
            Object modifiedFrom = currentComposer.P();

            // A new GridItemsContent is also built when P() yields c0.l_2.a, so content is never
            // null after this block.
            if (changed || modifiedFrom == c0.l_2.a) {
                int selected = this.selectedId;
                List requesters = this.focusRequesters;
                List items = this.options;
                Function1 select = this.onSelect;
                androidx.compose.ui.focus.FocusRequester requester = this.focusRequester;
                modifiedFrom = new GridItemsContent(items, selected, requesters, select, requester);
                currentComposer.l0(modifiedFrom);
            }
            Function1 content = (Function1) modifiedFrom;
            currentComposer.p(false);

            // The call receives the three-column spec, the weighted modifier, both arrangements
            // and the cached content; the remaining ints are passed as given.
            W5.a_2.c(columns, modifier, null, null, false, verticalArrangement, horizontalArrangement, null, false, null, content, currentComposer, 1769472, 0, 924);
        }

        return Unit.INSTANCE;
    }
}
