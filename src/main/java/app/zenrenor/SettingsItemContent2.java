/*
 * Holds every argument of one V.c_2.n call so the call can be replayed later as a two-argument
 * function. invoke takes a c0.q_2 as its first argument and an Integer as its second. It then
 * forwards the sixteen stored values, that c0.q_2 and three flag ints. Fields are set only in the
 * constructor and read only in invoke.
 */
package app.zenrenor;

public final class SettingsItemContent2 implements kotlin.jvm.functions.Function2 {
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;
    public final String subtitle;
    public final String title;
    public final String value;
    public final androidx.compose.ui.graphics.vector.ImageVector shape;
    public final boolean enabled;
    public final boolean focusable;
    public final boolean checked;
    public final androidx.compose.ui.focus.FocusRequester textStyle;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final kotlin.jvm.functions.Function0 onFocusChanged;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 onToggle;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onDismiss;

    /**
     * The parameter order differs from the field declaration order, with checked before focusable
     * here. invoke passes the values in this constructor order, so reordering either side changes
     * which boolean V.c_2.n gets in each position.
     */
    public SettingsItemContent2(String subtitle, String title, String value, androidx.compose.ui.graphics.vector.ImageVector shape, boolean enabled, boolean checked,
                                    boolean focusable, androidx.compose.ui.focus.FocusRequester textStyle, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick,
                                    kotlin.jvm.functions.Function0 onFocusChanged, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 onToggle, androidx.compose.ui.Modifier modifier,
                                    boolean selected, kotlin.jvm.functions.Function0 onDismiss, int changedFlags, int changedFlags2, int defaultFlags) {
        this.subtitle = subtitle;
        this.title = title;
        this.value = value;
        this.shape = shape;
        this.enabled = enabled;
        this.checked = checked;
        this.focusable = focusable;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onFocusChanged = onFocusChanged;
        this.onValueChange = onValueChange;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.selected = selected;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        c0.q_2 composer = (c0.q_2) p1;
        ((Integer) p2).getClass();
        // Bit 0 is forced on before c0.r_2.I, so stored flags of 6 become 7. changedFlags2 goes to
        // c0.r_2.I without that bit, and defaultFlags is passed raw.
        int changed = c0.r_2.I(this.changedFlags | 1);
        int changed1 = c0.r_2.I(this.changedFlags2);
        androidx.compose.ui.graphics.vector.ImageVector imageVector = this.shape;
        kotlin.jvm.functions.Function0 dismissAction = this.onDismiss;
        int i = defaultFlags;
        V.c_2.n(this.subtitle, this.title, this.value, imageVector, this.enabled, this.checked, this.focusable, this.textStyle, this.onClick, this.onLongClick, this.onFocusChanged, this.onValueChange, this.onToggle, this.modifier, this.selected, dismissAction, composer, changed, changed1, i);
        return F5.r_2.a;
    }
}
