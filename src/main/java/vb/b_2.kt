/*
 * Declares one method, a, which returns a java.lang.Class object.
 */
package vb

/**
 * A reference to a Java class; h_2 implements it.
 */
interface b_2 {
    fun a(): Class<*>
}
