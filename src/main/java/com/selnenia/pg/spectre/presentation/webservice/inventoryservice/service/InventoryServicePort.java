/*
 * Declares the SOAP contract for an inventory web service, which JAX-WS uses to expose an endpoint
 * or build a client proxy. Each operation is a single request and response under one shared XML
 * namespace, and any of them can report failure as a SpectreFaultMsg, which JAX-WS maps to a SOAP
 * fault. The operations use two binding styles. Bare operations send one request bean as the whole
 * message body and return one response bean. Wrapped operations take plain values that the runtime
 * packs into generated wrapper beans. The interface holds no state and needs no order of calls.
 */
package com.selnenia.pg.spectre.presentation.webservice.inventoryservice.service;


import com.selnenia.pg.spectre.consolecontext.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetComplianceStatus;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetComplianceStatusResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetHostComplianceData;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetInventoryCompletedHostsResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetPowerMonitoringRequest;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetSoftwareInventoryXmlRequest;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetSoftwareInventoryXmlResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HostComplianceDataResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HostDeviceLicensesRequest;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.HostDeviceLicensesResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HostIPAddress;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.IDRACInfo;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.InventoryOverview;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.InventoryStringRequestType;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.InventoryStringResponseType;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.PowerMonitoring;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.SetCIMCredentialsforHost;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.SetCIMCredentialsforHostResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.StorageDetail;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The JAXB context built for this port includes every ObjectFactory listed in XmlSeeAlso. Types
 * that appear only inside other beans, or only in fault details, can be marshalled only because of
 * this list. Removing a factory can break serialization of those types at runtime even though the
 * code still compiles.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "InventoryServicePort")
@XmlSeeAlso({ObjectFactory.class, generated.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class, com.selnenia.pg.spectre.griddataservice.ws.ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.ObjectFactory.class})
public interface InventoryServicePort {

