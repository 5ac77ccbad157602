/*
 * Serves each call from the generator returned by localRandom.get().
 */
package app.random

class ThreadLocalRandomSource : RandomDelegate() {
    @JvmField
    val localRandom = RandomThreadLocal(0)
    override fun getRandom(): java.util.Random {
        return localRandom.get()
    }
}
