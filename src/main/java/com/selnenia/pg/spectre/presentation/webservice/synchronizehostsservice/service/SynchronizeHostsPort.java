/*
 * Defines the SOAP contract for four host and management-group operations, each taking one request
 * element and returning one response element in the same namespace. Three of the request types
 * shown carry no fields, so those calls act as plain triggers and all their data lives in the
 * response: a management group name with its servers and proxies, two lists of server names, or a
 * success flag. Any failure reaches the caller as SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.service;

import com.selnenia.pg.spectre.griddataservice.ws.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.GetSCOMManagementDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.GetSCOMManagementDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.SyncSCOMManagementDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.SyncSCOMManagementDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.SynchronizeHostsRequest;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.SynchronizeHostsResponse;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.UpdateSyncSCOMManagementDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.UpdateSyncSCOMManagementDataResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style makes the request object the entire SOAP body with no operation wrapper, so the
 * WebParam and WebResult names are the root elements a peer must send and will receive, matching
 * the XmlRootElement names on the model classes; XmlSeeAlso registers five ObjectFactory classes
 * so their types are known to the JAXB context.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/SynchronizeHostsService/ws", name = "SynchronizeHostsPort")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.ObjectFactory.class, com.selnenia.pg.tetris.jobschedule.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class})
public interface SynchronizeHostsPort {

    // The action value is what a client puts in the SOAPAction header to select this operation.
    @WebMethod(operationName = "SynchronizeHosts", action = "http://pg.selnenia.com/spectre/SynchronizeHostsService/ws/SynchronizeHosts")
    @WebResult(name = "SynchronizeHostsResponse", targetNamespace = "http://pg.selnenia.com/spectre/SynchronizeHostsService/ws", partName = "parameters")
    public SynchronizeHostsResponse synchronizeHosts(
        @WebParam(partName = "parameters", name = "SynchronizeHostsRequest", targetNamespace = "http://pg.selnenia.com/spectre/SynchronizeHostsService/ws")
        SynchronizeHostsRequest parameters
    ) throws SpectreFaultMsg;

    // The wire operation name SyncMsAndPms differs from its element names; the request is an empty
    // SyncSCOMManagementDataRequest, and the response carries two string lists, pmsSevers and
    // pmsSeversAdded, each created empty on the first getter call if unset.
    @WebMethod(operationName = "SyncMsAndPms", action = "http://pg.selnenia.com/spectre/SynchronizeHostsService/ws/SyncMsAndPms")
    @WebResult(name = "SyncSCOMManagementDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/SynchronizeHostsService/ws", partName = "parameters")
    public SyncSCOMManagementDataResponse syncMsAndPms(
        @WebParam(partName = "parameters", name = "SyncSCOMManagementDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/SynchronizeHostsService/ws")
        SyncSCOMManagementDataRequest parameters
    ) throws SpectreFaultMsg;

    // Takes an empty UpdateSyncSCOMManagementDataRequest; the response's isSuccess is a primitive
    // boolean, so it reads false until something sets it.
    @WebMethod(operationName = "UpdateSyncMsAndPmsData", action = "http://pg.selnenia.com/spectre/SynchronizeHostsService/ws/UpdateSyncMsAndPmsData")
    @WebResult(name = "UpdateSyncSCOMManagementDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/SynchronizeHostsService/ws", partName = "parameters")
    public UpdateSyncSCOMManagementDataResponse updateSyncMsAndPmsData(
        @WebParam(partName = "parameters", name = "UpdateSyncSCOMManagementDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/SynchronizeHostsService/ws")
        UpdateSyncSCOMManagementDataRequest parameters
    ) throws SpectreFaultMsg;

    // Exposed as RetrieveManagementGroupData but exchanges GetSCOMManagementData elements; the
    // response nests one mgName over a list of management servers, each with an fqdn and its own
    // list of proxy servers.
    @WebMethod(operationName = "RetrieveManagementGroupData", action = "http://pg.selnenia.com/spectre/SynchronizeHostsService/ws/RetrieveManagementGroupData")
    @WebResult(name = "GetSCOMManagementDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/SynchronizeHostsService/ws", partName = "parameters")
    public GetSCOMManagementDataResponse retrieveManagementGroupData(
        @WebParam(partName = "parameters", name = "GetSCOMManagementDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/SynchronizeHostsService/ws")
        GetSCOMManagementDataRequest parameters
    ) throws SpectreFaultMsg;
}
