/*
 * Stateless predicate that returns a NihDetails' projectPeriodExcepLT5Y flag, with one shared
 * instance serving all callers.
 */
package org.pelvizo.research.grants.opportunity.internal.service

import org.pelvizo.research.grants.opportunity.NihDetails

internal object NihDetailsProjectPeriodExcepLT5Y : (NihDetails) -> Boolean {
    override fun invoke(details: NihDetails): Boolean = details.projectPeriodExcepLT5Y
}
