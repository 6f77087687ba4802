/*
 * Exercises the form details endpoints through MockMvc against the Python server's data, asking
 * for HAL JSON.
 */
package org.pelvizo.research.grants.form

import org.hamcrest.Matchers.contains
import org.hamcrest.Matchers.matchesPattern
import org.junit.jupiter.api.Test
import org.pelvizo.research.grants.GrantsApplicationTest
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.hateoas.MediaTypes.HAL_JSON
import org.springframework.test.web.servlet.MockMvc
import org.springframework.test.web.servlet.get

/**
 * The stand-in's data lacks one form set; the lookups go on through the others.
 */
class FormDetailsTest : GrantsApplicationTest() {
    @Autowired
    lateinit var mockMvc: MockMvc

    @Test
    fun `finds a form by id with every family that lists it, 404 for an unknown id`() {
        // The backslash before $ stops Kotlin string templating, so JsonPath gets a literal $.
        mockMvc.get("/api/v1/forms/details/2003") { accept = HAL_JSON }.andExpect {
            status { isOk() }
            jsonPath("\$.name") { value("RR_KeyPersonExpanded") }
            // The port changes from run to run, so only the shape is matched; the path shows the
            // relative schema link resolved against the server's base URL.
            jsonPath("\$.schemaUrl") { value(matchesPattern("http://localhost:\\d+/schemas/RR_KeyPersonExpanded_4_0-V4.0.xsd")) }
            // contains checks the whole list in order, so a third family or a swapped order fails
            // the test.
            jsonPath("\$.families[*].name") { value(contains("Research & Related", "Senior/Key Person")) }
        }
        mockMvc.get("/api/v1/forms/details/9999") { accept = HAL_JSON }.andExpect { status { isNotFound() } }
    }

    @Test
    fun `finds a form by name and version, 404 for a blank version`() {
        mockMvc.get("/api/v1/forms/details/?name=RR_Budget&version=3.0") { accept = HAL_JSON }.andExpect {
            status { isOk() }
            jsonPath("\$.id") { value("2001") }
            jsonPath("\$.families[*].name") { value(contains("Research & Related")) }
        }
        // A version of one space is treated as blank and is expected to give 404.
        mockMvc.get("/api/v1/forms/details/?name=RR_Budget&version= ") { accept = HAL_JSON }.andExpect { status { isNotFound() } }
    }
}
