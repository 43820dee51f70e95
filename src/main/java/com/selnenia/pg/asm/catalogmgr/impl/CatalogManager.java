/*
 * Manages catalog records for software repositories. A catalog file is downloaded from a CIFS or
 * NFS share or from a URL into a staging directory, and a .cab archive is checked and unpacked
 * with the cabextract command. The resulting XML is then hashed with MD5: metadata is copied from
 * an already stored catalog with the same hash, or else the XML is parsed into bundles, and the
 * result is persisted through CatalogDAO. The one-argument downloadCatalog marks the record
 * INPROGRESS, then SUCCESSFUL or FAILED, around the four-argument overload that does the work. The
 * rest of the methods cover create, update, delete and query operations, including picking the
 * newest or second-newest bundle per model and OS. A single lazily built instance holds the DAO,
 * and the repository manager and credential DAO sit in static fields set during construction.
 */
package com.selnenia.pg.asm.catalogmgr.impl;

import com.selnenia.asm.common.model.CommandResponse;
import com.selnenia.asm.common.utilities.ExecuteSystemCommands;
import com.selnenia.asm.i18n2.EEMILocalizableMessage;
import com.selnenia.asm.i18n2.exception.AsmCheckedException;
import com.selnenia.asm.i18n2.exception.AsmRuntimeException;
import com.selnenia.asm.rest.common.util.FilterParamParser.FilterInfo;
import com.selnenia.asm.rest.common.util.PaginationParamParser.PaginationInfo;
import com.selnenia.asm.rest.common.util.SortParamParser.SortInfo;
import com.selnenia.pg.asm.catalogmgr.api.ICatalogManager;
import com.selnenia.pg.asm.catalogmgr.db.CatalogDAO;
import com.selnenia.pg.asm.catalogmgr.db.entity.CatalogEntity;
import com.selnenia.pg.asm.catalogmgr.db.entity.DownloadStatus;
import com.selnenia.pg.asm.catalogmgr.db.entity.SoftwareBundleEntity;
import com.selnenia.pg.asm.catalogmgr.db.entity.SoftwareComponentEntity;
import com.selnenia.pg.asm.catalogmgr.exceptions.CatalogException;
import com.selnenia.pg.asm.catalogmgr.exceptions.CatalogException.REASON_CODE;
import com.selnenia.pg.asm.catalogmgr.exceptions.CatalogMessages;
import com.selnenia.pg.asm.repositorymgr.api.IRepositoryManager;
import com.selnenia.pg.asm.repositorymgr.common.ConfigurationProperties;
import com.selnenia.pg.asm.repositorymgr.common.RemoteFile;
import com.selnenia.pg.asm.repositorymgr.common.RemoteFileShare;
import com.selnenia.pg.asm.repositorymgr.common.URLConnectionMgr;
import com.selnenia.pg.asm.repositorymgr.common.Validator;
import com.selnenia.pg.asm.repositorymgr.db.entity.RepositoryEntity;
import com.selnenia.pg.asm.repositorymgr.db.entity.RepositoryType;
import com.selnenia.pg.asm.repositorymgr.exceptions.RepositoryException;
import com.selnenia.pg.asm.repositorymgr.impl.RepositoryManager;
import com.selnenia.pg.asm.repositorymgr.utilities.Utilities;
import com.selnenia.pg.orion.security.credential.CredentialDAO;
import com.selnenia.pg.orion.security.credential.entity.CredentialEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.log4j.Logger;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

/**
 * Lazily created singleton: the constructor is private, so getInstance is the only way to obtain
 * it, and the static collaborators below are filled in while it is constructed.
 */
public class CatalogManager implements ICatalogManager {

    private static Logger logger = Logger.getLogger(CatalogManager.class);
    /**
     * Per-instance reference to the shared DAO singleton; every persistence call in this class
     * goes through it.
     */
    private CatalogDAO catalogDAO = CatalogDAO.getInstance();
    /**
     * Set only inside the synchronized getInstance, after the constructor has finished without
     * throwing.
     */
    private static ICatalogManager _instance;
    /**
     * Both are assigned by init during construction, so they stay null until getInstance has run
     * once successfully.
     */
    private static IRepositoryManager _repoMgr;
    private static CredentialDAO _credMgr;

    /**
     * Synchronized so that concurrent first calls cannot build two instances. If the constructor
     * throws, _instance is never assigned, so a later call tries construction again.
     */
    public static synchronized ICatalogManager getInstance() {
        if (_instance == null) {
            _instance = new CatalogManager();
        }
        return _instance;
    }

    private CatalogManager() {
        try {
            init();

        } catch (Exception e) {

            // An init failure is logged and rethrown unchecked with a critical localizable
            // message, because getInstance declares no checked exceptions.
            final String msg = "Unable to initialize CatalogManager singleton object.";
            logger.error(msg, e);
            final EEMILocalizableMessage detail = CatalogMessages.buildCriticalMsg("REPOSITORY_SYSTEM_ERROR");
            throw new AsmRuntimeException(msg, detail, e);

        }
    }

    private void init() {
        _repoMgr = RepositoryManager.getInstance();
        _credMgr = CredentialDAO.getInstance();
    }

