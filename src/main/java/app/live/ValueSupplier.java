/*
 * Returns the stored list unchanged for kind 0. Every other kind passes the list to
 * io.ktor.http.Url_2.f and returns that result.
 */
package app.live;

import io.ktor.http.Url;

import java.util.List;

public final class ValueSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final List values;

    public ValueSupplier(int kind, List list) {
        this.kind = kind;
        this.values = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.values;
            default:
                return io.ktor.http.Url_2.f(this.values);
        }
    }
}
