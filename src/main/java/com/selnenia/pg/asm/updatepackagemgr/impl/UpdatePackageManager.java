package com.selnenia.pg.asm.updatepackagemgr.impl;

import com.selnenia.asm.common.utilities.ASMCommonsUtils;
import com.selnenia.asm.i18n2.EEMILocalizableMessage;
import com.selnenia.asm.i18n2.exception.AsmRuntimeException;
import com.selnenia.asm.rest.common.util.FilterParamParser;
import com.selnenia.asm.rest.common.util.PaginationParamParser;
import com.selnenia.asm.rest.common.util.SortParamParser;
import com.selnenia.pg.asm.catalogmgr.api.ICatalogManager;
import com.selnenia.pg.asm.catalogmgr.db.entity.CatalogEntity;
import com.selnenia.pg.asm.catalogmgr.db.entity.DeviceModel;
import com.selnenia.pg.asm.catalogmgr.db.entity.SoftwareBundleEntity;
import com.selnenia.pg.asm.catalogmgr.db.entity.SoftwareComponentEntity;
import com.selnenia.pg.asm.catalogmgr.exceptions.CatalogException;
import com.selnenia.pg.asm.catalogmgr.impl.CatalogManager;
import com.selnenia.pg.asm.repositorymgr.api.IRepositoryManager;
import com.selnenia.pg.asm.repositorymgr.common.FileDownloadUtil;
import com.selnenia.pg.asm.repositorymgr.db.entity.RepositoryEntity;
import com.selnenia.pg.asm.repositorymgr.db.entity.RepositoryType;
import com.selnenia.pg.asm.repositorymgr.exceptions.FileDownloadException;
import com.selnenia.pg.asm.repositorymgr.exceptions.RepositoryException;
import com.selnenia.pg.asm.repositorymgr.impl.RepositoryManager;
import com.selnenia.pg.asm.repositorymgr.utilities.PackageCleanupUtil;
import com.selnenia.pg.asm.updatepackagemgr.api.IUpdatePackageManager;
import com.selnenia.pg.asm.updatepackagemgr.db.UpdatePackageDAO;
import com.selnenia.pg.asm.updatepackagemgr.db.entity.BundleStagingType;
import com.selnenia.pg.asm.updatepackagemgr.db.entity.StagingFailure;
import com.selnenia.pg.asm.updatepackagemgr.db.entity.StagingStatus;
import com.selnenia.pg.asm.updatepackagemgr.db.entity.UpdateComponentEntity;
import com.selnenia.pg.asm.updatepackagemgr.db.entity.UpdatePackageEntity;
import com.selnenia.pg.asm.updatepackagemgr.exceptions.UpdatePackageException;
import com.selnenia.pg.asm.updatepackagemgr.exceptions.UpdatePackageException.REASON_CODE;
import com.selnenia.pg.asm.updatepackagemgr.exceptions.UpdatePackageMessages;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

/**
 * Singleton implementation of IUpdatePackageManager; the DAO and the repository and catalog
 * managers it uses are held in static fields and set once by the private constructor.
 */
public class UpdatePackageManager implements IUpdatePackageManager {

    private static Logger logger =
            Logger.getLogger(UpdatePackageManager.class);


    /**
     * Persistence layer for packages and their components; also answers MD5 lookups that let
     * components share a file already on disk.
     */
    private static UpdatePackageDAO _updatePackageDAO;


    /**
     * Lazily created single instance, returned by getInstance.
     */
    private static IUpdatePackageManager _instance;
    private static IRepositoryManager _repoMgr;
    private static ICatalogManager _catalogMgr;


    /**
     * @return Singleton static
     */
    public static synchronized IUpdatePackageManager getInstance(){
        // The method is synchronized, so concurrent first calls cannot build two instances and run
        // init twice.
        if(_instance == null){
            _instance = new UpdatePackageManager();
        }

        return _instance;
    }

    /**
     * Any failure while fetching the collaborator singletons is logged and rethrown as an
     * unchecked AsmRuntimeException, so getInstance never hands out an instance with unset
     * managers.
     */
    private UpdatePackageManager(){
        try {
            init();
        } catch(Exception e) {
            String msg = "Unable to initialize UpdatePackageManager singleton object.";
            logger.error(msg, e);
            EEMILocalizableMessage detail = UpdatePackageMessages.buildErrorMsg(
                    "REPOSITORY_SYSTEM_ERROR", null, (Object[]) null);
            throw new AsmRuntimeException("failed to initialize the update package manager",detail, e);
        }
    }

