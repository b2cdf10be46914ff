/*
 * Captures the full argument list of one TvUiComponentsKt.ChannelPanel call and replays it each
 * time it is invoked as a two-argument function with a composer and an Integer. Fifteen values are
 * passed through unchanged in constructor order. The two change values go through c0.r_2.I and
 * follow the composer.
 */
package app.live;

import java.util.List;

public final class ComposablePlayerContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String url;
    public final String subtitle;
    /**
     * A Modifier, passed to ChannelPanel as the fourth argument, right after subtitle.
     */
    public final androidx.compose.ui.Modifier playerState;
    public final boolean autoPlay;
    public final int mode;
    /**
     * Kept by reference and handed to ChannelPanel on each invocation, so every call sees the list
     * as it is at that moment.
     */
    public final List items;
    public final String id;
    public final boolean showControls;
    public final boolean showHeader;
    public final boolean fullscreen;
    public final boolean muted;
    /**
     * Holds a coil ImageLoader, passed to ChannelPanel right after muted.
     */
    public final coil.ImageLoader modifier;
    public final kotlin.jvm.functions.Function1 onBack;
    public final kotlin.jvm.functions.Function0 onDone;
    /**
     * Only this first change value has bit 0 forced on before conversion; changed1 is converted as
     * stored.
     */
    public final int changed;
    public final int changed1;

    public ComposablePlayerContent(String title,
                                   String url,
                                   String subtitle,
                                   androidx.compose.ui.Modifier playerState,
                                   boolean autoPlay,
                                   int mode,
                                   List items,
                                   String id,
                                   boolean showControls,
                                   boolean showHeader,
                                   boolean fullscreen,
                                   boolean muted,
                                   coil.ImageLoader modifier,
                                   kotlin.jvm.functions.Function1 onBack,
                                   kotlin.jvm.functions.Function0 onDone,
                                   int changed,
                                   int changed1) {
        this.title = title;
        this.url = url;
        this.subtitle = subtitle;
        this.playerState = playerState;
        this.autoPlay = autoPlay;
        this.mode = mode;
        this.items = items;
        this.id = id;
        this.showControls = showControls;
        this.showHeader = showHeader;
        this.fullscreen = fullscreen;
        this.muted = muted;
        this.modifier = modifier;
        this.onBack = onBack;
        this.onDone = onDone;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        c0.q_2 composer = (c0.q_2) o;
        ((Integer) o1).getClass();
        // Example: a stored changed of 6 becomes 7 before it reaches c0.r_2.I, while a changed1 of
        // 6 is handed over as 6.
        int composeChanged = c0.r_2.I(changed | 1);
        int composeChanged1 = c0.r_2.I(changed1);
        String title = this.title;
        kotlin.jvm.functions.Function1 onBack = this.onBack;
        kotlin.jvm.functions.Function0 onDone = this.onDone;
        TvUiComponentsKt.ChannelPanel(title,
                this.url,
                this.subtitle,
                this.playerState,
                this.autoPlay,
                this.mode,
                this.items,
                this.id,
                this.showControls,
                this.showHeader,
                this.fullscreen,
                this.muted,
                this.modifier,
                onBack,
                onDone,
                composer,
                composeChanged,
                composeChanged1);
        // The result of ChannelPanel is not used; every invocation returns the same F5.r_2.a
        // value.
        return F5.r_2.a;
    }
}
