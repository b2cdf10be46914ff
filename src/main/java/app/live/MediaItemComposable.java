/*
 * Stores the arguments of one TvUiComponentsKt.ChannelActionCard call and replays them whenever it
 * is invoked with a composer and an Integer. The item, mode, five flags, the ImageLoader, the
 * Modifier and three callbacks go through unchanged in constructor order. The composer and three
 * change values follow them.
 */
package app.live;

import com.altaro.app.tv.domain.model.MediaItemModel;

public final class MediaItemComposable implements kotlin.jvm.functions.Function2 {
    public final MediaItemModel mediaItem;
    public final int mode;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    /**
     * A coil ImageLoader, passed to ChannelActionCard right after flagC.
     */
    public final coil.ImageLoader modifier;
    /**
     * A Modifier, passed right after the ImageLoader and before flagD.
     */
    public final androidx.compose.ui.Modifier state;
    public final boolean flagD;
    public final boolean flagE;
    public final kotlin.jvm.functions.Function0 onPlay;
    public final kotlin.jvm.functions.Function0 onFavorite;
    public final kotlin.jvm.functions.Function0 onInfo;
    /**
     * Only changed gets bit 0 forced on. changed1 goes through c0.r_2.I unmodified, and changed2
     * is passed on without conversion.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public MediaItemComposable(MediaItemModel mediaItem,
                               int mode,
                               boolean flagA,
                               boolean flagB,
                               boolean flagC,
                               coil.ImageLoader modifier,
                               androidx.compose.ui.Modifier state,
                               boolean flagD,
                               boolean flagE,
                               kotlin.jvm.functions.Function0 onPlay,
                               kotlin.jvm.functions.Function0 onFavorite,
                               kotlin.jvm.functions.Function0 onInfo,
                               int changed,
                               int changed1,
                               int changed2) {
        this.mediaItem = mediaItem;
        this.mode = mode;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.modifier = modifier;
        this.state = state;
        this.flagD = flagD;
        this.flagE = flagE;
        this.onPlay = onPlay;
        this.onFavorite = onFavorite;
        this.onInfo = onInfo;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        c0.q_2 composer = (c0.q_2) o;
        ((Integer) o1).getClass();
        // Example: a changed of 0 becomes 1 before conversion, a changed1 of 0 stays 0, and
        // changed2 is forwarded as stored.
        int composeChanged = c0.r_2.I(changed | 1);
        int composeChanged1 = c0.r_2.I(changed1);
        MediaItemModel mediaItem = this.mediaItem;
        kotlin.jvm.functions.Function0 onInfo = this.onInfo;
        int composeChanged2 = changed2;
        TvUiComponentsKt.ChannelActionCard(mediaItem,
                this.mode,
                this.flagA,
                this.flagB,
                this.flagC,
                this.modifier,
                this.state,
                this.flagD,
                this.flagE,
                this.onPlay,
                this.onFavorite,
                onInfo,
                composer,
                composeChanged,
                composeChanged1,
                composeChanged2);
        // The card's result is discarded; every invocation returns the same F5.r_2.a value.
        return F5.r_2.a;
    }
}
