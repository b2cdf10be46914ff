/*
 * Coroutine exception handler with two modes, set by the constructor used. Kind 0, built from a
 * tag and a HomeViewModel, logs the failure and shows an error message on the model. Kind 1, built
 * from a p0.d_2 and a C0_2, first reports the error through i.a_2.H. It then hands the error to
 * the handler stored in owner.f under o7.x.f, or rethrows it when there is none.
 */
package app.sync;

import android.util.Log;

import c0.C0_2;

import com.altaro.app.tv.ui.home.HomeViewModel;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.TimeoutCancellationException;

public final class LoadErrorHandler extends J5.a_2 implements CoroutineExceptionHandler {
    public final int kind;
    public final Object source;
    public final Object owner;

    public LoadErrorHandler(String tag, HomeViewModel model) {
        super(o7.x.f);
        this.kind = 0;
        this.source = tag;
        this.owner = model;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable e) {
        switch (this.kind) {
            case 0:
                // Plain cancellation is ignored. TimeoutCancellationException, itself a
                // CancellationException, is still logged and shown.
                if (!(e instanceof CancellationException) || e instanceof TimeoutCancellationException) {
                    String message = e.getMessage();
                    // getMessage() may return null, which is printed as "null".
                    Log.e("APP_CACHE_DIAG", "[" + (String) this.source + "] loadData failed: " + message);
                    HomeViewModel model = (HomeViewModel) this.owner;
                    model.showError(h6.e_2.n(model.getContext(), 2131820947));
                }
                return;
            default:
                {
                    p0.d_2 data = (p0.d_2) this.source;
                    C0_2 owner;
                    i.a_2.H(new D.i_2(22, data, owner = (C0_2) this.owner), e);
                    owner.getClass();
                    CoroutineExceptionHandler.Key key = o7.x.f;
                    // Delegates to the owner's handler, rethrowing when there is none.
                    CoroutineExceptionHandler handler = (CoroutineExceptionHandler) owner.f.get(key);
                    if (handler == null) {
                        rethrow(e);
                        return;
                    }
                    handler.handleException(context, e);
                    return;
                }
        }
    }

    public LoadErrorHandler(p0.d_2 data, C0_2 owner) {
        super(o7.x.f);
        this.kind = 1;
        this.source = data;
        this.owner = owner;
    }

    // Throws the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable e) throws T {
        // The cast is erased, so e is thrown unchanged. At the call site T is inferred as
        // RuntimeException, which is why handleException needs no throws clause.
        throw (T) e;
    }
}
