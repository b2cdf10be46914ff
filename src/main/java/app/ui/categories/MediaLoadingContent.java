/*
 * Renders a media area from two State values and an image loader, choosing among a no-video
 * message, an ic_play image, a MediaItemList of EPG items and a load-error message. The two kinds
 * run identical logic and differ only in the integer keys passed to a0. Every outcome except
 * MediaItemList is built with the same boxed layout sequence around alignment q0.c_2.u, so the
 * branches stay structurally alike and any change has to be repeated in each of them.
 */
package app.ui.categories;

import A.x0_2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import Z.A2_2;

import app.live.LiveUiState;
import app.live.TvUiComponentsKt;

import androidx.compose.runtime.State;

import com.altaro.app.tv.R;
import com.altaro.app.tv.domain.model.MediaItemModel;

import java.util.Collection;

/**
 * kind picks the branch in invoke: 0 has its own body, and every other value uses default.
 */
public final class MediaLoadingContent implements Function2 {
    public final int kind;
    /**
     * Read as a MediaItemModel; only whether it is null matters here.
     */
    public final State mediaItem;
    /**
     * Holds a LiveUiState, as the casts in invoke show; getLoadingEpg and getEpgItems are read
     * from it.
     */
    public final State modifier;
    /**
     * A coil ImageLoader, handed to J3.r_2.c together with the ic_play drawable id.
     */
    public final coil.ImageLoader uiState;

    public MediaLoadingContent(State mediaItem, State modifier, coil.ImageLoader uiState, int kind) {
        this.kind = kind;
        this.mediaItem = mediaItem;
        this.modifier = modifier;
        this.uiState = uiState;
    }

