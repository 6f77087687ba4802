/*
 * Runs the same list and lookup checks on both revision types and submission types through their
 * HAL endpoints.
 */
package org.pelvizo.research.grants.proposal

import org.hamcrest.Matchers.contains
import org.hamcrest.Matchers.endsWith
import org.junit.jupiter.params.ParameterizedTest
import org.junit.jupiter.params.provider.ValueSource
import org.pelvizo.research.grants.GrantsApplicationTest
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.test.web.servlet.MockMvc
import org.springframework.test.web.servlet.get

class ProposalTypesTest : GrantsApplicationTest() {
    @Autowired
    lateinit var mockMvc: MockMvc

    @ParameterizedTest
    @ValueSource(strings = ["revision-types", "submission-types"])
    fun `lists all types, or those with the active flag asked for`(path: String) {
        // Matches items under any embedded collection name; $list is interpolated, while the
        // escaped $ stays literal.
        val list = "\$._embedded.*[*]"
        mockMvc.get("/api/v1/$path").andExpect {
            status { isOk() }
            // Expects three types in this order with the third inactive; contains fails on any
            // extra or reordered item.
            jsonPath("$list.active") { value(contains(true, true, false)) }
            jsonPath("\$._links.self.href") { value(endsWith("/api/v1/$path")) }
        }
        mockMvc.get("/api/v1/$path?active=false").andExpect {
            jsonPath("$list.active") { value(contains(false)) }
            // The self link keeps the query, so the filter shows in the response.
            jsonPath("\$._links.self.href") { value(endsWith("/api/v1/$path?active=false")) }
        }
        mockMvc.get("/api/v1/$path?active=true").andExpect {
            jsonPath("$list.active") { value(contains(true, true)) }
        }
    }

    @ParameterizedTest
    @ValueSource(strings = ["revision-types", "submission-types"])
    fun `gives one type with its self link, 404 for an unknown id`(path: String) {
        mockMvc.get("/api/v1/$path/3").andExpect {
            status { isOk() }
            jsonPath("\$.id") { value(3) }
            // Type 3 is expected to be the inactive one in both lists.
            jsonPath("\$.active") { value(false) }
            jsonPath("\$._links.self.href") { value(endsWith("/api/v1/$path/3")) }
        }
        // An id past the expected ones must give 404.
        mockMvc.get("/api/v1/$path/99").andExpect { status { isNotFound() } }
    }
}
