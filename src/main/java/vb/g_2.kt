/*
 * Serializable base class whose toString prints the class's first generic interface, dropping the
 * 21-character "kotlin.jvm.functions." prefix.
 */
package vb

import java.io.Serializable
import java.util.Objects

abstract class g_2<out R>(arity: Int) : Serializable {
    override fun toString(): String {
        Objects.requireNonNull(l_2.a)
        val renderedLambda: String = javaClass.genericInterfaces[0].toString()
        // For example, "kotlin.jvm.functions.Function1<...>" becomes "Function1<...>".
        return if (renderedLambda.startsWith("kotlin.jvm.functions.")) renderedLambda.substring(21) else renderedLambda
    }
}
