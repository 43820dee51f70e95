/*
 * Implements the update-center service layer over three injected repositories and a
 * connection-profile manager. It creates, edits and deletes infrastructure groups and update
 * sources, lists devices by group, type or server model, and turns per-device version comparison
 * rows into summary count maps. Each create or edit first checks name uniqueness through the
 * repository and throws a coded runtime exception on a clash, then fills a new or loaded entity
 * and hands it back for persistence. Update-source edits pass through preEditUpdateSource, which
 * clears stored version data and removes the cached catalog file, before the repository save. The
 * summary methods select device ids, pick a repository query by which filters are present, and
 * fold the rows through getUpdateSummary.
 */
package com.selnenia.pg.tetris.business.updatecenter;

import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.filter.ComponentTypeFilterEnum;
import com.selnenia.pg.tetris.business.filter.FilterTypeEnum;
import com.selnenia.pg.tetris.business.filter.NatureOfUpdateTypeFilterEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureGroupRepository;
import com.selnenia.pg.tetris.integration.updatesource.entity.CustomServerModelFilter;
import com.selnenia.pg.tetris.integration.updatesource.entity.SourceTypeEnum;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceFtp;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceHttp;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceHttps;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceInvFile;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceRm;
import com.selnenia.pg.tetris.integration.updatesource.jpa.UpdateSourceRepository;
import com.selnenia.pg.tetris.presentation.webservice.griddata.GridAdapterFactory;
import com.selnenia.pg.tetris.presentation.webservice.griddata.RowPopulator;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.RowType;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.WSFilter;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllDevicesByGroupIdRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Holds no per-call state of its own: each method reads and writes only through the four injected
 * collaborators, so no result is cached between calls.
 */
public class UpdateCenterCoreImpl implements UpdateCenterCore {
    
    private static final Logger logger = Logger.getLogger(UpdateCenterCoreImpl.class);
    
    /**
     * The collaborators are field-injected by Spring and stay null until injection, so an instance
     * built by hand must be wired through the setters near the end of the class before any method
     * is called.
     */
    @Autowired
    private InfrastructureGroupRepository infrastructureGroupRepository;
    
    @Autowired
    private UpdateSourceRepository updateSourceRepository;
    
    @Autowired
    private ConnectionProfileMgr connectionProfileMgr;
    
    @Autowired
    private InfrastructureDeviceRepository infrastructureDeviceRepository;
    
    
    /**
     * {@inheritDoc}
     */
     @Override
    public Long createInfrastructureGroup(String infrastructureGroupName, String infrastructureGroupDiscription, GroupTypeEnum infrastructureGroupType) throws Exception {
    	
    	// Name uniqueness is checked case-insensitively before anything is built: the name is
    	// upper-cased and passed to findByNameIgnoreCase, so "Rack1" is rejected when "RACK1"
    	// exists. A duplicate raises coded exception 400006 with the name as its argument, and no
    	// group is saved. A null name fails at toUpperCase before the lookup runs.
    	logger.info("createInfrastructureGroup with name " + infrastructureGroupName + 
				" and description " + 
				infrastructureGroupDiscription + " and type : " + infrastructureGroupType);
    	
     //Chk for duplicate groups
     InfrastructureGroup existingGroup = infrastructureGroupRepository.findByNameIgnoreCase(infrastructureGroupName.toUpperCase());    	
     if(existingGroup != null){
    	logger.error("Duplicate Group Name provided.");	
        throw ExceptionUtilities.getSpectreRuntimeException(400006, infrastructureGroupName);
     }
     	
        // The group stores the caller's name exactly as given, not upper-cased, so the stored case
        // follows the input even though the duplicate check ignores case.
        InfrastructureGroup group = new InfrastructureGroup();
        group.setGroupName(infrastructureGroupName);
        group.setGroupDescription(infrastructureGroupDiscription);
        
        //Set Group Type
        group.setGroupType(infrastructureGroupType.getGroupType());
        
        //save the object
        infrastructureGroupRepository.createInfrastructureGroup(group);
        // The returned id is read from the same group object after the repository create call, so
        // that read has to stay after the create call.
        logger.info("Group created with name " + group.getGroupName());
        
        //return the ID
        return group.getGroupId();
    }
    
     /**
      * Uses the same duplicate check and build as the three-argument overload, and also records
      * the console host name as the group's registered console. The console-aware createInfraGroup
      * goes through this overload.
      */
     @Override
     public Long createInfrastructureGroup(String infrastructureGroupName, String infrastructureGroupDiscription,
     		GroupTypeEnum infrastructureGroupType, String consoleHostName) throws Exception {
    	 
    	 logger.info("createInfrastructureGroup with name " + infrastructureGroupName + 
 				" and description " + 
 				infrastructureGroupDiscription + " and type : " + infrastructureGroupType + "from consoleName :" + consoleHostName);
         
         //Chk for duplicate groups
         InfrastructureGroup existingGroup = infrastructureGroupRepository.findByNameIgnoreCase(infrastructureGroupName.toUpperCase());    	
         if(existingGroup != null){
        	logger.error("Duplicate Group Name provided.");	
            throw ExceptionUtilities.getSpectreRuntimeException(400006, infrastructureGroupName);
         }
         	
            InfrastructureGroup group = new InfrastructureGroup();
            group.setGroupName(infrastructureGroupName);
            group.setGroupDescription(infrastructureGroupDiscription);
            
            //Set Group Type
            group.setGroupType(infrastructureGroupType.getGroupType());
            //Set registeredConsoleName
            group.setRegisteredConsoleName(consoleHostName);
            
            //save the object
            infrastructureGroupRepository.createInfrastructureGroup(group);
            logger.info("Group created with name " + group.getGroupName());
            
            //return the ID
            return group.getGroupId();
     }
     
    /* Updates the named group with the given console host name. */
    
    @Override
    public  void updateInfrastructureGroup(String infrastructureGroupName, String consoleHostName){
    	// The name and console host are passed straight to the repository, with no existence or
    	// duplicate check here; what happens for an unknown name is left to the repository.
    	logger.info("updateInfrastructureGroup with name " + infrastructureGroupName + 
				" and description " + "from consoleName :" + consoleHostName);
		infrastructureGroupRepository.updateInfrastructureGroup(infrastructureGroupName,consoleHostName);
		logger.info("updateInfrastructureGroup() exit");
    	
    }
    
     /**
     * {@inheritDoc}
     */
    
