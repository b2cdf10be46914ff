// Stand-in for Compose's minified composer (ComposerImpl); hands on to androidx.compose.runtime.Composer.
package c0;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Wraps the real composer; one stand-in per real composer ({@link #wrap}). The files read {@link #S} (inserting)
 * and {@link #T} (the compound key hash, a long as in runtime 1.10) as fields, so both are brought up to date
 * after every call that moves the composer.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class q_2 implements Composer {
    private static final WeakHashMap<Composer, WeakReference<q_2>> WRAPPERS = new WeakHashMap<>();

    public final Composer real;
    public boolean S;
    public long T;

    private q_2(Composer real) {
        this.real = real;
    }

    /** The stand-in for a real composer. */
    public static q_2 wrap(Composer composer) {
        if (composer instanceof q_2) return ((q_2) composer).sync();
        synchronized (WRAPPERS) {
            WeakReference<q_2> ref = WRAPPERS.get(composer);
            q_2 wrapper = ref == null ? null : ref.get();
            if (wrapper == null) WRAPPERS.put(composer, new WeakReference<>(wrapper = new q_2(composer)));
            return wrapper.sync();
        }
    }

    q_2 sync() {
        S = real.getInserting();
        T = real.getCompoundKeyHash() & 0xFFFFFFFFL;
        return this;
    }

    /** The restart scope that endRestartGroup returns; setting d hands the restart lambda to the runtime. */
    public static final class Scope {
        private final ScopeUpdateScope scope;
        private Function2 d;

        Scope(ScopeUpdateScope scope) {
            this.scope = scope;
        }

        public Function2 getD() {
            return d;
        }

        public void setD(Function2 block) {
            d = block;
            if (block != null) scope.updateScope((c, changed) -> {
                block.invoke(wrap(c), changed);
                return Unit.INSTANCE;
            });
        }
    }

    // the minified members, in the files' names

    public void a0(int key) { real.startReplaceGroup(key); sync(); }
    public void b0(int key) { real.startReplaceableGroup(key); sync(); }
    public q_2 c0(int key) { real.startRestartGroup(key); return sync(); }
    public Scope t() { ScopeUpdateScope scope = real.endRestartGroup(); sync(); return scope == null ? null : new Scope(scope); }
    /** end(isNode): closes a replace(able) group, or the node */
    public void p(boolean node) { if (node) real.endNode(); else real.endReplaceGroup(); sync(); }
    public void s() { real.endReplaceGroup(); sync(); }
    public void r() { real.endNode(); sync(); }
    public void e0() { real.startReusableNode(); sync(); }
    public void k(Function0 factory) { real.createNode(factory); sync(); }
    public void o0() { real.useNode(); sync(); }
    public void X() { real.startDefaults(); sync(); }
    public void q() { real.endDefaults(); sync(); }
    public void V() { real.skipToGroupEnd(); sync(); }
    public Object P() { return real.rememberedValue(); }
    public void l0(Object value) { real.updateRememberedValue(value); }
    public boolean f(Object value) { return real.changed(value); }
    public boolean h(Object value) { return real.changedInstance(value); }
    public boolean g(boolean value) { return real.changed(value); }
    public boolean d(int value) { return real.changed(value); }
    public boolean c(float value) { return real.changed(value); }
    public boolean D() { return real.getInserting(); }
    public boolean E() { return real.getSkipping(); }
    public boolean B() { return real.getDefaultsInvalid(); }
    public CompositionLocalMap l() { return real.getCurrentCompositionLocalMap(); }
    public CompositionLocalMap z() { return real.getCurrentCompositionLocalMap(); }
    public Object j(CompositionLocal local) { return real.consume(local); }
    /** shouldExecute(parametersChanged, flags) of runtime 1.8+; 1.7.6 has no paused composition */
    public boolean S(int flags, boolean changed) { return changed || !real.getSkipping(); }
    /** the same, under the name that readable files call it by */
    public boolean shouldExecute(boolean changed, int flags) { return S(flags, changed); }
    /** Composer.Empty, as readable files read it from the composer's type */
    public static final Object Empty = Composer.Companion.getEmpty();

    // Composer, handed on

    @Override public Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); sync(); }
    @Override public void startDefaults() { real.startDefaults(); sync(); }
    @Override public void endDefaults() { real.endDefaults(); sync(); }
    @Override public Composer startRestartGroup(int key) { real.startRestartGroup(key); sync(); return this; }
    @Override public ScopeUpdateScope endRestartGroup() { ScopeUpdateScope scope = real.endRestartGroup(); sync(); return scope; }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); sync(); }
    @Override public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); sync(); }
    @Override public void startReusableNode() { real.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { real.createNode(factory); sync(); }
    @Override public void useNode() { real.useNode(); sync(); }
    @Override public void endNode() { real.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return real.changed(value); }
    @Override public boolean changed(boolean value) { return real.changed(value); }
    @Override public boolean changed(char value) { return real.changed(value); }
    @Override public boolean changed(byte value) { return real.changed(value); }
    @Override public boolean changed(short value) { return real.changed(value); }
    @Override public boolean changed(int value) { return real.changed(value); }
    @Override public boolean changed(float value) { return real.changed(value); }
    @Override public boolean changed(long value) { return real.changed(value); }
    @Override public boolean changed(double value) { return real.changed(value); }
    @Override public boolean changedInstance(Object value) { return real.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return real.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); sync(); }
    @Override public void endProviders() { real.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); sync(); }
    @Override public void endProvider() { real.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
