/*
 * Stateless predicate that returns a NihDetails' diversity flag, with one shared instance serving
 * all callers.
 */
package org.pelvizo.research.grants.opportunity.internal.service

import org.pelvizo.research.grants.opportunity.NihDetails

internal object NihDetailsDiversity : (NihDetails) -> Boolean {
    override fun invoke(details: NihDetails): Boolean = details.diversity
}
