/*
 * Wraps one package fetch as a suspend function value that a caller can run later in any coroutine
 * scope. Invoking it passes the package id to the service's fetchData, along with a label reader
 * and an opportunity details reader that share the service's application web services client.
 */
package org.pelvizo.research.grants.opportunity.internal.service

import gov.grants.apply.system.applicantcommonelements_v1.OpportunityDetails

import kotlinx.coroutines.CoroutineScope

import org.pelvizo.research.grants.ggintegration.GgOpportunityPackageDetails
import org.pelvizo.research.grants.opportunity.DataAvailability

internal class FetchOpportunityDetails(
    private val service: OpportunityPackageDetailsServiceImpl,
    private val packageDetails: GgOpportunityPackageDetails,
) : suspend (CoroutineScope) -> Pair<Pair<String, DataAvailability>, OpportunityDetails?> {

    /**
     * The suppression silences the IDE warning about blocking calls inside a suspend function, and
     * fetchData's nested pair comes back unchanged.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun invoke(scope: CoroutineScope): Pair<Pair<String, DataAvailability>, OpportunityDetails?> =
        service.fetchData(
            packageDetails.packageId,
            ApplicationWebServicesLabel(service.applicationWebServicesClient),
            ApplicationWebServicesOpportunityDetails(service.applicationWebServicesClient),
        )
}
