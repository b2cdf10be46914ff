/*
 * Returns one of thirty initial values or objects, chosen by the id fixed at construction, so one
 * Function0 class can serve as many zero-argument providers. Ids 0 to 15 pass an empty string,
 * Boolean.FALSE or null to c0.r_2.z, except id 2, which builds a new c0.c0_2 with 0. Ids 16 to 28
 * call no-argument static helpers, and any other id falls to the default.
 */
package app.series.detail;

import io.ktor.http.CookieDateParser_2;
import io.ktor.http.FileContentTypeKt_2;
import io.ktor.http.HttpHeaderValueParserKt_2;
import io.ktor.http.MimesKt_2;
import io.ktor.network.util.UtilsKt_2;
import io.ktor.server.application.ApplicationPluginKt_2;
import io.ktor.server.application.CreatePluginUtilsKt_2;

public final class DefaultValueProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Branch selector read on every invoke; it is final, so one instance always yields the same
     * branch.
     */
    public final int id;

    public DefaultValueProvider(int i) {
        id = i;
    }

    @Override
    public final Object invoke() {
        // The chosen branch is evaluated again on each call, and this class caches nothing.
        // Example: id 7 passes null to c0.r_2.z, while ids 29, -1 and 500 all reach the default
        // and call CreatePluginUtilsKt_2.b().
        switch (id) {
            case 0:
                return c0.r_2.z("");
            case 1:
                return c0.r_2.z(Boolean.FALSE);
            case 2:
                return new c0.c0_2(0);
            case 3:
                return c0.r_2.z(Boolean.FALSE);
            case 4:
                return c0.r_2.z(Boolean.FALSE);
            case 5:
                return c0.r_2.z("");
            case 6:
                return c0.r_2.z("");
            case 7:
                return c0.r_2.z(null);
            case 8:
                return c0.r_2.z("");
            case 9:
                return c0.r_2.z(Boolean.FALSE);
            case 10:
                return c0.r_2.z(null);
            case 11:
                return c0.r_2.z(null);
            case 12:
                return c0.r_2.z(null);
            case 13:
                return c0.r_2.z(Boolean.FALSE);
            case 14:
                return c0.r_2.z(Boolean.FALSE);
            case 15:
                return c0.r_2.z(null);
            case 16:
                return CookieDateParser_2.g();
            case 17:
                return CookieDateParser_2.a();
            case 18:
                return CookieDateParser_2.i();
            case 19:
                return CookieDateParser_2.e();
            case 20:
                return CookieDateParser_2.d();
            case 21:
                return FileContentTypeKt_2.c();
            case 22:
                return FileContentTypeKt_2.b();
            case 23:
                return HttpHeaderValueParserKt_2.a();
            case 24:
                return HttpHeaderValueParserKt_2.b();
            case 25:
                return MimesKt_2.b();
            case 26:
                return UtilsKt_2.a();
            case 27:
                return ApplicationPluginKt_2.a();
            case 28:
                return CreatePluginUtilsKt_2.a();
            default:
                return CreatePluginUtilsKt_2.b();
        }
    }
}
