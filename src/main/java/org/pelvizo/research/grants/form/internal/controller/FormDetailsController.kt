/*
 * Serves form details over HTTP GET, looked up either by numeric id or by name and version. Both
 * endpoints pass the lookup to FormDetailsService and answer 404 when it returns null.
 */
package org.pelvizo.research.grants.form.internal.controller

import org.apache.logging.log4j.kotlin.Logging
import org.pelvizo.research.grants.form.FormDetails
import org.pelvizo.research.grants.form.FormDetailsService
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RequestParam
import org.springframework.web.bind.annotation.RestController

@RestController
@RequestMapping("/api/v1/forms/details")
class FormDetailsController(
    private val formDetailsService: FormDetailsService
): Logging {

    /**
     * The path pattern accepts digits only, so a request like /abc never reaches this method, and
     * a digit string too large for Int fails conversion before the method runs.
     */
    @GetMapping(value = ["/{id:\\d+}"], produces = ["application/hal+json"])
    fun details(@PathVariable(name = "id", required = true) id: Int): ResponseEntity<FormDetails> =
        formDetailsService.getFormDetails(id)?.let { ResponseEntity.ok(it) } ?: ResponseEntity.notFound().build()

    /**
     * Both parameters are required by default, so a request missing either one is rejected before
     * this method runs.
     */
    @GetMapping(value = ["/"], produces = ["application/hal+json"])
    fun detailsByNameAndVersion(
        @RequestParam(name = "name") name: String,
        @RequestParam(name = "version") version: String
    ): ResponseEntity<FormDetails> =
        when {
            // A blank value, such as name=" ", gets 404 without calling the service at all.
            name.isBlank() || version.isBlank() ->
                ResponseEntity.notFound().build()
            else ->
                formDetailsService.getFormDetails(name, version)?.let { ResponseEntity.ok(it) } ?: ResponseEntity.notFound().build()
        }
}
