/*
 * Declares fetching software inventory XML for device and group ids narrowed by UI filter entries,
 * returning a typed response.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.model.UIUpdateCenterFilterList;
import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.GetSoftwareInventoryXmlResponse;

import java.util.List;

public interface InventoryServiceAdapter{
	
	GetSoftwareInventoryXmlResponse getInventoryXML(List<Long> deviceIds,
			List<Long> groupIds, List<UIUpdateCenterFilterList> filters);
	
}
