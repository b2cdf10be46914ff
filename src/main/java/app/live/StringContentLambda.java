/*
 * Calls TvUiComponentsKt.PinDialog for kind 0, or ComponentFactory.MessageDialog for any other
 * kind. Both get the stored text, action and secondaryAction in that order, then the composer and
 * changed with its lowest bit set.
 */
package app.live;

import app.layout.ComponentFactory;

public final class StringContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public final String text;
    public final kotlin.jvm.functions.Function0 action;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final int changed;

    /**
     * The action2 parameter is stored as secondaryAction and is always passed third.
     */
    public StringContentLambda(String text, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 action2, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.action = action;
        this.secondaryAction = action2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                c0.q_2 composer = (c0.q_2) obj;
                ((Integer) obj2).intValue();
                // changed | 1 forces the lowest bit on before c0.r_2.I; a stored 2 becomes 3.
                int updateChangedFlags = c0.r_2.I(this.changed | 1);
                TvUiComponentsKt.PinDialog(this.text, this.action, this.secondaryAction, composer, updateChangedFlags);
                return F5.r_2.a;
            default:
                int updateChangedFlags2 = c0.r_2.I(this.changed | 1);
                c0.q_2 composer2 = (c0.q_2) obj;
                ((Integer) obj2).intValue();
                ComponentFactory.MessageDialog(this.text, this.action, this.secondaryAction, composer2, updateChangedFlags2);
                return F5.r_2.a;
        }
    }
}
