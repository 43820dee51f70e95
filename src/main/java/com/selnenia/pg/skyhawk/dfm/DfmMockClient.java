/*
 * Stands in for the DFM service client by overriding each operation with a response built locally,
 * so no network request is made and the request arguments are mostly ignored. Each method creates
 * a response object, attaches a Status, logs the outcome through the same three-way check on the
 * status code, and returns it. Synchronous operations always report SUCCESS. asyncUpdateFirmware
 * reports SUBMITTED with a fixed request ID, and getStatus reports SUBMITTED only on its first
 * call and SUCCESS afterwards, through a static counter shared by all instances. getInventory is
 * the only method that reads its request, copying the device IP into a fixed two-port inventory.
 */
package com.selnenia.pg.skyhawk.dfm;

import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AddDeviceRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AddDeviceResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AsyncResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.AsyncUpdateFirmwareRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DeployConfigurationProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DeployConfigurationProfileResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DeployNetworkProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.DeployNetworkProfileResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.FirmwareVersion;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetInventoryRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetInventoryResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetStatusRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetStatusResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.HealthStatus;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.Inventory;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.PortOperationalStatus;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.RemoveDeviceRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.RemoveDeviceResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.RemoveNetworkProfileRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.RemoveNetworkProfileResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.ResetDeviceConfigurationRequest;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.ResetDeviceConfigurationResponse;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.SwitchAsset;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.SwitchInventory;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.SwitchPort;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.SwitchPorts;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.service.WnmException;
import com.selnenia.pg.skyhawk.dfm.wnmcommon.Status;
import com.selnenia.pg.skyhawk.dfm.wnmcommon.StatusCode;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;

/**
 * Can be used wherever a DFMClient is expected. Callers get the same canned data for any device,
 * except for the IP echoed by getInventory, its timestamp, and the getStatus sequence.
 */
public class DfmMockClient extends DFMClient{

    /**
     * Returned as the request ID of every asyncUpdateFirmware call, so all firmware updates share
     * one ID. getStatus does not read the ID, so its answer is the same whichever ID is passed.
     */
    private static final String ASYNC_REQUEST_ID_MOCK = "ASYNC_REQUEST_ID_MOCK";
	private static final Logger log = Logger.getLogger(DfmMockClient.class);
	/**
	 * Static, so the SUBMITTED-then-SUCCESS sequence of getStatus is shared by every instance and
	 * lasts as long as the class stays loaded. It is changed only in getStatus, where it goes from
	 * 1 to 2 once and then stays at 2.
	 */
	private static int getStatusCounter = 1;
	
	/**
	 * Delegates to the DFMClient no-argument constructor, so its setup still runs even though none
	 * of the overrides below use inherited state.
	 */
	public DfmMockClient() {
		super();
	}
	
	/*
	 * This API is used by WNM to  deploy a Configuration profile to the DFM.
	 */
    @Override
    public DeployConfigurationProfileResponse deployConfigurationProfile(
			DeployConfigurationProfileRequest deployConfigurationProfileRequest) throws WnmException {
		// The request argument is not read, so the result is the same for any configuration
		// profile, including a null request.
		log.debug("sending deployConfigurationProfile to DFM-Services");	
		DeployConfigurationProfileResponse deployResponse = new DeployConfigurationProfileResponse();
		Status dfmStatus = new Status();
		// The status is fixed to SUCCESS before the logging check below, so that check always
		// takes the success branch and logs the succeeded message.
		dfmStatus.setStatusCode(StatusCode.SUCCESS);
		deployResponse.setStatus(dfmStatus);
		
		 // Display the status of deployConfigurationProfile
        if (deployResponse != null)
        {
            Status status = deployResponse.getStatus();
            if (status != null)
            {
                if (status.getStatusCode() == StatusCode.SUCCESS)
                {
                    log.debug("deployConfigurationProfile to DFM-Services succeeded, status code is: "+status.getStatusCode());                   
                }  
                else
                {
                    log.debug("deployConfigurationProfile to DFM-Services failed, status code is: "+status.getStatusCode());
                }
            }
            else
            {
                log.debug("deployConfigurationProfile to DFM-Services failed, status code is null");
            }
        }
        // Callers receive a response whose only field set here is the status.
        return deployResponse;
		
	}

