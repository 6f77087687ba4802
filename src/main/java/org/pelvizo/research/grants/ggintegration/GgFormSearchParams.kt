/*
 * Search parameters; each search takes a single form set.
 */
package org.pelvizo.research.grants.ggintegration

data class GgFormSearchParams(val formSet: GgFormSet)
