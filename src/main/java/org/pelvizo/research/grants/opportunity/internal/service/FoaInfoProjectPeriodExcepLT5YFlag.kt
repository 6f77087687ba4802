/*
 * Invoking it reads the wrapped FOAInfoType's projectPeriodExcepLT5YFlag, and set writes into that
 * same object, null included, so other holders see it.
 */
package org.pelvizo.research.grants.opportunity.internal.service

import gov.nih.era.sads.types.FOAInfoType

internal class FoaInfoProjectPeriodExcepLT5YFlag(
    private val receiver: FOAInfoType,
) : () -> String? {
    override fun invoke(): String? = receiver.projectPeriodExcepLT5YFlag

    fun set(value: String?) {
        receiver.projectPeriodExcepLT5YFlag = value
    }
}
