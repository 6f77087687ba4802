package org.pelvizo.research.grants.opportunity.internal.client

import gov.nih.era.sads.types.FOAInfoType

/**
 * The NIH submission agency data service.
 */
interface SubmissionAgencyDataServiceClient {
    /**
     * Must differ from the S2S label, or mapOf keeps only one entry.
     */
    val label: String
        get() = "NIH"

    fun getFoaInfo(packageId: String): FOAInfoType?
}
