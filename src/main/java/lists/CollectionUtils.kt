package lists

object CollectionUtils {
    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = items.asList()

    @JvmStatic
    fun <T> listOfOne(item: T): List<T> = kotlin.collections.listOf(item)
}
