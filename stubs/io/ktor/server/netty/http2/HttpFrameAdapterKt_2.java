// Stand-in for HttpFrameAdapter.kt's private lambda http2frameLoop$lambda$0, which R8 made callable as
// HttpFrameAdapterKt.a and app/zenrenor/ActionDispatcher (kind 7) calls: it copies the frame's readable bytes into
// the channel's buffer, as many as it has room for.
package io.ktor.server.netty.http2;

import io.netty.buffer.ByteBuf;
import java.nio.ByteBuffer;
import kotlin.Unit;

public final class HttpFrameAdapterKt_2 {
    public static Unit a(ByteBuf frame, ByteBuffer buffer) {
        ByteBuffer room = buffer.slice();
        room.limit(Math.min(room.remaining(), frame.readableBytes()));
        frame.readBytes(room);
        buffer.position(buffer.position() + room.position());
        return Unit.INSTANCE;
    }
}
