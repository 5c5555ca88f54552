/*
 * Wraps a Class. Equality and hash code depend only on that Class, so two instances built for the
 * same class are equal.
 */
package vb

class h_2(jClass: Class<*>, moduleName: String) : b_2 {
    @JvmField
    val a: Class<*> = jClass

    override fun a(): Class<*> = a

    override fun equals(other: Any?): Boolean = other is h_2 && a == other.a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = a.toString() + " (Kotlin reflection is not available)"
}
