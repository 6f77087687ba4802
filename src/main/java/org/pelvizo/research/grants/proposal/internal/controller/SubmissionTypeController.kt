/*
 * Publishes submission types as hypermedia resources. The list endpoint can filter on the active
 * flag, and the single-item endpoint looks up one id. Both read from the repository and convert
 * each entity through toModel, so every item carries a link to its own address.
 */
package org.pelvizo.research.grants.proposal.internal.controller

import org.pelvizo.research.grants.proposal.internal.entity.SubmissionType
import org.pelvizo.research.grants.proposal.internal.respository.SubmissionTypeRepository
import org.springframework.hateoas.CollectionModel
import org.springframework.hateoas.EntityModel
import org.springframework.hateoas.server.mvc.RepresentationModelAssemblerSupport
import org.springframework.hateoas.server.mvc.WebMvcLinkBuilder.linkTo
import org.springframework.http.ResponseEntity
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RequestParam
import org.springframework.web.bind.annotation.RestController

@RestController
@RequestMapping("/api/v1/submission-types")
class SubmissionTypeController(
    private val repository: SubmissionTypeRepository,
) : RepresentationModelAssemblerSupport<SubmissionType, EntityModel<SubmissionType>>(
    SubmissionTypeController::class.java, EntityModel::class.java as Class<EntityModel<SubmissionType>>
) {

    override fun toModel(
        entity: SubmissionType
    ): EntityModel<SubmissionType> {
        // The self link appends the id to /api/v1/submission-types, so id 12 becomes
        // /api/v1/submission-types/12.
        return EntityModel.of(
            entity,
            linkTo(this.javaClass) .slash(entity.id) .withSelfRel()
        )
    }

    @GetMapping
    fun all(
        @RequestParam(required = false) active: Boolean?
    ): CollectionModel<EntityModel<SubmissionType>> {
        // When the query parameter is absent, every submission type is returned regardless of the
        // active flag.
        val submissionTypes =
            if (active != null) {
                repository.findByActive(active)
            } else {
                repository.findAll()
            }

        // Each entity is assembled through toModel. The collection's self link repeats the active
        // value when one was supplied, so a filtered list links back to the same filter.
        return if (active != null) {
            toCollectionModel(
                submissionTypes
            ) .add(
                linkTo(this.javaClass) .slash("?active=$active") .withSelfRel()
            )
        } else {
            toCollectionModel(
                submissionTypes
            ) .add(
                linkTo(this.javaClass) .withSelfRel()
            )
        }
    }

    @GetMapping("/{id}")
    fun one(
        @PathVariable id: Long
    ): ResponseEntity<EntityModel<SubmissionType>> {
        val submissionType = repository.findById(id)
        // findById gives an Optional; an empty result becomes a 404 with no body.
        return if (submissionType.isPresent) {
            ResponseEntity.ok(toModel(submissionType.get()))
        } else {
            ResponseEntity.notFound().build()
        }
    }
}
