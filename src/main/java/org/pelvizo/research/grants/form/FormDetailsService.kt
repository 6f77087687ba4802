/*
 * Two form lookups, by id or by name and version; either may give null.
 */
package org.pelvizo.research.grants.form

interface FormDetailsService {
    fun getFormDetails(id: Int): FormDetails?

    fun getFormDetails(name: String, version: String): FormDetails?
}
