/*
 * Wraps one NIH package fetch as a suspend function value that a caller can run later in any
 * coroutine scope. Invoking it passes the package id to the service's fetchData, along with a
 * label reader and an FOA info reader that share the service's submission agency data service
 * client.
 */
package org.pelvizo.research.grants.opportunity.internal.service

import gov.nih.era.sads.types.FOAInfoType

import kotlinx.coroutines.CoroutineScope

import org.pelvizo.research.grants.ggintegration.GgOpportunityPackageDetails
import org.pelvizo.research.grants.opportunity.DataAvailability

internal class FetchNihOpportunityDetails(
    private val service: OpportunityPackageDetailsServiceImpl,
    private val packageDetails: GgOpportunityPackageDetails,
) : suspend (CoroutineScope) -> Pair<Pair<String, DataAvailability>, FOAInfoType?> {

    /**
     * The suppression silences the IDE warning about blocking calls inside a suspend function, and
     * fetchData's nested pair comes back unchanged.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun invoke(scope: CoroutineScope): Pair<Pair<String, DataAvailability>, FOAInfoType?> =
        service.fetchData(
            packageDetails.packageId,
            SubmissionAgencyDataServiceLabel(service.submissionAgencyDataServiceClient),
            SubmissionAgencyDataServiceFoaInfo(service.submissionAgencyDataServiceClient),
        )
}
