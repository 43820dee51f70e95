/*
 * Declares the JAX-WS endpoint interface for the chassis SOAP service, which
 * ChassisService_Service returns as a client proxy. Each method is one wrapped operation whose
 * arguments and result travel inside the named request and response bean classes, all in the
 * chassis namespace. The @XmlSeeAlso list adds the object factories of the fault,
 * connection-profile, commons, chassis model and server schemas to the JAXB context so their types
 * can be marshalled. Failures come back as the checked SpectreFaultMsg. testChassisCredential sets
 * no operationName and so takes the method name, and deleteChassis, though void, is not one-way
 * and still gets a response.
 */
package com.selnenia.pg.tetris.presentation.webservice.chassisservice;

import com.selnenia.pg.spectre.fault.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", name = "ChassisService")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.tetris.connectionprofile.xsd.ObjectFactory.class, com.selnenia.pg.tetris.commons.ws.ObjectFactory.class, com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.ObjectFactory.class, com.selnenia.pg.tetris.server.ws.ObjectFactory.class})
public interface ChassisService {

    // Sends one string as element ChassisSvcTag; the @WebParam name, not the Java parameter name,
    // is what appears on the wire. The result list of InfrastructureDeviceDTO comes back under
    // element "devices".
    @WebResult(name = "devices", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
    @RequestWrapper(localName = "GetAssociatedDevices", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetAssociatedDevices")
    @WebMethod(operationName = "GetAssociatedDevices", action = "http://pg.selnenia.com/tetris/chassis/ws/GetAssociatedDevices")
    @ResponseWrapper(localName = "GetAssociatedDevicesResponse", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetAssociatedDevicesResponse")
    public java.util.List<com.selnenia.pg.tetris.commons.ws.InfrastructureDeviceDTO> getAssociatedDevices(
        @WebParam(name = "ChassisSvcTag", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
        java.lang.String chassisSvcTag
    ) throws SpectreFaultMsg;

    // Takes no parameters, so the request wrapper carries no arguments; the list of
    // InfrastructureDeviceDTO is returned under element "chassis".
    @WebResult(name = "chassis", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
    @RequestWrapper(localName = "GetDiscoveredChassis", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetDiscoveredChassis")
    @WebMethod(operationName = "GetDiscoveredChassis", action = "http://pg.selnenia.com/tetris/chassis/ws/GetDiscoveredChassis")
    @ResponseWrapper(localName = "GetDiscoveredChassisResponse", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetDiscoveredChassisResponse")
    public java.util.List<com.selnenia.pg.tetris.commons.ws.InfrastructureDeviceDTO> getDiscoveredChassis() throws SpectreFaultMsg;

    /**
     * tests admin / credentials to use
     */
    @WebResult(name = "result", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
    @RequestWrapper(localName = "testChassisCredential", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.TestChassisCredential")
    @WebMethod(action = "http://pg.selnenia.com/tetris/chassis/ws/testChassisCredential")
    @ResponseWrapper(localName = "testChassisCredentialResponse", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.TestChassisCredentialResponse")
    public java.util.List<com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.TestCredentialResultDTO> testChassisCredential(
        @WebParam(name = "devices", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
        java.util.List<java.lang.String> devices,
        @WebParam(name = "credential", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
        com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails credential
    ) throws SpectreFaultMsg;

    // Returns a single InfrastructureDeviceDTO under element "device" instead of a list, selected
    // by the serviceTag element.
    @WebResult(name = "device", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
    @RequestWrapper(localName = "GetChassis", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetChassis")
    @WebMethod(operationName = "GetChassis", action = "http://pg.selnenia.com/tetris/chassis/ws/GetChassis")
    @ResponseWrapper(localName = "GetChassisResponse", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetChassisResponse")
    public com.selnenia.pg.tetris.commons.ws.InfrastructureDeviceDTO getChassis(
        @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
        java.lang.String serviceTag
    ) throws SpectreFaultMsg;

    // Same shape as GetDiscoveredChassis, with no parameters and a list of
    // InfrastructureDeviceDTO, but the result element is named "devices".
    @WebResult(name = "devices", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
    @RequestWrapper(localName = "GetAllChassis", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetAllChassis")
    @WebMethod(operationName = "GetAllChassis", action = "http://pg.selnenia.com/tetris/chassis/ws/GetAllChassis")
    @ResponseWrapper(localName = "GetAllChassisResponse", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetAllChassisResponse")
    public java.util.List<com.selnenia.pg.tetris.commons.ws.InfrastructureDeviceDTO> getAllChassis() throws SpectreFaultMsg;

    // Returns a list of ChassisFirmwareVersionDTO from the chassis model package, each element
    // named firmwareVersion, for the given serviceTag.
    @WebResult(name = "firmwareVersion", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
    @RequestWrapper(localName = "GetFirmwareVersions", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetFirmwareVersions")
    @WebMethod(operationName = "GetFirmwareVersions", action = "http://pg.selnenia.com/tetris/chassis/ws/GetFirmwareVersions")
    @ResponseWrapper(localName = "GetFirmwareVersionsResponse", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetFirmwareVersionsResponse")
    public java.util.List<com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.ChassisFirmwareVersionDTO> getFirmwareVersions(
        @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
        java.lang.String serviceTag
    ) throws SpectreFaultMsg;

    // Returns one ChassisHealthDTO under element "chassisHealth" for the given serviceTag.
    @WebResult(name = "chassisHealth", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
    @RequestWrapper(localName = "GetChassisHealth", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetChassisHealth")
    @WebMethod(operationName = "GetChassisHealth", action = "http://pg.selnenia.com/tetris/chassis/ws/GetChassisHealth")
    @ResponseWrapper(localName = "GetChassisHealthResponse", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetChassisHealthResponse")
    public com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.ChassisHealthDTO getChassisHealth(
        @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
        java.lang.String serviceTag
    ) throws SpectreFaultMsg;

    /**
     * Delete the given chassis from the inventory
     */
    @RequestWrapper(localName = "DeleteChassis", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.DeleteChassis")
    @WebMethod(operationName = "DeleteChassis", action = "http://pg.selnenia.com/tetris/chassis/ws/DeleteChassis")
    @ResponseWrapper(localName = "DeleteChassisResponse", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.DeleteChassisResponse")
    public void deleteChassis(
        @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
        java.lang.String serviceTag
    ) throws SpectreFaultMsg;
}
