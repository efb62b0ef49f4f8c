/*
 * Fixed-capacity last-in-first-out pool of objects, kept in an array whose first size slots hold
 * the pooled items. release pushes onto the top and acquire pops from it, nulling the slot it
 * frees. Kind 0 does no checks, while any other kind rejects a second release of the same
 * instance.
 */
package app.pool

class ObjectPool(
    maxSize: Int,
    val kind: Int
) {
    val items: Array<Any?>
    var size: Int = 0

    init {
        when (kind) {
            1 -> {
                require(maxSize > 0) { "The max pool size must be > 0" }
                this.items = arrayOfNulls(maxSize)
            }

            else -> {
                require(maxSize > 0) { "The max pool size must be > 0" }
                this.items = arrayOfNulls(maxSize)
            }
        }
    }

    fun acquire(): Any? {
        if (kind == 0) {
            if (size > 0) {
                val idx = size - 1
                val v = items[idx]
                items[idx] = null
                size = idx
                return v
            }
            return null
        } else {
            if (size > 0) {
                val idx = size - 1
                val v = items[idx] as Any
                items[idx] = null
                size = idx
                return v
            }
            return null
        }
    }

    fun release(item: Any): Boolean {
        if (kind == 0) {
            // When the pool is full the item is not kept and false is returned.
            if (size < items.size) {
                items[size] = item
                size += 1
                return true
            }
            return false
        } else {
            // Compares by identity across the whole array, so each release costs time in
            // proportion to capacity, and a duplicate throws IllegalStateException.
            val alreadyPooled = items.any { it === item }
            check(!alreadyPooled) { "Already in the pool!" }
            if (size < items.size) {
                items[size] = item
                size += 1
                return true
            }
            return false
        }
    }
}