	/*
	 * This API is used by WNM to  retrieve the inventory of an IOA device from the DFM.
	 */
    @Override
    public GetInventoryResponse getInventory(GetInventoryRequest getInventoryRequest) throws WnmException {
    	String ioaIP = null;
        log.debug("sending getInventory to DFM-Services");
        // A null request throws NullPointerException at this check. A request with no device
        // login, or a login with no IP, falls back to a fixed IP, so the returned switch IP is
        // never null.
        if(getInventoryRequest.getDeviceLogin()==null || getInventoryRequest.getDeviceLogin().getIP()==null)
        	ioaIP =  "203.0.113.10";
        else ioaIP =  getInventoryRequest.getDeviceLogin().getIP();
        
        
        GetInventoryResponse response = new GetInventoryResponse();
        Status dfmStatus = new Status();
        dfmStatus.setStatusCode(StatusCode.SUCCESS);
        response.setStatus(dfmStatus);

        // The inventory is built in two parts: an asset block of fixed descriptive strings, and a
        // switch inventory holding the IP, model, health, firmware and ports.
        Inventory dfmInventory = new Inventory();
        
        SwitchAsset dfmSwitchAsset = new SwitchAsset();
        dfmSwitchAsset.setAssetTag("SVDC");
        dfmSwitchAsset.setContact("Jordan Lee");
        dfmSwitchAsset.setHostName("IoaHost1");
        dfmSwitchAsset.setLocation("IoaLocation");
        dfmSwitchAsset.setSysDesc("Force 10 SMUX");
        dfmInventory.setSwitchAsset(dfmSwitchAsset);
        
        SwitchInventory switchInventory = new SwitchInventory();
        // Echoes the IP resolved above, so whatever IP the request's login carried comes back
        // unchanged as the switch IP.
        switchInventory.setSwitchIP(ioaIP);
        switchInventory.setSystemModel("Force10 MXL 10");
        // Health is always OK, so callers that branch on global health only ever see the healthy
        // path.
        switchInventory.setGlobalHealth(HealthStatus.OK);
        
        // The firmware version string is constant; lastUpdated is the only firmware field that
        // varies between calls.
        FirmwareVersion fversion = new FirmwareVersion();
        fversion.setCurrentVersion("DEV-9-1-0-166");
        // A new GregorianCalendar holds the current time in the default time zone, so lastUpdated
        // records the moment of this call rather than a stored update time.
        GregorianCalendar gcal = new GregorianCalendar();
        XMLGregorianCalendar xgcal = null;
		// DatatypeFactory.newInstance performs an implementation lookup on each call. If that
		// lookup fails, the exception is only printed and xgcal stays null.
		try {
			xgcal = DatatypeFactory.newInstance()
			          .newXMLGregorianCalendar(gcal);
		} catch (DatatypeConfigurationException e) {
			e.printStackTrace();
		}
        // Because of the catch above, lastUpdated is null when the factory cannot be created, and
        // the response is still returned with SUCCESS.
        fversion.setLastUpdated(xgcal);
        switchInventory.setFirmwareVersion(fversion);
       
          
        	// Every device is reported with exactly two ports, named 1/1 and 1/2, both
        	// operationally UP.
        	SwitchPorts switchPorts = new SwitchPorts();
        	List<SwitchPort> ports = new ArrayList<SwitchPort>();
        	// add two ports
        	SwitchPort swPort1 = new SwitchPort();
        	swPort1.setPortName("1/1");
        	swPort1.setOperationalStatus(PortOperationalStatus.UP);
        	ports.add(swPort1);
        	SwitchPort swPort2 = new SwitchPort();
        	swPort2.setPortName("1/2");
        	swPort2.setOperationalStatus(PortOperationalStatus.UP);
        	ports.add(swPort2);
        	// addAll copies the two port references into the SwitchPorts values, so later changes
        	// to the local list would not reach the response.
        	switchPorts.getValues().addAll(ports);
        
        switchInventory.setPorts(switchPorts);
        dfmInventory.setSwitchInventory(switchInventory);
        
        // The status was set before the inventory, but both are in place before the response is
        // logged and returned.
        response.setInventory(dfmInventory);
        
         // Display the status of getInventory
        if (response != null)
        {
            Status status = response.getStatus();
            if (status != null)
            {
                // With SUCCESS set above, this logs the succeeded message on every call.
                if (status.getStatusCode() == StatusCode.SUCCESS)
                {
                    log.debug("getInventory to DFM-Services succeeded, status code is: "+status.getStatusCode());                   
                }  
                else
                {
                    log.debug("getInventory to DFM-Services failed, status code is: "+status.getStatusCode());
                }
            }
            else
            {
                log.debug("getInventory to DFM-Services failed, status code is null");
            }
        }
        // The caller gets a fresh inventory object on each call, so modifying one response does
        // not affect the next.
        return response;
    }

    /*
	 * This API is used by WNM to  deploy  network profile to the IOA.
	 */

