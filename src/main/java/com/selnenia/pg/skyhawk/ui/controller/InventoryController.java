/*
 * Translates the UI's criteria object into an InfrastructureDevicePagination. The page number and
 * page size become an offset and a limit, and the first sort entry becomes a sort field and a
 * direction. A null request yields null. Parts of the criteria that are absent leave the matching
 * settings untouched.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDevicePagination;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceSortField;
import com.selnenia.pg.skyhawk.ui.model.CriteriaObj;
import com.selnenia.pg.skyhawk.ui.model.SortObj;

/**
 * 
 * The Inventory page controller
 * 
 */
public class InventoryController extends BaseController {

	
	protected static InfrastructureDevicePagination getInfrastructureDevicePagination(CriteriaObj request) {
		InfrastructureDevicePagination ret = null;
		
		if (request != null) {
			ret = new InfrastructureDevicePagination();
			
			
			
			int skip = 0;
			if ((request.paginationObj != null)) {
				
				// The offset is page index times page size, so pages count from zero: page 2 with
				// 25 rows gives 50. With 40 total items, 50 is past the end and the offset falls
				// back to 0. A total of 0 or less skips this check.
				skip = request.paginationObj.currentPage * request.paginationObj.rowCountPerPage;
				if (request.paginationObj.totalItemsCount > 0 && (skip >= request.paginationObj.totalItemsCount)) {
					//if skip is past the total items start at 0
					skip = 0;
				}
				
				ret.setOffset(skip);
				ret.setLimit(request.paginationObj.rowCountPerPage);
			}
			
			
			// Only the first sort entry counts. An empty list or a null field leaves both the sort
			// field and the direction unset.
			if (request.sortObj != null && !request.sortObj.isEmpty()) {
				//Sort by one field so take the first object only
				SortObj sortObj = request.sortObj.get(0);
				
				if (sortObj.field != null) {
					// Field names are matched case-insensitively, and any name not listed here
					// sorts by IP address.
					if (sortObj.field.equalsIgnoreCase("health"))
					{
						ret.setSortBy(InfrastructureDeviceSortField.HEALTH);
					} else if (sortObj.field.equalsIgnoreCase("ipaddress"))
					{
						ret.setSortBy(InfrastructureDeviceSortField.IP_ADDRESS);
					} else if (sortObj.field.equalsIgnoreCase("servicetag"))
					{
						ret.setSortBy(InfrastructureDeviceSortField.SERVICE_TAG);
					} else if (sortObj.field.equalsIgnoreCase("systemmodel"))
					{
						ret.setSortBy(InfrastructureDeviceSortField.SYSTEM_MODEL);
					} else if (sortObj.field.equalsIgnoreCase("cpus"))
					{
						ret.setSortBy(InfrastructureDeviceSortField.NUMBER_OF_CPU);
					} else if (sortObj.field.equalsIgnoreCase("memory"))
					{
						ret.setSortBy(InfrastructureDeviceSortField.MEMORY);
					} else if (sortObj.field.equalsIgnoreCase("lasttemplateapplied"))
					{
						ret.setSortBy(InfrastructureDeviceSortField.LAST_TEMPLATE_APPLIED);
					} else if (sortObj.field.equalsIgnoreCase("state"))
					{
						ret.setSortBy(InfrastructureDeviceSortField.STATE);
					} else if (sortObj.field.equalsIgnoreCase("numberofports"))
					{
						ret.setSortBy(InfrastructureDeviceSortField.NUMBER_OF_PORTS);
					} else
					{
						ret.setSortBy(InfrastructureDeviceSortField.IP_ADDRESS);
					}
					
					
					// Only order 1 means ascending; every other value, such as 0 or -1, sorts
					// descending.
					if (sortObj.order == 1)
					{
						ret.setAscending(true);
					} else
					{
						ret.setAscending(false);
					}
					 
				}
			}
			
			
			
		}
		
		return ret;
	}

}
