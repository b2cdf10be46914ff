/*
 * Forwards every random operation to Options.defaultRandom, so an instance carries no fields of
 * its own.
 */
package app.random

import java.io.Serializable

class DefaultRandom : Options(), Serializable {
    override fun nextBits(bitCount: Int): Int = Options.defaultRandom.nextBits(bitCount)

    override fun nextInt(): Int = Options.defaultRandom.nextInt()

    override fun nextInt(until: Int): Int = Options.defaultRandom.nextInt(until)

    override fun nextInt(from: Int, until: Int): Int = Options.defaultRandom.nextInt(from, until)

    override fun nextBytes(array: ByteArray) {
        Options.defaultRandom.nextBytes(array)
    }

    /**
     * Hands back the same array it was given, after passing it to defaultRandom's
     * nextBytes(fromIndex, array); that call's own return value is dropped.
     */
    override fun nextBytes(fromIndex: Int, array: ByteArray): ByteArray {
        Options.defaultRandom.nextBytes(fromIndex, array)
        return array
    }
}
