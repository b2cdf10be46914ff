/*
 * A Function0 that picks one small action by kind and runs it against three untyped slots, first,
 * second and third, each cast to whatever that kind expects. The actions build a Setup, bring a
 * rect into view, swap composer state, build an item list from a slot-table trace, update UI state
 * holders, open an update link, call embedded-server helpers, decrement a shared counter and
 * resume scroll waiters. Slot values must match the kind, or a cast fails at invoke time. The
 * secondary constructor always yields kind 2.
 */
package app.dispatch

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.zenrenor.LiveCustomizationUiState
import app.zenrenor.Selection
import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel
import composeops.Fetcher
import composeops.ScopeState
import diagnostics.Logger
import factory.ItemFactory
import flow.FlowValue
import foundation.ValuePair
import geometry.Coordinates
import io.ktor.server.application.Application
import io.ktor.server.engine.EmbeddedServer
import measure.Layout2
import model.Holder
import node.Screen
import platform.LinkOpener
import relocation.Measurer
import runtime.Composer
import runtime.MutableState
import runtime.MutableState2
import runtime.Registry
import runtime.SeriesCategoriesUiState
import runtime.SlotCursor
import runtime.SlotTable
import runtime.ValueSource
import scroll.Owner
import scroll.ScrollSpec
import scroll.Updatable
import scroll.Waiter
import stack.Item
import stack.ItemList
import sync.Releasable
import text.TextUtil
import tracing.TraceBuilder
import ui.splash.SplashUiState
import unit.Offsets
import util.CollectionsUtil
import java.util.NoSuchElementException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume

