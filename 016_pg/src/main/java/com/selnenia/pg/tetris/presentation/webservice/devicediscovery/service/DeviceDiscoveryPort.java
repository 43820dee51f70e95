/*
 * SOAP endpoint contract for device discovery: its one operation takes a DiscoverDevicesRequest
 * and returns a DiscoverDevicesResponse, or raises SpectreFaultMsg on failure. The bare parameter
 * style makes the request and response elements the whole message bodies, with no wrapper element
 * named after the operation. The listed object factories let JAXB bind the common, job-schedule,
 * fault and console-context types these messages refer to.
 */
package com.selnenia.pg.tetris.presentation.webservice.devicediscovery.service;

import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesRequest;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesResponse;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "DeviceDiscoveryPort", targetNamespace = "http://pg.selnenia.com/spectre/devicediscovery/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.tetris.commontypes.ObjectFactory.class, com.selnenia.pg.tetris.jobschedule.ObjectFactory.class,
   com.selnenia.pg.spectre.fault.ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class})
public interface DeviceDiscoveryPort
{

   // The operation is exposed as DiscoverDevicesIPRange with its own SOAP action, and both
   // messages use the devicediscovery namespace under the part name "parameters".
   @WebMethod(operationName = "DiscoverDevicesIPRange", action = "http://pg.selnenia.com/spectre/devicediscovery/ws/DiscoverDevicesIPRange")
   @WebResult(name = "DiscoverDevicesResponse", targetNamespace = "http://pg.selnenia.com/spectre/devicediscovery/ws", partName = "parameters")
   public DiscoverDevicesResponse discoverDevicesIPRange(
      @WebParam(partName = "parameters", name = "DiscoverDevicesRequest", targetNamespace = "http://pg.selnenia.com/spectre/devicediscovery/ws")
      DiscoverDevicesRequest discoverDevicesRequest) throws SpectreFaultMsg;
}
