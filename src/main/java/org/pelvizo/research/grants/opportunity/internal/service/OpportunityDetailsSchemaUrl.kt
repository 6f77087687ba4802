/*
 * Invoking it reads the wrapped OpportunityDetails' schemaURL string, and set writes a new value,
 * null included, into that same object.
 */
package org.pelvizo.research.grants.opportunity.internal.service

import gov.grants.apply.system.applicantcommonelements_v1.OpportunityDetails

internal class OpportunityDetailsSchemaUrl(
    private val receiver: OpportunityDetails,
) : () -> String? {
    override fun invoke(): String? = receiver.schemaURL

    fun set(value: String?) {
        receiver.schemaURL = value
    }
}
