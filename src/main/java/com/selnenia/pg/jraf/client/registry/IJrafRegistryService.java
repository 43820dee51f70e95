package com.selnenia.pg.jraf.client.registry;

import com.wordnik.swagger.annotations.ApiOperation;
import com.wordnik.swagger.annotations.ApiParam;
import com.wordnik.swagger.annotations.ApiResponse;
import com.wordnik.swagger.annotations.ApiResponses;

import java.util.List;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * All operations sit under /registry. When the listing call omits offset and limit, the server
 * applies 0 and 50. In sort, a leading minus makes that column descending; otherwise it is
 * ascending. A single entry is looked up by device type taken from the path, and an unregistered
 * type is answered with 404.
 */
@Path("/registry")
public interface IJrafRegistryService {

    // -- Metadata --

    /**
     * Retrieve the registry entries for all Resource Adapters registered.
     *
     * @return a RA metadata set.
     */
    @GET
    @Path("/")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    @ApiOperation(value = "Retrieves all registered Resource Adapters", response = JrafResourceAdapterMetadataSet.class)
    @ApiResponses(value = {@ApiResponse(code = 200, message = "OK")})
    JrafResourceAdapterMetadataSet getAllResourceAdapterMetadata(
            @ApiParam(value = "Specify sort columns in a comma separated list of column names to sort. Default order is ascending. Column name can be prefixed with a minus sign to indicate descending for that column. ") @QueryParam("sort") String sortBy,
            @ApiParam(value = "Specify filter criteria, Example co,label,default") @QueryParam("filter") List<String> filter,
            @ApiParam(value = "Specify pagination offset") @DefaultValue("0") @QueryParam("offset") Integer offset,
            @ApiParam(value = "Specify page limit, can not exceed system maximum limit.") @DefaultValue("50") @QueryParam("limit") Integer limit);

    /**
     * Retrieve an individual Resource Adapter registration entry for the Resource Adapter matching the specified device type.
     *
     * @param deviceType the device type to match a registered resource adapter.
     * @return the Resource Adapter entry.
     */
    @GET
    @Path("/{deviceType}")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    @ApiOperation(value = "Retrieve an individual registry entry for a Resource Adapter", response = JrafResourceAdapterMetadata.class)
    @ApiResponses(value = {@ApiResponse(code = 200, message = "OK"),
            @ApiResponse(code = 404, message = "Resource Adapter not found")})
    JrafResourceAdapterMetadata getResourceAdapterMetadata(
            @ApiParam(value = "Device Type of resource adapter to retrieve", required = true) @PathParam("deviceType") String deviceType);

}
