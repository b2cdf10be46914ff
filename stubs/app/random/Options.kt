// Stand-in that compiles and never runs: kotlin.random.Random as app/random's classes extend it.
package app.random

abstract class Options {
    abstract fun nextBits(bitCount: Int): Int
    open fun nextInt(): Int = nextBits(32)
    open fun nextInt(until: Int): Int = nextInt(0, until)
    open fun nextInt(from: Int, until: Int): Int = from + Math.floorMod(nextInt(), until - from)
    open fun nextBytes(array: ByteArray) {
        nextBytes(0, array)
    }
    open fun nextBytes(fromIndex: Int, array: ByteArray): ByteArray = array

    companion object {
        val defaultRandom: Options = DefaultPlatformRandom()
    }
}
