/*
 * Wires the form-details feature as Spring beans in a chain. The single-family mapper feeds the
 * families mapper, which also takes the search client and the conversion service. That mapper goes
 * into the service, and the service goes into the controller. Spring resolves each factory
 * method's parameters from the other beans by type.
 */
package org.pelvizo.research.grants.form.internal.config

import org.pelvizo.research.grants.form.Family
import org.pelvizo.research.grants.form.FormDetails
import org.pelvizo.research.grants.form.FormDetailsService
import org.pelvizo.research.grants.form.internal.controller.FormDetailsController
import org.pelvizo.research.grants.form.internal.mapper.GgFormFamiliesMapper
import org.pelvizo.research.grants.form.internal.mapper.GgFormFamilyMapper
import org.pelvizo.research.grants.form.internal.service.FormDetailsServiceImpl
import org.pelvizo.research.grants.ggintegration.FormSearchRestClient
import org.pelvizo.research.grants.ggintegration.GgForm
import org.pelvizo.research.grants.ggintegration.GgFormFamily
import org.pelvizo.research.grants.sys.conversion.Mapper
import org.pelvizo.research.grants.sys.conversion.SafeConversionService
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration

/**
 * The controller is built here as a bean, so its request mappings are registered through this
 * configuration.
 */
@Configuration
class FormDetailsConfiguration {
    @Bean
    fun ggFormFamilyMapper(): Mapper<GgFormFamily, Family> = GgFormFamilyMapper()

    /**
     * Spring tells the two Mapper beans apart by their generic type arguments, so the third
     * parameter receives the bean from ggFormFamilyMapper.
     */
    @Bean
    fun ggFormFamiliesMapper(
        formSearchRestClient: FormSearchRestClient,
        safeConversionService: SafeConversionService,
        ggFormFamilyMapper: Mapper<GgFormFamily, Family>
    ): Mapper<Pair<GgForm, List<GgFormFamily>>, FormDetails> =
        GgFormFamiliesMapper(formSearchRestClient, safeConversionService, ggFormFamilyMapper)

    /**
     * This mapper turns one form plus every family containing it into the FormDetails that the
     * service returns.
     */
    @Bean
    fun formDetailsService(
        formSearchRestClient: FormSearchRestClient,
        ggFormFamiliesMapper: Mapper<Pair<GgForm, List<GgFormFamily>>, FormDetails>
    ): FormDetailsService = FormDetailsServiceImpl(formSearchRestClient, ggFormFamiliesMapper)

    /**
     * The controller needs only the FormDetailsService interface, so any bean of that type could
     * be supplied here.
     */
    @Bean
    fun formDetailsController(formDetailsService: FormDetailsService): FormDetailsController =
        FormDetailsController(formDetailsService)
}
