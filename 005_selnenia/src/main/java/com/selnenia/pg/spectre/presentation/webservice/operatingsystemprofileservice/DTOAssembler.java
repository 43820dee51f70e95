/*
 * Converts operating system profile data between the web-service DTOs and the business entities,
 * in both directions, through static methods that share no state. The create and modify
 * conversions first build a new OperatingSystemProfile from the ISO details, then copy the
 * profile-details fields, then attach a VCenterDetails built from the VMM server details. The
 * modify conversion then restores stored credentials wherever the request sent a blank password.
 * The reverse conversion builds a fully nested OSProfileDetails with the passwords emptied. The
 * template helpers must run in order: populateDeploymentTemplates creates the template DTOs that
 * populateTasks later appends tasks to.
 */
package com.selnenia.pg.spectre.presentation.webservice.operatingsystemprofileservice;

import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.VCenterDetails;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.CreateModifyProfileDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.Credentials;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeploymentTemplates;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.IsoDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileObjects;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.Profile;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ProfileDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.VCenterNodeType;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.VmmServerDetails;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * This is a helper class for converting Data Transfer Object to Business Entity
 * and vice versa
 */
public class DTOAssembler
{

    /**
     * Builds a brand-new entity instead of editing originalOS, so any field the request leaves
     * null stays unset on the result rather than keeping its stored value. From originalOS it
     * carries over only the ISO credentials and the vCenter password, and only when the request
     * sends a blank password. profileDetails and its ISO details must be non-null, because the
     * password check below dereferences getIsoDetails() directly.
     */
    public static OperatingSystemProfile convertToOSProfileModifyBusinessEntity( long profileId, OSProfileObjects profileDetails,
                                                                                 String updatedBy, OperatingSystemProfile originalOS )
    {
        // Create a new Entity from the ISO DTO
        OperatingSystemProfile osProfileEntity =
            DTOAssembler.createProfileWithIsoDetails( profileDetails.getIsoDetails() );

        // If password is blank, then update the password with the original one
        if ( null != profileDetails.getIsoDetails().getCredentials()
                        && null != profileDetails.getIsoDetails().getCredentials().getPassword()
                        && profileDetails.getIsoDetails().getCredentials().getPassword().trim().length() == 0 )
        {
            // A password that trims to empty, for example "   ", means "keep the stored
            // credentials". Username and domain are then taken from originalOS as well, replacing
            // whatever the request sent. A null password skips this branch and leaves the entity's
            // username, password and domain as createProfileWithIsoDetails set them from the
            // request.
            osProfileEntity.setUsername( originalOS.getUsername() );
            osProfileEntity.setPassword( originalOS.getPassword() );
            osProfileEntity.setDomain( originalOS.getDomain() );
        }

        // set the Entity with the original profileId
        osProfileEntity.setOsProfileId( profileId );

        // Copy Profile Details DTO to the Operating System Entity
        if ( profileDetails.getProfileDetails() != null )
        {
            if ( profileDetails.getProfileDetails().getName() != null )
            {
                osProfileEntity.setName( profileDetails.getProfileDetails().getName() );
            }
            if ( profileDetails.getProfileDetails().getDescription() != null )
            {
                osProfileEntity.setDescription( profileDetails.getProfileDetails().getDescription() );
            }
            if ( profileDetails.getProfileDetails().getVmmServerAddress() != null )
            {
                osProfileEntity.setvCenterNetworkAddress( profileDetails.getProfileDetails().getVmmServerAddress() );
            }

            // set the user and update date
            osProfileEntity.setUpdatedBy( updatedBy );
            // The updater and the update date are stamped only when a profile-details section is
            // present; without one, updatedBy stays unset on the new entity.
            osProfileEntity.setUpdateDate( new Date() );
        }

        // Create the VCenter Details Entity and copy the details from DTO
        osProfileEntity.setvCenterDetails( DTOAssembler.createVCenterDetailsEntity( profileDetails.getVmmServerDetails() ) );

        // If the vCenter password is blank, then keep the original one
        if ( null != profileDetails.getVmmServerDetails()
                        && null != profileDetails.getVmmServerDetails().getCredentials()
                        && null != profileDetails.getVmmServerDetails().getCredentials().getPassword()
                        && profileDetails.getVmmServerDetails().getCredentials().getPassword().trim().length() == 0
                        && null != originalOS.getvCenterDetails() )
        {
            // Only the vCenter password is restored; the vCenter username comes from the request.
            // This also requires the stored profile to have vCenter details, otherwise the blank
            // password is kept.
            osProfileEntity.getvCenterDetails().setPassword( originalOS.getvCenterDetails().getPassword() );
        }

        return osProfileEntity;
    }

