/*
 * Calls GET /opportunities/{number}/packages relative to the configured base URL and decodes the
 * JSON list. Any RestClientException, including the error statuses that retrieve raises, is logged
 * and turns into null.
 */
package org.pelvizo.research.grants.ggintegration

import org.apache.logging.log4j.kotlin.Logging
import org.springframework.web.client.RestClient
import org.springframework.web.client.RestClientException
import org.springframework.web.client.body

/**
 * Fetches the packages of a Grants.gov funding opportunity. A failed call or an unknown
 * opportunity gives null.
 */
class OpportunityPackagesRestClient(
    baseUrl: String,
    restClientBuilder: RestClient.Builder
): Logging {
    private val restClient = restClientBuilder.baseUrl(baseUrl).build()

    fun getPackages(opportunityNumber: String): List<GgOpportunityPackageDetails>? =
        try {
            restClient.get().uri("/opportunities/{number}/packages", opportunityNumber)
                .retrieve().body<List<GgOpportunityPackageDetails>>()
        } catch (e: RestClientException) {
            logger.warn { "Packages of opportunity $opportunityNumber not fetched: ${e.message}" }
            // The package details service treats this null as an empty package list.
            null
        }
}
