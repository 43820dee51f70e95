/*
 * Declares the client-facing JAX-WS contract for a SOAP inventory service: JAX-WS builds a proxy
 * from this interface and turns each method call into a SOAP request and its reply back into Java
 * objects. There are twelve operations, and each is declared three times, in this order: a polling
 * form returning Response, a callback form taking an AsyncHandler and returning Future, and a
 * blocking form that throws SpectreFaultMsg. The three forms of one operation share the same
 * operation name and SOAPAction, so they hit the same server operation and differ only in how the
 * caller waits. Seven operations send their request object as the whole SOAP body (BARE). The
 * other five pass plain values inside a request wrapper element.
 */
package com.selnenia.pg.spectre.presentation.webservice.inventoryservice.async.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetComplianceStatus;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetComplianceStatusResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetHostComplianceData;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetInventoryCompletedHostsResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetInventoryOverviewResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetPowerMonitoringRequest;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetSoftwareInventoryXmlRequest;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetSoftwareInventoryXmlResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetStorageDetailResponse;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetiDRACInfoForHostIPResponseType;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.GetiDRACInfoForMultipleHostIPResponseType;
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

import java.util.List;
import java.util.concurrent.Future;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.AsyncHandler;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.Response;
import javax.xml.ws.ResponseWrapper;

