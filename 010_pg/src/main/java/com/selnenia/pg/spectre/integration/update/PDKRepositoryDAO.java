/*
 * Loads an update catalog (Catalog.xml, optionally gzip-compressed) into an UpdateRepository,
 * either from a remote file share or from a URL. Both load methods end at parseCatalogXml, which
 * finds the root Manifest element and hands it to CatalogParser to build the repository, then its
 * file list, then its bundles. The URL path first copies the catalog into a local temporary
 * directory through the injected URLConnectionMgr and always reads it as gzip. Failures are passed
 * to ExceptionUtilities.handleRuntimeSpectre with a numeric code, and streams and temporary files
 * are released in finally blocks.
 */
package com.selnenia.pg.spectre.integration.update;

import com.selnenia.pg.spectre.business.update.PDKRepository;
import com.selnenia.pg.spectre.business.update.entity.UpdateBundle;
import com.selnenia.pg.spectre.business.update.entity.UpdateRepository;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateFileInfo;
import com.selnenia.pg.spectre.business.common.URLConnectionMgr;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFile;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFileShare;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeIterator;
import org.xml.sax.SAXException;

public class PDKRepositoryDAO implements PDKRepository {

    private static Logger logger = Logger.getLogger(PDKRepositoryDAO.class);

    /**
     * Set through setProxySetting and used only by downloadFile, so it must be set before
     * loadRepositoryFromURL is called; the share path does not use it.
     */
    private URLConnectionMgr proxySetting = null;

    /*
     * 
     * The method mandates connection to the remote share.
     */
    @Override
    public UpdateRepository loadRepositoryFromShare(String domain, String fullFilePath,
                                                    String shareUser, String sharePassword) throws RuntimeSpectreException {
        logger.debug("Loading Catalog File...");
        // These locals are declared outside the try so the finally block can close whichever of
        // the streams and the remote file were actually opened.
        RemoteFile rfile = null;
        String filename = null;
        String basepath = null;
        InputStream remoteInputStream = null;
        InputStream resolvedInputStream = null;
        UpdateRepository catalogRepository = null;
        try {
            /*
             * connect to the remote share
             */
            try {

                logger.debug("Full path is " + fullFilePath);

                // Spilt filename from basepath.
                filename = Utilities.getFileName(fullFilePath);
                // The base path is everything before the last occurrence of the file name, e.g.
                // "dir/sub/Catalog.xml" with filename "Catalog.xml" gives "dir/sub/"; it is passed
                // on as the repository's base path.
                basepath = fullFilePath.substring(0, fullFilePath.lastIndexOf(filename));

                logger.info("The filename is " + filename);
                logger.info("The path is " + basepath);
                // Opens the named file in the share directory with the given domain credentials;
                // any exception here is reported under a single code, whatever its cause.
                rfile = RemoteFileShare.connectToRemoteShare(basepath, domain, shareUser, sharePassword,
                                                             filename, "PdkRepositoryProtocol", false);

            }
            /*
             * handle exceptions here
             */
            catch (Exception e1) {
                logger.error("Unable to open the remote share for reading");
                logger.error("A valid Path to Catalog.xml or Catalog.xml.gz file is required");
                ExceptionUtilities.handleRuntimeSpectre(200000);
            }
            /*
             * try getting the input stream that we opened to the share
             */
            try {
                // Gets the raw byte stream of the remote file; it is closed in the finally block
                // even when it is later wrapped for decompression.
                remoteInputStream = rfile.getInputStream();
            } catch (IOException e) {
                logger
                .error("Unable to read from catalog file, the input stream could have been interepted");
                logger.error(e);
                ExceptionUtilities.handleRuntimeSpectre(200002);
            }
            /*
             * decide if this is a compressed zip file, if yes, wrap it with a unzipper, so that the
             * input stream is uncompressed, then further work at parsing the xml can be done
             */
            if (filename.endsWith(".gz")) {
                logger.debug("File is compressed, extracting remote input stream with unzipper");
                try {
                    // Only a ".gz" suffix selects decompression; the GZIPInputStream constructor
                    // reads the gzip header immediately, so a file that is not really gzip fails
                    // here with an IOException.
                    resolvedInputStream = new GZIPInputStream(remoteInputStream);
                } catch (IOException ioe) {
                    logger
                    .error("Unable to read from catalog file, the input stream could have been interepted");
                    logger.error(ioe);
                    ExceptionUtilities.handleRuntimeSpectre(200002);
                }
            } else {
                logger.debug("File is uncompressed, using remote input stream");
                resolvedInputStream = remoteInputStream;
            }
            /*
             * parse the xml, any exceptions thrown here mean can't work with this repository, repo is
             * invalid
             */
            logger.debug("the basepath is " +basepath);
            logger.debug("the fullfilepath is " +fullFilePath );
            String accessUser="";
            // Builds the account name passed to the file parser, e.g. domain "CORP" and user
            // "admin" give "CORP\admin"; a null or blank domain gives just "admin".
            if(null==domain || domain.trim().isEmpty())
            	accessUser=shareUser;
            else
            	accessUser=domain+"\\"+shareUser;

            // The full path and base path come from the share path itself, and the share
            // credentials are forwarded so the parsed file entries can be accessed with the same
            // account.
            catalogRepository = parseCatalogXml(resolvedInputStream, fullFilePath, basepath,accessUser,sharePassword);
        }
        /*
         * Clear up resources
         */
        finally {
            // The decompressing wrapper is closed before the raw stream and the remote file;
            // closing the remote stream again after the wrapper closed it is harmless because each
            // close is quiet.
            Utilities.closeStreamQuietly(resolvedInputStream);
            Utilities.closeStreamQuietly(remoteInputStream);
            Utilities.closeStreamQuietly(rfile);
        }
        return catalogRepository;
    }

