package org.pelvizo.research.grants.opportunity.internal.service

import gov.grants.apply.system.applicantcommonelements_v1.OpportunityDetails

import org.pelvizo.research.grants.opportunity.internal.client.ApplicationWebServicesClient

/**
 * Fetches the Grants.gov opportunity details of one package by its package id. It may be null.
 */
internal class ApplicationWebServicesOpportunityDetails(
    private val client: ApplicationWebServicesClient,
) : (String) -> OpportunityDetails? {
    /**
     * Client exceptions pass through; fetchData turns them into UNAVAILABLE, and a null result
     * into NOT_FOUND.
     */
    override fun invoke(packageId: String): OpportunityDetails? = client.getOpportunityDetails(packageId)
}
