/*
 * The form search response body: the families it returned.
 */
package org.pelvizo.research.grants.ggintegration

data class GgFormSearchResults(val families: List<GgFormFamily>)
