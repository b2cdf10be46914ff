/*
 * Re-invokes ComponentFactory.PlayerOptionItem with thirty captured values, three of them flags
 * words, when called as a Function2 with a composer and an int. The composer is the only value
 * taken from the call. All other arguments come from fields set once in the constructor, so
 * repeated calls render the same item state.
 */
package app.player.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.layout.ComponentFactory;

public final class PlayerOptionsLambda implements Function2 {

    public final Function0 onClickB;
    public final Function0 onClickA;
    public final Function1 onChange;
    public final long startMs;
    public final long endMs;
    public final long durationMs;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final String iconUrl;
    public final String description;
    public final String name;
    public final boolean enabled;
    public final int index;
    public final boolean selected;
    public final boolean checked;
    public final boolean visible;
    public final boolean focusable;
    public final v0.w_2 colors;
    public final boolean loading;
    public final Function2 content;
    /**
     * The three flags words arrive as changedFlag0, changedFlag2 and changedFlag3 and are stored
     * in changedFlags, changedFlags2 and changedFlags3, in that order.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final Function0 onClickC;
    public final int changedFlags3;
    public final Function0 onClickD;
    public final Function0 onClickE;
    public final Function0 onClickF;
    public final Function0 onClickG;
    public final boolean expanded;
    public final Function0 onClickH;

    /**
     * The constructor order is not the field declaration order. Callers must match this parameter
     * list exactly, because onClickA to onClickH all have the type Function0 and a swap would
     * still compile.
     */
    public PlayerOptionsLambda(final String name, final boolean enabled, final long startMs, final long endMs, final long durationMs, final String primaryLabel, final String secondaryLabel, final String iconUrl, final String description, final boolean selected, final boolean checked, final int index, final Function0 onClickA, final Function1 onChange, final Function0 onClickB, final Function0 onClickC, final Function0 onClickD, final Function0 onClickE, final Function0 onClickF, final Function0 onClickG, final Function0 onClickH, final boolean visible, final boolean focusable, final boolean expanded, final v0.w_2 colors, final boolean loading, final Function2 content, final int changedFlag0, final int changedFlag2, final int changedFlag3)
    {
        this.name = name;
        this.enabled = enabled;
        this.startMs = startMs;
        this.endMs = endMs;
        this.durationMs = durationMs;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.iconUrl = iconUrl;
        this.description = description;
        this.selected = selected;
        this.checked = checked;
        this.index = index;
        this.onClickA = onClickA;
        this.onChange = onChange;
        this.onClickB = onClickB;
        this.onClickC = onClickC;
        this.onClickD = onClickD;
        this.onClickE = onClickE;
        this.onClickF = onClickF;
        this.onClickG = onClickG;
        this.onClickH = onClickH;
        this.visible = visible;
        this.focusable = focusable;
        this.expanded = expanded;
        this.colors = colors;
        this.loading = loading;
        this.content = content;
        this.changedFlags = changedFlag0;
        this.changedFlags2 = changedFlag2;
        this.changedFlags3 = changedFlag3;
    }
    /**
     * The second argument is unboxed as an Integer, which throws for any other type, and its value
     * is then dropped.
     */
    @Override
    public final Object invoke (Object composerArg, Object changedArg)
    {
        c0.q_2 composer = (c0.q_2) composerArg;
        ((Integer) changedArg).intValue();
        final String nameValue = this.name;
        // Only the first flags word gets its lowest bit forced on: for changedFlags 8 that gives 8
        // | 1 = 9. The other two words go to c0.r_2.I as stored.
        final int updatedFlags = c0.r_2.I(this.changedFlags | 1);
        final int updatedFlags2 = c0.r_2.I(this.changedFlags2);
        final int updatedFlags3 = c0.r_2.I(this.changedFlags3);
        final v0.w_2 colorsValue = this.colors;
        final Function2 contentValue = this.content;
        // The composer and the three processed flags words follow the twenty-seven other field
        // values in this call.
        ComponentFactory.PlayerOptionItem(nameValue, this.enabled, this.startMs, this.endMs, this.durationMs,
                this.primaryLabel, this.secondaryLabel, this.iconUrl, this.description, this.selected,
                this.checked, this.index, this.onClickA, this.onChange, this.onClickB, this.onClickC,
                this.onClickD, this.onClickE, this.onClickF, this.onClickG, this.onClickH, this.visible,
                this.focusable, this.expanded, colorsValue, this.loading, contentValue, composer, updatedFlags, updatedFlags2, updatedFlags3);
        return Unit.INSTANCE;
    }
}
