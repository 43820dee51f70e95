/*
 * Declares the contract for a SOAP inventory web service as a JAX-WS endpoint interface. It has
 * eleven operations, and each one declares SpectreFaultMsg, so errors reach the caller as a SOAP
 * fault rather than as a normal response. The operations use two binding styles. Six are marked
 * BARE: the whole request element is the single message part named "parameters", and the response
 * element is returned as is. The other five use request and response wrapper classes: simple
 * arguments such as a host name or a list of addresses become child elements of a wrapper element,
 * and the result is taken out of the response wrapper. All operations share one target namespace,
 * which also prefixes every SOAPAction value, so client stubs must match these names exactly.
 */
package com.selnenia.pg.spectre.presentation.webservice.inventoryservice.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetComplianceStatus;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetComplianceStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetHostComplianceData;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetInventoryCompletedHostsResponse;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetPowerMonitoringRequest;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.HostComplianceDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.HostDeviceLicensesRequest;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.HostDeviceLicensesResponse;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.HostIPAddress;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.IDRACInfo;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.InventoryOverview;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.InventoryStringRequestType;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.InventoryStringResponseType;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.PowerMonitoring;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.SetCIMCredentialsforHost;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.SetCIMCredentialsforHostResponse;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.StorageDetail;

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
 * The name and targetNamespace here set the port type's qualified name in the service description.
 * Changing either one breaks existing clients bound to the current names. XmlSeeAlso adds two
 * ObjectFactory classes to the JAXB context: one from the fault package and one from the model
 * package. This lets the runtime marshal fault details and every model type, including types
 * reached only through wrapper classes, which no method signature names directly. If either
 * factory is removed, types that only that factory knows about can no longer be read or written.
 */
