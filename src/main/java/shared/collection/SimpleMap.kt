package shared.collection

/** A plain mutable map (insertion order kept) for keyed registries. */
class SimpleMap<K, V> : LinkedHashMap<K, V>()