    @Override
    public void deleteInfrastructureGroup(Long groupId) throws Exception {
    	
    	// An unknown id is only logged, and the method then returns normally. This differs from
    	// deleteUpdateSource, which throws 400008 for a missing source, so the outcome alone does
    	// not tell the caller whether a group was deleted.
    	logger.info("deleteInfrastructureGroup with id " + groupId);

        //find the group
    	InfrastructureGroup existingGroup = infrastructureGroupRepository.findById(groupId);
        if(existingGroup == null){
            logger.error("Non existing Group ID provided.");    
            return;
         }

        infrastructureGroupRepository.deleteInfrastructureGroup(existingGroup);
        
        logger.debug("Exiting deleteInfrastructureGroup");
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Long createFTPUpdateSource(String sourceName, String sourceDesc, String sourceLocation,	
    		long connectionProfileId,
            boolean isProxyRequired, long proxyConnectionProfileId,
            String cacheLocation, boolean isDefault) throws RuntimeSpectreException
    {
        // FTP sources always resolve a primary connection profile, and they resolve a proxy
        // profile only when isProxyRequired is true. When it is false, proxyConnectionProfileId is
        // ignored and the proxy stays null. Both ids are narrowed with an int cast, so they must
        // lie within int range to reach the intended profile.
        logger.info("Entering to create FTP Update Source.");
 
        //check for duplicate source
    	UpdateSource existingSource = updateSourceRepository.findByName(sourceName);
 
    	// The same findByName lookup guards every create and edit in this class. A clash throws
    	// 420002 before any entity is built.
    	if(existingSource!= null)
    	{
    		logger.error("Duplicate Source Name provided.");
            throw ExceptionUtilities.getSpectreRuntimeException(420002, sourceName);
    	}
    	
    	// Now create Update Source Object
    	UpdateSourceFtp updateSource = new UpdateSourceFtp();
    	
    	updateSource.setSourceName(sourceName);
		updateSource.setSourceDescription(sourceDesc);
        updateSource.setSourceLocation(sourceLocation);
        updateSource.setCacheLocation(cacheLocation);
        updateSource.setIsDefault(isDefault);
    	//Set The Connection Profile for the Update Source.
        ConnectionProfile proxyConnectionProfile = null;
        ConnectionProfile connectionProfile = null;
        
        try
        {
            // A failed profile lookup surfaces as RuntimeSpectreException, which is logged and
            // rethrown unchanged so the caller sees the manager's own error code. No source has
            // been saved at that point. Other exception types pass through without the log line.
            connectionProfile = connectionProfileMgr.findConnectionProfileById((int)connectionProfileId);
           
            if (isProxyRequired) {
            	
            	proxyConnectionProfile = connectionProfileMgr.findConnectionProfileById((int)proxyConnectionProfileId);
            }
        }
        catch(RuntimeSpectreException rsException){
            logger.error("Error creating Update Source with unknown connectionprofile.");           
            throw rsException;
        }
        
       updateSource.setConnectionProfile(connectionProfile);
       updateSource.setProxyConnectionProfile(proxyConnectionProfile);
       
       // Save the FTP Update Source Object into the Database
        Long sourceId = updateSourceRepository.createUpdateSource(updateSource);
       
       logger.debug("Exiting createFTPUpdateSource");
       return sourceId;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Long createHTTPUpdateSource(String sourceName, String sourceDesc, String sourceLocation,
            long connectionProfileId,boolean isProxyRequired, long proxyConnectionProfileId,
            String cacheLocation,boolean isDefault) throws RuntimeSpectreException 
    {
        // Unlike the FTP create, the HTTP create never looks up connectionProfileId. The primary
        // connection profile is saved as null, and only the optional proxy profile is resolved.
        logger.info("Entering to create HTTP Update Source.");
 
        //check for duplicate source
    	UpdateSource existingSource = updateSourceRepository.findByName(sourceName);
 
    	if(existingSource!= null)
    	{
    		logger.error("Duplicate Source Name provided.");
            throw ExceptionUtilities.getSpectreRuntimeException(420002, sourceName);
    	}
    	
    	// Now create Update Source Object
    	UpdateSourceHttp updateSource = new UpdateSourceHttp();
    	
    	updateSource.setSourceName(sourceName);
		updateSource.setSourceDescription(sourceDesc);
        updateSource.setSourceLocation(sourceLocation);
        updateSource.setCacheLocation(cacheLocation);
        updateSource.setIsDefault(isDefault);
        
       //Set The Connection Profile for the Update Source.
    	ConnectionProfile connectionProfile = null;
        ConnectionProfile proxyConnectionProfile = null;
        
        try
        {
           // When isProxyRequired is false nothing is looked up, and both profiles are saved as
           // null.
           if(isProxyRequired)
           {       	
        	proxyConnectionProfile = connectionProfileMgr.findConnectionProfileById((int)proxyConnectionProfileId);
           }
        }
        catch(RuntimeSpectreException rsException){
            logger.error("Error creating Update Source with unknown connectionprofile.");           
            throw rsException;
        }
        
       updateSource.setConnectionProfile(connectionProfile);
       updateSource.setProxyConnectionProfile(proxyConnectionProfile);
       
       // Save the HTTP Update Source Object into the Database
        Long sourceId = updateSourceRepository.createUpdateSource(updateSource);
       
       logger.debug("Exiting createHTTPUpdateSource");
       return sourceId;
    }

	/**
	 * This is the compact form of the HTTP create: the same duplicate check and 420002 code, no
	 * primary profile, and the proxy resolved inline only when required. A failed proxy lookup
	 * propagates without the error log line that the FTP and HTTP creates write.
	 */
	@Override
	public Long createHTTPSUpdateSource(String sourceName, String sourceDesc, String sourceLocation,
			long connectionProfileId, boolean isProxyRequired, long proxyConnectionProfileId,
			String cacheLocation, boolean isDefault) throws RuntimeSpectreException {
		logger.info("Entering to create HTTPS Update Source.");
		if (updateSourceRepository.findByName(sourceName) != null) {
			logger.error("Duplicate Source Name provided.");
			throw ExceptionUtilities.getSpectreRuntimeException(420002, sourceName);
		}
		UpdateSourceHttps updateSource = new UpdateSourceHttps();
		updateSource.setSourceName(sourceName);
		updateSource.setSourceDescription(sourceDesc);
		updateSource.setSourceLocation(sourceLocation);
		updateSource.setCacheLocation(cacheLocation);
		updateSource.setIsDefault(isDefault);
		updateSource.setProxyConnectionProfile(isProxyRequired
				? connectionProfileMgr.findConnectionProfileById((int) proxyConnectionProfileId) : null);
		Long sourceId = updateSourceRepository.createUpdateSource(updateSource);
		logger.debug("Exiting createHTTPSUpdateSource");
		return sourceId;
	}

	@Override
	public void editHTTPSUpdateSource(Long sourceId, String sourceName, String sourceDesc, String sourceLocation,
			long connectionProfileId, boolean isProxyRequired, long proxyConnectionProfileId, String cacheLocation,
			boolean isDefault) throws RuntimeSpectreException {
		logger.info("Entering to edit HTTPS Update Source.");
		UpdateSource updateSource = updateSourceRepository.findById(sourceId);
		// The instanceof test also covers a missing id, because a null lookup result is not an
		// instance of any type. Either case throws 400008 with the id as text.
		if (!(updateSource instanceof UpdateSourceHttps)) {
			logger.error("Incorrect Source ID provided.");
			throw ExceptionUtilities.getSpectreRuntimeException(400008, String.valueOf(sourceId));
		}
		// wasDefault is read before setIsDefault overwrites it, because the loaded entity is
		// changed in place. editUpdateSource receives the old flag as an argument, and the new
		// flag travels on the entity.
		boolean wasDefault = updateSource.getIsDefault();
		UpdateSource existingSource = updateSourceRepository.findByName(sourceName);
		// A name match counts as a duplicate only when it belongs to another source, so saving a
		// source under its own current name passes. For example, editing source 7 to the name
		// source 7 already holds is allowed, while editing it to the name held by source 9 throws
		// 420002.
		if (existingSource != null && !existingSource.getSourceId().equals(sourceId)) {
			logger.error("Duplicate Source Name provided.");
			throw ExceptionUtilities.getSpectreRuntimeException(420002, sourceName);
		}
		UpdateSourceHttps updateSourceHttps = (UpdateSourceHttps) updateSource;
		updateSourceHttps.setSourceName(sourceName);
		updateSourceHttps.setSourceDescription(sourceDesc);
		updateSourceHttps.setSourceLocation(sourceLocation);
		updateSourceHttps.setCacheLocation(cacheLocation);
		updateSourceHttps.setIsDefault(isDefault);
		// The edit resets the new-availability flag and clears any primary connection profile.
		// After an HTTPS edit the source therefore carries at most a proxy profile.
		updateSourceHttps.setIsNewAvbl(false);
		updateSourceHttps.setConnectionProfile(null);
		updateSourceHttps.setProxyConnectionProfile(isProxyRequired
				? connectionProfileMgr.findConnectionProfileById((int) proxyConnectionProfileId) : null);
		// preEditUpdateSource runs after all fields are set but before editUpdateSource. If the
		// cached file cannot be removed, 420003 is thrown with the new name and the repository
		// edit is never reached.
		if (!preEditUpdateSource(updateSource)) {
			logger.error("File could not be deleted.");
			throw ExceptionUtilities.getSpectreRuntimeException(420003, sourceName);
		}
		updateSourceRepository.editUpdateSource(updateSourceHttps, wasDefault);
		logger.debug("Exiting editHTTPSUpdateSource");
	}

	@Override
	public void editFTPUpdateSource(Long sourceId, String sourceName, String sourceDesc, String sourceLocation,
			long connectionProfileId, boolean isProxyRequired, long proxyConnectionProfileId, String cacheLocation,
			boolean isDefault) throws RuntimeSpectreException {
		logger.info("Entering to edit FTP Update Source.");
		UpdateSource updateSource = updateSourceRepository.findById(sourceId);
		
		// The null check comes explicitly before the subtype test, and the outcome matches the
		// HTTPS edit: 400008 for a missing id or for a source of another type.
		if (updateSource == null || (!(updateSource instanceof UpdateSourceFtp))) {
			logger.error("Incorrect Source ID provided.");
			throw ExceptionUtilities.getSpectreRuntimeException(400008, String.valueOf(sourceId));
		}
		boolean wasDefault = updateSource.getIsDefault();
		UpdateSource existingSource = updateSourceRepository.findByName(sourceName);
		if (existingSource != null && !existingSource.getSourceId().equals(sourceId)) {
			logger.debug("" + existingSource.getSourceId());
			logger.error("Duplicate Source Name provided.");
			throw ExceptionUtilities.getSpectreRuntimeException(420002, sourceName);
		}

		// Now edit Update Source Object
		UpdateSourceFtp updateSourceFtp = (UpdateSourceFtp) updateSource;
		updateSourceFtp.setSourceId(sourceId);
		updateSourceFtp.setSourceName(sourceName);
		updateSourceFtp.setSourceDescription(sourceDesc);
		updateSourceFtp.setSourceLocation(sourceLocation);
		updateSourceFtp.setCacheLocation(cacheLocation);
		updateSourceFtp.setIsDefault(isDefault);
		updateSourceFtp.setIsNewAvbl(false);
		// Set The Connection Profile for the Update Source.
		ConnectionProfile connectionProfile = null;
		ConnectionProfile proxyConnectionProfile = null;

		try {
			// Unlike the proxy, the primary profile is resolved on every edit. Whenever
			// isProxyRequired is false the proxy profile is replaced with null, which drops any
			// proxy set earlier.
			connectionProfile = connectionProfileMgr.findConnectionProfileById((int) connectionProfileId);

			if (isProxyRequired) {
				proxyConnectionProfile = connectionProfileMgr.findConnectionProfileById((int) proxyConnectionProfileId);
			}
		} catch (RuntimeSpectreException rsException) {
			logger.error("Error creating Update Source with unknown connectionprofile.");
			throw rsException;
		}

		updateSourceFtp.setConnectionProfile(connectionProfile);
		updateSourceFtp.setProxyConnectionProfile(proxyConnectionProfile);

		if (!preEditUpdateSource(updateSource)) {
			logger.error("File could not be deleted.");
			throw ExceptionUtilities.getSpectreRuntimeException(420003, sourceName);
		}

		// Save the FTP Update Source Object into the Database
		updateSourceRepository.editUpdateSource(updateSourceFtp,wasDefault);

		logger.debug("Exiting editFTPUpdateSource");
	}
	
	@Override
	public void editHTTPUpdateSource(Long sourceId, String sourceName, String sourceDesc, String sourceLocation,
			long connectionProfileId, boolean isProxyRequired, long proxyConnectionProfileId, String cacheLocation,
			boolean isDefault) throws RuntimeSpectreException {
		// Mirrors the FTP edit, except that the primary profile is always set to null, as in the
		// HTTP create, and only the proxy profile is looked up when required.
		logger.info("Entering to edit HTTP Update Source.");
		UpdateSource updateSource = updateSourceRepository.findById(sourceId);
		if (updateSource == null || (!(updateSource instanceof UpdateSourceHttp))) {
			logger.error("Incorrect Source ID provided.");
			throw ExceptionUtilities.getSpectreRuntimeException(400008, String.valueOf(sourceId));
		}
		boolean wasDefault = updateSource.getIsDefault();
		UpdateSource existingSource = updateSourceRepository.findByName(sourceName);
		if (existingSource != null && !existingSource.getSourceId().equals(sourceId)) {
			logger.debug("" + existingSource.getSourceId());
			logger.error("Duplicate Source Name provided.");
			throw ExceptionUtilities.getSpectreRuntimeException(420002, sourceName);
		}

		// Now edit Update Source Object
		UpdateSourceHttp updateSourceHttp = (UpdateSourceHttp) updateSource;
		updateSourceHttp.setSourceId(sourceId);
		updateSourceHttp.setSourceName(sourceName);
		updateSourceHttp.setSourceDescription(sourceDesc);
		updateSourceHttp.setSourceLocation(sourceLocation);
		updateSourceHttp.setCacheLocation(cacheLocation);
		updateSourceHttp.setIsDefault(isDefault);
		updateSourceHttp.setIsNewAvbl(false);

		// Set The Connection Profile for the Update Source.
		ConnectionProfile connectionProfile = null;
		ConnectionProfile proxyConnectionProfile = null;

		try {
			if (isProxyRequired) {
				proxyConnectionProfile = connectionProfileMgr.findConnectionProfileById((int) proxyConnectionProfileId);
			}
		} catch (RuntimeSpectreException rsException) {
			logger.error("Error creating Update Source with unknown connectionprofile.");
			throw rsException;
		}

		updateSourceHttp.setConnectionProfile(connectionProfile);
		updateSourceHttp.setProxyConnectionProfile(proxyConnectionProfile);

		if (!preEditUpdateSource(updateSource)) {
			logger.error("File could not be deleted.");
			throw ExceptionUtilities.getSpectreRuntimeException(420003, sourceName);
		}

		// Save the HTTP Update Source Object into the Database
		updateSourceRepository.editUpdateSource(updateSourceHttp,wasDefault);

		logger.debug("Exiting editHTTPUpdateSource");
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public Long createRMUpdateSource(String sourceName, String sourceDesc, String sourceLocation,
			long connectionProfileId, boolean isDefault) throws RuntimeSpectreException {

		// RM sources carry a single connection profile and set no proxy or cache location. The
		// profile lookup is unconditional, so a bad id stops creation with the manager's exception
		// before anything is saved.
		logger.info("Entering to create RM Update Source.");

		// check for duplicate source
		UpdateSource existingSource = updateSourceRepository.findByName(sourceName);

		if (existingSource != null) {
			logger.error("Duplicate Source Name provided.");
			throw ExceptionUtilities.getSpectreRuntimeException(420002, sourceName);
		}

		// Now create Update Source Object
		UpdateSourceRm updateSource = new UpdateSourceRm();

		updateSource.setSourceName(sourceName);
		updateSource.setSourceDescription(sourceDesc);
		updateSource.setSourceLocation(sourceLocation);
		updateSource.setIsDefault(isDefault);

		// Set The Connection Profile for the Update Source.
		ConnectionProfile connectionProfile = null;

		try {
			connectionProfile = connectionProfileMgr.findConnectionProfileById((int) connectionProfileId);
		} catch (RuntimeSpectreException rsException) {
			logger.error("Error creating Update Source with unknown connectionprofile.");
			throw rsException;
		}

		updateSource.setConnectionProfile(connectionProfile);

		// Save the RM Update Source Object into the Database
		Long sourceId = updateSourceRepository.createUpdateSource(updateSource);

		logger.debug("Exiting from create RM Update Source.");
		return sourceId;
	}
	/**
     * {@inheritDoc}
     */
	@Override
	public Long createInventoryUpdateSource(String sourceName, String sourceDesc, String sourceLocation,
			long connectionProfileId) {

		// Inventory-file sources take no default flag and no cache location and get only the
		// single connection profile. The duplicate check and the profile lookup throw exactly as
		// in the other creates.
		logger.info("Entering to create Inventory Update Source.");

		// check for duplicate source
		UpdateSource existingSource = updateSourceRepository.findByName(sourceName);

		if (existingSource != null) {
			logger.error("Duplicate Source Name provided.");
			throw ExceptionUtilities.getSpectreRuntimeException(420002, sourceName);
		}

		// Now create Update Source Object
		UpdateSourceInvFile updateSource = new UpdateSourceInvFile();

		updateSource.setSourceName(sourceName);
		updateSource.setSourceDescription(sourceDesc);
		updateSource.setSourceLocation(sourceLocation);

		// Set The Connection Profile for the Update Source.
		ConnectionProfile connectionProfile = null;

		try {
			connectionProfile = connectionProfileMgr.findConnectionProfileById((int) connectionProfileId);
		} catch (RuntimeSpectreException rsException) {
			logger.error("Error creating Update Source with unknown connectionprofile.");
			throw rsException;
		}

		updateSource.setConnectionProfile(connectionProfile);

		// Save the Inventory Update Source Object into the Database
		Long sourceId = updateSourceRepository.createUpdateSource(updateSource);

		logger.debug("Exiting from create Inventory Update Source.");
		return sourceId;
	}
	
	/**
     * {@inheritDoc}
     */
    @Override
	public void editRMUpdateSource(Long sourceId, String sourceName, String sourceDesc, String sourceLocation,
			long connectionProfileId, boolean isDefault) throws RuntimeSpectreException {
    	
    	// Only existence is checked here, not the subtype, so any loaded source has its name,
    	// description, location, default flag and connection profile replaced. The wasDefault
    	// capture, the duplicate-name rule and the preEditUpdateSource step follow the FTP edit.
    	logger.info("Entering to edit RM Update Source.");
		UpdateSource updateSource = updateSourceRepository.findById(sourceId);
		if (updateSource == null) {
			logger.error("Incorrect Source ID provided.");
			throw ExceptionUtilities.getSpectreRuntimeException(400008, String.valueOf(sourceId));
		}
		boolean wasDefault = updateSource.getIsDefault();
		UpdateSource existingSource = updateSourceRepository.findByName(sourceName);
		if (existingSource != null && !existingSource.getSourceId().equals(sourceId)) {
			logger.debug("" + existingSource.getSourceId());
			logger.error("Duplicate Source Name provided.");
			throw ExceptionUtilities.getSpectreRuntimeException(420002, sourceName);
		}

		// Now edit Update Source Object
		updateSource.setSourceName(sourceName);
		updateSource.setSourceDescription(sourceDesc);
		updateSource.setSourceLocation(sourceLocation);
		updateSource.setIsDefault(isDefault);
		updateSource.setIsNewAvbl(false);

		// Set The Connection Profile for the Update Source.
		ConnectionProfile connectionProfile = null;
		try {
			connectionProfile = connectionProfileMgr.findConnectionProfileById((int) connectionProfileId);
		} catch (RuntimeSpectreException rsException) {
			logger.error("Error creating Update Source with unknown connectionprofile.");
			throw rsException;
		}

		updateSource.setConnectionProfile(connectionProfile);
		
		// complete the other pre process before file edit 
		if (!preEditUpdateSource(updateSource)) {
			logger.error("File could not be deleted.");
			throw ExceptionUtilities.getSpectreRuntimeException(420003, sourceName);
		}

		// Save the RM Update Source Object into the Database
		updateSourceRepository.editUpdateSource(updateSource,wasDefault);
		
		logger.debug("Exiting from edit RM Update Source.");
  	}
	
	/**
     * {@inheritDoc}
     */
    @Override
	public void editInvFileUpdateSource(Long sourceId, String sourceName, String sourceDesc, String sourceLocation,
			long connectionProfileId) {
    	
    	// Follows the RM edit without the default flag. The source's isDefault is left as loaded,
    	// the new-availability flag is not reset, and false is passed to editUpdateSource as the
    	// previous default state.
    	logger.info("Entering to edit INV FILE Update Source.");
		UpdateSource updateSource = updateSourceRepository.findById(sourceId);
		if (updateSource == null) {
			logger.error("Incorrect Source ID provided.");
			throw ExceptionUtilities.getSpectreRuntimeException(400008, String.valueOf(sourceId));
		}
		UpdateSource existingSource = updateSourceRepository.findByName(sourceName);
		if (existingSource != null && !existingSource.getSourceId().equals(sourceId)) {
			logger.debug("" + existingSource.getSourceId());
			logger.error("Duplicate Source Name provided.");
			throw ExceptionUtilities.getSpectreRuntimeException(420002, sourceName);
		}

		// Now edit Update Source Object
		updateSource.setSourceName(sourceName);
		updateSource.setSourceDescription(sourceDesc);
		updateSource.setSourceLocation(sourceLocation);

		// Set The Connection Profile for the Update Source.
		ConnectionProfile connectionProfile = null;
		try {
			connectionProfile = connectionProfileMgr.findConnectionProfileById((int) connectionProfileId);
		} catch (RuntimeSpectreException rsException) {
			logger.error("Error creating Update Source with unknown connectionprofile.");
			throw rsException;
		}

		updateSource.setConnectionProfile(connectionProfile);
		
		// complete the other pre process before file edit 
		if (!preEditUpdateSource(updateSource)) {
			logger.error("File could not be deleted.");
			throw ExceptionUtilities.getSpectreRuntimeException(420003, sourceName);
		}

		// Save the Inventory Update Source Object into the Database
		updateSourceRepository.editUpdateSource(updateSource,false);
		
		logger.debug("Exiting from edit INV FILE Update Source.");
  	}
	
    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteUpdateSource(long updateSourceId) throws RuntimeSpectreException {
    	// A missing id throws 400008 before any delete is attempted, so the repository delete only
    	// ever receives a loaded entity.
    	logger.debug("Entering to delete Update Source having id " + updateSourceId);
    	
    	// Chk for existence of the source
    	UpdateSource updateSource = updateSourceRepository.findById(updateSourceId);
    	
    	if (updateSource == null)
        {
        	logger.error("Update source with ID " + updateSourceId + " doesn't exist.");
            throw ExceptionUtilities.getSpectreRuntimeException(400008, String.valueOf(updateSourceId));
        }
        
    	// delete the update source from the database
        updateSourceRepository.deleteUpdateSource(updateSource);
        
        logger.debug("Exiting from deleteUpdateSource");
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Set<InfrastructureDevice> getDisplayableInfrastructure(InfrastructureGroup infraGroup){

    	// Keeps every contained device whose global status id differs from the quarantined status
    	// id; the comparison is on numeric ids widened to long. Collecting into a HashSet drops
    	// devices that are equal under the entity's equals method, and the result has no defined
    	// order.
    	logger.info("in getDisplayableInfra for " + infraGroup.getGroupId());
        Set<InfrastructureDevice> displayableDevices = new HashSet<InfrastructureDevice>();

         for(InfrastructureDevice infraDevice : getAllContainedInfrastructure(infraGroup)){
        	 if(infraDevice.getGlobalStatus().getGlobalStatus() != DeviceStatusEnum.QUARANTINED.getId().longValue()){
                displayableDevices.add(infraDevice);
             }
         }
         
     	logger.info("Displayable Devices are : " + displayableDevices.size());
        return displayableDevices;

    }

   /**
    * {@inheritDoc}
    */
    @Override
    public HashMap<String, Long> getUpdateSummaryForServerRow(long infraDeviceId,Long updateSourceId)
    {
    	  // Queries version rows for one device against the given source and folds them through
    	  // getUpdateSummary. The device id is boxed to a Long, which selects the single-device
    	  // query rather than the list form.
    	  logger.debug("Inside getUpdateSummaryForServerRow");
    	  
    	  List<Object[]> updateSummary = infrastructureDeviceRepository.getVersionMap(updateSourceId,Long.valueOf(infraDeviceId));
    	  return getUpdateSummary(updateSummary);
    }
    
   /**
    * {@inheritDoc}
    */
   @Override
    public HashMap<String, Long> getUpdateSummaryForGroupRow(InfrastructureGroup infraGroup,Long updateSourceId)
    {
    	  // Device ids are collected only from the group's non-quarantined members, using the
    	  // filtering in getDisplayableInfrastructure.
    	  logger.debug("Inside getUpdateSummaryForGroupRow");

    	  Set<InfrastructureDevice> displayableInfrastructure = getDisplayableInfrastructure(infraGroup);
    	  List<Long> deviceIDs = new ArrayList<Long>();
          
          for(InfrastructureDevice infraDevice : displayableInfrastructure)
          {
              deviceIDs.add(infraDevice.getDeviceId());
          }
          
          // With no displayable devices the method returns an empty map without querying. That map
          // lacks the UPDATABLE_COMPONENTS key that getUpdateSummary always adds, so a missing key
          // here stands for zero.
          if(deviceIDs.size() == 0){
              return new HashMap<String, Long>();
          }
          
          List<Object[]> updateSummary = infrastructureDeviceRepository.getVersionMap(updateSourceId,deviceIDs);
          return getUpdateSummary(updateSummary);
    }
   
	/**
	 * Each row is read as an array of update action, criticality and count. Upgrades are counted
	 * per criticality, while equal and downgrade rows get fixed keys. Every row, whether or not it
	 * matched a bucket, adds its count to UPDATABLE_COMPONENTS.
	 */
	public  HashMap<String, Long> getUpdateSummary(List<Object[]> updateSummary) {
    	
    	logger.info("Inside getUpdateSummary.........");
    	HashMap<String, Long> countMap = new HashMap<String, Long>();
    	Long totalUpdateCnt = 0L;
    	Long numOfUpdatableComponents = 0L;
        for (int i = 0; i < updateSummary.size(); i++) {
        	Object[] updateSummaryObj;
        	updateSummaryObj = updateSummary.get(i);
        	logger.info(" Update action - updateSummaryObj[0]): " + updateSummaryObj[0]);
        	logger.info("Criticality - updateSummaryObj[1]): " + updateSummaryObj[1]);
    	    logger.info("Count - updateSummaryObj[2]): " + updateSummaryObj[2]); 
            
            // Action and criticality are upper-cased, so buckets merge regardless of the case the
            // query returns; "critical" and "CRITICAL" both land under CRITICAL.
            String updateAction = updateSummaryObj[0].toString().toUpperCase();                
            String criticality = updateSummaryObj[1].toString().toUpperCase();
            // Whatever numeric type the query returns is parsed through its string form. A value
            // with a fraction part would make Long.valueOf throw NumberFormatException.
            Long count = Long.valueOf((updateSummaryObj[2]).toString());
            // The total is summed before bucketing, so rows whose action matches none of the three
            // words still count toward UPDATABLE_COMPONENTS.
            numOfUpdatableComponents = numOfUpdatableComponents + count;
            
            // The contains tests run in the order EQUAL, DOWNGRADE, UPGRADE, so an action
            // containing more than one of these words goes to the first matching bucket. Example:
            // rows (upgrade, critical, 3), (UPGRADE, CRITICAL, 2), (EQUAL, x, 4) and (UNKNOWN, y,
            // 1) give CRITICAL=5, SAME=4 and UPDATABLE_COMPONENTS=10.
            if (updateAction != null && updateAction.contains("EQUAL")) {
            	if(!countMap.containsKey("SAME")){
            	countMap.put("SAME", count );
            	}else{
            	totalUpdateCnt = countMap.get("SAME").longValue() + count;
            	countMap.put("SAME", totalUpdateCnt );
            	}
            	
            } else if (updateAction != null && updateAction.contains("DOWNGRADE")) {
            	if(!countMap.containsKey("DOWNGRADE")){
                	countMap.put("DOWNGRADE", count );
                	}else{
                	totalUpdateCnt = countMap.get("DOWNGRADE").longValue() + count;
                	countMap.put("DOWNGRADE", totalUpdateCnt );
                	}
                
            } else if (updateAction != null && updateAction.contains("UPGRADE")) {
            	if(!countMap.containsKey(criticality)){
                	countMap.put(criticality, count );
                	}else{
                	totalUpdateCnt = countMap.get(criticality).longValue() + count;
                	countMap.put(criticality, totalUpdateCnt );
                	}
            }
        }
        
        // The total is put last, so it replaces any criticality bucket that happened to be named
        // UPDATABLE_COMPONENTS. For an empty row list the key is still present, with the value 0.
        countMap.put("UPDATABLE_COMPONENTS", numOfUpdatableComponents);
        logger.info("Total updatable components****** : "+countMap.get("UPDATABLE_COMPONENTS"));
      
    	return countMap;
    }

    /**
     * Folds rows with the same bucketing and the same keys as getUpdateSummary. The same example
     * rows give CRITICAL=5, SAME=4 and UPDATABLE_COMPONENTS=10.
     */
    public  HashMap<String, Long> getUpdateSummaryWithFilters(List<Object[]> updateSummary, List<Integer> componentFilters, List<Integer> natureOfUpdateFilters) {
    	ComponentTypeFilterEnum.getDbStringForFilters(componentFilters);
    	NatureOfUpdateTypeFilterEnum.getComparisonStringForFilters(natureOfUpdateFilters);
    	HashMap<String, Long> countMap = new HashMap<String, Long>();
    	Long totalUpdateCnt = 0L;
    	Long numOfUpdatableComponents = 0L;
    	for (int i = 0; i < updateSummary.size(); i++) {
        	Object[] updateSummaryObj;
        	updateSummaryObj = updateSummary.get(i);
        	logger.info(" Update action - updateSummaryObj[0]): " + updateSummaryObj[0]);
        	logger.info("Criticality - updateSummaryObj[1]): " + updateSummaryObj[1]);
    	    logger.info("Count - updateSummaryObj[2]): " + updateSummaryObj[2]); 
            
            String updateAction = updateSummaryObj[0].toString().toUpperCase();                
            String criticality = updateSummaryObj[1].toString().toUpperCase();
            Long count = Long.valueOf((updateSummaryObj[2]).toString());
            numOfUpdatableComponents = numOfUpdatableComponents + count;
            
            if (updateAction != null && updateAction.contains("EQUAL")) {
            	if(!countMap.containsKey("SAME")){
            	countMap.put("SAME", count );
            	}else{
            	totalUpdateCnt = countMap.get("SAME").longValue() + count;
            	countMap.put("SAME", totalUpdateCnt );
            	}
            	
            } else if (updateAction != null && updateAction.contains("DOWNGRADE")) {
            	if(!countMap.containsKey("DOWNGRADE")){
                	countMap.put("DOWNGRADE", count );
                	}else{
                	totalUpdateCnt = countMap.get("DOWNGRADE").longValue() + count;
                	countMap.put("DOWNGRADE", totalUpdateCnt );
                	}
                
            } else if (updateAction != null && updateAction.contains("UPGRADE")) {
            	if(!countMap.containsKey(criticality)){
                	countMap.put(criticality, count );
                	}else{
                	totalUpdateCnt = countMap.get(criticality).longValue() + count;
                	countMap.put(criticality, totalUpdateCnt );
                	}
            }
        }
        
        countMap.put("UPDATABLE_COMPONENTS", numOfUpdatableComponents);
        logger.info("Total updatable components****** : "+countMap.get("UPDATABLE_COMPONENTS"));
      
    	return countMap;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public List<InfrastructureGroup> getAllInfrastructureGroup()
    {
    	logger.debug("getAllInfrastructureGroup");
    	return infrastructureGroupRepository.getAllInfrastructureGroup();        
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
	public List<InfrastructureGroup> getAllInfrastructureGroup(String consoleFqdn) {
		// A null console FQDN returns null rather than an empty list, so callers have to
		// null-check the result.
		logger.info("inside getAllInfrastructureGroup for console " + consoleFqdn);

		if (consoleFqdn != null) {
			return infrastructureGroupRepository.getAllInfrastructureGroup(consoleFqdn);
		} else {
			logger.error("The console FQDN is null ");
			return null;
		}
		}   
    
    /**
     * {@inheritDoc}
     */
    @Override
    public List<InfrastructureGroup> getTopLevelInfrastructureGroups(){
        // Top-level groups are the children of the default root update group, and the root itself
        // is not part of the returned list.
        InfrastructureGroup rootUpdateGroup = infrastructureGroupRepository.getDefaultRootUpdateGroup();

        return rootUpdateGroup.getChildrenGroups();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public InfrastructureGroup findInfrastructureGroupByName(String groupName)
    {
    	logger.debug("findInfrastructureGroupByName " + groupName);
        return infrastructureGroupRepository.findByName(groupName);
    }
    
   /**
    * {@inheritDoc}
    */
    @Override
    public InfrastructureGroup findInfrastructureGroupById(Long groupId)
    {
    	logger.debug("findInfrastructureGroupById " + groupId);
        return infrastructureGroupRepository.findById(groupId);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public InfrastructureDevice findInfrastructureDeviceById(Long deviceId)
    {
    	logger.debug("findInfrastructureDeviceById " + deviceId);
        return infrastructureDeviceRepository.findById(deviceId);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public List<InfrastructureGroup> getAllInfrastructureGroupsByType(GroupType groupType)
	{
		logger.debug("getAllInfrastructureGroupsByType " + groupType);
		return infrastructureGroupRepository.findByType(groupType);
	}
    
    /**
     * {@inheritDoc}
     */
    @Override
    public List<UpdateSource> getAllUpdateSource()
    {
    	logger.debug("getAllUpdateSource");
        return updateSourceRepository.getAllUpdateSource();
    }
    
    
    /**
     * {@inheritDoc}
     */

    @Override
	public List<UpdateSource> getAllUpdateSourcesByType(SourceTypeEnum sourceType) {
    	
    	logger.debug("getAllUpdateSourceByType " + sourceType);
    	return updateSourceRepository.findByType(sourceType);
   }
	    
    /**
     * {@inheritDoc}
     */
    @Override
    public UpdateSource findUpdateSourceById(long sourceId)
    {
        return updateSourceRepository.findById(sourceId);
    }
    
    
    /*
     *
     * {@inheritDoc}
     */
    @Override
    public UpdateSource findUpdateSourceByName(String name)
    {
        return updateSourceRepository.findByName(name);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public List<UpdateSource> findUpdateSourceByCp(int connectionProfileId) {    	

    	// Concatenates three lookups: sources that use the profile directly, sources that use it
    	// as a proxy, and sources that use it as a proxy through the HTTP query. Results are
    	// appended without de-duplication, so a source matching more than one query appears more
    	// than once, and the logged size counts those repeats.
    	List<UpdateSource> associatedUpdateSource = new ArrayList<UpdateSource>();
    	associatedUpdateSource.addAll(updateSourceRepository.findByCpId(connectionProfileId));
    	associatedUpdateSource.addAll(updateSourceRepository.findByProxyCpId(connectionProfileId));
    	associatedUpdateSource.addAll(updateSourceRepository.findByProxyFromHttpSource(connectionProfileId));
    	logger.debug("List of update sources with CP: " +associatedUpdateSource.size() + " with ID: " + connectionProfileId);

    	return associatedUpdateSource;
    }
	
    /**
     * {@inheritDoc}
     */
    @Override
    public UpdateSource getDefaultUpdateSource() {
    	
    	return updateSourceRepository.findDefaultUpdateSource();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public List<InfrastructureDevice> getAllContainedInfrastructure(InfrastructureGroup infrastructureGroup)
    {
    	return infrastructureDeviceRepository.findByGroup(infrastructureGroup.getGroupId());
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public List<InfrastructureGroup> getChildrenInfrastructureGroup(InfrastructureGroup group) {
    	return infrastructureGroupRepository.getAllChildrenGroups(group.getGroupId());
    }
    
    
    /**
     * {@inheritDoc}
     */
    @Override
    public DeviceSoftware getComponentOfDevice(Long infraId, String instanceId) {
    	return infrastructureDeviceRepository.getDeviceSoftware(infraId, instanceId);
    }
    
    /**
     * {@inheritDoc}
     */
	@Override
	public void deleteEmptyGroups() {
		
		// Each candidate from getEmptyGroups is checked before removal. If any contained device of
		// type 2000 gets a non-empty result from checkChassisNGMType, the group and its devices
		// are left in place. chassisType restarts at an empty string for each group, and the scan
		// stops at the first non-empty result.
		logger.info("In deleteEmptyGroups");
		List<InfrastructureGroup> emptyGroups = infrastructureGroupRepository.getEmptyGroups();
		//delete all empty groups
		for(InfrastructureGroup emptyGroup : emptyGroups){
			
			List<InfrastructureDevice> chassisDeviceList = getAllContainedInfrastructure(emptyGroup);
			
			logger.info("A group to be deleted :" + emptyGroup.getGroupName());
			String chassisType = "";
			for(InfrastructureDevice chassisDevice : chassisDeviceList){
				//groups holding a chassis of a reported NGM type are kept
				if(chassisDevice.getDeviceType().getDeviceType().longValue() == 2000L){
					chassisType = infrastructureDeviceRepository.checkChassisNGMType(chassisDevice);
					if(chassisType != null && !chassisType.isEmpty()){
						break;
					}
				}
				
			}
			logger.info("Chassis Type :: "+chassisType);
			 // A null result from the check is treated like an empty one, so such a group is still
			 // deleted.
			 if(chassisType!= null && !chassisType.isEmpty()){
				 continue;
			 }
			// Deletion runs from dependents to the group: contained devices first, then the
			// group's updatable-device detail rows, then its child-association rows, and the group
			// row last. This removes the rows that refer to the group before the group itself.
			for(InfrastructureDevice chassisDevice : chassisDeviceList){
				logger.info("Deleting chassis "+chassisDevice.getServiceTag());
				infrastructureDeviceRepository.deleteDevice(chassisDevice);
			}

			logger.info("Deleting data from Updatable_group_device_details table");
			infrastructureGroupRepository.deleteUpdatableGroupDeviceDetails(emptyGroup.getGroupId());
			logger.info("Deleting data from infrastructure_group_child_association table");
			infrastructureGroupRepository.deleteInfrastructureGroupChildAssosciation(emptyGroup.getGroupId());
			
			logger.info("Deleting data from infrastructure_group table");
			infrastructureGroupRepository.deleteInfrastructureGroup(emptyGroup);
			
			// After each deletion a user-facing success entry is logged at the custom level. Its
			// text is built from the INFRA_GROUP_DELETED message key and the group's name.
			String msg =
					FriendlyLogMessage.createLogMessage("INFRA_GROUP_DELETED",
							emptyGroup.getGroupName());

			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			
		}
		logger.info("Exiting deleteEmptyGroups");
		
	}
	/**
	 * Returns true when the cached catalog file was deleted or never existed, and false only when
	 * the file is still present afterwards. Stored software version data for the source is cleared
	 * first, by source id, before the file is examined.
	 */
	private boolean preEditUpdateSource(UpdateSource updateSource) {
		logger.info("In pre process of update source "+updateSource.getSourceName());		
		infrastructureDeviceRepository.clearDeviceSoftwareVersionInfoForSource(updateSource.getSourceId());
		
		//deleting file if it is available at cached catalog location 
		String filePath = updateSource.getCachedCatalogLocation();
		File file = new File(filePath);
		try
		{
			// delete() reports failure by returning false rather than throwing, so a failed delete
			// falls through to the exists() check below. An exception thrown during the attempt is
			// logged and then takes the same path.
			if (file.exists() && file.delete()) {
				logger.debug("Catalog/Inventory file is deleted successfully.");
				return true;
			} 			
		}
		catch (Exception e) {
			logger.error("Exception in deleting Catalog/Inventory file."+e.getMessage());
		}
		
		// Example outcomes: a present file that is deleted gives true at once; an absent file
		// gives true after the log line; a present file that cannot be deleted gives false, which
		// the edit methods turn into 420003.
		if(file.exists()){
		return false;
		}
		
		logger.info("After pre process of update source "+updateSource.getSourceName());
		return true;
			
	}

	/**
	 * These accessors let the four collaborators be read and replaced outside field injection. A
	 * setter swaps the instance that every later call uses.
	 */
	public InfrastructureGroupRepository getInfrastructureGroupRepository() {
		return infrastructureGroupRepository;
	}

	public void setInfrastructureGroupRepository(
			InfrastructureGroupRepository infrastructureGroupRepository) {
		this.infrastructureGroupRepository = infrastructureGroupRepository;
	}

	public UpdateSourceRepository getUpdateSourceRepository() {
		return updateSourceRepository;
	}

	public void setUpdateSourceRepository(
			UpdateSourceRepository updateSourceRepository) {
		this.updateSourceRepository = updateSourceRepository;
	}

	public ConnectionProfileMgr getConnectionProfileMgr() {
		return connectionProfileMgr;
	}

	public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
		this.connectionProfileMgr = connectionProfileMgr;
	}

	public InfrastructureDeviceRepository getInfrastructureDeviceRepository() {
		return infrastructureDeviceRepository;
	}

	public void setInfrastructureDeviceRepository(
			InfrastructureDeviceRepository infrastructureDeviceRepository) {
		this.infrastructureDeviceRepository = infrastructureDeviceRepository;
	}

	/**
     * {@inheritDoc}
     */
	@Override
	public String getClusterGroupName(String clusterFQDN) {
		// Builds the cluster group name by wrapping the FQDN; for example, node1 becomes
		// Cluster_node1_Group. A null FQDN yields Cluster_null_Group through string concatenation.
		return "Cluster_" + clusterFQDN + "_Group";
	}
	
	/**
     * {@inheritDoc}
     */
	@Override
	public String getChassisGroupName(String chassisServiceTag) {
		// Follows the same pattern for chassis: service tag ABC123 gives Chassis_ABC123_Group.
		return "Chassis_" + chassisServiceTag + "_Group";
	}
	
	
	/**
     * {@inheritDoc}
     */
	@Override
	public Long createInfraGroup(String infrastructureGroupName, String infrastructureGroupDiscription,
			GroupTypeEnum infrastructureGroupType, List<Long> deviceIds) throws Exception {

		// Creates the group through the three-argument createInfrastructureGroup, so the
		// duplicate-name check and 400006 apply, and then moves the listed devices into it. The
		// group is reloaded by its new id so each device references the loaded entity, and all
		// devices are saved in one saveOrUpdateAll call. A null or empty id list creates an empty
		// group.
		logger.info("Entering the method createInfraGroup()");
		Long groupId = this.createInfrastructureGroup(infrastructureGroupName, infrastructureGroupDiscription, infrastructureGroupType);
		logger.info("InfrastructureGroup has been group created, groupId:"
				+ groupId);
		if (deviceIds != null && !deviceIds.isEmpty()) {
			List<InfrastructureDevice> infraDeviceList = infrastructureDeviceRepository.findByDeviceIdList(deviceIds);
			InfrastructureGroup createdGroup = infrastructureGroupRepository.findById(groupId);
			for (InfrastructureDevice infraDevice : infraDeviceList) {
				// set the group as the device is moved to the already created group
				infraDevice.setInfraGroup(createdGroup);

			}
			infrastructureDeviceRepository.saveOrUpdateAll(infraDeviceList);
		}
		logger.info("Exiting from the method createInfraGroup()");
		return groupId;
	}
	
	/**
     * {@inheritDoc}
     */
	@Override
	public Long createInfraGroup(String infrastructureGroupName, String infrastructureGroupDiscription,
     		GroupTypeEnum infrastructureGroupType, List<Long> deviceIds, String consoleHostName) throws Exception {

		// Same as the overload above, except that the group is created with the console host name
		// as its registered console.
		logger.info("Entering the method createInfraGroup() with consoleHostName");
		Long groupId = this.createInfrastructureGroup(infrastructureGroupName, infrastructureGroupDiscription, infrastructureGroupType, consoleHostName);
		logger.info("InfrastructureGroup has been group created, groupId:"
				+ groupId);
		if (deviceIds != null && !deviceIds.isEmpty()) {
			List<InfrastructureDevice> infraDeviceList = infrastructureDeviceRepository.findByDeviceIdList(deviceIds);
			InfrastructureGroup createdGroup = infrastructureGroupRepository.findById(groupId);
			for (InfrastructureDevice infraDevice : infraDeviceList) {
				// set the group as the device is moved to the already created group
				infraDevice.setInfraGroup(createdGroup);

			}
			infrastructureDeviceRepository.saveOrUpdateAll(infraDeviceList);
		}
		logger.info("Exiting from the method createInfraGroup()");
		return groupId;
	}

	/**
     * {@inheritDoc}
     */
	@Override
	public List<InfrastructureDevice> getInfraDevicesInDefHostandDefUnassignedGroup() {
		logger.info("Entering the method getInfraDevicesInDefHostandDefUnassignedGroup()");
		
		// Concatenates the devices of the default unassigned, host and Linux host groups, in that
		// order, into the list returned by the first query. All three default groups are expected
		// to exist, since their ids are read without a null check.
		InfrastructureGroup defaultUnassignedUpdateGroup = infrastructureGroupRepository.getDefaultUnassignedUpdateGroup();
		InfrastructureGroup defaultHostUpdateGroup = infrastructureGroupRepository.getDefaultHostUpdateGroup();
		InfrastructureGroup defaultLinuxHostUpdateGroup =  infrastructureGroupRepository.getDefaultLinuxHostUpdateGroup();
			
		List<InfrastructureDevice> infraDevices = infrastructureDeviceRepository.findByGroup(defaultUnassignedUpdateGroup.getGroupId());
		infraDevices.addAll(infrastructureDeviceRepository.findByGroup(defaultHostUpdateGroup.getGroupId().longValue()));
		infraDevices.addAll(infrastructureDeviceRepository.findByGroup(defaultLinuxHostUpdateGroup.getGroupId().longValue()));
			
		logger.info("Exiting the method getInfraDevicesInDefHostandDefUnassignedGroup()");
		return infraDevices;

	
	}
	@Override
	public List<InfrastructureDevice> getInfraDevicesByGroupId(long groupId) {
		logger.info("Entering the method getInfraDevicesByGroupId():" + groupId);
		List<InfrastructureDevice> infraDevices = null;
		 infraDevices = infrastructureDeviceRepository.findByGroup(groupId);
		logger.info("Exiting the method getInfraDevicesByGroupId()");
		return infraDevices;
	}
	
	/**
     * {@inheritDoc}
     */
	@Override
	public List<InfrastructureDevice> getInfraDevicesByGroupIdOrType(GetAllDevicesByGroupIdRequest parameters) {
		// groupType is trimmed before use, so surrounding spaces do not matter. A value that is
		// null, or blank after trimming, falls back to a lookup by the request's group id.
		String groupType = null;
		if (parameters.getGroupType() != null)
		{
			groupType = parameters.getGroupType().trim();
		}
		logger.info("getInfraDevicesByGroupId() GroupType:" + groupType);
	   	logger.info("getInfraDevicesByGroupId() HOST_UPDATE_GROUP id:" + GroupTypeEnum.HOST_UPDATE_GROUP.getId());
	   	// only the host group type is resolved; other group types yield an empty list
	   	if (groupType != null && !groupType.isEmpty()) {
			List<InfrastructureDevice> infraDevices = new ArrayList<InfrastructureDevice>();
			// The type is compared, ignoring case, with the decimal text of HOST_UPDATE_GROUP's
			// id, and only a match runs any query.
			if (groupType.equalsIgnoreCase(Long.toString(GroupTypeEnum.HOST_UPDATE_GROUP.getId()))) {
				infraDevices = getInfraDevicesFromHostGroupType(groupType);
			}
	   		return infraDevices;
	   	}
		else {
		logger.info("Retrieving groups based on groupid");
			List<InfrastructureDevice> infraDevices = infrastructureDeviceRepository.findByGroup(parameters.getGroupId());
		logger.info("Exiting the method getInfraDevicesByGroupId");
			return infraDevices;
		}


	}
	
	/**
	 * Either default group is skipped if the repository returns null for it, so with both missing
	 * the result is an empty list rather than an exception.
	 */
	public List<InfrastructureDevice> getInfraDevicesFromHostGroupType(String groupType) {
		logger.info("Entering the method getInfraDevicesFromGroupType()");
		List<InfrastructureDevice> infraDevices = new ArrayList<InfrastructureDevice>();
	//Devices are collected from both the default host group and the default Linux host group
		logger.info("Retrieving devices from hostgrouptype");
		InfrastructureGroup defaultHostGroup = infrastructureGroupRepository.getDefaultHostUpdateGroup();
		if (defaultHostGroup != null)
			infraDevices.addAll(infrastructureDeviceRepository.findByGroup(defaultHostGroup.getGroupId().longValue()));
		InfrastructureGroup linuxHostGroup = infrastructureGroupRepository.getDefaultLinuxHostUpdateGroup();
		if (linuxHostGroup != null) 
			infraDevices.addAll(infrastructureDeviceRepository.findByGroup(linuxHostGroup.getGroupId().longValue()));
		logger.info("infraDevices size" + infraDevices.size());
	   	
		logger.info("Exiting the method getInfraDevicesByGroupType");		
	return infraDevices;
		
	}
	@Override
	public List<GroupType> getAllGroupTypes() {
		logger.info("Entering the method getAllGroupTypes()");
		return infrastructureGroupRepository.getAllGroupTypes();

	}
	
	/**
     * {@inheritDoc}
     */
	@Override
	public Set<InfrastructureDevice> getDisplayableInfraDeviceByFilter(InfrastructureGroup infraGroup,
			Map<Integer, List<WSFilter>> serverModels) {
		// Applies the same quarantine exclusion as getDisplayableInfrastructure, but to the
		// devices that match the server-model filter rather than to all group members.
		logger.debug("in getDisplayableInfraDeviceByFilter for " + infraGroup.getGroupId());
		Set<InfrastructureDevice> displayableDevices = new HashSet<InfrastructureDevice>();

		for (InfrastructureDevice infraDevice : getAllContainedInfraDeviceByServerModel(infraGroup, serverModels)) {
			if (infraDevice.getGlobalStatus().getGlobalStatus() != DeviceStatusEnum.QUARANTINED.getId().longValue()) {
				displayableDevices.add(infraDevice);
			}
		}

		logger.debug("Displayable Devices are : " + displayableDevices.size());
		return displayableDevices;

	}
	
	/**
     * {@inheritDoc}
     */
	@Override
	public List<InfrastructureDevice> getAllContainedInfraDeviceByServerModel(InfrastructureGroup infrastructureGroup,
			Map<Integer, List<WSFilter>> serverModelFilter) {

		// Only entries keyed by the SERVERMODEL ordinal contribute, and their filter labels become
		// the model names. Keys for other filter types are ignored, and with no server-model entry
		// the repository receives an empty list.
		List<String> serverModelList = new ArrayList<String>();
		for (Integer filterType : serverModelFilter.keySet()) {
			if (filterType.intValue() == FilterTypeEnum.SERVERMODEL.getOrdinal()) {
				for (WSFilter wsfilter : serverModelFilter.get(filterType)) {
					serverModelList.add(wsfilter.getFilterLabel());
				}
				logger.info("Server Models from filter : " + serverModelList);
			}
		}
		logger.info("Entering the method getAllContainedInfraDeviceByServerModel()");
		return infrastructureDeviceRepository.findByGroupAndServerModel(infrastructureGroup.getGroupId(),
				serverModelList);

	}
	
	/**
     * {@inheritDoc}
     */
	@Override
	public List<InfrastructureDevice> getAllContainedInfraDeviceByServerModelCustom(InfrastructureGroup infrastructureGroup,
			List<CustomServerModelFilter> serverModelFilter) {

		// Each custom filter contributes its label as a server model name, in list order. An empty
		// filter list passes an empty list to the same repository query.
		List<String> serverModelList = new ArrayList<String>();
		for (CustomServerModelFilter customServerModelFilter : serverModelFilter) {
			serverModelList.add(customServerModelFilter.getFilterLabel());
		}
		logger.info("Entering the method getAllContainedInfraDeviceByServerModel()");
		return infrastructureDeviceRepository.findByGroupAndServerModel(infrastructureGroup.getGroupId(),
				serverModelList);

	}
	
	/**
     * {@inheritDoc}
     */
	@Override
	public HashMap<String, Long> getUpdateSummaryForServerRowWithComponentAndNatureOfUpdateFilter(long infraDeviceId,
			Long updateSourceId, List<Integer> componentFilters, List<Integer> natureOfUpdateFilters) {
		// Chooses one of four repository queries by which filter lists are non-empty after
		// translation by the enum helpers. Example: one component filter id with null
		// natureOfUpdateFilters runs the component-only query, while both lists null or empty run
		// the plain getVersionMap. Every branch folds its rows through getUpdateSummary.
		logger.debug("Inside getUpdateSummaryForServerRowWithComponentAndNatureOfUpdateFilter");
		List<String> componentFilterStrings = null;
		List<String> natureOfUpdateFiltersString = null;
		List<Object[]> updateSummary = null;

		if (componentFilters != null && !componentFilters.isEmpty()) {
			componentFilterStrings = ComponentTypeFilterEnum.getDbStringForFilters(componentFilters);
		}

		if (natureOfUpdateFilters != null && !natureOfUpdateFilters.isEmpty()) {
			natureOfUpdateFiltersString = NatureOfUpdateTypeFilterEnum
					.getComparisonStringForFilters(natureOfUpdateFilters);
		}

		// The translated lists, not the input ids, decide the branch, so a translation that comes
		// back empty is treated as no filter of that kind.
		if ((componentFilterStrings != null && !componentFilterStrings.isEmpty())
				&& (natureOfUpdateFiltersString != null && !natureOfUpdateFiltersString.isEmpty())) {
			logger.info("both component level and nature of update filter selected");
			updateSummary = infrastructureDeviceRepository.getVersionMapWithFilters(updateSourceId, Long.valueOf(infraDeviceId),
					componentFilterStrings, natureOfUpdateFiltersString);
			return getUpdateSummary(updateSummary);
		}

		// Only when Component type filter is selected
		else if (componentFilterStrings != null && !componentFilterStrings.isEmpty()) {
			logger.info("component level filter selected");
			updateSummary = infrastructureDeviceRepository.getVersionMapWithComponentFilters(updateSourceId,
					Long.valueOf(infraDeviceId), componentFilterStrings);
			return getUpdateSummary(updateSummary);
		}

		// Only when nature of update type filter is selected
		else if (natureOfUpdateFiltersString != null && !natureOfUpdateFiltersString.isEmpty()) {
			logger.info("nature of update level filter selected");
			updateSummary = infrastructureDeviceRepository.getVersionMapWithNatureOfUpdateFilters(updateSourceId,
					Long.valueOf(infraDeviceId), natureOfUpdateFiltersString);
			return getUpdateSummary(updateSummary);
		} else {
			logger.info("neither component level nor nature of update filter selected");
			updateSummary = infrastructureDeviceRepository.getVersionMap(updateSourceId, Long.valueOf(infraDeviceId));
			return getUpdateSummary(updateSummary);
		}

	}
	
	/**
     * {@inheritDoc}
     */
	@Override
	public HashMap<String, Long> getUpdateSummaryForGroupRowWithFilters(InfrastructureGroup infraGroup,
			Long updateSourceId, Map<Integer, List<WSFilter>> filters, String consoleHostName) {
		// Device selection comes first. A non-empty SERVERMODEL entry narrows the group to
		// matching models; otherwise all non-quarantined members are used.
		logger.debug("Inside getUpdateSummaryForGroupRowWithFilters");
		List<String> componentFilterStrings = new ArrayList<String>();
		List<String> natureOfUpdateFiltersString = new ArrayList<String>();
		Set<InfrastructureDevice> displayableInfrastructure = null;
		List<Integer> componentfilterIds = new ArrayList<Integer>();
		List<Integer> naturefilterIds = new ArrayList<Integer>();

		if (filters != null
				&& (filters.get(FilterTypeEnum.SERVERMODEL.getOrdinal()) != null
						&& !filters.get(FilterTypeEnum.SERVERMODEL.getOrdinal()).isEmpty())) {
			logger.info("Server model filter has been selected");
			displayableInfrastructure = this.getDisplayableInfraDeviceByFilter(infraGroup, filters);

		}

		else {
			logger.info("Server model filter has not been selected");
			displayableInfrastructure = this.getDisplayableInfrastructure(infraGroup);

		}
		
		List<Long> deviceIDs = new ArrayList<Long>();
		RowPopulator serverRowPopulator = GridAdapterFactory.getRowPopulator(RowType.SERVER);
		
		for (InfrastructureDevice infraDevice : displayableInfrastructure) {
			// Only devices for which the server row populator's checkHostConsoleName accepts
			// consoleHostName are kept. The device id is passed to it as text.
			if (serverRowPopulator.checkHostConsoleName(infraDevice.getDeviceId().toString(),consoleHostName)) {
				deviceIDs.add(infraDevice.getDeviceId());
			}
		}

		// If no device survives both selection steps, an empty map is returned without reading the
		// remaining filters or querying versions.
		if (deviceIDs.size() == 0) {
			return new HashMap<String, Long>();

		}

		// Filter ids are gathered from NATUREOFUPDATE and COMPONENTTYPE entries, skipping filters
		// whose label is null. The ids, not the labels, are what the enum helpers translate below.
		if (filters != null) {
			for (Integer filterType : filters.keySet()) {
				if (filterType.intValue() == FilterTypeEnum.NATUREOFUPDATE.getOrdinal()) {
					for (WSFilter wsfilter : filters.get(filterType)) {
						logger.info("nature type");
						if (wsfilter.getFilterLabel() != null) {

							naturefilterIds.add(Integer.valueOf(wsfilter.getFilterId()));
						}
					}
					logger.info("Nature of updates  from filter are: " + natureOfUpdateFiltersString);

				}

				if (filterType.intValue() == FilterTypeEnum.COMPONENTTYPE.getOrdinal()) {
					for (WSFilter wsfilter : filters.get(filterType)) {
						if (wsfilter.getFilterLabel() != null) {

							componentfilterIds.add(Integer.valueOf(wsfilter.getFilterId()));
						}

					}
					logger.info("Component models from filter are: " + componentFilterStrings);
				}
			}
		}

		if (componentfilterIds != null && !componentfilterIds.isEmpty()) {
			componentFilterStrings = ComponentTypeFilterEnum.getDbStringForFilters(componentfilterIds);
		}

		if (naturefilterIds != null && !naturefilterIds.isEmpty()) {
			natureOfUpdateFiltersString = NatureOfUpdateTypeFilterEnum.getComparisonStringForFilters(naturefilterIds);
		}
		List<Object[]> updateSummary = null;
		// Makes the same four-way choice as the server-row method, but over the whole device-id
		// list: both filter kinds, component only, nature only, or none.
		if ((componentFilterStrings != null && !componentFilterStrings.isEmpty())
				&& (natureOfUpdateFiltersString != null && !natureOfUpdateFiltersString.isEmpty())) {
			logger.info("both component level and nature of update filter selected");
			updateSummary = infrastructureDeviceRepository.getVersionMapWithFilters(updateSourceId, deviceIDs,
					componentFilterStrings, natureOfUpdateFiltersString);
			return getUpdateSummary(updateSummary);
		}

		// Only when Component type filter is selected
		else if (componentFilterStrings != null && !componentFilterStrings.isEmpty()) {
			logger.info("component level filter selected");
			updateSummary = infrastructureDeviceRepository.getVersionMapWithComponentFilters(updateSourceId, deviceIDs,
					componentFilterStrings);
			return getUpdateSummary(updateSummary);
		}

		// Only when nature of update type filter is selected
		else if (natureOfUpdateFiltersString != null && !natureOfUpdateFiltersString.isEmpty()) {
			logger.info("nature of update level filter selected");
			updateSummary = infrastructureDeviceRepository.getVersionMapWithNatureOfUpdateFilters(updateSourceId,
					deviceIDs, natureOfUpdateFiltersString);
			return getUpdateSummary(updateSummary);
		} else {
			updateSummary = infrastructureDeviceRepository.getVersionMap(updateSourceId, deviceIDs);
			return getUpdateSummary(updateSummary);
		}

	}
	
	/**
	 * Used in multi console environment to get updates summary for group.
     */
		@Override
		public HashMap<String, Long> getUpdateSummaryForGroupRowMultiConsole(InfrastructureGroup infraGroup,
				Long updateSourceId,String consoleHostName ) {
			// Uses the same non-quarantined devices as getUpdateSummaryForGroupRow, narrowed to
			// those that checkHostConsoleName accepts for the given console, with no component or
			// nature filters. An empty selection returns an empty map that lacks the
			// UPDATABLE_COMPONENTS key.
			logger.debug("Inside getUpdateSummaryForGroupRowMultiConsole");
			
			Set<InfrastructureDevice> displayableInfrastructure = this.getDisplayableInfrastructure(infraGroup); 
			RowPopulator serverRowPopulator = GridAdapterFactory.getRowPopulator(RowType.SERVER);
			
			List<Long> deviceIDs = new ArrayList<Long>();

			for (InfrastructureDevice infraDevice : displayableInfrastructure) {
				if (serverRowPopulator.checkHostConsoleName(infraDevice.getDeviceId().toString(),consoleHostName)) {
					deviceIDs.add(infraDevice.getDeviceId());	
				}
			}

			if (deviceIDs.size() == 0) {
				return new HashMap<String, Long>();
			}
			List<Object[]> updateSummary = infrastructureDeviceRepository.getVersionMap(updateSourceId, deviceIDs);

			return getUpdateSummary(updateSummary);
		}

}
