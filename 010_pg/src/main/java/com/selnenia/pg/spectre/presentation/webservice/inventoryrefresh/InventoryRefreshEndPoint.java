/*
 * Serves the RefreshSoftwareInventory SOAP operation. The request's device ids and group ids go to
 * RefreshInventoryMgr, and the ids it returns are placed in the response's invalid-id list.
 * User-facing begin and end messages are logged around the business call through
 * FriendlyLogMessage at SpectreLogLevel.USER_FACING_INFO. Any exception during the refresh is
 * logged and rethrown as this package's SpectreFaultMsg, carrying a fault built by
 * SpectreSoapFaultFactory.
 */
package com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh;

import com.selnenia.pg.spectre.business.refreshinventory.RefreshInventoryMgr;
import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.RefreshSoftwareInventoryRequest;
import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.RefreshSoftwareInventoryResponse;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import java.util.List;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This is the End Point class which is being used by Inventory Refresh Service. It holds all members and
 * references which are being required by web service layer for Software Inventory Update
 * 
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.InventoryRefreshPort")
public class InventoryRefreshEndPoint implements InventoryRefreshPort
{
    private static Logger               logger = Logger.getLogger(InventoryRefreshEndPoint.class);

    @Autowired
    private TetrisTaskScheduler         taskSchedulerMgr;

    @Autowired
    private RefreshInventoryMgr refreshInventoryMgr;

   

    /**
     * @see com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.InventoryRefreshPort
     *      #refreshSoftwareInventory(com
     *      .dell.pg.spectre.presentation.webservice.inventoryrefresh.model.RefreshSoftwareInventoryRequest)
     */
    @Override
    public RefreshSoftwareInventoryResponse refreshSoftwareInventory(
            RefreshSoftwareInventoryRequest parameters)
        throws SpectreFaultMsg
    {
        // The response is created before the try block but is returned only if the refresh
        // completes; on failure the caller gets a fault instead.
        RefreshSoftwareInventoryResponse response = new RefreshSoftwareInventoryResponse();

        List<Long> Ids = null;

        try {
            logger.debug("In inventoryRefresh EndPoint, refresh Software Inventory: ");

            // Every id the manager returns is added to the response's invalid-id list, so an empty
            // result gives a response with no invalid ids.
            Ids = runInventoryRefresh(parameters.getDeviceIDs(),
                    parameters.getGroupIDs());
            response.getInvalidIds().addAll(Ids);

            logger.info("Inventory Updated for selected Devices: ");

            // REFRESH_END is logged only after the manager call and the response filling have both
            // succeeded, and it pairs with REFRESH_BEGIN, which runInventoryRefresh logs.
            String msg = FriendlyLogMessage.createLogMessage("REFRESH_END");
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
        } catch (Exception exp) {
            logger.info("Exception in refreshing the inventory of selected devices: ");
            logger.error(exp, exp);

            // The fault message is null, so the exception is logged here with its stack trace and
            // reaches the caller only through the SpectreFault that the factory builds.
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
                    .getInstance().createFaultInstance(exp));
        }

        logger.debug("Exiting Refresh Inventory EndPoint: ");

        return response;
    }


    /**
     * @param deviceIDs
     * @param groupIDs
     *            This method is used to invoke business layer for refreshing
     *            software inventory for selected devices or deviceIDs in the payload
     *            of the request message
     */
    private List<Long> runInventoryRefresh(List<Long> deviceIDs, List<Long> groupIDs)
    {
        // This stays null when no manager was injected, in which case nothing is logged or
        // refreshed and null is returned.
        List<Long> invalidIds =  null;

        if (refreshInventoryMgr != null ) {
            logger.debug("Starting Refresh Inventory for all the selected devices: ");
            String msg = FriendlyLogMessage.createLogMessage("REFRESH_BEGIN");
            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            logger.debug("Invoking Refresh Inventory Business layer: ");

            // Both lists are passed as received, so the manager decides how devices and groups
            // combine and what an empty or null list means.
            invalidIds = refreshInventoryMgr.refreshSoftwareInventoryDetails(deviceIDs, groupIDs);
        }

        return invalidIds;
    }

    /**
     * These accessors let both collaborators be set without field injection.
     */
    public TetrisTaskScheduler getTaskSchedulerMgr()
    {
        return taskSchedulerMgr;
    }

    public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr)
    {
        this.taskSchedulerMgr = taskSchedulerMgr;
    }

    public RefreshInventoryMgr getRefreshInventoryMgr()
    {
        return refreshInventoryMgr;
    }

    public void setRefreshInventoryMgr(
            RefreshInventoryMgr refreshInventoryMgr)
        
    {
        this.refreshInventoryMgr =  refreshInventoryMgr;
    }

   
}
