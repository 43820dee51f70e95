/*
 * Declares the JAX-RS contract for device discovery under /discovery, with Swagger annotations
 * that record the expected status codes. A discovery starts from a single request reference (POST
 * to the root) or from a request group (POST /byRequestGroup). Both return a JrafAsyncResponse,
 * documented as 202 accepted, and the discovered devices are then read with GET /{jobName}/devices
 * by job name. Request groups are addressed by name, managed through create, get, update and
 * delete, and searched by group name or by a request reference they contain. Every operation
 * carries @RolesAllowed("ReadOnly"), so one role gates both the reads and the group changes.
 */
package com.selnenia.pg.jraf.client.discoverymgr;

import com.selnenia.pg.jraf.client.common.JrafAsyncResponse;
import com.wordnik.swagger.annotations.Api;
import com.wordnik.swagger.annotations.ApiOperation;
import com.wordnik.swagger.annotations.ApiParam;
import com.wordnik.swagger.annotations.ApiResponse;
import com.wordnik.swagger.annotations.ApiResponses;

import javax.annotation.security.RolesAllowed;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;

/**
 * All paths share one prefix, so routing rests on JAX-RS matching, where literal segments beat
 * templates. GET /findAll therefore always reaches findAll, and a group literally named findAll
 * cannot be read through GET /{name}, though PUT and DELETE /{name} still reach it. GET /{name}
 * takes one segment and GET /{jobName}/devices takes two, so they never overlap. POST is split by
 * literal path: the root takes a request reference, /byRequestGroup starts a group discovery,
 * /requestGroup creates a group, and /findAll searches by reference. Delete documents 410 as its
 * success code, and update returns no body.
 */