class TaskInvoker(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Function0<Any?> {

    // the registry is accepted but not kept
    constructor(
        composer: Composer,
        scope: ScopeState,
        uiState: SeriesCategoriesUiState,
        registry: Registry,
    ) : this(composer, scope, uiState, 2)

    /**
     * Any kind above 12, and any negative kind, falls into the else branch, which treats first as
     * an Owner.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val value = (first as ValueSource).value as Settings
            val environment = second as Environment
            // The store's state is read once here, at invoke time, so later store changes do not
            // reach the Setup built below.
            val flowValue = environment.store.state.value as FlowValue
            val valuePair = ValuePair(flowValue, value)
            val options = third as Options
            Setup(environment, value, options, valuePair)
        }
        1 -> {
            val screen = second as Screen
            val layout = third as Layout2
            val measurer = first as Measurer
            // When localRect returns null, this branch yields null and no offset is computed.
            val rect = measurer.localRect(screen, layout)
            if (rect != null) {
                val owner = measurer.owner
                // An owner size of packed 0L means parents are not yet placed. The check runs
                // before offsetFor, so that case is reported before any offset is computed from a
                // zero size.
                if (Offsets.areEqual(owner.size, 0L)) {
                    Logger.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // flipping the sign bit of both packed floats negates the offset
                rect.translate(owner.offsetFor(rect, owner.size, 0L) xor -0x7fffffff80000000L)
            } else {
                null
            }
        }
        2 -> {
            val scope = second as ScopeState
            val uiState = third as SeriesCategoriesUiState
            val composer = first as Composer
            val bookkeeper = composer.bookkeeper
            // Each field changed below is saved first and restored in a finally block, innermost
            // first. However the inner block exits, the bookkeeper and composer get back their
            // scope, state, counts, scope map and active flag.
            val previousScope = bookkeeper.scope
            try {
                bookkeeper.scope = scope
                val previousState = composer.currentState
                val previousCounts = composer.counts
                val previousScopeMap = composer.scopeMap
                // counts and scopeMap are cleared only while the inner block runs.
                composer.counts = null
                composer.scopeMap = null
                try {
                    composer.currentState = uiState
                    val previousActive = bookkeeper.active
                    try {
                        bookkeeper.active = false
                        // the body always ends in a NullPointerException
                        throw NullPointerException()
                    } finally {
                        bookkeeper.active = previousActive
                    }
                } finally {
                    composer.currentState = previousState
                    composer.counts = previousCounts
                    composer.scopeMap = previousScopeMap
                }
            } finally {
                bookkeeper.scope = previousScope
            }
        }
        3 -> {
            val table = second as SlotTable
            val cursor = first as SlotCursor?
            if (cursor != null) {
                // The table moves by the gap between the cursor's anchor and the current group.
                // For example, anchor 7 with current group 4 advances it by 3. A null cursor
                // leaves the position unchanged.
                table.advanceBy(table.anchorIndex(cursor) - table.currentGroup)
            }
            val currentGroup = table.currentGroup
            var key: Int? = null
            // The trace starts at the current group. Its last item supplies the key, and an empty
            // trace leaves the key null.
            val trace: List<*> = TraceBuilder.build(table, null, currentGroup, null)
            val last = CollectionsUtil.lastOrNull(trace) as Item?
            if (last != null) {
                key = last.key
            }
            // fetch receives the traced key even when it is null, but the head is replaced only
            // when the key is set and items came back.
            var items: List<*> = (third as Fetcher).fetch(key)
            if (key != null && !items.isEmpty()) {
                // the first fetched item is replaced by one carrying the traced key
                val head = CollectionsUtil.first(items) as Item
                val rest = CollectionsUtil.drop(1, items)
                val position = head.position
                // The new head keeps the old head's position and carries null and the traced key.
                val extra = ItemFactory.single(Item(position, null, key)) as List<*>
                items = CollectionsUtil.plus(extra, rest)
            }
            // Fetched items come before the trace. For example, fetched [a, b] and trace [t1, t2]
            // give [a', b, t1, t2].
            ItemList(CollectionsUtil.plus(items, trace))
        }
        4 -> {
            // Nothing happens while loading. Otherwise the flag in third is set false before the
            // callback in first runs.
            if (!((second as MutableState).value as LiveCustomizationUiState).isLoading) {
                (third as MutableState).value = false
                (first as Function0<*>).invoke()
            }
            Unit
        }
        5 -> {
            (second as MutableState).value = first
            (third as MutableState).value = null
            Unit
        }
        6 -> {
            val value = (third as MutableState).value as List<*>?
            if (value != null && value.isEmpty()) {
                val context = first as Context
                val activity = if (context is Activity) context else null
                activity?.finishAffinity()
            } else {
                (second as androidx.navigation.G_2).n()
            }
            Unit
        }
        7 -> {
            // A null account switches the selection to SELECT. Any account runs the callback in
            // second instead.
            if ((first as AccountEntity?) == null) {
                (third as MutableState).value = Selection.SELECT
            } else {
                (second as Function0<*>).invoke()
            }
            Unit
        }
        8 -> {
            val id = (third as CategoryItemModel).id
            (first as VodCustomizationViewModel).setCurrentCategory("${second as String}_$id")
            Unit
        }
        9 -> {
            val opener = first as LinkOpener
            val state: MutableState2 = third as MutableState
            try {
                val url: String
                if (!TextUtil.startsWith((state.value as SplashUiState).updateUrl, "http", false)) {
                    url = "https://" + (state.value as SplashUiState).updateUrl
                } else {
                    url = (state.value as SplashUiState).updateUrl
                }
                try {
                    val context = opener.context
                    val uri = Uri.parse(url)
                    context.startActivity(Intent("android.intent.action.VIEW", uri))
                } catch (e: ActivityNotFoundException) {
                    // The rethrown exception is caught by the outer handler. It ends in the same
                    // toast as any other failure, including a failed cast of the state.
                    throw IllegalArgumentException("Can't open $url.", e)
                }
            } catch (e: Exception) {
                // The toast uses second as its context, not the opener's context.
                Toast.makeText(second as Context, "Error opening link", Toast.LENGTH_SHORT).show()
            }
            Unit
        }
        10 -> {
            val application = third as Application
            // Unlike most branches, this one yields the call's result rather than Unit.
            io.ktor.server.engine.EmbeddedServer_2.b(first as EmbeddedServer<*, *>, second as ClassLoader, application)
        }
        11 -> {
            val application = third as Application
            io.ktor.server.engine.EmbeddedServer_2.e(first as ClassLoader, second as String, application)
        }
        12 -> {
            (first as Releasable).release()
            val counter: AtomicInteger = (second as Holder).counter
            val expected = (third as kotlin.jvm.internal.z_2).f
            var current: Int
            // decrements only while bits 27-30 still hold the expected value
            do {
                // The loop retries until compareAndSet succeeds. When the bits differ, it writes
                // back the unchanged value. For example, 0x18000005 has bits 27-30 equal to 3, so
                // expected 3 gives 0x18000004 and any other expected leaves it as is.
                current = counter.get()
            } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == expected) current - 1 else current))
            Unit
        }
        else -> {
            val owner = first as Owner
            val queue = owner.requests
            // resumes every waiting request whose bounds are already visible
            while (true) {
                val vector = queue.items
                var size = vector.size
                if (size == 0) {
                    break
                }
                if (size == 0) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                // Only the last entry is checked. Null bounds count as ready, so that waiter is
                // resumed too.
                size--
                val rect = (vector.content[size] as Waiter).currentBounds.invoke() as Coordinates?
                if (rect != null && !owner.isVisible(rect)) {
                    // Stopping here leaves every earlier waiter queued, even ones whose bounds are
                    // visible.
                    break
                }
                val items = queue.items
                (items.removeAt(items.size - 1) as Waiter).continuation.resume(Unit)
            }
            // The pending-focus flag is cleared only when the focused bounds exist and are
            // visible.
            if (owner.focusPending) {
                val rect = owner.focusedBounds.invoke() as Coordinates?
                if (rect != null && owner.isVisible(rect)) {
                    owner.focusPending = false
                }
            }
            // The delta is computed and stored into second's offset only after the waiters have
            // been resumed.
            val delta = owner.scrollDelta(third as ScrollSpec, 0L)
            (second as Updatable).offset = delta
            Unit
        }
    }
}
