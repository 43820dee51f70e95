package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.service;

import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetComplianceStatus;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetComplianceStatusResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetHostComplianceData;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetInventoryCompletedHostsResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetPowerMonitoringRequest;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HostComplianceDataResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HostDeviceLicensesRequest;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HostDeviceLicensesResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HostIPAddress;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.IDRACInfo;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.InventoryOverview;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.InventoryStringRequestType;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.InventoryStringResponseType;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.PowerMonitoring;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.SetCIMCredentialsforHost;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.SetCIMCredentialsforHostResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.StorageDetail;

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
 * InventoryServicePort is a web service endpoint that supports getting inventory report and
 * idrac information of hosts.
 */
@WebService(name = "InventoryServicePort", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
public interface InventoryServicePort {

    // InventoryString uses BARE parameter style, so the InventoryStringRequest element is the
    // whole SOAP body part and maps straight to InventoryStringRequestType, with no operation
    // wrapper element. The response likewise goes out as a bare InventoryStringResponse element.
    // Changing the element names, the namespace or the style changes the WSDL contract, and
    // existing clients would no longer match the messages. Any service failure reaches the caller
    // as SpectreFaultMsg, which is serialized as a SpectreFault in the spectre fault namespace.
    @WebMethod(operationName = "InventoryString", action = "http://pg.selnenia.com/tetris/inventoryservice/ws/InventoryString")
    @WebResult(name = "InventoryStringResponse", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public InventoryStringResponseType inventoryString(
            @WebParam(name = "InventoryStringRequest",
                    targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws",
                    partName = "parameters")
            InventoryStringRequestType inventoryStringRequest) throws SpectreFaultMsg;

    /**
     * GetInventoryOverview service provides general inventory information including os, disks,
     * cpu, network interfaces, memory, manufacturer of a host.
     * @param hostName name of the host
     * @return an object containing the inventory information
     * @throws SpectreFaultMsg unmapped spectre fault exception
     */
    @WebResult(name = "InventoryOverview", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws")
    @RequestWrapper(localName = "GetInventoryOverview", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetInventoryOverviewRequest")
    @ResponseWrapper(localName = "GetInventoryOverviewResponse", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetInventoryOverviewResponse")
    @WebMethod(operationName = "GetInventoryOverview", action = "http://pg.selnenia.com/tetris/inventoryservice/ws/GetInventoryOverview")
    public InventoryOverview getInventoryOverview(
            @WebParam(name = "hostName", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws")
            String hostName) throws SpectreFaultMsg;

    /**
     * GetStorageDetail service provides the storage disk information details(mount point,type of file system,
     * partition, usage) from the server.
     * @param hostName name of the host
     * @return a storage details object containing the service response
     * @throws SpectreFaultMsg unmapped spectre fault exception
     */
    @WebResult(name = "StorageDetail", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws")
    @RequestWrapper(localName = "GetStorageDetail", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetStorageDetailRequest")
    @ResponseWrapper(localName = "GetStorageDetailResponse", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetStorageDetailResponse")
    @WebMethod(operationName = "GetStorageDetail", action = "http://pg.selnenia.com/tetris/inventoryservice/ws/GetStorageDetail")
    public StorageDetail getStorageDetail(
            @WebParam(name = "hostName", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws")
            String hostName) throws SpectreFaultMsg;

    @WebMethod(action = "http://pg.selnenia.com/tetris/inventoryservice/ws/getPowerMonitoring")
    @WebResult(name = "GetPowerMonitoringResponse", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public PowerMonitoring getPowerMonitoring(
            @WebParam(name = "GetPowerMonitoringRequest", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", partName = "parameters")
            GetPowerMonitoringRequest request) throws SpectreFaultMsg;

    /**
     * getInventoryCompletedHosts checks if the hosts are managed and inventory information of managed hosts are completed
                stored in the inventory report.
    * @param hostIpAddresses for which it should be determined if managed and having inventory report completed
    * @return list of objects containing report of inventory completed hosts
    * @throws SpectreFaultMsg unmapped spectre fault exception
    */
    @WebResult(name = "InventoryCompletedMap", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws")
    @RequestWrapper(localName = "getInventoryCompletedHosts", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetInventoryCompletedHosts")
    @ResponseWrapper(localName = "getInventoryCompletedHostsResponse", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetInventoryCompletedHostsResponse")
    @WebMethod(action = "http://pg.selnenia.com/tetris/inventoryservice/ws/getInventoryCompletedHosts")
    public List<GetInventoryCompletedHostsResponse.InventoryCompletedMap> getInventoryCompletedHosts(
            @WebParam(name = "hostIpaddresses", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws")
            List<String> hostIpAddresses)
            throws SpectreFaultMsg;

    /**
     * getiDRACInfoForHostIP service provides the idrac inventory details like version, license details ,
     *  serial no, idrac specific details.
     * @param hostIpAddress ip address of the host
     * @return IDRACInfo
     * @throws SpectreFaultMsg spectre fault exception
     */
    @WebResult(name = "iDRACInfo", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws")
    @RequestWrapper(localName = "getiDRACInfoForHostIP", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetiDRACInfoForHostIP")
    @ResponseWrapper(localName = "getiDRACInfoForHostIPResponse", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetiDRACInfoForHostIPResponseType")
    @WebMethod(action = "http://pg.selnenia.com/tetris/inventoryservice/ws/getiDRACInfoForHostIP")
    public IDRACInfo getiDRACInfoForHostIP(
            @WebParam(name = "hostIpAddress", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws")
            String hostIpAddress)
            throws SpectreFaultMsg;

    /**
     * getiDRACInfoForMultipleHostIP service provides the idrac inventory details like version, license details ,
     *  serial no, idrac specific details for multiple ip address.
     * @param hostIpAddresses ip Address value
     * @return list of IDRACInfo
     * @throws SpectreFaultMsg spectre fault exception
     */
    @WebResult(name = "iDRACInfo", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws")
    @RequestWrapper(localName = "getiDRACInfoForMultipleHostIP", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetiDRACInfoForMultipleHostIP")
    @ResponseWrapper(localName = "getiDRACInfoForMultipleHostIPResponse", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetiDRACInfoForMultipleHostIPResponseType")
    @WebMethod(action = "http://pg.selnenia.com/tetris/inventoryservice/ws/getiDRACInfoForMultipleHostIP")
    public List<IDRACInfo> getiDRACInfoForMultipleHostIP(
            @WebParam(name = "hostIpAddress", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws")
            HostIPAddress hostIpAddresses)
            throws SpectreFaultMsg;

    /**
     * getComplianceStatus service provides the compliance status of host.
     * @param request input host.
     * @return GetComplianceStatusResponse
     * @throws SpectreFaultMsg spectre fault exception
     */
    @WebMethod(action = "http://pg.selnenia.com/tetris/inventoryservice/ws/getComplianceStatus")
    @WebResult(name = "GetComplianceStatusResponse", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetComplianceStatusResponse getComplianceStatus(
        @WebParam(name = "GetComplianceStatus", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws",
                  partName = "parameters")
        GetComplianceStatus request) throws SpectreFaultMsg;


    /**
     * getHostComplianceData service provides compliance data of host.
     * @param request input host.
     * @return HostComplianceDataResponse
     * @throws SpectreFaultMsg spectre fault exception
     */
    @WebMethod(action = "http://pg.selnenia.com/tetris/inventoryservice/ws/getHostComplianceData")
    @WebResult(name = "GetHostComplianceDataResponse", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws",
                                                       partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public HostComplianceDataResponse getHostComplianceData(
        @WebParam(name = "GetHostComplianceDataRequest",
                  targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", partName = "parameters")
        GetHostComplianceData request) throws SpectreFaultMsg;

    /**
     * getHostDeviceLicenses services provides device license data of host.
     * @param request host
     * @return HostDeviceLicensesResponse
     * @throws SpectreFaultMsg spectre fault exception
     */
    @WebMethod(action = "http://pg.selnenia.com/tetris/inventoryservice/ws/getHostDeviceLicenses")
    @WebResult(name = "GetHostDeviceLicensesResponse", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws",
                                                       partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public HostDeviceLicensesResponse getHostDeviceLicenses(
        @WebParam(name = "GetHostDeviceLicensesRequest", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws",
                  partName = "parameters")
        HostDeviceLicensesRequest request) throws SpectreFaultMsg;

    /**
     * setCIMCredentialsforHost service sets the CIM credentials of a host.
     * @param request input host and credentials
     * @return SetCIMCredentialsforHostResponse
     * @throws SpectreFaultMsg spectre fault exception
     */
    @WebMethod(action = "http://pg.selnenia.com/tetris/inventoryservice/ws/setCIMCredentialsforHost")
    @WebResult(name = "SetCIMCredentialsforHostResponse", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws",
                                                          partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public SetCIMCredentialsforHostResponse setCIMCredentialsforHost(
        @WebParam(name = "SetCIMCredentialsforHost", targetNamespace = "http://pg.selnenia.com/tetris/inventoryservice/ws", partName = "parameters")
        SetCIMCredentialsforHost request) throws SpectreFaultMsg;
}
