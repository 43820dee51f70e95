/*
 * Implements the manager interface by handing each call, with its arguments unchanged, to the
 * DFMController singleton. It keeps no state of its own, and return values and DfmAdapterException
 * from the controller pass straight through to the caller.
 */
package com.selnenia.pg.skyhawk.dfm;

import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.VirtualConnection;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate;

import java.util.Set;

public class DFMMgrImpl implements DFMMgrIfc {

	/**
	 * Returns the controller's boolean result as is.
	 */
	public boolean deployConfigurationProfile(String deviceIP,IOMCredential iomCredential,IOMTemplate template, String auditSessionId)
																throws DfmAdapterException
	{
		// The controller is looked up on every call rather than cached in a field, so this class
		// holds no reference between calls.
		DFMController instance 	= DFMController.getInstance();
		return instance.deployConfigurationProfile(deviceIP,iomCredential,template,auditSessionId);

	}
	public IOMInventory getIomInventory(String deviceIP, IOMCredential iomCredential)
	   
	 throws DfmAdapterException{
		DFMController instance 	= DFMController.getInstance();
		
		return instance.getIomInventory(deviceIP,iomCredential);

	   
	}
 	/**
 	 * nativeVlanId is a boxed Integer and may be null; it, the port and the vNIC set are forwarded
 	 * untouched, so any checks on them happen in the controller.
 	 */
 	public void deployNetworkProfile(String deviceIP, IOMCredential iomCredential,int port,Integer nativeVlanId, 
 			                                Set<VirtualConnection> vNicList, String auditSessionId)throws DfmAdapterException{
  		DFMController instance 	= DFMController.getInstance();
  		
  		 instance.deployNetworkProfile(deviceIP,iomCredential,port,nativeVlanId, vNicList,auditSessionId);

		
	   
	   
 	}
       /**
        * Same pattern as deployNetworkProfile but with no VLAN or vNIC arguments; only the port
        * identifies what is removed.
        */
       public void removeNetworkProfile(String deviceIP,IOMCredential iomCredential,
                        						int port,String auditSessionId)
                        						throws DfmAdapterException{
    		DFMController instance 	= DFMController.getInstance();
    		
    		instance.removeNetworkProfile(deviceIP,iomCredential,port,auditSessionId);

  	   
       }
}
