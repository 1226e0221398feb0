package collectionutil

import tuples.KeyValue

object EmptyItems : AbstractList<Nothing>() {
    override val size get() = 0
    override fun get(index: Int): Nothing = throw IndexOutOfBoundsException("$index")
}

object ListOps {
    @JvmStatic
    fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>) = items.sortedWith(comparator)

    @JvmStatic
    fun <T> first(items: List<T>) = items.first()
}

object MapUtils {
    /** A map in the order given. */
    @JvmStatic
    fun <K, V> mapOf(vararg pairs: KeyValue<K, V>): Map<K, V> = pairs.associate { it.key to it.value }
}

object SizeUtils {
    /** The size of a collection, 10 for any other iterable. */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>) = if (items is Collection<*>) items.size else 10
}
