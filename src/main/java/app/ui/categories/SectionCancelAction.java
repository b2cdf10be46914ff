package app.ui.categories;

import U5.a_2;

import o0.s_2;

import v0.w_2;

public final class SectionCancelAction implements a_2 {
    public final int kind;
    public final s_2 sections;

    public SectionCancelAction(s_2 sections, int kind) {
        this.kind = kind;
        this.sections = sections;
    }

    // Moves the focus to the section chosen by kind, if it has a focus requester.
    @Override
    public final Object invoke() {
        // kind 0 uses key "movies", kind 1 uses "series", and every other value uses "history". A
        // missing or null entry returns without moving focus, so these keys must match those
        // stored in sections.
        switch (kind) {
            case 0: {
                w_2 focusRequester = (w_2) sections.get("movies");
                if (focusRequester != null) {
                    w_2.a(focusRequester);
                }
                return F5.r_2.a;
            }
            case 1: {
                w_2 focusRequester = (w_2) sections.get("series");
                if (focusRequester != null) {
                    w_2.a(focusRequester);
                }
                return F5.r_2.a;
            }
            default: {
                w_2 focusRequester = (w_2) sections.get("history");
                if (focusRequester != null) {
                    w_2.a(focusRequester);
                }
                return F5.r_2.a;
            }
        }
    }
}
