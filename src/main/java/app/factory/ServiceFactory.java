package app.factory;

import D5.c_2;

import I.o;

import P.h_2;

import T.W;
import T.w0_2;

import c0.B_2;
import c0.Z0_2;
import c0.r_2;
import c0.s_2;

import com.altaro.app.tv.data.remote.xtream.XtreamServiceFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import o7.L_2;

import okhttp3.OkHttpClient;

import v7.d_2;

import x0.O_2;
import x0.y_2;

/**
 * Each kind maps to one fixed result: a new object, a shared value, null, or an exception.
 */
public final class ServiceFactory implements Function0 {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                c_2 selected;
                try {
                    // Probing for java.nio.file.Files selects c_2(15) when that class loads and
                    // c_2(14) otherwise. Only ClassNotFoundException is caught.
                    Class.forName("java.nio.file.Files");
                    selected = new c_2(15);
                } catch (ClassNotFoundException e) {
                    selected = new c_2(14);
                }
                return selected;
            }
            case 1:
                return new O_2(y_2.c(1308617531));
            case 2: {
                Z0_2 unused = o.a;
                return null;
            }
            case 3:
                return new OkHttpClient();
            case 4:
                // Kinds 4 and 5 break out of the switch and end with the null return below.
                break;
            case 5: {
                B_2 unused = h_2.a;
                break;
            }
            case 6: {
                L_2 unused = L_2.a;
                return d_2.f;
            }
            case 7: {
                B_2 unused = W.a;
                return null;
            }
            case 8:
                return w0_2.b;
            case 9:
                // Kind 9 always throws, so callers must supply LocalLifecycleOwner first.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 10:
                return XtreamServiceFactory.buildSharedClient();
            case 11: {
                B_2 unused = W1.a_2.a;
                return null;
            }
            case 12:
                return r_2.z("live");
            case 13:
                return r_2.z("live");
            case 14:
                return r_2.z(false);
            case 15:
                return r_2.z(false);
            case 16:
                return r_2.z("live");
            case 17:
                return Unit.INSTANCE;
            case 18:
                return r_2.z(false);
            case 19:
                return r_2.z(false);
            case 20:
                return r_2.z(null);
            case 21:
                return new androidx.compose.runtime.ParcelableSnapshotMutableIntState(0);
            case 22:
                return r_2.z(false);
            case 23:
                return r_2.z(false);
            case 24:
                return r_2.z(null);
            case 25:
                return r_2.z("");
            case 26:
                return r_2.z("");
            case 27:
                return r_2.z(false);
            case 28:
                // Kind 28 never returns; after s_2.b it throws D3.c_2.
                s_2.b("Unexpected call to default provider");
                throw new D3.c_2();
            // Any unlisted kind, including negative ones, yields r_2.z(null).
            default:
                return r_2.z(null);
        }
        // Reached only by kinds 4 and 5.
        return null;
    }
}
