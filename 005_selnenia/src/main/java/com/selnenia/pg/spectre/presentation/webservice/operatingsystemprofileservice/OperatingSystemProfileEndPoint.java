/*
 * Implements the OS profile SOAP operations. Each operation logs entry, delegates to OSProfileMgr,
 * using DeploymentTemplateMgr only for template tasks, converts with DTOAssembler and logs exit.
 * Every exception, including the not-found RuntimeExceptions thrown inside, is logged and rethrown
 * as a SpectreFaultMsg built by SpectreSoapFaultFactory, so clients only ever receive that fault
 * type. Both managers arrive through setters and must be set before any operation runs. wsContext
 * is injected by the container and read by getUser to record the caller on create, modify, rename
 * and duplicate.
 */
package com.selnenia.pg.spectre.presentation.webservice.operatingsystemprofileservice;

import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateMgr;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OSProfileMgr;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.OSProfilePort;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeploymentTemplates;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileObjects;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.Profile;
import com.selnenia.pg.spectre.presentation.webservice.security.SecurityHelper;

import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.log4j.Logger;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.osprofileservice.OSProfilePort")
public class OperatingSystemProfileEndPoint implements OSProfilePort
{

    /**
     * Injected by the JAX-WS container. getUser reads the message context from it to identify the
     * caller.
     */
    @Resource
    WebServiceContext wsContext;
    private static final Logger logger = Logger.getLogger( OperatingSystemProfileEndPoint.class );

    private OSProfileMgr osProfileServiceMgr;

    private DeploymentTemplateMgr deploymentTemplateMgr;


    /**
     * A null request makes the getters throw a NullPointerException, which reaches the client as a
     * fault. The returned id is whatever createOrUpdateOSProfile assigns.
     */
    @Override
    public long createOSProfile( OSProfileObjects osProfileObjects )
        throws SpectreFaultMsg
    {
        try
        {
            logger.info( "Entering the method createOSProfile" );
            long id =
                getOsProfileServiceMgr().createOrUpdateOSProfile( DTOAssembler.convertToOSProfileCreateBusinessEntity( osProfileObjects.getProfileDetails(),
                                                                                                                       osProfileObjects.getIsoDetails(),
                                                                                                                       osProfileObjects.getVmmServerDetails(),
                                                                                                                       this.getUser() ) );
            logger.info( "Returning from the method createOSProfile" );
            return id;
        }
        catch ( Exception ex )
        {
            logger.error( "", ex );
            // The fault message argument is null; the fault detail is derived from the caught
            // exception by the factory.
            throw new SpectreFaultMsg( null, SpectreSoapFaultFactory.getInstance().createFaultInstance( ex ) );
        }
    }

    /**
     * Returns only the id and name of each profile; full details come from
     * getOSProfileDetailsById.
     */
    @Override
    public List<Profile> getOSProfileList()
        throws SpectreFaultMsg
    {
        try
        {
            logger.info( "Entering the method getOSProfileList" );
            List<OperatingSystemProfile> profilesEntityList = getOsProfileServiceMgr().findAllOSProfiles();
            List<Profile> profiles = DTOAssembler.convertOSProfileEntityListToDTOList( profilesEntityList );
            logger.info( "Returning from the method getOSProfileList" );
            return profiles;
        }
        catch ( Exception ex )
        {
            logger.error( "", ex );
            throw new SpectreFaultMsg( null, SpectreSoapFaultFactory.getInstance().createFaultInstance( ex ) );
        }

    }


    /**
     * A missing profile is raised inside the try block, so it also goes through the catch and
     * reaches the client as a fault naming the id.
     */
    @Override
    public OSProfileDetails getOSProfileDetailsById( long profileId )
        throws SpectreFaultMsg
    {
        try
        {
            logger.info( "Entering the method getOSProfileDetailsById" );
            
            OperatingSystemProfile profileEntity = getOsProfileServiceMgr().findOSProfileById( profileId );

            // throw an exception if nothing is found
            if ( profileEntity == null )
                throw new RuntimeException( "No profile exists with Id: " + profileId );

            // Do DTO Assembly
            OSProfileDetails profileDTO = DTOAssembler.convertToOSProfileDTO( profileEntity );
            logger.info( "Returning from the method getOSProfileDetailsById" );
            return profileDTO;
        }
        catch ( Exception ex )
        {
            logger.error( "", ex );
            throw new SpectreFaultMsg( null, SpectreSoapFaultFactory.getInstance().createFaultInstance( ex ) );
        }

    }

