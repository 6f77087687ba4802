/*
 * Serves revision types over HTTP as hypermedia. List and single-id requests query the repository,
 * and every entity returned passes through toModel to gain a self link. Because the controller is
 * its own assembler, both endpoints share the same link building.
 */
package org.pelvizo.research.grants.proposal.internal.controller

import org.pelvizo.research.grants.proposal.internal.entity.RevisionType
import org.pelvizo.research.grants.proposal.internal.respository.RevisionTypeRepository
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
@RequestMapping("/api/v1/revision-types")
class RevisionTypeController(
    private val repository: RevisionTypeRepository,
) : RepresentationModelAssemblerSupport<RevisionType, EntityModel<RevisionType>>(
    RevisionTypeController::class.java, EntityModel::class.java as Class<EntityModel<RevisionType>>
) {

    override fun toModel(
        entity: RevisionType
    ): EntityModel<RevisionType> {
        // The self link is the controller's base path plus the id, so an entity with id 7 links to
        // /api/v1/revision-types/7.
        return EntityModel.of(
            entity,
            linkTo(this.javaClass) .slash(entity.id) .withSelfRel()
        )
    }

    @GetMapping
    fun all(
        @RequestParam(required = false) active: Boolean?
    ): CollectionModel<EntityModel<RevisionType>> {
        // A missing filter returns every row, while true or false returns only rows whose active
        // flag matches.
        val revisionTypes = if (active != null) {
            repository.findByActive(active)
        } else {
            repository.findAll()
        }

        // toCollectionModel runs toModel on each entity, then the collection gets its own self
        // link that carries the filter.
        return if (active != null) {
            toCollectionModel(
                revisionTypes
            ) .add(
                linkTo(this.javaClass) .slash("?active=$active") .withSelfRel()
            )
        } else {
            toCollectionModel(
                revisionTypes
            ) .add(
                linkTo(this.javaClass) .withSelfRel()
            )
        }
    }

    @GetMapping("/{id}")
    fun one(
        @PathVariable id: Long
    ): ResponseEntity<EntityModel<RevisionType>> {
        val revisionType = repository.findById(id)
        // An unknown id produces an empty 404 response rather than an exception.
        return if (revisionType.isPresent) {
            ResponseEntity.ok(toModel(revisionType.get()))
        } else {
            ResponseEntity.notFound().build()
        }
    }
}
