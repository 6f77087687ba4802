/*
 * Stateless function that returns a package's schemaURL as a java.net.URL, or null when it is
 * absent.
 */
package org.pelvizo.research.grants.opportunity.internal.service

import java.net.URL

import org.pelvizo.research.grants.opportunity.OpportunityPackageDetails

internal object OpportunityPackageDetailsSchemaUrl : (OpportunityPackageDetails) -> URL? {
    override fun invoke(details: OpportunityPackageDetails): URL? = details.schemaURL
}
