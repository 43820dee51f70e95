/*
 * Contract of the catalog manager: fetching a repository's catalog, filling a catalog entity from
 * an XML file, storing, updating and deleting catalogs, and reading them with sorting, filtering
 * and paging. The read operations use the parsed sort, filter and pagination lists of the REST
 * layer, and most operations report failure as CatalogException; downloads can also throw
 * RepositoryException. Bundle reads return a CatalogEntity for a given catalog id, either the
 * latest bundles or the ones just before them.
 */
package com.selnenia.pg.asm.catalogmgr.api;

import com.selnenia.asm.rest.common.util.FilterParamParser.FilterInfo;
import com.selnenia.asm.rest.common.util.PaginationParamParser.PaginationInfo;
import com.selnenia.asm.rest.common.util.SortParamParser.SortInfo;
import com.selnenia.pg.asm.catalogmgr.db.entity.CatalogEntity;
import com.selnenia.pg.asm.catalogmgr.db.entity.DownloadStatus;
import com.selnenia.pg.asm.catalogmgr.exceptions.CatalogException;
import com.selnenia.pg.asm.repositorymgr.exceptions.RepositoryException;

import java.util.List;

/**
 * The catalogs of the update package repositories: download, store with their bundles, read.
 */
public interface ICatalogManager {

    boolean downloadCatalog(String catRefId) throws RepositoryException, CatalogException;

    /**
     * The longer form also names the local catalog file and the folders to download into and
     * extract into; the shorter one leaves these choices to the implementation.
     */
    boolean downloadCatalog(String catRefId, String localCatalogFileName, String extractionDir, String downloadDir)
            throws RepositoryException, CatalogException;

    void setCatalogfromXml(String catalogfile, CatalogEntity catalogEnt) throws CatalogException;

    CatalogEntity createCatalog(CatalogEntity catalog) throws CatalogException;

    void updateCatalog(String refId, CatalogEntity catalog) throws CatalogException;

    void deleteCatalog(String refId) throws CatalogException;

    CatalogEntity getCatalog(List<SortInfo> sortInfos, List<FilterInfo> filterInfos, PaginationInfo paginationInfo,
            String refId) throws CatalogException;

    List<CatalogEntity> getAllCatalogs(List<SortInfo> sortInfos, List<FilterInfo> filterInfos,
            PaginationInfo paginationInfo) throws CatalogException;

    void updateCatalogStatus(String refId, DownloadStatus status) throws CatalogException;

    /**
     * Takes filters only, no sort or paging, and declares no checked exception.
     */
    Integer getTotalRecords(List<FilterInfo> filterInfos);

    CatalogEntity getLatestBundles(List<SortInfo> sortInfos, List<FilterInfo> filterInfos, PaginationInfo paginationInfo,
            String refId) throws CatalogException;

    CatalogEntity getLatestButOneBundles(List<SortInfo> sortInfos, List<FilterInfo> filterInfos,
            PaginationInfo paginationInfo, String refId) throws CatalogException;

    List<CatalogEntity> getCatalogbyRepositoryID(String repositoryID) throws CatalogException;
}