   	@Override
	public DeployNetworkProfileResponse deployNetworkProfile(DeployNetworkProfileRequest deployNetworkProfileRequest)throws WnmException {
        // As with the other synchronous operations, the network profile request is not inspected
        // and the outcome is SUCCESS.
        log.debug("sending deployNetworkProfile to DFM-Services");
        DeployNetworkProfileResponse response = new DeployNetworkProfileResponse();
        Status dfmStatus = new Status();
        dfmStatus.setStatusCode(StatusCode.SUCCESS);
        response.setStatus(dfmStatus);

        // Display the status of deployNetworkProfile
        if (response != null)
        {
            Status status = response.getStatus();
            if (status != null)
            {
                if (status.getStatusCode() == StatusCode.SUCCESS)
                {
                    log.debug("deployNetworkProfile to DFM-Services succeeded, status code is: "+status.getStatusCode());                   
                }  
                else
                {
                    log.debug("deployNetworkProfile to DFM-Services failed, status code is: "+status.getStatusCode());
                }
            }
            else
            {
                log.debug("deployNetworkProfile to DFM-Services failed, status code is null");
            }
        }
        return response;
	}

    /*
	 * This API is used by WNM to  remove network profile from the IOA.
	 */
	@Override
	public RemoveNetworkProfileResponse removeNetworkProfile(RemoveNetworkProfileRequest removeNetworkProfileRequest)throws WnmException 
	{
		// The profile to remove is not checked, so removing a profile that was never deployed also
		// reports SUCCESS.
		log.debug("sending removeNetworkProfile to DFM-Services");
		RemoveNetworkProfileResponse response = new RemoveNetworkProfileResponse();
        Status dfmStatus = new Status();
        dfmStatus.setStatusCode(StatusCode.SUCCESS);
        response.setStatus(dfmStatus);
        
         // Display the status of removeNetworkProfile
        if (response != null)
        {
            Status status = response.getStatus();
            if (status != null)
            {
                if (status.getStatusCode() == StatusCode.SUCCESS)
                {
                    log.debug("removeNetworkProfile to DFM-Services succeeded, status code is: "+status.getStatusCode());                   
                }  
                else
                {
                    log.debug("removeNetworkProfile to DFM-Services failed, status code is: "+status.getStatusCode());
                }
            }
            else
            {
                log.debug("removeNetworkProfile to DFM-Services failed, status code is null");
            }
        }
        else
        {
            log.debug("removeNetworkProfile to DFM-Services failed, iomInitializeResponse is null");
        }
        return response;
	}

    /*
     * This API is used by WNM to  reset device configuration of an IOA.
     */
	@Override
	public ResetDeviceConfigurationResponse resetDeviceConfiguration(ResetDeviceConfigurationRequest resetDeviceConfigurationRequest)throws WnmException 
	{
		// The reset is reported as SUCCESS immediately, with no request ID to poll.
		log.debug("sending resetDeviceConfiguration to DFM-Services");
			
		ResetDeviceConfigurationResponse response = new ResetDeviceConfigurationResponse();
        Status dfmStatus = new Status();
        dfmStatus.setStatusCode(StatusCode.SUCCESS);
        response.setStatus(dfmStatus);
        
         // Display the status of resetDeviceConfiguration
        if (response != null)
        {
            Status status = response.getStatus();
            if (status != null)
            {
                if (status.getStatusCode() == StatusCode.SUCCESS)
                {
                    log.debug("resetDeviceConfiguration to DFM-Services succeeded, status code is: "+status.getStatusCode());                   
                }  
                else
                {
                    log.debug("resetDeviceConfiguration to DFM-Services failed, status code is: "+status.getStatusCode());
                }
            }
            else
            {
                log.debug("resetDeviceConfiguration to DFM-Services failed, status code is null");
            }
        }
        return response;
	}

	/*
	 * This API is used by WNM to  add IOA device.
	 */
    @Override
	public AddDeviceResponse addDevice(AddDeviceRequest addDeviceRequest) throws WnmException
	{
		// Any request is accepted, including one for a device already added, because nothing is
		// recorded between calls.
		log.debug("sending addDevice to DFM-Services");
		AddDeviceResponse response = new AddDeviceResponse();
        Status dfmStatus = new Status();
        dfmStatus.setStatusCode(StatusCode.SUCCESS);
        response.setStatus(dfmStatus);
        
         // Display the status of addDevice
        if (response != null)
        {
            Status status = response.getStatus();
            if (status != null)
            {
                if (status.getStatusCode() == StatusCode.SUCCESS)
                {
                    log.debug("addDevice to DFM-Services succeeded, status code is: "+status.getStatusCode());                   
                }  
                else
                {
                    log.debug("addDevice to DFM-Services failed, status code is: "+status.getStatusCode());
                }
            }
            else
            {
                log.debug("addDevice to DFM-Services failed, status code is null");
            }
        }
        return response;
	}

