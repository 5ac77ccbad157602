/*
 * Adapts a java.util.Random, supplied by subclasses through getRandom, to kotlin.random.Random.
 * Every call is forwarded to whatever instance getRandom returns at that moment.
 */
package app.random

import kotlin.random.Random

abstract class RandomDelegate : Random() {
    abstract fun getRandom(): java.util.Random

    // Takes the upper bitCount bits of a random int, or 0 when bitCount is 0
    final override fun nextBits(bitCount: Int): Int =
        ((-bitCount) shr 31) and (getRandom().nextInt() ushr (32 - bitCount))

    final override fun nextBoolean() = getRandom().nextBoolean()

    final override fun nextBytes(array: ByteArray) = array.apply { getRandom().nextBytes(this) }

    final override fun nextDouble(): Double = getRandom().nextDouble()

    final override fun nextFloat(): Float = getRandom().nextFloat()

    final override fun nextInt(): Int = getRandom().nextInt()

    final override fun nextLong() = getRandom().nextLong()

    final override fun nextInt(until: Int): Int = getRandom().nextInt(until)
}