/**
 * The targetNamespace here is repeated on every request, result and parameter element below;
 * changing it in one place only would put those elements in different namespaces. XmlSeeAlso adds
 * the five listed ObjectFactory classes to the JAXB context built for this port. Types reachable
 * only through those factories, such as fault details or subtypes, can then be marshalled and
 * unmarshalled even though no method signature names them.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", name = "InventoryServicePort")
@XmlSeeAlso({ObjectFactory.class, 
	com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.ObjectFactory.class,
	com.selnenia.pg.spectre.consolecontext.ObjectFactory.class,
	com.selnenia.pg.spectre.griddataservice.ws.ObjectFactory.class,
	generated.ObjectFactory.class})
public interface InventoryServicePort {

    // Polling form: the call returns at once. Response.isDone() reports completion, and get()
    // blocks until the reply arrives. Because the binding is BARE, the request object is sent as
    // the GetSoftwareInventoryXmlRequest body element itself, with no wrapper around it. No
    // checked exception is declared, so a service fault surfaces from get() as an
    // ExecutionException and not as SpectreFaultMsg.
    @WebMethod(operationName = "GetSoftwareInventoryXml", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/GetSoftwareInventoryXml")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<GetSoftwareInventoryXmlResponse> getSoftwareInventoryXmlAsync(
        @WebParam(partName = "parameters", name = "GetSoftwareInventoryXmlRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        GetSoftwareInventoryXmlRequest getSoftwareInventoryXmlRequest
    );

    // Callback form: JAX-WS calls asyncHandler.handleResponse with a Response once the reply or a
    // failure arrives, and the caller reads the result from it with get(). The returned Future
    // only reports completion or allows cancel. JAX-WS recognises the AsyncHandler parameter by
    // its type and leaves it out of the SOAP message, so its WebParam names never appear on the
    // wire.
    @WebMethod(operationName = "GetSoftwareInventoryXml", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/GetSoftwareInventoryXml")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> getSoftwareInventoryXmlAsync(
        @WebParam(partName = "parameters", name = "GetSoftwareInventoryXmlRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        GetSoftwareInventoryXmlRequest getSoftwareInventoryXmlRequest,
        @WebParam(name = "GetSoftwareInventoryXmlResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetSoftwareInventoryXmlResponse> asyncHandler
    );

    // Blocking form: the calling thread waits for the whole round trip. The
    // GetSoftwareInventoryXmlResponse body element is returned as-is, since under BARE there is no
    // wrapper to strip. A SOAP fault that maps to SpectreFaultMsg is thrown as that checked
    // exception.
    @WebMethod(operationName = "GetSoftwareInventoryXml", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/GetSoftwareInventoryXml")
    @WebResult(name = "GetSoftwareInventoryXmlResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetSoftwareInventoryXmlResponse getSoftwareInventoryXml(
        @WebParam(partName = "parameters", name = "GetSoftwareInventoryXmlRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        GetSoftwareInventoryXmlRequest getSoftwareInventoryXmlRequest
    )throws SpectreFaultMsg;

    // Same BARE polling pattern as GetSoftwareInventoryXml. Here the Java type
    // InventoryStringRequestType is sent under the element name InventoryStringRequest, so the
    // element name and the class name differ. Keep the WebParam name in step with the server's
    // schema when renaming the type.
    @WebMethod(operationName = "InventoryString", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/InventoryString")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<InventoryStringResponseType> inventoryStringAsync(
        @WebParam(partName = "parameters", name = "InventoryStringRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        InventoryStringRequestType inventoryStringRequest
    );

    // Callback form of InventoryString. The handler receives the same InventoryStringResponseType
    // object that the blocking form returns, wrapped in a Response.
    @WebMethod(operationName = "InventoryString", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/InventoryString")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> inventoryStringAsync(
        @WebParam(partName = "parameters", name = "InventoryStringRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        InventoryStringRequestType inventoryStringRequest,
        @WebParam(name = "InventoryStringResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<InventoryStringResponseType> asyncHandler
    );

    // Blocks until the InventoryStringResponse element arrives and returns it typed as
    // InventoryStringResponseType, or throws SpectreFaultMsg on a mapped fault.
    @WebMethod(operationName = "InventoryString", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/InventoryString")
    @WebResult(name = "InventoryStringResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public InventoryStringResponseType inventoryString(
        @WebParam(partName = "parameters", name = "InventoryStringRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        InventoryStringRequestType inventoryStringRequest
    )throws SpectreFaultMsg;

    // This operation has no SOAPBinding, so it uses document/literal wrapped style. hostName
    // becomes a child element of a GetInventoryOverview wrapper whose class is named in
    // RequestWrapper. JAX-WS loads the classes in RequestWrapper and ResponseWrapper by name at
    // runtime, so renaming or moving them without updating className breaks the call. The async
    // forms get the whole response wrapper bean, not the inner InventoryOverview.
    @WebMethod(operationName = "GetInventoryOverview", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/GetInventoryOverview")
    @RequestWrapper(localName = "GetInventoryOverview", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetInventoryOverviewRequest")
    @ResponseWrapper(localName = "GetInventoryOverviewResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetInventoryOverviewResponse")
    public Response<GetInventoryOverviewResponse> getInventoryOverviewAsync(
        @WebParam(name = "hostName", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        String hostName
    );

    // The callback receives GetInventoryOverviewResponse, the full wrapper. Code written against
    // the blocking form must read the overview out of that wrapper. The asyncHandler parameter has
    // no partName here, unlike the BARE operations; it is still kept out of the message.
    @WebMethod(operationName = "GetInventoryOverview", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/GetInventoryOverview")
    @RequestWrapper(localName = "GetInventoryOverview", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetInventoryOverviewRequest")
    @ResponseWrapper(localName = "GetInventoryOverviewResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetInventoryOverviewResponse")
    public Future<?> getInventoryOverviewAsync(
        @WebParam(name = "hostName", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        String hostName,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<GetInventoryOverviewResponse> asyncHandler
    );

    // Blocking form unwraps the reply: WebResult names the InventoryOverview child of the
    // GetInventoryOverviewResponse wrapper, and only that child is returned. For example, a call
    // with hostName "h1" sends a GetInventoryOverview element containing hostName "h1". The
    // reply's InventoryOverview child becomes the return value.
    @WebMethod(operationName = "GetInventoryOverview", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/GetInventoryOverview")
    @WebResult(name = "InventoryOverview", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
    @RequestWrapper(localName = "GetInventoryOverview", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetInventoryOverviewRequest")
    @ResponseWrapper(localName = "GetInventoryOverviewResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetInventoryOverviewResponse")
    public InventoryOverview getInventoryOverview(
        @WebParam(name = "hostName", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        String hostName
    )throws SpectreFaultMsg;

    // Same wrapped shape as GetInventoryOverview: hostName goes inside a GetStorageDetail wrapper.
    // The polling Response holds the whole GetStorageDetailResponse wrapper rather than the
    // StorageDetail inside it.
    @WebMethod(operationName = "GetStorageDetail", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/GetStorageDetail")
    @RequestWrapper(localName = "GetStorageDetail", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetStorageDetailRequest")
    @ResponseWrapper(localName = "GetStorageDetailResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetStorageDetailResponse")
    public Response<GetStorageDetailResponse> getStorageDetailAsync(
        @WebParam(name = "hostName", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        String hostName
    );

    // Callback form of GetStorageDetail. The handler sees the response wrapper bean, so a
    // StorageDetail has to be taken from that wrapper.
    @WebMethod(operationName = "GetStorageDetail", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/GetStorageDetail")
    @RequestWrapper(localName = "GetStorageDetail", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetStorageDetailRequest")
    @ResponseWrapper(localName = "GetStorageDetailResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetStorageDetailResponse")
    public Future<?> getStorageDetailAsync(
        @WebParam(name = "hostName", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        String hostName,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<GetStorageDetailResponse> asyncHandler
    );

    // Blocks and returns only the StorageDetail child named by WebResult, taken from inside the
    // GetStorageDetailResponse wrapper. SpectreFaultMsg is thrown on a mapped service fault.
    @WebMethod(operationName = "GetStorageDetail", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/GetStorageDetail")
    @WebResult(name = "StorageDetail", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
    @RequestWrapper(localName = "GetStorageDetail", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetStorageDetailRequest")
    @ResponseWrapper(localName = "GetStorageDetailResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetStorageDetailResponse")
    public StorageDetail getStorageDetail(
        @WebParam(name = "hostName", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        String hostName
    )throws SpectreFaultMsg;

    // BARE polling form. The reply body element GetPowerMonitoringResponse is bound to the
    // PowerMonitoring class, so the Response carries PowerMonitoring directly and no wrapper has
    // to be opened. The operation name here starts with a lower-case letter, and must match the
    // server exactly.
    @WebMethod(operationName = "getPowerMonitoring", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getPowerMonitoring")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<PowerMonitoring> getPowerMonitoringAsync(
        @WebParam(partName = "parameters", name = "GetPowerMonitoringRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        GetPowerMonitoringRequest getPowerMonitoringRequest
    );

    // Callback form of getPowerMonitoring. The handler gets a Response of PowerMonitoring, the
    // same type the blocking form returns.
    @WebMethod(operationName = "getPowerMonitoring", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getPowerMonitoring")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> getPowerMonitoringAsync(
        @WebParam(partName = "parameters", name = "GetPowerMonitoringRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        GetPowerMonitoringRequest getPowerMonitoringRequest,
        @WebParam(name = "getPowerMonitoringResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<PowerMonitoring> asyncHandler
    );

    // No operationName is given, so JAX-WS takes the operation name from the method name,
    // getPowerMonitoring. That matches the async forms. Renaming this method without adding
    // operationName would move it to a different operation than its two async siblings.
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getPowerMonitoring")
    @WebResult(name = "GetPowerMonitoringResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public PowerMonitoring getPowerMonitoring(
        @WebParam(partName = "parameters", name = "GetPowerMonitoringRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        GetPowerMonitoringRequest getPowerMonitoringRequest
    )throws SpectreFaultMsg;

    // Wrapped style with a list parameter: each string in hostIpaddresses is marshalled as its own
    // repeated hostIpaddresses child of the getInventoryCompletedHosts wrapper. An empty list
    // produces a wrapper with no such children. The async result is the whole response wrapper.
    @WebMethod(operationName = "getInventoryCompletedHosts", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getInventoryCompletedHosts")
    @RequestWrapper(localName = "getInventoryCompletedHosts", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetInventoryCompletedHosts")
    @ResponseWrapper(localName = "getInventoryCompletedHostsResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetInventoryCompletedHostsResponse")
    public Response<GetInventoryCompletedHostsResponse> getInventoryCompletedHostsAsync(
        @WebParam(name = "hostIpaddresses", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        List<String> hostIpaddresses
    );

    // Callback form of getInventoryCompletedHosts. The handler receives the
    // GetInventoryCompletedHostsResponse wrapper, which holds the InventoryCompletedMap entries.
    @WebMethod(operationName = "getInventoryCompletedHosts", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getInventoryCompletedHosts")
    @RequestWrapper(localName = "getInventoryCompletedHosts", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetInventoryCompletedHosts")
    @ResponseWrapper(localName = "getInventoryCompletedHostsResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetInventoryCompletedHostsResponse")
    public Future<?> getInventoryCompletedHostsAsync(
        @WebParam(name = "hostIpaddresses", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        List<String> hostIpaddresses,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<GetInventoryCompletedHostsResponse> asyncHandler
    );

    // Returns the repeated InventoryCompletedMap children of the response wrapper as a list. The
    // method name supplies the operation name, since none is set here. Sending two addresses
    // yields a request with two hostIpaddresses elements. The list size follows however many
    // InventoryCompletedMap elements the reply holds, and this interface does not tie it to the
    // input count.
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getInventoryCompletedHosts")
    @WebResult(name = "InventoryCompletedMap", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
    @RequestWrapper(localName = "getInventoryCompletedHosts", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetInventoryCompletedHosts")
    @ResponseWrapper(localName = "getInventoryCompletedHostsResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetInventoryCompletedHostsResponse")
    public List<GetInventoryCompletedHostsResponse.InventoryCompletedMap> getInventoryCompletedHosts(
        @WebParam(name = "hostIpaddresses", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        List<String> hostIpaddresses
    )throws SpectreFaultMsg;

    // Wrapped polling form that sends one address string as the hostIpAddress child of the
    // getiDRACInfoForHostIP wrapper. The Response holds the whole response wrapper rather than the
    // IDRACInfo inside it.
    @WebMethod(operationName = "getiDRACInfoForHostIP", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getiDRACInfoForHostIP")
    @RequestWrapper(localName = "getiDRACInfoForHostIP", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetiDRACInfoForHostIP")
    @ResponseWrapper(localName = "getiDRACInfoForHostIPResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetiDRACInfoForHostIPResponseType")
    public Response<GetiDRACInfoForHostIPResponseType> getiDRACInfoForHostIPAsync(
        @WebParam(name = "hostIpAddress", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        String hostIpAddress
    );

    // Callback form of getiDRACInfoForHostIP. The handler receives the
    // GetiDRACInfoForHostIPResponseType wrapper.
    @WebMethod(operationName = "getiDRACInfoForHostIP", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getiDRACInfoForHostIP")
    @RequestWrapper(localName = "getiDRACInfoForHostIP", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetiDRACInfoForHostIP")
    @ResponseWrapper(localName = "getiDRACInfoForHostIPResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetiDRACInfoForHostIPResponseType")
    public Future<?> getiDRACInfoForHostIPAsync(
        @WebParam(name = "hostIpAddress", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        String hostIpAddress,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<GetiDRACInfoForHostIPResponseType> asyncHandler
    );

    // Blocking form that unwraps the iDRACInfo child into an IDRACInfo object. Like the other
    // blocking forms without operationName, its operation name comes from the method name, which
    // matches the one set on the async forms.
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getiDRACInfoForHostIP")
    @WebResult(name = "iDRACInfo", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
    @RequestWrapper(localName = "getiDRACInfoForHostIP", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetiDRACInfoForHostIP")
    @ResponseWrapper(localName = "getiDRACInfoForHostIPResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetiDRACInfoForHostIPResponseType")
    public IDRACInfo getiDRACInfoForHostIP(
        @WebParam(name = "hostIpAddress", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        String hostIpAddress
    )throws SpectreFaultMsg;

    // The parameter element is named hostIpAddress, the same as in the single-address operation,
    // but here it carries a HostIPAddress object instead of a string. The two operations are told
    // apart by their wrapper element names and SOAPAction values, not by this parameter name.
    @WebMethod(operationName = "getiDRACInfoForMultipleHostIP", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getiDRACInfoForMultipleHostIP")
    @RequestWrapper(localName = "getiDRACInfoForMultipleHostIP", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetiDRACInfoForMultipleHostIP")
    @ResponseWrapper(localName = "getiDRACInfoForMultipleHostIPResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetiDRACInfoForMultipleHostIPResponseType")
    public Response<GetiDRACInfoForMultipleHostIPResponseType> getiDRACInfoForMultipleHostIPAsync(
        @WebParam(name = "hostIpAddress", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        HostIPAddress hostIpAddress
    );

    // Callback form of getiDRACInfoForMultipleHostIP. The handler receives the
    // GetiDRACInfoForMultipleHostIPResponseType wrapper holding the IDRACInfo entries.
    @WebMethod(operationName = "getiDRACInfoForMultipleHostIP", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getiDRACInfoForMultipleHostIP")
    @RequestWrapper(localName = "getiDRACInfoForMultipleHostIP", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetiDRACInfoForMultipleHostIP")
    @ResponseWrapper(localName = "getiDRACInfoForMultipleHostIPResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetiDRACInfoForMultipleHostIPResponseType")
    public Future<?> getiDRACInfoForMultipleHostIPAsync(
        @WebParam(name = "hostIpAddress", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        HostIPAddress hostIpAddress,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<GetiDRACInfoForMultipleHostIPResponseType> asyncHandler
    );

    // Returns every repeated iDRACInfo child of the response wrapper as a List of IDRACInfo. The
    // result element name is the same one the single-address operation uses, but this operation
    // returns a list.
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getiDRACInfoForMultipleHostIP")
    @WebResult(name = "iDRACInfo", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
    @RequestWrapper(localName = "getiDRACInfoForMultipleHostIP", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetiDRACInfoForMultipleHostIP")
    @ResponseWrapper(localName = "getiDRACInfoForMultipleHostIPResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetiDRACInfoForMultipleHostIPResponseType")
    public List<IDRACInfo> getiDRACInfoForMultipleHostIP(
        @WebParam(name = "hostIpAddress", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        HostIPAddress hostIpAddress
    )throws SpectreFaultMsg;

    // BARE polling form. The request element is named GetComplianceStatus, the same as its Java
    // class. The Response carries the GetComplianceStatusResponse body element unchanged.
    @WebMethod(operationName = "getComplianceStatus", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getComplianceStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<GetComplianceStatusResponse> getComplianceStatusAsync(
        @WebParam(partName = "parameters", name = "GetComplianceStatus", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        GetComplianceStatus getComplianceStatus
    );

    // Callback form of getComplianceStatus. The handler gets the same GetComplianceStatusResponse
    // type as the blocking form.
    @WebMethod(operationName = "getComplianceStatus", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getComplianceStatus")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> getComplianceStatusAsync(
        @WebParam(partName = "parameters", name = "GetComplianceStatus", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        GetComplianceStatus getComplianceStatus,
        @WebParam(name = "getComplianceStatusResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetComplianceStatusResponse> asyncHandler
    );

    // Blocks and returns the GetComplianceStatusResponse body element. The operation name defaults
    // to the method name, which matches the async forms.
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getComplianceStatus")
    @WebResult(name = "GetComplianceStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetComplianceStatusResponse getComplianceStatus(
        @WebParam(partName = "parameters", name = "GetComplianceStatus", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        GetComplianceStatus getComplianceStatus
    )throws SpectreFaultMsg;

    // BARE polling form. The GetHostComplianceData object is sent under the element name
    // GetHostComplianceDataRequest, and the reply element is bound to HostComplianceDataResponse,
    // so the element and class names differ on both sides.
    @WebMethod(operationName = "getHostComplianceData", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getHostComplianceData")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<HostComplianceDataResponse> getHostComplianceDataAsync(
        @WebParam(partName = "parameters", name = "GetHostComplianceDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        GetHostComplianceData getHostComplianceData
    );

    // Callback form of getHostComplianceData. The handler receives a Response of
    // HostComplianceDataResponse.
    @WebMethod(operationName = "getHostComplianceData", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getHostComplianceData")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> getHostComplianceDataAsync(
        @WebParam(partName = "parameters", name = "GetHostComplianceDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        GetHostComplianceData getHostComplianceData,
        @WebParam(name = "getHostComplianceDataResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<HostComplianceDataResponse> asyncHandler
    );

    // Blocks for the GetHostComplianceDataResponse element and returns it as
    // HostComplianceDataResponse, throwing SpectreFaultMsg on a mapped fault.
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getHostComplianceData")
    @WebResult(name = "GetHostComplianceDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public HostComplianceDataResponse getHostComplianceData(
        @WebParam(partName = "parameters", name = "GetHostComplianceDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        GetHostComplianceData getHostComplianceData
    )throws SpectreFaultMsg;

    // BARE polling form. The HostDeviceLicensesRequest object goes out as the
    // GetHostDeviceLicensesRequest body element, and the reply is bound to
    // HostDeviceLicensesResponse.
    @WebMethod(operationName = "getHostDeviceLicenses", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getHostDeviceLicenses")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<HostDeviceLicensesResponse> getHostDeviceLicensesAsync(
        @WebParam(partName = "parameters", name = "GetHostDeviceLicensesRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        HostDeviceLicensesRequest hostDeviceLicensesRequest
    );

    // Callback form of getHostDeviceLicenses. handleResponse receives the
    // HostDeviceLicensesResponse wrapped in a Response.
    @WebMethod(operationName = "getHostDeviceLicenses", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getHostDeviceLicenses")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> getHostDeviceLicensesAsync(
        @WebParam(partName = "parameters", name = "GetHostDeviceLicensesRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        HostDeviceLicensesRequest hostDeviceLicensesRequest,
        @WebParam(name = "getHostDeviceLicensesResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<HostDeviceLicensesResponse> asyncHandler
    );

    // Blocks and returns the GetHostDeviceLicensesResponse element as HostDeviceLicensesResponse.
    // The method name supplies the operation name, since none is set here.
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/getHostDeviceLicenses")
    @WebResult(name = "GetHostDeviceLicensesResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public HostDeviceLicensesResponse getHostDeviceLicenses(
        @WebParam(partName = "parameters", name = "GetHostDeviceLicensesRequest", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        HostDeviceLicensesRequest hostDeviceLicensesRequest
    )throws SpectreFaultMsg;

    // BARE polling form. The SetCIMCredentialsforHost object is itself the body element of the
    // same name. Calling get() on the Response is the point at which a server-side failure becomes
    // visible to the caller.
    @WebMethod(operationName = "setCIMCredentialsforHost", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/setCIMCredentialsforHost")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<SetCIMCredentialsforHostResponse> setCIMCredentialsforHostAsync(
        @WebParam(partName = "parameters", name = "SetCIMCredentialsforHost", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        SetCIMCredentialsforHost setCIMCredentialsforHost
    );

    // Callback form of setCIMCredentialsforHost. Cancelling the returned Future stops the client
    // from waiting, but it cannot take back a request that has already been sent.
    @WebMethod(operationName = "setCIMCredentialsforHost", action = "http://pg.selnenia.com/spectre/inventoryservice/ws/setCIMCredentialsforHost")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> setCIMCredentialsforHostAsync(
        @WebParam(partName = "parameters", name = "SetCIMCredentialsforHost", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        SetCIMCredentialsforHost setCIMCredentialsforHost,
        @WebParam(name = "setCIMCredentialsforHostResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<SetCIMCredentialsforHostResponse> asyncHandler
    );

    // Blocks until the SetCIMCredentialsforHostResponse element arrives and returns it, or throws
    // SpectreFaultMsg. The operation name is taken from the method name, so keep the name
    // unchanged or add operationName before renaming it.
    @WebMethod(action = "http://pg.selnenia.com/spectre/inventoryservice/ws/setCIMCredentialsforHost")
    @WebResult(name = "SetCIMCredentialsforHostResponse", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public SetCIMCredentialsforHostResponse setCIMCredentialsforHost(
        @WebParam(partName = "parameters", name = "SetCIMCredentialsforHost", targetNamespace = "http://pg.selnenia.com/spectre/inventoryservice/ws")
        SetCIMCredentialsforHost setCIMCredentialsforHost
    )throws SpectreFaultMsg;

}