    // The bare style makes the request bean itself the message body element, named
    // GetSoftwareInventoryXmlRequest. The returned bean becomes the body element
    // GetSoftwareInventoryXmlResponse. Clients must build the full request object rather than pass
    // separate arguments.
    @WebResult(name = "GetSoftwareInventoryXmlResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @WebMethod(operationName = "GetSoftwareInventoryXml", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/GetSoftwareInventoryXml")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetSoftwareInventoryXmlResponse getSoftwareInventoryXml(
        @WebParam(partName = "parameters", name = "GetSoftwareInventoryXmlRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        GetSoftwareInventoryXmlRequest getSoftwareInventoryXmlRequest
    ) throws SpectreFaultMsg;

    // This is another bare operation, so the request and response types are the body elements
    // themselves. The operation name and action are spelled out so that the wire name
    // InventoryString does not follow the Java method name.
    @WebResult(name = "InventoryStringResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @WebMethod(operationName = "InventoryString", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/InventoryString")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public InventoryStringResponseType inventoryString(
        @WebParam(partName = "parameters", name = "InventoryStringRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        InventoryStringRequestType inventoryStringRequest
    ) throws SpectreFaultMsg;

    // A wrapped operation. The runtime puts hostName into a GetInventoryOverview element backed by
    // the named request class. It returns the content of the InventoryOverview child inside the
    // GetInventoryOverviewResponse wrapper. Renaming either wrapper class without updating
    // className breaks the binding.
    @RequestWrapper(targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetInventoryOverviewRequest", localName = "GetInventoryOverview")
    @ResponseWrapper(targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetInventoryOverviewResponse", localName = "GetInventoryOverviewResponse")
    @WebResult(name = "InventoryOverview", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
    @WebMethod(operationName = "GetInventoryOverview", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/GetInventoryOverview")
    public InventoryOverview getInventoryOverview(
        @WebParam(name = "hostName", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        java.lang.String hostName
    ) throws SpectreFaultMsg;

    // Wrapped like the overview call, with one hostName element in and one StorageDetail element
    // out. The request and response wrapper classes named here must exist with matching fields.
    @RequestWrapper(targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetStorageDetailRequest", localName = "GetStorageDetail")
    @ResponseWrapper(targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetStorageDetailResponse", localName = "GetStorageDetailResponse")
    @WebResult(name = "StorageDetail", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
    @WebMethod(operationName = "GetStorageDetail", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/GetStorageDetail")
    public StorageDetail getStorageDetail(
        @WebParam(name = "hostName", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        java.lang.String hostName
    ) throws SpectreFaultMsg;

    // No operationName is given, so the WSDL operation takes the Java method name
    // getPowerMonitoring. The action string uses the same lower-case spelling. Because the style
    // is bare, the PowerMonitoring bean is the response body element, named
    // GetPowerMonitoringResponse.
    @WebResult(name = "GetPowerMonitoringResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getPowerMonitoring")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public PowerMonitoring getPowerMonitoring(
        @WebParam(partName = "parameters", name = "GetPowerMonitoringRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        GetPowerMonitoringRequest getPowerMonitoringRequest
    ) throws SpectreFaultMsg;

    // In this wrapped operation, each string in hostIpaddresses becomes a repeated hostIpaddresses
    // element in the request wrapper. Each returned map entry becomes a repeated
    // InventoryCompletedMap element in the response wrapper. The wrapper local names start with a
    // lower-case letter, unlike the overview and storage operations. Clients must use exactly
    // these names.
    @RequestWrapper(targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetInventoryCompletedHosts", localName = "getInventoryCompletedHosts")
    @ResponseWrapper(targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetInventoryCompletedHostsResponse", localName = "getInventoryCompletedHostsResponse")
    @WebResult(name = "InventoryCompletedMap", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getInventoryCompletedHosts")
    public java.util.List<GetInventoryCompletedHostsResponse.InventoryCompletedMap> getInventoryCompletedHosts(
        @WebParam(name = "hostIpaddresses", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        java.util.List<java.lang.String> hostIpaddresses
    ) throws SpectreFaultMsg;

    // This call takes a single host address as a plain string and returns one IDRACInfo, carried
    // as the iDRACInfo child of the response wrapper. The response wrapper class has a
    // ResponseType suffix, while the local element name does not.
    @WebResult(name = "iDRACInfo", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
    @RequestWrapper(localName = "getiDRACInfoForHostIP", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetiDRACInfoForHostIP")
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getiDRACInfoForHostIP")
    @ResponseWrapper(localName = "getiDRACInfoForHostIPResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetiDRACInfoForHostIPResponseType")
    public IDRACInfo getiDRACInfoForHostIP(
        @WebParam(name = "hostIpAddress", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        java.lang.String hostIpAddress
    ) throws SpectreFaultMsg;

    // The input is one HostIPAddress bean rather than a list of strings, sent under the element
    // name hostIpAddress. The result is a list whose items each appear as a repeated iDRACInfo
    // element. The single-host operation uses the same result element name, but the two calls stay
    // separate through their different wrapper elements.
    @RequestWrapper(localName = "getiDRACInfoForMultipleHostIP", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetiDRACInfoForMultipleHostIP")
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getiDRACInfoForMultipleHostIP")
    @WebResult(name = "iDRACInfo", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
    @ResponseWrapper(localName = "getiDRACInfoForMultipleHostIPResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetiDRACInfoForMultipleHostIPResponseType")
    public java.util.List<IDRACInfo> getiDRACInfoForMultipleHostIP(
        @WebParam(name = "hostIpAddress", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        HostIPAddress hostIpAddress
    ) throws SpectreFaultMsg;

    // In this bare operation the request bean class and its body element share the name
    // GetComplianceStatus. The response body element is GetComplianceStatusResponse.
    @WebResult(name = "GetComplianceStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getComplianceStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetComplianceStatusResponse getComplianceStatus(
        @WebParam(partName = "parameters", name = "GetComplianceStatus", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        GetComplianceStatus getComplianceStatus
    ) throws SpectreFaultMsg;

    // The Java parameter type is GetHostComplianceData, but on the wire its body element is
    // GetHostComplianceDataRequest. The returned HostComplianceDataResponse is serialized as
    // GetHostComplianceDataResponse, so the XML names differ from the class names.
    @WebResult(name = "GetHostComplianceDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getHostComplianceData")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public HostComplianceDataResponse getHostComplianceData(
        @WebParam(partName = "parameters", name = "GetHostComplianceDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        GetHostComplianceData getHostComplianceDataRequest
    ) throws SpectreFaultMsg;

    // This is a bare operation in which the request and response beans are the body elements. They
    // are named GetHostDeviceLicensesRequest and GetHostDeviceLicensesResponse.
    @WebResult(name = "GetHostDeviceLicensesResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getHostDeviceLicenses")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public HostDeviceLicensesResponse getHostDeviceLicenses(
        @WebParam(partName = "parameters", name = "GetHostDeviceLicensesRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        HostDeviceLicensesRequest getHostDeviceLicensesRequest
    ) throws SpectreFaultMsg;

    // This is the only operation here whose name starts with set, but it follows the same bare
    // request and response pattern as the others. The request bean is sent as the
    // SetCIMCredentialsforHost element, and a failure surfaces as SpectreFaultMsg.
    @WebResult(name = "SetCIMCredentialsforHostResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/setCIMCredentialsforHost")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public SetCIMCredentialsforHostResponse setCIMCredentialsforHost(
        @WebParam(partName = "parameters", name = "SetCIMCredentialsforHost", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        SetCIMCredentialsforHost setCIMCredentialsforHost
    ) throws SpectreFaultMsg;
}
