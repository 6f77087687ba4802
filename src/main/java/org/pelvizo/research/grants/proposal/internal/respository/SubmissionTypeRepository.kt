/*
 * Spring Data repository for SubmissionType by Long id; findByActive derives a query on the active
 * property.
 */
package org.pelvizo.research.grants.proposal.internal.respository

import org.pelvizo.research.grants.proposal.internal.entity.SubmissionType
import org.springframework.data.jpa.repository.JpaRepository

interface SubmissionTypeRepository : JpaRepository<SubmissionType, Long> {
    fun findByActive(active: Boolean): List<SubmissionType>
}
