/*
 * Stateless predicate that gives a Form's active flag and can be used wherever a lambda fits.
 */
package org.pelvizo.research.grants.opportunity.internal.service

import org.pelvizo.research.grants.opportunity.Form

internal object FormActive : (Form) -> Boolean {
    override fun invoke(form: Form): Boolean = form.active
}
