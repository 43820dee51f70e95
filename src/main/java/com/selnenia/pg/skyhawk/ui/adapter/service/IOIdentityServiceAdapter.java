/*
 * Declares operations on IO identities and on subpools. Both have creation, a paged brief listing
 * and lookup by String id. Subpools also have an unpaged full listing, template lookup and bulk
 * deletion.
 */
package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.skyhawk.common.IOIdentityType;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.BriefIOIdentityList;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.BriefSubPoolList;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentityPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentityRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentitySummary;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPool;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPoolPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPoolSummary;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;

import java.util.List;

public interface IOIdentityServiceAdapter {

	public void createIOIdentity(IOIdentityRequest request) throws SpectreFaultClientException;
	public BriefIOIdentityList getAllBriefIOIdentities(IOIdentityType ioidentityType, IOIdentityPagination pagination) throws SpectreFaultClientException;
	public IOIdentitySummary getIOIdentityById(String id) throws SpectreFaultClientException;
	/**
	 * Takes only a name and returns nothing, so a caller needing the new subpool's id must find it
	 * through one of the listings.
	 */
	public void createSubpool(String poolName) throws SpectreFaultClientException;
	/**
	 * There are two subpool listings: this one returns a plain List of SubPool with no paging
	 * argument, while getAllBriefSubPools takes a SubPoolPagination and returns a
	 * BriefSubPoolList.
	 */
	public List<SubPool> getAllSubpools() throws SpectreFaultClientException;
	public BriefSubPoolList getAllBriefSubPools(SubPoolPagination pagination) throws SpectreFaultClientException;
	public SubPoolSummary getSubPoolSummaryById(String poolId) throws SpectreFaultClientException;
	public List<String> getTemplatesByPoolId(String poolId) throws SpectreFaultClientException;
	/**
	 * Takes a list of ids, so several subpools are removed in one call.
	 */
	public void deleteSubPools(List<String> subPoolID) throws SpectreFaultClientException;
}
