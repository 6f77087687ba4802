// Stand-in for the NIH submission agency data service (SOAP), which can't be had here: looks the package up under "nih" in the data file.
package org.pelvizo.research.grants.opportunity.internal.client

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

import java.io.File

import gov.nih.era.sads.types.FOAInfoType

class SubmissionAgencyDataServiceStandIn(private val dataFile: String) : SubmissionAgencyDataServiceClient {
    override fun getFoaInfo(packageId: String): FOAInfoType? =
        jacksonObjectMapper().run {
            readTree(File(dataFile)).path("nih").get(packageId)?.let { treeToValue(it, FOAInfoType::class.java) }
        }
}
