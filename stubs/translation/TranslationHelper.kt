// Stand-in that compiles and never runs: Compose's view-translation helper, for app/tasks/MultiTaskRunnable.
package translation

import android.util.LongSparseArray

object TranslationHelper {
    fun applyTranslationResponses(view: semantics.SemanticsViewDelegate, responses: LongSparseArray<*>) {}
}
