/*
 * Read-only getter that returns the wrapped package details' instructionsURL as a raw string,
 * possibly null, read again on every call.
 */
package org.pelvizo.research.grants.opportunity.internal.service

import org.pelvizo.research.grants.ggintegration.GgOpportunityPackageDetails

internal class GgOpportunityPackageDetailsInstructionsUrl(
    private val receiver: GgOpportunityPackageDetails,
) : () -> String? {
    override fun invoke(): String? = receiver.instructionsURL
}