    @Override
	public RemoveDeviceResponse removeDevice(RemoveDeviceRequest removeDeviceRequest) throws WnmException
	{
		// Likewise succeeds for a device that was never added, since no device list is kept.
		log.debug("sending removeDevice to DFM-Services");
		RemoveDeviceResponse response = new RemoveDeviceResponse();
        Status dfmStatus = new Status();
        dfmStatus.setStatusCode(StatusCode.SUCCESS);
        response.setStatus(dfmStatus);
        
         // Display the status of removeDevice
        if (response != null)
        {
            Status status = response.getStatus();
            if (status != null)
            {
                if (status.getStatusCode() == StatusCode.SUCCESS)
                {
                    log.debug("removeDevice to DFM-Services succeeded, status code is: "+status.getStatusCode());                   
                }  
                else
                {
                    log.debug("removeDevice to DFM-Services failed, status code is: "+status.getStatusCode());
                }
            }
            else
            {
                log.debug("removeDevice to DFM-Services failed, status code is null");
            }
        }
        return response;
	}

    /*
     *  This API is used by WNM to return  status of an IOA request.
     */
	@Override
	public GetStatusResponse getStatus(GetStatusRequest getStatusRequest) throws WnmException
	{
		
		// The request, including any request ID it carries, is ignored; the answer depends only on
		// the shared counter.
		log.debug("sending getStatus to DFM-Services");
		GetStatusResponse response = new GetStatusResponse();
        Status dfmStatus = new Status();
        // The counter starts at 1 and is only incremented after SUBMITTED has been chosen, so
        // the first call reports SUBMITTED and later calls report SUCCESS.
        if(getStatusCounter != 1) // report success once SUBMITTED has been reported
        	dfmStatus.setStatusCode(StatusCode.SUCCESS);
        else{
        	dfmStatus.setStatusCode(StatusCode.SUBMITTED);
        	// After this increment the counter is 2 and no code path changes it again. For
        	// example, a second asyncUpdateFirmware followed by getStatus gets SUCCESS straight
        	// away.
        	getStatusCounter++;
        }
        
        // The response carries only a status, with no progress or result details.
        response.setStatus(dfmStatus);
        
         // Display the status of getStatus
        if (response != null)
        {
            Status status = response.getStatus();
            if (status != null)
            {
                // On the first call the code is SUBMITTED, which is not SUCCESS, so the else
                // branch logs the failed message. From the second call on, the succeeded message
                // is logged.
                if (status.getStatusCode() == StatusCode.SUCCESS)
                {
                    log.debug("getStatus to DFM-Services succeeded, status code is: "+status.getStatusCode());                   
                }  
                else
                {
                    log.debug("getStatus to DFM-Services failed, status code is: "+status.getStatusCode());
                }
            }
            else
            {
                log.debug("getStatus to DFM-Services failed, status code is null");
            }
        }
        return response;
	}

    /*
     * This API is used by WNM to  update the IOA firmware.
     */
	@Override
	public AsyncResponse asyncUpdateFirmware(AsyncUpdateFirmwareRequest asyncUpdateFirmwareRequest)throws WnmException 
	{
		// The firmware update is modelled as an asynchronous job. The immediate answer is
		// SUBMITTED plus a request ID, and within this class a final outcome comes only from
		// getStatus.
		log.debug("sending asyncUpdateFirmware to DFM-Services");
		AsyncResponse response = new AsyncResponse();
        Status dfmStatus = new Status();
        // SUBMITTED rather than SUCCESS is set here, so callers that treat SUBMITTED as
        // accepted-but-pending will go on to poll.
        dfmStatus.setStatusCode(StatusCode.SUBMITTED); 

        response.setStatus(dfmStatus);
        // Set after the status. Both fields are filled before the logging check, so the logged
        // result reflects the returned object.
        response.setRequestID(ASYNC_REQUEST_ID_MOCK);
        
         // Display the status of asyncUpdateFirmware
        if (response != null)
        {
            Status status = response.getStatus();
            if (status != null)
            {
                // Compares against SUBMITTED instead of SUCCESS, because SUBMITTED is the status
                // set above and the normal answer for an accepted asynchronous request.
                if (status.getStatusCode() == StatusCode.SUBMITTED)
                {
                    log.debug("asyncUpdateFirmware to DFM-Services succeeded, status code is: "+status.getStatusCode());                   
                }  
                else
                {
                    log.debug("asyncUpdateFirmware to DFM-Services failed, status code is: "+status.getStatusCode());
                }
            }
            else
            {
                log.debug("asyncUpdateFirmware to DFM-Services failed, status code is null");
            }
        }
        // Every call returns the same ID and status, regardless of how many firmware updates were
        // requested before.
        return response;
	}
    
}
