/*
 * Callback that reports one fixed choice to onSelect, picked by the variant number. Variants 0–2
 * and 16–18 send the same three command strings, and 7–11 send short string codes. The eight
 * variants 3–6 and 12–15 alternate Boolean.TRUE and Boolean.FALSE. Any variant above 18 instead
 * hands onSelect to ParserDslKt_2.a and returns that call's result.
 */
package app.zenrenor;

import io.ktor.http.parsing.ParserDslKt_2;

public final class SettingsOptionLambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    /**
     * Receives a String in some variants and a Boolean in others, so its parameter must accept
     * both. Its return value is discarded in every branch that calls it directly.
     */
    public final kotlin.jvm.functions.Function1 onSelect;

    public SettingsOptionLambda(int i, kotlin.jvm.functions.Function1 onSelect) {
        this.variant = i;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.variant) {
            case 0:
                this.onSelect.invoke("RENAME");
                result = F5.r_2.a;
                break;
            case 1:
                this.onSelect.invoke("MANUAL_MOVE");
                result = F5.r_2.a;
                break;
            case 2:
                this.onSelect.invoke("TOGGLE_HIDDEN");
                result = F5.r_2.a;
                break;
            case 3:
                // Within 3–6 and 12–15, even variants send TRUE and odd variants send FALSE. For
                // example, 12 sends TRUE and 13 sends FALSE.
                this.onSelect.invoke(Boolean.TRUE);
                result = F5.r_2.a;
                break;
            case 4:
                this.onSelect.invoke(Boolean.FALSE);
                result = F5.r_2.a;
                break;
            case 5:
                this.onSelect.invoke(Boolean.TRUE);
                result = F5.r_2.a;
                break;
            case 6:
                this.onSelect.invoke(Boolean.FALSE);
                result = F5.r_2.a;
                break;
            case 7:
                this.onSelect.invoke("ar");
                result = F5.r_2.a;
                break;
            case 8:
                this.onSelect.invoke("en");
                result = F5.r_2.a;
                break;
            case 9:
                this.onSelect.invoke("fr");
                result = F5.r_2.a;
                break;
            case 10:
                this.onSelect.invoke("ts");
                result = F5.r_2.a;
                break;
            case 11:
                this.onSelect.invoke("hls");
                result = F5.r_2.a;
                break;
            case 12:
                this.onSelect.invoke(Boolean.TRUE);
                result = F5.r_2.a;
                break;
            case 13:
                this.onSelect.invoke(Boolean.FALSE);
                result = F5.r_2.a;
                break;
            case 14:
                this.onSelect.invoke(Boolean.TRUE);
                result = F5.r_2.a;
                break;
            case 15:
                this.onSelect.invoke(Boolean.FALSE);
                result = F5.r_2.a;
                break;
            case 16:
                this.onSelect.invoke("RENAME");
                result = F5.r_2.a;
                break;
            case 17:
                this.onSelect.invoke("MANUAL_MOVE");
                result = F5.r_2.a;
                break;
            case 18:
                this.onSelect.invoke("TOGGLE_HIDDEN");
                result = F5.r_2.a;
                break;
            default:
                // The only branch whose result is not F5.r_2.a. A caller that reads invoke's
                // return value gets whatever ParserDslKt_2.a yields.
                result = ParserDslKt_2.a(this.onSelect);
                break;
        }
        return result;
    }
}
