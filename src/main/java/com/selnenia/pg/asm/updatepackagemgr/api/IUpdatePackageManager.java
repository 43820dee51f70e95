/*
 * Declares the update package operations: lifecycle changes, staging, and list, lookup and count
 * queries. The queries take the same sort, filter and pagination structures as AsmDatabase.find.
 * All methods but getTotalRecords declare UpdatePackageException.
 */
package com.selnenia.pg.asm.updatepackagemgr.api;

import com.selnenia.asm.rest.common.util.FilterParamParser;
import com.selnenia.asm.rest.common.util.PaginationParamParser;
import com.selnenia.asm.rest.common.util.SortParamParser;
import com.selnenia.pg.asm.updatepackagemgr.db.entity.StagingStatus;
import com.selnenia.pg.asm.updatepackagemgr.db.entity.UpdatePackageEntity;
import com.selnenia.pg.asm.updatepackagemgr.exceptions.UpdatePackageException;

import java.util.List;

/**
 * Update packages: sets of catalog components of a repository, staged (copied) to the appliance.
 */
public interface IUpdatePackageManager {

    UpdatePackageEntity createUpdatePackage(UpdatePackageEntity updatePackage) throws UpdatePackageException;

    void deleteUpdatePackage(String refId) throws UpdatePackageException;

    void updateStagingStatus(String refId, StagingStatus status) throws UpdatePackageException;

    void stageUpdatePackage(String refId) throws UpdatePackageException;

    List<UpdatePackageEntity> getAllUpdatePackages(List<SortParamParser.SortInfo> sortInfos,
            List<FilterParamParser.FilterInfo> filterInfos, PaginationParamParser.PaginationInfo paginationInfo)
            throws UpdatePackageException;

    UpdatePackageEntity getUpdatePackagebyID(String refId) throws UpdatePackageException;

    /**
     * Takes filters but no pagination, so it can give the total behind a paged
     * getAllUpdatePackages call.
     */
    Integer getTotalRecords(List<FilterParamParser.FilterInfo> filterInfos);
}
