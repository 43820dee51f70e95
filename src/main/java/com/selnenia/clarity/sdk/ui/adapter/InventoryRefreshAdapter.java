/*
 * Declares an inventory refresh for lists of device ids and group ids; it returns a typed refresh
 * response and declares SpectreFaultClientException.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model.RefreshSoftwareInventoryResponse;

import java.util.List;

public interface InventoryRefreshAdapter {
	
	RefreshSoftwareInventoryResponse refreshInventory(List<Long> deviceIds, List<Long> groupIds) throws SpectreFaultClientException;

}
