/*
 * Implements the protection vault SOAP port by passing each operation to ProtectionVaultCore and
 * mapping between the web-service model classes and the integration entity classes.
 * createProtectionVault first checks the request with validateParam, then hands the vault fields
 * and the resolved type enum to the core and returns the new id. The two read operations build
 * model ProtectionVault objects field by field, adding connection profile details only for network
 * share vaults. Any exception in an operation is logged and rethrown as a SpectreFaultMsg, whose
 * fault detail comes from SpectreSoapFaultFactory.
 */
package com.selnenia.pg.tetris.presentation.webservice.protectionvault;

import com.selnenia.pg.tetris.business.protectionvault.ProtectionVaultCore;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVaultTypeEnum;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.CreateProtectionVaultRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.CreateProtectionVaultResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultTypesRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultTypesResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetProtectionVaultByIdRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetProtectionVaultByIdResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.ProtectionVault;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.ProtectionVaultType;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.service.ProtectionVaultPort;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.service.SpectreFaultMsg;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@WebService(endpointInterface="com.selnenia.pg.tetris.presentation.webservice.protectionvault.service.ProtectionVaultPort")
public class ProtectionVaultEndPoint implements ProtectionVaultPort {
	private static final Logger logger = Logger.getLogger(ProtectionVaultEndPoint.class);
	
	/**
	 * Filled in by Spring autowiring, or through the setter below; all four operations call it.
	 */
	@Autowired
	private ProtectionVaultCore protectionVaultCore;
	
	public ProtectionVaultCore getProtectionVaultCore() {
		return protectionVaultCore;
	}

	public void setProtectionVaultCore(ProtectionVaultCore protectionVaultCore) {
		this.protectionVaultCore = protectionVaultCore;
	}

