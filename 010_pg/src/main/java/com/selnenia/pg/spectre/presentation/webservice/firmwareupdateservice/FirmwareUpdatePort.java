/*
 * Declares the SOAP contract that the firmware update client proxy implements. It has five
 * operations: a status query, two firmware version queries and two update requests. Each sends one
 * request element and receives one response element in the firmware update namespace. JAX-WS uses
 * the annotations to marshal each Java object through JAXB, to send the listed SOAPAction, and to
 * turn a SpectreFault detail into the checked SpectreFaultMsg from this package.
 */
package com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice;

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

@WebService(name = "FirmwareUpdatePort", 
		   targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso(
{ com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.ObjectFactory.class,
		com.selnenia.pg.spectre.fault.ObjectFactory.class })
public interface FirmwareUpdatePort
{

    /**
     * 
     * @param getStausOfFirmwareUpdate
     * @return returns
     *         com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice
     *         .model.GetFirmwareUpdateStatusResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetStatusOfFirmwareUpdate", action = "http://pg.selnenia.com/spectre/firmwareupdate/ws/GetStatusOfFirmwareUpdate")
    @WebResult(name = "GetStatusOfFirmwareUpdateResponse", targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", partName = "parameters")
    public GetFirmwareUpdateStatusResponse getStatusOfFirmwareUpdate(
            @WebParam(name = "GetStausOfFirmwareUpdate", targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", partName = "parameters") GetStausOfFirmwareUpdate getStausOfFirmwareUpdate)
            throws SpectreFaultMsg;

    /**
     * 
     * @param getFirmwareVersionDetails
     * @return returns
     *         com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice
     *         .model.GetFirmwareVersionDetailsResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetFirmwareVersions", action = "http://pg.selnenia.com/spectre/firmwareupdate/ws/GetFirmwareVersions")
    @WebResult(name = "GetFirmwareVersionDetailsResponse", targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", partName = "parameters")
    public GetFirmwareVersionDetailsResponse getFirmwareVersions(
            @WebParam(name = "GetFirmwareVersionDetails", targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", partName = "parameters") GetFirmwareVersionDetails getFirmwareVersionDetails)
            throws SpectreFaultMsg;

    /**
     * 
     * @param getNonCompliantFirmwareVersionDetails
     * @return returns
     *         com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice
     *         .model.GetFirmwareVersionDetailsResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetNonCompliantBareMetalFirmwareVersions", action = "http://pg.selnenia.com/spectre/firmwareupdate/ws/GetNonCompliantBareMetalFirmwareVersions")
    @WebResult(name = "GetNonCompliantBareMetalFirmwareVersionDetailsResponse", targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", partName = "parameters")
    public GetFirmwareVersionDetailsResponse getNonCompliantBareMetalFirmwareVersions(
            @WebParam(name = "GetNonCompliantBareMetalFirmwareVersionDetails", targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", partName = "parameters") GetNonCompliantBareMetalFirmwareVersionDetails getNonCompliantFirmwareVersionDetails)
            throws SpectreFaultMsg;

    /**
     * 
     * @param updateFirmwareRequest
     * @return returns
     *         com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice
     *         .model.UpdateFirmwareResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/firmwareupdate/ws/updateFirmware")
    @WebResult(name = "updateFirmwareResponse", targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", partName = "parameters")
    public UpdateFirmwareResponse updateFirmware(
            @WebParam(name = "updateFirmwareRequest", targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", partName = "parameters") UpdateFirmwareRequest updateFirmwareRequest)
            throws SpectreFaultMsg;

    /**
     * 
     * @param updateFirmwareRequestBareMetal
     * @return returns
     *         com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice
     *         .model.UpdateFirmwareResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/firmwareupdate/ws/updateFirmwareOnBareMetalServers")
    @WebResult(name = "updateFirmwareResponse", targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", partName = "parameters")
    public UpdateFirmwareResponse updateFirmwareOnBareMetalServers(
            @WebParam(name = "updateFirmwareRequestBareMetal", targetNamespace = "http://pg.selnenia.com/spectre/firmwareupdate/ws", partName = "parameters") UpdateFirmwareRequestBareMetal updateFirmwareRequestBareMetal)
            throws SpectreFaultMsg;

}
