/*
 * Runs one chassis connectivity check per device for the connectivity group task and records the
 * outcome in the group's task history. processTask reads the ChassisConnectivity settings from the
 * device's XML parameters, calls ChassisConnectivityCheck with the device's getIdracIP address,
 * login and certificate flag, then serializes the response. On any exception it records a FAILED
 * entry holding a made-up error response instead of rethrowing. cleanup releases the checker that
 * each call creates.
 */
package com.selnenia.pg.skyhawk.business.task.chassis;

import com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.ChassisConnectivity;
import com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.ChassisConnectivityCheck;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import org.apache.log4j.Logger;

public class ChassisConnectivityGroupSubTask extends SpectreBaseSubTask
{
    private static final Logger logger = Logger.getLogger( ChassisConnectivityGroupSubTask.class );




    /**
     * Package-private and replaced on every processTask call; cleanup sets it back to null.
     */
    ChassisConnectivityCheck checkConnectivity;


    /**
     * Runs the connectivity check against the chassis and records the result in the task history.
     * 
     * @see com.selnenia.pg.spectre.business.task.SpectreBaseSubTask#processTask(com.selnenia.pg.spectre.common.protocol.entity.Device)
     */
    @Override
    protected void processTask( Device host )
            throws Exception
    {
        try
        {

            logger.info( "Chassis IP" + host.getIP() );
            checkConnectivity = new ChassisConnectivityCheck();
            // These parameters are the group task's whole XML, copied onto each device by
            // ChassisConnectivityGroupTask.getDevices, so every chassis gets the same flags; a
            // parse failure lands in the catch below.
            ChassisConnectivity chassisInfo = XmlHelper.xmlToObject( host.getParameters(), false,
                    ChassisConnectivity.class );
            ConnectivityCheckResponse response = checkConnectivity.getChassisConnectivityCheckStatus( host.getIdracIP(),host.getLoginName(),
                    host.getLoginPassword(), host.isCertificateCheck(), chassisInfo.isbDoConnectivityCheckOnly() );
            String result = convertModelToString( response );
            // result is null when serialization fails, yet the entry is still marked SUCCESSFUL.
            this.group.updateTaskHistoryDetail( TaskStatus.SUCCESSFUL, host, "done", result );

        } catch( Exception e )
        {
            logger.error( "Error retrieving compliance information for " + host.getIdracIP(), e );
            // Any exception above, including a parse failure or a null chassisInfo, ends here, and
            // the history entry is still written, but as FAILED.
            ConnectivityCheckResponse response = new ConnectivityCheckResponse(); 
            response.setChassisIP( host.getIdracIP() );
            
            response.setChassisStatus( "Error" );
            response.setChassisStatusDescription( "Error retrieving status" );
            response.setChassisStatusSeverity( OperationalStatus.ERROR );
            // -1 is set only on this error path.
            response.setNumberOfSupportedIOM( -1 );
            String result = convertModelToString( response );
            this.group.updateTaskHistoryDetail( TaskStatus.FAILED, host, "done", result );
        }
    }

  
    /**
     * Convert connectivity check response to string
     * 
     * @param response
     * @return the serialized response, or null if conversion failed
     */
    private String convertModelToString( ConnectivityCheckResponse response )
    {
        logger.info( "Converting the existing Chassis Template object to String" );

        String responseString = null;
        try
        {
        	// The presentation-model response is first converted to the business-layer class with
        	// the same simple name, and that object is what SkyHawkUtils.objectToString
        	// serializes; any exception here is logged and gives null.
        	com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.ConnectivityCheckResponse d1 =com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.ConnectivityCheckResponse.convertObject(response);

            responseString = SkyHawkUtils.objectToString( d1);

        } catch( Exception e )
        {
            logger.error( "Error while loading ", e );
        }
        return responseString;
    }

   

    @Override
    protected void cleanup()
    {
        // The base cleanup runs first, and then the checker created in processTask is dropped.
        super.cleanup();

        checkConnectivity = null;
    }
}