    /**
     * The copy itself is done by the manager; this layer only supplies the caller's name and wraps
     * failures.
     */
    @Override
    public long duplicateOSProfileById( long id, String newName )
        throws SpectreFaultMsg
    {
        try
        {
            logger.info( "Entering the method duplicateOSProfileById" );
            long newId = getOsProfileServiceMgr().duplicateOSProfileById( id, newName, this.getUser() );
            logger.info( "Returning from the method duplicateOSProfileById" );
            return newId;
        }
        catch ( Exception ex )
        {
            logger.error( "", ex );
            throw new SpectreFaultMsg( null, SpectreSoapFaultFactory.getInstance().createFaultInstance( ex ) );
        }

    }

    /**
     * The stored profile is loaded before the conversion for two reasons: to reject an unknown id,
     * and because the assembler copies its ISO credentials and vCenter password whenever the
     * request sends blank passwords. Reversing these steps would break both.
     */
    @Override
    public void modifyOSProfile( long profileId, OSProfileObjects profileDetails )
        throws SpectreFaultMsg
    {
        try
        {

            logger.info( "Entering the method modifyOSProfile" );
            // Do a Data Exists verification
            OperatingSystemProfile originalOS = getOsProfileServiceMgr().findOSProfileById( profileId );

            // Throw an exception if nothing found
            if ( originalOS == null )
                throw new RuntimeException( "No profile exists with Id: " + profileId );

            // DTO to Entity
            getOsProfileServiceMgr().modifyOSProfile( DTOAssembler.convertToOSProfileModifyBusinessEntity( profileId,
                                                                                                            profileDetails,
                                                                                                            this.getUser(),
                                                                                                            originalOS ) );
            logger.info( "Returning from the method modifyOSProfile" );
        }
        catch ( Exception ex )
        {
            logger.error( "", ex );
            throw new SpectreFaultMsg( null, SpectreSoapFaultFactory.getInstance().createFaultInstance( ex ) );
        }

    }

    @Override
    public void renameOSProfile( long id, String newName )
        throws SpectreFaultMsg
    {
        try
        {
            logger.info( "Entering the method renameOSProfile" );
            getOsProfileServiceMgr().renameOSProfile( id, newName, this.getUser() );
            logger.info( "Returning from the method renameOSProfile" );
        }
        catch ( Exception ex )
        {
            logger.error( "", ex );
            throw new SpectreFaultMsg( null, SpectreSoapFaultFactory.getInstance().createFaultInstance( ex ) );
        }
    }

    /**
     * The whole id list is handed to the manager in one call, so any per-id failure handling
     * happens there.
     */
    @Override
    public void deleteOSProfiles( List<Long> profileId )
        throws SpectreFaultMsg
    {
        try
        {
            logger.info( "Entering the method deleteOSProfiles" );
            getOsProfileServiceMgr().deleteOSProfileByIds( profileId );
            logger.info( "Returning from the method deleteOSProfiles" );
        }
        catch ( Exception ex )
        {
            logger.error( "", ex );
            throw new SpectreFaultMsg( null, SpectreSoapFaultFactory.getInstance().createFaultInstance( ex ) );
        }
    }

    /**
     * Same summary conversion as getOSProfileList, restricted by the manager to profiles for the
     * given vCenter address.
     */
    @Override
    public List<Profile> getOSProfileListByVCenter( String vCenterNetworkAddr )
        throws SpectreFaultMsg
    {
        try
        {
            logger.info( "Entering the method getOSProfileListByVCenter" );
            List<OperatingSystemProfile> profilesEntityList =
                getOsProfileServiceMgr().findAllOSProfilesByVCenter( vCenterNetworkAddr );
            List<Profile> profiles = DTOAssembler.convertOSProfileEntityListToDTOList( profilesEntityList );
            logger.info( "Returning from the method getOSProfileListByVCenter" );
            return profiles;
        }
        catch ( Exception ex )
        {
            logger.error( "", ex );
            throw new SpectreFaultMsg( null, SpectreSoapFaultFactory.getInstance().createFaultInstance( ex ) );
        }
    }

    /***************************************************************
     * GETTERS AND SETTERS
     ***************************************************************/

    public OSProfileMgr getOsProfileServiceMgr()
    {
        return osProfileServiceMgr;
    }

    public void setOsProfileServiceMgr( OSProfileMgr osProfileServiceMgr )
    {
        this.osProfileServiceMgr = osProfileServiceMgr;
    }



