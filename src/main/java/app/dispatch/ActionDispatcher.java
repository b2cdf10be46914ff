package app.dispatch;

import C.F_2;

import E.c0_2;

import io.ktor.http.cio.HttpHeadersMap;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind selects the action, and each kind casts source and value to its own type. A mismatch throws
 * ClassCastException.
 */
public final class ActionDispatcher implements Function1 {
    public final int kind;
    public final int offset;
    public final Object source;

    public ActionDispatcher(int offset, Object source, int kind) {
        this.kind = kind;
        this.source = source;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                c0_2 target = (c0_2) value;
                MeasureCache cache = ((F_2) source).a;
                o0.f_2 handle = o0.q_2.e();
                Function1 callback = handle != null ? handle.e() : null;
                o0.q_2.k(handle, o0.q_2.h(handle), callback);
                int count = target.a;
                // A count of -1 falls back to the cache slot. For example, slot 3 with offset 10
                // visits 10, 11 and 12.
                if (count == -1) count = cache.slot;
                for (int index = 0; index < count; index++) {
                    target.a(offset + index);
                }
                return Unit.INSTANCE;
            case 1:
                target = (c0_2) value;
                cache = ((D.z_2) source).a;
                handle = o0.q_2.e();
                callback = handle != null ? handle.e() : null;
                o0.q_2.k(handle, o0.q_2.h(handle), callback);
                // Throws NullPointerException here if the cache is null, before slot is read.
                cache.getClass();
                count = target.a;
                if (count == -1) count = cache.slot;
                for (int index = 0; index < count; index++) {
                    target.a(offset + index);
                }
                return Unit.INSTANCE;
            case 2:
                int intValue = (Integer) value;
                return io.ktor.http.cio.HttpHeadersMap_2.a((HttpHeadersMap) source, offset, intValue);
            case 3:
                byte[] bytes = (byte[]) value;
                return io.ktor.websocket.RawWebSocketCommonKt_2.a(offset, (kotlinx.io.Source) source, bytes);
            default:
                // List.addAll throws IndexOutOfBoundsException unless offset lies in 0..size. It
                // returns whether the list changed.
                return ((List) value).addAll(offset, (Collection) source);
        }
    }

    /**
     * Fills the same fields as the other constructor; only the parameter order differs.
     */
    public ActionDispatcher(Object source, int offset, int kind) {
        this.kind = kind;
        this.source = source;
        this.offset = offset;
    }
}
