/*
 * Declares the SOAP operations of the inventory web service so that the JAX-WS runtime can map
 * each Java call onto an XML message in one namespace and back into the JAXB-bound types of this
 * package. Six operations use BARE parameter style: the single argument is the whole request
 * element and the return value is the whole response element. The other five take plain values
 * that the runtime packs into the request wrapper classes named in their annotations, and it
 * unpacks the result from the named response wrapper. Every operation reports service errors as
 * SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.inventoryservice.ws;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and targetNamespace here, together with each method's element names and SOAPAction
 * strings, must match the service's own messages exactly, or requests and replies will not be
 * matched to these methods. XmlSeeAlso lists the fault package's ObjectFactory and this package's
 * ObjectFactory, so the JAXB context built for this port also knows the fault types and the other
 * element types, not only those reachable from the method signatures.
 */
@WebService(name = "InventoryServicePort", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
@XmlSeeAlso({ com.selnenia.pg.spectre.fault.ObjectFactory.class,
        ObjectFactory.class })
public interface InventoryServicePort {
    /**
     * @param parameters
     * @return returns InventoryStringResponseType
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "InventoryString", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/InventoryString")
    @WebResult(name = "InventoryStringResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public InventoryStringResponseType inventoryString(
            @WebParam(name = "InventoryStringRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters") InventoryStringRequestType parameters)
            throws SpectreFaultMsg;

    /**
     * @param hostName
     * @return returns InventoryOverview
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetInventoryOverview", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/GetInventoryOverview")
    @WebResult(name = "InventoryOverview", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
    @RequestWrapper(localName = "GetInventoryOverview", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.inventoryservice.ws.GetInventoryOverviewRequest")
    @ResponseWrapper(localName = "GetInventoryOverviewResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.inventoryservice.ws.GetInventoryOverviewResponse")
    public InventoryOverview getInventoryOverview(
            @WebParam(name = "hostName", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws") String hostName)
            throws SpectreFaultMsg;

    /**
     * @param hostName
     * @return returns StorageDetail
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetStorageDetail", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/GetStorageDetail")
    @WebResult(name = "StorageDetail", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
    @RequestWrapper(localName = "GetStorageDetail", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.inventoryservice.ws.GetStorageDetailRequest")
    @ResponseWrapper(localName = "GetStorageDetailResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.inventoryservice.ws.GetStorageDetailResponse")
    public StorageDetail getStorageDetail(
            @WebParam(name = "hostName", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws") String hostName)
            throws SpectreFaultMsg;

    /**
     * @param parameters
     * @return returns PowerMonitoring
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getPowerMonitoring")
    @WebResult(name = "GetPowerMonitoringResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public PowerMonitoring getPowerMonitoring(
            @WebParam(name = "GetPowerMonitoringRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters") GetPowerMonitoringRequest parameters)
            throws SpectreFaultMsg;

    /**
     * @param hostIpaddresses
     * @return returns List
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getInventoryCompletedHosts")
    @WebResult(name = "InventoryCompletedMap", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
    @RequestWrapper(localName = "getInventoryCompletedHosts", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.inventoryservice.ws.GetInventoryCompletedHosts")
    @ResponseWrapper(localName = "getInventoryCompletedHostsResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.inventoryservice.ws.GetInventoryCompletedHostsResponse")
    public List<GetInventoryCompletedHostsResponse.InventoryCompletedMap> getInventoryCompletedHosts(
            @WebParam(name = "hostIpaddresses", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws") List<String> hostIpaddresses)
            throws SpectreFaultMsg;

    /**
     * @param hostIpAddress
     * @return returns IDRACInfo
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getiDRACInfoForHostIP")
    @WebResult(name = "iDRACInfo", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
    @RequestWrapper(localName = "getiDRACInfoForHostIP", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.inventoryservice.ws.GetiDRACInfoForHostIP")
    @ResponseWrapper(localName = "getiDRACInfoForHostIPResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.inventoryservice.ws.GetiDRACInfoForHostIPResponseType")
    public IDRACInfo getiDRACInfoForHostIP(
            @WebParam(name = "hostIpAddress", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws") String hostIpAddress)
            throws SpectreFaultMsg;

    /**
     * @param hostIpAddress
     * @return returns List
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getiDRACInfoForMultipleHostIP")
    @WebResult(name = "iDRACInfo", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
    @RequestWrapper(localName = "getiDRACInfoForMultipleHostIP", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.inventoryservice.ws.GetiDRACInfoForMultipleHostIP")
    @ResponseWrapper(localName = "getiDRACInfoForMultipleHostIPResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.inventoryservice.ws.GetiDRACInfoForMultipleHostIPResponseType")
    public List<IDRACInfo> getiDRACInfoForMultipleHostIP(
            @WebParam(name = "hostIpAddress", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws") HostIPAddress hostIpAddress)
            throws SpectreFaultMsg;

    /**
     * @param parameters
     * @return returns GetComplianceStatusResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getComplianceStatus")
    @WebResult(name = "GetComplianceStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetComplianceStatusResponse getComplianceStatus(
            @WebParam(name = "GetComplianceStatus", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters") GetComplianceStatus parameters)
            throws SpectreFaultMsg;

    /**
     * @param getHostComplianceDataRequest
     * @return returns HostComplianceDataResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getHostComplianceData")
    @WebResult(name = "GetHostComplianceDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public HostComplianceDataResponse getHostComplianceData(
            @WebParam(name = "GetHostComplianceDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters") GetHostComplianceData getHostComplianceDataRequest)
            throws SpectreFaultMsg;

    /**
     * @param hostDeviceLicensesRequest
     * @return returns HostDeviceLicensesResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getHostDeviceLicenses")
    @WebResult(name = "GetHostDeviceLicensesResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public HostDeviceLicensesResponse getHostDeviceLicenses(
            @WebParam(name = "GetHostDeviceLicensesRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters") HostDeviceLicensesRequest hostDeviceLicensesRequest)
            throws SpectreFaultMsg;

    /**
     * @param parameters
     * @return returns SetCIMCredentialsforHostResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/setCIMCredentialsforHost")
    @WebResult(name = "SetCIMCredentialsforHostResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public SetCIMCredentialsforHostResponse setCIMCredentialsforHost(
            @WebParam(name = "SetCIMCredentialsforHost", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters") SetCIMCredentialsforHost parameters)
            throws SpectreFaultMsg;
}
