package app.viewmodel

class MutableCreationExtras : CreationExtras {
    /**
     * Creates an empty extras collection, not storing any values.
     *
     * If you need initialized CreationExtras, construct it from existing [CreationExtras] and
     * use `set` function with [CreationExtras.Key] of the value you want to put in
     */
    constructor() : super()

    /**
     * Creates an extras collection containing data from [initialExtras]
     */
    constructor(initialExtras: CreationExtras) : super() {
        // Copies the entries when constructed, so later changes to either map do not show up in
        // the other. The stored values themselves are shared, not copied.
        extras.putAll(initialExtras.extras)
    }

    /**
     * Returns element with type [T] associated with given [key], or null if such element was not
     * found
     *
     * @param key the key of the element to return
     * @return the element, or null, if it is not in the container.
     */
    override fun <T> get(key: CreationExtras.Key<T>): T? {
        // The cast is unchecked because T is erased. A missing key and a value stored as null both
        // read back as null.
        @Suppress("UNCHECKED_CAST")
        return extras[key] as T?
    }

    /**
     * Associates the specified [value] with the given [key] in the container.
     *
     * @param key the key with which the specified value is to be associated
     * @param value an element to associate with the key
     */
    operator fun <T> set(key: CreationExtras.Key<T>, value: T) {
        // Replaces any earlier value for the same key. Key<T> ties the value's type to the key
        // only at compile time.
        extras[key] = value
    }
}
