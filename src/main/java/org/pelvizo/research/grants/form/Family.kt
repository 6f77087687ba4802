/*
 * Names one form family as the form details report it.
 */
package org.pelvizo.research.grants.form

data class Family(val name: String)
