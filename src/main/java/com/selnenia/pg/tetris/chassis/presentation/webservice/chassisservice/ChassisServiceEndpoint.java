/*
 * Exposes chassis lookups, credential tests, firmware versions, health and deletion as SOAP
 * operations, each a thin wrapper over the injected chassis manager. A request's parameters go to
 * one manager call, and ChassisDTOAssembler turns the returned entities, map or results into the
 * transfer objects sent back. The only shared state is the manager reference, which must be set
 * through setChassisMgr before any operation runs. Faults are built in two ways: most operations
 * put only the exception message into SpectreFaultMsg, while deleteChassis passes the exception to
 * SpectreSoapFaultFactory and leaves the message null.
 */
package com.selnenia.pg.tetris.chassis.presentation.webservice.chassisservice;

import com.selnenia.pg.tetris.chassis.business.api.ChassisHealth;
import com.selnenia.pg.tetris.chassis.business.api.IChassisManager;
import com.selnenia.pg.tetris.chassis.business.api.TestCredentialResult;
import com.selnenia.pg.tetris.chassis.entity.Chassis;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.ws.InfrastructureDeviceDTO;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.ChassisService;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.SpectreFaultMsg;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.ChassisActiveErrorDTO;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.ChassisFirmwareVersionDTO;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.ChassisHealthDTO;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.TestCredentialResultDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

/**
 * A SOAP endpoint over IChassisManager. Each operation delegates to the manager and converts the
 * entities to DTOs. Every operation turns any exception into a SpectreFaultMsg.
 */
