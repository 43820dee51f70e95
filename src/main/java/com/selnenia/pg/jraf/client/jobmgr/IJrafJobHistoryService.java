/*
 * Defines a GET-only REST contract under /jobhistory for querying job executions. The two list
 * queries, getExecHistories and getExecTrees, take the same eleven optional query parameters: job
 * name, selector, Quartz group, status, creator, starter, a since-epoch cutoff, a top-level-only
 * flag, sort, limit and offset. They differ only in whether they return flat histories or
 * execution trees. A single execution is fetched by numeric id in either form, a job's status is
 * polled by job name, and a job's history is looked up by its Quartz name and group pair.
 */
package com.selnenia.pg.jraf.client.jobmgr;

import com.wordnik.swagger.annotations.Api;
import com.wordnik.swagger.annotations.ApiOperation;
import com.wordnik.swagger.annotations.ApiParam;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;

@Path("/jobhistory")
@Api("/jobhistory")
public interface IJrafJobHistoryService {

    /** 
     * Retrieve the execution histories for jobs that meet specified criteria. 
     */
    @GET
    @Path("/execution")
    @ApiOperation(value = "Retrieve the execution histories for jobs that meet specified criteria", response = JrafJobExecutionHistoryList.class)
    JrafJobExecutionHistoryList getExecHistories(
        @ApiParam(value = "Job Name") @QueryParam("jobName") String jobName,
        @ApiParam(value = "Selector") @QueryParam("jobSelector") String jobSelector,
        @ApiParam(value = "Quartz Group Id") @QueryParam("qrtzGroup") String qrtzGroup,
        @ApiParam(value = "Job Status") @QueryParam("status") String status,
        @ApiParam(value = "Created By") @QueryParam("createdBy") String createdBy,
        @ApiParam(value = "Started By") @QueryParam("startedBy") String startedBy,
        @ApiParam(value = "Since Epoch Time") @QueryParam("sinceEpochTime") Long sinceEpochTime,
        @ApiParam(value = "Top-Level Jobs Only") @QueryParam("topLevelJobsOnly") Boolean topLevelJobsOnly,
        @ApiParam(value = "Sort Specification") @QueryParam("sort") String sort,
        @ApiParam(value = "Number of Records") @QueryParam("limit") Integer limit,
        @ApiParam(value = "Record Offset") @QueryParam("offset") Integer offset)
            throws WebApplicationException;

    /** 
     * Retrieve the execution history for a specific job execution. 
     */
    @GET
    @Path("/execution/{jobExecutionId}")
    @ApiOperation(value = "Retrieve the execution history for the specific job execution", response = JrafJobExecutionHistory.class)
    JrafJobExecutionHistory getExecHistory(
        @ApiParam(value = "Job Execution Id") @PathParam("jobExecutionId") long jobExecutionId)
            throws WebApplicationException;

    /** 
     * Retrieve the execution trees for jobs that meet specified criteria. 
     */
    @GET
    @Path("/executiontree")
    @ApiOperation(value = "Retrieve the execution trees for jobs that meet specified criteria", response = JrafJobTreeList.class)
    JrafJobTreeList getExecTrees(
        @ApiParam(value = "Job Name") @QueryParam("jobName") String jobName,
        @ApiParam(value = "Selector") @QueryParam("jobSelector") String jobSelector,
        @ApiParam(value = "Quartz Group Id") @QueryParam("qrtzGroup") String qrtzGroup,
        @ApiParam(value = "Job Status") @QueryParam("status") String status,
        @ApiParam(value = "Created By") @QueryParam("createdBy") String createdBy,
        @ApiParam(value = "Started By") @QueryParam("startedBy") String startedBy,
        @ApiParam(value = "Since Epoch Time") @QueryParam("sinceEpochTime") Long sinceEpochTime,
        @ApiParam(value = "Top-Level Jobs Only") @QueryParam("topLevelJobsOnly") Boolean topLevelJobsOnly,
        @ApiParam(value = "Sort Specification") @QueryParam("sort") String sort,
        @ApiParam(value = "Number of Records") @QueryParam("limit") Integer limit,
        @ApiParam(value = "Record Offset") @QueryParam("offset") Integer offset)
            throws WebApplicationException;

    /** 
     * Retrieve the execution trees for a specific job execution. 
     */
    @GET
    @Path("/executiontree/node/{jobExecutionId}")
    @ApiOperation(value = "Retrieve the execution trees for the specific job execution", response = JrafJobTreeNode.class)
    JrafJobTreeNode getExecTree(
        @ApiParam(value = "Job Execution Id") @PathParam("jobExecutionId") long jobExecutionId)
            throws WebApplicationException;

    /** 
     * Get the job status 
     */
    @GET
    @Path("/{jobName}/status")
    @ApiOperation(value = "Retrieve Job Status", response = JrafJobExecStatus.class)
    JrafJobExecStatus pollExecStatus(
        @ApiParam(value = "Job Name") @PathParam("jobName") String jobName) throws WebApplicationException;

    /** 
     * Retrieve the job history for a specific Quartz job key. 
     */
    @GET
    @Path("/detail/name/{qrtzName}/group/{qrtzGroup}")
    @ApiOperation(value = "Retrieve the job history for a specific Quartz job key", response = JrafJobHistory.class)
    JrafJobHistory getJobHistoryByJobKey(
        @ApiParam(value = "Quartz Name") @PathParam("qrtzName") String qrtzName,
        @ApiParam(value = "Quartz Group") @PathParam("qrtzGroup") String qrtzGroup) throws WebApplicationException;

}
