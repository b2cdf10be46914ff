/*
 * Composable body for one episode card. An outer node, which takes a vertical alignment, holds a
 * badge with the 1-based episode number, a gap, and a weighted column with the title. That column
 * also shows a progress indicator fed by $watchProgress once more than 5% is watched. When
 * highlighted, an icon follows the column. Every highlight-dependent choice reads $isHighlighted,
 * so one state change switches the badge fill and both text colors and adds or drops the icon
 * together. Each node start and each a0 group must stay matched, in order, with its p(true) or
 * p(false) close.
 */
package app.series.detail;

import Z.A2_2;
import Z.x1_2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.altaro.app.tv.domain.model.EpisodeItemModel;

public final class EpisodeCardContent implements kotlin.jvm.functions.Function2 {
    /**
     * Zero-based position; the badge shows $index + 1, so 0 renders as "1".
     */
    public final int $index;
    public final EpisodeItemModel $this_EpisodeItem;
    /**
     * Watched fraction; only values above 0.05F add the gap and the progress indicator.
     */
    public final float $watchProgress;
    /**
     * Selection state read for the badge fill, both text colors and the icon check.
     */
    public final androidx.compose.runtime.MutableState $isHighlighted;

    public EpisodeCardContent(androidx.compose.runtime.MutableState $isHighlighted, int $index, EpisodeItemModel $this_EpisodeItem, float $watchProgress) {
        this.$isHighlighted = $isHighlighted;
        this.$index = $index;
        this.$this_EpisodeItem = $this_EpisodeItem;
        this.$watchProgress = $watchProgress;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        c0.q_2 $composer = (c0.q_2) composer;
        // When the low two bits of changed equal 2 and $composer.E() is true, the whole card is
        // skipped via $composer.V().
        if ((((Number) changed).intValue() & 3) == 2 && $composer.E()) {
            $composer.V();
        } else {
            Modifier companion = q0.m_2.a;
            Modifier modifierPadding = A.b_2.s(A.x0_2.c, 15, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical alignment = q0.c_2.A;
            MeasurePolicy measurePolicy = A.s0_2.a(A.m_2.a, alignment, $composer, 48);
            // Key hash, local map and materialized modifier are captured before e0() opens the
            // node, then written by the setters below.
            int hashCode = Long.hashCode($composer.T);
            CompositionLocalMap localMap = $composer.l();
            Modifier materialized = q0.a_2.d($composer, modifierPadding);
            Q0.g_2.g.getClass();
            Function0 constructor = Q0.f_2.b;
            $composer.e0();
            // $composer.S picks between k(constructor) and o0(); the same branch repeats for the
            // badge node and the column node.
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }

            // Setter order is measure policy, local map, key hash with applyKeyHash, then
            // modifier; the two inner nodes reuse these functions in the same order, with j3.a_2.s
            // taking the key-hash pair.
            Function2 setMeasurePolicy = Q0.f_2.e;
            c0.r_2.F(setMeasurePolicy, $composer, measurePolicy);
            Function2 setLocalMap = Q0.f_2.d;
            c0.r_2.F(setLocalMap, $composer, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = Q0.f_2.f;
            c0.r_2.w($composer, keyHash, setKeyHash);
            Function1 applyKeyHash = Q0.f_2.g;
            c0.r_2.B($composer, applyKeyHash);
            Function2 setModifier = Q0.f_2.c;
            c0.r_2.F(setModifier, $composer, materialized);

            // Box with the episode number
            Modifier badgeSize = A.x0_2.l(companion, 60);
            androidx.compose.runtime.State highlightedState = $isHighlighted;
            long badgeColor;
            // Highlighted badges get a fixed color constant; the others get x0.r_2.e passed with
            // 0.1F through x0.r_2.c.
            if ((Boolean) highlightedState.getValue()) {
                badgeColor = x0.y_2.d(4290910299L);
            } else {
                badgeColor = x0.r_2.c(0.1F, x0.r_2.e);
            }
            androidx.compose.foundation.shape.RoundedCornerShape shape = H.e_2.a;
            Modifier badgeModifier = u.y_2.f(badgeSize, badgeColor, shape);
            MeasurePolicy boxMeasurePolicy = A.u_2.d(q0.c_2.u, false);
            int boxKeyHash = Long.hashCode($composer.T);
            CompositionLocalMap boxLocalMap = $composer.l();
            Modifier boxMaterialized = q0.a_2.d($composer, badgeModifier);
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }

            c0.r_2.F(setMeasurePolicy, $composer, boxMeasurePolicy);
            c0.r_2.F(setLocalMap, $composer, boxLocalMap);
            j3.a_2.s(boxKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            c0.r_2.F(setModifier, $composer, boxMaterialized);
            // The label is 1-based, so index 4 shows "5"; when highlighted, its color switches to
            // the same fixed constant the title uses.
            A2_2.b(String.valueOf($index + 1), null, ((Boolean) highlightedState.getValue()).booleanValue() ? x0.y_2.d(4294956544L) : x0.r_2.e, T4.d_2.O(22), null, f1.k_2.v, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
            // Closes the badge node opened by the second e0().
            $composer.p(true);
            A.b_2.e($composer, A.x0_2.o(companion, 20));
            if (!(1.0F > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero");
            }

            // Weighted column with the title and the watch progress
            Modifier weightModifier = A.c0_2.a(V.c_2.b0(1.0F, Float.MAX_VALUE), true);
            MeasurePolicy innerMeasurePolicy = A.C_2.a(A.m_2.c, q0.c_2.C, $composer, 0);
            int innerKeyHash = Long.hashCode($composer.T);
            CompositionLocalMap innerLocalMap = $composer.l();
            Modifier innerMaterialized = q0.a_2.d($composer, weightModifier);
            $composer.e0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.o0();
            }

            c0.r_2.F(setMeasurePolicy, $composer, innerMeasurePolicy);
            c0.r_2.F(setLocalMap, $composer, innerLocalMap);
            j3.a_2.s(innerKeyHash, $composer, setKeyHash, $composer, applyKeyHash);
            c0.r_2.F(setModifier, $composer, innerMaterialized);
            A2_2.b($this_EpisodeItem.getTitle(), null, ((Boolean) highlightedState.getValue()).booleanValue() ? x0.y_2.d(4294956544L) : x0.r_2.e, T4.d_2.O(22), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, $composer, 3072, 3120, 120818);
            // The group opened here is closed by the p(false) after the progress block, whether or
            // not that block runs.
            $composer.a0(-1034132825);
            float fraction = this.$watchProgress;
            // The test is strictly greater: 0.05F hides the indicator, and 0.06F shows it.
            if (fraction > 0.05F) {
                A.b_2.e($composer, A.x0_2.f(companion, 8));
                $composer.a0(-1034128976);
                // The provider lambda is rebuilt and stored with l0 only when
                // $composer.c(fraction) is true or P() returned c0.l_2.a; otherwise the stored one
                // is reused.
                boolean changedFraction = $composer.c(fraction);
                Object remembered = $composer.P();
                if (changedFraction || remembered == c0.l_2.a) {
                    remembered = (Function0) () -> Float.valueOf(fraction);
                    $composer.l0(remembered);
                }
                Function0 progress = (Function0) remembered;
                // Closes the inner group opened just before the remember step.
                $composer.p(false);
                x1_2.b(progress, u0.g_2.b(A.x0_2.f(A.x0_2.d(companion, 1.0F), 3), shape), x0.y_2.d(4293467747L), x0.r_2.c(0.1F, x0.r_2.e), 0, 0.0F, null, $composer, 3456);
            }
            $composer.p(false);
            // Closes the weighted column node; the final p(true) closes the outer node.
            $composer.p(true);
            $composer.a0(412657452);
            // The icon group is opened on every pass; only its content depends on the highlight.
            if ((Boolean) highlightedState.getValue()) {
                androidx.compose.ui.graphics.vector.ImageVector icon = V.c_2.v0();
                long iconTint = x0.r_2.e;
                Z.o0_2.b(icon, null, A.x0_2.l(companion, 32), iconTint, $composer, 3504, 0);
            }
            $composer.p(false);
            $composer.p(true);
        }
        return F5.r_2.a;
    }
}
