package app.series.detail;

import io.ktor.http.CookieDateParser;
import io.ktor.http.FileContentTypeKt;
import io.ktor.http.HttpHeaderValueParserKt;
import io.ktor.http.MimesKt;
import io.ktor.network.util.UtilsKt;
import io.ktor.server.application.ApplicationPluginKt;
import io.ktor.server.application.CreatePluginUtilsKt;

/**
 * One class serves several initializer lambdas, chosen by id. The id is fixed at construction, so
 * an instance always returns the same kind of value.
 */
public final class DefaultValueProvider implements U5.a_2 {
    public final int id;

    public DefaultValueProvider(int i) {
        id = i;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 15 produce state initial values: an empty string, false, or null. Id 2 builds a
        // c0.c0_2 with 0 instead. Ids 16 to 28 delegate to library helpers.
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
                return CookieDateParser.g();
            case 17:
                return CookieDateParser.a();
            case 18:
                return CookieDateParser.i();
            case 19:
                return CookieDateParser.e();
            case 20:
                return CookieDateParser.d();
            case 21:
                return FileContentTypeKt.c();
            case 22:
                return FileContentTypeKt.b();
            case 23:
                return HttpHeaderValueParserKt.a();
            case 24:
                return HttpHeaderValueParserKt.b();
            case 25:
                return MimesKt.b();
            case 26:
                return UtilsKt.a();
            case 27:
                return ApplicationPluginKt.a();
            case 28:
                return CreatePluginUtilsKt.a();
            // Any id above 28, and any negative id, lands here, so an unexpected id never throws.
            default:
                return CreatePluginUtilsKt.b();
        }
    }
}
