/*
 * Copies a blade server's inventory view onto a persisted server record field by field, turning
 * the numeric power and status codes into the PowerState and HealthIndicators values the record
 * stores.
 */
package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.PowerState;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.BladeServerViewEntity;

public class ServerDtoAssembler
{
	public static void copyInventoryToPersistence(BladeServerViewEntity inventoryobj, ServerInventory persistedObj) {
        persistedObj.setAssetTag(inventoryobj.getAssetTag());
        persistedObj.setIdracName(inventoryobj.getDNSName());
        persistedObj.setName(inventoryobj.getHostName());
        persistedObj.setManagementIP(inventoryobj.getIPv4Address());
        persistedObj.setModel(inventoryobj.getModel());
        // Only power codes 2 and 6 are mapped, to ON and OFF; any other code, such as 4, stores
        // UNKNOWN rather than keeping the record's previous state.
        switch (inventoryobj.getPowerState()) {
            case 2:  
            	persistedObj.setPowerState(PowerState.ON);
            	break;
            case 6: 
            	persistedObj.setPowerState(PowerState.OFF);
            	break;
            default:
            	persistedObj.setPowerState(PowerState.UNKNOWN);
            	break;
            
        }
        // Status codes 1, 2 and 3 map to GREEN, YELLOW and RED; anything else, such as 0, stores
        // UNKNOWN.
        switch (inventoryobj.getPrimaryStatus()) {
            case 1:
            	persistedObj.setHealth(HealthIndicators.GREEN);                
            	break;
            case 2:
            	persistedObj.setHealth(HealthIndicators.YELLOW);
            	break;
            case 3:
            	persistedObj.setHealth(HealthIndicators.RED);
            	break;
            default:
            	persistedObj.setHealth(HealthIndicators.UNKNOWN);
            	break;           
        }
        
        persistedObj.setServiceTag(inventoryobj.getServiceTag());
	}
}