    /**
     * Parse PDK catalog xml from an stream and creates a repository from it.
     * 
     * @return the parsed repository.
     * @throws RuntimeSpectreException
     *             if any error occurred.
     */
    private UpdateRepository parseCatalogXml(InputStream catalogStream, String catalogFullPath,
                                             String catalogBasePath,String accessUser,String accessPassword) throws RuntimeSpectreException {
        DocumentBuilderFactory dbf = null;
        logger.debug("Parsing Repository Info...");

        dbf = DocumentBuilderFactory.newInstance();
        try {
            // Do not resolve external entities from the catalog
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // With reference expansion turned off, entity references stay as reference nodes
            // rather than being replaced by their text.
            dbf.setExpandEntityReferences(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document dom = db.parse(catalogStream);
            NodeIterator ni;
            Node manifest;

            // Connect to and get the root node
            ni = XPathAPI.selectNodeIterator(dom, "Manifest");

            // Lets read the root of the catalog to see it is a valid catalog.xml or not.
            if (null == (manifest = ni.nextNode())) {
                // Reached when the document's root element is not named Manifest, because the
                // XPath "Manifest" is evaluated from the document node.
                logger.error("Given file is not a valid catalog");
                ExceptionUtilities.handleRuntimeSpectre(200003);
            }

            // The repository is built first because its base location is needed to resolve the
            // file entries below.
            UpdateRepository repository = CatalogParser.CreateRepositoryFromManifestNode(manifest,
                                                                                         catalogFullPath,
                                                                                         catalogBasePath);
            logger.debug("After parsing repository " + repository.getFullFilePath());
            logger.debug("After parsing repository one more debug : " + repository.getBaseLocation());

            // Get Files
            logger.debug("Parsing Files Info...");
            // The access user and password reach CatalogParser unchanged; the URL path passes
            // empty strings for both.
            List<UpdateFileInfo> files = CatalogParser.CreateFilesListFromManifestNode(manifest,
                                                                                       repository.getBaseLocation(),accessUser,accessPassword);
            logger.debug("After PARSING Files Info....");
            repository.setFiles(files);

            logger.debug("Parsing Bundles Info...");
            // Bundles are built against the already parsed file list, so files must be parsed and
            // set before this call.
            List<UpdateBundle> bundles = CatalogParser.CreateBundlesListFromManifestNode(manifest,
                                                                                         files);
            repository.setBundles(bundles);
            logger.debug("Success.");
            return repository;
        } catch (ParserConfigurationException e) {
            logger.error("Failed parsing catalog",e);
            ExceptionUtilities.handleRuntimeSpectre(200004);
        } catch (SAXException e) {
            logger.error("Failed parsing catalog",e);
            ExceptionUtilities.handleRuntimeSpectre(200004);
        } catch (IOException e) {
            logger.error("Failed parsing catalog",e);
            ExceptionUtilities.handleRuntimeSpectre(200004);
        } catch (TransformerException e) {
            logger.error("Failed parsing catalog",e);
            ExceptionUtilities.handleRuntimeSpectre(200004);
        } catch (RuntimeSpectreException e) {
            // Rethrown unchanged so that a code raised inside this try, such as the
            // invalid-catalog one, is not replaced by the generic parse failure code.
            throw e;
        }catch (Throwable e) {
            // Catches every other error, including runtime exceptions from CatalogParser and the
            // XPath engine, and reports it under the same code as the checked parse failures.
            logger.error("Failed to parse the catalog MARLOWE",e);
            ExceptionUtilities.handleRuntimeSpectre(200004);
        }

        // Reached only if handleRuntimeSpectre returns normally after a failure; on success the
        // repository is returned from inside the try.
        return null;
    }

    private InputStream testURL(String fullURL) {
        try {
            URL newURL = new URL(fullURL);

            Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("10.210.132.84", 808));

            URLConnection connection = newURL.openConnection(proxy);

            String usernamePwd = new String("PROXY_USER:PROXY_PASSWORD");

            String encoded = new String(Base64.encodeBase64(usernamePwd.getBytes()));

            connection.setRequestProperty("Proxy-Authorization", "Basic " + encoded);

            return connection.getInputStream();
        } catch (Exception e) {
            logger.error(e);
            throw new RuntimeSpectreException("Invalid request !!! ");
        }

    }

