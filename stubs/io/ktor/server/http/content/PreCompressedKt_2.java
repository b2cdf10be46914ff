// Stand-in for PreCompressed.kt's private lambda bestCompressionFit$lambda$8, which R8 made callable as
// PreCompressedKt.a and app/zenrenor/ActionDispatcher (kind 5) calls: whether the accepted encodings hold the
// compressed type's encoding.
package io.ktor.server.http.content;

import java.util.Set;

public final class PreCompressedKt_2 {
    public static boolean a(Set<?> acceptedEncodings, CompressedFileType type) {
        return acceptedEncodings.contains(type.getEncoding());
    }
}