    /**
     * Fills the static collaborator fields; every other method relies on these being non-null.
     */
    private void init(){
        _updatePackageDAO = UpdatePackageDAO.getInstance();
        _repoMgr = RepositoryManager.getInstance();
        _catalogMgr = CatalogManager.getInstance();
    }




    @Override
    public void deleteUpdatePackage(String refId)
            throws UpdatePackageException {
        // The DAO's exception is logged with the reference id and rethrown unchanged.
        try {
            _updatePackageDAO.deleteUpdatePackage(refId);

        } catch (UpdatePackageException e) {
            logger.error("failed to delete the update package :" + refId,e );
            throw e;
        }

    }

    /**
     * Validates the request against the repository's catalog, reuses staged paths for components
     * whose catalog MD5 is already known, and persists the package. Any failure ends in an
     * UpdatePackageException and nothing is stored.
     */
    @Override
    public UpdatePackageEntity createUpdatePackage(UpdatePackageEntity updatePackage) throws UpdatePackageException {


        if(updatePackage == null){
            logger.error("update package object can not be null");
            throw new UpdatePackageException(REASON_CODE.INVALID_INPUT, "update package object can not be null", UpdatePackageMessages.buildErrorMsg("UPDATE_PACKAGE_CREATE_001"));
        }

        CatalogEntity catalogEnt = null;
        CatalogEntity catEntWithBundles;
        RepositoryEntity repoEnt = null;

        /*
         * Check if the catalog exists for the given repository id.
         */
        try {
            // A failing repository lookup is wrapped without a reason code, while a failing
            // catalog lookup is reported as INVALID_INPUT.
            repoEnt = _repoMgr.getRepository(updatePackage.getRepositoryID());
            List<CatalogEntity> tempCatList = _catalogMgr.getCatalogbyRepositoryID(updatePackage.getRepositoryID());
            if (tempCatList == null || tempCatList.isEmpty()) {
                throw new UpdatePackageException(REASON_CODE.INVALID_INPUT,
                        "Catalog not present, download the catalog for the repository",
                        UpdatePackageMessages.buildErrorMsg("CATALOG_GET_005", repoEnt.getName()));
            }
            // Only the first catalog returned for the repository is used.
            catalogEnt = tempCatList.get(0);

            logger.debug("Successfully obtained the catalog entity based on the repository");

        } catch (CatalogException e) {
            logger.error(
                    "failed to obtain the catalog object for the repository id "
                            + updatePackage.getRepositoryID(), e);
            throw new UpdatePackageException(REASON_CODE.INVALID_INPUT,
                    "failed to obtain the catalog object for the repository id "
                            + updatePackage.getRepositoryID(), e.getEEMILocalizableMessage(), e);
        } catch (RepositoryException e) {
            logger.error(
                    "failed to obtain the repository object for the repository id "
                            + updatePackage.getRepositoryID(), e);
            throw new UpdatePackageException(
                    "failed to obtain the repository object for the repository id "
                            + updatePackage.getRepositoryID(),e.getEEMILocalizableMessage(), e);
        }

        try {
            // The staging type picks which bundle set components are checked against: LATEST,
            // LATEST_BUT_ONE, or, for any other value, the whole catalog.
            if (updatePackage.getBundleStagingType().equals(BundleStagingType.LATEST)) {
                catEntWithBundles = _catalogMgr.getLatestBundles(null, null, null, catalogEnt.getId());
            } else if (updatePackage.getBundleStagingType().equals(BundleStagingType.LATEST_BUT_ONE)) {
                catEntWithBundles = _catalogMgr.getLatestButOneBundles(null, null, null, catalogEnt.getId());
            } else {
                catEntWithBundles = _catalogMgr.getCatalog(null, null, null, catalogEnt.getId());
            }

            if(catEntWithBundles == null){
                throw new UpdatePackageException(REASON_CODE.INVALID_INPUT, "No Bundles present in the catalog associated with the repository", UpdatePackageMessages.buildErrorMsg("CATALOG_GET_002"));
            }

        } catch(CatalogException e){
            logger.error("unable to obtain the catalog bundles for the given repository id "+updatePackage.getRepositoryID(),e);
            throw new UpdatePackageException(REASON_CODE.INVALID_INPUT, "unable to obtain the catalog bundles for the given repository id "+updatePackage.getRepositoryID(), UpdatePackageMessages.buildErrorMsg("CATALOG_GET_002", e));
        }

        List<UpdateComponentEntity> compReqList = updatePackage.getUpdateComponentList();
        UpdatePackageEntity entity = null;
        // A null list is rejected, but an empty list passes and yields a package with no
        // components.
        if(compReqList == null){
            throw new UpdatePackageException(REASON_CODE.INVALID_INPUT, "Update Package component list is null", UpdatePackageMessages.buildErrorMsg("UPDATE_PACKAGE_CREATE_002"));
        }

        /* Replace duplicates with the original */
        Set<UpdateComponentEntity> compEntSet = new HashSet<UpdateComponentEntity>();
        // Duplicates, as judged by UpdateComponentEntity's equals and hashCode, collapse to one
        // entry; the HashSet does not keep the request order, so the stored list may be ordered
        // differently.
        for(UpdateComponentEntity compReq : compReqList){
            compEntSet.add(compReq);
        }

        List<UpdateComponentEntity> compEntList = new ArrayList<UpdateComponentEntity>();
        // The first component not found in the catalog aborts the whole request, and its error
        // message names it either by component id or by its device, subdevice, vendor and
        // subvendor ids.
        for(UpdateComponentEntity compReq : compEntSet){
            SoftwareComponentEntity catalogComp = getComponentFromCatalog(catEntWithBundles, compReq);
            if(catalogComp == null){
                logger.error("Update component details not found in the catalog");
                String loggingStr = "";
                if(compReq.getComponentID() != null){
                    loggingStr = "component id :"+compReq.getComponentID() +" oscode :"+compReq.getOsCode();
                }else{
                    loggingStr = "deviceID : "+compReq.getDeviceID()+" SubDeviceId : "+compReq.getSubDeviceID()+" vendor id : "+compReq.getVendorID()+" subvendor id : "+compReq.getSubVendorID()+" oscode : "+compReq.getOsCode();
                }
                throw new UpdatePackageException(REASON_CODE.INVALID_INPUT, "Component details are not valid", UpdatePackageMessages.buildErrorMsg("CATALOG_GET_006", loggingStr, repoEnt.getName()));
            }

            /*
             * Check if we can find a component with the same based on the md5.
             * if there is an entry with the same md5, associate the component path with this.
             */
            List<UpdateComponentEntity> md5MatchedList = _updatePackageDAO.getComponentByMD5(catalogComp.getMd5Hash());
            // When another stored component already has the catalog's MD5 and a staged path, this
            // request points at the same file and takes that component's hash, so staging can skip
            // the download later.
            if(md5MatchedList!= null && !md5MatchedList.isEmpty()){
                UpdateComponentEntity md5MatchedCompEnt = md5MatchedList.get(0);
                if(md5MatchedCompEnt!=null && md5MatchedCompEnt.getApplianceComponentPath()!=null){
                    compReq.setApplianceComponentPath(md5MatchedCompEnt.getApplianceComponentPath());
                    compReq.setComponentName(catalogComp.getName());
                    compReq.setMD5Hash(md5MatchedCompEnt.getMD5Hash());
                    compReq.setDeviceModelName(compReq.getDeviceModelName());
                    compReq.setOsCode(compReq.getOsCode());
                }
            }

            // Components with no MD5 match are added unchanged; their path stays as sent by the
            // caller until staging.
            compEntList.add(compReq);
        }

        // Any error while saving, checked or not, is reported as INTERNAL_ERROR.
        try {
            updatePackage.setUpdateComponentList(compEntList);
            entity = _updatePackageDAO.createUpdatePackage(updatePackage);
            logger.debug("successfully created a update package");
            return entity;
        } catch (Exception e) {
            logger.error("failed to create the update package", e);
            throw new UpdatePackageException(REASON_CODE.INTERNAL_ERROR, "Failed creating the update package", UpdatePackageMessages.buildErrorMsg("UPDATE_PACKAGE_CREATE_003", e));
        }
    }


