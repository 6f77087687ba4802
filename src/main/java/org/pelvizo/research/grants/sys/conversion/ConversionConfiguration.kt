/*
 * Registers the one SafeConversionService bean, which the services and the tests get injected.
 */
package org.pelvizo.research.grants.sys.conversion

import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration

@Configuration
class ConversionConfiguration {
    @Bean
    fun safeConversionService(): SafeConversionService = SafeConversionService()
}
