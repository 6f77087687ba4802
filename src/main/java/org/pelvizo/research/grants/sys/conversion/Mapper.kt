package org.pelvizo.research.grants.sys.conversion

/**
 * Maps one source value to its target type.
 */
interface Mapper<S, T> {
    /**
     * Called once per source element, e.g. once for each family in a form's list.
     */
    fun map(source: S): T
}
