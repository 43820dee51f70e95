/*
 * A JAX-RS interface under /compliance that exposes two operations. POST on the base path starts a
 * compliance check for a list of profile names and returns a JrafAsyncResponse. GET on /{jobName}
 * returns the compliance reports for a job, where the job name is described as coming from a
 * compliance check job. Both operations require the ReadOnly role and exchange XML or JSON.
 */
package com.selnenia.pg.jraf.client.compliancemgr;

import com.selnenia.pg.jraf.client.common.JrafAsyncResponse;
import com.wordnik.swagger.annotations.Api;
import com.wordnik.swagger.annotations.ApiOperation;
import com.wordnik.swagger.annotations.ApiParam;
import com.wordnik.swagger.annotations.ApiResponse;
import com.wordnik.swagger.annotations.ApiResponses;

import javax.annotation.security.RolesAllowed;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;

/**
 * Web service interface for compliance manager.
 */
@Path("/compliance")
@Api(value = "/compliance", description = "Check device compliance")
public interface IJrafComplianceManagerService
{
    /**
     * The documented 202 code means the request is only accepted here and no report comes back in
     * this response; a null profile name list is documented as a 400 and a failed check as a 500,
     * both raised as WebApplicationException.
     */
    @POST
    @ApiOperation(value = "Initiate a compliance check", response = JrafAsyncResponse.class)
    @ApiResponses( {
        @ApiResponse(code = 202, message = "Compliance check request accepted"),
        @ApiResponse(code = 400, message = "List of profile names is null"),
        @ApiResponse(code = 500, message = "Error performing compliance check")
    })
    @RolesAllowed("ReadOnly")
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    JrafAsyncResponse checkCompliance(@ApiParam(value = "List of profile names") JrafProfileNameList profileNameList)
        throws WebApplicationException;

    /**
     * The jobName path segment is bound to the parameter; the 204 code separates "no report
     * available for this job" from a 200 carrying reports.
     */
    @Path("/{jobName}")
    @GET
    @ApiOperation(value = "Retrieve a compliance report", response = JrafComplianceReportList.class)
    @ApiResponses( {
        @ApiResponse(code = 400, message = "Job name is null"),
        @ApiResponse(code = 500, message = "Error performing compliance check"),
        @ApiResponse(code = 204, message = "No compliance report available"),
        @ApiResponse(code = 200, message = "OK")
    })
    @RolesAllowed("ReadOnly")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    JrafComplianceReportList getComplianceReports(@ApiParam(value = "Job name from compliance check job")
                                                  @PathParam("jobName") String jobName)
        throws WebApplicationException;
}
