/*
 * A form family from the search, with the forms it lists.
 */
package org.pelvizo.research.grants.ggintegration

data class GgFormFamily(val name: String, val forms: List<GgForm>)
