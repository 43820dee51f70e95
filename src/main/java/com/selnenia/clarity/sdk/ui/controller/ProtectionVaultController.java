/*
 * Exposes protection vault endpoints for listing vault types, listing vaults, fetching one vault
 * by id, saving (create or edit) and deleting. Each handler calls ProtectionVaultAdapter and
 * converts between the service models ProtectionVault and ProtectionVaultType and the UI models
 * UIProtectionVault and VaultType. Ids are strings on the UI side and are parsed to long or int
 * for the service. Adapter failures become error JobResponses via addFailureResponseInfo. Where
 * those try blocks sit decides whether a bad input becomes an error response or an exception
 * thrown from the handler. The list conversion blanks the passphrase, while the single-vault fetch
 * copies it.
 */
package com.selnenia.clarity.sdk.ui.controller;

import com.selnenia.clarity.sdk.ui.adapter.ProtectionVaultAdapter;
import com.selnenia.clarity.sdk.ui.model.JobResponse;
import com.selnenia.clarity.sdk.ui.model.UICreateProtectionVaultRequest;
import com.selnenia.clarity.sdk.ui.model.UIDeleteProtectionVaultsRequest;
import com.selnenia.clarity.sdk.ui.model.UIProtectionVault;
import com.selnenia.clarity.sdk.ui.model.UIProtectionVaultList;
import com.selnenia.clarity.sdk.ui.model.UIVaultType;
import com.selnenia.clarity.sdk.ui.model.VaultType;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultTypesResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetProtectionVaultByIdRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetProtectionVaultByIdResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.ProtectionVault;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.ProtectionVaultType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class ProtectionVaultController extends BaseController {

    
    private static final Logger log = Logger.getLogger(ProtectionVaultController.class);

    /**
     * Injected by Spring; every endpoint in this controller except the converters delegates to it.
     */
    @Autowired
    private ProtectionVaultAdapter protectionVaultAdapter;
    
    
    
	/**
     * Gets all protection vault types.
     * @return JobReponse with the list of vault types as response object
     * @throws ServletException
     * @throws IOException
     *             
     */
    @RequestMapping(value = "/backuprestore/getallprotectionvaulttypes", method = RequestMethod.GET)
    @ResponseBody
    public JobResponse getAllProtectionVaultTypes() throws javax.servlet.ServletException, java.io.IOException {

         log.info("Inside getAllProtectionVaultTypes");

        JobResponse response = new JobResponse();
        GetAllProtectionVaultTypesResponse protectionVaultTypeResponse;
        // Only the adapter call is guarded; the conversion below runs outside the try, so an
        // exception there leaves the handler instead of becoming a failure response.
        try {
              protectionVaultTypeResponse = protectionVaultAdapter.getAllProtectionVaultTypes();

        } catch (Throwable t) {
            log.error("Error while getting protection vault types." + t);
            response = addFailureResponseInfo(t);
            return response;
        }

        List<ProtectionVaultType> ProtectionVaultTypes = protectionVaultTypeResponse.getProtectionVaultTypes();
        UIVaultType valtList = convertToUIVaultType(ProtectionVaultTypes);

        // The reply carries the bare list of VaultType objects, not the UIVaultType wrapper.
        response.responseObj = valtList.getValtTypeList();

        // toJSON renders the whole response, so the log line holds every type label.
        log.info("Exiting get protection vault types. " + response.toJSON());

        return response;

    }
    
    @RequestMapping(value = "/backuprestore/getallprotectionvaults", method = RequestMethod.GET)
    @ResponseBody
	public JobResponse getAllProtectionVaults() throws javax.servlet.ServletException, java.io.IOException { 
    	
    	log.info("Inside getAllProtectionVaults.");
    	
    	JobResponse response = new JobResponse();
    	GetAllProtectionVaultResponse getAllProtectionVaultResponse;
    	try {
    		// As with the types, only this call is guarded; the conversion below is not.
    		getAllProtectionVaultResponse = protectionVaultAdapter.getAllProtectionVault();

        } catch (Throwable t) {
            log.error("Error while getting all protection vaults." + t);
            response = addFailureResponseInfo(t);
            return response;
        }

    	List <ProtectionVault> protectionVaults = getAllProtectionVaultResponse.getProtectionVaults();
    	
    	// Converting the list coming from Tetris to UIProtectionVault list in Tejas.
    	UIProtectionVaultList pvList = convertToUIProtectionVaultList(protectionVaults);
    	
    	// On UIProtectionVaultList, getValtTypeList returns the converted UIProtectionVault list,
    	// not vault types.
    	response.responseObj = pvList.getValtTypeList();
    	
    	log.info("Exiting getAllProtectionVaults");
		return response;
	}
    
    /**
	 * Deletes the protection vault with the given id
	 * @param request
	 * @return JobReponse
	 */
    @RequestMapping(value = "/backuprestore/deleteProtectionVaults", method= RequestMethod.POST)
    @ResponseBody
    public JobResponse deleteProtectionVaults(@RequestBody UIDeleteProtectionVaultsRequest request){
    	log.debug("deleteProtectionVaults() - JobRequest recieved ");
    	
    	JobResponse jobResponse = new JobResponse();
    	
    	boolean isSuccess = false;
    	long vaultId;

    	try{
    		// requestObj must be a decimal long. A value such as "abc" throws
    		// NumberFormatException, which the catch below turns into a failure response.
    		vaultId = Long.parseLong(request.requestObj);
    		ConsoleParameters consoleParameters = getAllConsoleParameters();
    		isSuccess = protectionVaultAdapter.deleteProtectionVaults(vaultId, consoleParameters);
    		// responseObj is the adapter's boolean as is, so false is returned without any error
    		// info.
    		jobResponse.responseObj = isSuccess;
    		
    	}
    	 catch (Throwable t) {
            log.error("Exception for deleting vaults- " + t.getMessage());
            jobResponse = addFailureResponseInfo(t);
        }

        log.debug("Exiting deleteProtectionVaults().");
        return jobResponse;
    }
    
    @RequestMapping(value = "/backuprestore/getprotectionvault", method = RequestMethod.POST)
    @ResponseBody
   	public JobResponse getProtectionVault(@RequestBody UIRequestObject request) throws javax.servlet.ServletException, java.io.IOException { 
       	
       	log.info("Inside getProtectionVault.");
       	
       	JobResponse response = new JobResponse();
       	// The id is parsed before the try, so a missing or non-numeric id is thrown out of the
       	// handler rather than wrapped in a JobResponse.
       	Long vaultId = Long.parseLong(request.requestObj);
       	GetProtectionVaultByIdRequest ProtectionVaultRequest = new GetProtectionVaultByIdRequest();
       	ProtectionVaultRequest.setProtectionVaultId(vaultId);
       	GetProtectionVaultByIdResponse getAllProtectionVaultByIDResponse;
       	
       	try {
       		getAllProtectionVaultByIDResponse = protectionVaultAdapter.getProtectionVaultById(ProtectionVaultRequest);

           } catch (Throwable t) {
               log.error("Error while getting edited protection vault." + t);
               response = addFailureResponseInfo(t);
               return response;
           }

       	ProtectionVault protectionVault = getAllProtectionVaultByIDResponse.getProtectionVault();
       	// Converting the protection vault coming from Tetris to UIProtectionVault in Tejas.
       	UIProtectionVault uiProtectionVault= new UIProtectionVault();
       		
       	// Unlike the list conversion, this copies the stored passphrase into the UI object so the
       	// edit form can show it.
       	uiProtectionVault.setId(Long.toString(protectionVault.getProtectionVaultId()));
       	uiProtectionVault.setName(protectionVault.getProtectionVaultName());
       	uiProtectionVault.setLocation(protectionVault.getProtectionVaultLocation());
       	uiProtectionVault.setDescription(protectionVault.getProtectionVaultDesc());
       	uiProtectionVault.setPassphrase(protectionVault.getPassPhrase());
       	uiProtectionVault.setCredentialProfileId(Integer.toString(protectionVault.getConnectionProfileId()));
       	uiProtectionVault.setCredentialProfileDisplay(protectionVault.getConnectionProfileName());
       	// The vault must carry a non-null type; the id and label are both read from it.
       	uiProtectionVault.setVaultTypeId(Integer.toString(protectionVault.getProtectionVaultType().getTypeId()));
       	uiProtectionVault.setVaultTypeDisplay(protectionVault.getProtectionVaultType().getLabel());
       	
       	log.info("After populating the edited values in protection vault.");
       	
       	response.responseObj = uiProtectionVault;
       	
       	log.info("Exiting getProtectionVault");
   		return response;
   	}
    
    /**
     * The list must be non-null; an empty list yields a wrapper holding an empty list. Each vault
     * is copied field by field, with numeric ids turned into strings, for example profile id 7
     * becomes "7".
     */
    public UIProtectionVaultList convertToUIProtectionVaultList(List<ProtectionVault> protectionVaults) { 
    	
    	log.info("Inside convertToUIProtectionVaultList.");
    	
        UIProtectionVault uiProtectionVault = null;
        List<UIProtectionVault> uiProtectionVaults = new ArrayList<>();
        UIProtectionVaultList pvList = new UIProtectionVaultList();

        for (ProtectionVault protectionVault : protectionVaults) {
        	log.info("Iterating through the protection vaults.");
        	uiProtectionVault = new UIProtectionVault();
       		
        	uiProtectionVault.setId(Long.toString(protectionVault.getProtectionVaultId()));
        	uiProtectionVault.setName(protectionVault.getProtectionVaultName());
        	uiProtectionVault.setLocation(protectionVault.getProtectionVaultLocation());
        	uiProtectionVault.setDescription(protectionVault.getProtectionVaultDesc());
        	// The passphrase is cleared on every listed vault, so the list reply never carries it.
        	uiProtectionVault.setPassphrase(null);
        	uiProtectionVault.setCredentialProfileId(Integer.toString(protectionVault.getConnectionProfileId()));
        	uiProtectionVault.setCredentialProfileDisplay(protectionVault.getConnectionProfileName());
        	uiProtectionVault.setVaultTypeId(Integer.toString(protectionVault.getProtectionVaultType().getTypeId()));
        	uiProtectionVault.setVaultTypeDisplay(protectionVault.getProtectionVaultType().getLabel());
        	
            uiProtectionVaults.add(uiProtectionVault);
        }
        pvList.setValtTypeList(uiProtectionVaults);
		return pvList;
	}
    
    @RequestMapping(value = "/backuprestore/saveProtectionVault", method = RequestMethod.POST)
    @ResponseBody
    public JobResponse saveProtectionVault(@RequestBody UICreateProtectionVaultRequest request)
            throws javax.servlet.ServletException, java.io.IOException {
        log.info("in saveProtectionVault request " + request.requestObj);

        JobResponse response = new JobResponse();
        UIProtectionVault param = request.requestObj;

        boolean isSuccess = false;

        try {
            ConsoleParameters consoleParameters = getAllConsoleParameters();
            // Conversion runs inside the try, so a bad vaultTypeId, id or credentialProfileId
            // becomes a failure response.
            ProtectionVault protectionVault = convertFromUIObject(request.requestObj);
            // A non-empty id selects edit, and a null or empty id selects create: id "12" edits
            // vault 12, and "" creates a new vault.
            if (param.id != null && !param.id.isEmpty()) {
            	isSuccess = protectionVaultAdapter.editProtectionVault(protectionVault, consoleParameters);
            } else {
            	isSuccess = protectionVaultAdapter.createProtectionVault(protectionVault, consoleParameters);
            }
            response.responseObj = isSuccess;

        } catch (Throwable t) {
            log.error("Error while creating protection vault" + t);
            response = addFailureResponseInfo(t);
            return response;
        }

        log.info("Exiting save protection vault. " + response.toJSON());

        return response;
    }

    /**
     * Converts all the protection vault types from Tetris list to UIVaultType  list in Tejas.
     * @param ProtectionVaultTypes
     * @return UIVaultType
     */
    public UIVaultType convertToUIVaultType(List<ProtectionVaultType> ProtectionVaultTypes) {

    	log.info("inside convertToUIVaultType.");
        VaultType vaultType = null;
        List<VaultType> vaultTypeList = new ArrayList<>();

        for (ProtectionVaultType pvt : ProtectionVaultTypes) {
        	log.info("Iterating through vault types.");
        	
            vaultType = new VaultType();
            // The numeric type id becomes its decimal string, so typeId 2 becomes "2", the form
            // later parsed back in convertFromUIObject.
            vaultType.setId(Integer.toString(pvt.getTypeId()));
            vaultType.setName(pvt.getLabel());

            vaultTypeList.add(vaultType);
        }

        UIVaultType valtList = new UIVaultType();
        valtList.setValtTypeList(vaultTypeList);
        return valtList;
    }

    /**
     * Get protectionVault from UI object passed from UI
     * 
     * @param request
     * @return ProtectionVault
     */
    private ProtectionVault convertFromUIObject(UIProtectionVault request) {
    	
    	log.info("Inside convertFromUIObject");
        ProtectionVault protectionVault = new ProtectionVault();
        ProtectionVaultType pvt = new ProtectionVaultType();

        // vaultTypeId is required; null or non-numeric text throws NumberFormatException here.
        pvt.setTypeId(Integer.parseInt(request.vaultTypeId));
        pvt.setLabel(request.vaultTypeDisplay);

        // The id is set only for edits, so a vault being created keeps the model's default id.
        if (request.id != null && !request.id.isEmpty()) {
            protectionVault.setProtectionVaultId(Long.parseLong(request.id));
        }
        protectionVault.setProtectionVaultName(request.name);
        protectionVault.setProtectionVaultDesc(request.description);
        protectionVault.setPassPhrase(request.passphrase);
        
        // Location and, below, credential profile id are copied only when non-empty; otherwise the
        // model keeps its defaults.
        if (request.location != null && !request.location.isEmpty()) {
            protectionVault.setProtectionVaultLocation(request.location);
        }
        
        if (request.credentialProfileId != null && !request.credentialProfileId.isEmpty()) {
        	protectionVault.setConnectionProfileId(Integer.parseInt(request.credentialProfileId));
        }
        
        protectionVault.setConnectionProfileName(request.credentialProfileDisplay);
        // Roll-over count is set to 0 on both create and edit.
        protectionVault.setRollOverCount(0);
        protectionVault.setProtectionVaultType(pvt);

        return protectionVault;
    }
}
