package org.pelvizo.research.grants.opportunity.internal.service

import org.pelvizo.research.grants.opportunity.NihDetails

/**
 * Reads the pageLimitException Boolean from NIH details.
 */
internal object OpportunityPackageDetailsServiceImplToNihDetailsClosure10 : (NihDetails) -> Boolean {
    override fun invoke(details: NihDetails): Boolean = details.pageLimitException
}
