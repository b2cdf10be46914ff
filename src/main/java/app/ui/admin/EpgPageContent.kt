/*
 * Renders one of two content blocks depending on kind, with data, uiState and scrollState read
 * under different casts in each branch. With kind 0, data is an AdminViewModel and three callbacks
 * are built around scrollState, then handed with the NTP server list to V.e_2.t. With any other
 * kind, data is a list of EpgItemModel, and the steps run in a fixed order: the minute of day,
 * then the index of the programme airing now, then pages of item indices sized to p1. Those pages
 * drive two effects and either a placeholder text or a page view selected by the number held in
 * uiState.
 */
package app.ui.admin

import A.x0_2
import app.live.EpgDisplayPage
import app.live.EpgTimelineContent
import app.live.PlaylistGridLambda
import app.live.ScrollToTopEffect
import app.live.parseTimeToMinutes
import com.altaro.app.tv.R
import com.altaro.app.tv.domain.model.EpgItemModel
import com.altaro.app.tv.ui.admin.AdminViewModel
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import java.util.ArrayList
import java.util.Calendar

// Content lambda shared by the admin item list (kind 0) and the paged EPG view (any other kind).
class EpgPageContent(
    @JvmField val data: Any,
    @JvmField val uiState: c0.W,
    @JvmField val scrollState: c0.W,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * p2 is cast to c0.q_2 and p3 to a Number in both branches; p1 is a LazyItemScope for kind 0
     * and an A.B_2 otherwise, so a mismatched argument throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val it = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as c0.q_2
                val flags = (p3 as Number).toInt()

                // When bit 0x10 is set and bit 0x01 is clear and composer.E() returns true, this
                // branch only calls composer.V() and builds none of the callbacks.
                if ((flags and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // uiState.value must be an AdminUiState here; any other value throws
                    // ClassCastException.
                    val state = (uiState.value as AdminUiState).ntpServers
                    composer.a0(-1862648933)
                    // Each of the three blocks follows the same pattern: the value read from
                    // composer.P() is used as is unless it is the marker c0.l_2.a (or a paired
                    // check returns true), in which case a new value is built and passed to
                    // composer.l0.
                    var onFocus = composer.P()
                    val empty = c0.l_2.a
                    if (onFocus === empty) {
                        // The lambda captures only scrollState, so nothing but the marker check
                        // makes it be rebuilt; a focused index is written straight into
                        // scrollState.
                        onFocus = { focusedIdx: Int -> scrollState.value = focusedIdx }
                        composer.l0(onFocus)
                    }
                    composer.p(false)

                    composer.a0(-1862646871)
                    val vm = data as AdminViewModel
                    // If composer.h(vm) returns true, a new AdminViewModelCallback is built even
                    // though a value was read back, so the callback follows the current view
                    // model.
                    val invalid = composer.h(vm)
                    var onLoadMore = composer.P()
                    if (invalid || onLoadMore === empty) {
                        onLoadMore = AdminViewModelCallback(vm, 1)
                        composer.l0(onLoadMore)
                    }
                    composer.p(false)

                    composer.a0(-1862644457)
                    var onScrollToTop = composer.P()
                    if (onScrollToTop === empty) {
                        // Resets scrollState to 0, the same field the focus callback writes.
                        onScrollToTop = { scrollState.value = 0 }
                        composer.l0(onScrollToTop)
                    }
                    composer.p(false)

                    V.e_2.t(
                        state,
                        onFocus as Function1<Int, Unit>,
                        onLoadMore as Function1<Int, Unit>,
                        onScrollToTop as Function0<Unit>,
                        composer,
                        0xC30
                    )
                    A.b_2.e(composer, x0_2.f(q0.m_2.a, 16))
                }
            }
            else -> {
                val it = p1 as A.B_2
                val composer = p2 as c0.q_2
                val flags = (p3 as Number).toInt()
                var someChanged = flags

                // When bits 2 and 4 are both clear, one of them is set from composer.f(it).
                // Example: flags 16 and f returns false gives 18, but if f returns true it gives
                // 20.
                if ((flags and 6) == 0) {
                    someChanged = flags or if (composer.f(it)) 4 else 2
                }
                // Following the example, 18 and 0x13 equals 18, so composer.V() may be the only
                // call, while 20 and 0x13 equals 16, so the pages are always built.
                if ((someChanged and 0x13) == 18 && composer.E()) {
                    composer.V()
                } else {
                    // In this branch scrollState holds a number. Its value is passed to
                    // composer.d, so changing it makes the clock be read again.
                    val scrollCounter = scrollState as c0.c0_2
                    val currentTime = scrollCounter.g()
                    composer.a0(-1392259840)
                    val changedTime = composer.d(currentTime)
                    var currentMinutes = composer.P()
                    val empty = c0.l_2.a
                    if (changedTime || currentMinutes === empty) {
                        val cal = Calendar.getInstance()
                        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, giving a minute of
                        // the day from 0 to 1439. Example: 14:35 gives 14*60+35 = 875.
                        currentMinutes = cal.get(11) * 60 + cal.get(12)
                        composer.l0(currentMinutes)
                    }
                    val nowMinutes = (currentMinutes as Number).toInt()
                    composer.p(false)

                    // The same number is read again and used with the list as the key for
                    // recomputing the current index.
                    val scroll = scrollCounter.g()
                    composer.a0(-1392252188)
                    val hasData = data as List<EpgItemModel>

                    val changedScroll = composer.f(hasData)
                    val scrollChanged = composer.d(scroll)
                    var indexCurrent = composer.P()
                    if (changedScroll or scrollChanged || indexCurrent === empty) {
                        // Index of the first item airing now; ranges with end before start wrap past midnight.
                        var foundIdx = -1
                        // The first matching item wins, so overlapping ranges resolve to the
                        // earlier index. Items whose start or end fails to parse are skipped, and
                        // equal start and end never match. Example: start 1380 (23:00), end 60,
                        // now 30: 30 >= 1380 fails but 30 < 60 holds, so the item matches.
                        for (i in hasData.indices) {
                            val item = hasData[i]
                            val startMin = parseTimeToMinutes(item.start)
                            if (startMin == null) continue
                            val endMin = parseTimeToMinutes(item.end)
                            if (endMin == null) continue

                            if (startMin != endMin) {
                                val isCurrentlyPlaying = if (endMin > startMin) {
                                    nowMinutes >= startMin && nowMinutes < endMin
                                } else {
                                    nowMinutes >= startMin || nowMinutes < endMin
                                }
                                if (isCurrentlyPlaying) {
                                    foundIdx = i
                                    break
                                }
                            }
                        }
                        indexCurrent = foundIdx
                        composer.l0(indexCurrent)
                    }
                    // It is -1 when no item matches, including for an empty list.
                    val activePrimaryIndex = (indexCurrent as Number).toInt()
                    composer.p(false)

                    // p1's a() and b() serve as height and width. Together with the list and the
                    // current index they are the four values whose change rebuilds the pages.
                    val maxHeight = it.a()
                    val maxWidth = it.b()
                    composer.a0(-1392246436)

                    val sChanged = composer.f(hasData)
                    val changedActive = composer.d(activePrimaryIndex)
                    val changedMaxHeight = composer.c(maxHeight)
                    val changedMaxWidth = composer.c(maxWidth)
                    var pages = composer.P()

                    if (sChanged or changedActive or changedMaxHeight or changedMaxWidth || pages === empty) {
                        val displayHeight = it.a()
                        val displayWidth = it.b()

                        // Splits the items from the current one on into pages that fit the available height;
                        // the current item with a long description gets a page of its own.
                        pages = if (hasData.isEmpty()) {
                            emptyList<EpgDisplayPage>()
                        } else {
                            // Items before the current one are never paged. With no current item
                            // (-1), paging starts at 0 and no item is treated as primary, since no
                            // index equals -1.
                            val anchor = if (activePrimaryIndex >= 0) activePrimaryIndex else 0
                            val contentHeight = displayHeight - 48.0F
                            // 48 is taken off the height with a floor of 120. Example: height 400
                            // gives a column of 352, and height 100 gives 120.
                            val columnHeight = contentHeight.coerceAtLeast(120.0F)

                            var mutableIndices = ArrayList<Int>()
                            val generatedPages = ArrayList<EpgDisplayPage>()
                            var currentColumnHeight = 0.0F
                            val itemCount = hasData.size

                            for (i in anchor until itemCount) {
                                val isPrimaryItem = i == activePrimaryIndex
                                val content = hasData[i]

                                val nChars = (displayWidth / 11.0F).toInt()
                                // This is a ceiling division with at least 16 characters per line.
                                // Example: width 440 gives 40 characters, and a title of 85
                                // characters gives (85+39)/40 = 3 lines.
                                val rawLines = (content.title.length + (if (nChars < 16) 16 else nChars) - 1) / (if (nChars < 16) 16 else nChars)

                                val displayLines = if (rawLines < 1) 1 else rawLines
                                // Example: 3 lines cost 3*34+34+18 = 154. An empty title still
                                // counts one line, so the smallest cost is 86.
                                val headerCost = displayLines * 34.0F + 34.0F + 18.0F

                                var nCount = headerCost
                                if (isPrimaryItem) {
                                    val str6 = content.description
                                    if (str6 != null && !str6.isBlank()) {
                                        var charsPerLine = (displayWidth / 11.0F).toInt()
                                        if (charsPerLine < 16) charsPerLine = 16

                                        val rawDescLines = (str6.length + charsPerLine - 1) / charsPerLine
                                        val descLines = if (rawDescLines < 1) 1 else rawDescLines
                                        // Only the current item's non-blank description adds
                                        // height, at 27 per line plus 12, using the same line
                                        // width as the title.
                                        val descCost = descLines * 27.0F + 12.0F
                                        nCount += descCost
                                    }
                                }

                                val str7 = hasData[i].description
                                // With a column of 352 the limit is 0.65*352 = 228.8. A current
                                // item above that flushes any pending page, then takes a page
                                // alone without touching the running height, which is already 0
                                // whenever no indices are pending.
                                if (isPrimaryItem && str7 != null && !str7.isBlank() && nCount > 0.65F * columnHeight) {
                                    if (!mutableIndices.isEmpty()) {
                                        generatedPages.add(EpgDisplayPage(mutableIndices.toList()))
                                        mutableIndices = ArrayList()
                                        currentColumnHeight = 0.0F
                                    }
                                    generatedPages.add(EpgDisplayPage(listOf(i)))
                                } else {
                                    // A page is closed before adding when the item would overflow
                                    // the column or when four items are already pending. A single
                                    // item taller than the column still gets a page, because the
                                    // check needs pending items, so each page holds 1 to 4
                                    // indices.
                                    val countCheck = currentColumnHeight + nCount > columnHeight
                                    val limitCheck = mutableIndices.size >= 4
                                    if (!mutableIndices.isEmpty() && (countCheck || limitCheck)) {
                                        generatedPages.add(EpgDisplayPage(mutableIndices.toList()))
                                        mutableIndices = ArrayList()
                                        currentColumnHeight = 0.0F
                                    }
                                    mutableIndices.add(i)
                                    currentColumnHeight += nCount
                                }
                            }

                            // The final flush means a non-empty list always yields at least one
                            // page, because the anchor is always below the size.
                            if (!mutableIndices.isEmpty()) {
                                generatedPages.add(EpgDisplayPage(mutableIndices.toList()))
                            }
                            generatedPages
                        }
                        composer.l0(pages)
                    }
                    val activePages = pages as List<EpgDisplayPage>
                    composer.p(false)

                    val pageCount = activePages.size
                    // The current index is passed along with the list and the page count as the
                    // values this effect call receives.
                    val state = activePrimaryIndex

                    composer.a0(-1392234118)
                    var onPageIndexChanged = composer.P()
                    val pageState = uiState as c0.c0_2
                    // Created once. It holds pageState itself and puts the timeline back on its first
                    // page whenever the list, the page count or the current programme changes.
                    if (onPageIndexChanged === empty) {
                        onPageIndexChanged = ScrollToTopEffect(pageState, null)
                        composer.l0(onPageIndexChanged)
                    }
                    composer.p(false)

                    // The list, the page count and the current index are passed together with the
                    // ScrollToTopEffect object, which is built once and kept afterward.
                    c0.r_2.g(hasData, pageCount, state, onPageIndexChanged as Function2<Any?, Any?, Any?>, composer)

                    val pageCount2 = activePages.size
                    val state2 = activePrimaryIndex

                    composer.a0(-1392230591)
                    val pagesChanged = composer.h(activePages)
                    var onContentScrollToTop = composer.P()
                    // Rebuilt when the page list changes, so the effect turns through the current
                    // pages.
                    if (pagesChanged or (onContentScrollToTop === empty)) {
                        onContentScrollToTop = PlaylistGridLambda(activePages, pageState, null)
                        composer.l0(onContentScrollToTop)
                    }
                    composer.p(false)

                    // This second call receives the same three values in a different order, paired
                    // with the PlaylistGridLambda that holds the current pages.
                    c0.r_2.g(pageCount2, hasData, state2, onContentScrollToTop as Function2<Any?, Any?, Any?>, composer)

                    // Pages are empty only when the item list is empty, and then the
                    // tv_guide_no_description string is shown at 22 size in place of the timeline.
                    if (activePages.isEmpty()) {
                        composer.a0(-209198064)
                        val alignment = x0_2.c
                        val measurePolicy = A.u_2.d(q0.c_2.u, false)
                        val key = java.lang.Long.hashCode(composer.T)
                        val localMap = composer.l()
                        val modifier = q0.a_2.d(composer, alignment)
                        val factory = Q0.f_2.b
                        composer.e0()
                        // composer.S decides whether composer.k receives factory or composer.o0()
                        // is called, before the measure policy, local map, key and modifier are
                        // passed on.
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.o0()
                        }
                        c0.r_2.F(Q0.f_2.e, composer, measurePolicy)
                        c0.r_2.F(Q0.f_2.d, composer, localMap)
                        c0.r_2.w(composer, key, Q0.f_2.f)
                        c0.r_2.B(composer, Q0.f_2.g)
                        c0.r_2.F(Q0.f_2.c, composer, modifier)
                        Z.A2_2.b(
                            V.e_2.b0(R.string.tv_guide_no_description, composer),
                            null,
                            x0.r_2.c(0.5f, x0.r_2.e),
                            T4.d_2.O(22),
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            3456,
                            0,
                            131058
                        )
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.a0(-208691524)
                        // The number held in pageState is clamped to an existing page, so a value
                        // left from a longer list still selects a page. Example: value 5 with 3
                        // pages gives 2. lastIndex is at least 0 here because the list is not
                        // empty.
                        val coercedIndex = pageState.g().coerceIn(0, activePages.lastIndex)

                        val dividerSettings = x0_2.c
                        composer.a0(-1392202329)
                        // The lambda captures nothing, so it is built only when the marker is read
                        // back.
                        var onIndexTransition = composer.P()
                        if (onIndexTransition === empty) {
                            // The next page comes up from below as the last one leaves upward, both fading (the transition that
                            // RowMapperLambda's kind 13 makes; that class stays out of the build).
                            onIndexTransition = { _: Any? ->
                                (slideInVertically { it / 5 } + fadeIn()) togetherWith (slideOutVertically { -it / 5 } + fadeOut())
                            }
                            composer.l0(onIndexTransition)
                        }
                        composer.p(false)

                        // The timeline content gets the current index, the pages and the items,
                        // and is passed through k0.j_2.c with a fixed key. Together with the
                        // clamped index, the transition lambda and the label, it forms the page
                        // view.
                        val pageTransition = EpgTimelineContent(activePrimaryIndex, activePages, hasData)
                        r.g_2.a(
                            coercedIndex,
                            dividerSettings,
                            onIndexTransition as Function1<Any?, Any?>,
                            null,
                            "EPG_Page_Transition",
                            null,
                            k0.j_2.c(1210277851, pageTransition, composer),
                            composer,
                            1597872
                        )
                        composer.p(false)
                    }
                }
            }
        }
    }
}
