/*
 * Captures the eight arguments of one SeriesUiKt.MediaItemCard call, plus the caller's flags, and
 * repeats that call with the composer it receives. Its own changed argument is ignored; the stored
 * flags get bit 0 set and pass through c0.r_2.I.
 */
package app.series.detail;

import com.altaro.app.tv.domain.model.MediaItemModel;

public final class MediaItemContent implements kotlin.jvm.functions.Function2 {
    public final MediaItemModel $item;
    public final boolean $isSelected;
    public final String $label;
    /**
     * Painter handed to MediaItemCard as the fourth argument.
     */
    public final androidx.compose.ui.graphics.painter.Painter $bgColor;
    public final kotlin.jvm.functions.Function0 $onPlay;
    public final kotlin.jvm.functions.Function0 $onFavorite;
    public final androidx.compose.ui.Modifier $modifier;
    public final kotlin.jvm.functions.Function0 $onMore;
    /**
     * Flags from the original call, reused on every repeat.
     */
    public final int $$changed;

    public MediaItemContent(MediaItemModel $item, boolean $isSelected, String $label, androidx.compose.ui.graphics.painter.Painter $bgColor, kotlin.jvm.functions.Function0 $onPlay, kotlin.jvm.functions.Function0 $onFavorite, androidx.compose.ui.Modifier $modifier, kotlin.jvm.functions.Function0 $onMore, int $changed) {
        this.$item = $item;
        this.$isSelected = $isSelected;
        this.$label = $label;
        this.$bgColor = $bgColor;
        this.$onPlay = $onPlay;
        this.$onFavorite = $onFavorite;
        this.$modifier = $modifier;
        this.$onMore = $onMore;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        c0.q_2 $composer = (c0.q_2) composer;
        int i = c0.r_2.I(this.$$changed | 1);
        // The composer's real field is passed, not $composer itself, and the argument order
        // matches the constructor's.
        SeriesUiKt.MediaItemCard(this.$item, this.$isSelected, this.$label, this.$bgColor, this.$onPlay, this.$onFavorite, this.$modifier, this.$onMore, $composer.real, i);
        return F5.r_2.a;
    }
}