    /**
     * Resolves the catalog and its repository, derives the staging paths from the repository name,
     * and wraps the real download in status updates. Example: a repository named repo1 whose path
     * ends in .cab gives the staged file CATALOG_STAGE/repo1-Catalog.cab and the extraction
     * directory CATALOG_FILE_LOCATION-repo1.
     */
    @Override
    public boolean downloadCatalog(String catRefId) throws RepositoryException, CatalogException {

        CatalogEntity catalogEnt = null;
        RepositoryEntity repoEnt = null;
        boolean downloadStatus = false;

        catalogEnt = catalogDAO.getCatalogEntity(catRefId);
        // An unknown reference id fails with NO_DATA_FOUND before any status change is recorded.
        if (catalogEnt == null) {
            throw new CatalogException(REASON_CODE.NO_DATA_FOUND, "Failed to download the catalog.",
                    CatalogMessages.buildErrorMsg("CATALOG_GET_001", catRefId));
        }

        repoEnt = _repoMgr.getRepository(catalogEnt.getRepositoryId());
        // The repository name is part of every staged path, so downloads for different
        // repositories do not overwrite each other's files.
        String repoName = repoEnt.getName();

        // Build the local catalog path
        String catalogFile = (repoEnt.getPath().endsWith(".cab")) ? "Catalog.cab" : "Catalog.xml";
        // Any repository path not ending in .cab is staged as Catalog.xml. Later branching looks
        // only at the suffix of this local name.
        String localCatalogFileName = ConfigurationProperties.CATALOG_STAGE + File.separator + repoName + "-"
                + catalogFile;
        String extractionDir = ConfigurationProperties.CATALOG_FILE_LOCATION + "-" + repoName;
        String downloadDir = ConfigurationProperties.CATALOG_STAGE;

        // Status is written before and after the work. A record therefore stays INPROGRESS only
        // while a download runs, or if an unchecked exception escapes the two catch blocks below.
        try {
            // update the Inprogress Status
            updateCatalogStatus(catRefId, DownloadStatus.INPROGRESS);

            downloadStatus = downloadCatalog(catRefId, localCatalogFileName, extractionDir, downloadDir);

            // Set status to SUCCESSFUL
            updateCatalogStatus(catRefId, DownloadStatus.SUCCESSFUL);

        } catch (CatalogException ex) {
            // all internal errors while downloading
            // delete all the files downloaded inside the catalog file folder
            deleteAllCatalogFiles(localCatalogFileName, extractionDir);
            // FAILED is recorded after the cleanup, and the original exception is rethrown
            // unchanged so callers see the underlying reason code and message.
            updateCatalogStatus(catRefId, DownloadStatus.FAILED);
            throw ex;
        } catch (RepositoryException ex) {
            // Repository errors skip the file cleanup; only the status is changed to FAILED.
            updateCatalogStatus(catRefId, DownloadStatus.FAILED);
            throw ex;
        }
        // The overload either returns true or throws, so a normal return here is always true.
        return downloadStatus;
    }

