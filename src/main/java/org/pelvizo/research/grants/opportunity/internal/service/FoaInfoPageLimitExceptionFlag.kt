/*
 * Invoking it reads the wrapped FOAInfoType's pageLimitExceptionFlag, and set writes into that
 * same object, null included, so other holders see it.
 */
package org.pelvizo.research.grants.opportunity.internal.service

import gov.nih.era.sads.types.FOAInfoType

internal class FoaInfoPageLimitExceptionFlag(
    private val receiver: FOAInfoType,
) : () -> String? {
    override fun invoke(): String? = receiver.pageLimitExceptionFlag

    fun set(value: String?) {
        receiver.pageLimitExceptionFlag = value
    }
}
