/*
 * Runs one of many parameterless bodies selected by kind, and each body reinterprets the two
 * stored values, input and captured, as the types it needs. Lower kinds update a MutableState,
 * launch deleteMacActivation, navigate from a watch-history entry, forward category, media, season
 * or background selections, and read live-customization state. Higher kinds match functions by JVM
 * signature, turn projections into KTypeProjection lists, format a class name with map entries,
 * and construct new instances from fields of the input. A call site must pair each kind with
 * values of matching types, since every branch casts without checking.
 */
package app.ui.admin

import Z6.V_2
import Z6.a0_2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController

import com.altaro.app.tv.data.local.entity.WatchHistoryEntity
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.domain.model.SeasonModel
import com.altaro.app.tv.ui.admin.AdminViewModel
import com.altaro.app.tv.ui.admin.DeviceActivation
import com.altaro.app.tv.ui.series.SeriesDetailsViewModel
import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel

import e6.p0_2
import e6.q0_2
import e6.y0_2

import app.zenrenor.BackgroundOption
import app.zenrenor.LiveCustomizationUiState

import app.layout.ComponentFactory

import kotlin.jvm.internal.Ref
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

import kotlinx.coroutines.launch

import java.util.Collections

/**
 * Parameterless function shared by several call sites; [kind] selects which body runs.
 */
class SwitchLambda : Function0<Any?> {
    /**
     * Chooses the branch in invoke: values 0 to 27 have their own branch, and anything else falls
     * to the last one.
     */
    val kind: Int
    val input: Any?
    val captured: Any?

    constructor(kind: Int, input: Any?, captured: Any?) {
        this.kind = kind
        this.input = input
        this.captured = captured
    }

    // Same as the three-argument form, with the two captured values given in the opposite order.
    constructor(kind: Int, captured: Any?, input: Any?, swapped: Boolean) {
        this.kind = kind
        this.captured = captured
        this.input = input
    }

    /**
     * Fixes kind at 28, which has no numbered branch, so invoke runs the final else branch with
     * input as x6.z_2 and captured as the Ref.ObjectRef.
     */
    constructor(input: x6.z_2, javaClass: q6.u_2, captured: Ref.ObjectRef<*>) {
        this.kind = 28
        this.input = input
        this.captured = captured
    }

