package sorting

import adconfig.AdSource

/** The higher priority first. */
class PriorityComparator<T : AdSource> : Comparator<T> {
    override fun compare(a: T, b: T) = b.priority.compareTo(a.priority)
}
