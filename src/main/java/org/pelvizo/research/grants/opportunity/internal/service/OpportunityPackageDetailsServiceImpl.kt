/*
 * Assembles one OpportunityPackageDetails for each Grants.gov package of an opportunity. The
 * package list comes from the REST client. For each package the S2S and NIH lookups run side by
 * side on the IO dispatcher, and each yields the shape that fetchData builds: a label and
 * availability pair plus nullable data. toOpportunityPackage then merges the package with both
 * results. Every value conversion goes through SafeConversionService, so a bad value ends as null,
 * false or an absent URL instead of an exception.
 */
package org.pelvizo.research.grants.opportunity.internal.service

import gov.grants.apply.system.applicantcommonelements_v1.OpportunityDetails
import gov.nih.era.sads.types.FOAInfoType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.ggintegration.GgOpportunityPackageDetails
import org.pelvizo.research.grants.ggintegration.GgPackageForm
import org.pelvizo.research.grants.ggintegration.OpportunityPackagesRestClient
import org.pelvizo.research.grants.opportunity.DataAvailability
import org.pelvizo.research.grants.opportunity.Form
import org.pelvizo.research.grants.opportunity.NihDetails
import org.pelvizo.research.grants.opportunity.OpportunityPackageDetails
import org.pelvizo.research.grants.opportunity.OpportunityPackageDetailsService
import org.pelvizo.research.grants.opportunity.internal.client.ApplicationWebServicesClient
import org.pelvizo.research.grants.opportunity.internal.client.SubmissionAgencyDataServiceClient
import org.pelvizo.research.grants.sys.conversion.SafeConversionService

/**
 * The two clients are internal rather than private, so other code in this module can reach them
 * through the service.
 */
class OpportunityPackageDetailsServiceImpl(
    private val opportunityPackagesRestClient: OpportunityPackagesRestClient,
    internal val applicationWebServicesClient: ApplicationWebServicesClient,
    internal val submissionAgencyDataServiceClient: SubmissionAgencyDataServiceClient,
    private val safeConversionService: SafeConversionService
): OpportunityPackageDetailsService, Logging {

    /**
     * The S2S and NIH data of each package are fetched concurrently.
     */
    override fun getPackageDetails(opportunityNumber: String): List<OpportunityPackageDetails> =
        (opportunityPackagesRestClient.getPackages(opportunityNumber) ?: emptyList()).map { packageDetails ->
            runBlocking {
                // Both fetches start before either is awaited, so a package takes about as long as
                // its slower source. runBlocking makes each package wait for both fetches, and
                // packages are handled one after another in list order.
                val opportunityDetails = async(Dispatchers.IO, block = FetchOpportunityDetails(this@OpportunityPackageDetailsServiceImpl, packageDetails))
                val nihOpportunityDetails = async(Dispatchers.IO, block = FetchNihOpportunityDetails(this@OpportunityPackageDetailsServiceImpl, packageDetails))
                toOpportunityPackage(packageDetails, opportunityDetails.await(), nihOpportunityDetails.await())
            }
        }

    /**
     * Pairs the source's label and availability with the data: NOT_FOUND when there is none,
     * UNAVAILABLE when the fetch fails.
     */
    internal fun <T> fetchData(
        packageId: String,
        label: () -> String,
        fetch: (String) -> T?
    ): Pair<Pair<String, DataAvailability>, T?> =
        try {
            // Null data counts as NOT_FOUND and anything else as AVAILABLE; for example, a fetch
            // returning null for the NIH source gives (("NIH", NOT_FOUND), null).
            fetch(packageId).let { Pair(Pair(label(), if (it == null) DataAvailability.NOT_FOUND else DataAvailability.AVAILABLE), it) }
        } catch (e: Exception) {
            // Any Exception is caught and logged with its stack trace, not only client ones, so
            // one source's exception doesn't fail the request.
            logger.warn(e) { "${label()} unavailable for package $packageId" }
            Pair(Pair(label(), DataAvailability.UNAVAILABLE), null)
        }

    /**
     * dataAvailability takes both label pairs. With the default labels it has two keys; equal
     * labels would leave a single entry, with the NIH pair winning.
     */
    private fun toOpportunityPackage(
        packageDetails: GgOpportunityPackageDetails,
        opportunityDetails: Pair<Pair<String, DataAvailability>, OpportunityDetails?>,
        nihOpportunityDetails: Pair<Pair<String, DataAvailability>, FOAInfoType?>
    ): OpportunityPackageDetails =
        OpportunityPackageDetails(
            packageId = packageDetails.packageId,
            instructionsUrl = safeConversionService.convert(
                GgOpportunityPackageDetailsInstructionsUrl(packageDetails),
                OpportunityPackageDetailsInstructionsUrl
            ),
            schemaURL = opportunityDetails.second?.let {
                // The schema URL comes only from the S2S details, so it is null whenever that
                // source is NOT_FOUND or UNAVAILABLE.
                safeConversionService.convert(
                    OpportunityDetailsSchemaUrl(it),
                    OpportunityPackageDetailsSchemaUrl
                )
            },
            forms = packageDetails.forms.map { toForm(it) },
            nihDetails = nihOpportunityDetails.second?.let { toNihDetails(it) },
            dataAvailability = mapOf(opportunityDetails.first, nihOpportunityDetails.first)
        )

    /**
     * A null or unconvertible active flag counts as inactive.
     */
    private fun toForm(form: GgPackageForm): Form =
        Form(
            name = form.name,
            version = form.version,
            active = safeConversionService.convert(
                GgPackageFormActive(form),
                FormActive
            ) ?: false
        )

    /**
     * Each flag falls back to false when it is missing or can't be converted. For string flags,
     * SafeConversionService accepts only Y, N, true and false exactly, so "y" or "X" end as false.
     */
    private fun toNihDetails(foaInfo: FOAInfoType): NihDetails =
        NihDetails(
            directPhaseII = safeConversionService.convert(
                FoaInfoDirectPhaseII(foaInfo),
                NihDetailsDirectPhaseII
            ) ?: false,
            aidsRelated = safeConversionService.convert(
                FoaInfoAidsRelatedCode(foaInfo),
                NihDetailsAidsRelated
            ) ?: false,
            projectPeriodException = safeConversionService.convert(
                FoaInfoProjectPeriodExceptionFlag(foaInfo),
                NihDetailsProjectPeriodException
            ) ?: false,
            projectCostException = safeConversionService.convert(
                FoaInfoProjectCostExceptionFlag(foaInfo),
                NihDetailsProjectCostException
            ) ?: false,
            pageLimitException = safeConversionService.convert(
                FoaInfoPageLimitExceptionFlag(foaInfo),
                NihDetailsPageLimitException
            ) ?: false,
            projectPeriodExcepLT5Y = safeConversionService.convert(
                FoaInfoProjectPeriodExcepLT5YFlag(foaInfo),
                NihDetailsProjectPeriodExcepLT5Y
            ) ?: false,
            diversity = safeConversionService.convert(
                FoaInfoDiversityFlag(foaInfo),
                NihDetailsDiversity
            ) ?: false
        )
}
