// Stand-in that compiles and never runs: a private lambda of Ktor's ByteReadChannelOperations_jvmKt (copying into a channel), which R8 made
// callable as ByteReadChannelOperations_jvmKt.a and app/player/ui/SeekLambda calls.
package io.ktor.utils.io;

public final class ByteReadChannelOperations_jvmKt_2 {
    public static Object a(long limit, kotlin.jvm.internal.A_2 copied, java.nio.channels.WritableByteChannel channel, java.nio.ByteBuffer buffer) {
        return kotlin.Unit.INSTANCE;
    }
}
