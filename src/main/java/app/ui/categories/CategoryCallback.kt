/*
 * One function object drives several category-screen events, and invoke chooses its work by
 * caseIndex. Each constructor sets caseIndex (1, 4 and 0 for the first three, the caller's value
 * for the last) and stores its arguments in untyped fields whose roles vary by constructor. invoke
 * casts those fields back to the types that constructor took. It then forwards a picked
 * MediaItemModel (0), dismisses and launches on a keyboard action (1), applies a movies (2) or
 * series (3) search-text change, or fills a LazyListScope with four items. A branch that reads
 * fields set by another constructor throws ClassCastException.
 */
package app.ui.categories

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.ViewModel
import app.common.Callback2
import app.compose.ComposableContent
import app.layout.ComposeComponents
import app.layout.ComposeUiHelpers
import app.zenrenor.SettingsItemContent
import app.zenrenor.TopBarComposables
import app.movies.categories.MoviesStateUtils
import app.movies.categories.MoviesUiState
import app.platform.DisposableCallback
import app.platform.DisposableOwner
import app.series.detail.gradientBrush
import app.series.detail.setIntState
import app.series.detail.SeriesUiState
import app.ui.admin.ComposeLambda
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Shared callback for the category screens; [caseIndex] selects which of the
 * five behaviours [invoke] runs.
 */
class CategoryCallback : Function1<Any?, Any?> {
    /**
     * Picks the invoke branch; every value other than 0 to 3 lands in the LazyListScope branch,
     * whose casts only the second constructor's field types satisfy.
     */
    @JvmField val caseIndex: Int
    /**
     * Field names fit only some cases: in cases 0 and 1 sortState is a CoroutineScope and
     * selectedId a LazyListState, while in cases 2 and 3 sortState and selectedId are
     * MutableStates and dataSource is the view model.
     */
    @JvmField val context: Any?
    @JvmField val sortState: Any?
    @JvmField val dataSource: Any?
    @JvmField val selectedId: Any?
    @JvmField val categoryState: Any?
    @JvmField val queryState: MutableState<Any?>
    @JvmField val selectedIdState: MutableState<Any?>
    /**
     * A Callback2 in cases 0 and 1, a MutableIntState reset to 0 in cases 2 and 3, and a
     * MutableState in the list case.
     */
    @JvmField val callbacks: Any?

    constructor(
        context: DisposableCallback?,
        sortState: CoroutineScope,
        dataSource: List<*>,
        selectedId: LazyListState,
        categoryState: FocusRequester,
        queryState: MutableState<Any?>,
        selectedIdState: MutableState<Any?>,
        callbacks: Callback2
    ) {
        // Keyboard-action case; context may be null, in which case invoke skips the dismissal.
        caseIndex = 1
        this.context = context
        this.sortState = sortState
        this.dataSource = dataSource
        this.selectedId = selectedId
        this.categoryState = categoryState
        this.queryState = queryState
        this.selectedIdState = selectedIdState
        this.callbacks = callbacks
    }

    constructor(
        queryState: MutableState<Any?>,
        selectedIdState: MutableState<Any?>,
        categoryState: MutableState<Any?>,
        dataSource: MutableState<Any?>,
        sortState: MutableState<Any?>,
        selectedId: MutableState<Any?>,
        callbacks: MutableState<Any?>,
        context: FocusRequester
    ) {
        // List-building case; every field is a MutableState except context, the FocusRequester
        // handed to the ComposeLambda item.
        caseIndex = 4
        this.context = context
        this.queryState = queryState
        this.selectedIdState = selectedIdState
        this.categoryState = categoryState
        this.sortState = sortState
        this.selectedId = selectedId
        this.callbacks = callbacks
        this.dataSource = dataSource
    }

    constructor(
        context: LiveCategoriesViewModel,
        dataSource: List<*>,
        sortState: CoroutineScope,
        queryState: MutableState<Any?>,
        selectedIdState: MutableState<Any?>,
        categoryState: MutableState<Any?>,
        selectedId: LazyListState,
        callbacks: Callback2
    ) {
        // Media-selection case; the view model, list and scope are passed back to
        // onMediaItemSelected unchanged.
        caseIndex = 0
        this.context = context
        this.dataSource = dataSource
        this.sortState = sortState
        this.queryState = queryState
        this.selectedIdState = selectedIdState
        this.categoryState = categoryState
        this.selectedId = selectedId
        this.callbacks = callbacks
    }

    constructor(
        context: String,
        queryState: MutableState<Any?>,
        dataSource: ViewModel,
        selectedIdState: MutableState<Any?>,
        categoryState: MutableState<Any?>,
        sortState: MutableState<Any?>,
        selectedId: MutableState<Any?>,
        callbacks: MutableIntState,
        caseIndex: Int
    ) {
        // Search-text case; caseIndex must be 2 for a MoviesCategoriesViewModel with
        // MoviesUiState, or 3 for the series types, and context is the string compared with
        // "favorites".
        this.caseIndex = caseIndex
        this.context = context
        this.queryState = queryState
        this.dataSource = dataSource
        this.selectedIdState = selectedIdState
        this.categoryState = categoryState
        this.sortState = sortState
        this.selectedId = selectedId
        this.callbacks = callbacks
    }

