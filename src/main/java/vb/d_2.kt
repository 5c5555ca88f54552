/*
 * Copies a collection's elements into an array and copes with an iterator that yields more or
 * fewer elements than size reported. a returns a new array, or the shared empty array when nothing
 * is yielded. b fills the caller's array when it is large enough, and otherwise fills a new array
 * of the same component type.
 */
package vb

object d_2 {
    @JvmField
    val a: Array<Any?> = arrayOfNulls(0)

    @JvmStatic
    fun a(collection: Collection<*>): Array<Any?> {
        val size: Int = collection.size
        if (size == 0) return a
        val iterator = collection.iterator()
        if (!iterator.hasNext()) return a
        var result: Array<Any?> = arrayOfNulls(size)
        var i = 0
        while (true) {
            // Fills slots in iterator order; i counts the elements copied so far.
            result[i++] = iterator.next()
            if (i >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                // Grows the array by about 1.5 times: with i = 10, (31 ushr 1) = 15. When that is
                // not larger than i, the size jumps to the cap 0x7ffffffd, and the method throws
                // once i has already reached that cap.
                var newSize: Int = ((i * 3) + 1) ushr 1
                if (newSize <= i) {
                    if (i >= 0x7ffffffd) throw OutOfMemoryError()
                    newSize = 0x7ffffffd
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // The iterator ended early, so the result is trimmed to the i elements actually
                // copied.
                return result.copyOf(i)
            }
        }
    }

    @JvmStatic
    fun b(
        collection: Collection<*>,
        array: Array<Any?>
    ): Array<Any?> {
        var result: Array<Any?> = array

        val size: Int = collection.size
        if (size == 0) {
            // An empty collection leaves the array as is, except that slot 0 is set to null; a
            // zero-length array is returned untouched.
            if (result.isNotEmpty()) {
                result[0] = null
            }
            return result
        }

        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (result.isNotEmpty()) {
                result[0] = null
            }
            return result
        }

        var i = 0
        @Suppress("UNCHECKED_CAST")
        var r: Array<Any?> = if (size <= result.size) result else java.lang.reflect.Array.newInstance(result.javaClass.componentType, size) as Array<Any?>
        while (true) {
            r[i++] = iterator.next()
            if (i >= r.size) {
                if (!iterator.hasNext()) {
                    result = r
                    break
                }
                var newSize: Int = ((i * 3) + 1) ushr 1
                if (newSize <= i) {
                    if (i >= 0x7ffffffd) throw OutOfMemoryError()
                    newSize = 0x7ffffffd
                }
                r = r.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // If the caller's array was used and has room, the slot after the last element is
                // set to null. A grown array is instead trimmed to i.
                result = if (result === r) {
                    result[i] = null
                    result
                } else {
                    r.copyOf(i)
                }
                break
            }
        }

        return result
    }
}
