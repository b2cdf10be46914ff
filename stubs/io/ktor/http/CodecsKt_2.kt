// Stand-in for Codecs.kt's private lambda encodeURLPath$lambda$6$lambda$5, which R8 made callable as CodecsKt.d and
// app/zenrenor/ActionDispatcher (kind 3) calls: it appends one byte percent-encoded.
package io.ktor.http

object CodecsKt_2 {
    @JvmStatic fun d(builder: StringBuilder, byte: Byte) = appendEncodedByte(builder, false, byte)
}
