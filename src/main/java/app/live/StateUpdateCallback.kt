/*
 * Acts as a single-argument callback whose behaviour is picked by initOrder. Most branches cast
 * the argument and write it, or a value derived from it, into state. Branches 5, 7 and 17 instead
 * set FocusProperties.canFocus from whether state is null, and branch 15 only ever clears it.
 */
package app.live

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusProperties
import v0.a

class StateUpdateCallback(
    state: MutableState<Any?>,
    initOrder: Int
) : (Any?) -> Any? {
    public final val `$state`: MutableState<Any?>;
    public final val `$initOrder`: Int;

    init {
        this.`$state` = state;
        this.`$initOrder` = initOrder;
    }

    public override fun invoke(p1: Any?): Any? {
        // An argument of the wrong type throws ClassCastException; any initOrder not listed, such
        // as 19 or a negative value, falls through to the float transform below.
        when (`$initOrder`) {
            0 -> {
                val checked: Boolean = p1 as Boolean;
                `$state`.value = checked;
                return Unit;
            }
            1 -> {
                val it: String = p1 as String;
                `$state`.value = it;
                return Unit;
            }
            2 -> {
                val checked: Boolean = p1 as Boolean;
                `$state`.value = checked;
                return Unit;
            }
            3 -> {
                `$state`.value = (p1 as v0.B_2).a();
                return Unit;
            }
            4 -> {
                `$state`.value = O0.y_2.f(p1 as androidx.compose.ui.layout.LayoutCoordinates, true);
                return Unit;
            }
            5 -> {
                (p1 as FocusProperties).canFocus = `$state`.value == null;
                return Unit;
            }
            6 -> {
                `$state`.value = (p1 as v0.B_2).a();
                return Unit;
            }
            7 -> {
                (p1 as FocusProperties).canFocus = `$state`.value == null;
                return Unit;
            }
            8, 9, 10, 11, 12, 13, 14, 16, 18 -> {
                `$state`.value = p1 as String;
                return Unit;
            }
            15 -> {
                // Here state must hold a Boolean; when it is true, canFocus is left as the caller
                // set it.
                if (!(`$state`.value as Boolean)) {
                    (p1 as FocusProperties).canFocus = false;
                }
                return Unit;
            }
            17 -> {
                (p1 as FocusProperties).canFocus = `$state`.value == null;
                return Unit;
            }
        }
        // The state holds a float transform; apply it to the argument.
        val input: Float = p1 as Float;
        // With state holding { x -> x * 2 } and input 1.5f, the result is 3.0f.
        return (`$state`.value as (Float) -> Number).invoke(input).toFloat();
    }
}
