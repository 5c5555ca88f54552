/*
 * Implements a(bound) by calling nextInt on the Random that b supplies.
 */
package wb

import java.util.Random

abstract class a_2 : c_2() {
    abstract fun b(): Random
    override fun a(bound: Int): Int = b().nextInt(bound)
}
