/*
 * Declares the JAX-WS contract for a SOAP service about infrastructure devices. Each method is one
 * operation of a single port type, and the annotations alone set the WSDL names, SOAP actions and
 * XML element names that clients see, while an implementing class supplies the behavior.
 * Operations come in two shapes. Bare ones take and return one whole request or response element.
 * Wrapped ones let the runtime build request and response wrapper beans from the named classes and
 * turn each Java parameter into a child element. The interface holds no state and imposes no order
 * of calls, and every operation declares a fault exception for failures.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.service;

import com.selnenia.pg.skyhawk.common.BriefList;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.AttachDeploymentRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.AttachDeploymentResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefDeploymentProfilesList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefDeploymentProfilesPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefIOMInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefServerInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ConfigureChassisRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ConfigureChassisResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.CreateStorageDeviceRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.CreateStorageDeviceResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DeployInfrastructureDeviceRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DeployInfrastructureDeviceResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DeploymentProfile;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DetachDeploymentRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DetachDeploymentResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBaselineFirmwareRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBaselineFirmwareResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBriefDevicesByCredentialId;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBriefDevicesByCredentialIdResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetChassisBriefInventoriesByIdRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetChassisBriefInventoriesByIdResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetChassisTopologicalViewRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetChassisTopologicalViewResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetFabricPurposeListRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetFabricPurposeListResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetIOMInventoryByIDRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetIOMInventoryByIDResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetIOMTopologicalViewRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetIOMTopologicalViewResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetIdentityDataRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetIdentityDataResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetInfrastructureDeviceComplianceCheckReportRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetInfrastructureDeviceComplianceCheckReportResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetServerInventoryByIDRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetServerInventoryByIDResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetServerPortViewRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetServerPortViewResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetServerTopologicalViewRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetServerTopologicalViewResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceComplianceCheckRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceComplianceCheckResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceDeleteRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceDeleteResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceDiscoverRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceDiscoverResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceFullInventoryRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceFullInventoryResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceInventoryByIPRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceInventoryByIPResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceInventoryRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceInventoryResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceOnBoardRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceOnBoardResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDevicePagination;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceReOnBoardRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceReOnBoardResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.MigrateDeploymentRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.MigrateDeploymentResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerPowerOffRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerPowerOffResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerPowerOnRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerPowerOnResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerUnDeployRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerUnDeployResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.StorageDevice;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ValidateIdentityDataRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ValidateIdentityDataResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.VirtualConnectionList;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.ObjectFactory;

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
 * Sets the port type name and the namespace shared by every operation below; both appear in the
 * WSDL, so changing either breaks clients built against it. The XmlSeeAlso list adds ten
 * ObjectFactory classes to the JAXB context, so types from those packages can be bound even where
 * no method signature names them. The first, unqualified entry is the imported idrac model
 * factory. This service's own model factory is a separate entry, listed by its full name further
 * on.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", name = "InfrastructureDeviceServicePort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.skyhawk.common.ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.update.model.ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class, com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.ObjectFactory.class, com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.ObjectFactory.class, com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ObjectFactory.class, com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ObjectFactory.class, com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ObjectFactory.class})
public interface InfrastructureDeviceServicePort {

    // Bare operation: the SOAP body carries a single InfrastructureDeviceDiscoverRequest element
    // in the service namespace, which the runtime unmarshals into the parameter. The returned
    // object is written back as an InfrastructureDeviceDiscoverResponse element. The WSDL and
    // dispatch use the operation name DiscoverInfrastructureDevice, not the Java method name. The
    // method can therefore be renamed without touching the wire contract, while editing any
    // annotation value changes that contract.
    @WebResult(name = "InfrastructureDeviceDiscoverResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "DiscoverInfrastructureDevice", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/DiscoverInfrastructureDevice")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public InfrastructureDeviceDiscoverResponse discoverInfrastructureDevice(
        @WebParam(partName = "parameters", name = "InfrastructureDeviceDiscoverRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        InfrastructureDeviceDiscoverRequest parameter
    ) throws SpectreFaultMsg;

    // Same bare pattern: one GetFabricPurposeListRequest element in, one
    // GetFabricPurposeListResponse element out. The action string is the namespace, a slash and
    // the operation name, the scheme every operation in this interface follows. A client calling
    // over SOAP 1.1 sends it as the SOAPAction value, so a new operation should keep the same
    // form.
    @WebResult(name = "GetFabricPurposeListResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "GetFabricPurposeList", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/GetFabricPurposeList")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetFabricPurposeListResponse getFabricPurposeList(
        @WebParam(partName = "parameters", name = "GetFabricPurposeListRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        GetFabricPurposeListRequest parameter
    ) throws SpectreFaultMsg;

    // The operation name and element names do not match here. The operation is
    // ConfigureInfrastructureDevice, yet the body must hold a ConfigureChassisRequest element and
    // the reply is a ConfigureChassisResponse element. Clients therefore build the chassis request
    // type, and renaming either side has to be carried into the WSDL and every generated client
    // together.
    @WebResult(name = "ConfigureChassisResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "ConfigureInfrastructureDevice", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/ConfigureInfrastructureDevice")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ConfigureChassisResponse configureInfrastructureDevice(
        @WebParam(partName = "parameters", name = "ConfigureChassisRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        ConfigureChassisRequest request
    ) throws SpectreFaultMsg;

    // Bare operation taking a GetIdentityDataRequest element and returning a
    // GetIdentityDataResponse element. Like every bare method here, it has exactly one parameter,
    // because the bare style maps that single parameter to the entire body content. Adding a
    // second parameter would require the wrapped style used further down.
    @WebResult(name = "GetIdentityDataResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "GetIdentityData", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/GetIdentityData")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetIdentityDataResponse getIdentityData(
        @WebParam(partName = "parameters", name = "GetIdentityDataRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        GetIdentityDataRequest request
    ) throws SpectreFaultMsg;

    // Same shape as GetIdentityData: a ValidateIdentityDataRequest element in and a
    // ValidateIdentityDataResponse element out. The interface itself applies no validation rules.
    // It only sets the message format and the checked SpectreFaultMsg, which JAX-WS maps to a
    // fault of this WSDL operation.
    @WebResult(name = "ValidateIdentityDataResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "ValidateIdentityData", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/ValidateIdentityData")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ValidateIdentityDataResponse validateIdentityData(
        @WebParam(partName = "parameters", name = "ValidateIdentityDataRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        ValidateIdentityDataRequest request
    ) throws SpectreFaultMsg;

    // OnboardInfrastructureDevice takes an InfrastructureDeviceOnBoardRequest element and returns
    // an InfrastructureDeviceOnBoardResponse element. The element names use a capital B in
    // OnBoard, while the operation name uses a lower-case b. XML names are case-sensitive, so
    // clients must spell the elements exactly as declared.
    @WebResult(name = "InfrastructureDeviceOnBoardResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "OnboardInfrastructureDevice", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/OnboardInfrastructureDevice")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public InfrastructureDeviceOnBoardResponse onboardInfrastructureDevice(
        @WebParam(partName = "parameters", name = "InfrastructureDeviceOnBoardRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        InfrastructureDeviceOnBoardRequest request
    ) throws SpectreFaultMsg;

    // ReOnboardInfrastructureDevice takes an InfrastructureDeviceReOnBoardRequest element and
    // returns an InfrastructureDeviceReOnBoardResponse element, with the same OnBoard casing as
    // the operation above. It has its own action and its own element pair, so the runtime
    // dispatches it separately from OnboardInfrastructureDevice even though the Java types look
    // alike.
    @WebResult(name = "InfrastructureDeviceReOnBoardResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "ReOnboardInfrastructureDevice", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/ReOnboardInfrastructureDevice")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public InfrastructureDeviceReOnBoardResponse reOnboardInfrastructureDevice(
        @WebParam(partName = "parameters", name = "InfrastructureDeviceReOnBoardRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        InfrastructureDeviceReOnBoardRequest request
    ) throws SpectreFaultMsg;

    // InventoryInfrastructureDevice takes an InfrastructureDeviceInventoryRequest element and
    // returns an InfrastructureDeviceInventoryResponse element. InventoryAllInfrastructureDevices
    // and InventoryInfrastructureDeviceByIP below use their own request elements. A bare document
    // endpoint tells operations apart by the body's root element, so each bare operation needs a
    // root element name of its own.
    @WebResult(name = "InfrastructureDeviceInventoryResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "InventoryInfrastructureDevice", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/InventoryInfrastructureDevice")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public InfrastructureDeviceInventoryResponse inventoryInfrastructureDevice(
        @WebParam(partName = "parameters", name = "InfrastructureDeviceInventoryRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        InfrastructureDeviceInventoryRequest parameter
    ) throws SpectreFaultMsg;

    // RunComplianceCheck expects an InfrastructureDeviceComplianceCheckRequest element and answers
    // with an InfrastructureDeviceComplianceCheckResponse element. GetComplianceCheckReport below
    // is a separate operation with its own elements. Nothing in this interface ties the two, so
    // whatever a client carries from one to the other is defined by the model types.
    @WebResult(name = "InfrastructureDeviceComplianceCheckResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "RunComplianceCheck", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/RunComplianceCheck")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public InfrastructureDeviceComplianceCheckResponse runComplianceCheck(
        @WebParam(partName = "parameters", name = "InfrastructureDeviceComplianceCheckRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        InfrastructureDeviceComplianceCheckRequest parameter
    ) throws SpectreFaultMsg;

    // GetComplianceCheckReport uses the longer GetInfrastructureDeviceComplianceCheckReport prefix
    // for both its request and response elements, so the operation name is not a prefix of its
    // element names. Hand-written clients must use these exact element names in the service
    // namespace.
    @WebResult(name = "GetInfrastructureDeviceComplianceCheckReportResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "GetComplianceCheckReport", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/GetComplianceCheckReport")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetInfrastructureDeviceComplianceCheckReportResponse getComplianceCheckReport(
        @WebParam(partName = "parameters", name = "GetInfrastructureDeviceComplianceCheckReportRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        GetInfrastructureDeviceComplianceCheckReportRequest parameter
    ) throws SpectreFaultMsg;

    // InventoryAllInfrastructureDevices is a bare operation taking an
    // InfrastructureDeviceFullInventoryRequest element and returning an
    // InfrastructureDeviceFullInventoryResponse element. Although the name suggests no arguments,
    // the bare style still needs this one request element, and any options it carries come from
    // that model type.
    @WebResult(name = "InfrastructureDeviceFullInventoryResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "InventoryAllInfrastructureDevices", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/InventoryAllInfrastructureDevices")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public InfrastructureDeviceFullInventoryResponse inventoryAllInfrastructureDevices(
        @WebParam(partName = "parameters", name = "InfrastructureDeviceFullInventoryRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        InfrastructureDeviceFullInventoryRequest parameter
    ) throws SpectreFaultMsg;

    // InventoryInfrastructureDeviceByIP takes an InfrastructureDeviceInventoryByIPRequest element
    // and returns an InfrastructureDeviceInventoryByIPResponse element. The ByIP suffix on its
    // element names keeps its root element distinct from the plain inventory request above.
    @WebResult(name = "InfrastructureDeviceInventoryByIPResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "InventoryInfrastructureDeviceByIP", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/InventoryInfrastructureDeviceByIP")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public InfrastructureDeviceInventoryByIPResponse inventoryInfrastructureDeviceByIP(
        @WebParam(partName = "parameters", name = "InfrastructureDeviceInventoryByIPRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        InfrastructureDeviceInventoryByIPRequest parameter
    ) throws SpectreFaultMsg;

    // DeleteInfrastructureDevice takes an InfrastructureDeviceDeleteRequest element and returns an
    // InfrastructureDeviceDeleteResponse element. The interface says nothing about what is
    // removed; it declares SpectreFaultMsg for failures like the other single-fault operations.
    @WebResult(name = "InfrastructureDeviceDeleteResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "DeleteInfrastructureDevice", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/DeleteInfrastructureDevice")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public InfrastructureDeviceDeleteResponse deleteInfrastructureDevice(
        @WebParam(partName = "parameters", name = "InfrastructureDeviceDeleteRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        InfrastructureDeviceDeleteRequest parameter
    ) throws SpectreFaultMsg;

    // First wrapped operation. There is no SOAPBinding override on it or on the interface, so the
    // JAX-WS default of document, literal, wrapped applies. The runtime expects a
    // GetAllBriefServerInventories element with a Pagination child and unmarshals it through the
    // named wrapper class. It returns the BriefServerInventoryList value inside a
    // GetAllBriefServerInventoriesResponse element. For example, a request wrapper holding one
    // Pagination element yields a response wrapper holding one BriefServerInventoryList element.
    @WebResult(name = "BriefServerInventoryList", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
    @RequestWrapper(localName = "GetAllBriefServerInventories", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetAllBriefServerInventories")
    @ResponseWrapper(localName = "GetAllBriefServerInventoriesResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetAllBriefServerInventoriesResponse")
    @WebMethod(operationName = "GetAllBriefServerInventories", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/GetAllBriefServerInventories")
    public BriefServerInventoryList getAllBriefServerInventories(
        @WebParam(name = "Pagination", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        InfrastructureDevicePagination pagination
    ) throws SpectreFaultMsg;

    // Same wrapped pattern as the server listing: a GetAllBriefIOMInventories wrapper with a
    // Pagination child in, and a GetAllBriefIOMInventoriesResponse wrapper holding a
    // BriefIOMInventoryList element out. The server, IOM and chassis listings all take
    // InfrastructureDevicePagination, so a change to that type alters all three requests at once.
    @WebResult(name = "BriefIOMInventoryList", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
    @RequestWrapper(localName = "GetAllBriefIOMInventories", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetAllBriefIOMInventories")
    @ResponseWrapper(localName = "GetAllBriefIOMInventoriesResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetAllBriefIOMInventoriesResponse")
    @WebMethod(operationName = "GetAllBriefIOMInventories", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/GetAllBriefIOMInventories")
    public BriefIOMInventoryList getAllBriefIOMInventories(
        @WebParam(name = "Pagination", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        InfrastructureDevicePagination pagination
    ) throws SpectreFaultMsg;

    // The operation name GetIOMInventorySummaryByID differs from its elements. The body holds a
    // GetIOMInventoryByIDRequest element and the reply a GetIOMInventoryByIDResponse element, with
    // no Summary in either name, which matters when matching WSDL entries or logged messages to
    // this method.
    @WebResult(name = "GetIOMInventoryByIDResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "GetIOMInventorySummaryByID", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/GetIOMInventorySummaryByID")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetIOMInventoryByIDResponse getIOMInventorySummaryByID(
        @WebParam(partName = "parameters", name = "GetIOMInventoryByIDRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        GetIOMInventoryByIDRequest request
    ) throws SpectreFaultMsg;

    // GetServerInventoryByID takes a GetServerInventoryByIDRequest element and returns a
    // GetServerInventoryByIDResponse element. The chassis lookup further down is wrapped and takes
    // a plain InventoryId string. This one is bare, so whatever selects the server lives in the
    // GetServerInventoryByIDRequest type.
    @WebResult(name = "GetServerInventoryByIDResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "GetServerInventoryByID", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/GetServerInventoryByID")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetServerInventoryByIDResponse getServerInventoryByID(
        @WebParam(partName = "parameters", name = "GetServerInventoryByIDRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        GetServerInventoryByIDRequest request
    ) throws SpectreFaultMsg;

    // CreateStorageDevice is bare: a CreateStorageDeviceRequest element in and a
    // CreateStorageDeviceResponse element out. It is the only operation here whose name starts
    // with Create. GetAllStorageBriefDevices, just below, returns StorageDevice values directly
    // rather than through a response model type.
    @WebResult(name = "CreateStorageDeviceResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "CreateStorageDevice", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/CreateStorageDevice")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public CreateStorageDeviceResponse createStorageDevice(
        @WebParam(partName = "parameters", name = "CreateStorageDeviceRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        CreateStorageDeviceRequest request
    ) throws SpectreFaultMsg;

    // Wrapped operation with no parameters. The request is an empty GetAllStorageBriefDevices
    // element, and the List return maps to zero or more StorageDevice elements inside
    // GetAllStorageBriefDevicesResponse. For example, three devices produce three sibling
    // StorageDevice elements, and an empty list produces an empty response wrapper. Unlike the
    // server, IOM and chassis listings, it takes no pagination, so the whole list comes back in
    // one reply.
    @WebResult(name = "StorageDevice", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
    @RequestWrapper(localName = "GetAllStorageBriefDevices", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetAllStorageBriefDevices")
    @ResponseWrapper(localName = "GetAllStorageBriefDevicesResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetAllStorageBriefDevicesResponse")
    @WebMethod(operationName = "GetAllStorageBriefDevices", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/GetAllStorageBriefDevices")
    public List<StorageDevice> getAllStorageBriefDevices(

    ) throws SpectreFaultMsg;

    // Bare operation whose element names, getBriefDevicesByCredentialId and
    // getBriefDevicesByCredentialIdResponse, start with a lower-case g, while the operation name
    // and action start with an upper-case G. The request element also lacks a Request suffix,
    // although its Java type is GetBriefDevicesByCredentialId. XML is case-sensitive, so clients
    // must send the lower-case root element, since the capitalized form is a different name.
    @WebResult(name = "getBriefDevicesByCredentialIdResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "GetBriefDevicesByCredentialId", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/GetBriefDevicesByCredentialId")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetBriefDevicesByCredentialIdResponse getBriefDevicesByCredentialId(
        @WebParam(partName = "parameters", name = "getBriefDevicesByCredentialId", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        GetBriefDevicesByCredentialId parameter
    ) throws SpectreFaultMsg;

    // Wrapped operation taking one DeploymentTemplateID string child and no pagination. It returns
    // the same BriefServerInventoryList type and result element name as
    // GetAllBriefServerInventories, but inside its own
    // FindBriefServerInventoriesByDeploymentTemplateResponse wrapper. Clients therefore tell the
    // two replies apart by the wrapper element, not by the result element.
    @WebResult(name = "BriefServerInventoryList", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
    @RequestWrapper(localName = "FindBriefServerInventoriesByDeploymentTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.FindBriefServerInventoriesByDeploymentTemplate")
    @ResponseWrapper(localName = "FindBriefServerInventoriesByDeploymentTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.FindBriefServerInventoriesByDeploymentTemplateResponse")
    @WebMethod(operationName = "FindBriefServerInventoriesByDeploymentTemplate", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/FindBriefServerInventoriesByDeploymentTemplate")
    public BriefServerInventoryList findBriefServerInventoriesByDeploymentTemplate(
        @WebParam(name = "DeploymentTemplateID", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        java.lang.String deploymentTemplateID
    ) throws SpectreFaultMsg;

    // Wrapped lookup with a DeploymentTemplateID string child. Its List return becomes repeated
    // elements named Chassis, as set by WebResult, inside the response wrapper, while the Java
    // element type is ChassisInventory. With two matches the reply holds two Chassis elements;
    // with none it holds an empty wrapper.
    @WebResult(name = "Chassis", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
    @RequestWrapper(localName = "FindBriefChassisInventoriesByDeploymentTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.FindBriefChassisInventoriesByDeploymentTemplate")
    @ResponseWrapper(localName = "FindBriefChassisInventoriesByDeploymentTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.FindBriefChassisInventoriesByDeploymentTemplateResponse")
    @WebMethod(operationName = "FindBriefChassisInventoriesByDeploymentTemplate", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/FindBriefChassisInventoriesByDeploymentTemplate")
    public List<ChassisInventory> findBriefChassisInventoriesByDeploymentTemplate(
        @WebParam(name = "DeploymentTemplateID", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        java.lang.String deploymentTemplateID
    ) throws SpectreFaultMsg;

    // Wrapped operation with two children: TemplateID, and DeviceType typed by the DeviceType from
    // the skyhawk common package. The result is a common BriefList under the BriefList element
    // name. The child here is TemplateID, but the neighboring lookups use DeploymentTemplateID, so
    // request builders for them are not interchangeable.
    @WebResult(name = "BriefList", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
    @RequestWrapper(localName = "GetBriefDevicesByTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBriefDevicesByTemplate")
    @ResponseWrapper(localName = "GetBriefDevicesByTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBriefDevicesByTemplateResponse")
    @WebMethod(operationName = "GetBriefDevicesByTemplate", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/GetBriefDevicesByTemplate")
    public BriefList getBriefDevicesByTemplate(
        @WebParam(name = "TemplateID", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        java.lang.String templateID,
        @WebParam(name = "DeviceType", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        DeviceType deviceType
    ) throws SpectreFaultMsg;

    // Wrapped operation with two kinds of children: one DeploymentTemplateID string, and a list of
    // strings sent as repeated ServerInventoryRef elements. For example, a request naming one
    // template and two server refs carries one DeploymentTemplateID element and two
    // ServerInventoryRef elements, and the method receives a two-element list. The result is a
    // VirtualConnectionList element inside the response wrapper.
    @WebResult(name = "VirtualConnectionList", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
    @RequestWrapper(localName = "ReserveVirtualConnectionByDeploymentTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ReserveVirtualConnectionByDeploymentTemplate")
    @ResponseWrapper(localName = "ReserveVirtualConnectionByDeploymentTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ReserveVirtualConnectionByDeploymentTemplateResponse")
    @WebMethod(operationName = "ReserveVirtualConnectionByDeploymentTemplate", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/ReserveVirtualConnectionByDeploymentTemplate")
    public VirtualConnectionList reserveVirtualConnectionByDeploymentTemplate(
        @WebParam(name = "DeploymentTemplateID", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        java.lang.String deploymentTemplateID
    ,
        @WebParam(name = "ServerInventoryRef", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        List<java.lang.String> serverInventoryRef
    ) throws SpectreFaultMsg;

    // Wrapped paged listing for chassis: a GetAllChassisBriefInventories wrapper with a Pagination
    // child in, and a BriefInventoryList element out. Its result type and element name are the
    // generic BriefInventoryList, whereas the server and IOM listings return
    // BriefServerInventoryList and BriefIOMInventoryList.
    @WebResult(name = "BriefInventoryList", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
    @RequestWrapper(localName = "GetAllChassisBriefInventories", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetAllChassisBriefInventories")
    @ResponseWrapper(localName = "GetAllChassisBriefInventoriesResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetAllChassisBriefInventoriesResponse")
    @WebMethod(operationName = "GetAllChassisBriefInventories", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/GetAllChassisBriefInventories")
    public BriefInventoryList getAllChassisBriefInventories(
        @WebParam(name = "Pagination", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        InfrastructureDevicePagination pagination
    ) throws SpectreFaultMsg;

    // Bare operation: a GetChassisBriefInventoriesByIdRequest element in and a
    // GetChassisBriefInventoriesByIdResponse element out. These names use mixed-case Id, against
    // ID in GetServerInventoryByID and GetIOMInventoryByID, so element names must be copied
    // exactly rather than normalized.
    @WebResult(name = "GetChassisBriefInventoriesByIdResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "GetChassisBriefInventoriesById", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/GetChassisBriefInventoriesById")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetChassisBriefInventoriesByIdResponse getChassisBriefInventoriesById(
        @WebParam(partName = "parameters", name = "GetChassisBriefInventoriesByIdRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        GetChassisBriefInventoriesByIdRequest request
    ) throws SpectreFaultMsg;

    // Wrapped single-item lookup: a GetChassisInventory wrapper carries one InventoryId string
    // child, and the reply wraps one ChassisInventory element. It is the same type that
    // FindBriefChassisInventoriesByDeploymentTemplate returns in a list under the name Chassis,
    // but here the element name matches the type name.
    @WebResult(name = "ChassisInventory", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
    @RequestWrapper(localName = "GetChassisInventory", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetChassisInventory")
    @ResponseWrapper(localName = "GetChassisInventoryResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetChassisInventoryResponse")
    @WebMethod(operationName = "GetChassisInventory", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/GetChassisInventory")
    public ChassisInventory getChassisInventory(
        @WebParam(name = "InventoryId", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        java.lang.String inventoryId
    ) throws SpectreFaultMsg;

    // Bare operation taking a DeployInfrastructureDeviceRequest element and returning a
    // DeployInfrastructureDeviceResponse element. It is the only method that declares
    // SpectreFaultsMsg, with an s, rather than SpectreFaultMsg. Callers and implementations must
    // catch or throw that type for this operation, and its WSDL fault is derived from it.
    @WebResult(name = "DeployInfrastructureDeviceResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "DeployInfrastructureDevice", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/DeployInfrastructureDevice")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public DeployInfrastructureDeviceResponse deployInfrastructureDevice(
        @WebParam(partName = "parameters", name = "DeployInfrastructureDeviceRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        DeployInfrastructureDeviceRequest request
    ) throws SpectreFaultsMsg;

    // PowerOnServer takes a ServerPowerOnRequest element and returns a ServerPowerOnResponse
    // element. The operation name puts the verb first, while the element names put Server first,
    // and both power operations follow that same inversion.
    @WebResult(name = "ServerPowerOnResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "PowerOnServer", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/PowerOnServer")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ServerPowerOnResponse powerOnServer(
        @WebParam(partName = "parameters", name = "ServerPowerOnRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        ServerPowerOnRequest request
    ) throws SpectreFaultMsg;

    // PowerOffServer mirrors PowerOnServer with ServerPowerOffRequest and ServerPowerOffResponse
    // elements. They are separate operations with separate actions, and nothing in this contract
    // orders them or shares state between them.
    @WebResult(name = "ServerPowerOffResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "PowerOffServer", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/PowerOffServer")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ServerPowerOffResponse powerOffServer(
        @WebParam(partName = "parameters", name = "ServerPowerOffRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        ServerPowerOffRequest request
    ) throws SpectreFaultMsg;

    // UnDeployServer takes a ServerUnDeployRequest element and returns a ServerUnDeployResponse
    // element. Its request type is server-specific, whereas DeployInfrastructureDevice above takes
    // an infrastructure device request. This operation declares SpectreFaultMsg, not
    // SpectreFaultsMsg.
    @WebResult(name = "ServerUnDeployResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "UnDeployServer", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/UnDeployServer")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public ServerUnDeployResponse unDeployServer(
        @WebParam(partName = "parameters", name = "ServerUnDeployRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        ServerUnDeployRequest request
    ) throws SpectreFaultMsg;

    // Wrapped lookup: a GetDeploymentProfile wrapper with a DeploymentProfileID string child in,
    // and a reply wrapping one DeploymentProfile element. The parameter is a plain string, so the
    // message format constrains it only to text, and this interface applies no further check.
    @WebResult(name = "DeploymentProfile", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
    @RequestWrapper(localName = "GetDeploymentProfile", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetDeploymentProfile")
    @ResponseWrapper(localName = "GetDeploymentProfileResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetDeploymentProfileResponse")
    @WebMethod(operationName = "GetDeploymentProfile", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/GetDeploymentProfile")
    public DeploymentProfile getDeploymentProfile(
        @WebParam(name = "DeploymentProfileID", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        java.lang.String deploymentProfileID
    ) throws SpectreFaultMsg;

    // Wrapped paged listing of deployment profiles: a GetBriefDeploymentProfiles wrapper in, and a
    // BriefDeploymentProfilesList element out. The Pagination child is typed
    // BriefDeploymentProfilesPagination, not the InfrastructureDevicePagination used by the device
    // listings, so the two pagination types may carry different fields.
    @WebResult(name = "BriefDeploymentProfilesList", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
    @RequestWrapper(localName = "GetBriefDeploymentProfiles", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBriefDeploymentProfiles")
    @ResponseWrapper(localName = "GetBriefDeploymentProfilesResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBriefDeploymentProfilesResponse")
    @WebMethod(operationName = "GetBriefDeploymentProfiles", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/GetBriefDeploymentProfiles")
    public BriefDeploymentProfilesList getBriefDeploymentProfiles(
        @WebParam(name = "Pagination", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        BriefDeploymentProfilesPagination pagination
    ) throws SpectreFaultMsg;

    // Wrapped filtered listing with a templateId child, in lower-case t, unlike the TemplateID and
    // DeploymentTemplateID children elsewhere. It also takes the same Pagination child and returns
    // the same BriefDeploymentProfilesList result as GetBriefDeploymentProfiles, so only the
    // wrapper element names tell the two replies apart.
    @WebResult(name = "BriefDeploymentProfilesList", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
    @RequestWrapper(localName = "GetBriefDeploymentProfilesByTemplateId", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBriefDeploymentProfilesByTemplateId")
    @ResponseWrapper(localName = "GetBriefDeploymentProfilesByTemplateIdResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBriefDeploymentProfilesByTemplateIdResponse")
    @WebMethod(operationName = "GetBriefDeploymentProfilesByTemplateId", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/GetBriefDeploymentProfilesByTemplateId")
    public BriefDeploymentProfilesList getBriefDeploymentProfilesByTemplateId(
        @WebParam(name = "templateId", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        java.lang.String templateId
    ,
        @WebParam(name = "Pagination", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        BriefDeploymentProfilesPagination pagination
    ) throws SpectreFaultMsg;

    // AttachDeployment is bare: an AttachDeploymentRequest element in and an
    // AttachDeploymentResponse element out. It shares this naming scheme with DetachDeployment and
    // MigrateDeployment below, each of which has its own element pair and action.
    @WebResult(name = "AttachDeploymentResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "AttachDeployment", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/AttachDeployment")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public AttachDeploymentResponse attachDeployment(
        @WebParam(partName = "parameters", name = "AttachDeploymentRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        AttachDeploymentRequest request
    ) throws SpectreFaultMsg;

    // DetachDeployment takes a DetachDeploymentRequest element and returns a
    // DetachDeploymentResponse element, with SpectreFaultMsg as its declared fault. Its method
    // name, operation name and element prefixes all agree, so renaming one should keep the others
    // in step to keep WSDL and code easy to match.
    @WebResult(name = "DetachDeploymentResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "DetachDeployment", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/DetachDeployment")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public DetachDeploymentResponse detachDeployment(
        @WebParam(partName = "parameters", name = "DetachDeploymentRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        DetachDeploymentRequest request
    ) throws SpectreFaultMsg;

    // MigrateDeployment takes a MigrateDeploymentRequest element and returns a
    // MigrateDeploymentResponse element. As with every bare operation, the single request object
    // is the whole body. Any new input therefore has to be a field on MigrateDeploymentRequest
    // rather than an extra Java parameter.
    @WebResult(name = "MigrateDeploymentResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "MigrateDeployment", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/MigrateDeployment")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public MigrateDeploymentResponse migrateDeployment(
        @WebParam(partName = "parameters", name = "MigrateDeploymentRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        MigrateDeploymentRequest request
    ) throws SpectreFaultMsg;

    // GetChassisTopologicalView is the first of three topological view operations, for chassis,
    // server and IOM, and each is bare with its own request and response element pair. This one
    // takes a GetChassisTopologicalViewRequest element and returns a
    // GetChassisTopologicalViewResponse element.
    @WebResult(name = "GetChassisTopologicalViewResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "GetChassisTopologicalView", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/GetChassisTopologicalView")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetChassisTopologicalViewResponse getChassisTopologicalView(
        @WebParam(partName = "parameters", name = "GetChassisTopologicalViewRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        GetChassisTopologicalViewRequest request
    ) throws SpectreFaultMsg;

    // Server counterpart of the chassis view: a GetServerTopologicalViewRequest element in and a
    // GetServerTopologicalViewResponse element out. The three view operations do not share a
    // request type, so a field added to one does not reach the others.
    @WebResult(name = "GetServerTopologicalViewResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "GetServerTopologicalView", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/GetServerTopologicalView")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetServerTopologicalViewResponse getServerTopologicalView(
        @WebParam(partName = "parameters", name = "GetServerTopologicalViewRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        GetServerTopologicalViewRequest request
    ) throws SpectreFaultMsg;

    // IOM counterpart: a GetIOMTopologicalViewRequest element in and a
    // GetIOMTopologicalViewResponse element out. IOM is upper case in both the operation and
    // element names, as in GetIOMInventoryByID.
    @WebResult(name = "GetIOMTopologicalViewResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "GetIOMTopologicalView", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/GetIOMTopologicalView")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetIOMTopologicalViewResponse getIOMTopologicalView(
        @WebParam(partName = "parameters", name = "GetIOMTopologicalViewRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        GetIOMTopologicalViewRequest request
    ) throws SpectreFaultMsg;

    // GetServerPortView is bare, taking a GetServerPortViewRequest element and returning a
    // GetServerPortViewResponse element. It is separate from GetServerTopologicalView, with its
    // own action and message pair.
    @WebResult(name = "GetServerPortViewResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "GetServerPortView", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/GetServerPortView")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetServerPortViewResponse getServerPortView(
        @WebParam(partName = "parameters", name = "GetServerPortViewRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        GetServerPortViewRequest request
    ) throws SpectreFaultMsg;

    // GetBaselineFirmware takes a GetBaselineFirmwareRequest element and returns a
    // GetBaselineFirmwareResponse element. An operation added after it needs its own operation
    // name, action and root element names in this namespace, because these annotations alone
    // define how the runtime maps messages to methods.
    @WebResult(name = "GetBaselineFirmwareResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", partName = "parameters")
    @WebMethod(operationName = "GetBaselineFirmware", action = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws/GetBaselineFirmware")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetBaselineFirmwareResponse getBaselineFirmware(
        @WebParam(partName = "parameters", name = "GetBaselineFirmwareRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws")
        GetBaselineFirmwareRequest request
    ) throws SpectreFaultMsg;
}
