/*
 * Invoking it reads the wrapped FOAInfoType's directPhaseII, and set writes into that same object,
 * null included.
 */
package org.pelvizo.research.grants.opportunity.internal.service

import gov.nih.era.sads.types.FOAInfoType

internal class FoaInfoDirectPhaseII(
    private val receiver: FOAInfoType,
) : () -> String? {
    override fun invoke(): String? = receiver.directPhaseII

    fun set(value: String?) {
        receiver.directPhaseII = value
    }
}
