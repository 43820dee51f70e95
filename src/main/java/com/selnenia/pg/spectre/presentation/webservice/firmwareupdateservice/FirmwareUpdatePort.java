/*
 * Declares the SOAP contract for server firmware work: reading update status, listing firmware
 * versions, listing non-compliant versions for bare-metal servers, and starting updates on regular
 * or bare-metal targets. Each operation takes a single request object and returns a single
 * response object, both bound to XML elements whose names are declared in the model package
 * ObjectFactory, and each can throw SpectreFaultMsg. The two version queries both return
 * GetFirmwareVersionDetailsResponse but under different element names, while the two update calls
 * return UpdateFirmwareResponse under the same element name.
 */
package com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.GetFirmwareUpdateStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.GetFirmwareVersionDetails;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.GetFirmwareVersionDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.GetNonCompliantBareMetalFirmwareVersionDetails;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.GetStausOfFirmwareUpdate;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.UpdateFirmwareRequest;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.UpdateFirmwareRequestBareMetal;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.UpdateFirmwareResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", name = "FirmwareUpdatePort")
@XmlSeeAlso({
    // Both registries are listed so JAXB knows types not named in any method signature, including
    // the second element name that GetFirmwareVersionDetailsResponse is given for the
    // non-compliant bare-metal query. The first entry is the ObjectFactory imported from the fault
    // package.
    ObjectFactory.class,
    com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface FirmwareUpdatePort {


    /**
     * Gets the status of a firmware update.
     *
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.GetFirmwareUpdateStatusResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetStatusOfFirmwareUpdate", action = "http://pg.selnenia.com/spectre/firmwareupdate/ws/GetStatusOfFirmwareUpdate")
    @WebResult(name = "GetStatusOfFirmwareUpdateResponse", targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", partName = "parameters")
    public GetFirmwareUpdateStatusResponse getStatusOfFirmwareUpdate(
        @WebParam(partName = "parameters", name = "GetStausOfFirmwareUpdate", targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws")
        GetStausOfFirmwareUpdate parameters)
        throws SpectreFaultMsg
    ;

    /**
     * Gets the firmware version details.
     *
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.GetFirmwareVersionDetailsResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetFirmwareVersions", action = "http://pg.selnenia.com/spectre/firmwareupdate/ws/GetFirmwareVersions")
    @WebResult(name = "GetFirmwareVersionDetailsResponse", targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", partName = "parameters")
    public GetFirmwareVersionDetailsResponse getFirmwareVersions(
        @WebParam(partName = "parameters", name = "GetFirmwareVersionDetails", targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws")
        GetFirmwareVersionDetails parameters)
        throws SpectreFaultMsg
    ;

    /**
     * Gets the non-compliant firmware version details for bare-metal servers.
     *
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.GetFirmwareVersionDetailsResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetNonCompliantBareMetalFirmwareVersions", action = "http://pg.selnenia.com/spectre/firmwareupdate/ws/GetNonCompliantBareMetalFirmwareVersions")
    @WebResult(name = "GetNonCompliantBareMetalFirmwareVersionDetailsResponse", targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", partName = "parameters")
    public GetFirmwareVersionDetailsResponse getNonCompliantBareMetalFirmwareVersions(
        @WebParam(partName = "parameters", name = "GetNonCompliantBareMetalFirmwareVersionDetails", targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws")
        GetNonCompliantBareMetalFirmwareVersionDetails parameters)
        throws SpectreFaultMsg
    ;

    /**
     * Updates firmware.
     *
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.UpdateFirmwareResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/firmwareupdate/ws/updateFirmware")
    @WebResult(name = "updateFirmwareResponse", targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", partName = "parameters")
    public UpdateFirmwareResponse updateFirmware(
        @WebParam(partName = "parameters", name = "updateFirmwareRequest", targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws")
        UpdateFirmwareRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * Updates firmware on bare-metal servers.
     *
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.UpdateFirmwareResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/firmwareupdate/ws/updateFirmwareOnBareMetalServers")
    @WebResult(name = "updateFirmwareResponse", targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", partName = "parameters")
    public UpdateFirmwareResponse updateFirmwareOnBareMetalServers(
        @WebParam(partName = "parameters", name = "updateFirmwareRequestBareMetal", targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws")
        UpdateFirmwareRequestBareMetal parameters)
        throws SpectreFaultMsg
    ;

}
