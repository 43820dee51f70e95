/*
 * Reads and writes update packages through AsmDatabase. Lookups and the paged list go through find
 * and count. Saves and deletes go through the database's Hibernate helper, whose SQLException is
 * wrapped as UpdatePackageException everywhere except in createUpdatePackage.
 */
package com.selnenia.pg.asm.updatepackagemgr.db;

import com.selnenia.asm.rest.common.util.FilterParamParser.FilterInfo;
import com.selnenia.asm.rest.common.util.PaginationParamParser.PaginationInfo;
import com.selnenia.asm.rest.common.util.SortParamParser.SortInfo;
import com.selnenia.pg.asm.repositorymgr.db.AsmDatabase;
import com.selnenia.pg.asm.updatepackagemgr.db.entity.UpdateComponentEntity;
import com.selnenia.pg.asm.updatepackagemgr.db.entity.UpdatePackageEntity;
import com.selnenia.pg.asm.updatepackagemgr.exceptions.UpdatePackageException;
import com.selnenia.pg.asm.updatepackagemgr.exceptions.UpdatePackageException.REASON_CODE;
import com.selnenia.pg.asm.updatepackagemgr.exceptions.UpdatePackageMessages;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.criterion.Restrictions;

/**
 * Update packages and their components in the ASM database.
 */
public final class UpdatePackageDAO {

    /**
     * Built eagerly when the class loads; holds no state.
     */
    private static final UpdatePackageDAO INSTANCE = new UpdatePackageDAO();

    private UpdatePackageDAO() {
    }

    public static UpdatePackageDAO getInstance() {
        return INSTANCE;
    }

    public UpdatePackageEntity createUpdatePackage(UpdatePackageEntity updatePackage) throws SQLException {
        AsmDatabase.get().getOrionHibernate().save(updatePackage);
        // Returns the instance it was given, so callers read any generated id from it.
        return updatePackage;
    }

    public void update(UpdatePackageEntity updatePackage) throws UpdatePackageException {
        try {
            AsmDatabase.get().getOrionHibernate().saveOrUpdate(updatePackage);
        } catch (SQLException e) {
            // Failures use the UPDATE_PACKAGE_CREATE_003 message with the SQL error text.
            throw new UpdatePackageException(REASON_CODE.INTERNAL_ERROR, "Failed to update the update package.",
                    UpdatePackageMessages.buildErrorMsg("UPDATE_PACKAGE_CREATE_003", e.getMessage()), e);
        }
    }

    /**
     * @return the update package, or null when there is none with this id
     */
    public UpdatePackageEntity getUpdatePackageByID(String refId) {
        List<UpdatePackageEntity> found = AsmDatabase.find(UpdatePackageEntity.class, null, null, null,
                Restrictions.eq("id", refId));
        // Ids are unique, so at most one row comes back.
        return found.isEmpty() ? null : found.get(0);
    }

    public List<UpdatePackageEntity> getAllUpdatePackages(List<SortInfo> sortInfos, List<FilterInfo> filterInfos,
            PaginationInfo paginationInfo) {
        return AsmDatabase.find(UpdatePackageEntity.class, sortInfos, filterInfos, paginationInfo);
    }

    /**
     * @return the stored components whose file has this MD5 hash
     */
    public List<UpdateComponentEntity> getComponentByMD5(String md5Hash) {
        // md5Hash is the entity's field name, which Criteria uses as the property; any number of
        // components, in any packages, may share a hash.
        return AsmDatabase.find(UpdateComponentEntity.class, null, null, null, Restrictions.eq("md5Hash", md5Hash));
    }

    public Integer getTotalRecords(List<FilterInfo> filterInfos) {
        // Counts with the same filters as getAllUpdatePackages but ignores sorting and paging.
        return AsmDatabase.count(UpdatePackageEntity.class, filterInfos);
    }

    public void deleteUpdatePackage(String refId) throws UpdatePackageException {
        UpdatePackageEntity found = getUpdatePackageByID(refId);
        // A missing id is reported as NO_DATA_FOUND before any delete is tried; both failure cases
        // reuse the UPDATE_PACKAGE_GET_001 message.
        if (found == null) {
            throw new UpdatePackageException(REASON_CODE.NO_DATA_FOUND, "No update package to delete.",
                    UpdatePackageMessages.buildErrorMsg("UPDATE_PACKAGE_GET_001", refId));
        }
        try {
            AsmDatabase.get().getOrionHibernate().delete(found);
        } catch (SQLException e) {
            throw new UpdatePackageException(REASON_CODE.INTERNAL_ERROR, "Failed to delete the update package.",
                    UpdatePackageMessages.buildErrorMsg("UPDATE_PACKAGE_GET_001", refId), e);
        }
    }
}
