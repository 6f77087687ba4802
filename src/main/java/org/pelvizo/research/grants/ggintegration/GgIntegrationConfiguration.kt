/*
 * Registers the two Grants.gov REST clients as beans, each built from the grants-gov.base-url
 * setting and a RestClient.Builder.
 */
package org.pelvizo.research.grants.ggintegration

import org.springframework.beans.factory.annotation.Value
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.web.client.RestClient

@Configuration
class GgIntegrationConfiguration {
    /**
     * The placeholder has no default, so a missing grants-gov.base-url setting fails startup.
     */
    @Bean
    fun formSearchRestClient(
        @Value("\${grants-gov.base-url}") baseUrl: String,
        restClientBuilder: RestClient.Builder
    ): FormSearchRestClient = FormSearchRestClient(baseUrl, restClientBuilder)

    @Bean
    fun opportunityPackagesRestClient(
        @Value("\${grants-gov.base-url}") baseUrl: String,
        restClientBuilder: RestClient.Builder
    ): OpportunityPackagesRestClient = OpportunityPackagesRestClient(baseUrl, restClientBuilder)
}
