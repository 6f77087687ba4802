/*
 * Stateless predicate that returns a NihDetails' aidsRelated flag, with one shared instance
 * serving all callers.
 */
package org.pelvizo.research.grants.opportunity.internal.service

import org.pelvizo.research.grants.opportunity.NihDetails

internal object NihDetailsAidsRelated : (NihDetails) -> Boolean {
    override fun invoke(details: NihDetails): Boolean = details.aidsRelated
}
