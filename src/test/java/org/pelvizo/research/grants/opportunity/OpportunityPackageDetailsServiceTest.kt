/*
 * Checks the package details service end to end against the file and server data, along with its
 * failure paths.
 */
package org.pelvizo.research.grants.opportunity

import java.net.URL

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.pelvizo.research.grants.GrantsApplicationTest
import org.pelvizo.research.grants.opportunity.internal.service.OpportunityPackageDetailsServiceImpl
import org.pelvizo.research.grants.sys.conversion.SafeConversionService
import org.springframework.beans.factory.annotation.Autowired

class OpportunityPackageDetailsServiceTest : GrantsApplicationTest() {
    @Autowired
    lateinit var service: OpportunityPackageDetailsService

    @Autowired
    lateinit var safeConversionService: SafeConversionService

    @Test
    fun `gathers each package of an opportunity, none for an unknown one`() {
        // Destructuring needs at least two packages, and the also block checks that there are
        // exactly two.
        val (first, second) = service.getPackageDetails("PA-25-100").also { assertEquals(2, it.size) }

        assertEquals(URL("https://apply.example.org/instructions/PKG00100001.pdf"), first.instructionsUrl)
        assertEquals(URL("https://apply.example.org/schemas/PKG00100001.xsd"), first.schemaURL)
        assertEquals(listOf(Form("SF424_4_0", "4.0", true), Form("RR_Budget", "3.0", false)), first.forms)
        // NihDetails is compared by position, in its declared field order from directPhaseII to
        // diversity.
        assertEquals(NihDetails(false, true, false, true, false, true, true), first.nihDetails)
        assertEquals(mapOf("Grants.gov S2S" to DataAvailability.AVAILABLE, "NIH" to DataAvailability.AVAILABLE), first.dataAvailability)

        assertEquals(URL("https://apply.example.org/schemas/PKG00100002.xsd"), second.schemaURL)
        assertNull(second.nihDetails)
        // With no NIH entry, the second package gets NOT_FOUND and a null nihDetails, while S2S
        // still supplies its schema.
        assertEquals(mapOf("Grants.gov S2S" to DataAvailability.AVAILABLE, "NIH" to DataAvailability.NOT_FOUND), second.dataAvailability)

        assertEquals(emptyList<OpportunityPackageDetails>(), service.getPackageDetails("PA-00-000"))
    }

    @Test
    fun `a failing source is unavailable and an unconvertible value is null, without an exception`() {
        // The cast reaches the internal fetchData; the fetch throws, which gives UNAVAILABLE with
        // null data.
        val failing = (service as OpportunityPackageDetailsServiceImpl).fetchData("PKG00100001", { "NIH" }) { error("down") }
        assertEquals(Pair(Pair("NIH", DataAvailability.UNAVAILABLE), null), failing)

        // "not a url" has no scheme, so converting it to URL fails.
        assertNull(safeConversionService.convert("not a url", URL::class.java))
        // Form::active only fixes the target type as Boolean. "X" is none of Y, N, true or false,
        // so the conversion fails and gives null.
        assertNull(safeConversionService.convert({ "X" }, Form::active))
    }
}
