/*
 * Declares the REST contract under /job for listing scheduled jobs, currently executing jobs and
 * the group names of both, and for deleting a scheduled job by id.
 */
package com.selnenia.pg.jraf.client.jobmgr;

import com.wordnik.swagger.annotations.Api;
import com.wordnik.swagger.annotations.ApiOperation;
import com.wordnik.swagger.annotations.ApiParam;

import java.util.List;

import javax.ws.rs.DELETE;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;
import javax.xml.ws.Response;

@Path("/job")
@Api("/job")
public interface IJrafJobManagerService {

	/**
	 * Retrieves scheduled jobs
	 */
	@GET
	@Path("/")
	@ApiOperation(value = "Retrieve a list of jobs that are scheduled", response = JrafJobInfo.class)
	List<JrafJobInfo> getScheduledJobInfo(
			@ApiParam(value = "Sort Specification") @QueryParam("sort") String sort,
			@ApiParam(value = "Filters") @QueryParam("filter") List<String> filter,
			@ApiParam(value = "Number of Records") @DefaultValue("50") @QueryParam("limit") Integer limit,
			@ApiParam(value = "Record Offset") @DefaultValue("0") @QueryParam("offset") Integer offset) throws WebApplicationException;

	/**
	 * Retrieves executing jobs
	 */
	@GET
	@Path("/executing")
	@ApiOperation(value = "Retrieve a list of currently executing jobs", response = JrafJobExecutionContextList.class)
	JrafJobExecutionContextList getCurrentlyExecutingJobs() throws WebApplicationException;

	/**
	 * Retrieves all job group names that have been scheduled or are currently
	 * executing
	 */
	@GET
	@Path("/group")
	@ApiOperation(value = "Get the group names of all scheduled and executing jobs", response = JrafJobGroupNames.class)
	JrafJobGroupNames getScheduledJobGroupNames() throws WebApplicationException;

	/**
	 * Deletes the job
	 */
	@DELETE
	@Path("/group/{id}")
	@ApiOperation(value = "Deletes the given job", response = Response.class)
	void deleteScheduledJob(@PathParam("id") String id);

}
