package app.movies.categories

import kotlin.coroutines.coroutineContext

suspend fun PageLoadEffect(
    label: C.F_2,
    pageIndex: Int,
    repository: o0.s_2<*, *>,
    pageState: c0.W,
    onLoaded: (v0.w_2) -> Unit
) {
    // Scroll to the page unless an item with its index is already listed
    if (!(label.h().k as Iterable<*>).any { (it as C.v_2).a == pageIndex }) {
        C.F_2.f(label, pageIndex)
    }

    // Wait for a frame before observing the page
    val scope = coroutineContext
    val channel = s.E0_2(16)
    c0.r_2.v(scope).a(channel)

    val searchFlow = c0.r_2.G(PageFlowProducer(repository, pageIndex, pageState, 0))
    // onLoaded runs only when the collected result is non-null. A null result ends the effect
    // without any callback.
    val result = r7.O_2.k(searchFlow, PageCollector(2, null)) as v0.w_2?

    if (result != null) {
        onLoaded(result)
    }
}
