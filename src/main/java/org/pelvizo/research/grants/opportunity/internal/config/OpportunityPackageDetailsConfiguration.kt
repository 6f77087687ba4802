/*
 * Wires the package details service from four beans: the packages REST client, the two package-id
 * clients and SafeConversionService. Both package-id clients read the file that stubs.data-file
 * names.
 */
package org.pelvizo.research.grants.opportunity.internal.config

import org.pelvizo.research.grants.ggintegration.OpportunityPackagesRestClient
import org.pelvizo.research.grants.opportunity.OpportunityPackageDetailsService
import org.pelvizo.research.grants.opportunity.internal.client.ApplicationWebServicesClient
import org.pelvizo.research.grants.opportunity.internal.client.ApplicationWebServicesStandIn
import org.pelvizo.research.grants.opportunity.internal.client.SubmissionAgencyDataServiceClient
import org.pelvizo.research.grants.opportunity.internal.client.SubmissionAgencyDataServiceStandIn
import org.pelvizo.research.grants.opportunity.internal.service.OpportunityPackageDetailsServiceImpl
import org.pelvizo.research.grants.sys.conversion.SafeConversionService
import org.springframework.beans.factory.annotation.Value
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration

/**
 * The S2S and NIH clients are the stand-ins from stubs/, which read the data file that the
 * setting names.
 */
@Configuration
class OpportunityPackageDetailsConfiguration {
    /**
     * ApplicationWebServicesStandIn reads the file again on every call and looks under its "s2s"
     * object, keyed by package id. A missing key gives null, which the service reports as
     * NOT_FOUND.
     */
    @Bean
    fun applicationWebServicesClient(@Value("\${stubs.data-file}") dataFile: String): ApplicationWebServicesClient =
        ApplicationWebServicesStandIn(dataFile)

    /**
     * Does the same for the NIH data, under the file's "nih" object.
     */
    @Bean
    fun submissionAgencyDataServiceClient(@Value("\${stubs.data-file}") dataFile: String): SubmissionAgencyDataServiceClient =
        SubmissionAgencyDataServiceStandIn(dataFile)

    /**
     * Spring passes these beans by type, so a second bean of any of these types would make
     * injection ambiguous.
     */
    @Bean
    fun opportunityPackageDetailsService(
        opportunityPackagesRestClient: OpportunityPackagesRestClient,
        applicationWebServicesClient: ApplicationWebServicesClient,
        submissionAgencyDataServiceClient: SubmissionAgencyDataServiceClient,
        safeConversionService: SafeConversionService
    ): OpportunityPackageDetailsService = OpportunityPackageDetailsServiceImpl(
        opportunityPackagesRestClient, applicationWebServicesClient, submissionAgencyDataServiceClient, safeConversionService
    )
}
