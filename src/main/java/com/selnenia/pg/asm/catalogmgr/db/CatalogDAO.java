/*
 * Singleton data access for catalogs and software bundles. Reads go through AsmDatabase.find with
 * one equality restriction on a named entity property, or with the caller's sort, filter and
 * pagination lists; writes go through the Hibernate session of AsmDatabase.get(). Each
 * SQLException from a write becomes a CatalogException with message key CATALOG_SAVE_001.
 * createCatalog gives a catalog without a bundle group a new random group id and puts its bundles
 * in it, so later bundle reads by group id find them.
 */
package com.selnenia.pg.asm.catalogmgr.db;

import com.selnenia.asm.rest.common.util.FilterParamParser.FilterInfo;
import com.selnenia.asm.rest.common.util.PaginationParamParser.PaginationInfo;
import com.selnenia.asm.rest.common.util.SortParamParser.SortInfo;
import com.selnenia.pg.asm.catalogmgr.db.entity.CatalogEntity;
import com.selnenia.pg.asm.catalogmgr.db.entity.SoftwareBundleEntity;
import com.selnenia.pg.asm.catalogmgr.exceptions.CatalogException;
import com.selnenia.pg.asm.catalogmgr.exceptions.CatalogException.REASON_CODE;
import com.selnenia.pg.asm.catalogmgr.exceptions.CatalogMessages;
import com.selnenia.pg.asm.repositorymgr.db.AsmDatabase;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.hibernate.criterion.Restrictions;

/**
 * Catalogs and their software bundles in the ASM database. Catalogs with the same bundle group id share one
 * set of bundles.
 */
public final class CatalogDAO {

    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    private static final CatalogDAO INSTANCE = new CatalogDAO();

    private CatalogDAO() {
    }

    public static CatalogDAO getInstance() {
        return INSTANCE;
    }

    /**
     * @return the catalog, or null when there is none with this id
     */
    public CatalogEntity getCatalogEntity(String refId) {
        // Only the first match is used when the query returns several rows.
        List<CatalogEntity> found = AsmDatabase.find(CatalogEntity.class, null, null, null, Restrictions.eq("id", refId));
        return found.isEmpty() ? null : found.get(0);
    }

    public List<CatalogEntity> findCatalogEntityByChecksum(String md5Hash) {
        // Several catalogs can share a checksum, so this returns a list, empty when none match.
        return AsmDatabase.find(CatalogEntity.class, null, null, null, Restrictions.eq("md5Hash", md5Hash));
    }

    public List<CatalogEntity> findCatalogEntityByBundleGroupId(String bundleGroupId) {
        return AsmDatabase.find(CatalogEntity.class, null, null, null, Restrictions.eq("bundleGroupId", bundleGroupId));
    }

    public List<CatalogEntity> findCatalogEntityByRepositoyId(String repositoryId) {
        return AsmDatabase.find(CatalogEntity.class, null, null, null, Restrictions.eq("repositoryId", repositoryId));
    }

    public List<CatalogEntity> findAll(List<SortInfo> sortInfos, List<FilterInfo> filterInfos, PaginationInfo paginationInfo) {
        return AsmDatabase.find(CatalogEntity.class, sortInfos, filterInfos, paginationInfo);
    }

    public Integer getTotalRecords(List<FilterInfo> filterInfos) {
        return AsmDatabase.count(CatalogEntity.class, filterInfos);
    }

    /**
     * The bundle entity's property is bundleGrpId, unlike bundleGroupId on the catalog; the
     * caller's filters and paging apply on top of this restriction.
     */
    public List<SoftwareBundleEntity> getAllBundlesInCatalog(List<SortInfo> sortInfos, List<FilterInfo> filterInfos,
            PaginationInfo paginationInfo, String bundleGroupId) {
        return AsmDatabase.find(SoftwareBundleEntity.class, sortInfos, filterInfos, paginationInfo,
                Restrictions.eq("bundleGrpId", bundleGroupId));
    }

    /**
     * Stores a new catalog; one without a bundle group gets a new group, which its bundles join.
     */
    public CatalogEntity createCatalog(CatalogEntity catalog) throws CatalogException {
        // A new random UUID, for example 3f2a…, becomes the group id; a catalog that already has
        // one keeps it, so catalogs can share bundles.
        if (catalog.getBundleGroupId() == null) {
            catalog.setBundleGroupId(UUID.randomUUID().toString());
        }
        if (catalog.getBundles() != null) {
            // Overwrites any group id a bundle already has, moving every bundle into this
            // catalog's group.
            for (SoftwareBundleEntity bundle : catalog.getBundles()) {
                bundle.setBundleGrpId(catalog.getBundleGroupId());
            }
        }
        // The generated group id stays on the passed object even when saving fails.
        try {
            AsmDatabase.get().getOrionHibernate().save(catalog);
        } catch (SQLException e) {
            throw saveFailed(e);
        }
        return catalog;
    }

    /**
     * Unlike createCatalog, sets no bundle group ids; the entity is saved as given.
     */
    public void updateCatalog(CatalogEntity catalog) throws CatalogException {
        try {
            AsmDatabase.get().getOrionHibernate().saveOrUpdate(catalog);
        } catch (SQLException e) {
            throw saveFailed(e);
        }
    }

    public void saveBundles(List<SoftwareBundleEntity> bundles) throws CatalogException {
        try {
            // The bundles are copied because a List<SoftwareBundleEntity> is not a List<Object> in
            // Java; a null list throws NullPointerException here, outside the catch.
            AsmDatabase.get().getOrionHibernate().saveOrUpdate(new ArrayList<Object>(bundles));
        } catch (SQLException e) {
            throw saveFailed(e);
        }
    }

    public void deleteBundles(List<SoftwareBundleEntity> bundles) throws CatalogException {
        try {
            // Failure is reported as INTERNAL_ERROR with the SQL message, not as
            // CATALOG_SAVE_FAILED.
            AsmDatabase.get().getOrionHibernate().delete(new ArrayList<Object>(bundles));
        } catch (SQLException e) {
            throw new CatalogException(REASON_CODE.INTERNAL_ERROR, "Failed to delete catalog bundles.",
                    CatalogMessages.buildErrorMsg("CATALOG_SAVE_001", e.getMessage()));
        }
    }

    public void deleteCatalog(String refId) throws CatalogException {
        // The lookup first makes an unknown id fail with RECORD_NOT_FOUND instead of a silent
        // no-op.
        CatalogEntity catalog = getCatalogEntity(refId);
        if (catalog == null) {
            throw new CatalogException(REASON_CODE.RECORD_NOT_FOUND, "No catalog to delete.",
                    CatalogMessages.buildErrorMsg("CATALOG_GET_001", refId));
        }
        try {
            AsmDatabase.get().getOrionHibernate().delete(catalog);
        } catch (SQLException e) {
            throw new CatalogException(REASON_CODE.INTERNAL_ERROR, "Failed to delete the catalog.",
                    CatalogMessages.buildErrorMsg("CATALOG_SAVE_001", refId));
        }
    }

    /**
     * The SQL message goes only into the exception text; the localized message gets no detail.
     */
    private static CatalogException saveFailed(SQLException e) {
        return new CatalogException(REASON_CODE.CATALOG_SAVE_FAILED, "Failed to save the catalog: " + e.getMessage(),
                CatalogMessages.buildErrorMsg("CATALOG_SAVE_001", ""));
    }
}
