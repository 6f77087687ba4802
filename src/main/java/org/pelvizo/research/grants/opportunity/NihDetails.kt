/*
 * NIH flags of one package; each is false when missing or unconvertible.
 */
package org.pelvizo.research.grants.opportunity

data class NihDetails(
    val directPhaseII: Boolean,
    val aidsRelated: Boolean,
    val projectPeriodException: Boolean,
    val projectCostException: Boolean,
    val pageLimitException: Boolean,
    val projectPeriodExcepLT5Y: Boolean,
    val diversity: Boolean
)
