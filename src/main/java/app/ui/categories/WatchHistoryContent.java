/*
 * Compose content lambda that draws one watch-history entry as a row. The row holds a thumbnail
 * box with the entry's logo and a progress track along its bottom, followed by a column with the
 * title and a percentage line. Each layout node follows the same sequence: build a measure policy,
 * read a key from composer.T and the local map, materialize the modifier, open the node with e0,
 * create or reuse it, then apply the shared Q0.f_2 setters. progress is stored as given and drives
 * both the inner bar and the printed percentage.
 */
package app.ui.categories;

import A.s0_2;
import A.x0_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import Z.A2_2;


import app.customization.dao.Collector;
import app.layout.UiHelpersKt;

import com.altaro.app.tv.data.local.entity.WatchHistoryEntity;

public final class WatchHistoryContent implements Function2 {
    public final WatchHistoryEntity entry;
    /**
     * Read as a fraction, where 1.0 matches the full track and prints as 100.
     */
    public final float progress;

    public WatchHistoryContent(WatchHistoryEntity entry, float progress) {
        this.entry = entry;
        this.progress = progress;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits of changed are 2 and composer.E() is true, only composer.V() runs
        // and no node is emitted.
        if ((changed & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            Modifier companion = q0.m_2.a;
            Modifier rowModifier = A.b_2.q(companion, 10);
            Alignment.Vertical verticalCenter = q0.c_2.A;
            MeasurePolicy rowMeasurePolicy = s0_2.a(A.m_2.a, verticalCenter, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            CompositionLocalMap rowLocals = composer.l();
            Modifier rowMaterialized = q0.a_2.d(composer, rowModifier);
            Function0 nodeFactory = Q0.f_2.b;

            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            Function2 setMeasurePolicy = Q0.f_2.e;
            c0.r_2.F(setMeasurePolicy, composer, rowMeasurePolicy);
            Function2 setLocals = Q0.f_2.d;
            c0.r_2.F(setLocals, composer, rowLocals);
            Function2 setKey = Q0.f_2.f;
            c0.r_2.w(composer, rowKey, setKey);
            Function1 initNode = Q0.f_2.g;
            c0.r_2.B(composer, initNode);
            Function2 setModifier = Q0.f_2.c;
            c0.r_2.F(setModifier, composer, rowMaterialized);

            // Thumbnail box
            Modifier thumbnailSize = x0_2.o(companion, 140);
            Modifier thumbnailModifier = u0.g_2.b(x0_2.b(thumbnailSize), H.e_2.b(8));
            Alignment centerAlignment = q0.c_2.f;
            MeasurePolicy thumbnailMeasurePolicy = A.u_2.d(centerAlignment, false);
            // The key is read from composer.T again before each nested node rather than reused
            // from the row.
            int thumbnailKey = Long.hashCode(composer.T);
            CompositionLocalMap thumbnailLocals = composer.l();
            Modifier thumbnailMaterialized = q0.a_2.d(composer, thumbnailModifier);

            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            c0.r_2.F(setMeasurePolicy, composer, thumbnailMeasurePolicy);
            c0.r_2.F(setLocals, composer, thumbnailLocals);
            // j3.a_2.s receives the same key, setKey and initNode that the row hands to c0.r_2.w
            // and c0.r_2.B.
            j3.a_2.s(thumbnailKey, composer, setKey, composer, initNode);
            c0.r_2.F(setModifier, composer, thumbnailMaterialized);
            A.y_2 boxScope = A.y_2.b;
            WatchHistoryEntity entry = this.entry;
            // The logo is taken straight from the entry, with no null or empty check here.
            J3.r_2.e(entry.getLogo(), null, x0_2.c, O0.g_2.a, null, composer, 1573296, 4024);

            // Progress track at the bottom of the thumbnail
            Modifier trackBounds = x0_2.f(x0_2.d(boxScope.e(companion, q0.c_2.x), 1.0F), 4);
            long textColor = x0.r_2.e;
            // The track uses textColor at 0.2 through x0.r_2.c, the title uses full textColor, and
            // the percentage line uses 0.5.
            long trackColor = x0.r_2.c(0.2F, textColor);
            Shape shape = x0.y_2.b;
            Modifier trackModifier = u.y_2.f(trackBounds, trackColor, shape);
            MeasurePolicy trackMeasurePolicy = A.u_2.d(centerAlignment, false);
            int trackKey = Long.hashCode(composer.T);
            CompositionLocalMap trackLocals = composer.l();
            Modifier trackMaterialized = q0.a_2.d(composer, trackModifier);

            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            c0.r_2.F(setMeasurePolicy, composer, trackMeasurePolicy);
            c0.r_2.F(setLocals, composer, trackLocals);
            j3.a_2.s(trackKey, composer, setKey, composer, initNode);
            c0.r_2.F(setModifier, composer, trackMaterialized);
            float progress = this.progress;
            // x0_2.d gets 1.0F for the track and progress for the bar, so progress is on the same
            // scale, where 1.0 equals the track.
            A.u_2.a(u.y_2.f(x0_2.b(x0_2.d(companion, progress)), x0.y_2.d(4293467747L), shape), composer, 0);
            // These two p(true) calls pair with the e0 calls of the track and the thumbnail, so
            // the calls that follow sit at row level.
            composer.p(true);
            composer.p(true);
            A.b_2.e(composer, x0_2.o(companion, 15));

            // Title and percentage column
            MeasurePolicy columnMeasurePolicy = A.C_2.a(A.m_2.c, q0.c_2.C, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.l();
            Modifier columnMaterialized = q0.a_2.d(composer, companion);

            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            c0.r_2.F(setMeasurePolicy, composer, columnMeasurePolicy);
            c0.r_2.F(setLocals, composer, columnLocals);
            j3.a_2.s(columnKey, composer, setKey, composer, initNode);
            c0.r_2.F(setModifier, composer, columnMaterialized);
            String title = entry.getTitle();
            long spSafe = Collector.spSafe(16);
            androidx.compose.ui.text.font.FontWeight fontWeight = f1.k_2.v;
            // objArr is filled only after the title is emitted, which is harmless because nothing
            // reads it before stringResourceWithArgs.
            Object[] objArr = new Object[1];

            A2_2.b(title, null, textColor, spSafe, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 200064, 3072, 122834);

            // The percentage truncates toward zero: progress 0.456 gives 45.6 and prints 45, and
            // 0.999 gives 99, so 100 shows only at 1.0 or above; NaN becomes 0.
            objArr[0] = (int) (progress * 100);
            String strStringResourceWithArgs = UiHelpersKt.stringResourceWithArgs(2131820892, objArr, composer);
            long copyWithAlpha2 = x0.r_2.c(0.5F, textColor);
            long spSafe2 = Collector.spSafe(13);

            A2_2.b(strStringResourceWithArgs, null, copyWithAlpha2, spSafe2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);

            // Closes the column and then the row, matching their e0 calls.
            composer.p(true);
            composer.p(true);
        }
        return F5.r_2.a;
    }
}
