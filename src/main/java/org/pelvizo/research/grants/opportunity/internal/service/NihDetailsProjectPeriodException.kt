/*
 * Stateless predicate that returns a NihDetails' projectPeriodException flag, with one shared
 * instance serving all callers.
 */
package org.pelvizo.research.grants.opportunity.internal.service

import org.pelvizo.research.grants.opportunity.NihDetails

internal object NihDetailsProjectPeriodException : (NihDetails) -> Boolean {
    override fun invoke(details: NihDetails): Boolean = details.projectPeriodException
}
