package com.selnenia.pg.skyhawk.dfm;

import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.VirtualConnection;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate;

import java.util.Set;

/**
 * The interface DFMMgrIfc is exposed to the outside world for accessing
 * Input and output for all methods contained are classes from Skyhawk. Internally
 * the calls get redirected to the controller which is responsible for sending
 * the request to the IOM
 */
public interface DFMMgrIfc {

	   /**
	    * Implementations may throw DfmAdapterException, which is a runtime exception and so is not
	    * enforced by callers.
	    */
	   public boolean deployConfigurationProfile(String deviceIP,
			   											IOMCredential iomCredential,
			   											IOMTemplate template, 
			   											String auditSessionId)
	   																throws DfmAdapterException;
	   
	   public IOMInventory getIomInventory(String deviceIP, IOMCredential iomCredential)
	   
	   																throws DfmAdapterException;
 
 	   /**
 	    * nativeVlanId is boxed so it may be left null; vNicList carries the virtual connections to
 	    * put on the given port.
 	    */
 	   public void deployNetworkProfile(String deviceIP, 
 			   								IOMCredential iomCredential,
 			   								int port,
 			   								Integer nativeVlanId, 
 			   								Set<VirtualConnection> vNicList, String auditSessionId)throws DfmAdapterException;
	   
       /**
        * Takes only the port, so removal applies to whatever profile the port currently holds.
        */
       public void removeNetworkProfile(String deviceIP, 
                        						IOMCredential iomCredential,
                        						int port,String auditSessionId)
                        						throws DfmAdapterException;
       
	   
}
