package app.random

import java.util.Random

abstract class BaseRandom : Options() {
    abstract val javaRandom: Random

    // Upper bitCount bits of a random int; 0 when bitCount is 0.
    final override fun nextBits(bitCount: Int): Int =
        (-bitCount shr 31) and (javaRandom.nextInt() ushr (32 - bitCount))

    final override fun nextInt(): Int = javaRandom.nextInt()

    /**
     * java.util.Random.nextInt(bound) throws IllegalArgumentException when until is zero or
     * negative.
     */
    final override fun nextInt(until: Int): Int = javaRandom.nextInt(until)

    final override fun nextBytes(array: ByteArray) {
        javaRandom.nextBytes(array)
    }
}
