package org.pelvizo.research.grants.opportunity

/**
 * How available an outside source was for one package.
 */
enum class DataAvailability {
    AVAILABLE,
    /**
     * NOT_FOUND means the call returned null; UNAVAILABLE means the call threw.
     */
    NOT_FOUND,
    UNAVAILABLE
}