    /**
     * Performs the download and persistence without touching the download status. A caller that
     * uses this overload directly must handle status and error cleanup itself. Staged files are
     * deleted here only on success, after the catalog row has been updated.
     */
    @Override
    public boolean downloadCatalog(String catRefId, String localCatalogFileName, String extractionDir,
            String downloadDir) throws RepositoryException, CatalogException {
        // Get the repository type from the repository entity
        RepositoryEntity repoEnt = null;
        CatalogEntity catalogEnt = null;
        String downloadedCatalogFile = null;

        catalogEnt = catalogDAO.getCatalogEntity(catRefId);
        repoEnt = _repoMgr.getRepository(catalogEnt.getRepositoryId());
        // Fills localCatalogFileName and, for a .cab name, unpacks it into extractionDir. Any
        // failure propagates as an exception before the lookup below.
        downloadCatalogByRepoType(repoEnt, localCatalogFileName, extractionDir, downloadDir);
        // For a .cab archive, the XML is looked up inside the extraction directory by matching
        // Catalog.xml in any letter case. The first name returned by list is used.
        if (localCatalogFileName.endsWith(".cab")) {
            File xmlFolder = new File(extractionDir);
            if (xmlFolder.exists() && xmlFolder.isDirectory()) {
                // find the Catalog XML file
                FilenameFilter filter = new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        if (name.equalsIgnoreCase("Catalog.xml"))
                            return true;
                        return false;
                    }
                };
                String[] xmlFiles = xmlFolder.list(filter);
                if (xmlFiles != null && xmlFiles.length > 0) {
                    downloadedCatalogFile = xmlFolder + File.separator + xmlFiles[0];
                }
            }
        } else if (localCatalogFileName.endsWith(".xml")) {
            // For a plain XML download, the staged file itself is the catalog, provided it exists
            // as a regular file.
            File catalogXML = new File(localCatalogFileName);
            if (catalogXML.exists() && catalogXML.isFile())
                downloadedCatalogFile = localCatalogFileName;
        }

        // A null path means no catalog XML was found, whichever branch ran, and this is reported
        // as a parse failure.
        if (downloadedCatalogFile != null) {
            // set all the updates to the catalog entity
            String md5Hash = getFileMd5Hash(downloadedCatalogFile);
            List<CatalogEntity> catalogEntList = catalogDAO.findCatalogEntityByChecksum(md5Hash);
            if (catalogEntList != null && catalogEntList.size() > 0) {
                catalogEnt.setBundleGroupId(catalogEntList.get(0).getBundleGroupId());
                catalogEnt.setDateTime(catalogEntList.get(0).getDateTime());
                catalogEnt.setBaseLocation(catalogEntList.get(0).getBaseLocation());
                catalogEnt.setReleaseId(catalogEntList.get(0).getReleaseId());
            } else
                setCatalogfromXml(downloadedCatalogFile, catalogEnt);
            // The hash is stored on both paths, so the next identical download finds this record
            // as well.
            catalogEnt.setMd5Hash(md5Hash);
            // The parse path attaches the parsed bundles to the entity; the reuse path does not
            // set bundles here. updateCatalog replaces stored bundles only when the entity carries
            // a non-empty list.
            updateCatalog(catRefId, catalogEnt);
            deleteAllCatalogFiles(localCatalogFileName, extractionDir);
        } else {
            logger.error("Failed to parse the catalog file");
            throw new CatalogException(REASON_CODE.DOWNLOAD_FAILED, "Failed to pase the catalog file.",
                    CatalogMessages.buildErrorMsg("CATALOG_PARSE_001"));
        }
        return true;
    }

    /**
     * Dispatches on the repository type. CIFS uses the stored credential split into domain and
     * user; NFS uses the same share routine without credentials; the URL-based type downloads over
     * a connection. Any other type is rejected with REPOSITORY_VALIDATE_001.
     */
    private void downloadCatalogByRepoType(RepositoryEntity repoEnt, String localCatalogFileName, String extractionDir,
            String downloadDir) throws RepositoryException, CatalogException {

        if (repoEnt.getType().equals(RepositoryType.CIFS)) {
            CredentialEntity credEnt = _credMgr.findById(repoEnt.getCredRefId());
            downloadCatalogFromShare(repoEnt.getPath(), localCatalogFileName, downloadDir, extractionDir,
                    getDomainfromShareUserName(credEnt.getUsername()),
                    getuserNamefromShareUserName(credEnt.getUsername()), credEnt.getPasswordData().getString());
        } else if (repoEnt.getType().equals(RepositoryType.DELL_ONLINE)) {
            downloadCatalogFromURL(repoEnt.getPath(), localCatalogFileName, downloadDir, extractionDir);
        } else if (repoEnt.getType().equals(RepositoryType.NFS)) {
            // With null domain, user and password, the same share connector is used for NFS paths.
            downloadCatalogFromShare(repoEnt.getPath(), localCatalogFileName, downloadDir, extractionDir, null, null,
                    null);
        } else {
            throw new CatalogException("Catalog download failed. Inavalid repository type.",
                    CatalogMessages.buildErrorMsg("REPOSITORY_VALIDATE_001", repoEnt.getType().toString()));
        }
    }

    /**
     * Streams the whole file through commons-codec and returns its MD5 as 32 lowercase hex
     * characters. Any failure, including a missing file, becomes a CATALOG_PARSE_002
     * CatalogException naming the file.
     */
    private String getFileMd5Hash(String downloadedCatalogFile) throws CatalogException {
        InputStream is = null;

        try {
            is = new FileInputStream(downloadedCatalogFile);
            return DigestUtils.md5Hex(is);
        } catch (Exception e) {
            logger.error("Failed generate the MD5 hash of the catalog file", e);
            throw new CatalogException(REASON_CODE.DOWNLOAD_FAILED, "Failed to generate MD5 hash of the catalog file.",
                    CatalogMessages.buildErrorMsg("CATALOG_PARSE_002", downloadedCatalogFile));
        } finally {
            // Close errors are ignored: by then either the hash has been returned or an exception
            // is already being thrown.
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * The backslash form is checked first. The domain is the text before the first backslash, or
     * else the text after the first @, and null when neither separator appears.
     */
    private String getDomainfromShareUserName(String shareUserName) {
        if (shareUserName.contains("\\"))
            return shareUserName.substring(0, shareUserName.indexOf('\\'));
        else if (shareUserName.contains("@"))
            return shareUserName.substring(shareUserName.indexOf('@') + 1);
        else
            return null;
    }

    /**
     * Mirror of getDomainfromShareUserName: the user is the text after the first backslash, or
     * else the text before the first @, and null when neither appears.
     */
    private String getuserNamefromShareUserName(String shareUserName) {
        if (shareUserName.contains("\\"))
            return shareUserName.substring(shareUserName.indexOf('\\') + 1);
        else if (shareUserName.contains("@"))
            return shareUserName.substring(0, shareUserName.indexOf('@'));
        else
            return null;
    }

    /**
     * Copies a file from a remote share into localCatalogFileName in 1 KB chunks, creating
     * downloadDir when needed, then unpacks it if the local name ends in .cab. Each failing step
     * maps to its own message code. The remote file and all streams are closed quietly in the
     * finally block.
     */
    private void downloadCatalogFromShare(String fullFilePath, String localCatalogFileName, String downloadDir,
            String extractionDir, String domain, String shareUser, String sharePassword) throws CatalogException,
            RepositoryException {
        logger.debug("Loading Catalog File...");
        logger.debug("validating catalog inputs");
        // The extension check runs on the trimmed path before any connection is attempted.
        Validator.validateCatalogFileExtension(fullFilePath.trim());

        RemoteFile rfile = null;
        String filename = null;
        String savepath = null;

        InputStream remoteInputStream = null;
        InputStream resolvedInputStream = null;

        FileOutputStream outStream = null;

        OutputStream out = null;

        try {
            try {

                // A backslash is preferred as the separator. If there is none, or only one at
                // index 0, the last slash is used instead. Example: //host/share/Catalog.xml
                // splits at index 12 into the filename Catalog.xml and the savepath //host/share.
                int lastSeparator = fullFilePath.lastIndexOf('\\');
                if (lastSeparator <= 0)
                    lastSeparator = fullFilePath.lastIndexOf('/');
                // get filename
                filename = fullFilePath.substring(lastSeparator + 1);

                // get save path
                savepath = fullFilePath.substring(0, lastSeparator);

                logger.info("The filename is " + filename);
                logger.info("The path is " + savepath);

                rfile = RemoteFileShare.connectToRemoteShare(savepath, domain, shareUser, sharePassword, filename, false);
            } catch (RepositoryException e) {
                logger.error("Unable to open the remote share for reading", e);
                throw e;
            }

            try {
                remoteInputStream = rfile.getInputStream();
            } catch (IOException e) {
                logger.error("unable to read the remote file", e);
                throw new CatalogException(REASON_CODE.DOWNLOAD_FAILED, "Failed to read the remote catalog file.",
                        CatalogMessages.buildErrorMsg("CATALOG_DOWNLOAD_001", e));
            }

            // Fails only when the staging directory is absent and mkdirs cannot create it.
            if (!(new File(downloadDir).exists()) && !(new File(downloadDir).mkdirs())) {
                throw new CatalogException("Failed to download the catalog.",
                        CatalogMessages.buildErrorMsg("CATALOG_DOWNLOAD_002", downloadDir));
            }

            try {
                // Opening the output truncates any earlier staged file with the same name.
                outStream = new FileOutputStream(localCatalogFileName);
            } catch (FileNotFoundException e) {
                logger.error(e);
                throw new CatalogException("Failed to download the catalog.",
                        CatalogMessages.buildErrorMsg("CATALOG_DOWNLOAD_003", localCatalogFileName));
            }

            // A null remote stream is only logged, and processing continues with whatever the
            // staged file holds.
            if (null != remoteInputStream) {
                byte[] data = new byte[1024];
                try {
                    int num;

                    while ((num = remoteInputStream.read(data)) != -1) {
                        outStream.write(data, 0, num);
                    }
                } catch (IOException e) {
                    logger.error(e);
                    throw new CatalogException("Failed to download the catalog.",
                            CatalogMessages.buildErrorMsg("CATALOG_DOWNLOAD_004", fullFilePath));
                }
                try {
                    // The streams are closed explicitly here so that close failures are reported
                    // as CATALOG_DOWNLOAD_005. The finally block closes them again quietly.
                    outStream.close();
                    remoteInputStream.close();
                } catch (IOException e) {
                    logger.error("Failed saving the catalog file from the remote share", e);
                    throw new CatalogException(REASON_CODE.DOWNLOAD_FAILED, "Failed to download the catalog.",
                            CatalogMessages.buildErrorMsg("CATALOG_DOWNLOAD_005", localCatalogFileName));
                }
            } else {
                logger.info("Could not read data from the share");
            }
            // Process the catalog file based on catalog file type
            if (localCatalogFileName.endsWith(".cab"))
                processCatalogCABFile(localCatalogFileName, extractionDir);

            String basePath = rfile.getPath().replace("/" + filename, "");
            basePath = basePath.replace("\\" + filename, "");

            logger.debug("the basepath is " + basePath);
            logger.debug("the fullfilepath is " + fullFilePath);

        } finally {

            // Each resource is closed quietly, and anything else thrown during cleanup is
            // swallowed so it cannot replace the exception from the try body.
            try {
                Utilities.closeStreamQuietly(out);

                Utilities.closeStreamQuietly(rfile);
                Utilities.closeStreamQuietly(resolvedInputStream);
                Utilities.closeStreamQuietly(outStream);
                Utilities.closeStreamQuietly(remoteInputStream);
            } catch (Exception e) {

            }

        }

    }

    /**
     * URL variant of the share download. It validates the extension, ensures downloadDir exists,
     * downloads to localCatalogFileName and unpacks .cab files. Any CatalogException from
     * downloadFile is rewrapped as CATALOG_DOWNLOAD_004 naming the URL.
     */
    private void downloadCatalogFromURL(String fullURL, String localCatalogFileName, String downloadDir,
            String extractionDir) throws CatalogException {
        logger.debug("Loading Catalog File from URL...");
        Validator.validateCatalogFileExtension(fullURL.trim());

        if (!(new File(downloadDir).exists()) && !(new File(downloadDir).mkdirs())) {
            throw new CatalogException("Failed to download the catalog.",
                    CatalogMessages.buildErrorMsg("CATALOG_DOWNLOAD_002", downloadDir));
        }

        try {
            downloadFile(fullURL, localCatalogFileName);
        } catch (CatalogException e1) {
            logger.error("failed to download the catalog files from repository");
            throw new CatalogException(REASON_CODE.DOWNLOAD_FAILED, "Failed to download the catalog.",
                    CatalogMessages.buildErrorMsg("CATALOG_DOWNLOAD_004", fullURL));
        }

        if (localCatalogFileName.endsWith(".cab"))
            processCatalogCABFile(localCatalogFileName, extractionDir);
    }

    /**
     * Runs cabextract twice. The first run uses -t to test the archive and needs exit code 0 plus
     * an output line that names Catalog.xml or catalog.xml and contains OK. The second run
     * extracts into extractionDir and needs exit code 0 plus the text All done, no errors. Either
     * check failing throws DOWNLOAD_FAILED.
     */
    private void processCatalogCABFile(String localCatalogFileName, String extractionDir) throws CatalogException {

        CommandResponse result = null;
        String[] tmpLines = null;

        try {
            result = runCommand(new String[] { "/usr/bin/cabextract", "-t", localCatalogFileName });
            boolean isValid = false;

            // The return code is compared as a string, so only the exact text 0, in any case,
            // counts as success.
            if (result == null || !result.getReturnCode().equalsIgnoreCase("0")) {
                throw new CatalogException(REASON_CODE.DOWNLOAD_FAILED, "Failed to download the catalog.",
                        CatalogMessages.buildErrorMsg("CATALOG_DOWNLOAD_008", localCatalogFileName));
            }
            String[] commandOutput = result.getReturnMessage().split("\n");
            for (String line : commandOutput) {
                // Only the exact-case and all-lowercase spellings match, and the same line must
                // also contain OK.
                if ((line.contains("Catalog.xml") || line.contains("Catalog.xml".toLowerCase())) && line.contains("OK")) {
                    isValid = true;
                    break;
                }
            }
            if (!isValid)
                throw new CatalogException(REASON_CODE.DOWNLOAD_FAILED, "Failed to download the catalog.",
                        CatalogMessages.buildErrorMsg("CATALOG_DOWNLOAD_008", localCatalogFileName));
        } catch (AsmCheckedException e) {
            // This also catches the CatalogExceptions thrown just above, since runCommand shows
            // CatalogException to be an AsmCheckedException. They are rethrown with
            // DOWNLOAD_FAILED, keeping their localizable message.
            logger.error("Failed opening local file for writing Catalog.xml", e);
            throw new CatalogException(REASON_CODE.DOWNLOAD_FAILED, "Failed to download the catalog.",
                    e.getEEMILocalizableMessage());
        }
        // Extract the cab file
        try {
            // Files extracted here are removed later by deleteAllCatalogFiles, once the catalog
            // has been stored or the download has failed.
            result = runCommand(new String[] { "/usr/bin/cabextract", localCatalogFileName, "-d", extractionDir });
            boolean isValid = false;

            // A null result or a nonzero code leaves isValid false, so the exception below uses
            // CATALOG_DOWNLOAD_007 naming Catalog.xml and the archive.
            if (result != null && result.getReturnCode().equalsIgnoreCase("0")) {
                tmpLines = result.getReturnMessage().split("\n");

                // Check for success string in the log
                for (String line : tmpLines) {
                    if (line.contains("All done, no errors")) {
                        isValid = true;
                        break;
                    }
                }
            }
            if (!isValid)
                throw new CatalogException(REASON_CODE.DOWNLOAD_FAILED, "Failed to download the catalog.",
                        CatalogMessages.buildErrorMsg("CATALOG_DOWNLOAD_007", "Catalog.xml", localCatalogFileName));
        } catch (AsmCheckedException e) {
            logger.error("Failed opening local file for writing Catalog.xml", e);
            throw new CatalogException(REASON_CODE.DOWNLOAD_FAILED, "Failed to download the catalog.",
                    e.getEEMILocalizableMessage());
        }
    }

    /**
     * Streams fullURL to localFile in 1 KB chunks through URLConnectionMgr. Connection errors
     * become REPOSITORY_TEST_001 and read or write errors become CATALOG_DOWNLOAD_006, both with
     * DOWNLOAD_FAILED. The finally block closes both streams quietly, even after the explicit
     * closes.
     */
    private void downloadFile(final String fullURL, final String localFile) throws CatalogException {
        logger.debug("Downloading file " + fullURL);

        InputStream inStream = null;
        FileOutputStream outStream = null;

        URLConnectionMgr connectionMgr = new URLConnectionMgr();

        try {
            inStream = connectionMgr.connectToURL(fullURL);
            try {
                outStream = new FileOutputStream(localFile);
            } catch (FileNotFoundException e1) {

                logger.error("file not found at the location", e1);
                throw new CatalogException(REASON_CODE.DOWNLOAD_FAILED, "Failed to download the catalog.",
                        CatalogMessages.buildErrorMsg("CATALOG_DOWNLOAD_009", fullURL));
            }

            // A null stream is only logged, which leaves an empty local file in place.
            if (null != inStream) {
                byte[] data = new byte[1024];
                try {
                    int num;

                    while ((num = inStream.read(data)) != -1) {

                        outStream.write(data, 0, num);
                    }
                } catch (IOException e1) {
                    logger.error("Failed downloading file", e1);
                    throw new CatalogException(REASON_CODE.DOWNLOAD_FAILED, "Failed to download the catalog.",
                            CatalogMessages.buildErrorMsg("CATALOG_DOWNLOAD_006", fullURL));
                }
                try {
                    inStream.close();
                    outStream.close();
                } catch (IOException e) {
                    logger.error("Failed saving the catalog file from the remote share", e);
                    throw new CatalogException(REASON_CODE.DOWNLOAD_FAILED, "Failed to download the catalog.",
                            CatalogMessages.buildErrorMsg("CATALOG_DOWNLOAD_005", localFile));
                }
            } else {
                logger.info("input stream is null !!! ");
            }
        } catch (RepositoryException e1) {
            logger.error("failed to connect to the share", e1);
            throw new CatalogException(REASON_CODE.DOWNLOAD_FAILED, "Failed to download the catalog.",
                    CatalogMessages.buildErrorMsg("REPOSITORY_TEST_001", fullURL));
        } finally {
            Utilities.closeStreamQuietly(inStream);
            Utilities.closeStreamQuietly(outStream);

        }
    }

    /**
     * Method to create the Catalog entity with all the metadata and bundle details.
     *
     * @param catalogfile
     * @param catalogEnt
     * @throws CatalogException
     */
    @Override
    public void setCatalogfromXml(String catalogfile, CatalogEntity catalogEnt) throws CatalogException {
        // Parses in three passes over the root element. Catalog attributes are set from the root;
        // a map of components is built from all SoftwareComponent children; then one bundle is
        // built per SoftwareBundle child, resolving its components through that map. Null bundles
        // are skipped, and any exception, including malformed XML, becomes CATALOG_PARSE_001.
        SAXBuilder saxBuilder = new SAXBuilder();
        try {
            // Do not resolve external entities or external DTDs
            saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            saxBuilder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

            Document document = saxBuilder.build(catalogfile);
            Element rootNode = document.getRootElement();
            // Set all catalog attributes from the manifest node
            CatalogParser.setCatalogAttributesFromManifestNode(rootNode, catalogEnt);

            // Create Software component level map
            List<Element> childCompList = rootNode.getChildren("SoftwareComponent");
            HashMap<String, List<SoftwareComponentEntity>> filesMap = CatalogParser.createFilesListFromManifestNode(childCompList);

            // create a list to store all the software bundle entities from Catalog
            List<SoftwareBundleEntity> bundleList = new ArrayList<SoftwareBundleEntity>();
            List<Element> childList = rootNode.getChildren("SoftwareBundle");
            for (int i = 0; i < childList.size(); i++) {
                Element element = childList.get(i);

                SoftwareBundleEntity updateBundle = CatalogParser.createBundleFromManifestNode(element, filesMap);
                if (updateBundle != null) {
                    logger.info("Update bundle size  ::" + updateBundle.getSoftwareComponentList().size());
                    bundleList.add(updateBundle);
                }
            }
            // Nothing is persisted here; in the download flow the bundles are saved afterwards by
            // updateCatalog.
            catalogEnt.setBundles(bundleList);

        } catch (Exception e) {
            logger.error("Failed parse the catalog file", e);
            throw new CatalogException(REASON_CODE.DOWNLOAD_FAILED, "Failed to parse the catalog file.",
                    CatalogMessages.buildErrorMsg("CATALOG_PARSE_001", catalogfile));
        }
    }

    /**
     * Best-effort cleanup in which failures are only logged. The staged file is deleted, then each
     * entry directly inside extractionDir, then the directory itself if it ended up empty.
     * File.delete does not remove non-empty subdirectories, and this loop does not descend into
     * them.
     */
    private void deleteAllCatalogFiles(String localCatalogFileName, String extractionDir) {
        // Delete the downloaded catalog file
        File catalogFile = new File(localCatalogFileName);
        if (!catalogFile.delete()) {
            logger.info("failed to delete the file " + localCatalogFileName);
        }

        File catalogXml = new File(extractionDir);

        if (catalogXml.exists() && catalogXml.isDirectory()) {
            boolean isSuccess = false;
            String[] files;
            if (catalogXml.list().length == 0)
                isSuccess = catalogXml.delete();
            else {
                // get all the files from a directory
                files = catalogXml.list();
                for (String temp : files) {
                    // construct the file structure
                    File fileDelete = new File(catalogXml, temp);
                    if (!fileDelete.delete())
                        logger.error("failed to delete the file :" + fileDelete.getAbsolutePath());
                }
                // check the directory again, if empty then delete it
                if (catalogXml.list().length == 0)
                    isSuccess = catalogXml.delete();

            }

            if (!isSuccess) {
                logger.info("failed to delete the folder " + extractionDir);
            }
        }
    }

    /**
     * Run command.
     *
     * @param cmd
     *            the cmd
     * @return the command response
     * @throws AsmCheckedException
     */
    private CommandResponse runCommand(String[] cmd) throws AsmCheckedException {
        // Any exception from the runner becomes a CatalogException naming Catalog.xml and
        // Catalog.cab. A null result is returned as is, and processCatalogCABFile treats it as a
        // failure.
        CommandResponse result = null;
        ExecuteSystemCommands cmdRunner = ExecuteSystemCommands.getInstance();

        try {
            result = cmdRunner.runCommandWithConsoleOutput(cmd);
        } catch (Exception e) {
            logger.error("Cmd=" + ExecuteSystemCommands.getCommandForLog(cmd) + ", Exception: " + e.toString());
            throw new CatalogException("Failed to download the catalog.",
                    CatalogMessages.buildErrorMsg("CATALOG_DOWNLOAD_007", "Catalog.xml", "Catalog.cab"), e);
        }

        return result;
    }

    /**
     * Creates the catalog.
     *
     * @param catalog
     * @return CatalogEntity
     * @throws CatalogException
     */
    @Override
    public CatalogEntity createCatalog(CatalogEntity catalog) throws CatalogException {
        // The catalog row is created first, then its bundles are saved as given. The bundle group
        // id is not assigned to the bundles here, unlike in updateCatalog.
        CatalogEntity entity = catalogDAO.createCatalog(catalog);
        if (catalog.getBundles() != null && catalog.getBundles().size() > 0)
            catalogDAO.saveBundles(catalog.getBundles());
        return entity;
    }

    /**
     * Update Catalog to update all the catalog metadata and all the software bundle information into the database.
     *
     * @param refId
     * @param catalog
     * @throws CatalogException
     */
    @Override
    public void updateCatalog(String refId, CatalogEntity catalog) throws CatalogException {

        // When the entity carries bundles, the stored bundles of its bundle group are deleted and
        // the new ones are saved with that group id. With null or empty bundles, only the catalog
        // row is written. CATALOG_SAVE_FAILED is turned into INTERNAL_ERROR naming refId; other
        // reasons pass through unchanged.
        try {
            if (catalog.getBundles() != null && catalog.getBundles().size() > 0) {
                List<SoftwareBundleEntity> bundles = catalogDAO.getAllBundlesInCatalog(null, null, null,
                        catalog.getBundleGroupId());
                if (bundles != null && bundles.size() > 0)
                    catalogDAO.deleteBundles(bundles);
                for (SoftwareBundleEntity entity : catalog.getBundles()) {
                    entity.setBundleGrpId(catalog.getBundleGroupId());
                }
                catalogDAO.saveBundles(catalog.getBundles());
            }
            catalogDAO.updateCatalog(catalog);
        } catch (CatalogException exp) {
            if (exp.getReasonCode() == REASON_CODE.CATALOG_SAVE_FAILED)
                throw new CatalogException(REASON_CODE.INTERNAL_ERROR, "Failed to update the catalog.",
                        CatalogMessages.buildErrorMsg("CATALOG_SAVE_001", refId));
            else
                throw exp;

        }

    }

    /**
     * Delete the specified catalog entity from the database along with their associated bundles.
     *
     * @param refId
     * @throws CatalogException
     */
    @Override
    public void deleteCatalog(String refId) throws CatalogException {
        CatalogEntity entity = catalogDAO.getCatalogEntity(refId);
        if (entity == null) {
            throw new CatalogException(REASON_CODE.NO_DATA_FOUND, "Failed to delete the catalog.",
                    CatalogMessages.buildErrorMsg("CATALOG_GET_001", refId));
        }
        // Catalogs with the same MD5 share one bundle group, so bundles are deleted only when this
        // catalog is the sole member of its group; otherwise only the catalog row is removed.
        List<CatalogEntity> entityList = catalogDAO.findCatalogEntityByBundleGroupId(entity.getBundleGroupId());
        if (entityList != null && entityList.size() == 1) {
            List<SoftwareBundleEntity> bundleList = catalogDAO.getAllBundlesInCatalog(null, null, null,
                    entity.getBundleGroupId());
            if (bundleList != null && bundleList.size() > 0)
                catalogDAO.deleteBundles(bundleList);
        }
        catalogDAO.deleteCatalog(refId);
    }

    /**
     * Gets the catalog.
     *
     * @param refId
     * @return CatalogEntity
     * @throws CatalogException
     */
    @Override
    public CatalogEntity getCatalog(final List<SortInfo> sortInfos, final List<FilterInfo> filterInfos,
            final PaginationInfo paginationInfo, final String refId) throws CatalogException {
        // Bundles are fetched by the catalog's bundle group id, using the caller's sort, filter
        // and pagination. A null or empty result is not set on the entity.
        CatalogEntity entity = catalogDAO.getCatalogEntity(refId);
        if (entity == null) {
            throw new CatalogException(REASON_CODE.NO_DATA_FOUND, "Failed to fetch the catalog.",
                    CatalogMessages.buildErrorMsg("CATALOG_GET_001", refId));
        } else {
            List<SoftwareBundleEntity> bundleList = catalogDAO.getAllBundlesInCatalog(sortInfos, filterInfos,
                    paginationInfo, entity.getBundleGroupId());
            if (bundleList != null && bundleList.size() > 0)
                entity.setBundles(bundleList);
            return entity;
        }
    }

    /**
     * Gets all the catalogs.
     *
     * @return List<CatalogEntity>
     * @throws CatalogException
     */
    @Override
    public List<CatalogEntity> getAllCatalogs(final List<SortInfo> sortInfos, final List<FilterInfo> filterInfos,
            final PaginationInfo paginationInfo) throws CatalogException {
        // An empty result is treated as NO_DATA_FOUND instead of being returned as an empty list.
        List<CatalogEntity> entityList = catalogDAO.findAll(sortInfos, filterInfos, paginationInfo);
        if (entityList == null || entityList.size() == 0) {
            throw new CatalogException(REASON_CODE.NO_DATA_FOUND, "Failed to fetch all the catalogs.",
                    CatalogMessages.buildErrorMsg("CATALOG_GET_002"));
        } else {
            return entityList;
        }
    }

    @Override
    public void updateCatalogStatus(String refId, DownloadStatus status) throws CatalogException {
        // Loads the stored entity and writes it back with the new status. A missing record raises
        // RECORD_NOT_FOUND, not the NO_DATA_FOUND used by the getters.
        CatalogEntity entity = catalogDAO.getCatalogEntity(refId);
        if (entity == null) {
            throw new CatalogException(REASON_CODE.RECORD_NOT_FOUND, "Failed to update the catalog status.",
                    CatalogMessages.buildErrorMsg("CATALOG_GET_001", refId));
        } else {
            entity.setDownloadStatus(status);
            catalogDAO.updateCatalog(entity);
        }
    }

    @Override
    public Integer getTotalRecords(List<FilterInfo> filterInfos) {
        // Any failure is reported as -1 instead of being thrown, so callers must treat a negative
        // count as an error.
        try {
            return catalogDAO.getTotalRecords(filterInfos);
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public CatalogEntity getLatestBundles(List<SortInfo> sortInfos, List<FilterInfo> filterInfos,
            PaginationInfo paginationInfo, String refId) throws CatalogException {

        // Keeps one bundle per model name and OS code, keyed as modelName_osCode, choosing the one
        // with the later dateTime; on equal times the first one seen stays. Example: two bundles
        // for key R1_W dated March and May keep the May one. Only the page returned by getCatalog
        // is considered.
        CatalogEntity catlogEntity = getCatalog(sortInfos, filterInfos, paginationInfo, refId);
        List<SoftwareBundleEntity> bundleList = catlogEntity.getBundles();
        if (null != bundleList) {
            HashMap<String, SoftwareBundleEntity> bundleMap = new HashMap<String, SoftwareBundleEntity>();

            for (SoftwareBundleEntity e : bundleList) {
                if (!bundleMap.containsKey(e.getModelName().toString() + "_" + e.getOsCode())) {
                    bundleMap.put(e.getModelName().toString() + "_" + e.getOsCode(), e);
                } else {
                    Calendar cal1 = Calendar.getInstance();
                    Calendar cal2 = Calendar.getInstance();
                    SoftwareBundleEntity existingBundle = bundleMap.get(e.getModelName().toString() + "_"
                            + e.getOsCode());
                    // The Calendar wrappers only compare the two dates; a strictly later date
                    // replaces the stored entry.
                    cal1.setTime(existingBundle.getDateTime());
                    cal2.setTime(e.getDateTime());
                    if (cal2.after(cal1)) {
                        bundleMap.remove(existingBundle.getModelName().toString() + "_" + e.getOsCode());
                        bundleMap.put(existingBundle.getModelName().toString() + "_" + e.getOsCode(), e);
                    }
                }
            }
            // The output order follows HashMap iteration, not the sort order requested by the
            // caller.
            catlogEntity.setBundles(new ArrayList<SoftwareBundleEntity>(bundleMap.values()));
            return catlogEntity;
        } else
            return catlogEntity;
    }

    @Override
    public CatalogEntity getLatestButOneBundles(List<SortInfo> sortInfos, List<FilterInfo> filterInfos,
            PaginationInfo paginationInfo, String refId) throws CatalogException {

        // Sorts the bundles newest first, then keeps the second one met for each model and OS key.
        // Example: dates May, March and January for key R1_W yield March, while a key with a
        // single bundle keeps that bundle. The sort works in place on the entity's list before
        // that list is replaced.
        CatalogEntity catlogEntity = getCatalog(sortInfos, filterInfos, paginationInfo, refId);
        List<SoftwareBundleEntity> bundleList = catlogEntity.getBundles();

        if (null == bundleList) {
            return catlogEntity;
        }
        // Returns 1 when ent1 is earlier, which puts later dates first.
        Collections.sort(bundleList, new Comparator<SoftwareBundleEntity>() {
            @Override
            public int compare(SoftwareBundleEntity ent1, SoftwareBundleEntity ent2) {
                if (ent1.getDateTime().before(ent2.getDateTime()))
                    return 1;
                else if (ent2.getDateTime().before(ent1.getDateTime()))
                    return -1;
                else
                    return 0;
            }
        });
        // bundleMap records whether a second bundle has already been taken for a key; once it is
        // true, older bundles for that key are ignored.
        Map<String, Boolean> bundleMap = new HashMap<String, Boolean>();
        Map<String, SoftwareBundleEntity> latestButOneMap = new HashMap<String, SoftwareBundleEntity>();
        for (SoftwareBundleEntity e : bundleList) {
            if (!bundleMap.containsKey(e.getModelName().toString() + "_" + e.getOsCode())) {
                bundleMap.put(e.getModelName().toString() + "_" + e.getOsCode(), false);
                latestButOneMap.put(e.getModelName().toString() + "_" + e.getOsCode(), e);
            } else {
                if (bundleMap.get(e.getModelName().toString() + "_" + e.getOsCode()).equals(false)) {
                    bundleMap.put(e.getModelName().toString() + "_" + e.getOsCode(), true);
                    latestButOneMap.put(e.getModelName().toString() + "_" + e.getOsCode(), e);
                }
            }
        }
        // As in getLatestBundles, the result order comes from HashMap iteration.
        catlogEntity.setBundles(new ArrayList<SoftwareBundleEntity>(latestButOneMap.values()));
        return catlogEntity;
    }

    @Override
    public List<CatalogEntity> getCatalogbyRepositoryID(String repositoryID) throws CatalogException {
        // The DAO result is returned directly, with no empty-result check, unlike getAllCatalogs.
        return catalogDAO.findCatalogEntityByRepositoyId(repositoryID);
    }

}
