/*
 * Supplies the default random generator: a() builds a new wb.b_2, and the companion holds one
 * shared instance.
 */
package qb

import wb.c_2

/**
 * The platform implementations; wb.c_2's companion takes its default generator from a.
 */
class b_2 {
    /**
     * Returns a new per-thread java.util.Random generator.
     */
    fun a(): c_2 = wb.b_2()

    companion object {
        @JvmField
        val a: b_2 = b_2()
    }
}
