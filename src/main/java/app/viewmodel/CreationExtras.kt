package app.viewmodel

/**
 * The internal constructor keeps subclasses inside this module, and all of them share the extras
 * map that MutableCreationExtras copies from.
 */
abstract class CreationExtras internal constructor() {
    internal val extras: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * Contains a key and its type. Represents accessor object for storing values
     * inside [MutableCreationExtras] or extracting elements in [CreationExtras].
     */
    interface Key<T>

    /**
     * Returns element with type [T] associated with given [key], or null if such element was not
     * found
     *
     * @param key the key of the element to return
     * @return the element, or null, if it is not in the container.
     */
    abstract operator fun <T> get(key: Key<T>): T?

    /**
     * An empty implementation of [CreationExtras].
     */
    internal object Empty : CreationExtras() {
        // Returns null for every key, since this instance never holds values.
        override fun <T> get(key: Key<T>): T? = null
    }
}