    /**
     * Downloads the catalog into a fresh temporary directory as Catalog.xml.gz, decompresses and
     * parses it, and in every case deletes the local copies and the directory afterwards.
     */
    @Override
    public UpdateRepository loadRepositoryFromURL(String fullURL) throws RuntimeSpectreException {
        logger.debug("Loading Catalog File from URL...");
        String localCatalog = null;
        String localSign = null;
        InputStream catalogFile = null;
        FileInputStream localCatalogFileInputStream = null;
        File temp = null;
        UpdateRepository updateRepository = null;

        try {

            try {
                // Turn the temp file into a temp directory
                temp = File.createTempFile("spectre", "temp");
                // Deleting the just-created file frees its unique name so mkdir can reuse it for a
                // directory, which gives a private location for the downloaded files.
                temp.delete();
                temp.mkdir();
            } catch (IOException ex) {
                logger.error("Failed, local IO error. Faile to create the temporary file for catalog.", ex);
                ExceptionUtilities.handleRuntimeSpectre(200113);
            }

            // The local name always ends in ".gz" regardless of the URL, because the content is
            // always read through GZIPInputStream below.
            localCatalog = new String(temp.getAbsolutePath()
                                      + System.getProperty("file.separator") + "Catalog.xml.gz");
            localSign = new String(temp.getAbsolutePath()
                                   + System.getProperty("file.separator") + "Catalog.xml.gz.sign");

            // Writes the response body to the local file; if no stream is returned, the file is
            // left empty.
            downloadFile(fullURL, localCatalog);

            // Lets read the output file
            try {
                localCatalogFileInputStream = new FileInputStream(localCatalog);

                // An empty or non-gzip download makes this constructor throw an IOException (an
                // empty file gives EOFException), which is reported as an unzip failure.
                catalogFile = new GZIPInputStream(localCatalogFileInputStream);
            } catch (IOException ex1) {
                logger.error("Failed unzipping catalog", ex1);
                ExceptionUtilities.handleRuntimeSpectre(200108);
            }

            // get the base url path
            String base = null;
            // The base location keeps everything up to and including the last '/', e.g.
            // "a/b/Catalog.xml.gz" gives "a/b/".
            int last = fullURL.lastIndexOf('/');
            base = fullURL.substring(0, last + 1);

            // parse the XML
            updateRepository = parseCatalogXml(catalogFile, fullURL, base, "","");

        }
        /*
         * Clear up resources
         */
        finally {
            // The file stream is closed before the gzip wrapper, and both are closed before the
            // files are deleted.
            Utilities.closeStreamQuietly(localCatalogFileInputStream);
            Utilities.closeStreamQuietly(catalogFile);
            File cat = new File(localCatalog);
            File sign = new File(localSign);
            // The files must be deleted before the directory, because File.delete does not remove
            // a directory that still has entries; the signature file name is only a path here and
            // its delete simply returns false if nothing exists.
            cat.delete();
            sign.delete();
            temp.delete();
        }

        return updateRepository;
    }

    /**
     * Copies the whole body returned by proxySetting.connectToURL into localFile, creating or
     * truncating that file first.
     */
    private void downloadFile(String fullURL, String localFile) throws RuntimeSpectreException {

        logger.debug("Downloading file " + fullURL);

        FileOutputStream outStream = null;
        InputStream inStream = null;

        try {

            try {
                outStream = new FileOutputStream(localFile);
            } catch (FileNotFoundException fnf) {
                logger.error("Failed opening local file for writing", fnf);
                ExceptionUtilities.handleRuntimeSpectre(200111);
            }

            // The connection, including any proxy handling, is entirely up to URLConnectionMgr; a
            // null result is logged and not treated as an error.
            inStream = proxySetting.connectToURL(fullURL);
            if (null == inStream) {
            	logger.info("input stream is null !!! ");
            } else {
                byte[] data = new byte[10];
                int num;
                try {
                    // Copies chunk by chunk, writing only the num bytes actually read, until read
                    // returns -1 at end of stream.
                    while ((num = inStream.read(data)) != -1) {
                        outStream.write(data, 0, num);
                    }
                } catch (IOException ioe) {
                    logger.error("Failed downloading file", ioe);
                    ExceptionUtilities.handleRuntimeSpectre(200112);
                } finally {
                    // Closing here flushes the local file before the caller reopens it; a failure
                    // to close is reported under the local IO code.
                    try {
                        inStream.close();
                        outStream.close();
                    } catch (IOException ex) {
                        logger.error("Failed, local IO error", ex);
                        ExceptionUtilities.handleRuntimeSpectre(200113);
                    }
                }
            }
        } finally {
            // Covers exits where the copy loop was skipped or an exception left the streams open;
            // closing them again after the inner close is harmless.
            Utilities.closeStreamQuietly(outStream);
            Utilities.closeStreamQuietly(inStream);
        }
    }

    /**
     * @return the proxySetting
     */
    public URLConnectionMgr getProxySetting() {
        return proxySetting;
    }

    /**
     * @param proxySetting
     *            the proxySetting to set
     */
    public void setProxySetting(URLConnectionMgr proxySetting) {
        this.proxySetting = proxySetting;
    }

}