@Path("/discovery")
@Api(value = "/discovery", description = "Discover devices")
public interface IJrafDiscoveryManagerService
{
  /** 
   * Initiate a device discovery by discovery request. 
   */
  @POST
  @ApiOperation(value = "Initiate a device discovery by discovery request", response = JrafAsyncResponse.class)
  @ApiResponses(value = { @ApiResponse(code = 202, message = "Discovery job accepted"),
      @ApiResponse(code = 500, message = "Error creating discovery job") })
  @RolesAllowed("ReadOnly")
  @Consumes(
  { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
  @Produces(
  { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
  JrafAsyncResponse discoverDevicesByRequestRef(@ApiParam(value = "Device discovery request reference") JrafDiscoveryRequestRef requestRef) throws WebApplicationException;

  /** 
   * Initiate a device discovery by discovery request group. 
   */
  @POST
  @Path("/byRequestGroup")
  @ApiOperation(value = "Initiate a device discovery by discovery request group", response = JrafAsyncResponse.class)
  @ApiResponses(value = { @ApiResponse(code = 202, message = "Discovery job accepted"),
      @ApiResponse(code = 500, message = "Error creating discovery job") })
  @RolesAllowed("ReadOnly")
  @Consumes(
  { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
  @Produces(
  { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
  JrafAsyncResponse discoverDevicesByRequestGroup(@ApiParam(value = "Device discovery request group") JrafDiscoveryRequestGroup requestGroup) throws WebApplicationException;

  /** 
   * Retrieve the results of a device discovery job.
   *
   * @param jobName discovery job name
   * @return Discovery result for the job
   * @throws WebApplicationException
   */
  @GET
  @Path("/{jobName}/devices")
  @ApiOperation(value = "Retrieve the results of a device discovery job", response = JrafDeviceRefSet.class)
  @ApiResponses(value = {
      @ApiResponse(code = 204, message = "No discovered devices for job"),
      @ApiResponse(code = 400, message = "Job name is null"),
      @ApiResponse(code = 500, message = "Error retrieving discovered devices"),
      @ApiResponse(code = 200, message = "Successfully retrieved discovered devices") })
  @RolesAllowed("ReadOnly")
  @Produces(
  { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
  JrafDiscoveryResult getDiscoveredDevices(@ApiParam(value = "Discovery job name") @PathParam("jobName") String jobName) throws WebApplicationException;

  /** 
   * Retrieve a discovery request group. 
   */
  @GET
  @Path("/{name}")
  @ApiOperation(value = "Retrieve a discovery request group", response = JrafDiscoveryRequestGroup.class)
  @ApiResponses(value = {
      @ApiResponse(code = 404, message = "No discovery request group found with specified name"),
      @ApiResponse(code = 400, message = "Discovery request group name is null"),
      @ApiResponse(code = 500, message = "Error retrieving discovery request group"),
      @ApiResponse(code = 200, message = "Successfully retrieved discovery request group") })
  @RolesAllowed("ReadOnly")
  @Produces(
  { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
  JrafDiscoveryRequestGroup get(@ApiParam(value = "Discovery group name") @PathParam("name") String name) throws WebApplicationException;

  /**
   * Create a discovery request group. 
   */
  @POST
  @Path("/requestGroup")
  @ApiOperation(value = "Create a discovery request group", response = JrafDiscoveryRequestGroup.class)
  @ApiResponses(value = { @ApiResponse(code = 500, message = "Error creating discovery group"),
      @ApiResponse(code = 200, message = "Successfully created discovery request group") })
  @RolesAllowed("ReadOnly")
  @Consumes(
  { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
  @Produces(
  { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
  JrafDiscoveryRequestGroup create(@ApiParam(value = "Discovery group details") JrafDiscoveryRequestGroup requestGroup) throws WebApplicationException;

  /** 
   * Update a discovery request group. 
   */
  @PUT
  @Path("/{name}")
  @ApiOperation("Update a discovery request group")
  @ApiResponses(value = { @ApiResponse(code = 400, message = "Discovery request group name is null"),
      @ApiResponse(code = 500, message = "Error updating discovery request group"),
      @ApiResponse(code = 200, message = "Successfully updated discovery request group") })
  @RolesAllowed("ReadOnly")
  @Consumes(
  { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
  @Produces(
  { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
  void update(@ApiParam(value = "Discovery group nane") @PathParam("name") String name, @ApiParam(value = "Updated discovery group details") JrafDiscoveryRequestGroup requestGroup) 
      throws WebApplicationException;

  /** 
   * Delete a discovery request group. 
   */
  @DELETE
  @Path("/{name}")
  @ApiOperation("Delete a discovery request group")
  @ApiResponses(value = {
      @ApiResponse(code = 404, message = "No discovery request group found with specified name"),
      @ApiResponse(code = 400, message = "Discovery request group name is null"),
      @ApiResponse(code = 500, message = "Error deleting discovery request group"),
      @ApiResponse(code = 410, message = "Successfully deleted discovery request group") })
  @RolesAllowed("ReadOnly")
  void delete(@ApiParam(value = "Discovery group name") @PathParam("name") String name) throws WebApplicationException;

  /** 
   * Find discovery request groups matching filter criteria. 
   */
  @GET
  @Path("/findAll")
  @ApiOperation(value = "Find discovery request groups matching filter criteria", response = JrafDiscoveryRequestGroupList.class)
  @ApiResponses(value = {
      @ApiResponse(code = 500, message = "Error finding discovery request groups"),
      @ApiResponse(code = 200, message = "Successfully found discovery request groups") })
  @RolesAllowed("ReadOnly")
  @Produces(
  { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
  JrafDiscoveryRequestGroupList findAll(@ApiParam(value = "Discovery request group name") @QueryParam("groupName") String groupName) throws WebApplicationException;

  /** 
   * Finds all discovery request groups that contain a specific discovery request. 
   */
  @POST
  @Path("/findAll")
  @ApiOperation(value = "Find all discovery request groups containing a specific discovery request", response = JrafDiscoveryRequestGroupList.class)
  @ApiResponses(value = {
      @ApiResponse(code = 500, message = "Error finding discovery request groups with specified discovery reqeust"),
      @ApiResponse(code = 200, message = "Successfully found discovery request groups with specified discovery request") })
  @RolesAllowed("ReadOnly")
  @Consumes(
  { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
  @Produces(
  { MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
  JrafDiscoveryRequestGroupList findByDiscoveryRequestRef(@ApiParam(value = "Discovery request reference") JrafDiscoveryRequestRef requestRef) throws WebApplicationException;
}