    /**
     * input and captured are read once into the two locals below. Each branch casts them to its
     * own types, so a kind paired with the wrong values fails with ClassCastException instead of
     * returning a default.
     */
    override fun invoke(): Any? {
        val pendingAction = input
        val selectedDevice = captured
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (selectedDevice as MutableState<DeviceActivation?>).value = pendingAction as DeviceActivation?
                return Unit
            }
            1 -> {
                val deviceId = (pendingAction as DeviceActivation).deviceMac
                val viewModel = selectedDevice as AdminViewModel
                // The coroutine is launched in viewModelScope and invoke returns Unit at once,
                // without waiting for deleteMacActivation to finish. deviceMac is read before the
                // launch.
                viewModel.viewModelScope.launch { viewModel.deleteMacActivation(deviceId) }
                return Unit
            }
            2 -> {
                val dispatchReceiver = (pendingAction as V6.D_2).a
                return dispatchReceiver.a.e
                    .H(selectedDevice as D6.Q_2, dispatchReceiver.b)
            }
            3 -> {
                val dispatchReceiver = pendingAction as X6.j_2
                // toList copies the iterable into a new list, so the caller gets a snapshot rather
                // than the live Iterable.
                val computeContributor = (dispatchReceiver.B.a.e
                    .z(dispatchReceiver.L, selectedDevice as D6.t_2) as Iterable<*>).toList()
                return computeContributor
            }
            4 -> {
                val device = pendingAction as WatchHistoryEntity
                // Only the exact type string "movie" opens the player route with lastPosition. Any
                // other type, including a different casing, navigates to the series route using
                // mediaId alone.
                val wasHistoryClick = device.type == "movie"
                val navController = selectedDevice as NavController
                if (wasHistoryClick) {
                    navController.navigate(
                        ComponentFactory.playerRoute(
                            device.mediaId,
                            device.title,
                            device.logo,
                            device.streamUrl,
                            device.type,
                            false,
                            device.lastPosition
                        )
                    )
                } else {
                    navController.navigate(ComponentFactory.seriesRoute(device.mediaId))
                }
                return Unit
            }
            5 -> {
                val extended = selectedDevice as Z6.y_2
                return extended.s.invoke() as Z6.w_2
            }
            6 -> {
                val first = selectedDevice as CategoryItemModel
                @Suppress("UNCHECKED_CAST")
                val onCategoryClick = pendingAction as Function1<String, Unit>
                onCategoryClick.invoke(first.id)
                return Unit
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val onMediaClick = pendingAction as Function1<MediaItemModel, Unit>
                onMediaClick.invoke(selectedDevice as MediaItemModel)
                return Unit
            }
            8 -> {
                // A null Lazy value becomes an empty list, so the map below returns an empty list
                // instead of failing.
                val cachedList = ((pendingAction as typecheckHolder).e as Lazy<*>).value as List<*>?
                val items = cachedList ?: emptyList<Any?>()
                // Each element is converted by y0 with captured as its a7.f_2 argument, and the
                // input order is kept.
                @Suppress("UNCHECKED_CAST")
                return (items as Iterable<a0_2>).map { episode ->
                    episode.y0(selectedDevice as a7.f_2)
                }
            }
            9 -> {
                val selected = selectedDevice as SeasonModel
                val name = selected.name
                val viewModel = pendingAction as SeriesDetailsViewModel
                viewModel.selectSeason(name)
                return Unit
            }
            10 -> {
                val owner = pendingAction as e6.I_2
                val receiver = owner.w
                val name = selectedDevice as String
                val methodSignature = owner.x
                val ordered: Collection<*>
                val zeroArgMethods: List<Any?>
                // The name "<init>" lists candidates from receiver.p() and computes each one's
                // signature. Any other name looks candidates up through receiver.q and compares
                // their signatures directly with methodSignature.
                if (name == "<init>") {
                    ordered = (receiver.p() as Iterable<*>).toList()
                    zeroArgMethods = ordered.filter { element ->
                        val candidate = element as k6.j_2
                        val signature: String
                        if (candidate.r()) {
                            val container = candidate.h()
                            // When L6.i_2.d(container) is true, the mapped signature must start
                            // with constructor-impl and end with )V. Its trailing V is then
                            // replaced by H6.b_2.b of the class id, so "constructor-impl(I)V"
                            // becomes "constructor-impl(I)" followed by that text.
                            if (L6.i_2.d(container)) {
                                val mapped = y0_2.c(candidate).M()
                                // Constructors of inline classes are mapped to a static "constructor-impl" method.
                                if (!mapped.startsWith("constructor-impl") || !mapped.endsWith(")V")) {
                                    throw IllegalArgumentException("Invalid signature of $candidate: $mapped")
                                }
                                // The !! throws NullPointerException if P6.f_2.f returns null for
                                // the container.
                                val classId = P6.f_2.f(candidate.h())!!
                                signature = mapped.removeSuffix("V") + H6.b_2.b(classId.b())
                            } else {
                                signature = y0_2.c(candidate).M()
                            }
                        } else {
                            signature = y0_2.c(candidate).M()
                        }
                        signature == methodSignature
                    }
                } else {
                    ordered = receiver.q(I6.f_2.e(name))
                    zeroArgMethods = (ordered as Iterable<*>).filter { element ->
                        y0_2.c(element as k6.u_2).M() == methodSignature
                    }
                }
                // Exactly one match is required: zero matches and several matches both throw
                // T5.a_2. The message lists every candidate from ordered, one per line, or says no
                // members were found when that joined text is empty.
                if (zeroArgMethods.size != 1) {
                    @Suppress("UNCHECKED_CAST")
                    val memberNames = ordered.joinToString(
                        "\n",
                        transform = e6.b_2.z as (Any?) -> CharSequence
                    )
                    val message = "Function '$name' (JVM signature: $methodSignature) not resolved in $receiver:" +
                        if (memberNames.length == 0) " no members found" else "\n" + memberNames
                    throw T5.a_2(message)
                }
                return zeroArgMethods.single() as k6.u_2
            }
            11 -> {
                val owner = pendingAction as q0_2
                val source = owner.f.r0()
                // An empty source returns before the lazy is created.
                if (source.isEmpty()) {
                    return emptyList<Any?>()
                }
                // PUBLICATION mode lets the initializer run on several threads at once, and all
                // callers see the first stored result. Every element below shares this one lazy.
                val argumentTypes = lazy(LazyThreadSafetyMode.PUBLICATION, p0_2(owner, 1))
                return (source as Iterable<*>).mapIndexed { index, element ->
                    val projection = element as Z6.P_2
                    val argument: KTypeProjection =
                        if (projection.c()) {
                            KTypeProjection.STAR
                        } else {
                            val nextReceiver = projection.b()
                            // When captured is null, no Java type is built. Otherwise K_2 receives
                            // the owner, this element's index and the shared lazy.
                            val javaType = if ((selectedDevice as Function0<*>?) == null) null else app.live.K_2(owner, index, argumentTypes)
                            val typeInstance = q0_2(nextReceiver, javaType)
                            // Ordinals 0, 1 and 2 map to INVARIANT, IN and OUT, and any other
                            // ordinal throws NoWhenBranchMatchedException. Elements whose c() is
                            // true become STAR and never reach this step.
                            when (projection.a().ordinal) {
                                0 -> KTypeProjection(KVariance.INVARIANT, typeInstance)
                                1 -> KTypeProjection(KVariance.IN, typeInstance)
                                2 -> KTypeProjection(KVariance.OUT, typeInstance)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    argument
                }
            }
            12 -> {
                val uiState = (selectedDevice as MutableState<*>).value as LiveCustomizationUiState
                // A key absent from channelsMap yields null, not an empty list.
                return uiState.channelsMap[pendingAction as String] as List<*>?
            }
            13 -> {
                val currentState = (selectedDevice as MutableState<*>).value as LiveCustomizationUiState
                // resetState runs only while movingItemId is non-null; otherwise the call does
                // nothing.
                if (currentState.movingItemId != null) {
                    (pendingAction as LiveCustomizationViewModel).resetState()
                }
                return Unit
            }
            14 -> {
                val option = selectedDevice as BackgroundOption
                @Suppress("UNCHECKED_CAST")
                val onBgSelected = pendingAction as Function1<Int?, Unit>
                // resId may be null and is passed on as it is.
                onBgSelected.invoke(option.resId)
                return Unit
            }
            15 -> {
                // Builds '@', then the class's canonical name, then the map entries in iteration
                // order. Each entry is formatted by f6.e_2.f, the entries are separated by ", "
                // and the whole is wrapped in parentheses, so two entries give @Name(first,
                // second).
                val builder = StringBuilder()
                builder.append('@')
                builder.append((pendingAction as Class<*>).canonicalName)
                @Suppress("UNCHECKED_CAST")
                (selectedDevice as Map<*, *>).entries.joinTo(
                    builder,
                    ", ",
                    "(",
                    ")",
                    transform = f6.e_2.f as (Map.Entry<*, *>) -> CharSequence
                )
                return builder.toString()
            }
            16 -> {
                val owner = pendingAction as j6.g_2
                val module = owner.a
                val container = owner.b.invoke(module) as k6.k_2
                val supertypes = W5.a_2.v(module.t.e()) as Collection<*>
                val storage = selectedDevice as Y6.l_2
                val anchorCandidate = n6.k_2(
                    container,
                    j6.g_2.g,
                    k6.y_2.ABSTRACT,
                    k6.f_2.INTERFACE,
                    supertypes,
                    storage
                )
                // r0 is called on the new instance with an empty set and null before it is
                // returned, so callers only receive it after that call.
                anchorCandidate.r0(j6.a_2(storage, anchorCandidate), emptySet(), null)
                return anchorCandidate
            }
            17 -> {
                val dispatchReceiver = pendingAction as j6.j_2
                val module = dispatchReceiver.k()
                val computation = K6.f_2(dispatchReceiver, 22)
                return j6.o(module, selectedDevice as Y6.l_2, computation)
            }
            18 -> {
                val owner = pendingAction as j6.o
                val module = owner.g().a
                return k6.w_2.f(
                    module,
                    j6.g_2.h,
                    B6.b_2(selectedDevice as Y6.l_2, owner.g().a)
                ).k()
            }
            19 -> {
                val step = pendingAction as x6.i_2
                val context = step.z
                val renderer = context.i as w6.a_2
                // Copies the renderer's fields by position into a new w6.a_2, so the argument
                // order must match that constructor's parameters. The copy feeds a new B6.e_2,
                // which in turn feeds a new x6.i_2 built from step's container, step.x and
                // captured.
                val descriptor = w6.a_2(
                    renderer.a,
                    renderer.b,
                    renderer.c,
                    renderer.d,
                    renderer.e,
                    renderer.f,
                    renderer.h,
                    renderer.i,
                    renderer.j,
                    renderer.k,
                    renderer.l,
                    renderer.m,
                    renderer.n,
                    renderer.o,
                    renderer.p,
                    renderer.q,
                    renderer.r,
                    renderer.s,
                    renderer.t,
                    renderer.u,
                    renderer.v,
                    renderer.w
                )
                val delegate = B6.e_2(
                    descriptor,
                    context.s as w6.e_2,
                    context.t as Lazy<*>
                )
                val container = step.h_4()
                return x6.i_2(
                    delegate,
                    container,
                    step.x,
                    selectedDevice as k6.e_2
                )
            }
            20 -> {
                val predicate = Z6.H_2.s
                val sourcePolicy = (selectedDevice as n6.h_2).p()
                val entries: List<Nothing> = Collections.emptyList()
                val cursor = K6.f_2(this, 26)
                val mappings = Y6.l_2.e
                return Z6.c_2.v(
                    S6.k_2(mappings, cursor),
                    predicate,
                    sourcePolicy,
                    entries,
                    false
                )
            }
            21 -> {
                // Collects b_3(input) for each member returned by j() into a new i7.f_2, in the
                // iteration order of j().
                val bindings = i7.f_2()
                @Suppress("UNCHECKED_CAST")
                for (mapping in (selectedDevice as n6.t_2).j() as Collection<k6.u_2>) {
                    bindings.add(mapping.b_3(pendingAction as V_2))
                }
                return bindings
            }
            22 -> {
                val typeAlias = pendingAction as n6.N_2
                val storage = typeAlias.T
                val superclass = selectedDevice as n6.i_2
                val rewrittenDefaults = (superclass as D2.e_2).annotations
                val options = superclass as n6.t_2
                val normalizedValues = options.c()
                val aliasDescriptor = typeAlias.U
                val rewrittenDescriptor = (aliasDescriptor as n6.n_2).source
                // The new N_2 is constructed before the substitutor check, so it is created even
                // on the path that returns null.
                val d: n6.t_2 = n6.N_2(
                    storage,
                    typeAlias.U,
                    superclass,
                    typeAlias,
                    rewrittenDefaults,
                    normalizedValues,
                    rewrittenDescriptor
                )
                val expanded = aliasDescriptor as X6.v_2
                // Returns null when expanded.Q0() is null or when V_2.d gives null. Only a
                // non-null substitutor reaches the receiver substitution below.
                val substitutor = if (expanded.Q0() == null) null else V_2.d(expanded.R0())
                if (substitutor == null) {
                    return null
                }
                // A null z leaves the dispatch receiver null. Each context receiver from a0() is
                // substituted in order.
                val dispatchReceiver = options.z?.b(substitutor)
                val contextReceivers = (options.a0() as Iterable<*>).map { parameter ->
                    (parameter as n6.u_2).b(substitutor)
                }
                val declaration = aliasDescriptor as n6.f_2
                // typeAlias.w!! throws NullPointerException if w is null; FINAL is always passed
                // as the modality here.
                d.V0(
                    null,
                    dispatchReceiver,
                    contextReceivers,
                    declaration.l(),
                    typeAlias.L(),
                    typeAlias.w!!,
                    k6.y_2.FINAL,
                    declaration.v
                )
                return d
            }
            23 -> {
                val requestBuilder = pendingAction as B6.e_2
                // Resolves the captured value's a through o.t.i on the input's w6.a_2 and returns
                // k() of the result.
                val idResolver =
                    (requestBuilder.i as w6.a_2)
                        .o.t
                        .i((selectedDevice as u6.b_2).a)
                        .k()
                return idResolver
            }
            24 -> {
                val additional = (selectedDevice as k6.g_2).annotations
                val the_arguments = pendingAction as B6.e_2
                val components = the_arguments.i as w6.a_2
                val qualifiers = (the_arguments.u as Lazy<*>).value as t6.u_2
                return components.q.b(qualifiers, additional)
            }
            // Same as kind 24, except that the second argument to q.b is captured itself rather
            // than the annotations of a k6.g_2.
            25 -> {
                val the_arguments = pendingAction as B6.e_2
                val additional = selectedDevice as l6.h_2
                val components = the_arguments.i as w6.a_2
                val qualifiers = (the_arguments.u as Lazy<*>).value as t6.u_2
                return components.q.b(qualifiers, additional)
            }
            26 -> {
                val constructor = (pendingAction as w6.d_2).a
                return x6.p_2(constructor, selectedDevice as q6.y_2)
            }
            27 -> {
                val finder = ((pendingAction as B6.e_2).i as w6.a_2).b
                val prior = (selectedDevice as x6.v_2).o.u
                return null
            }
            else -> {
                // Reached by the constructor that fixes kind 28 and by any kind above 27.
                val extracted = (pendingAction as x6.z_2).b.i as w6.a_2
                val bits = (selectedDevice as Ref.ObjectRef<*>).element as k6.M_2
                val cache = extracted.h
                return null
            }
        }
    }
}
