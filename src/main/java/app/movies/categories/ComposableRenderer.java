/*
 * Composes one text-only UI element chosen by kind, as a two-argument callback that takes the
 * composer and an Integer. Each call ORs 1 into the stored changedFlags, passes that through
 * c0.r_2.I, and hands the text, the composer and the result to the chosen composable. The callback
 * returns Unit.
 */
package app.movies.categories;

import app.layout.ComponentFactory;
import app.layout.ListScrollUtils;
import app.layout.UiHelpersKt;
import app.series.detail.SeriesUiKt;

public final class ComposableRenderer implements U5.Function2 {

    public final int kind;

    public final String text;

    public final int changedFlags;

    public ComposableRenderer(String text, int changedFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument is cast to the composer in every branch. The second is unboxed from
        // Integer only, and its value does not affect the result, so a non-Integer throws
        // ClassCastException.
        c0.q_2 composer;
        ((Integer) o1).intValue();
        // Kinds 0, 1 and 2 all draw CommaSeparatedChips. Kind 3 draws LabeledProgressBar, 4
        // SectionTitle, 5 SectionHeader, 6 LabeledProgressBarSmall, 7 TextBlock, 8 UppercaseLabel,
        // 9 TextContent and 10 TextEntry. Any other value, including negatives and 11 or more,
        // falls through to TextLine.
        switch (kind) {
            case 0:
                composer = (c0.q_2) o;
                // The flags come from the field, not from the call's argument, so every call uses
                // the value fixed at construction with bit 0 set. For example, 6 becomes 7 before
                // it reaches c0.r_2.I.
                int updatedFlags = c0.r_2.I(changedFlags | 1);
                UiHelpersKt.CommaSeparatedChips(this.text, composer, updatedFlags);
                break;
            case 1:
                composer = (c0.q_2) o;
                int updatedFlags0 = c0.r_2.I(changedFlags | 1);
                UiHelpersKt.CommaSeparatedChips(this.text, composer, updatedFlags0);
                break;
            case 2:
                composer = (c0.q_2) o;
                int updatedFlags1 = c0.r_2.I(changedFlags | 1);
                UiHelpersKt.CommaSeparatedChips(this.text, composer, updatedFlags1);
                break;
            case 3:
                composer = (c0.q_2) o;
                int updatedFlags2 = c0.r_2.I(changedFlags | 1);
                UiHelpersKt.LabeledProgressBar(this.text, composer, updatedFlags2);
                break;
            case 4:
                composer = (c0.q_2) o;
                int updatedFlags3 = c0.r_2.I(changedFlags | 1);
                MoviesScreenKt.SectionTitle(this.text, composer, updatedFlags3);
                break;
            case 5:
                composer = (c0.q_2) o;
                int updatedFlags4 = c0.r_2.I(changedFlags | 1);
                SeriesUiKt.SectionHeader(this.text, composer, updatedFlags4);
                break;
            case 6:
                composer = (c0.q_2) o;
                int updatedFlags5 = c0.r_2.I(changedFlags | 1);
                UiHelpersKt.LabeledProgressBarSmall(this.text, composer, updatedFlags5);
                break;
            case 7:
                composer = (c0.q_2) o;

                int updatedFlags6 = c0.r_2.I(changedFlags | 1);

                ListScrollUtils.TextBlock(this.text, composer, updatedFlags6);

                break;
            case 8:
                composer = (c0.q_2) o;
                int updatedFlags7 = c0.r_2.I(changedFlags | 1);
                UiHelpersKt.UppercaseLabel(this.text, composer, updatedFlags7);
                break;
            case 9:
                composer = (c0.q_2) o;
                int updatedFlags8 = c0.r_2.I(changedFlags | 1);
                ComponentFactory.TextContent(this.text, composer, updatedFlags8);
                break;
            case 10:
                composer = (c0.q_2) o;
                int updatedFlags9 = c0.r_2.I(changedFlags | 1);
                ComponentFactory.TextEntry(this.text, composer, updatedFlags9);
                break;
            default:
                composer = (c0.q_2) o;

                int updatedFlags10 = c0.r_2.I(changedFlags | 1);

                ListScrollUtils.TextLine(this.text, composer, updatedFlags10);
                break;
        }
        return F5.Unit.a;
    }
}
