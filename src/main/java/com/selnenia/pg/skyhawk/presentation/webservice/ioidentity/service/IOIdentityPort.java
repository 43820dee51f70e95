/*
 * Declares the client-side SOAP contract for managing I/O identities and the sub pools that group
 * them. JAX-WS maps each method to one operation in a single namespace. Arguments are carried as
 * child elements of a request wrapper class, and any result is unwrapped from a response wrapper
 * class. Every operation can fail with SpectreFaultMsg, which carries the SpectreFault detail from
 * the server. Callers get working proxies of this interface from
 * IOIdentityService.getIOIdentityPort.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.service;

import com.selnenia.pg.skyhawk.common.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The target namespace must match the one in the service WSDL, because every wrapper, parameter
 * and result element below is qualified with it, and a mismatch means the server will not
 * recognise the messages.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws", name = "IOIdentityPort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
public interface IOIdentityPort {

    // Returns void, so the CreateIOIdentityResponse wrapper carries no payload and success is
    // signalled only by the absence of a fault; the single IOIdentityRequest element travels
    // inside the CreateIOIdentity wrapper, and the action value is sent as the SOAPAction.
    @WebMethod(operationName = "CreateIOIdentity", action = "http://pg.selnenia.com/skyhawk/IOIdentity/ws/CreateIOIdentity")
    @RequestWrapper(localName = "CreateIOIdentity", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.CreateIOIdentity")
    @ResponseWrapper(localName = "CreateIOIdentityResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.CreateIOIdentityResponse")
    public void createIOIdentity(

        @WebParam(name = "IOIdentityRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws")
        com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentityRequest ioIdentityRequest
    ) throws SpectreFaultMsg;

    // The two parameters become the Type and Pagination child elements of the request wrapper, in
    // declaration order, and the returned BriefIOIdentityList is read from the element of that
    // name in the response wrapper.
    @WebMethod(operationName = "GetAllBriefIOIdentities", action = "http://pg.selnenia.com/skyhawk/IOIdentity/ws/GetAllBriefIOIdentities")
    @WebResult(name = "BriefIOIdentityList", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws")

    @RequestWrapper(localName = "GetAllBriefIOIdentities", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetAllBriefIOIdentities")
    @ResponseWrapper(localName = "GetAllBriefIOIdentitiesResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetAllBriefIOIdentitiesResponse")
    public com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.BriefIOIdentityList getAllBriefIOIdentities(
        @WebParam(name = "Type", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws")
        com.selnenia.pg.skyhawk.common.IOIdentityType type,
        @WebParam(name = "Pagination", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws")
        com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentityPagination pagination
    ) throws SpectreFaultMsg;

    // The identifier element here is the lowercase "id", while sub pool deletion uses "PoolId";
    // element names are case-sensitive, so renaming either one breaks the exchange with the
    // server.
    @WebMethod(operationName = "GetIOIdentitySummaryWithNetworkInfo", action = "http://pg.selnenia.com/skyhawk/IOIdentity/ws/GetIOIdentitySummaryWithNetworkInfo")
    @WebResult(name = "IOIdentitySummary", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws")

    @RequestWrapper(localName = "GetIOIdentitySummaryWithNetworkInfo", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetIOIdentitySummaryWithNetworkInfo")
    @ResponseWrapper(localName = "GetIOIdentitySummaryWithNetworkInfoResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetIOIdentitySummaryWithNetworkInfoResponse")
    public com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentitySummary getIOIdentitySummaryWithNetworkInfo(
        @WebParam(name = "id", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws")
        java.lang.String id
    ) throws SpectreFaultMsg;

    // Only the sub pool name is sent, and the void result means no identifier of the new pool
    // comes back; callers that need it must list the sub pools afterwards.
    @WebMethod(operationName = "CreateSubPool", action = "http://pg.selnenia.com/skyhawk/IOIdentity/ws/CreateSubPool")
    @RequestWrapper(localName = "CreateSubPool", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.CreateSubPool")
    @ResponseWrapper(localName = "CreateSubPoolResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.CreateSubPoolResponse")
    public void createSubPool(

        @WebParam(name = "SubPoolName", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws")
        java.lang.String subPoolName
    ) throws SpectreFaultMsg;

    // The List parameter maps to one repeated PoolId element, so several pools can be deleted in
    // one call, for example three ids produce three PoolId elements; an empty list sends no PoolId
    // element at all.
    @WebMethod(operationName = "DeleteSubPool", action = "http://pg.selnenia.com/skyhawk/IOIdentity/ws/DeleteSubPool")
    @RequestWrapper(localName = "DeleteSubPool", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.DeleteSubPool")
    @ResponseWrapper(localName = "DeleteSubPoolResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.DeleteSubPoolResponse")
    public void deleteSubPool(

        @WebParam(name = "PoolId", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws")
        java.util.List<java.lang.String> poolId
    ) throws SpectreFaultMsg;

    // Takes no arguments, so the request wrapper is empty; the List result is built from every
    // SubPool element in the response wrapper, and unlike GetAllBriefSubPools there is no
    // pagination.
    @WebMethod(operationName = "GetAllSubPools", action = "http://pg.selnenia.com/skyhawk/IOIdentity/ws/GetAllSubPools")
    @WebResult(name = "SubPool", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws")

    @RequestWrapper(localName = "GetAllSubPools", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetAllSubPools")
    @ResponseWrapper(localName = "GetAllSubPoolsResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetAllSubPoolsResponse")
    public java.util.List<com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPool> getAllSubPools() throws SpectreFaultMsg;

    // Paged counterpart of GetAllSubPools: a SubPoolPagination argument selects the page, and the
    // result comes back as a single BriefSubPoolList element rather than as repeated elements.
    @WebMethod(operationName = "GetAllBriefSubPools", action = "http://pg.selnenia.com/skyhawk/IOIdentity/ws/GetAllBriefSubPools")
    @WebResult(name = "BriefSubPoolList", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws")

    @RequestWrapper(localName = "GetAllBriefSubPools", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetAllBriefSubPools")
    @ResponseWrapper(localName = "GetAllBriefSubPoolsResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetAllBriefSubPoolsResponse")
    public com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.BriefSubPoolList getAllBriefSubPools(
        @WebParam(name = "Pagination", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws")
        com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPoolPagination pagination
    ) throws SpectreFaultMsg;

    // Looks up one sub pool by its string id and returns the SubPoolSummary element from the
    // response wrapper.
    @WebMethod(operationName = "GetSubPoolSummaryById", action = "http://pg.selnenia.com/skyhawk/IOIdentity/ws/GetSubPoolSummaryById")
    @WebResult(name = "SubPoolSummary", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws")

    @RequestWrapper(localName = "GetSubPoolSummaryById", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetSubPoolSummaryById")
    @ResponseWrapper(localName = "GetSubPoolSummaryByIdResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetSubPoolSummaryByIdResponse")
    public com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPoolSummary getSubPoolSummaryById(
        @WebParam(name = "id", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws")
        java.lang.String id
    ) throws SpectreFaultMsg;

    // The result is read from repeated TemplateName elements, one string per element, giving the
    // names of the templates tied to the pool id.
    @WebMethod(operationName = "GetTemplatesByPoolId", action = "http://pg.selnenia.com/skyhawk/IOIdentity/ws/GetTemplatesByPoolId")
    @WebResult(name = "TemplateName", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws")

    @RequestWrapper(localName = "GetTemplatesByPoolId", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetTemplatesByPoolId")
    @ResponseWrapper(localName = "GetTemplatesByPoolIdResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.GetTemplatesByPoolIdResponse")
    public java.util.List<java.lang.String> getTemplatesByPoolId(
        @WebParam(name = "id", targetNamespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws")
        java.lang.String id
    ) throws SpectreFaultMsg;
}
