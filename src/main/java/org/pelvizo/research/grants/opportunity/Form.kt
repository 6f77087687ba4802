/*
 * A package form whose integer active flag has been turned into a Boolean.
 */
package org.pelvizo.research.grants.opportunity

data class Form(val name: String, val version: String, val active: Boolean)
