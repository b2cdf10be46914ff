package app.series.detail;

import com.altaro.app.tv.domain.model.MediaItemModel;

/**
 * Re-entry lambda for MediaItemCard. All eight arguments are captured as passed.
 */
public final class MediaItemContent implements U5.n_2 {
    public final MediaItemModel $item;
    public final boolean $isSelected;
    public final String $label;
    public final C0.b_2 $bgColor;
    public final U5.a_2 $onPlay;
    public final U5.a_2 $onFavorite;
    public final q0.p_2 $modifier;
    public final U5.a_2 $onMore;
    public final int $$changed;

    public MediaItemContent(MediaItemModel $item, boolean $isSelected, String $label, C0.b_2 $bgColor, U5.a_2 $onPlay, U5.a_2 $onFavorite, q0.p_2 $modifier, U5.a_2 $onMore, int $changed) {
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
        // The changed flags get bit 0 set before the call. The argument order must match
        // MediaItemCard's parameter list exactly.
        int i = c0.r_2.I(this.$$changed | 1);
        SeriesUiKt.MediaItemCard(this.$item, this.$isSelected, this.$label, this.$bgColor, this.$onPlay, this.$onFavorite, this.$modifier, this.$onMore, $composer, i);
        return F5.r_2.a;
    }
}
