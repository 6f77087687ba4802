package org.pelvizo.research.grants.opportunity.internal.service

import org.pelvizo.research.grants.opportunity.internal.client.SubmissionAgencyDataServiceClient

/**
 * Gives the label of the source of the NIH funding opportunity data.
 */
internal class SubmissionAgencyDataServiceLabel(
    private val client: SubmissionAgencyDataServiceClient,
) : () -> String {
    override fun invoke(): String = client.label
}
