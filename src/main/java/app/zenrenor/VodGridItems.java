/*
 * Builds one cell of a three-column grid of background options. For the given index it draws a
 * BackgroundOptionItem, marks it selected when its resId equals selectedId, and attaches that
 * index's focus requester. The composer caches a FocusPropertiesSetter built from the cell's
 * column, row, last-row flag and the shared focusRequester, and reuses it until one of its inputs
 * changes. The click lambda is cached the same way and is rebuilt when onSelect or the option
 * changes.
 */
package app.zenrenor;

import app.components.BackgroundComponents;
import app.ui.admin.SwitchLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class VodGridItems implements Function4 {
    public final List options;
    public final List items;
    public final int selectedId;
    public final List focusRequesters;
    public final Function1 onSelect;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;

    public VodGridItems(List list, List list2, int i, List list3, Function1 function1, androidx.compose.ui.focus.FocusRequester focusRequester) {
        this.options = list;
        this.items = list2;
        this.selectedId = i;
        this.focusRequesters = list3;
        this.onSelect = function1;
        this.focusRequester = focusRequester;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object itemScope = obj;
        // index is used for both options.get and focusRequesters.get, so it must be a valid
        // position in both lists or get throws.
        int index = ((Number) obj2).intValue();
        Composer: {
        }
        c0.q_2 currentComposer = (c0.q_2) obj3;
        int changed = ((Number) obj4).intValue();
        int value;
        // If the bits under mask 6 are clear in changed, composer.f(itemScope) adds 4 or 2;
        // otherwise changed is kept as is. For example, changed 0 with f returning true gives 4.
        if ((changed & 6) == 0) {
            value = (currentComposer.f(itemScope) ? 4 : 2) | changed;
        } else {
            value = changed;
        }

        // The index is handled the same way under mask 0x30, adding 32 when d(index) is true and
        // 16 otherwise.
        if ((changed & 0x30) == 0) {
            value |= currentComposer.d(index) ? 32 : 16;
        }

        // composer.S receives bit 0 and whether value & 0x93 differs from 146. For example, value
        // 146 passes false and value 150 passes true. When S returns false, only V() runs.
        if (currentComposer.S(value & 1, (value & 0x93) != 146)) {
            BackgroundOption backgroundOption = (BackgroundOption) this.options.get(index);
            currentComposer.a0(1014213889);

            // three options per row
            int rowIndex = index / 3;
            // For example, index 7 is in row 2 (7 / 3) and column 1 (7 % 3).
            int columnIndex = index % 3;

            boolean isLast;
            // A cell is last when no item exists three places further on, measured against the
            // size of items. With 8 items, index 5 (5 + 3 = 8) is last and index 4 is not.
            if (index + 3 >= this.items.size()) {
                isLast = true;
            } else {
                isLast = false;
            }
            boolean isSelected = backgroundOption.resId == this.selectedId;

            androidx.compose.ui.Modifier modifierCompanion = q0.m_2.a;
            List requesters = this.focusRequesters;
            androidx.compose.ui.Modifier modifierK = v0.d_2.k(modifierCompanion, (androidx.compose.ui.focus.FocusRequester) requesters.get(index));

            currentComposer.a0(1141113625);
            // A change in the column, row, requester list, index or last-row flag forces a new
            // setter. The index term combines the 0x30 bits of value with d(index).
            boolean dNew = currentComposer.d(columnIndex) | currentComposer.d(rowIndex) | currentComposer.h(requesters)
                    | (((value & 0x70 ^ 0x30) <= 32 || !currentComposer.d(index)) && (value & 0x30) != 32 ? false : true)
                    | currentComposer.g(isLast);
            Object dependencyEval = currentComposer.P();
            Object empty = c0.l_2.a;

            // A new setter is also stored with l0 when P() yields c0.l_2.a, so a handler is always
            // present once this block ends.
            if (dNew || dependencyEval == empty) {
                currentComposer.l0(dependencyEval = new FocusPropertiesSetter(columnIndex, rowIndex, this.focusRequesters, index, isLast, focusRequester));
            }
            Function1 keyHandler = (Function1) dependencyEval;
            currentComposer.p(false);
            androidx.compose.ui.Modifier focusModifier = v0.d_2.i(modifierK, keyHandler);

            currentComposer.a0(1141134349);
            Function1 select = this.onSelect;
            boolean f = currentComposer.f(select) | currentComposer.f(backgroundOption);
            Object currentScreen = currentComposer.P();

            if (f || currentScreen == empty) {
                // SwitchLambda with kind 14 receives onSelect and the option and is reused while
                // neither of them changes.
                currentScreen = new SwitchLambda(14, select, backgroundOption);
                currentComposer.l0(currentScreen);
            }
            Function0 onClick = (Function0) currentScreen;
            currentComposer.p(false);
            BackgroundComponents.BackgroundOptionItem(backgroundOption, isSelected, focusModifier, onClick, currentComposer, 0);
            currentComposer.p(false);
        } else {
            currentComposer.V();
        }

        return Unit.INSTANCE;
    }
}