@WebService(name = "InventoryServicePort", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
@XmlSeeAlso({ ObjectFactory.class,
        com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.ObjectFactory.class })
public interface InventoryServicePort {

    /**
     * @param parameters
     * @return returns com.selnenia.pg.spectre.presentation.webservice.
     *         inventoryservice.model.InventoryStringResponseType
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "InventoryString", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/InventoryString")
    @WebResult(name = "InventoryStringResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public InventoryStringResponseType inventoryString(
            @WebParam(name = "InventoryStringRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
            InventoryStringRequestType parameters)
                    throws SpectreFaultMsg;

    // The annotations here use the wrapped style. For a call with hostName "h1", the runtime
    // builds a GetInventoryOverview element in the service namespace, with a hostName child
    // holding "h1". It unmarshals that element into GetInventoryOverviewRequest. The
    // InventoryOverview child of the GetInventoryOverviewResponse element becomes the return
    // value. The localName and className values must match the wrapper classes and the service
    // description. If they do not, requests either fail to bind or bind to the wrong type. The
    // action value becomes the SOAPAction that the runtime uses to route this operation.
    @WebMethod(operationName = "GetInventoryOverview", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/GetInventoryOverview")
    @WebResult(name = "InventoryOverview", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
    @RequestWrapper(localName = "GetInventoryOverview", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetInventoryOverviewRequest")
    @ResponseWrapper(localName = "GetInventoryOverviewResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetInventoryOverviewResponse")
    public InventoryOverview getInventoryOverview(
            @WebParam(name = "hostName", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
            String hostName)
                    throws SpectreFaultMsg;

    /**
     * @param hostName
     * @return returns com.selnenia.pg.spectre.presentation.webservice.
     *         inventoryservice.model.StorageDetail
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetStorageDetail", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/GetStorageDetail")
    @WebResult(name = "StorageDetail", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
    @RequestWrapper(localName = "GetStorageDetail", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetStorageDetailRequest")
    @ResponseWrapper(localName = "GetStorageDetailResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetStorageDetailResponse")
    public StorageDetail getStorageDetail(
            @WebParam(name = "hostName", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
            String hostName)
                    throws SpectreFaultMsg;

    /**
     * @param parameters
     * @return returns
     *         com.selnenia.pg.spectre.presentation.webservice.inventoryservice
     *         .model.PowerMonitoring
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getPowerMonitoring")
    @WebResult(name = "GetPowerMonitoringResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public PowerMonitoring getPowerMonitoring(
            @WebParam(name = "GetPowerMonitoringRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
            GetPowerMonitoringRequest parameters)
                    throws SpectreFaultMsg;

    /**
     * @param hostIpaddresses
     * @return returns java.util.List<com.selnenia.pg.spectre.presentation.webservice
     *         .inventoryservice.model.GetInventoryCompletedHostsResponse.InventoryCompletedMap>
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getInventoryCompletedHosts")
    @WebResult(name = "InventoryCompletedMap", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
    @RequestWrapper(localName = "getInventoryCompletedHosts", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetInventoryCompletedHosts")
    @ResponseWrapper(localName = "getInventoryCompletedHostsResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetInventoryCompletedHostsResponse")
    public List<GetInventoryCompletedHostsResponse.InventoryCompletedMap> getInventoryCompletedHosts(
            @WebParam(name = "hostIpaddresses", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
            List<String> hostIpaddresses)
                    throws SpectreFaultMsg;

    /**
     * @param hostIpAddress
     * @return returns com.selnenia.pg.spectre.presentation.webservice.
     *         inventoryservice.model.IDRACInfo
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getiDRACInfoForHostIP")
    @WebResult(name = "iDRACInfo", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
    @RequestWrapper(localName = "getiDRACInfoForHostIP", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetiDRACInfoForHostIP")
    @ResponseWrapper(localName = "getiDRACInfoForHostIPResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetiDRACInfoForHostIPResponseType")
    public IDRACInfo getiDRACInfoForHostIP(
            @WebParam(name = "hostIpAddress", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
            String hostIpAddress)
                    throws SpectreFaultMsg;

    /**
     * @param hostIpAddress
     * @return returns java.util.List<com.selnenia.pg.spectre.presentation.webservice
     *         .inventoryservice.model.IDRACInfo>
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getiDRACInfoForMultipleHostIP")
    @WebResult(name = "iDRACInfo", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
    @RequestWrapper(localName = "getiDRACInfoForMultipleHostIP", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetiDRACInfoForMultipleHostIP")
    @ResponseWrapper(localName = "getiDRACInfoForMultipleHostIPResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetiDRACInfoForMultipleHostIPResponseType")
    public List<IDRACInfo> getiDRACInfoForMultipleHostIP(
            @WebParam(name = "hostIpAddress", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
            HostIPAddress hostIpAddress)
                    throws SpectreFaultMsg;

    /**
     * @param parameters
     * @return returns
     *         com.selnenia.pg.spectre.presentation.webservice.inventoryservice
     *         .model.GetComplianceStatusResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getComplianceStatus")
    @WebResult(name = "GetComplianceStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetComplianceStatusResponse getComplianceStatus(
            @WebParam(name = "GetComplianceStatus", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
            GetComplianceStatus parameters)
                    throws SpectreFaultMsg;

    /**
     * @param parameters
     * @return returns
     *         com.selnenia.pg.spectre.presentation.webservice.inventoryservice
     *         .model.HostComplianceDataResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getHostComplianceData")
    @WebResult(name = "GetHostComplianceDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public HostComplianceDataResponse getHostComplianceData(
            @WebParam(name = "GetHostComplianceDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
            GetHostComplianceData parameters)
                    throws SpectreFaultMsg;

    /**
     * @param parameters
     * @return returns
     *         com.selnenia.pg.spectre.presentation.webservice.inventoryservice.
     *         model.HostDeviceLicensesResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getHostDeviceLicenses")
    @WebResult(name = "GetHostDeviceLicensesResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public HostDeviceLicensesResponse getHostDeviceLicenses(
            @WebParam(name = "GetHostDeviceLicensesRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
            HostDeviceLicensesRequest parameters)
                    throws SpectreFaultMsg;

    /**
     * @param parameters
     * @return returns
     *         com.selnenia.pg.spectre.presentation.webservice.inventoryservice
     *         .model.SetCIMCredentialsforHostResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/setCIMCredentialsforHost")
    @WebResult(name = "SetCIMCredentialsforHostResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public SetCIMCredentialsforHostResponse setCIMCredentialsforHost(
            @WebParam(name = "SetCIMCredentialsforHost", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
            SetCIMCredentialsforHost parameters)
                    throws SpectreFaultMsg;

}
