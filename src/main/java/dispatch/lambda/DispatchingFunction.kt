/*
 * Bundles many small callbacks into one class: the kind given at construction picks one branch of
 * invoke. Each branch casts the argument and the two captured values to the types it needs. It
 * returns a Boolean for key handlers, Unit for side effects, or a built object or null for
 * lookups. Most key branches read the Android KeyEvent wrapped in the argument and return whether
 * they consumed it. Other branches index a captured list, update captured Compose state, or take
 * ids under a lock. An instance can also act as an OkHttp Callback, which resumes the continuation
 * held in field1.
 */
package dispatch.lambda

import android.view.InputDevice
import android.view.KeyEvent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.series.detail.SeriesDetailsUiState
import com.altaro.app.tv.domain.model.SeasonModel
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Function whose behaviour is picked by [kind] from the two captured values [field0] and
 * [field1]. As an OkHttp callback it resumes the continuation held in [field1].
 */
class DispatchingFunction(
    @JvmField val kind: Int,
    @JvmField val field0: Any?,
    @JvmField val field1: Any?,
) : (Any?) -> Any?, Callback {

    /**
     * Casts are unchecked, so an instance built with values that do not fit its kind throws
     * ClassCastException the first time it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            // Kind 0 returns true early when the argument is an x6.f_2 with g set, or when the
            // context's d is TYPE_PARAMETER_BOUNDS. Otherwise it returns true only when a value
            // read from the argument lists the name TYPE.
            0 -> {
                val owner = field1 as A6.c_2
                val typeContext = field0 as A6.t_2
                val annotated = p0 as l6.b_2
                val components = typeContext.c
                if (annotated is x6.f_2) {
                    if (annotated.g) {
                        return true
                    }
                    if (typeContext.d == t6.b_2.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                val type = owner.a
                if (type != null) {
                    val descriptor = (type as Z6.w_2).t0().h()
                    // The owner's type, the descriptor, the h6.k_2.q result and the value must all
                    // be non-null before any names are checked, and any missing one yields false.
                    if (descriptor != null && h6.k_2.q(descriptor) != null) {
                        val value = t6.c_2.d(annotated, h6.q_2.t)
                        if (value != null) {
                            val names = t6.c_2.a(value, false)
                            // An empty name list falls through to the final false, the same as a
                            // list without TYPE.
                            if (names.isNotEmpty()) {
                                val iterator = names.iterator()
                                while (iterator.hasNext()) {
                                    if (iterator.next() as String == "TYPE") {
                                        return true
                                    }
                                }
                                return false
                            }
                        }
                    }
                }
                return false
            }

            // Kind 1 returns an override stored at the index first, then the defaults entry, then
            // A6.h_2.e. Example: with no override, index 2 and a two-element defaults array fail
            // the size check, so A6.h_2.e is returned.
            1 -> {
                val index = (p0 as Number).toInt()
                val overrides = field0 as A6.v_2?
                if (overrides != null) {
                    val qualifiers = overrides.a[index] as A6.h_2?
                    if (qualifiers != null) {
                        return qualifiers
                    }
                }
                // This check rejects both negative indices and indices past the end of the
                // defaults array.
                if (index >= 0) {
                    val defaults = field1 as Array<A6.h_2>
                    if (index < defaults.size) {
                        return defaults[index]
                    }
                }
                return A6.h_2.e
            }

            // Kind 2 consumes the back key only while field0 reports Selection and I0.c_2.b
            // accepts the event's I0.c_2.d value with 1. In that case it calls g(null) on field1;
            // any other key is passed on.
            2 -> {
                val nativeEvent = (p0 as I0.b_2).a
                if ((field0 as I.c0_2).a() == I.P_2.Selection &&
                    nativeEvent.keyCode == KeyEvent.KEYCODE_BACK &&
                    I0.c_2.b(I0.c_2.d(nativeEvent), 1)
                ) {
                    (field1 as T.l0_2).g(null)
                    return true
                }
                return false
            }

            // Kind 3 filters first: the device must exist and support SOURCE_DPAD, and it must be
            // non-virtual or carry the listed source value. The event must also pass I0.c_2.b with
            // 2 and must not come from SOURCE_KEYBOARD.
            3 -> {
                val nativeEvent = (p0 as I0.b_2).a
                val device = nativeEvent.device
                // Stays false for filtered events and for keys that match none of the five I.Y_2.j
                // checks.
                var handled = false
                if (device != null &&
                    device.supportsSource(InputDevice.SOURCE_DPAD) &&
                    (!device.isVirtual || nativeEvent.source == 33554433) &&
                    I0.c_2.b(I0.c_2.d(nativeEvent), 2) &&
                    nativeEvent.source != InputDevice.SOURCE_KEYBOARD
                ) {
                    val focusManager = field0 as v0.l_2
                    // Each of the four direction checks calls h with its own code and true. The
                    // result of h becomes the return value, so a move h refuses leaves the key
                    // unconsumed.
                    if (I.Y_2.j(19, nativeEvent)) {
                        handled = (focusManager as v0.n_2).h(5, true)
                    } else if (I.Y_2.j(20, nativeEvent)) {
                        handled = (focusManager as v0.n_2).h(6, true)
                    } else if (I.Y_2.j(21, nativeEvent)) {
                        handled = (focusManager as v0.n_2).h(3, true)
                    } else if (I.Y_2.j(22, nativeEvent)) {
                        handled = (focusManager as v0.n_2).h(4, true)
                    } else if (I.Y_2.j(23, nativeEvent)) {
                        // The fifth check always consumes the key, even when field1's c is null.
                        val keyboard = (field1 as I.c0_2).c
                        if (keyboard != null) {
                            (keyboard as R0.v0_2).b()
                        }
                        handled = true
                    }
                }
                return handled
            }

            // Kind 4 passes field1 and then the argument, in that order, to d on field0.
            4 -> {
                val second = p0 as k6.c_2
                (field0 as L6.o).d(field1 as k6.c_2, second)
                return Unit
            }

            // Kind 5 cancels the captured Call and swallows any Throwable from cancel, so it
            // always returns Unit.
            5 -> {
                try {
                    (field0 as Call).cancel()
                } catch (ignored: Throwable) {
                }
                return Unit
            }

            // Kind 6 returns null when the name has no entry in the scope's s map. Otherwise it
            // builds an object from the owner, the name, the scope's t and a wrapper around the
            // found entry.
            6 -> {
                val name = p0 as I6.f_2
                val scope = field0 as B6.b_2
                val javaField = (scope.s as LinkedHashMap<*, *>)[name] as D6.t_2?
                if (javaField != null) {
                    val owner = field1 as X6.j_2
                    return n6.q_2.r0(
                        owner.B.a.a,
                        owner,
                        name,
                        scope.t as Y6.i_2,
                        X6.a_2(owner.B.a.a, V4.m_2(3, owner, javaField)),
                        k6.O_2.k
                    )
                }
                return null
            }

            // These kinds adapt a two-argument function to a single index. Example: an argument of
            // 1 with the list [a, b] calls field0(1, b). An index outside the list throws from
            // List.get.
            7, 8, 9, 11, 12, 13, 16, 17, 19, 20, 21, 25, 26 -> {
                val index = (p0 as Number).toInt()
                val element = (field1 as List<*>)[index]
                return (field0 as (Int, Any?) -> Any?).invoke(index, element)
            }

            // Kind 10 acts only on events that pass j3.a_2.v with 2 and have repeatCount 0, so a
            // held key fires once. UP hands field0's requester to v0.w_2.a, DOWN hands over
            // field1's, and any other key returns false.
            10 -> {
                val nativeEvent = (p0 as I0.b_2).a
                if (j3.a_2.v(nativeEvent, "event", nativeEvent, 2) && nativeEvent.repeatCount == 0) {
                    when (nativeEvent.keyCode) {
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            v0.w_2.a(field0 as FocusRequester)
                            return true
                        }

                        KeyEvent.KEYCODE_DPAD_DOWN -> {
                            v0.w_2.a(field1 as FocusRequester)
                            return true
                        }
                    }
                }
                return false
            }

            // Kind 14 removes the captured continuation while holding the registry's c lock, so
            // the removal cannot interleave with other blocks synchronised on that object.
            // Removing an entry that is absent changes nothing.
            14 -> {
                val registry = field0 as E.y0_2
                val continuation = field1 as o7.k_2<*>
                synchronized(registry.c) {
                    (registry.d as ArrayList<Any?>).remove(continuation)
                }
                return Unit
            }

            // Kind 15 increments the counter for every event that passes j3.a_2.v, whether or not
            // the event is consumed.
            15 -> {
                val nativeEvent = (p0 as I0.b_2).a
                if (j3.a_2.v(nativeEvent, "event", nativeEvent, 2)) {
                    val pressCount = field0 as MutableIntState
                    pressCount.intValue = pressCount.intValue + 1
                    val isListedKey = I0.a_2.a(I0.c_2.a(nativeEvent.keyCode), I0.a_2.d) ||
                        I0.a_2.a(I0.c_2.a(nativeEvent.keyCode), I0.a_2.e) ||
                        I0.a_2.a(I0.c_2.a(nativeEvent.keyCode), I0.a_2.f) ||
                        I0.a_2.a(I0.c_2.a(nativeEvent.keyCode), I0.a_2.g)
                    val isAlternateKey = I0.a_2.a(I0.c_2.a(nativeEvent.keyCode), I0.a_2.h) ||
                        I0.a_2.a(I0.c_2.a(nativeEvent.keyCode), I0.a_2.r)
                    val active = field1 as MutableState<Boolean>
                    // Turns the flag on for any of the six listed keys while it is off, and turns
                    // it off for the key compared with I0.a_2.a while it is on. Either change
                    // consumes the event.
                    if (!active.value && (isListedKey || isAlternateKey)) {
                        active.value = true
                        return true
                    }
                    if (active.value && I0.a_2.a(I0.c_2.a(nativeEvent.keyCode), I0.a_2.a)) {
                        active.value = false
                        return true
                    }
                }
                return false
            }

            // Kind 18 always gives a the requester v0.w_2.c. The e side gets that requester only
            // when the season matches the first season by name, and the d side only when it
            // matches the last. Otherwise both get v0.w_2.b. Example: for seasons S1, S2, S3,
            // season S1 gets v0.w_2.c on e and v0.w_2.b on d.
            18 -> {
                val properties = p0 as v0.p_2
                val edgeRequester = v0.w_2.c
                properties.a(edgeRequester)
                val uiState = field1 as MutableState<*>
                // Matching is by name, so two seasons that share a name count as the same
                // position.
                val firstSeason = (uiState.value as SeriesDetailsUiState).seasons.firstOrNull() as SeasonModel?
                val firstName = firstSeason?.name
                val season = field0 as SeasonModel
                properties.e(if (firstName == season.name) edgeRequester else v0.w_2.b)
                val lastSeason = (uiState.value as SeriesDetailsUiState).seasons.lastOrNull() as SeasonModel?
                properties.d(if (lastSeason?.name != season.name) v0.w_2.b else edgeRequester)
                return Unit
            }

            // Kind 22 makes the same index-to-element call as the grouped kinds above.
            22 -> {
                val intValue = (p0 as Number).toInt()
                val item = (field1 as List<*>)[intValue]
                return (field0 as (Int, Any?) -> Any?).invoke(intValue, item)
            }

            // Kind 23 reacts only to ACTION_DOWN, so the matching key-up is never consumed. UP and
            // DOWN run their optional callbacks and return true only when that callback exists.
            23 -> {
                val nativeEvent = (p0 as I0.b_2).a
                if (nativeEvent.action == KeyEvent.ACTION_DOWN) {
                    when (nativeEvent.keyCode) {
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            val onUp = field0 as (() -> Any?)?
                            onUp?.invoke()
                            if (onUp != null) {
                                return true
                            }
                        }

                        KeyEvent.KEYCODE_DPAD_DOWN -> {
                            val onDown = field1 as (() -> Any?)?
                            onDown?.invoke()
                            if (onDown != null) {
                                return true
                            }
                        }
                    }
                }
                return false
            }

            // Kind 24 sets field1 to true on either of the keys compared with h and r, but still
            // returns false for them. Only the key compared with I0.a_2.a runs field0 and consumes
            // the event, and both paths need I0.c_2.b to accept 1.
            24 -> {
                val nativeEvent = (p0 as I0.b_2).a
                if ((I0.a_2.a(I0.c_2.a(nativeEvent.keyCode), I0.a_2.h) ||
                        I0.a_2.a(I0.c_2.a(nativeEvent.keyCode), I0.a_2.r)) &&
                    I0.c_2.b(I0.c_2.d(nativeEvent), 1)
                ) {
                    (field1 as MutableState<Boolean>).value = true
                }
                if (I0.a_2.a(I0.c_2.a(nativeEvent.keyCode), I0.a_2.a) && I0.c_2.b(I0.c_2.d(nativeEvent), 1)) {
                    (field0 as () -> Any?).invoke()
                    return true
                }
                return false
            }

            // Kind 27 builds an o0.b_2 from a fresh id, the argument and the two optional
            // callbacks.
            27 -> {
                val invalid = p0 as o0.k_2
                // Takes the next id under the shared lock.
                val id = synchronized(o0.l_2.c) {
                    val current = o0.l_2.e
                    // Reading and bumping the counter inside one locked block keeps two callers
                    // from receiving the same id.
                    o0.l_2.e = 1 + current
                    // The id is the value before the increment: with e at 7 the id is 7 and e
                    // becomes 8.
                    current
                }
                return o0.b_2(
                    id,
                    invalid,
                    field0 as ((Any) -> Unit)?,
                    field1 as ((Any) -> Unit)?
                )
            }

            else -> {
                // The remaining kinds resolve a nested name in three tiers: names in r's set are
                // loaded through the finder, names in s's set are generated, and other names are
                // looked up in t's map. The result is null when no tier yields a value.
                val name = p0 as I6.f_2
                val scope = field0 as x6.n_2
                val contains = (scope.r.invoke() as Set<*>).contains(name)
                val ownerDescriptor = scope.n
                val context = field1 as B6.e_2
                if (contains) {
                    val components = context.i as w6.a_2
                    // The !! requires the owner to have a class id and throws when f returns null.
                    val classId = P6.f_2.f(ownerDescriptor)!!
                    val nestedClassId = classId.d(name)
                    val finder = components.b
                    // The relative name uses $ as separator. Example: package a.b with Outer.Inner
                    // gives a.b.Outer$Inner. When packageName.d() is true, no package prefix is
                    // added.
                    val relativeName = nestedClassId.b.b().replace('.', '$')
                    val packageName = nestedClassId.a
                    val className = if (!packageName.d()) packageName.b() + "." + relativeName else relativeName
                    val loadedClass = h6.e_2.D(finder.a, className)
                    // A class the finder cannot load gives null without trying the other tiers.
                    val javaClass = if (loadedClass != null) q6.o(loadedClass) else null
                    if (javaClass != null) {
                        return x6.i_2(context, ownerDescriptor, javaClass, null)
                    }
                } else if ((scope.s.invoke() as Set<*>).contains(name)) {
                    // The generator appends its results into this list. No results fall through to
                    // null, and more than one throws, so a name resolves to at most one generated
                    // class.
                    val generated = buildList {
                        ((context.i as w6.a_2).x as Q6.a_2).c(ownerDescriptor, name, this, context)
                    }
                    val count = generated.size
                    if (count != 0) {
                        if (count != 1) {
                            throw IllegalStateException("Multiple classes with same name are generated: $generated")
                        }
                        return generated.single() as k6.e_2
                    }
                } else {
                    val javaClass = (scope.t.invoke() as Map<*, *>)[name] as q6.u_2?
                    if (javaClass != null) {
                        val storageManager = (context.i as w6.a_2).a
                        val lazyValue = Y6.i_2(storageManager, x6.k_2(scope, 2), 0)
                        val components = context.i as w6.a_2
                        return n6.q_2.r0(
                            components.a,
                            scope.n,
                            name,
                            lazyValue,
                            h3.D_2.R(context, javaClass),
                            components.j.c(javaClass)
                        )
                    }
                }
                return null
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // A failure after the awaiting coroutine was cancelled is dropped. Any other, one on a call
        // cancelled from outside included, resumes the continuation with the IOException.
        if (!(field1 as o7.k_2<Response>).isCancelled) {
            (field1 as o7.k_2<Response>).resumeWith(Result.failure(e))
        }
    }

    /**
     * A response is passed on even if the call or the coroutine was cancelled.
     */
    override fun onResponse(call: Call, response: Response) {
        (field1 as o7.k_2<Response>).resumeWith(Result.success(response))
    }
}
