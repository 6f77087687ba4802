/*
 * Finds a single form's details by searching every form set through the REST client. The results
 * are regrouped so that each form maps to all the families that list it. The first form accepted
 * by a predicate is then converted with the families mapper, and null means no form matched.
 */
package org.pelvizo.research.grants.form.internal.service

import org.pelvizo.research.grants.form.FormDetails
import org.pelvizo.research.grants.form.FormDetailsService
import org.pelvizo.research.grants.ggintegration.FormSearchRestClient
import org.pelvizo.research.grants.ggintegration.GgForm
import org.pelvizo.research.grants.ggintegration.GgFormFamily
import org.pelvizo.research.grants.ggintegration.GgFormSearchParams
import org.pelvizo.research.grants.ggintegration.GgFormSearchResults
import org.pelvizo.research.grants.ggintegration.GgFormSet
import org.pelvizo.research.grants.sys.conversion.Mapper

class FormDetailsServiceImpl(
    private val formSearchRestClient: FormSearchRestClient,
    private val ggFormFamiliesMapper: Mapper<Pair<GgForm, List<GgFormFamily>>, FormDetails>
): FormDetailsService {

    /**
     * The id is compared as text, so 42 matches a form id of "42" but not "042".
     */
    override fun getFormDetails(id: Int): FormDetails? = details { it.id == id.toString() }

    override fun getFormDetails(name: String, version: String): FormDetails? =
        details { it.name == name && it.version == version }

    // Searches every known form set and maps the first form matching the predicate together with its families.
    private fun details(predicate: (GgForm) -> Boolean): FormDetails? {
        // Each lookup runs a fresh search for every entry of GgFormSet.ALL_FORMS, and mapNotNull
        // drops any form set whose search returned null.
        val allForms = getDistinctFormsAndFamilies(
            GgFormSet.ALL_FORMS.mapNotNull {
                formSearchRestClient.search(
                    GgFormSearchParams(
                        formSet = it
                    )
                )
            }
        )

        // groupBy keeps insertion order, so the first match follows the order of the form sets,
        // then the families, then the forms.
        return allForms.entries.find { predicate(it.key) }?.let {
            ggFormFamiliesMapper.map(Pair(it.key, it.value))
        }
    }

    /**
     * Pairs each form with each family that contains it, then groups by form using GgForm's equals
     * and hashCode. For example, form A listed in families F1 and F2 becomes A mapped to [F1, F2].
     */
    private fun getDistinctFormsAndFamilies(results: List<GgFormSearchResults>): Map<GgForm, List<GgFormFamily>> =
        results.asSequence()
            .flatMap { it.families }
            .flatMap { family -> family.forms.asSequence().map { form -> Pair(form, family) } }
            .groupBy({ it.first }, { it.second })
}
