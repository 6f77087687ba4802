/*
 * Stateless predicate that returns a NihDetails' directPhaseII flag, with one shared instance
 * serving all callers.
 */
package org.pelvizo.research.grants.opportunity.internal.service

import org.pelvizo.research.grants.opportunity.NihDetails

internal object NihDetailsDirectPhaseII : (NihDetails) -> Boolean {
    override fun invoke(details: NihDetails): Boolean = details.directPhaseII
}
