// Stand-in for the generated type of the Grants.gov S2S applicant web services (SOAP), which can't be had here: the members the code calls, only.
package gov.grants.apply.system.applicantcommonelements_v1

class OpportunityDetails {
    var schemaURL: String? = null
}
