/*
 * Two-argument callback that calls ListScrollUtils.PlaylistEntry with every value captured at
 * construction, adding only its first argument cast to c0.q_2 and ignoring the second. It has no
 * branches and no state beyond its final fields, so each invoke passes the same inputs.
 */
package app.sync;

import app.layout.ListScrollUtils;

public final class PlaylistCallback implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.ui.Modifier modifier;
    public final String playlistName;
    public final String playlistUrl;
    public final int playlistType;
    public final int position;
    public final androidx.compose.ui.graphics.Brush style;
    public final boolean isSelected;
    public final boolean isActive;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    /**
     * Passed through unchanged as the last PlaylistEntry argument, while changed is first ORed
     * with 1 and given to c0.r_2.I to form the flags argument.
     */
    public final int defaults;

    public PlaylistCallback(androidx.compose.ui.Modifier modifier, String playlistName, String playlistUrl, int playlistType, int position, androidx.compose.ui.graphics.Brush style, boolean isSelected, boolean isActive, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.playlistName = playlistName;
        this.playlistUrl = playlistUrl;
        this.playlistType = playlistType;
        this.position = position;
        this.style = style;
        this.isSelected = isSelected;
        this.isActive = isActive;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c0.q_2 composer = (c0.q_2) p0;
        int flags = c0.r_2.I(changed | 1);
        androidx.compose.ui.graphics.Brush style = this.style;
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        int defaults = this.defaults;
        ListScrollUtils.PlaylistEntry(modifier, playlistName, playlistUrl, playlistType, position, style, isSelected, isActive, onClick, composer, flags, defaults);
        return F5.Unit.INSTANCE;
    }
}
