/*
 * One package's combined data; dataAvailability maps each source label to how its fetch went.
 */
package org.pelvizo.research.grants.opportunity

import java.net.URL

data class OpportunityPackageDetails(
    val packageId: String,
    val instructionsUrl: URL?,
    val schemaURL: URL?,
    val forms: List<Form>,
    val nihDetails: NihDetails?,
    val dataAvailability: Map<String, DataAvailability>
)
