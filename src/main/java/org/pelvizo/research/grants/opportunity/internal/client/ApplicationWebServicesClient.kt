/*
 * Client for opportunity details by package id; its label defaults to "Grants.gov S2S" and keys
 * dataAvailability.
 */
package org.pelvizo.research.grants.opportunity.internal.client

import gov.grants.apply.system.applicantcommonelements_v1.OpportunityDetails

/**
 * The Grants.gov S2S applicant web services.
 */
interface ApplicationWebServicesClient {
    val label: String
        get() = "Grants.gov S2S"

    fun getOpportunityDetails(packageId: String): OpportunityDetails?
}
