// Stand-in for kotlinx.coroutines' minified builders: CoroutineScope(context), called by app/dispatch/LayoutDefaults, compiles and
// never runs; launch hands on to kotlinx.coroutines.
package o7;

public final class B_2 {
    public static t7.c_2 c(Object context) {
        return new t7.c_2();
    }

    /** launch(scope, context, start, block) with its defaults: the job, as kotlinx.coroutines starts it (app/live/PlaylistActionCallback kind 2) */
    public static kotlinx.coroutines.Job B(kotlinx.coroutines.CoroutineScope scope, Object context, Object start,
            kotlin.jvm.functions.Function2 block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
