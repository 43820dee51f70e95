/*
 * Implements the IO identity adapter contract with no stored state. Every query returns null,
 * including the list-returning ones, and every create or delete returns without effect. A pool
 * created through createSubpool therefore never appears in getAllSubpools, getAllBriefSubPools or
 * getSubPoolSummaryById.
 */
package com.selnenia.pg.skyhawk.ui.adapter.sample;

import com.selnenia.pg.skyhawk.common.IOIdentityType;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.BriefIOIdentityList;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.BriefSubPoolList;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentityPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentityRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.IOIdentitySummary;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPool;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPoolPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.SubPoolSummary;
import com.selnenia.pg.skyhawk.ui.adapter.service.IOIdentityServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;

import java.util.List;

public class SampleIOIdentityServiceAdapter implements IOIdentityServiceAdapter
{

    /**
     * The request is ignored, so getAllBriefIOIdentities and getIOIdentityById still return null
     * afterwards.
     */
    @Override
    public void createIOIdentity(IOIdentityRequest request) throws SpectreFaultClientException
    {        
    }

    @Override
    public BriefIOIdentityList getAllBriefIOIdentities(IOIdentityType identityType, IOIdentityPagination paginaton) throws SpectreFaultClientException
    {
        // The identity type and pagination are not read.
        return null;
    }

    @Override
    public IOIdentitySummary getIOIdentityById(String identityId) throws SpectreFaultClientException
    {
        return null;
    }


    @Override
    public void createSubpool(String poolName) throws SpectreFaultClientException
    {
    }

    @Override
    public List<SubPool> getAllSubpools() throws SpectreFaultClientException
    {
        // Returns null rather than an empty list, so callers must check before iterating.
        return null;
    }
    
    @Override
    public BriefSubPoolList getAllBriefSubPools(SubPoolPagination paginaton) throws SpectreFaultClientException
    {
        // Pagination is ignored, and the result is null, not an empty page.
        return null;
    }


    @Override
    public SubPoolSummary getSubPoolSummaryById(String subPoolId) throws SpectreFaultClientException
    {
        return null;
    }


    @Override
    public List<String> getTemplatesByPoolId(String poolId) throws SpectreFaultClientException
    {
        // The pool id is not used, and null comes back instead of an empty list of template ids.
        return null;
    }

    /**
     * No pools are removed, and an empty or null list is accepted the same way.
     */
    @Override
    public void deleteSubPools(List<String> poolIds) throws SpectreFaultClientException
    {
    }
}
