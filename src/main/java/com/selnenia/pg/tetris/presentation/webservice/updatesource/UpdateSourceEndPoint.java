/*
 * Serves the read-only SOAP operations of the update-source port. It fetches UpdateSource entities
 * from UpdateCenterCore and maps each one through convertToDTO into web-service model objects. The
 * two list operations skip hidden sources. The by-type call first converts the requested model
 * type to SourceTypeEnum and answers an unknown name with a SpectreFaultMsg, and getUpdateSource
 * wraps any lookup failure in one too. getAllUpdateSourceTypes needs no store access, while every
 * other operation depends on the injected UpdateCenterCore being set before it runs.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesource;

import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.updatesource.entity.SourceTypeEnum;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceFtp;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceHttp;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceInvFile;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceRm;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.FTPUpateSource;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceByTypeRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceByTypeResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceTypesRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceTypesResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.HTTPUpdateSource;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.InvFileUpdateSource;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.RMUpdateSource;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.SourceType;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.SourceTypeMap;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.service.UpdateSourcePort;

import java.util.List;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Published as the implementation of UpdateSourcePort, so operation names, request and response
 * types and the declared fault all come from that interface.
 */
@WebService(endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.updatesource.service.UpdateSourcePort")
public class UpdateSourceEndPoint implements UpdateSourcePort {
	
	
	private static final Logger logger 
		= 	Logger.getLogger(UpdateSourceEndPoint.class);
	
	/**
	 * Injected by Spring, with setUpdateCenterCore offering the same wiring by hand; three of the
	 * four operations dereference it and fail if it was never set.
	 */
	@Autowired
	private UpdateCenterCore updateCenterCore;
	
	@Override
	public GetAllUpdateSourceResponse getAllUpdateSource(
			GetAllUpdateSourceRequest parameters) throws SpectreFaultMsg {
		
            logger.debug("[Update Source] Entering to getAllUpdateSource");
            // The request parameters are not read, so every stored source is fetched, and the size
            // logged next counts hidden ones as well.
            List<UpdateSource> allUpdateSources = updateCenterCore.getAllUpdateSource();
            logger.info("[Update Source] Found "+ allUpdateSources.size() + 
            					" update sources.");
            GetAllUpdateSourceResponse listUpdateSource = new GetAllUpdateSourceResponse();
            // Hidden sources are dropped here and in getAllUpdateSourceByType; getUpdateSource
            // returns them unfiltered.
            for (UpdateSource entityUpdateSource : allUpdateSources) {
                //We will not expose any hidden update source
                if(!entityUpdateSource.isHidden())
                {
                    // The model class is written out in full because the simple name UpdateSource
                    // already refers to the imported entity class.
                    com.selnenia.pg.tetris.presentation.webservice.updatesource.model.UpdateSource modalUpdateSource = convertToDTO(entityUpdateSource);
                    listUpdateSource.getUpdateSources().add(modalUpdateSource);
                }
            }
			
		logger.debug("[Update Source] Exiting to getAllUpdateSource");	
		return listUpdateSource;
	}

	@Override
	public GetAllUpdateSourceByTypeResponse getAllUpdateSourceByType(
			GetAllUpdateSourceByTypeRequest parameters)
			throws SpectreFaultMsg {
            
            logger.debug("[Update Source] Entering getAllUpdateSourceByType");
            //check sourceType
            SourceTypeEnum sourceTypeEnum = null;
            try{
                // The request carries a model SourceType whose string value must equal a
                // SourceTypeEnum constant name exactly, or valueOf throws
                // IllegalArgumentException; getAllUpdateSourceTypes builds model types from those
                // same names.
                sourceTypeEnum = SourceTypeEnum.valueOf(parameters.getSourceType().value());
            }catch (IllegalArgumentException  iae) {
                // ExceptionUtilities turns error code 400005 into a RuntimeSpectreException whose
                // message and generated fault body form the SOAP fault; the
                // IllegalArgumentException itself is only logged and not attached as cause.
                RuntimeSpectreException invalidTypeException = ExceptionUtilities.getSpectreRuntimeException(400005);
                SpectreFaultMsg msg = new SpectreFaultMsg(invalidTypeException.getMessage(),
                        SpectreSoapFaultFactory.getInstance().createFaultInstance(invalidTypeException));
                logger.error(iae.getMessage());
                throw msg;
            }
            logger.info("[Update Source] Finding All updatte Source of type " + sourceTypeEnum);
            // Selection by type happens inside UpdateCenterCore; this method only removes hidden
            // entries from what comes back.
            List<UpdateSource> allUpdateSource = updateCenterCore.getAllUpdateSourcesByType(sourceTypeEnum);
            GetAllUpdateSourceByTypeResponse returnObject = new GetAllUpdateSourceByTypeResponse();
            // As in getAllUpdateSource, hidden sources of the requested type are not exposed.
            for (UpdateSource anUpdateSource : allUpdateSource) {
                if(!anUpdateSource.isHidden())
                {
                    returnObject.getUpdateSources().add(convertToDTO(anUpdateSource));
                }
            }
	
            logger.debug("[Update Source] Exiting getAllUpdateSourceByType");
            return returnObject;
	}

	@Override
	public GetAllUpdateSourceTypesResponse getAllUpdateSourceTypes(
			GetAllUpdateSourceTypesRequest parameters) throws SpectreFaultMsg {
		
		logger.debug("[Update Source] Entering getAllUpdateSourceTypes");
		
		GetAllUpdateSourceTypesResponse response = new GetAllUpdateSourceTypesResponse();
		// One entry per SourceTypeEnum constant, in declaration order, whether or not any source
		// of that type exists.
		for (SourceTypeEnum sourceType : SourceTypeEnum.values()) {
			SourceTypeMap typeMap = new SourceTypeMap();
			SourceType modelSourceType = null;
                    try{
                        // Maps the enum name to the model type; when no model constant matches,
                        // the error is logged and the entry is still added, with a null source
                        // type but a label.
                        modelSourceType = SourceType.fromValue(sourceType.name());
                    }catch (IllegalArgumentException iae) {
                        logger.error(iae.getMessage());
                    }
                    typeMap.setSourceType(modelSourceType);
                    // The label sent to clients is the enum's own value, kept separate from the
                    // constant name used for the type.
                    typeMap.setLabel(sourceType.getValue());
                    response.getSourceTypeMap().add(typeMap);
		}
		
		logger.debug("[Update Source] Exiting getAllUpdateSourceTypes");
		
		return response;
	}
	
	 @Override
	 public GetUpdateSourceResponse getUpdateSource(GetUpdateSourceRequest param)
			 throws SpectreFaultMsg {
		 
		 logger.debug("[Update Source] Entering getUpdateSource");
                 UpdateSource updateSource = null;
                 // Any exception from the lookup, checked or unchecked, becomes a SpectreFaultMsg
                 // carrying the same message and a fault body built from that exception.
                 try{
                     updateSource = updateCenterCore
				.findUpdateSourceById(param.getSourceId());
                 }
                 catch (Exception exc) {
                      SpectreFaultMsg msg = new SpectreFaultMsg(exc.getMessage(),
                            SpectreSoapFaultFactory.getInstance().createFaultInstance(exc));
                     logger.error(exc.getMessage());
                    throw msg;
                 }
		
		 GetUpdateSourceResponse returnObject = new GetUpdateSourceResponse();
				
		// The looked-up entity goes straight to convertToDTO, and a single object, not a list, is
		// set on the response.
		com.selnenia.pg.tetris.presentation.webservice.updatesource.model.UpdateSource modelUpdateSource 	=
									convertToDTO(updateSource);		
		returnObject.setUpdateSources(modelUpdateSource);
		
		logger.debug("[Update Source] Exiting getAllUpdateSourceByType");
		
		return returnObject;		 
	 
	 }
        
        /**
         * Copies the fields common to all sources, then fills the subtype part by instanceof: FTP
         * and HTTP get proxy and cache settings, RM and inventory-file get an empty parameter
         * object. An entity matching none of the four checks gets no source type or parameter
         * object set here.
         */
        private com.selnenia.pg.tetris.presentation.webservice.updatesource.model.UpdateSource convertToDTO(UpdateSource entityUpdateSource)
        {try{
            com.selnenia.pg.tetris.presentation.webservice.updatesource.model.UpdateSource updateSource = new com.selnenia.pg.tetris.presentation.webservice.updatesource.model.UpdateSource();
                updateSource.setSourceId(entityUpdateSource.getSourceId());
                updateSource.setSourceName(entityUpdateSource.getSourceName());
                updateSource.setSourceDesc(entityUpdateSource
                                .getSourceDescription());
                updateSource.setSourceLocation(entityUpdateSource
                                .getSourceLocation());
                // Connection profile id and name are copied only when a profile is attached;
                // otherwise those DTO fields are not touched.
                if(entityUpdateSource.getConnectionProfile()!=null){
                    updateSource.setConnectionProfileId(entityUpdateSource.getConnectionProfile().getConnectionProfileId());
                    updateSource.setConnectionProfileName(entityUpdateSource.getConnectionProfile().getName());
                }
                updateSource.setIsDefault(entityUpdateSource.getIsDefault());
                if(entityUpdateSource instanceof UpdateSourceFtp){
                    updateSource.setSourceType(SourceType.FTP);
                    FTPUpateSource ftpPatam = new FTPUpateSource();
                    // Proxy use is not stored as a flag but derived from whether a proxy
                    // connection profile is present, and the proxy id is set only in that case.
                    boolean isProxyReq = ((UpdateSourceFtp)entityUpdateSource).getProxyConnectionProfile()!=null;
                    ftpPatam.setIsProxyRequired(isProxyReq);
                    if(isProxyReq){
                        ftpPatam.setProxyConnectionProfileId((long)((UpdateSourceFtp)entityUpdateSource).getProxyConnectionProfile().getConnectionProfileId());
                    }
                    ftpPatam.setCacheLocation(((UpdateSourceFtp)entityUpdateSource).getCacheLocation());
                    updateSource.setFTPParam(ftpPatam);
                }
                else if(entityUpdateSource instanceof UpdateSourceRm){
                    updateSource.setSourceType(SourceType.RM);
                    RMUpdateSource rmParam = new RMUpdateSource();
                    // RM sources carry no extra settings, but an empty parameter object is still
                    // attached alongside the source type.
                    updateSource.setRMParam(rmParam);
                }
                else if(entityUpdateSource instanceof UpdateSourceInvFile){
                    updateSource.setSourceType(SourceType.INV_FILE);
                    InvFileUpdateSource invfileParam = new InvFileUpdateSource();
                    updateSource.setInventoryFileParam(invfileParam);
                }
                else if(entityUpdateSource instanceof UpdateSourceHttp){
                // Same proxy and cache handling as the FTP branch, written into the HTTP parameter
                // object instead.
                updateSource.setSourceType(SourceType.HTTP);
                HTTPUpdateSource httpPatam = new HTTPUpdateSource();
                boolean isProxyReq = ((UpdateSourceHttp)entityUpdateSource).getProxyConnectionProfile()!=null;
                httpPatam.setIsProxyRequired(isProxyReq);
                if(isProxyReq){
                    httpPatam.setProxyConnectionProfileId((long)((UpdateSourceHttp)entityUpdateSource).getProxyConnectionProfile().getConnectionProfileId());
                }
                httpPatam.setCacheLocation(((UpdateSourceHttp)entityUpdateSource).getCacheLocation());
                updateSource.setHTTPParam(httpPatam);
            }
         
        
        logger.debug("Exiting Convert to DTO");
        return updateSource;
        }
        catch(Exception e){
            logger.error(" Exception in convertToDTO "+ e.getMessage());
            throw e;
        }
        }

	public UpdateCenterCore getUpdateCenterCore() {
		return updateCenterCore;
	}

	/**
	 * Allows wiring the core service by setter as an alternative to field injection.
	 */
	public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
		this.updateCenterCore = updateCenterCore;
	}

}
