/*
 * A form in a package; its active flag arrives as an integer.
 */
package org.pelvizo.research.grants.ggintegration

data class GgPackageForm(val name: String, val version: String, val active: Int)
