/*
 * Invoking it reads the wrapped FOAInfoType's aidsRelatedCode, and set writes into that same
 * object, null included.
 */
package org.pelvizo.research.grants.opportunity.internal.service

import gov.nih.era.sads.types.FOAInfoType

internal class FoaInfoAidsRelatedCode(
    private val receiver: FOAInfoType,
) : () -> String? {
    override fun invoke(): String? = receiver.aidsRelatedCode

    fun set(value: String?) {
        receiver.aidsRelatedCode = value
    }
}
