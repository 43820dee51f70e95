/*
 * Server-side implementation of the utilities SOAP interface. It turns a username and password
 * into a credential object through DTOAssembler, passes that to the provisioning manager, and
 * converts any failure into a SOAP fault.
 */
package com.selnenia.pg.spectre.presentation.webservice.spectreutilitiesservice;

import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.provision.DTOAssembler;
import com.selnenia.pg.spectre.presentation.webservice.spectreutilities.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.spectreutilities.service.SpectreUtilitiesSOAP;

import javax.jws.WebService;

import org.apache.log4j.Logger;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.spectreutilities.service.SpectreUtilitiesSOAP")
public class SpectreUtilitiesServiceEndPoint implements SpectreUtilitiesSOAP {
    private static final Logger logger = Logger.getLogger(SpectreUtilitiesServiceEndPoint.class);
    
    
    /**
     * Must be set through the setter before requests arrive; a call made while it is null throws
     * inside the try block and comes back to the client as a fault.
     */
    private ProvisionMgr provisioningService;
    
    public ProvisionMgr getProvisioningService() {
        return provisioningService;
    }
    
    public void setProvisioningService(final ProvisionMgr provisioningService) {
        this.provisioningService = provisioningService;
    }
    
    
    
    @Override
    public void updateDefaultOOBCredential(String username, String password) throws SpectreFaultMsg{
        logger.info("Entering the method updateDefaultOOBCredential");
        try{
            provisioningService.updateDefaultOOBCredential(DTOAssembler.convertToWSManCredential(username, password));
        }catch(Exception ex){
            logger.error("", ex);
            SpectreFaultMsg spectreFaultMsg= new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
            throw spectreFaultMsg;
        }
        // Reached only when the update succeeds, so an entry log with no matching exit entry marks
        // a failed call.
        logger.info("Exiting the method updateDefaultOOBCredential");
    }
    
}
