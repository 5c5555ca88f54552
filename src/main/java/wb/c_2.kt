/*
 * The companion forwards a(bound) to an instance from qb.b_2.a.a(), fetched once when the
 * companion initializes.
 */
package wb

import java.io.Serializable

abstract class c_2 {
    abstract fun a(bound: Int): Int

    companion object a_2 : c_2(), Serializable {
        private val a: c_2 = qb.b_2.a.a()
        override fun a(bound: Int): Int = a.a(bound)
    }
}
