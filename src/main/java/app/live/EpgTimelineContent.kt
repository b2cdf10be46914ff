/*
 * Renders one page of an EPG timeline and normalises the digits in its time labels. invoke takes a
 * page number and looks up that page's EpgDisplayPage. For each programme index the page lists, it
 * emits a column with a title row, a time range and, for the selected programme only, a
 * description. The highlighted programme is the index fixed at construction, and all three
 * properties are vals, so moving the highlight needs a new instance.
 */
package app.live

import Z.A2_2
import Z.s2_2
import com.altaro.app.tv.domain.model.EpgItemModel

class EpgTimelineContent(
    selectedProgramIndex: Int,
    pagedPrograms: List<*>,
    programs: List<*>
) : (Any?, Any?, Any?, Any?) -> Any? {
    public final val selectedProgramIndex: Int;

    public final val pagedPrograms: List<*>;

    public final val programs: List<*>;

    init {
        this.selectedProgramIndex = selectedProgramIndex;
        this.pagedPrograms = pagedPrograms;
        this.programs = programs;
    }

    public override fun invoke(
        scope: Any?,
        page: Any?,
        composerArg: Any?,
        changed: Any?
    ): Any? {
        // page is expected to be a Number; its integer value indexes pagedPrograms, so a value
        // outside that list's range throws.
        val pageIndex: Int = (page as Number).toInt();
        val composer: c0.q_2 = composerArg as c0.q_2;
        val safePage: EpgDisplayPage = pagedPrograms.get(pageIndex) as EpgDisplayPage;

        // Outer column holding the programmes of the current page.
        val outerModifier: q0.p_2 = A.b_2.q(u.y_2.t(A.x0_2.c, u.y_2.q(composer)), 20f);
        val programSpacing: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = A.m_2.h(22f);
        val startAlignment: q0.f_2 = q0.c_2.C;
        val outerColumnPolicy: A.E_2 = A.C_2.a(programSpacing, startAlignment, composer, 6);
        val outerKeyHash: Int = composer.T.hashCode();
        val outerLocals: c0.k0_2 = composer.l();
        val outerMaterialized: q0.p_2 = q0.a_2.d(composer, outerModifier);
        val outerNodeFactory: Q0.z_2 = Q0.f_2.b;
        // Each composer.e0() here is later closed by composer.p(true), and each composer.a0(...)
        // by composer.p(false). The outer pair opened here ends at the last two calls of the
        // method, and the per-programme pairs close inside the loop.
        composer.e0();
        if (composer.S) {
            composer.k(outerNodeFactory);
        } else {
            composer.o0();
        }
        c0.r_2.F(Q0.f_2.e, composer, outerColumnPolicy);
        c0.r_2.F(Q0.f_2.d, composer, outerLocals);
        c0.r_2.w(composer, outerKeyHash, Q0.f_2.f);
        c0.r_2.B(composer, Q0.f_2.g);
        c0.r_2.F(Q0.f_2.c, composer, outerMaterialized);
        composer.a0(-2006526335);
        // safePage.indexes holds positions in programs, not in pagedPrograms, so each entry is
        // looked up in the full programme list.
        for (item in safePage.indexes) {
            val programIndex: Int = (item as Number).toInt();
            val program: EpgItemModel = programs.get(programIndex) as EpgItemModel;
            // A programme is highlighted only when its index equals selectedProgramIndex; if that
            // index is not listed on this page, nothing on the page is highlighted.
            val isFocused: Boolean = if (programIndex == selectedProgramIndex) true else false;
            val modifierCompanion: q0.p_2 = q0.m_2.a;

            // Column for a single programme.
            val itemModifier: q0.p_2 = A.x0_2.d(modifierCompanion, 1.0f);
            val columnMeasurePolicy: A.E_2 = A.C_2.a(A.m_2.c, startAlignment, composer, 0);
            val columnKeyHash: Int = composer.T.hashCode();
            val columnLocals: c0.k0_2 = composer.l();
            val columnMaterialized: q0.p_2 = q0.a_2.d(composer, itemModifier);
            val nodeFactory: Q0.z_2 = Q0.f_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            val setMeasurePolicy: Q0.e_2 = Q0.f_2.e;
            c0.r_2.F(setMeasurePolicy, composer, columnMeasurePolicy);
            val setLocals: Q0.e_2 = Q0.f_2.d;
            c0.r_2.F(setLocals, composer, columnLocals);
            val setKeyHash: Q0.e_2 = Q0.f_2.f;
            c0.r_2.w(composer, columnKeyHash, setKeyHash);
            val applyNode: Q0.d_2 = Q0.f_2.g;
            c0.r_2.B(composer, applyNode);
            val setModifier: Q0.e_2 = Q0.f_2.c;
            c0.r_2.F(setModifier, composer, columnMaterialized);

            // Title row with the focus marker.
            val centerVertically: androidx.compose.ui.Alignment.Vertical = q0.c_2.A;
            val rowMeasurePolicy: A.u0_2 = A.s0_2.a(A.m_2.a, centerVertically, composer, 48);
            val rowKeyHash: Int = composer.T.hashCode();
            val rowLocals: c0.k0_2 = composer.l();
            val rowMaterialized: q0.p_2 = q0.a_2.d(composer, modifierCompanion);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            c0.r_2.F(setMeasurePolicy, composer, rowMeasurePolicy);
            c0.r_2.F(setLocals, composer, rowLocals);
            j3.a_2.s(rowKeyHash, composer, setKeyHash, composer, applyNode);
            c0.r_2.F(setModifier, composer, rowMaterialized);
            composer.a0(1571054980);
            // The marker is emitted only for the focused programme, so unfocused rows hold the
            // title alone.
            if (isFocused) {
                val markerColor: Long = x0.y_2.d(4294956544L);
                val markerShape: androidx.compose.foundation.shape.RoundedCornerShape = H.e_2.b(6f);
                s2_2.a(A.b_2.u(modifierCompanion, 0.0f, 0.0f, 12f, 0.0f, 11), markerShape, markerColor, 0L, 0.0f, 0.0f, null, EpgComposableSingletons.focusMarkerContent, composer, 12583302, 120);
            }
            composer.p(false);
            // Focused and unfocused titles differ in colour, in size (built from 26 versus 22) and
            // in weight.
            val titleColor: Long = if (isFocused) x0.r_2.e else x0.r_2.c(0.9f, x0.r_2.e);
            val titleSize: Long = if (isFocused) T4.d_2.O(26) else T4.d_2.O(22);
            val titleWeight = if (isFocused) f1.k_2.w else f1.k_2.v;
            A2_2.b(program.title, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
            composer.p(true);

            // Time range, remembered while start and end stay the same.
            val start = program.start;
            val end = program.end;
            composer.a0(-2009824491);
            // Kotlin's or does not short-circuit, so start and end are both passed to composer.f
            // on every pass, even when the first already reports a change.
            val rangeChanged: Boolean = composer.f(start) or composer.f(end);
            var timeRange: Any? = composer.P();
            // The text is rebuilt when either bound changed or the stored value is c0.l_2.a;
            // otherwise the earlier string is reused. For example, start "10:00" and end "11:30"
            // give "10:00 - 11:30".
            if (rangeChanged || timeRange === c0.l_2.a) {
                timeRange = normalizeDigits(program.start) + " - " + normalizeDigits(program.end);
                composer.l0(timeRange);
            }
            val timeText: String = timeRange as String;
            composer.p(false);
            A2_2.b(timeText, null, x0.y_2.d(4294956544L), T4.d_2.O(22), null, f1.k_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);

            // Description of the focused programme.
            composer.a0(-2009785793);
            if (isFocused) {
                val description: String? = program.description;
                // A null, empty or whitespace-only description is skipped, together with the
                // spacer before it.
                if (description != null && !description.isBlank()) {
                    A.b_2.e(composer, A.x0_2.f(modifierCompanion, 10f));
                    A2_2.b(description, null, x0.r_2.c(0.95f, x0.r_2.e), T4.d_2.O(20), null, null, null, 0L, null, null, T4.d_2.O(28), 0, false, 0, 0, null, null, composer, 3456, 6, 130034);
                }
            }
            composer.p(false);
            composer.p(true);
        }
        composer.p(false);
        composer.p(true);
        return Unit;
    }

    companion object {

        // Maps Arabic-Indic and Extended Arabic-Indic digits to ASCII digits.
        @JvmStatic
        public fun normalizeDigits(text: String): String {
            // The output keeps one character per input character; any code outside the two digit
            // ranges passes through unchanged.
            val chars = ArrayList<Char>(text.length);
            for (index in 0 until text.length) {
                var charCode: Int = text[index].code;
                // Both ranges span ten codes and map onto 48..57: 1632 minus 1584 gives 48, the
                // ASCII '0', and 1641 gives 57, the ASCII '9'; likewise 1776 minus 1728 gives 48.
                if (1632 <= charCode && charCode < 1642) {
                    charCode -= 1584;
                } else if (1776 <= charCode && charCode < 1786) {
                    charCode -= 1728;
                }
                chars.add(charCode.toChar());
            }
            // An empty input yields an empty string.
            return chars.joinToString("");
        }
    }
}
