package org.pelvizo.research.grants.opportunity.internal.service

import gov.nih.era.sads.types.FOAInfoType

import org.pelvizo.research.grants.opportunity.internal.client.SubmissionAgencyDataServiceClient

/**
 * Fetches the NIH funding opportunity data of one package by its package id. It may be null.
 */
internal class SubmissionAgencyDataServiceFoaInfo(
    private val client: SubmissionAgencyDataServiceClient,
) : (String) -> FOAInfoType? {
    override fun invoke(packageId: String): FOAInfoType? = client.getFoaInfo(packageId)
}
