// Stand-in for the Grants.gov S2S applicant web services (SOAP), which can't be had here: looks the package up under "s2s" in the data file.
package org.pelvizo.research.grants.opportunity.internal.client

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

import java.io.File

import gov.grants.apply.system.applicantcommonelements_v1.OpportunityDetails

class ApplicationWebServicesStandIn(private val dataFile: String) : ApplicationWebServicesClient {
    override fun getOpportunityDetails(packageId: String): OpportunityDetails? =
        jacksonObjectMapper().run {
            readTree(File(dataFile)).path("s2s").get(packageId)?.let { treeToValue(it, OpportunityDetails::class.java) }
        }
}
