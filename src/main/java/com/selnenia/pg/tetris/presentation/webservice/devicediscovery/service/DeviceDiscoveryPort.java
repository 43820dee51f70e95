package com.selnenia.pg.tetris.presentation.webservice.devicediscovery.service;

import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesRequest;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 *      This interface is part of the DeviceDiscovery service.
 *      Provides methods used to discover devices
 */
@WebService(targetNamespace = "http://pg.selnenia.com/tetris/devicediscovery/ws", name = "DeviceDiscoveryPort")
@XmlSeeAlso({ com.selnenia.pg.spectre.fault.ObjectFactory.class,
              com.selnenia.pg.tetris.jobschedule.ObjectFactory.class,
              com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.ObjectFactory.class,
              com.selnenia.pg.spectre.consolecontext.ObjectFactory.class,
              com.selnenia.pg.tetris.commontypes.ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface DeviceDiscoveryPort {
    /**
     * Method to discover devices.
     * <p>
     * The request includes: Device View, Device Type, Discovery Task Name, Discovery Task Description, User defined string, IP Address Ranges, Exclude IP Ranges, Device Types, Job Schedule, Device Group Id and Console Context Parameters.
     * </p>
     * 
     * @param discoverDevicesRequest the DiscoverDevicesRequest element
     * @return returns com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "DiscoverDevicesIPRange", action = "http://pg.selnenia.com/tetris/devicediscovery/ws/DiscoverDevicesIPRange")
    @WebResult(name = "DiscoverDevicesResponse", targetNamespace = "http://pg.selnenia.com/tetris/devicediscovery/ws", partName = "parameters")
    public DiscoverDevicesResponse discoverDevicesIPRange(@WebParam(partName = "parameters", name = "DiscoverDevicesRequest", targetNamespace = "http://pg.selnenia.com/tetris/devicediscovery/ws") 
                                                              DiscoverDevicesRequest discoverDevicesRequest)
        throws SpectreFaultMsg;
}
