/*
 * Declares the JAX-RS resource contract under /profile for managing profiles, with Swagger
 * annotations documenting each operation and the status codes it may return. Listing, fetching,
 * creating, renaming and deleting return the profile data types directly. Identity and template
 * updates, attach, reattach, detach and identity/policy application return a JrafAsyncResponse
 * instead, and getApplicatorResult fetches the recorded outcome of a named job. The same {id} path
 * serves GET, PUT and DELETE, so the HTTP method alone picks the operation. Failures surface as
 * WebApplicationException, which JAX-RS turns into the HTTP status the exception carries.
 */
package com.selnenia.pg.jraf.client.profmgr;

import com.selnenia.pg.jraf.client.common.JrafAsyncResponse;
import com.wordnik.swagger.annotations.Api;
import com.wordnik.swagger.annotations.ApiOperation;
import com.wordnik.swagger.annotations.ApiParam;
import com.wordnik.swagger.annotations.ApiResponse;
import com.wordnik.swagger.annotations.ApiResponses;

import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.servlet.http.HttpServletResponse;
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

@Path("/profile")
@Api("/profile")
public interface IJrafProfileManagerService
{

    /**
     * Returns every profile in one response; the JrafProfileList wrapper gives the payload a
     * single root element.
     */
    @ApiOperation(value = "Retrieves a list of Profiles", response = JrafProfileList.class, notes = "No Pagination, filtering or sorting implemented at this time")
    @ApiResponses(value = { @ApiResponse(code = HttpServletResponse.SC_OK, message = "OK") })
    @GET
    public JrafProfileList getProfiles() throws WebApplicationException;

    /**
     * The id is the last path segment, and a missing profile is documented as 404.
     */
    @ApiOperation(value = "Retrieve a Profile", response = JrafProfile.class)
    @ApiResponses(value = { @ApiResponse(code = HttpServletResponse.SC_OK, message = "OK"), @ApiResponse(code = HttpServletResponse.SC_NOT_FOUND, message = "Profile not found") })
    @GET
    @Path("/{id}")
    public JrafProfile getProfile(@ApiParam("Profile Id") @PathParam("id") String id) throws WebApplicationException;

    /**
     * The request body is unmarshalled into the JrafProfile parameter, and success is documented
     * as 201 Created.
     */
    @ApiOperation(value = "Create a Profile", response = JrafProfile.class)
    @ApiResponses(value = { @ApiResponse(code = HttpServletResponse.SC_CREATED, message = "Profile created") })
    @POST
    @Path("/")
    public JrafProfile createProfile(@ApiParam("new Profile data") JrafProfile jrafProfile) throws WebApplicationException;

    /**
     * Only the display name changes, and it comes from the displayName query parameter rather than
     * the body, e.g. PUT /profile/p1?displayName=Lab; a request without that parameter reaches the
     * method with null.
     */
    @ApiOperation(value = "Update the Profile display name", response = JrafProfile.class)
    @ApiResponses(value = { @ApiResponse(code = HttpServletResponse.SC_OK, message = "OK"), @ApiResponse(code = HttpServletResponse.SC_NOT_FOUND, message = "Profile not found") })
    @PUT
    @Path("/{id}")
    public JrafProfile updateProfileDisplayName(@ApiParam("Profile Id") @PathParam("id") String id,
            @ApiParam("New display name") @QueryParam("displayName") String newDisplayName) throws WebApplicationException;

    /**
     * The unannotated JrafIdentity parameter is the request body, and the change is reported
     * through a JrafAsyncResponse rather than an updated profile.
     */
    @ApiResponses(value = { @ApiResponse(code = HttpServletResponse.SC_OK, message = "OK"), @ApiResponse(code = HttpServletResponse.SC_NOT_FOUND, message = "Profile not found") })
    @PUT
    @Path("/{id}/identity")
    public JrafAsyncResponse updateProfileIdentity(@ApiParam("Profile Id") @PathParam("id") String id,
            @ApiParam("New Identity to update Profile with") JrafIdentity newProfileIdentityRef) throws WebApplicationException;

    /**
     * The new template is the whole request body, passed through as a plain string.
     */
    @ApiOperation(value = "Update Profile Template", response = JrafAsyncResponse.class)
    @ApiResponses(value = { @ApiResponse(code = HttpServletResponse.SC_OK, message = "OK"), @ApiResponse(code = HttpServletResponse.SC_NOT_FOUND, message = "Profile not found") })
    @PUT
    @Path("/{id}/template")
    public JrafAsyncResponse updateProfileTemplate(@ApiParam("Profile Id") @PathParam("id") String id,
            @ApiParam("New Template for Profile") String newTemplateData) throws WebApplicationException;

