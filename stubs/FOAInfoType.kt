// Stand-in for the generated type of the NIH submission agency data service (SOAP), which can't be had here: the members the code calls, only.
package gov.nih.era.sads.types

class FOAInfoType {
    var directPhaseII: String? = null
    var aidsRelatedCode: String? = null
    var projectPeriodExceptionFlag: String? = null
    var projectCostExceptionFlag: String? = null
    var pageLimitExceptionFlag: String? = null
    var projectPeriodExcepLT5YFlag: String? = null
    var diversityFlag: String? = null
}
