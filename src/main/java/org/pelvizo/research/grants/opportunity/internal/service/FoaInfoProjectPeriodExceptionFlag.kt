/*
 * Invoking it reads the wrapped FOAInfoType's projectPeriodExceptionFlag, and set writes into that
 * same object, null included, so other holders see it.
 */
package org.pelvizo.research.grants.opportunity.internal.service

import gov.nih.era.sads.types.FOAInfoType

internal class FoaInfoProjectPeriodExceptionFlag(
    private val receiver: FOAInfoType,
) : () -> String? {
    override fun invoke(): String? = receiver.projectPeriodExceptionFlag

    fun set(value: String?) {
        receiver.projectPeriodExceptionFlag = value
    }
}
