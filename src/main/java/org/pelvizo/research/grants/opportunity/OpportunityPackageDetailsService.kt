package org.pelvizo.research.grants.opportunity

/**
 * The implementation returns an empty list when the packages cannot be fetched.
 */
interface OpportunityPackageDetailsService {
    /**
     * One entry per Grants.gov package of the funding opportunity.
     */
    fun getPackageDetails(opportunityNumber: String): List<OpportunityPackageDetails>
}
