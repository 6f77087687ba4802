/*
 * Stateless function that returns a package's instructionsUrl as a java.net.URL, or null when the
 * package has none.
 */
package org.pelvizo.research.grants.opportunity.internal.service

import java.net.URL

import org.pelvizo.research.grants.opportunity.OpportunityPackageDetails

internal object OpportunityPackageDetailsInstructionsUrl : (OpportunityPackageDetails) -> URL? {
    override fun invoke(details: OpportunityPackageDetails): URL? = details.instructionsUrl
}