    @Override
    public void updateStagingStatus(String refId, StagingStatus status)
            throws UpdatePackageException {
        UpdatePackageEntity entity = getUpdatePackagebyID(refId, false);
        if(entity != null){
            entity.setStatus(status);
            _updatePackageDAO.update(entity);
        }

    }

    /**
     * Returns the first catalog component matching the request, or null. A bundle is searched only
     * when its model name and OS code are the same objects (==) as the request's.
     */
    private SoftwareComponentEntity getComponentFromCatalog(CatalogEntity catalogEnt, UpdateComponentEntity compEnt){
        for(SoftwareBundleEntity swBundle : catalogEnt.getBundles()){
            if(compEnt.getDeviceModelName() == swBundle.getModelName() && compEnt.getOsCode() == swBundle.getOsCode()){
                for(SoftwareComponentEntity swComp : swBundle.getSoftwareComponentList()){
                    // Catalog components with an id match on id alone; those without one match on
                    // all four of device, subdevice, vendor and subvendor ids.
                    if(swComp.getComponentId() != null) {
                        if (swComp.getComponentId().equals(compEnt.getComponentID())) {
                            return swComp;
                        }
                    }else{
                        if(swComp.getDeviceId().equals(compEnt.getDeviceID()) && swComp.getSubdeviceId().equals(compEnt.getSubDeviceID()) && swComp.getVendorId().equals(compEnt.getVendorID()) && swComp.getSubvendorId().equals(compEnt.getSubVendorID())){
                            return swComp;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Selects the staging root from the device model; all other models share the NFS root, which
     * is why stageUpdatePackage passes POWEREDGE_M420 just to reach it.
     */
    private String getComponentStageDownloadDir(DeviceModel devModel){
        // Chassis and IOA components are staged for TFTP, everything else for NFS
        if(devModel.equals(DeviceModel.POWEREDGE_M1000E)) {
            return "/var/lib/tftpboot/repository/";
        } else if(devModel.equals(DeviceModel.POWEREDGE_IOA)){
            return "/var/lib/tftpboot/repository/";
        } else {
            return "/var/nfs/repository/";
        }
    }

    /**
     * Takes the part after the last '/', e.g. "FOLDER01/abc.exe" gives "abc.exe"; with no '/',
     * lastIndexOf gives -1 and the whole path is returned.
     */
    private String getComponentCatalogName(SoftwareComponentEntity catalogComp){
        return catalogComp.getPath().substring(catalogComp.getPath().lastIndexOf('/') + 1);
    }

    /**
     * Builds root + model + "/" + OS code + "/" + file name, e.g. "/var/nfs/repository/" + model +
     * "/" + os + "/abc.exe" for an NFS-staged model.
     */
    private String getStageFileAbsolutePath(UpdateComponentEntity compEnt, SoftwareComponentEntity catalogComp){
        String downloadDir = getComponentStageDownloadDir(compEnt.getDeviceModelName());
        downloadDir = downloadDir+compEnt.getDeviceModelName()+"/"+compEnt.getOsCode()+"/";

        String fileApplianceName = getComponentCatalogName(catalogComp);
        return downloadDir+fileApplianceName;
    }


    /**
     * Synchronized on the single instance, so two staging runs never clean and fill the shared
     * staging folders at the same time. A missing package throws from the lookup; a component not
     * in the catalog aborts the run before any status is saved.
     */
    @Override
    public synchronized void stageUpdatePackage(String refId) throws UpdatePackageException {
        UpdatePackageEntity upEnt = getUpdatePackagebyID(refId, false);
        if(upEnt != null){
            RepositoryEntity repoEnt = null;
            CatalogEntity catalogEnt = null;
            try {
                // The same single-catalog rule as createUpdatePackage applies, so both methods
                // resolve components against the same catalog.
                repoEnt = _repoMgr.getRepository(upEnt.getRepositoryID());
                List<CatalogEntity> tempCatList = _catalogMgr.getCatalogbyRepositoryID(upEnt.getRepositoryID());
                if (tempCatList == null || tempCatList.isEmpty()) {
                    throw new UpdatePackageException(REASON_CODE.INVALID_INPUT,
                            "Catalog not present, download the catalog for the repository",
                            UpdatePackageMessages.buildErrorMsg("CATALOG_GET_005", repoEnt.getName()));
                }
                catalogEnt = tempCatList.get(0);
            }catch(RepositoryException re){
                logger.error("failed to initialize the repository manager",re);
                throw new UpdatePackageException(REASON_CODE.INVALID_INPUT, "failed to initialize the repository manager", UpdatePackageMessages.buildErrorMsg("REPOSITORY_GET_001",upEnt.getRepositoryID(), re));
            }catch(CatalogException ce){
                logger.error("failed to initialize the catalog manager",ce);
                throw new UpdatePackageException(REASON_CODE.INTERNAL_ERROR, "failed to initialize the catalog manager", UpdatePackageMessages.buildErrorMsg("CATALOG_GET_005", repoEnt.getName()));
            }

            // Collects the staging path of each component that failed; its size against the
            // component count decides the final status.
            List<String> failureFileList = new ArrayList<String>();

            CatalogEntity catEntWithBundles = null;
            try {
                // The bundle set must be chosen exactly as at creation, or components accepted
                // then might not be found now.
                if(upEnt.getBundleStagingType().equals(BundleStagingType.LATEST)){
                    catEntWithBundles = _catalogMgr.getLatestBundles(null,null,null,catalogEnt.getId());
                } else if(upEnt.getBundleStagingType().equals(BundleStagingType.LATEST_BUT_ONE)){
                    catEntWithBundles = _catalogMgr.getLatestButOneBundles(null,null,null,catalogEnt.getId());
                } else {
                    catEntWithBundles = _catalogMgr.getCatalog(null, null, null, catalogEnt.getId());
                }

                if(catEntWithBundles == null){
                    throw new UpdatePackageException(REASON_CODE.INVALID_INPUT, "No bundles found for the catalog associated with the repository", UpdatePackageMessages.buildErrorMsg("CATALOG_GET_002"));
                }

            } catch(CatalogException e){
                logger.error("unable to obtain the catalog bundles for the given repository id "+catalogEnt.getRepositoryId(),e);
                throw new UpdatePackageException(REASON_CODE.INVALID_INPUT, "unable to obtain the catalog bundles for the given repository id "+catalogEnt.getRepositoryId(),
                        UpdatePackageMessages.buildErrorMsg("CATALOG_GET_002", e));
            }

            // Iterate through the components to determine the presence
            boolean cleanupTFTPStage = false;
            boolean cleanUpNfs = false;
            // One pass decides which staging roots this package uses, so only those roots are
            // emptied.
            for (UpdateComponentEntity compEnt : upEnt.getUpdateComponentList()) {
                if(!compEnt.getDeviceModelName().equals(DeviceModel.POWEREDGE_IOA) && !compEnt.getDeviceModelName().equals(DeviceModel.POWEREDGE_M1000E)) {
                    cleanUpNfs = true;
                } else {
                    cleanupTFTPStage = true;
                }
            }

            // Cleanup runs before any download, so files staged earlier for other packages under
            // that root are cleared.
            if(cleanupTFTPStage){
                // Cleaning up old stuff from the TFTP staging location
                PackageCleanupUtil.cleanUpStagingFolder(getComponentStageDownloadDir(DeviceModel.POWEREDGE_IOA));
            }
            if(cleanUpNfs){
                // Cleaning up old stuff from the NFS staging location
                PackageCleanupUtil.cleanUpStagingFolder(getComponentStageDownloadDir(DeviceModel.POWEREDGE_M420));
            }


            // Each component is resolved in this order: keep an existing file whose hash still
            // matches, reuse a file recorded under the same MD5, reuse a file staged earlier in
            // this package, and only then download.
            for(UpdateComponentEntity compEnt : upEnt.getUpdateComponentList()){
                SoftwareComponentEntity catalogComp = getComponentFromCatalog(catEntWithBundles, compEnt);
                if(catalogComp == null){
                    logger.error("Update component details not found in the catalog");
                    String loggingStr = "";
                    if(compEnt.getComponentID() != null){
                        loggingStr = "component id : "+compEnt.getComponentID() +" oscode : "+compEnt.getOsCode();
                    }else{
                        loggingStr = "deviceID : "+compEnt.getDeviceID()+" SubDeviceId : "+compEnt.getSubDeviceID()+" vendor id : "+compEnt.getVendorID()+" subvendor id : "+compEnt.getSubVendorID()+" oscode : "+compEnt.getOsCode();
                    }
                    throw new UpdatePackageException(REASON_CODE.INVALID_INPUT, "Component information is invalid", UpdatePackageMessages.buildErrorMsg("CATALOG_GET_006", loggingStr, repoEnt.getName()));
                }
                String fileApplianceAbsPath = getStageFileAbsolutePath(compEnt, catalogComp);
                // Skipped when its recorded file exists and hashes to the catalog MD5;
                // getFileMd5Hash returns null on read errors, and equalsIgnoreCase(null) is false,
                // so an unreadable file is staged again.
                if(compEnt.getMD5Hash()!=null && compEnt.getApplianceComponentPath()!=null && isFilePresent(compEnt.getApplianceComponentPath()) && catalogComp.getMd5Hash().equalsIgnoreCase(getFileMd5Hash(compEnt.getApplianceComponentPath()))){
                    continue;
                }
                /*
                 * Check if we can find a component with the same based on the md5.
                 * if there is an entry with the same md5, associate the component path with this.
                 */
                List<UpdateComponentEntity> md5MatchedList = null;
                // A failed lookup is only logged; md5MatchedList stays null and the component
                // falls through to the later steps.
                try {
                    md5MatchedList = _updatePackageDAO.getComponentByMD5(catalogComp.getMd5Hash());
                }catch(Exception e1){
                    logger.error("failed to obtain the component based on the md5");
                }
                // Only the first match is tried, and only if its file exists on disk now; a stale
                // path recorded in the database is not reused.
                if(md5MatchedList != null && !md5MatchedList.isEmpty() && md5MatchedList.get(0)!=null && isFilePresent(md5MatchedList.get(0).getApplianceComponentPath())){
                    compEnt.setApplianceComponentPath(md5MatchedList.get(0).getApplianceComponentPath());
                    compEnt.setComponentName(catalogComp.getName());
                    compEnt.setMD5Hash(catalogComp.getMd5Hash());
                    continue;
                }

                boolean compDownloadedEarlier = false;
                // Catches two components of this package that resolve to the same catalog file:
                // the second one reuses the first one's path once it is staged.
                for(UpdateComponentEntity downloadedComp : upEnt.getUpdateComponentList()){
                    if(downloadedComp.getMD5Hash() != null && downloadedComp.getMD5Hash().equals(catalogComp.getMd5Hash())){
                        if(isFilePresent(downloadedComp.getApplianceComponentPath())){
                            compEnt.setApplianceComponentPath(downloadedComp.getApplianceComponentPath());
                            compEnt.setComponentName(catalogComp.getName());
                            compEnt.setMD5Hash(downloadedComp.getMD5Hash());
                            compDownloadedEarlier = true;
                            break;
                        }
                    }
                }

                if(!compDownloadedEarlier){
                    String fileRepoLocation = "";



                    // The source path is the repository's catalog location cut back to its folder
                    // plus the component's relative path. For CIFS, '/' becomes '\', so
                    // "\share\dir\cat.xml" with "a/b.exe" gives "\share\dir\a\b.exe".
                    if(repoEnt.getType().equals(RepositoryType.CIFS)){
                        String catlogCompPath = catalogComp.getPath().replaceAll("/","\\\\");
                        fileRepoLocation = repoEnt.getPath().substring(0,repoEnt.getPath().toLowerCase().lastIndexOf("\\"))+ "\\" +catlogCompPath;
                    } else if (repoEnt.getType().equals(RepositoryType.NFS)){
                        // For NFS the cut is at the last '/', e.g. "/exports/dir/cat.xml" with
                        // "a/b.exe" gives "/exports/dir" + separator + "a/b.exe".
                        fileRepoLocation = repoEnt.getPath().substring(0,repoEnt.getPath().toLowerCase().lastIndexOf("/")) + File.separator +catalogComp.getPath();
                    }
                    else {
                        // Any other repository type is cut just before "catalog/", e.g.
                        // "base/catalog/c.xml" gives "base/" + "/" + the component path.
                        fileRepoLocation = repoEnt.getPath().substring(0,repoEnt.getPath().indexOf("catalog/"))+ "/" +catalogComp.getPath();
                    }

                    // The target folder is the staging path without its file name; the download
                    // calls below need it to exist.
                    String downloadDir = fileApplianceAbsPath.substring(0, fileApplianceAbsPath.lastIndexOf("/"));

                    // A folder that cannot be created aborts the whole staging run with an
                    // exception rather than counting as one failed component.
                    if(!new File(downloadDir).exists()){
                        if(!new File(downloadDir).mkdirs()){
                            throw new UpdatePackageException("Failed to create the folder: " + downloadDir, UpdatePackageMessages.buildErrorMsg("CATALOG_DOWNLOAD_002", downloadDir));
                        }
                    }
                    String downloadedFileMD5 = null;
                    boolean fileDownloadStatus = false;
                    // Counts failed attempts; only FileDownloadException is retried, so at most
                    // three attempts are made and any other exception leaves the method.
                    int numRetry = 0;

                    // Each pass makes one download attempt; every outcome except a retried failure
                    // ends in the break at the bottom.
                    while (true) {
                        try {
                            if (repoEnt.getType().equals(RepositoryType.CIFS)
                                || repoEnt.getType().equals(RepositoryType.NFS)) {

                                // Share downloads go to the folder under the catalog file name,
                                // which is the same name getStageFileAbsolutePath ends with, so
                                // the hash check below reads the downloaded file.
                                FileDownloadUtil.downloadFileFromShare(fileRepoLocation,
                                        downloadDir, repoEnt.getShareUserName(),
                                        repoEnt.getShareUserName(), repoEnt.getSharePassword(), getComponentCatalogName(catalogComp));
                                fileDownloadStatus = true;
                                compEnt.setComponentStageFailureCode(null);
                            } else {
                                FileDownloadUtil.downloadFilefromDellOnline(fileRepoLocation, fileApplianceAbsPath);
                                fileDownloadStatus = true;
                                compEnt.setComponentStageFailureCode(null);
                            }
                        } catch (FileDownloadException e) {
                            logger.error("failed downloading the component to location " + fileApplianceAbsPath);
                            numRetry++;
                            compEnt.setComponentStageFailureCode(e.getStagingFailure());
                            // The first two failures retry; after the third the failure code of
                            // the last attempt is kept and the file is treated as not downloaded.
                            if(numRetry<3){
                                continue;
                            }
                        }
                        // A completed download still fails when its hash differs from the
                        // catalog's, and it is then marked MD5_MISMATCH.
                        if (fileDownloadStatus) {
                            downloadedFileMD5 = getFileMd5Hash(fileApplianceAbsPath);
                            if (!catalogComp.getMd5Hash().equalsIgnoreCase(downloadedFileMD5)) {
                                compEnt.setComponentStageFailureCode(StagingFailure.MD5_MISMATCH);
                                fileDownloadStatus = false;
                            }
                        }
                        // A partial or wrong file is deleted so a later run does not find it at
                        // the staging path; the component then counts as one failure.
                        if (!fileDownloadStatus) {
                            File failedFile = new File(fileApplianceAbsPath);
                            if (failedFile.exists()) {
                                try {
                                    failedFile.delete();
                                } catch (Exception e) {
                                    logger.error("failed to delete the file " + fileApplianceAbsPath, e);
                                }
                            }
                            failureFileList.add(fileApplianceAbsPath);
                        }
                        break;
                    }

                    // Only a verified file is recorded; on failure the path, name and hash are
                    // cleared so later runs do not treat the component as staged.
                    if(fileDownloadStatus){
                        compEnt.setApplianceComponentPath(fileApplianceAbsPath);
                        compEnt.setComponentName(catalogComp.getName());
                        compEnt.setMD5Hash(downloadedFileMD5);
                    } else {
                        compEnt.setApplianceComponentPath(null);
                        compEnt.setComponentName(null);
                        compEnt.setMD5Hash(null);
                    }
                }
            }

            // The stage date is set even when every component failed.
            upEnt.setLastStagedDate(new Date());
            // Counts compare failed files to all components. With four components and one failure
            // the status is PARTIAL_SUCCESS; with four failures it is FAILED. Components skipped
            // or reused never add to the failure list.
            if(!failureFileList.isEmpty()){
                if(failureFileList.size() ==  upEnt.getUpdateComponentList().size()){
                    upEnt.setStatus(StagingStatus.FAILED);
                }else{
                    upEnt.setStatus(StagingStatus.PARTIAL_SUCCESS);
                }
            }else{
                upEnt.setStatus(StagingStatus.SUCCESS);
                upEnt.setLastStagedDate(new Date());
            }

            // The component changes made above are saved together with the status here; an
            // exception earlier in the run leaves the stored package unchanged.
            _updatePackageDAO.update(upEnt);
        }
    }



    /**
     * Checks existence only, not that the path is a readable regular file.
     */
    private boolean isFilePresent(String fileApplianceAbsPath){
        File temp = new File(fileApplianceAbsPath);
        return temp.exists();
    }

    /**
     * Returns the lowercase hex MD5 of the file, or null when it cannot be opened or read; callers
     * compare with equalsIgnoreCase, so a null result never matches.
     */
    private String getFileMd5Hash(String downloadedFile) {
        FileInputStream is = null;
        try {
            is = new FileInputStream(downloadedFile);
            String md5Hex = DigestUtils.md5Hex(is);
            return md5Hex;
        } catch (Exception e) {
            logger.error("Failed generate the MD5 hash of the catalog file", e);
        } finally {
            if (null != is) {
                try {
                    // The stream is closed in finally on both paths, and a close failure is
                    // ignored because the hash is already computed or null.
                    is.close();
                } catch (IOException e) {
                    ;
                }
            }
        }
        return null;
    }

    /**
     * Prepares a package for callers: packages that failed or are still in progress show no
     * component list, and the others have their NFS paths rewritten. Null packages or packages
     * with no status are left untouched.
     */
    private void setFilteredUpdateComponents(UpdatePackageEntity upEnt){
        if(upEnt != null && upEnt.getStatus() != null){
            if(upEnt.getStatus().equals(StagingStatus.FAILED) || upEnt.getStatus().equals(StagingStatus.INPROGRESS)){
                upEnt.setUpdateComponentList(null);
            }

            // Convert URL from local to NFS form.
            if(upEnt.getUpdateComponentList() != null)
            {
                formatNFSComponentPaths(upEnt);
            }
        }
    }

    private void formatNFSComponentPaths(UpdatePackageEntity upEnt)
    {
        if(upEnt == null || upEnt.getUpdateComponentList() == null || upEnt.getUpdateComponentList().isEmpty())
        {
            return;
        }

        String applianceIP = null;
        try {
            // When the address cannot be read, the IP part becomes "/var/nfs" itself, so the URL
            // is still built rather than left local.
            applianceIP = ASMCommonsUtils.getApplianceIPAddressOnly();
        } catch (SocketException e) {
            logger.error(e);
            applianceIP = "/var/nfs";
        }

        for (UpdateComponentEntity compEnt : upEnt.getUpdateComponentList()) {
            if(compEnt.getDeviceModelName().equals(DeviceModel.POWEREDGE_M1000E) || compEnt.getDeviceModelName().equals(DeviceModel.POWEREDGE_IOA)) continue;
            if(StringUtils.isEmpty(compEnt.getApplianceComponentPath())) continue;

            String currentPath = compEnt.getApplianceComponentPath();
            // Paths already in URL form are skipped, so formatting the same entity twice does not
            // nest the prefix.
            if(currentPath.startsWith("nfs://") && currentPath.endsWith(";mountpoint="+"/var/nfs")) continue;
            String returnPath = "nfs://" + applianceIP + currentPath.substring("/var/nfs".length()) + ";mountpoint=" + "/var/nfs";


            compEnt.setApplianceComponentPath(returnPath);
        }
    }




    /**
     * Sorting, filtering and paging are passed to the DAO unchanged; each returned package is then
     * filtered for display.
     */
    @Override
    public List<UpdatePackageEntity> getAllUpdatePackages(
            List<SortParamParser.SortInfo> sortInfos, List<FilterParamParser.FilterInfo> filterInfos, PaginationParamParser.PaginationInfo paginationInfo)
            throws UpdatePackageException {

        List<UpdatePackageEntity> upEntList = _updatePackageDAO.getAllUpdatePackages(sortInfos, filterInfos, paginationInfo);
        // An empty result is reported as a NO_DATA_FOUND exception, not as an empty list.
        if(upEntList == null || upEntList.size() == 0){
            throw new UpdatePackageException(REASON_CODE.NO_DATA_FOUND, "No update packages found", UpdatePackageMessages.buildErrorMsg("UPDATE_PACKAGE_GET_002"));
        }else{
            for(UpdatePackageEntity upEnt : upEntList){
                setFilteredUpdateComponents(upEnt);
            }
        }
        return upEntList;
    }



    /**
     * Shared lookup; the flag chooses between display form (filtered and URL paths) and stored
     * form for callers that will save the entity back.
     */
    private UpdatePackageEntity getUpdatePackagebyID(String refId, boolean getFilteredComponents)
            throws UpdatePackageException {
        UpdatePackageEntity upEnt = _updatePackageDAO.getUpdatePackageByID(refId);
        // Filtering runs before the null check; setFilteredUpdateComponents ignores null, so a
        // missing package still ends in NO_DATA_FOUND.
        if(getFilteredComponents){
            setFilteredUpdateComponents(upEnt);
        }
        if(upEnt == null){
            throw new UpdatePackageException(REASON_CODE.NO_DATA_FOUND, "No update package found", UpdatePackageMessages.buildErrorMsg("UPDATE_PACKAGE_GET_001", refId));
        }
        return upEnt;
    }


    @Override
    public UpdatePackageEntity getUpdatePackagebyID(String refId)
            throws UpdatePackageException {
        return getUpdatePackagebyID(refId, true);
    }


    @Override
    public Integer getTotalRecords(
            List<FilterParamParser.FilterInfo> filterInfos) {
        try{
            // Any exception from the count is swallowed and reported as -1, so callers must treat
            // a negative count as an error rather than as zero packages.
            return _updatePackageDAO.getTotalRecords(filterInfos);
        }catch (Exception e){
            return -1;
        }

    }

}
