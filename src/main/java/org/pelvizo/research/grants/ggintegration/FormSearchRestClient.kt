package org.pelvizo.research.grants.ggintegration

import java.net.URI

import org.apache.logging.log4j.kotlin.Logging
import org.springframework.web.client.RestClient
import org.springframework.web.client.RestClientException

/**
 * The Grants.gov forms search. A failed call or an unknown form set gives null.
 */
class FormSearchRestClient(
    private val baseUrl: String,
    restClientBuilder: RestClient.Builder
): Logging {
    /**
     * baseUrl is kept as a field as well, because resolve() needs it outside any request.
     */
    private val restClient = restClientBuilder.baseUrl(baseUrl).build()

    fun search(params: GgFormSearchParams): GgFormSearchResults? =
        try {
            // The enum's name fills the template variable and is URI-encoded, e.g.
            // formSet=PHS_FORMS.
            restClient.get().uri("/forms/search?formSet={formSet}", params.formSet)
                .retrieve().body(GgFormSearchResults::class.java)
        } catch (e: RestClientException) {
            logger.warn { "Form search for ${params.formSet} failed: ${e.message}" }
            null
        }

    /**
     * Resolves a link that the search gives relative to the base URL into an absolute one.
     */
    fun resolve(link: String?): String? = link?.let { URI(baseUrl).resolve(it).toString() }
}
