/*
 * Exposes one shared plain object as a static field through @JvmField.
 */
package vb

/**
 * Holds the shared reflection factory; g_2.toString requires it to be set.
 */
object l_2 {
    @JvmField
    val a: Any = Any()
}