@WebService( endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.ChassisService" )
@Service("chassisWebService")
public class ChassisServiceEndpoint implements ChassisService
{
  /**
   * Shared by all instances; only getChassisHealth and deleteChassis write to it, logging the
   * exception just before it is turned into a fault.
   */
  private static Logger logger = Logger.getLogger(ChassisServiceEndpoint.class);
	
  /**
   * If this is still null, the first manager call throws a NullPointerException inside the try
   * block, which reaches the client as a fault whose text is that exception's message.
   */
  private IChassisManager chassisMgr;

  @WebMethod(operationName = "GetAssociatedDevices", 
          action = "http://pg.selnenia.com/tetris/chassis/ws/GetAssociatedDevices")
  @WebResult(name = "hostList", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
  @RequestWrapper(localName = "GetAssociatedDevices", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetAssociatedDevices")
  @ResponseWrapper(localName = "GetAssociatedDevicesResponse", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetAssociatedDevicesResponse")
  public java.util.List<InfrastructureDeviceDTO> getAssociatedDevices(
      @WebParam(name = "ChassisSvcTag", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
      String chassisSvcTag)
      throws SpectreFaultMsg {
	List<InfrastructureDeviceDTO> result = null;
	try{
		// No check is made here on the tag, so null or empty values go straight to the manager.
		List<InfrastructureDevice> lstDevices = chassisMgr.getAssociatedDevices(chassisSvcTag);
		result = ChassisDTOAssembler.getDTOs(lstDevices);
		return result;
	}catch(final Exception e){
		// The fault carries only the message text with null detail, so the exception type and
		// stack trace are not sent to the client, and nothing is logged on this path.
		final SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), null);
		throw msg;
	}
  }

  @WebMethod(operationName = "GetDiscoveredChassis", 
          action = "http://pg.selnenia.com/tetris/chassis/ws/GetDiscoveredChassis")
  @WebResult(name = "chassis", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
  @RequestWrapper(localName = "GetDiscoveredChassis", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetDiscoveredChassis")
  @ResponseWrapper(localName = "GetDiscoveredChassisResponse", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetDiscoveredChassisResponse")
  public java.util.List<InfrastructureDeviceDTO> getDiscoveredChassis()
      throws SpectreFaultMsg {
	List<InfrastructureDeviceDTO> result = null;
	try{
		// The manager call takes no filter, so every chassis it holds as discovered is returned.
		List<InfrastructureDevice> chassis = chassisMgr.findAllDiscoveredChassis();
		result = ChassisDTOAssembler.getDTOs(chassis);
		return result;
	}catch(final Exception e){
		final SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), null);
		throw msg;
	}
  }

  /**
   * Used by deleteChassis instead of reading the field directly; both reach the same reference.
   */
  public IChassisManager getChassisMgr() {
    return chassisMgr;
  }

  /**
   * Must be called before the endpoint serves any request, since nothing else in this class
   * assigns the field.
   */
  public void setChassisMgr(IChassisManager chassisMgr) {
    this.chassisMgr = chassisMgr;
  }
  
  @WebMethod(action = "http://pg.selnenia.com/tetris/chassis/ws/testChassisCredential")
  @WebResult(name = "result", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
  @RequestWrapper(localName = "testChassisCredential", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.TestChassisCredential")
  @ResponseWrapper(localName = "testChassisCredentialResponse", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.TestChassisCredentialResponse")
  public java.util.List<com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.TestCredentialResultDTO> testChassisCredential(
      @WebParam(name = "devices", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
      java.util.List<String> devices,
      @WebParam(name = "credential", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
      WsmanCredentialDetails credential)
      throws SpectreFaultMsg {
	List<TestCredentialResultDTO> result = null;
	try{
		// The manager takes the credential first and the device list second, the reverse of this
		// operation's parameter order; because the two types differ, swapping them would not
		// compile.
		List<TestCredentialResult> results = chassisMgr.testChassisCredential(credential, devices);
		result = ChassisDTOAssembler.getConnectionResultDTOs(results);
		return result;
	}catch(final Exception e){
		final SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), null);
		throw msg;
	}
  }
  
  @WebMethod(operationName = "GetChassis",
	      action = "http://pg.selnenia.com/tetris/chassis/ws/GetChassis")
	  @WebResult(name = "device", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
	  @RequestWrapper(localName = "GetChassis", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetChassis")
	  @ResponseWrapper(localName = "GetChassisResponse", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetChassisResponse")
	  public InfrastructureDeviceDTO getChassis(
	      @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
	      String serviceTag)
	      throws SpectreFaultMsg {
	  InfrastructureDeviceDTO result = null;
	  try{
		  InfrastructureDevice chassis = chassisMgr.findChassisByServiceTag(serviceTag);
		  // A tag the manager does not know yields null, so the response carries no device instead
		  // of a fault; deleteChassis treats the same case as an error.
		  if(chassis != null){
			  result = ChassisDTOAssembler.getChassisDTO(chassis);
		  }
		  return result;
		}catch(final Exception e){
			final SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), null);
			throw msg;
		}
  }
  
  @WebMethod(operationName = "GetAllChassis",
	      action = "http://pg.selnenia.com/tetris/chassis/ws/GetAllChassis")
	  @WebResult(name = "devices", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
	  @RequestWrapper(localName = "GetAllChassis", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetAllChassis")
	  @ResponseWrapper(localName = "GetAllChassisResponse", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetAllChassisResponse")
	  public List<InfrastructureDeviceDTO> getAllChassis()
	      throws SpectreFaultMsg {
	  List<InfrastructureDeviceDTO> result = null;
	  try{
		  // Same manager call as getDiscoveredChassis; the two operations differ only in the
		  // assembler method, getChassisDTOs here and getDTOs there.
		  List<InfrastructureDevice> chassis = chassisMgr.findAllDiscoveredChassis();
		  result = ChassisDTOAssembler.getChassisDTOs(chassis);
		  return result;
		}catch(final Exception e){
			final SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), null);
			throw msg;
		}
  }
  @WebMethod(operationName = "GetFirmwareVersions",
	      action = "http://pg.selnenia.com/tetris/chassis/ws/GetFirmwareVersions")
	  @WebResult(name = "result", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
	  @RequestWrapper(localName = "GetFirmwareVersions", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetFirmwareVersions")
	  @ResponseWrapper(localName = "GetFirmwareVersionsResponse", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetFirmwareVersionsResponse")
	  public List<ChassisFirmwareVersionDTO> getFirmwareVersions(
	      @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
	      String serviceTag)
	      throws SpectreFaultMsg {
	  List<ChassisFirmwareVersionDTO> result = null;
	  try{
		  // The manager returns a map of string keys to string values, which the assembler turns
		  // into the DTO list sent back.
		  HashMap<String, String> firmwareVersions = chassisMgr.getFirmwareVersions(serviceTag);
		  result = ChassisDTOAssembler.getChassisFirmwareVersionDTOs(firmwareVersions);
		  return result;
		}catch(final Exception e){
			final SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), null);
			throw msg;
		}
  }
  
  @WebMethod(operationName = "GetChassisHealth",
          action = "http://pg.selnenia.com/tetris/chassis/ws/GetChassisHealth")
  @WebResult(name = "modules", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
  @RequestWrapper(localName = "GetChassisHealth", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetChassisHealth")
  @ResponseWrapper(localName = "GetChassisHealthResponse", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws", className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.GetChassisHealthResponse")
  public com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.ChassisHealthDTO getChassisHealth(
      @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
      String serviceTag) throws SpectreFaultMsg
  {
	  ChassisHealthDTO result = null;
	  try
	  {
	      ChassisHealth health = chassisMgr.getChassisHealth(serviceTag);
	      // A null health skips all assembly and the method returns null without a fault.
	      if(health != null)
	      {
	    	// The DTO is built from the modules and overall health first; the errors and the
	    	// active-errors flag are then added to that same object, so these steps must follow
	    	// its creation.
	    	result = ChassisDTOAssembler.getChassisHealthDTO(health.getModules(), health.getOverallHealth());
	        List<ChassisActiveErrorDTO> errors = ChassisDTOAssembler.getChassisActiveErrorsDTO(health.getErrors());
	        // Errors are appended to the list returned by getErrors, so the DTO must hand out a
	        // live, non-null list; a null list would throw here and be reported as a fault.
	        result.getErrors().addAll(errors);
	        // The flag is copied as is from the health object, whether or not any errors were
	        // added above.
	        result.setActiveErrorsSupported(health.isActiveErrorsSupported());
	      }
	  } catch (Exception e)
	  {
	     // Failures are logged and reach the caller as a fault; only an unknown service tag
	     // returns null.
	     logger.error(e);
	     throw new SpectreFaultMsg(e.getMessage(), null);
	  }
	  // Returned outside the try block, so the value is either the fully built DTO or null when
	  // the manager found no health.
	  return result;
  }
  
  @WebMethod(operationName = "DeleteChassis", action = "http://pg.selnenia.com/tetris/chassis/ws/DeleteChassis" )
  @RequestWrapper( localName = "DeleteChassis",
                  targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws",
                              className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.DeleteChassis" )
  @ResponseWrapper( localName = "DeleteChassisResponse",
                    targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws",
                    className = "com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.DeleteChassisResponse" )    
  public void deleteChassis(
		  @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/tetris/chassis/ws")
          java.lang.String serviceTag ) throws SpectreFaultMsg
  {
      try
      {
    	  // The lookup result is typed as Chassis here and is later added to a list of
    	  // InfrastructureDevice, so Chassis is a subtype of InfrastructureDevice.
    	  Chassis chassis = getChassisMgr().findChassisByServiceTag(serviceTag);
    	  if(chassis == null)
    	  {
    		  // no chassis known for this service tag
    		  RuntimeSpectreException e = new RuntimeSpectreException();
  			  // The error ID and the service tag, attached as an attribute, travel in the
  			  // exception to the catch block, which hands the exception to the fault factory.
  			  e.setErrorID(235016);
  			  e.addAttribute(serviceTag);
    		  throw e;
    	  }
    	  
    	  // The manager deletes a list of devices, so the single chassis is wrapped in a
    	  // one-element list.
    	  List<InfrastructureDevice> devices = new ArrayList<InfrastructureDevice>();
    	  devices.add(chassis);
    	  
          getChassisMgr().deleteChassis(devices);
      } catch (Exception e)
      {
    	  logger.error(e);
          // Unlike the other operations, the fault message is null and the fault content is
          // created by SpectreSoapFaultFactory from the exception, including the
          // RuntimeSpectreException raised above for an unknown tag.
          throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
      }
  }
}
