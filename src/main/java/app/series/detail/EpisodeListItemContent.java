/*
 * Captures the arguments of one UiHelpersKt.EpisodeProgressCard call and repeats that call with
 * the composer it receives.
 */
package app.series.detail;

import com.altaro.app.tv.data.local.entity.WatchHistoryEntity;
import com.altaro.app.tv.domain.model.EpisodeItemModel;

import app.layout.UiHelpersKt;

public final class EpisodeListItemContent implements kotlin.jvm.functions.Function2 {
    /**
     * Passed unchanged as the first argument of EpisodeProgressCard.
     */
    public final int $NEXT;
    public final EpisodeItemModel $this_EpisodeListItem;
    public final WatchHistoryEntity $history;
    public final androidx.compose.ui.Modifier $modifier;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final int $$changed;

    public EpisodeListItemContent(int i, EpisodeItemModel $this_EpisodeListItem, WatchHistoryEntity $history, androidx.compose.ui.Modifier $modifier, kotlin.jvm.functions.Function0 $onClick, int $changed) {
        this.$NEXT = i;
        this.$this_EpisodeListItem = $this_EpisodeListItem;
        this.$history = $history;
        this.$modifier = $modifier;
        this.$onClick = $onClick;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        c0.q_2 $composer = (c0.q_2) composer;
        // The stored flags get bit 0 set and go through c0.r_2.I, and the changed argument of
        // invoke is not read. Example: stored 6 becomes 7 before c0.r_2.I.
        int i = c0.r_2.I(this.$$changed | 1);
        UiHelpersKt.EpisodeProgressCard(this.$NEXT, this.$this_EpisodeListItem, this.$history, this.$modifier, this.$onClick, $composer, i);
        return F5.r_2.a;
    }
}