    /**
     * Any of the three DTOs may be null. With all of them null, the result carries only a
     * VCenterDetails whose sole field is its create date. The caller's name goes into updatedBy,
     * because no separate creator field is set here.
     */
    public static OperatingSystemProfile convertToOSProfileCreateBusinessEntity( CreateModifyProfileDetails profileDetails,
                                                                                 IsoDetails isoDetails,
                                                                                 VmmServerDetails vmmServerDetails,
                                                                                 String createdBy )
    {
        // Create a new Entity from the ISO DTO
        OperatingSystemProfile osProfileEntity = DTOAssembler.createProfileWithIsoDetails( isoDetails );

        // Copy Profile Details DTO to the Operating System Entity
        if ( profileDetails != null )
        {
            if ( profileDetails.getName() != null )
            {
                osProfileEntity.setName( profileDetails.getName() );
            }
            if ( profileDetails.getDescription() != null )
            {
                osProfileEntity.setDescription( profileDetails.getDescription() );
            }
            if ( profileDetails.getVmmServerAddress() != null )
            {
                osProfileEntity.setvCenterNetworkAddress( profileDetails.getVmmServerAddress() );
            }

            // set the user, create and update dates
            osProfileEntity.setUpdatedBy( createdBy );
            // Two separate Date instances are used, so the creation and update timestamps can
            // differ by a few milliseconds.
            osProfileEntity.setCreationDate( new Date() );
            osProfileEntity.setUpdateDate( new Date() );
        }

        // Create the VCenter Details Entity and copy the details from DTO
        osProfileEntity.setvCenterDetails( DTOAssembler.createVCenterDetailsEntity( vmmServerDetails ) );

        return osProfileEntity;
    }

    /**
     * profileEntity must be non-null. Every nested DTO and both credential objects are always
     * created and attached, so a client never sees a missing section, only unset fields. When the
     * entity has no vCenter details, the VMM section carries only an empty credentials object, and
     * its password is not set here.
     */
    public static OSProfileDetails convertToOSProfileDTO( OperatingSystemProfile profileEntity )
    {
        OSProfileDetails osProfile = new OSProfileDetails();
        ProfileDetails profileDetails = new ProfileDetails();
        IsoDetails isoDetails = new IsoDetails();
        VmmServerDetails vmmServerDetails = new VmmServerDetails();

        Credentials isoCredentials = new Credentials();
        Credentials vCenterCredentials = new Credentials();

        // PROFILE DETAILS

        if ( profileEntity.getName() != null )
            profileDetails.setName( profileEntity.getName() );

        if ( profileEntity.getDescription() != null )
            profileDetails.setDescription( profileEntity.getDescription() );

        // Entity dates are converted with SpectreUtils.date2Gregorian, the form the DTO date
        // fields take. A null date leaves the DTO field unset instead of being converted.
        if ( profileEntity.getCreationDate() != null )
            profileDetails.setDateCreated( SpectreUtils.date2Gregorian( profileEntity.getCreationDate() ) );

        if ( profileEntity.getUpdateDate() != null )
            profileDetails.setDateModified( SpectreUtils.date2Gregorian( profileEntity.getUpdateDate() ) );

        if ( profileEntity.getUpdatedBy() != null )
            profileDetails.setLastModifiedBy( profileEntity.getUpdatedBy() );

        if ( profileEntity.getvCenterNetworkAddress() != null )
            profileDetails.setVmmServerAddress( profileEntity.getvCenterNetworkAddress() );

        // ISO DETAILS

        if ( profileEntity.getUsername() != null )
            isoCredentials.setUserName( profileEntity.getUsername() );

        if ( profileEntity.getDomain() != null )
            isoCredentials.setDomain( profileEntity.getDomain() );

        // the ISO password is not returned to the web services client
        isoCredentials.setPassword( "" );

        if ( profileEntity.getIsoLocation() != null )
            isoDetails.setPath( profileEntity.getIsoLocation() );

        if ( profileEntity.getShareType() != null )
            isoDetails.setShareType( profileEntity.getShareType() );

        if ( profileEntity.getVersion() != null )
            isoDetails.setVersion( profileEntity.getVersion() );

        if ( profileEntity.getStagingFolder() != null )
            isoDetails.setStagingFolder( profileEntity.getStagingFolder() );

        // The credentials object is attached even when the username and domain are null, so the
        // ISO section always contains credentials with an empty password.
        isoDetails.setCredentials( isoCredentials );

        // VMM SERVER DETAILS
        if ( profileEntity.getvCenterDetails() != null )
        {
            if ( profileEntity.getvCenterDetails().getUserName() != null )
                vCenterCredentials.setUserName( profileEntity.getvCenterDetails().getUserName() );

            // the vCenter password is not returned to the web services client
            vCenterCredentials.setPassword( "" );

            if ( profileEntity.getvCenterDetails().getvCenterInstance() != null )
                vmmServerDetails.setInstanceName( profileEntity.getvCenterDetails().getvCenterInstance() );

            if ( profileEntity.getvCenterDetails().getvCenterDestination() != null )
                vmmServerDetails.setDestination( profileEntity.getvCenterDetails().getvCenterDestination() );

            if ( profileEntity.getvCenterDetails().getvCenterDestinationId() != null )
                vmmServerDetails.setDestinationId( profileEntity.getvCenterDetails().getvCenterDestinationId() );

            if ( profileEntity.getvCenterDetails().getHostProfile() != null )
                vmmServerDetails.setHostProfile( profileEntity.getvCenterDetails().getHostProfile() );

            // The entity stores the node type as a string, which is mapped back to the enum with
            // fromValue, the counterpart of value() in createVCenterDetailsEntity. An empty or
            // whitespace-only string leaves the node type unset.
            if ( profileEntity.getvCenterDetails().getvCenterNodeType() != null
                            && StringUtils.isNotBlank( profileEntity.getvCenterDetails().getvCenterNodeType() ) )
                vmmServerDetails.setNodeType( VCenterNodeType.fromValue( profileEntity.getvCenterDetails().getvCenterNodeType() ) );

            // Lock-down mode is copied without the null check the other fields get.
            vmmServerDetails.setLockDownMode( profileEntity.getvCenterDetails().isLockDownMode() );
        }

        vmmServerDetails.setCredentials( vCenterCredentials );

        // Populate Main Profile Objects
        osProfile.setProfileId( profileEntity.getOsProfileId() );
        osProfile.setProfileDetails( profileDetails );
        osProfile.setIsoDetails( isoDetails );
        osProfile.setVmmServerDetails( vmmServerDetails );

        return osProfile;
    }

