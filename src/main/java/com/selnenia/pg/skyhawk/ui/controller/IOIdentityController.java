package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentityPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentitySortField;
import com.selnenia.pg.skyhawk.ui.model.CriteriaObj;
import com.selnenia.pg.skyhawk.ui.model.SortObj;

/**
 * Base of the IO identity (address pool and sub-pool) controllers.
 */
public abstract class IOIdentityController extends BaseController {

	/**
	 * The service paging of an address pool grid, with the rules of the sub-pool version: offset is
	 * currentPage times rowCountPerPage, reset to 0 when it reaches a known total; order 1 is
	 * ascending. Returns null when the criteria are null.
	 */
	protected IOIdentityPagination getIOIdentityPagination(CriteriaObj request) {
		IOIdentityPagination pagination = null;
		if (request != null) {
			pagination = new IOIdentityPagination();
			if (request.paginationObj != null) {
				int index = request.paginationObj.currentPage * request.paginationObj.rowCountPerPage;
				if (request.paginationObj.totalItemsCount > 0 && index >= request.paginationObj.totalItemsCount) {
					index = 0;
				}
				pagination.setOffset(index);
				pagination.setLimit(request.paginationObj.rowCountPerPage);
			}
			pagination.setSortBy(IOIdentitySortField.ID);
			if (request.sortObj != null && !request.sortObj.isEmpty()) {
				SortObj sort = request.sortObj.get(0);
				if (sort.field != null) {
					pagination.setSortBy(getSortField(sort.field));
				}
				pagination.setAscending(sort.order == 1);
			}
		}
		return pagination;
	}

	private static IOIdentitySortField getSortField(String field) {
		if (field.equalsIgnoreCase("macaddress")) {
			return IOIdentitySortField.MAC_ADDRESS;
		} else if (field.equalsIgnoreCase("iqnaddress")) {
			return IOIdentitySortField.IQN_ADDRESS;
		} else if (field.equalsIgnoreCase("state")) {
			return IOIdentitySortField.STATE;
		} else if (field.equalsIgnoreCase("type")) {
			return IOIdentitySortField.TYPE;
		} else if (field.equalsIgnoreCase("deploymentname")) {
			return IOIdentitySortField.DEPLOYMENT_NAME;
		} else if (field.equalsIgnoreCase("deploymenttemplate")) {
			return IOIdentitySortField.DEPLOYMENT_TEMPLATE_NAME;
		} else if (field.equalsIgnoreCase("serveripaddress")) {
			return IOIdentitySortField.SERVER_IP_ADDRESS;
		} else if (field.equalsIgnoreCase("subpool")) {
			return IOIdentitySortField.SUB_POOL;
		}
		return IOIdentitySortField.ID;
	}
}