	@Override
	public CreateProtectionVaultResponse createProtectionVault(
			CreateProtectionVaultRequest parameters) throws SpectreFaultMsg
	{
		logger.info("Entering the method createProtectionVault()");
		
		//validate input parameters
		try{
		  // Validation runs before the main try block, so its RuntimeSpectreException becomes a
		  // fault here with its own log line and never reaches the generic catch below.
		  validateParam(parameters);
		}catch(RuntimeSpectreException ex){
			logger.error("Error while validating parameters.");
			throw new SpectreFaultMsg(ex.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
		logger.info("Parameters validated");
		
		
		CreateProtectionVaultResponse response =new CreateProtectionVaultResponse();
		try{
			ProtectionVault pv =parameters.getProtectionVault();
			String name=pv.getProtectionVaultName();
			String description=pv.getProtectionVaultDesc();
			String passphrase=pv.getPassPhrase();
			String location=pv.getProtectionVaultLocation();
			int connectionProfileId=pv.getConnectionProfileId();
			int rollOverCount=pv.getRollOverCount();
			// validateParam has already made sure the type object is present, so only the id
			// lookup happens here; anything it throws is handled by the catch below.
			ProtectionVaultTypeEnum type=ProtectionVaultTypeEnum.getEnum(pv.getProtectionVaultType().getTypeId());
			//create protection vault
			Long pvId=protectionVaultCore.createProtectionVault(name, description, type, passphrase, location, connectionProfileId, rollOverCount);
			// User-facing success message built from the message key, with the type value and
			// vault name filled in.
			String msg = FriendlyLogMessage.createLogMessage("PROTECTION_VAULT_CREATED", new Object[] {type.getValue(), name});
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			
			response.setProtectionVaultId(pvId);
			logger.info("Exiting the method createProtectionVault(), returning id:"+pvId);
			return response;

		}catch(Exception exc){
		  logger.error("Exception occurred in the method createProtectionVault():"+exc);
          SpectreFaultMsg msg =new SpectreFaultMsg(exc.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(exc));
          logger.error(exc.getMessage());
          throw msg;
		}

	}

	@Override
	public GetAllProtectionVaultResponse getAllProtectionVault(
			GetAllProtectionVaultRequest param) throws SpectreFaultMsg {
		logger.info("Entering the method getAllProtectionVault() ");
		GetAllProtectionVaultResponse response=new GetAllProtectionVaultResponse();
		try{
			List<com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault> protectionVaultEntityList = protectionVaultCore.getAllProtectionVaults();
			logger.info("returned from the manager class:"+protectionVaultEntityList);
			logger.info("size of the protection vaultlist returned from the manager class is:"+protectionVaultEntityList.size());
			// Each entity is copied into a new model object. The response list is filled only
			// after the loop ends, so an error partway through returns a fault and no partial
			// list.
			List<ProtectionVault> pvList = new ArrayList<ProtectionVault>();
			for(com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault pvVaultEntity: protectionVaultEntityList){
				ProtectionVault pv = new ProtectionVault();
				pv.setProtectionVaultId(pvVaultEntity.getProtectionVaultId());
				pv.setProtectionVaultName(pvVaultEntity.getProtectionVaultname());
				pv.setProtectionVaultDesc(pvVaultEntity.getProtectionVaultDescription());
	           	pv.setProtectionVaultLocation(pvVaultEntity.getProtectionVaultLocation());
	           	ProtectionVaultType pvType = new ProtectionVaultType();
	           	pvType.setTypeId(pvVaultEntity.getProtectionVaultType().getId());
	           	pvType.setLabel(pvVaultEntity.getProtectionVaultType().getType());
	           	// The rollover count comes from the entity's backup rollover getter.
	           	pv.setRollOverCount(pvVaultEntity.getBakupRollOverCount());
	           	pv.setProtectionVaultType(pvType);
	           	// The connection profile is read only for NETWORKSHARE vaults, so other types
	           	// leave the profile id and name unset and never touch the entity's profile.
	           	if(pvVaultEntity.getProtectionVaultType().getId() == ProtectionVaultTypeEnum.NETWORKSHARE.getId())
	           	{
	           		pv.setConnectionProfileId(pvVaultEntity.getConnectionProfile().getConnectionProfileId());
	           		pv.setConnectionProfileName(pvVaultEntity.getConnectionProfile().getName());
	           	}
	           	pvList.add(pv);
			}
	           	response.getProtectionVaults().addAll(pvList);
	           	logger.info("Exiting the methodgetAllProtectionVault() ");
	           	return response;
	     
		}catch(Exception exc){
		  logger.error("Exception occurred in getAllProtectionVault():"+exc);
	      SpectreFaultMsg msg =new SpectreFaultMsg(exc.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(exc));
	      logger.error(exc.getMessage());
	      throw msg;
		}
	}

	@Override
	public GetProtectionVaultByIdResponse getProtectionVaultById(
			GetProtectionVaultByIdRequest param) throws SpectreFaultMsg {
	    logger.info("Entering the method getProtectionVaultById()");
		// A null request returns a null response, not a fault, and the core is not called.
		if(param == null) {
			logger.error("parameter is null, returning");
			return null ;
		}
		GetProtectionVaultByIdResponse response=new GetProtectionVaultByIdResponse();

		try{
			// The mapping below repeats the one in getAllProtectionVault field for field; a change
			// to one should be made to both so the two operations return matching objects.
			com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault pvVaultEntity = protectionVaultCore.getProtectionVaultById(param.getProtectionVaultId());
			logger.info("returned from the manager class:"+pvVaultEntity);
			ProtectionVault pv = new ProtectionVault();
			pv.setProtectionVaultId(pvVaultEntity.getProtectionVaultId());
			pv.setProtectionVaultName(pvVaultEntity.getProtectionVaultname());
			pv.setProtectionVaultDesc(pvVaultEntity.getProtectionVaultDescription());
           	pv.setProtectionVaultLocation(pvVaultEntity.getProtectionVaultLocation());
           	ProtectionVaultType pvType = new ProtectionVaultType();
           	pvType.setTypeId(pvVaultEntity.getProtectionVaultType().getId());
           	pvType.setLabel(pvVaultEntity.getProtectionVaultType().getType());
           	pv.setRollOverCount(pvVaultEntity.getBakupRollOverCount());
           	pv.setProtectionVaultType(pvType);
           	if(pvVaultEntity.getProtectionVaultType().getId() == ProtectionVaultTypeEnum.NETWORKSHARE.getId())
           	{
           		pv.setConnectionProfileId(pvVaultEntity.getConnectionProfile().getConnectionProfileId());
           		pv.setConnectionProfileName(pvVaultEntity.getConnectionProfile().getName());
           	}
           	response.setProtectionVault(pv);
           	logger.info("Exiting the method getProtectionVaultById()");
       	    return response;
		}catch(Exception exc){
		  logger.error("Exception occured in getProtectionVaultById():"+exc);
          SpectreFaultMsg msg =new SpectreFaultMsg(exc.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(exc));
          logger.error(exc.getMessage());
          throw msg;
		}
     
	}

	@Override
	public GetAllProtectionVaultTypesResponse getAllProtectionVaultTypes(
			GetAllProtectionVaultTypesRequest parameters) throws SpectreFaultMsg {
		logger.info("Entering the method getAllProtectionVaultTypes()");
		GetAllProtectionVaultTypesResponse response = new GetAllProtectionVaultTypesResponse();
		try{
		// The types come from the core as enum constants; each constant's id becomes typeId and
		// its value becomes the label.
		List<ProtectionVaultTypeEnum> pvTypeEnumList=protectionVaultCore.getAllProtectionVaultType();
		List<ProtectionVaultType> pvTypeList = new ArrayList<ProtectionVaultType>();
		for(ProtectionVaultTypeEnum pvTypeEnum : pvTypeEnumList){
		  ProtectionVaultType pvType = new ProtectionVaultType();
		  pvType.setTypeId(pvTypeEnum.getId());
		  pvType.setLabel(pvTypeEnum.getValue());
		  pvTypeList.add(pvType);
		}
		logger.info("Exiting the method getAllProtectionVaultTypes()");
		response.getProtectionVaultTypes().addAll(pvTypeList);
		return response;
		}catch(Exception exc){
			logger.error("Exception occurred in getAllProtectionVaultTypes():"+exc);
			SpectreFaultMsg msg =new SpectreFaultMsg(exc.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(exc));
			logger.error(exc.getMessage());
			throw msg;
		}

	}
	
	
	 /**
	  * Throws the same RuntimeSpectreException (code 430002) for every failed check, so the caller
	  * cannot tell which field was wrong. It checks only that the request exists, the vault
	  * exists, the name is non-empty and the type object exists. Description, passphrase and
	  * location are not checked. For example, a vault named "" fails here, while a vault with a
	  * null description passes.
	  */
	 private void validateParam(CreateProtectionVaultRequest parameters){
		  if(parameters==null){
			  logger.error("Parameter is null");
			  RuntimeSpectreException paramException = ExceptionUtilities.getSpectreRuntimeException(430002);
			  throw paramException;
		  }
		  ProtectionVault pv=parameters.getProtectionVault();
		  // The checks short-circuit from left to right, so pv is known to be non-null before its
		  // getters are called and the name before isEmpty.
		  if (pv==null || pv.getProtectionVaultName()==null || pv.getProtectionVaultName().isEmpty() || pv.getProtectionVaultType()==null){
			 
			  logger.error("Invalid parameters");
			  RuntimeSpectreException paramException = ExceptionUtilities.getSpectreRuntimeException(430002);
			  throw paramException;
		  }
		  return;
		  
	  }

}
