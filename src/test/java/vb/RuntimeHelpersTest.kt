/*
 * Tests of collection-to-array copying in d_2, the string form of g_2, equality of h_2 by class,
 * level checks in vc.c_2 and vc.a_2, and the bound on wb.c_2.a.
 */
package vb

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import vc.b_2 as Level

class RuntimeHelpersTest {
    /** A collection whose size says one count while its iterator yields the given elements. */
    private fun sized(size: Int, vararg elements: Any?) = object : AbstractCollection<Any?>() {
        // Letting size disagree with the iterator shows that copying follows the iterator: extra
        // elements grow the result and missing ones shrink it.
        override val size = size
        override fun iterator() = elements.iterator()
    }

    @Test
    fun toArrayCopiesIntoANewArrayOrTheCallersArray() {
        val list = listOf("x", "y", "z")
        assertArrayEquals(arrayOf("x", "y", "z"), d_2.a(list))
        val callers = arrayOfNulls<Any>(5).also { it.fill("old") }
        assertSame(callers, d_2.b(list, callers))
        // The caller's array is longer than the list, so the slot after the last copied element
        // becomes null and the slots after it keep their old value.
        assertArrayEquals(arrayOf("x", "y", "z", null, "old"), callers)
        @Suppress("UNCHECKED_CAST")
        val made = d_2.b(list, arrayOfNulls<String>(1) as Array<Any?>)
        assertArrayEquals(arrayOf("x", "y", "z"), made)
        assertEquals(Array<String>::class.java, made.javaClass)
    }

    @Test
    fun toArrayOnEmptyAndMisSizedCollections() {
        // An empty result returns the shared d_2.a instance, even from a collection that claims
        // size 2.
        assertSame(d_2.a, d_2.a(emptyList<Any>()))
        assertSame(d_2.a, d_2.a(sized(2)))
        assertArrayEquals(arrayOf(null, "old"), d_2.b(emptyList<Any>(), arrayOf("old", "old")))
        assertArrayEquals(arrayOf(1, 2, 3, 4), d_2.a(sized(2, 1, 2, 3, 4)))
        assertArrayEquals(arrayOf(1, 2), d_2.a(sized(3, 1, 2)))
        assertArrayEquals(arrayOf(1, 2, 3, 4), d_2.b(sized(2, 1, 2, 3, 4), arrayOfNulls(1)))
        assertArrayEquals(arrayOf(1, 2), d_2.b(sized(3, 1, 2), arrayOfNulls(1)))
    }

    @Test
    fun lambdaNamesItsFunctionInterfaceWithoutThePackage() {
        val lambda = object : g_2<String>(1), (Int) -> String {
            override fun invoke(p1: Int) = p1.toString()
        }
        assertEquals("Function1<java.lang.Integer, java.lang.String>", lambda.toString())
    }

    @Test
    fun classReferenceIsEqualByClass() {
        val reference: b_2 = h_2(String::class.java, "one")
        assertEquals(reference, h_2(String::class.java, "two"))
        assertNotEquals(reference, h_2(Int::class.java, "one"))
        assertSame(String::class.java, reference.a())
        assertEquals("class java.lang.String (Kotlin reflection is not available)", reference.toString())
    }

    @Test
    fun loggerLogsAtItsLevelsAndComparesThem() {
        val received = mutableListOf<Pair<Level, String>>()
        val logger = object : vc.c_2(Level.INFO) {
            override fun d(lvl: Level, msg: String) {
                received += lvl to msg
            }
        }
        logger.b("told")
        // a logs at DEBUG and b at INFO, and d still receives the DEBUG message below the INFO
        // level, so a and b do no filtering themselves.
        logger.a("traced")
        assertEquals(listOf(Level.INFO to "told", Level.DEBUG to "traced"), received)
        assertFalse(logger.c(Level.DEBUG))
        assertTrue(logger.c(Level.INFO))
        assertTrue(logger.c(Level.ERROR))
        val silent = vc.a_2()
        assertEquals(Level.ERROR, silent.a)
        assertFalse(silent.c(Level.INFO))
    }

    @Test
    fun defaultRandomDrawsBelowItsBound() {
        // 500 draws with bound 5 should cover every value from 0 to 4, and a bound of 0 is
        // rejected.
        assertEquals(setOf(0, 1, 2, 3, 4), (1..500).map { wb.c_2.a(5) }.toSet())
        assertThrows(IllegalArgumentException::class.java) { wb.c_2.a(0) }
    }
}
