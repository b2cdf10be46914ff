/*
 * Passes the channel's logo string, the stored coil ImageLoader, a fixed vector resource loaded
 * through ComposeUiHelpers and the composer to J3.r_2.b, unless the skip condition described below
 * holds. The kind field selects a switch branch, but kind 0 and every other kind run identical
 * code, so kind has no effect on the result.
 */
package app.live;

import app.layout.ComposeUiHelpers;

import com.altaro.app.tv.domain.model.MediaItemModel;

public final class ChannelLogoContent implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public final MediaItemModel model;
    /**
     * Holds the coil ImageLoader given to the constructor, passed as the third argument of
     * J3.r_2.b.
     */
    public final coil.ImageLoader painter;

    public ChannelLogoContent(MediaItemModel model, coil.ImageLoader imageLoader, int kind) {
        this.kind = kind;
        this.model = model;
        this.painter = imageLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                c0.q_2 composer = (c0.q_2) obj;
                // Masks the low two bits of the second argument; only when they equal 2 and
                // composer.E() is true does the branch call composer.V() instead of J3.r_2.b. For
                // example 6 & 3 is 2 and may skip, while 7 & 3 is 3 and always reaches the logo
                // call.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    String logo = this.model.getLogo();
                    androidx.compose.ui.Modifier fillSize = A.x0_2.c;
                    androidx.compose.ui.layout.ContentScale contentScale = O0.g_2.b;
                    J3.r_2.b(logo, null, this.painter, fillSize, null, ComposeUiHelpers.loadVectorResource(2131230802, composer, 0), null, null, null, null, null, contentScale, 0.0f, null, 0, false, null, composer, 265264, 48, 128976);
                }
                return F5.r_2.a;
            default:
                c0.q_2 composer2 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.V();
                } else {
                    String logo2 = this.model.getLogo();
                    androidx.compose.ui.Modifier fillSize2 = A.x0_2.c;
                    androidx.compose.ui.layout.ContentScale contentScale2 = O0.g_2.b;
                    J3.r_2.b(logo2, null, this.painter, fillSize2, null, ComposeUiHelpers.loadVectorResource(2131230802, composer2, 0), null, null, null, null, null, contentScale2, 0.0f, null, 0, false, null, composer2, 265264, 48, 128976);
                }
                return F5.r_2.a;
        }
    }
}
