/*
 * Spring Data repository for RevisionType by Long id; findByActive derives a query on the active
 * property.
 */
package org.pelvizo.research.grants.proposal.internal.respository

import org.pelvizo.research.grants.proposal.internal.entity.RevisionType
import org.springframework.data.jpa.repository.JpaRepository

interface RevisionTypeRepository : JpaRepository<RevisionType, Long> {
    fun findByActive(active: Boolean): List<RevisionType>
}
