// Stand-in for a private Ktor codec helper that R8 made callable (FocusOrCodecAction's kind 1, which nothing runs): it
// appends one byte percent-encoded, or a space as '+' when asked.
package io.ktor.http

fun appendEncodedByte(builder: StringBuilder, spaceToPlus: Boolean, byte: Byte) {
    if (spaceToPlus && byte == ' '.code.toByte()) builder.append('+') else builder.append("%%%02X".format(byte.toInt() and 0xFF))
}
