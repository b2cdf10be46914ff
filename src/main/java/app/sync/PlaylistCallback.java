package app.sync;

import app.layout.ListScrollUtils;

/**
 * Draws one playlist entry from the stored arguments. There is no branch, and p1 is ignored.
 */
public final class PlaylistCallback implements U5.Function2 {
    public final q0.p_2 modifier;
    public final String playlistName;
    public final String playlistUrl;
    public final int playlistType;
    public final int position;
    public final x0.C_2 style;
    public final boolean isSelected;
    public final boolean isActive;
    public final U5.Function0 onClick;
    public final int changed;
    public final int defaults;

    public PlaylistCallback(q0.p_2 modifier, String playlistName, String playlistUrl, int playlistType, int position, x0.C_2 style, boolean isSelected, boolean isActive, U5.Function0 onClick, int changed, int defaults) {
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
        // Only changed gets its lowest bit set. defaults is passed through unchanged after the
        // flags.
        int flags = c0.r_2.I(changed | 1);
        x0.C_2 style = this.style;
        U5.Function0 onClick = this.onClick;
        int defaults = this.defaults;
        ListScrollUtils.PlaylistEntry(modifier, playlistName, playlistUrl, playlistType, position, style, isSelected, isActive, onClick, composer, flags, defaults);
        return F5.Unit.INSTANCE;
    }
}
