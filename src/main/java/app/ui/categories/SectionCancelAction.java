/*
 * Gives a no-argument callback that looks up a FocusRequester in a map under a fixed key chosen by
 * kind, requests focus on it when found, and returns F5.r_2.a.
 */
package app.ui.categories;

import androidx.compose.ui.focus.FocusRequester;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class SectionCancelAction implements Function0 {
    public final int kind;
    /**
     * Read on every invoke, so requesters put into the map after construction are still found.
     */
    public final Map sections;

    public SectionCancelAction(Map sections, int kind) {
        this.kind = kind;
        this.sections = sections;
    }

    // Moves the focus to the section chosen by kind, if it has a focus requester.
    @Override
    public final Object invoke() {
        switch (kind) {
            // kind 0 reads movies, 1 reads series and any other value reads history; a missing key
            // or a null value leaves the focus where it is.
            case 0: {
                FocusRequester focusRequester = (FocusRequester) sections.get("movies");
                if (focusRequester != null) {
                    focusRequester.requestFocus();
                }
                return F5.r_2.a;
            }
            case 1: {
                FocusRequester focusRequester = (FocusRequester) sections.get("series");
                if (focusRequester != null) {
                    focusRequester.requestFocus();
                }
                return F5.r_2.a;
            }
            default: {
                FocusRequester focusRequester = (FocusRequester) sections.get("history");
                if (focusRequester != null) {
                    focusRequester.requestFocus();
                }
                return F5.r_2.a;
            }
        }
    }
}
