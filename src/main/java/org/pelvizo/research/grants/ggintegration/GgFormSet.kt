package org.pelvizo.research.grants.ggintegration

/**
 * The Grants.gov form sets; the form search takes one at a time.
 */
enum class GgFormSet {
    SF424_FORMS,
    PHS_FORMS,
    RR_FORMS;

    companion object {
        /**
         * All three sets in declaration order; each set still needs its own search.
         */
        val ALL_FORMS = values().toList()
    }
}
