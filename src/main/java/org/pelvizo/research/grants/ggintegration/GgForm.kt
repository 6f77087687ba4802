package org.pelvizo.research.grants.ggintegration

/**
 * A form as the search lists it; its schema link may be relative to the search's base URL.
 */
data class GgForm(val id: String, val name: String, val version: String, val schemaLink: String?)
