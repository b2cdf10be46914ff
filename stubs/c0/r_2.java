// Stand-in for Compose's minified runtime facades (Updater, EffectsKt, SnapshotStateKt, RecomposeScopeImplKt,
// CompositionLocalKt);
// hands on to androidx.compose.runtime.
package c0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class r_2 {
    /** derivedStateOf, as app/dispatch/ScrollMetrics reads it; that file never runs */
    public static E_2 q(kotlin.jvm.functions.Function0 calculation) {
        return calculation::invoke;
    }

    /** Updater.set, arguments as R8 left them */
    public static void F(Function2 setter, q_2 composer, Object value) {
        if (composer.real.getInserting() || !Objects.equals(composer.real.rememberedValue(), value)) {
            composer.real.updateRememberedValue(value);
            composer.real.apply(value, setter);
        }
    }

    /** Updater.init of runtime 1.10 */
    public static void w(q_2 composer, int value, Function2 setter) {
        if (composer.real.getInserting()) composer.real.apply(value, setter);
    }

    /** Updater.reconcile of runtime 1.10 with ui 1.10's node assertion: ui 1.7.6 has nothing to reconcile */
    public static void B(q_2 composer, Function1 block) {
    }

    public static int I(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** collectAsState; the state it returns is a MutableState */
    public static <T> MutableState<T> m(StateFlow<T> flow, q_2 composer) {
        return (MutableState<T>) SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer.real, 0, 0);
    }

    /** mutableStateOf(value) */
    public static MutableState z(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** LaunchedEffect(keys, block) */
    public static void h(Object[] keys, Function2 block, q_2 composer) {
        EffectsKt.LaunchedEffect(keys, block, composer.real, 0);
    }

    /** LaunchedEffect(key, block), arguments as R8 left them */
    public static void e(Function2 block, q_2 composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.real, 0);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void f(Object key1, Object key2, Function2 block, q_2 composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer.real, 0);
    }

    /** the composer's compound key hash (a long in runtime 1.10) */
    public static long u(q_2 composer) {
        return composer.T;
    }

    /** rememberCoroutineScope's scope, made for the slot it is remembered in */
    public static CompositionScope o(q_2 composer) {
        return new CompositionScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real));
    }

    /** mutableIntStateOf(0) */
    public static c0_2 y() {
        return new c0_2(0);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void f(Object key1, Object key2, Object block, q_2 composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer.real, 0);
    }

    /** LaunchedEffect(key1, key2, key3, block) */
    public static void g(Object key1, Object key2, Object key3, Object block, q_2 composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, (Function2) block, composer.real, 0);
    }

    /** DisposableEffect(key, effect) */
    public static void c(Object key, Object effect, q_2 composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer.real, 0);
    }

    /** CompositionLocalProvider(value, content) */
    public static void a(ProvidedValue value, Object content, q_2 composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, composer.real, changed);
    }

    /** snapshotFlow(block), as PageLoadEffect watches for a row's focus requester */
    public static kotlinx.coroutines.flow.Flow G(kotlin.jvm.functions.Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** the context's MonotonicFrameClock (its a(block) is withFrameNanos), as PageLoadEffect waits for a frame */
    public static FrameClock v(kotlin.coroutines.CoroutineContext context) {
        return new FrameClock(androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }
}
