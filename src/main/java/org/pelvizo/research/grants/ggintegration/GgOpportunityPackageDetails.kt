/*
 * One package of an opportunity, as the packages endpoint returns it.
 */
package org.pelvizo.research.grants.ggintegration

data class GgOpportunityPackageDetails(val packageId: String, val instructionsURL: String?, val forms: List<GgPackageForm>)
