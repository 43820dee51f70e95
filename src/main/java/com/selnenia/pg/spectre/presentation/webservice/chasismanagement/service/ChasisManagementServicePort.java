/*
 * Describes the seven SOAP operations of the chassis management service as a Java interface, which
 * JAX-WS turns into a client proxy through ChasisManagementService. Each operation takes one
 * request object and returns one response object. Both are JAXB classes from the model package,
 * such as GetChassisStorageDataRequest with its chassis group id and required console context.
 * Each operation's SOAP action is the service namespace followed by the operation name. Any call
 * may throw SpectreFaultMsg, which carries the fault detail the server sent.
 */
package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.DeleteChassisRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.DeleteChassisResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetAllDiscoveredChassisRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetAllDiscoveredChassisResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisServerDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisServerDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisStorageDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisStorageDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisSwitchDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisSwitchDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisTypesRequest;
import com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisTypesResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "ChasisManagementServicePort", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class })
public interface ChasisManagementServicePort {

    /**
     * 
     * @param getChassisTypesRequest
     * @return returns com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisTypesResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getChassisTypes")
    @WebResult(name = "getChassisTypesResponse", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters")
    public GetChassisTypesResponse getChassisTypes(@WebParam(name = "getChassisTypesRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetChassisTypesRequest getChassisTypesRequest)
            throws SpectreFaultMsg;

    /**
     * 
     * @param getChassisDataRequest
     * @return returns com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisDataResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getChassisData")
    @WebResult(name = "getChassisDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters")
    public GetChassisDataResponse getChassisData(@WebParam(name = "getChassisDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetChassisDataRequest getChassisDataRequest)
            throws SpectreFaultMsg;

    /**
     * 
     * @param getChassisServerDataRequest
     * @return returns com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisServerDataResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getChassisServerData")
    @WebResult(name = "getChassisServerDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters")
    public GetChassisServerDataResponse getChassisServerData(@WebParam(name = "getChassisServerDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetChassisServerDataRequest getChassisServerDataRequest)
            throws SpectreFaultMsg;

    /**
     * 
     * @param getChassisSwitchDataRequest
     * @return returns com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisSwitchDataResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getChassisSwitchData")
    @WebResult(name = "getChassisSwitchDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters")
    public GetChassisSwitchDataResponse getChassisSwitchData(@WebParam(name = "getChassisSwitchDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetChassisSwitchDataRequest getChassisSwitchDataRequest)
            throws SpectreFaultMsg;

    /**
     * 
     * @param getChassisStorageDataRequest
     * @return returns com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetChassisStorageDataResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getChassisStorageData")
    @WebResult(name = "getChassisStorageDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters")
    public GetChassisStorageDataResponse getChassisStorageData(@WebParam(name = "getChassisStorageDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetChassisStorageDataRequest getChassisStorageDataRequest)
            throws SpectreFaultMsg;

    /**
     * 
     * @param deleteChassisRequest
     * @return returns com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.DeleteChassisResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/deleteChassis")
    @WebResult(name = "deleteChassisResponse", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters")
    public DeleteChassisResponse deleteChassis(@WebParam(name = "deleteChassisRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") DeleteChassisRequest deleteChassisRequest)
            throws SpectreFaultMsg;

    /**
     * 
     * @param getAllDiscoveredChassisRequest
     * @return returns com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model.GetAllDiscoveredChassisResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/ChasisManagementService/ws/getAllDiscoveredChassis")
    @WebResult(name = "getAllDiscoveredChassisResponse", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters")
    public GetAllDiscoveredChassisResponse getAllDiscoveredChassis(@WebParam(name = "getAllDiscoveredChassisRequest", targetNamespace = "http://pg.selnenia.com/spectre/ChasisManagementService/ws", partName = "parameters") GetAllDiscoveredChassisRequest getAllDiscoveredChassisRequest)
            throws SpectreFaultMsg;

}
