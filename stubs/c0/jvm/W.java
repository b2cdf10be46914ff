// Stand-in: the Java-visible form of c0.W (a Kotlin typealias of androidx.compose.runtime.MutableState, which Java
// can't see), for the admin panel's device form that holds its fields under that name; `of` makes one over a
// snapshot state, so the form recomposes on each edit.
package c0.jvm;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public interface W extends MutableState<Object> {
    static W of(Object value) {
        MutableState<Object> state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        return new W() {
            @Override public Object getValue() { return state.getValue(); }
            @Override public void setValue(Object newValue) { state.setValue(newValue); }
            @Override public Object component1() { return state.component1(); }
            @Override public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() { return state.component2(); }
        };
    }
}
