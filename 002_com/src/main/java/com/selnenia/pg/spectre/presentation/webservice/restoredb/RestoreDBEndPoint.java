package com.selnenia.pg.spectre.presentation.webservice.restoredb;

import com.selnenia.pg.spectre.business.backuprestore.RestoreService;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.model.RestoreDBAndEnrollRequest;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.model.RestoreDBAndEnrollResponse;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.service.RestoreDBServicePort;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This end class points to the RestoreDBServicePort and acts as a interface for
 * restore process.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.restoredb.service.RestoreDBServicePort")
public class RestoreDBEndPoint implements RestoreDBServicePort
{

    /**
     * logger variable for logger class.
     */
    private static final Logger logger = Logger
            .getLogger(com.selnenia.pg.spectre.presentation.webservice.restoredb.RestoreDBEndPoint.class);

    /**
     * Restore Service manager object injected by Spring.
     */
    @Autowired
    private RestoreService restoreServiceImpl = null;


    /**
     * Getter method for RestoreService object.
     * @return the restoreServiceImpl
     */
    public RestoreService getRestoreServiceImpl()
    {
        return restoreServiceImpl;
    }

    /**
     * Setter method for RestoreService object.
     * @param restoreServiceImpl
     *            the restoreServiceImpl to set
     */
    public void setRestoreServiceImpl(RestoreService restoreServiceImpl)
    {
        this.restoreServiceImpl = restoreServiceImpl;
    }

    /**
     * This method calls the service layer to proceed with the restore process.
     * @param restoreDBAndEnrollRequest
     *            as received from SOAP client.
     * @return RestoreDBAndEnrollResponse which contains the status of spectre
     *         during this restore process.
     * @throws SpectreFaultMsg
     */
    @Override
    public RestoreDBAndEnrollResponse restoreDBAndEnroll(RestoreDBAndEnrollRequest restoreDBAndEnrollRequest)
            throws SpectreFaultMsg
    {
        // A null request or null address is not checked before this call, so the exception is
        // raised outside the try and reaches the SOAP layer without being wrapped in a
        // SpectreFaultMsg.
        logger.info("Restore process is starting from the below appliance IP>>\n"
                + restoreDBAndEnrollRequest.getBackUpIpAddress());
        RestoreDBAndEnrollResponse restoreDatabaseResponse = new RestoreDBAndEnrollResponse();
        String status = null;
        try
        {
            logger.info("backupShareIPAddressbackupShareIPAddress>>\n"
                    + restoreDBAndEnrollRequest.getBackUpIpAddress());
            String backupShareIPAddress = restoreDBAndEnrollRequest.getBackUpIpAddress();
            logger.info("backupShareIPAddressbackupShareIPAddress>>\n" + backupShareIPAddress);

            //Validate here whether the share path is valid or not
            String nfsPath = backupShareIPAddress + ":/nfsstage/backup/spectreDB_full.dump";
            // Validating the nfsPath
            if (!SpectreUtils.isValidPath(nfsPath, "", "", ""))
            {
                // Expected to throw, so the restore call below runs only for a path that passed
                // validation.
                ExceptionUtilities.handleInvalidArgs(new String[] { "SHARE_PATH" });
            }
            // The status string from the service layer is passed to the client unchanged.
            status = restoreServiceImpl.restoreDatabase(backupShareIPAddress);
            logger.info("statusstatusstatus inside endpoint>>>\n" + status);
            restoreDatabaseResponse.setRestoreStatus(status);
            return restoreDatabaseResponse;
        }
        catch (Exception ex)
        {
            // Every failure, including the invalid-path one, leaves as a SpectreFaultMsg whose
            // fault detail comes from the shared factory.
            logger.error(ex, ex);
            throw new SpectreFaultMsg(ex.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }   
    }
}