    /**
     * Keeps only the id and name of each entity, in list order. An empty list gives an empty list,
     * and a null list throws a NullPointerException from the for-each loop.
     */
    public static List<Profile> convertOSProfileEntityListToDTOList( List<OperatingSystemProfile> profileEntityList )
    {
        List<Profile> profiles = new ArrayList<Profile>();

        // LOOP through the entity list and create DTO for each entity
        for ( OperatingSystemProfile profileEntity : profileEntityList )
        {
            Profile profileDTO = new Profile();
            profileDTO.setId( profileEntity.getOsProfileId() );
            profileDTO.setName( profileEntity.getName() );

            profiles.add( profileDTO );
        }

        // return the profiles DTO
        return profiles;
    }

    /**
     * Helper function to create VCenter Details Entity using VMMServer Details
     * DTO
     * 
     * @param vmmServerDetails
     *            The source DTO
     * @return The VCenter Details Entity
     */
    private static VCenterDetails createVCenterDetailsEntity( VmmServerDetails vmmServerDetails )
    {
        // A null DTO yields an entity holding only a create date. A fresh create date is stamped
        // on every call, including the modify path, so the returned vCenter details never carry
        // the stored create date.
        VCenterDetails vCenterDetails = new VCenterDetails();

        if ( vmmServerDetails != null )
        {
            if ( vmmServerDetails.getInstanceName() != null )
            {
                vCenterDetails.setvCenterInstance( vmmServerDetails.getInstanceName() );
            }
            if ( vmmServerDetails.getDestination() != null )
            {
                vCenterDetails.setvCenterDestination( vmmServerDetails.getDestination() );
            }
            if ( vmmServerDetails.getDestinationId() != null )
            {
                vCenterDetails.setvCenterDestinationId( vmmServerDetails.getDestinationId() );
            }
            if ( vmmServerDetails.getNodeType() != null )
            {
                // The enum is stored as its string value(), which convertToOSProfileDTO turns back
                // with VCenterNodeType.fromValue.
                vCenterDetails.setvCenterNodeType( vmmServerDetails.getNodeType().value() );
            }
            if ( vmmServerDetails.getHostProfile() != null )
            {
                vCenterDetails.setHostProfile( vmmServerDetails.getHostProfile() );
            }
            // Here isLockDownMode() is null-checked, so an absent flag leaves the entity's default
            // untouched.
            if ( vmmServerDetails.isLockDownMode() != null )
            {
                vCenterDetails.setLockDownMode( vmmServerDetails.isLockDownMode() );
            }

            // Populate username and password from the credentials if they came
            // through
            if ( vmmServerDetails.getCredentials() != null )
            {
                if ( vmmServerDetails.getCredentials().getUserName() != null )
                {
                    vCenterDetails.setUserName( vmmServerDetails.getCredentials().getUserName() );
                }
                if ( vmmServerDetails.getCredentials().getPassword() != null )
                {
                    // An empty or blank password is copied as-is. The modify path relies on this
                    // to detect the blank password and replace it with the stored one.
                    vCenterDetails.setPassword( vmmServerDetails.getCredentials().getPassword() );
                }
            }
        }

        // Setting create date
        vCenterDetails.setCreateDate( new Date() );

        return vCenterDetails;
    }

