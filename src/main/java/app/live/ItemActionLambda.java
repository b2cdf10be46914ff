/*
 * Calls one of five item composables, picked by kind: TvUiComponentsKt.ChannelTile,
 * UiHelpersKt.SeasonCard, ListScrollUtils.OptionItem, ComponentFactory.BackgroundOptionCard or
 * ListScrollUtils.TextOptionItem. Each branch hands over the stored subject, flag, extra and
 * callback in that order, followed by the composer taken from the first argument and the adjusted
 * changed value. Every branch returns F5.r_2.a.
 */
package app.live;

import app.zenrenor.BackgroundOption;
import app.layout.ComponentFactory;
import app.layout.ListScrollUtils;
import app.layout.UiHelpersKt;

import com.altaro.app.tv.domain.model.MediaItemModel;
import com.altaro.app.tv.domain.model.SeasonModel;

public final class ItemActionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public final int changed;
    public final Object subject;
    public final boolean flag;
    public final Object extra;
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * The constructor stores its arguments without checking them. A subject or extra of the wrong
     * type for the chosen kind is only caught at invoke time, when the cast throws
     * ClassCastException.
     */
    public ItemActionLambda(Object subject, boolean flag, Object extra, kotlin.jvm.functions.Function0 callback, int changed, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.flag = flag;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 needs a MediaItemModel subject and an coil.ImageLoader extra. Kind 1 needs SeasonModel with
        // androidx.compose.ui.Modifier, kind 2 any subject with kotlin.jvm.functions.Function1, kind 3 BackgroundOption with androidx.compose.ui.Modifier, and any
        // other kind String with kotlin.jvm.functions.Function1.
        switch (this.kind) {
            case 0:
                // The second argument is only unboxed (intValue here, getClass in the other
                // kinds). A null or non-Integer value therefore throws, and the number itself is
                // never used.
                c0.q_2 composer = (c0.q_2) obj;
                ((Integer) obj2).intValue();
                // this.changed | 1 forces the lowest bit on before the value goes through
                // c0.r_2.I; a stored 4 becomes 5, and a stored 5 stays 5.
                int updateChangedFlags = c0.r_2.I(this.changed | 1);
                TvUiComponentsKt.ChannelTile((MediaItemModel) this.subject, this.flag, (coil.ImageLoader) this.extra, this.callback, composer, updateChangedFlags);
                return F5.r_2.a;
            case 1:
                c0.q_2 composer2 = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = c0.r_2.I(this.changed | 1);
                UiHelpersKt.SeasonCard((SeasonModel) this.subject, this.flag, (androidx.compose.ui.Modifier) this.extra, this.callback, composer2, updateChangedFlags2);
                return F5.r_2.a;
            case 2:
                c0.q_2 composer3 = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = c0.r_2.I(this.changed | 1);
                ListScrollUtils.OptionItem(this.subject, this.flag, (kotlin.jvm.functions.Function1) this.extra, this.callback, composer3, updateChangedFlags3);
                return F5.r_2.a;
            case 3:
                c0.q_2 composer4 = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags4 = c0.r_2.I(this.changed | 1);
                ComponentFactory.BackgroundOptionCard((BackgroundOption) this.subject, this.flag, (androidx.compose.ui.Modifier) this.extra, this.callback, composer4, updateChangedFlags4);
                return F5.r_2.a;
            default:
                c0.q_2 composer5 = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags5 = c0.r_2.I(this.changed | 1);
                ListScrollUtils.TextOptionItem((String) this.subject, this.flag, (kotlin.jvm.functions.Function1) this.extra, this.callback, composer5, updateChangedFlags5);
                return F5.r_2.a;
        }
    }
}