    /**
     * Success is documented as 204 No Content, which matches the void return.
     */
    @ApiOperation(value = "Delete Profile")
    @ApiResponses(value = { @ApiResponse(code = HttpServletResponse.SC_NO_CONTENT, message = "Deleted") })
    @DELETE
    @Path("/{id}")
    public void deleteProfile(@ApiParam("Profile Id") @PathParam("id") String id) throws WebApplicationException;

    /**
     * The device to attach is sent as a JrafDeviceRef body; the documented 202 Accepted means work
     * continues after the response is sent.
     */
    @ApiOperation(value = "Attach Profile to Device", response = JrafAsyncResponse.class)
    @ApiResponses(value = { @ApiResponse(code = HttpServletResponse.SC_ACCEPTED, message = "Processing request"),
                            @ApiResponse(code = HttpServletResponse.SC_NOT_FOUND, message = "Profile not found") })
    @PUT
    @Path("/{id}/attach")
    public JrafAsyncResponse attach(@ApiParam("Profile Id") @PathParam("id") String id,
            @ApiParam("Device reference") JrafDeviceRef jrafDeviceRefToAttach) throws WebApplicationException;

    /**
     * Takes only the profile id and no body; like attach, it is documented as 202 while processing
     * continues.
     */
    @ApiOperation(value = "Reattach", response = JrafAsyncResponse.class)
    @ApiResponses(value = { @ApiResponse(code = HttpServletResponse.SC_ACCEPTED, message = "Processing request"),
                            @ApiResponse(code = HttpServletResponse.SC_NOT_FOUND, message = "Profile not found") })
    @PUT
    @Path("{id}/reattach")
    public JrafAsyncResponse reattach(@ApiParam("Profile Id") @PathParam("id") String id) throws WebApplicationException;

    /**
     * Takes no device reference, only the profile id, and is also documented as 202 Accepted.
     */
    @ApiOperation(value = "Detach Profile", response = JrafAsyncResponse.class)
    @ApiResponses(value = { @ApiResponse(code = HttpServletResponse.SC_ACCEPTED, message = "Processing request"),
                            @ApiResponse(code = HttpServletResponse.SC_NOT_FOUND, message = "Profile not found") })
    @PUT
    @Path("{id}/detach")
    public JrafAsyncResponse detach(@ApiParam("Profile Id") @PathParam("id") String id) throws WebApplicationException;

    /**
     * Names the device types documented as supporting identity and policy application, the kind of
     * value expected in the {deviceType} segment of applyIdentityPolicesToDevice.
     */
    @ApiOperation(value = "Returns list of device types that support Apply Identity and Policies", response = String.class)
    @ApiResponses(value = { @ApiResponse(code = HttpServletResponse.SC_OK, message = "OK") })
    @GET
    @Path("/utility/apply")
    public List<String> getAllApplyDeviceTypes();

    /**
     * The documentation marks both the device type path segment and the body as required; the body
     * bundles the device reference, the identity and the policy set.
     */
    @POST
    @Path("/utility/apply/{deviceType}")
    @ApiOperation(value = "Apply Identity and Policies to a Device", response = JrafAsyncResponse.class)
    public JrafAsyncResponse applyIdentityPolicesToDevice(@ApiParam(value = "Device Type", required = true) @PathParam("deviceType") String deviceType, @ApiParam(
            value = "Device, Identity and Policies to apply", required = true) JrafApplyIdentityPolicyRequest jrafApplyIdentityPolicyRequest) throws WebApplicationException;

    /**
     * This is the only operation restricted by RolesAllowed (to the ReadOnly role) and the only
     * one declaring both XML and JSON output; its documented codes separate a null job name (400),
     * no result (204) and a retrieval error (500).
     */
    @ApiOperation(value = "Retrieve the results of a profile manager service job", response = JrafApplicatorResult.class)
    @ApiResponses(value = { @ApiResponse(code = HttpServletResponse.SC_NO_CONTENT, message = "No result for job"),
                            @ApiResponse(code = HttpServletResponse.SC_BAD_REQUEST, message = "Job name is null"),
                            @ApiResponse(code = HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message = "Error retrieving result"),
                            @ApiResponse(code = HttpServletResponse.SC_OK, message = "Successfully retrieved result") })
    @GET
    @Path("/{jobName}/result")
    @Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    @RolesAllowed("ReadOnly")
    public JrafApplicatorResult getApplicatorResult(@ApiParam("job name") @PathParam("jobName") String jobName) throws WebApplicationException;
}
