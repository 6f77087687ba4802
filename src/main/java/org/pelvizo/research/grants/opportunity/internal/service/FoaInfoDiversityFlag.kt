/*
 * Invoking it reads the wrapped FOAInfoType's diversityFlag, and set writes into that same object,
 * null included.
 */
package org.pelvizo.research.grants.opportunity.internal.service

import gov.nih.era.sads.types.FOAInfoType

internal class FoaInfoDiversityFlag(
    private val receiver: FOAInfoType,
) : () -> String? {
    override fun invoke(): String? = receiver.diversityFlag

    fun set(value: String?) {
        receiver.diversityFlag = value
    }
}
