/*
 * Gives each thread its own Random, created on that thread's first call to b.
 */
package wb

import java.util.Random

class b_2 : a_2() {
    @JvmField
    val implStorage = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override fun b(): Random = implStorage.get()
}