    /**
     * Helper function to create an Operating System Profile Entity using ISO
     * Detail DTO
     * 
     * @param isoDetails
     *            The source ISO Detail DTO
     * @return Newly created Operating System Profile Entity
     */
    private static OperatingSystemProfile createProfileWithIsoDetails( IsoDetails isoDetails )
    {
        // A null argument yields an empty entity. Each field is copied only when it is non-null,
        // so empty strings pass through unchanged, which is what the blank-password check in the
        // modify path depends on.
        OperatingSystemProfile osProfileEntity = new OperatingSystemProfile();

        if ( isoDetails != null )
        {
            if ( isoDetails.getPath() != null )
            {
                osProfileEntity.setIsoLocation( isoDetails.getPath() );
            }
            if ( isoDetails.getShareType() != null )
            {
                osProfileEntity.setShareType( isoDetails.getShareType() );
            }

            if ( isoDetails.getVersion() != null )
            {
                osProfileEntity.setVersion( isoDetails.getVersion() );
            }

            if ( isoDetails.getStagingFolder() != null )
            {
                osProfileEntity.setStagingFolder( isoDetails.getStagingFolder() );
            }

            if ( isoDetails.getCredentials() != null )
            {
                if ( isoDetails.getCredentials().getUserName() != null )
                {
                    osProfileEntity.setUsername( isoDetails.getCredentials().getUserName() );
                }
                if ( isoDetails.getCredentials().getPassword() != null )
                {
                    osProfileEntity.setPassword( isoDetails.getCredentials().getPassword() );
                }
                if ( isoDetails.getCredentials().getDomain() != null )
                {
                    osProfileEntity.setDomain( isoDetails.getCredentials().getDomain() );
                }
            }
        }
        return osProfileEntity;
    }

    /**
     * Copies only the template id and name, keeping list order. The task lists are filled
     * afterwards by populateTasks, which looks these DTOs up by id.
     */
    public static List<DeploymentTemplates> populateDeploymentTemplates( List<DeploymentTemplate> lstDT )
    {
        List<DeploymentTemplates> templates = new ArrayList<DeploymentTemplates>();

        DeploymentTemplates template = null;
        for ( int i = 0; i < lstDT.size(); i++ )
        {
            template = new DeploymentTemplates();
            template.setTemplateId( lstDT.get( i ).getDeploymentTemplateId() );
            template.setTemplateName( lstDT.get( i ).getName() );
            templates.add( template );
        }

        return templates;
    }

    /**
     * Appends one Task DTO per task to every template in the list whose id equals
     * deploymentTemplateId, by adding to the list returned by getTasks(). Example: templates with
     * ids 7 and 9, deploymentTemplateId 9 and three tasks give template 9 three new entries and
     * leave template 7 unchanged. Calling this twice for the same id appends the tasks twice.
     */
    public static void populateTasks( List<Task> tasks, long deploymentTemplateId,
                                      List<DeploymentTemplates> templates )
    {
        // The fully qualified name is needed because the imported Task is the business entity,
        // which is the source type here.
        com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.Task tsk = null;
        for ( int i = 0; i < templates.size(); i++ )
        {
            // check if this is the template for which the tasks were fetched
            if ( templates.get( i ).getTemplateId() == deploymentTemplateId )
            {
                for ( int j = 0; j < tasks.size(); j++ )
                {
                    tsk = new com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.Task();
                    tsk.setTaskid( tasks.get( j ).getId() );
                    tsk.setTaskDescription( tasks.get( j ).getDescription() );
                    tsk.setTaskName( tasks.get( j ).getName() );

                    templates.get( i ).getTasks().add( tsk );
                }
            }
        }
    }
}