    /**
     * @param deploymentTemplateMgr
     *            the deploymentTemplateMgr to set
     */
    public void setDeploymentTemplateMgr( DeploymentTemplateMgr deploymentTemplateMgr )
    {
        this.deploymentTemplateMgr = deploymentTemplateMgr;
    }

    /**
     * @return the deploymentTemplateMgr
     */
    public DeploymentTemplateMgr getDeploymentTemplateMgr()
    {
        return deploymentTemplateMgr;
    }

    /***************************************************************
     * HELPER FUNCTIONS
     ***************************************************************/

    private String getUser()
    {
        // Any failure to resolve the caller, whether a SecurityException or anything else, yields
        // the literal "Unknown". Operations therefore never fail because the user cannot be
        // identified.
        try
        {
            String user = SecurityHelper.getPermissionUser( wsContext.getMessageContext() );
            return user;
        }
        catch ( SecurityException e )
        {
            return "Unknown";
        }
        catch ( Exception e )
        {
            return "Unknown";
        }
    }

	/**
	 * Looks the profile up by name and vCenter address together. The not-found message names only
	 * the profile, and the log lines use the shorter name getOSProfileDetailsByName.
	 */
	@Override
	public OSProfileDetails getOSProfileDetailsByNameAndVMmNetworkAddress(
			String profileName, String vCenterNetworkAddr)
			throws SpectreFaultMsg {


        try
        {
            logger.info( "Entering the method getOSProfileDetailsByName" );
            
            OperatingSystemProfile profileEntity = getOsProfileServiceMgr().findOSProfileByNameAndVmmNetworkAddress( profileName,vCenterNetworkAddr );

            // throw an exception if nothing is found
            if ( profileEntity == null )
                throw new RuntimeException( "No profile exists with name: " + profileName );

            // Do DTO Assembly
            OSProfileDetails profileDTO = DTOAssembler.convertToOSProfileDTO( profileEntity );
            logger.info( "Returning from the method getOSProfileDetailsByName" );
            return profileDTO;
        }
        catch ( Exception ex )
        {
            logger.error( "", ex );
            throw new SpectreFaultMsg( null, SpectreSoapFaultFactory.getInstance().createFaultInstance( ex ) );
        }
 	}

	@Override
	public long duplicateOSProfileByName(String existingName, String newName, String vCenterNetworkAddr)
			throws SpectreFaultMsg {
		
		 try
	        {
	            logger.info( "Entering the method duplicateOSProfileByName" );
	            // The manager expects the user before the vCenter address, which is a different
	            // order from this method's parameters.
	            long newId = getOsProfileServiceMgr().duplicateOSProfileByName( existingName, newName, this.getUser(), vCenterNetworkAddr );
	            logger.info( "Returning from the method duplicateOSProfileByName" );
	            return newId;
	        }
	        catch ( Exception ex )
	        {
	            logger.error( "", ex );
	            throw new SpectreFaultMsg( null, SpectreSoapFaultFactory.getInstance().createFaultInstance( ex ) );
	        }

	}

	/**
	 * Builds the template DTOs first, then makes one task query per attached template, so N
	 * templates cost 1 + N manager calls. Example: two attached templates give one
	 * getAttachedDeploymentTemplates call and two findAllTasksForDeploymentTemplate calls.
	 * deploymentTemplateMgr must have been set.
	 */
	@Override
	public List<DeploymentTemplates> getAssociatedDeploymentTemplates(
			long profileId) throws SpectreFaultMsg {
         try
         {
            logger.info( "Entering the method getAssociatedDeploymentTemplates" );
            List<DeploymentTemplate> lstDt=getOsProfileServiceMgr().getAttachedDeploymentTemplates(profileId);
            List<DeploymentTemplates> templates=DTOAssembler.populateDeploymentTemplates(lstDt);
            List<Task> tasks=null;
            for(int i=0;i<lstDt.size();i++)
          {
                tasks=getDeploymentTemplateMgr().findAllTasksForDeploymentTemplate( lstDt.get( i ).getDeploymentTemplateId() );
                // populateTasks scans every template DTO for a matching id. If the same template
                // were returned twice, each copy would get its tasks appended twice.
                DTOAssembler.populateTasks(tasks,lstDt.get(i).getDeploymentTemplateId(),templates);
          }

            logger.info( "Returning from the method getAssociatedDeploymentTemplates" );
            return templates;
         }
        catch ( Exception ex )
        {
            logger.error( "", ex );
            throw new SpectreFaultMsg( null, SpectreSoapFaultFactory.getInstance().createFaultInstance( ex ) );
        }

	}



}
