/*
 * Runs a chassis connectivity check over a list of chassis addresses taken from the task's XML
 * parameters. setupDataForTask fetches the credential manager bean, and getDevices then resolves
 * the credential GUID from the parameters into a chassis user name, password and certificate flag.
 * For each address getDevices finds or creates an inventory Device, stamps it with those
 * credentials and the task parameters, and saves it. Each device is handed to a new
 * ChassisConnectivityGroupSubTask, and getTaskExecutorName names the executor pool.
 */
package com.selnenia.pg.skyhawk.business.task.chassis;

import com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.ChassisConnectivity;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class ChassisConnectivityGroupTask extends SpectreBaseTask
{

    private static final Logger logger = Logger
            .getLogger( ChassisConnectivityGroupTask.class );
    /**
     * Static and fixed from the enum constant's name, so every instance reports the same group
     * name.
     */
    private static String groupName = TaskTypeEnum.SH_CHASSIS_CONNECTIVITY.name();
    
    
    private CredentialMgr credentialMgr;
    
    /**
     * Overwritten on each getDevices call with the GUID from the parameters; nothing else in this
     * class reads it.
     */
    private String CredentialGuid = "";
    

    @Override
    protected SpectreBaseSubTask getNewChildTask()
    {
        ChassisConnectivityGroupSubTask task = new ChassisConnectivityGroupSubTask();
        return task;
    }
    
    /**
     * A lookup failure is only logged, and credentialMgr keeps its previous value, which is null
     * on a new instance; getDevices then fails at getCredential, catches the error and returns no
     * devices.
     */
    private void initRequiredBeans() throws BeansException
    {
        try {
            credentialMgr = (CredentialMgr) appContext
                    .getBean( "credentialManager" );
     
        } catch( Exception e ) {
            logger.error( "Failed to set credentialMgr", e );
        }
    }

    @Override
    protected String getTaskGroupName()
    {
        return groupName;
    }

    @Override
    protected void setupDataForTask()
    {
        logger.info( "Entering ChassisConenctivityGroupTask:setupDataForTask()" );
        // getDevices depends on the credentialMgr that is set here, so this must run before it.
        initRequiredBeans();
    }
    

    @Override
    protected List<Device> getDevices()
    {
        logger.info( "Calling getDevices for Chassis connectivity task" );
        LinkedList<Device> devices = new LinkedList<Device>();
        // Empty defaults are placeholders only; when the credential lookup fails no devices are
        // built or saved.
        String sUserName = "";
        String sPassword = "";
        boolean bCertCheck = false;
        ChassisConnectivity chassisInfo = null;
        try
        {
            // Any failure from here to the end of the try, including a null parse result or a null
            // anywhere in the credential getter chain, is caught and gives an empty device list.
            String params = this.task.getParameters();
            chassisInfo = XmlHelper.xmlToObject( params, false,
                    ChassisConnectivity.class );

            CredentialGuid=chassisInfo.getCredentialGuid();
            CredentialEntity credEntity = credentialMgr.getCredential( CredentialGuid );
           Credential cred=null;
            cred=CredentialDTOAssembler.convertPersistenceObjToPresentation( credEntity );
            sUserName=cred.getEntityCredential().getChassisCredential().getUserName();
            sPassword=cred.getEntityCredential().getChassisCredential().getPassword();
            bCertCheck=cred.getEntityCredential().getChassisCredential().isCertCheck();
        } catch( Exception e )
        {
            logger.error( "Failed to find Credentials for Chassis connectivity" , e);
            return devices;
        }
        
        // Only the user name is logged; the password stays out of the log.
        logger.info( "Doing Connectivity Check with username: " + sUserName );

        // If parameter parsing failed above, the method has already returned, so chassisInfo is
        // set here.
        for( String currentChassis : chassisInfo.getIporHostname() )
        {
            Device existingdevice = null;

            try
            {
                // The lookup is by the getIdracIP field, the same address processTask uses to
                // reach the chassis.
                existingdevice = this.inventoryService.findDeviceByIDRACIP( currentChassis );
            } catch( Exception e )
            {
                // lookup failure is treated as an unknown device; a new one is created below
            }

            Device tempDevice = null;
            if( existingdevice == null )
            {
                // For a device not yet in inventory, the address string becomes its IP, its
                // setIdracIP value and its name.
                tempDevice = new Device();
                tempDevice.setIP( currentChassis );
                tempDevice.setIdracIP( currentChassis );
                tempDevice.setName( currentChassis );
            }else {
                tempDevice = existingdevice;
            }
            // Existing devices are overwritten too: their parameters and login fields are replaced
            // by this task's values before saving.
            tempDevice.setParameters( this.task.getParameters() );
            tempDevice.setCertificateCheck( bCertCheck );
            tempDevice.setLoginName( sUserName );
            tempDevice.setLoginPassword( sPassword );
            tempDevice.setIsChassis();
            devices.add( tempDevice );
            // Each device is saved as soon as it is built, while the list is still being
            // assembled.
            this.inventoryService.saveDevice( tempDevice );
        }

        return devices;
    }

    @Override
    protected String getTaskExecutorName()
    {
        return "discoveryOnboardingPool";
    }
}
