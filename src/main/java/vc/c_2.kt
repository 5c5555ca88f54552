/*
 * b and a forward messages to d at INFO and DEBUG level.
 */
package vc

abstract class c_2(@JvmField var a: b_2) {
    fun b(msg: String) {
        d(b_2.INFO, msg)
    }

    fun a(msg: String) {
        d(b_2.DEBUG, msg)
    }

    /**
     * True when lvl is at or above the threshold a.
     */
    fun c(lvl: b_2) = a <= lvl

    abstract fun d(lvl: b_2, msg: String)
}
