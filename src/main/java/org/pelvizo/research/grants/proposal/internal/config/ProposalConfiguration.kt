/*
 * Exposes the revision type and submission type controllers as Spring beans. Each factory method
 * receives its repository from the container as a parameter and hands it to the controller it
 * builds.
 */
package org.pelvizo.research.grants.proposal.internal.config

import org.pelvizo.research.grants.proposal.internal.controller.RevisionTypeController
import org.pelvizo.research.grants.proposal.internal.controller.SubmissionTypeController
import org.pelvizo.research.grants.proposal.internal.respository.RevisionTypeRepository
import org.pelvizo.research.grants.proposal.internal.respository.SubmissionTypeRepository
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration

@Configuration
class ProposalConfiguration {

    /**
     * The repository passed in here is the one the controller keeps and queries for every request.
     */
    @Bean
    fun revisionTypeController(
        revisionTypeRepository: RevisionTypeRepository
    ) = RevisionTypeController(revisionTypeRepository)

    @Bean
    fun submissionTypeController(
        submissionTypeRepository: SubmissionTypeRepository
    ) = SubmissionTypeController(submissionTypeRepository)
}
