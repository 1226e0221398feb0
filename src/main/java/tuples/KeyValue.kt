package tuples

class KeyValue<K, V>(@JvmField val key: K, @JvmField val value: V)
