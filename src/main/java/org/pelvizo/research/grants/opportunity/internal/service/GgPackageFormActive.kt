/*
 * Getter that returns the wrapped GgPackageForm's active value as an Int, read fresh on each call.
 */
package org.pelvizo.research.grants.opportunity.internal.service

import org.pelvizo.research.grants.ggintegration.GgPackageForm

internal class GgPackageFormActive(
    private val receiver: GgPackageForm,
) : () -> Int {
    override fun invoke(): Int = receiver.active
}
