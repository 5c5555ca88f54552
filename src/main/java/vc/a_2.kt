/*
 * c_2 subclass at level ERROR whose d ignores every message.
 */
package vc

class a_2 : c_2(b_2.ERROR) {
    override fun d(lvl: b_2, msg: String) {
    }
}
