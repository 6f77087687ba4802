/*
 * Stateless predicate that returns a NihDetails' projectCostException flag, with one shared
 * instance serving all callers.
 */
package org.pelvizo.research.grants.opportunity.internal.service

import org.pelvizo.research.grants.opportunity.NihDetails

internal object NihDetailsProjectCostException : (NihDetails) -> Boolean {
    override fun invoke(details: NihDetails): Boolean = details.projectCostException
}
