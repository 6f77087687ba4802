/*
 * Maps a searched form family to a Family by its name alone; its forms list is dropped.
 */
package org.pelvizo.research.grants.form.internal.mapper

import org.pelvizo.research.grants.form.Family
import org.pelvizo.research.grants.ggintegration.GgFormFamily
import org.pelvizo.research.grants.sys.conversion.Mapper

class GgFormFamilyMapper : Mapper<GgFormFamily, Family> {
    override fun map(source: GgFormFamily): Family = Family(source.name)
}
