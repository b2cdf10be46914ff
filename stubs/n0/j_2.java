// Stand-in for Compose's minified rememberSaveable: c hands on to androidx.compose.runtime.saveable; d, called only by
// app/dispatch/LayoutDefaults, compiles and never runs.
package n0;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.jvm.functions.Function0;

@SuppressWarnings("unchecked")
public final class j_2 {
    public static Object d(Object[] inputs, Object saver, Function0 init, c0.q_2 composer, int changed) {
        return init.invoke();
    }

    /** rememberSaveable(inputs, init) with the auto saver */
    public static Object c(Object[] inputs, Function0 init, c0.q_2 composer, int changed) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, SaverKt.autoSaver(), null, (Function0<Object>) init, composer.real, 0, 4);
    }
}
