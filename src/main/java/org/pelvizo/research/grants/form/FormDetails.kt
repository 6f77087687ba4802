/*
 * A form's id, name, version, absolute schema URL and the families that list it.
 */
package org.pelvizo.research.grants.form

import java.net.URL

data class FormDetails(
    val id: String,
    val name: String,
    val version: String,
    val schemaUrl: URL?,
    val families: List<Family>
)