    // Without a media item a message is shown; otherwise the icon while the state flag is set,
    // else the state's items or, when there are none, a message.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches read mediaItem and modifier afresh on each call and return F5.r_2.a; since
        // they differ only in the a0 keys, an edit to one has to be copied into the other.
        switch (kind) {
            case 0: {
                c0.q_2 composer = (c0.q_2) composerArg;
                // The body is skipped only when the low two bits of changedArg equal 2 and
                // composer.E() returns true, in which case V is called; changedArg 0, 1 or 3
                // always runs the body.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.E()) {
                    MediaItemModel value = (MediaItemModel) mediaItem.getValue();
                    Alignment alignment = q0.c_2.u;
                    // value is only tested for null; none of its fields are read.
                    if (value != null) {
                        composer.a0(-106005240);
                        // The loading flag is checked first, so while it is true the EPG items are
                        // not read at all, even if some are present.
                        if (((LiveUiState) modifier.getValue()).getLoadingEpg()) {
                            composer.a0(-105959143);
                            Modifier modifierCompanion = q0.m_2.a;
                            Modifier fillModifier = x0_2.c;
                            MeasurePolicy measurePolicy = A.u_2.d(alignment, false);
                            // Long.hashCode folds the 64-bit composer.T into an int by XOR-ing its
                            // upper and lower halves.
                            int hashCode = Long.hashCode(composer.T);
                            CompositionLocalMap localMap = composer.l();
                            Modifier materialized = q0.a_2.d(composer, fillModifier);
                            Q0.g_2.g.getClass();
                            Function0 nodeFactory = Q0.f_2.b;
                            // Each box follows one fixed order: policy, hash, local map and
                            // materialized modifier first, then e0, then k or o0 depending on
                            // composer.S, then the five c0.r_2 calls, the content, p(true) and
                            // p(false).
                            composer.e0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.o0();
                            }
                            c0.r_2.F(Q0.f_2.e, composer, measurePolicy);
                            c0.r_2.F(Q0.f_2.d, composer, localMap);
                            c0.r_2.w(composer, hashCode, Q0.f_2.f);
                            c0.r_2.B(composer, Q0.f_2.g);
                            c0.r_2.F(Q0.f_2.c, composer, materialized);
                            // The image size modifier is built from q0.m_2.a and 40, not from
                            // fillModifier, while the box itself uses fillModifier.
                            J3.r_2.c(Integer.valueOf(R.drawable.ic_play), null, uiState, x0_2.l(modifierCompanion, 40), null, null, null, null, 0.0f, null, 0, false, null, composer, 3120, 0, 8176);
                            // In this class each e0 is followed by exactly one p(true) and each a0
                            // by one p(false), so they are added or removed in pairs.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.a0(-105188142);
                            // items must not be null here, because the cast and isEmpty() would
                            // throw. An empty list shows the load-error text instead of MediaItemList.
                            if (!((Collection) ((LiveUiState) modifier.getValue()).getEpgItems()).isEmpty()) {
                                // getEpgItems is fetched again for MediaItemList instead of
                                // reusing the list tested for emptiness.
                                composer.a0(-105117338);
                                TvUiComponentsKt.MediaItemList(((LiveUiState) modifier.getValue()).getEpgItems(), composer, 0);
                                composer.p(false);
                            } else {
                                composer.a0(-104922782);
                                Modifier fillModifier = x0_2.c;
                                MeasurePolicy measurePolicy = A.u_2.d(alignment, false);
                                int hashCode = Long.hashCode(composer.T);
                                CompositionLocalMap localMap = composer.l();
                                Modifier materialized = q0.a_2.d(composer, fillModifier);
                                Q0.g_2.g.getClass();
                                Function0 nodeFactory = Q0.f_2.b;
                                composer.e0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.o0();
                                }
                                c0.r_2.F(Q0.f_2.e, composer, measurePolicy);
                                c0.r_2.F(Q0.f_2.d, composer, localMap);
                                c0.r_2.w(composer, hashCode, Q0.f_2.f);
                                c0.r_2.B(composer, Q0.f_2.g);
                                c0.r_2.F(Q0.f_2.c, composer, materialized);
                                // The text comes from player_video_load_error, resolved through
                                // V.e_2.b0 with the composer, and passes 0.5f where the no-video
                                // text passes 0.2f; the trailing 3456, 0, 131058 are the same for
                                // both texts.
                                A2_2.b(V.e_2.b0(R.string.player_video_load_error, composer), null, x0.r_2.c(0.5f, x0.r_2.e), T4.d_2.O(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                                composer.p(true);
                                composer.p(false);
                            }
                            composer.p(false);
                        }
                        composer.p(false);
                    } else {
                        // A null media item takes this branch without reading modifier, so the
                        // LiveUiState is not touched.
                        composer.a0(-104106583);
                        Modifier fillModifier = x0_2.c;
                        MeasurePolicy measurePolicy = A.u_2.d(alignment, false);
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        Modifier materialized = q0.a_2.d(composer, fillModifier);
                        Q0.g_2.g.getClass();
                        Function0 nodeFactory = Q0.f_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        c0.r_2.F(Q0.f_2.e, composer, measurePolicy);
                        c0.r_2.F(Q0.f_2.d, composer, localMap);
                        c0.r_2.w(composer, hashCode, Q0.f_2.f);
                        c0.r_2.B(composer, Q0.f_2.g);
                        c0.r_2.F(Q0.f_2.c, composer, materialized);
                        A2_2.b(V.e_2.b0(R.string.player_no_video, composer), null, x0.r_2.c(0.2f, x0.r_2.e), T4.d_2.O(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                        composer.p(true);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return F5.r_2.a;
            }
            // Same as kind 0 step for step; only the a0 keys differ, so the two bodies must be
            // kept in step by hand.
            default: {
                c0.q_2 composer = (c0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.E()) {
                    MediaItemModel value = (MediaItemModel) mediaItem.getValue();
                    Alignment alignment = q0.c_2.u;
                    if (value != null) {
                        composer.a0(392711348);
                        if (((LiveUiState) modifier.getValue()).getLoadingEpg()) {
                            composer.a0(392737233);
                            Modifier modifierCompanion = q0.m_2.a;
                            Modifier fillModifier = x0_2.c;
                            MeasurePolicy measurePolicy = A.u_2.d(alignment, false);
                            int hashCode = Long.hashCode(composer.T);
                            CompositionLocalMap localMap = composer.l();
                            Modifier materialized = q0.a_2.d(composer, fillModifier);
                            Q0.g_2.g.getClass();
                            Function0 nodeFactory = Q0.f_2.b;
                            composer.e0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.o0();
                            }
                            c0.r_2.F(Q0.f_2.e, composer, measurePolicy);
                            c0.r_2.F(Q0.f_2.d, composer, localMap);
                            c0.r_2.w(composer, hashCode, Q0.f_2.f);
                            c0.r_2.B(composer, Q0.f_2.g);
                            c0.r_2.F(Q0.f_2.c, composer, materialized);
                            J3.r_2.c(Integer.valueOf(R.drawable.ic_play), null, uiState, x0_2.l(modifierCompanion, 40), null, null, null, null, 0.0f, null, 0, false, null, composer, 3120, 0, 8176);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.a0(393029098);
                            if (!((Collection) ((LiveUiState) modifier.getValue()).getEpgItems()).isEmpty()) {
                                composer.a0(393082728);
                                TvUiComponentsKt.MediaItemList(((LiveUiState) modifier.getValue()).getEpgItems(), composer, 0);
                                composer.p(false);
                            } else {
                                composer.a0(393358256);
                                Modifier fillModifier = x0_2.c;
                                MeasurePolicy measurePolicy = A.u_2.d(alignment, false);
                                int hashCode = Long.hashCode(composer.T);
                                CompositionLocalMap localMap = composer.l();
                                Modifier materialized = q0.a_2.d(composer, fillModifier);
                                Q0.g_2.g.getClass();
                                Function0 nodeFactory = Q0.f_2.b;
                                composer.e0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.o0();
                                }
                                c0.r_2.F(Q0.f_2.e, composer, measurePolicy);
                                c0.r_2.F(Q0.f_2.d, composer, localMap);
                                c0.r_2.w(composer, hashCode, Q0.f_2.f);
                                c0.r_2.B(composer, Q0.f_2.g);
                                c0.r_2.F(Q0.f_2.c, composer, materialized);
                                A2_2.b(V.e_2.b0(R.string.player_video_load_error, composer), null, x0.r_2.c(0.5f, x0.r_2.e), T4.d_2.O(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                                composer.p(true);
                                composer.p(false);
                            }
                            composer.p(false);
                        }
                        composer.p(false);
                    } else {
                        // As in kind 0, a null media item skips the LiveUiState entirely and shows
                        // only the player_no_video text.
                        composer.a0(-2065493279);
                        Modifier fillModifier = x0_2.c;
                        MeasurePolicy measurePolicy = A.u_2.d(alignment, false);
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        Modifier materialized = q0.a_2.d(composer, fillModifier);
                        Q0.g_2.g.getClass();
                        Function0 nodeFactory = Q0.f_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        c0.r_2.F(Q0.f_2.e, composer, measurePolicy);
                        c0.r_2.F(Q0.f_2.d, composer, localMap);
                        c0.r_2.w(composer, hashCode, Q0.f_2.f);
                        c0.r_2.B(composer, Q0.f_2.g);
                        c0.r_2.F(Q0.f_2.c, composer, materialized);
                        A2_2.b(V.e_2.b0(R.string.player_no_video, composer), null, x0.r_2.c(0.2f, x0.r_2.e), T4.d_2.O(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                        composer.p(true);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return F5.r_2.a;
            }
        }
    }
}
