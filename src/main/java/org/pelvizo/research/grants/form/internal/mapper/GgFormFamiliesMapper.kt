/*
 * Builds FormDetails from a searched form and the families that list it. Id, name and version copy
 * straight across, the schema link becomes an absolute URL, and each family goes through the
 * injected family mapper in list order.
 */
package org.pelvizo.research.grants.form.internal.mapper

import java.net.URL

import org.pelvizo.research.grants.form.Family
import org.pelvizo.research.grants.form.FormDetails
import org.pelvizo.research.grants.ggintegration.FormSearchRestClient
import org.pelvizo.research.grants.ggintegration.GgForm
import org.pelvizo.research.grants.ggintegration.GgFormFamily
import org.pelvizo.research.grants.sys.conversion.Mapper
import org.pelvizo.research.grants.sys.conversion.SafeConversionService

/**
 * Maps a form and the families that list it; the schema link becomes an absolute URL.
 */
class GgFormFamiliesMapper(
    private val formSearchRestClient: FormSearchRestClient,
    private val safeConversionService: SafeConversionService,
    private val ggFormFamilyMapper: Mapper<GgFormFamily, Family>
) : Mapper<Pair<GgForm, List<GgFormFamily>>, FormDetails> {

    override fun map(source: Pair<GgForm, List<GgFormFamily>>): FormDetails =
        FormDetails(
            id = source.first.id,
            name = source.first.name,
            version = source.first.version,
            schemaUrl = safeConversionService.convert(formSearchRestClient.resolve(source.first.schemaLink), URL::class.java),
            families = source.second.map { ggFormFamilyMapper.map(it) }
        )
}