    /**
     * Each branch opens with bare casts that fail fast on a wrong type and smart-cast p0 and the
     * fields for the calls below.
     */
    override fun invoke(p0: Any?): Any? {
        val unit = Unit
        when (this.caseIndex) {
            0 -> {
                (p0 as MediaItemModel)
                (this.context as LiveCategoriesViewModel)
                (this.dataSource as List<*>)
                (this.sortState as CoroutineScope)
                // Selection handling lives in onMediaItemSelected; this branch only unpacks the
                // fields into its parameter order, with selectedId as the LazyListState and
                // sortState as the scope.
                ComposeUiHelpers.onMediaItemSelected(
                    this.selectedId as LazyListState,
                    this.queryState,
                    this.selectedIdState,
                    this.categoryState as MutableState<Any?>,
                    p0,
                    this.context,
                    this.dataSource,
                    this.callbacks as Callback2,
                    this.sortState
                )
            }
            1 -> {
                (p0 as KeyboardActionScope)
                (this.context as DisposableCallback?)?.let { (it as DisposableOwner).dismiss() }
                // Runs after the optional dismissal of context, which is skipped when context is
                // null; the launch happens either way.
                ComposeComponents.launchCoroutine(
                    this.sortState as CoroutineScope,
                    this.dataSource as List<*>,
                    this.selectedId as LazyListState,
                    this.categoryState as FocusRequester,
                    this.queryState,
                    this.selectedIdState,
                    this.callbacks as Callback2,
                    true,
                    256
                )
            }
            2 -> {
                (p0 as String)
                MoviesStateUtils.accentGradient
                // Clearing the search while on favorites restores the previously focused category.
                if ((this.queryState.value as String).isNotEmpty() && p0.isEmpty() && this.context == "favorites") {
                    // selectedIdState holds the category id to restore, and null leaves the
                    // selection alone. Example: query "ab" cleared to "" on "favorites" with id
                    // "7" still listed sets sortState true and selectedId "7", passes callbacks
                    // and 0 to setScrollPosition, then calls setCurrentPage(0) and
                    // selectCategory("7"). Typing "a" instead only stores the text.
                    val focusedCategoryId = this.selectedIdState.value as String?
                    if (focusedCategoryId != null) {
                        val categories = (this.categoryState as MutableState<*>).value as MoviesUiState
                        val categoryExists =
                            categories.categories.any { (it as CategoryItemModel).id == focusedCategoryId }
                        // An id no longer in the current categories restores nothing, but the new
                        // text is still stored below.
                        if (categoryExists) {
                            (this.sortState as MutableState<Any?>).value = true
                            (this.selectedId as MutableState<Any?>).value = focusedCategoryId
                            // Compose states change before the view model calls, and the page is
                            // reset before the category is selected.
                            MoviesStateUtils.setScrollPosition(this.callbacks as MutableIntState, 0)
                            (this.dataSource as MoviesCategoriesViewModel).let { vm ->
                                vm.setCurrentPage(0)
                                vm.selectCategory(focusedCategoryId)
                            }
                        }
                    }
                }
                // Stored last for every text, so the non-empty test above sees the previous query;
                // moving this up would make clearing undetectable.
                this.queryState.value = p0
            }
            3 -> {
                (p0 as String)
                gradientBrush
                // Clearing the search while on favorites restores the previously focused category.
                if ((this.queryState.value as String).isNotEmpty() && p0.isEmpty() && this.context == "favorites") {
                    // Mirrors case 2 for series, reading SeriesUiState and using
                    // SeriesCategoriesViewModel, whose reset is setScrollPosition(0) rather than
                    // setCurrentPage(0).
                    val focusedCategoryId = this.selectedIdState.value as String?
                    if (focusedCategoryId != null) {
                        val categories = (this.categoryState as MutableState<*>).value as SeriesUiState
                        val categoryExists =
                            categories.categories.any { (it as CategoryItemModel).id == focusedCategoryId }
                        if (categoryExists) {
                            (this.sortState as MutableState<Any?>).value = true
                            (this.selectedId as MutableState<Any?>).value = focusedCategoryId
                            setIntState(this.callbacks as MutableIntState, 0)
                            (this.dataSource as SeriesCategoriesViewModel).let { vm ->
                                vm.setScrollPosition(0)
                                vm.selectCategory(focusedCategoryId)
                            }
                        }
                    }
                }
                // Same ordering rule as case 2: the old query must be read before it is replaced.
                this.queryState.value = p0
            }
            else -> {
                (p0 as LazyListScope)
                // Items are added in order: the fixed top bar, a ComposeLambda item built on the
                // FocusRequester and three states, then two SettingsItemContent rows.
                p0.item(content = TopBarComposables.lambda1 as @Composable LazyItemScope.() -> Unit)
                p0.item(
                    content = ComposableContent(
                        true,
                        1837474936,
                        ComposeLambda(
                            this.context as FocusRequester,
                            this.queryState,
                            this.selectedIdState,
                            this.categoryState as MutableState<Any?>
                        )
                    )
                )
                // Both settings rows share selectedIdState; this one pairs dataSource with
                // sortState under index 0, and the next pairs selectedId with callbacks under
                // index 1.
                p0.item(
                    content = ComposableContent(
                        true,
                        -380046599,
                        SettingsItemContent(
                            this.dataSource as MutableState<Any?>,
                            this.selectedIdState,
                            this.sortState as MutableState<Any?>,
                            0
                        )
                    )
                )
                p0.item(
                    content = ComposableContent(
                        true,
                        1697399162,
                        SettingsItemContent(
                            this.selectedId as MutableState<Any?>,
                            this.selectedIdState,
                            this.callbacks as MutableState<Any?>,
                            1
                        )
                    )
                )
            }
        }
        // Every branch ends here and returns Unit.
        return unit
    }
}
