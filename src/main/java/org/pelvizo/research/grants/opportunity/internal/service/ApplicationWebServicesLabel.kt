package org.pelvizo.research.grants.opportunity.internal.service

import org.pelvizo.research.grants.opportunity.internal.client.ApplicationWebServicesClient

/**
 * Gives the label of the source of the Grants.gov opportunity details.
 */
internal class ApplicationWebServicesLabel(
    private val client: ApplicationWebServicesClient,
) : () -> String {
    /**
     * Gives the interface default unless the client overrides label.
     */
    override fun invoke(): String = client.label
}
