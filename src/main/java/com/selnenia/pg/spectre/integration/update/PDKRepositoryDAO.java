/*
 * Loads an update catalog, a Manifest XML document that is either plain or gzip-compressed, into
 * an UpdateRepository, from either a remote file share or a URL. Both loaders end in
 * parseCatalogXml, which parses the DOM and hands the Manifest node to CatalogParser to build the
 * repository, then its file list, then its bundles. The share path reads the remote stream
 * directly, unzipping it only for a ".gz" name. The URL path first downloads the catalog through
 * downloadFile into a fresh temporary directory, and always unzips it. Failures are logged and
 * reported through ExceptionUtilities with numeric codes, and streams are closed in finally
 * blocks.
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

public class PDKRepositoryDAO implements PDKRepository
{
	private static Logger logger = Logger.getLogger(PDKRepositoryDAO.class);
	
	/**
	 * Connection helper used by downloadFile; it must be set through setProxySetting before
	 * loadRepositoryFromURL, because downloadFile calls connectToURL on it directly.
	 */
	private URLConnectionMgr proxySetting = null;
	
	@Override
	public UpdateRepository loadRepositoryFromShare(String domain, String fullFilePath, String shareUser, 
			String sharePassword) throws RuntimeSpectreException
	{
		logger.debug("Loading Catalog File...");
		
		// Declared outside the try blocks so the finally block can close whatever was opened
		// before a failure.
		RemoteFile rfile = null;
		String filename = null;
		String basepath = null;
		InputStream remoteInputStream = null;
		InputStream resolvedInputStream = null;
		UpdateRepository catalogRepository = null;
		
		try
		{
			try
			{
				logger.debug("Full path is " + fullFilePath);
				
				// separate filename and the rest of the path.
				filename = Utilities.getFileName(fullFilePath); // filename.contains(".extension")
				basepath = fullFilePath.substring(0, fullFilePath.lastIndexOf(filename)); // "//203.0.113.10//shareName//folder//"
				
				logger.debug("The filename is " + filename);
				logger.debug("The path is " + basepath);
				
				rfile = RemoteFileShare.connectToRemoteShare(basepath, domain, shareUser, sharePassword, filename,
						"PdkRepositoryProtocol", false);
			}
			catch (Exception e)
			{
				logger.error("Unable to open the remote share for reading");
				logger.error("A valid Path to Catalog.xml or Catalog.gz file is required");
				// Code 200000 covers every failure up to this point, including splitting the path
				// and connecting to the share.
				ExceptionUtilities.handleRuntimeSpectre(200000, new String[0]);
			}
			
			// Get the stream.
			try
			{
				remoteInputStream = rfile.getInputStream();
			}
			catch (IOException e)
			{
				logger.error("Unable to read from catalog file, the input stream could have been interepted");
				logger.error(e);
				ExceptionUtilities.handleRuntimeSpectre(200002, new String[0]);
			}
			
			// unzip if needed
			if (filename.endsWith(".gz"))
			{
				logger.debug("File is compressed, extracting remote input stream with unzipper");
				
				try
				{
					// The GZIPInputStream constructor reads the gzip header at once, so a
					// truncated or non-gzip file fails here and is reported as 200002.
					resolvedInputStream = new GZIPInputStream(remoteInputStream);
				}
				catch (IOException e)
				{
					logger.error("Unable to read from catalog file, the input stream could have been interepted");
					logger.error(e);
					ExceptionUtilities.handleRuntimeSpectre(200002, new String[0]);
				}
			}
			else
			{
				logger.debug("File is uncompressed, using remote input stream");
				resolvedInputStream = remoteInputStream;
			}
			
			logger.debug("the basepath is " + basepath);
			logger.debug("the fullfilepath is " + fullFilePath);
			
			String accessUser = "";
			if (domain != null && !domain.trim().isEmpty())
				accessUser = domain + "\\" + shareUser;
			else
				accessUser = shareUser;
			
			// The combined user name and the password are passed on to the file-list parsing
			// together with the catalog location.
			catalogRepository = parseCatalogXml(resolvedInputStream, fullFilePath, basepath, accessUser,
					sharePassword);
		}
		finally // make sure we always close everything.
		{
			// When the file is uncompressed, both stream variables refer to the same object, so it
			// is closed twice, and the quiet close absorbs the second call.
			Utilities.closeStreamQuietly(resolvedInputStream);
			Utilities.closeStreamQuietly(remoteInputStream);
			Utilities.closeStreamQuietly(rfile);
		}

		return catalogRepository;
	}

	/**
	 * Parses the catalog XML and assembles the repository. Every checked parse failure maps to
	 * code 200004, and a missing Manifest root maps to code 200003.
	 */
	private UpdateRepository parseCatalogXml(InputStream catalogStream, 
			String catalogFullPath, String catalogBasePath, String accessUser, 
			String accessPassword) throws RuntimeSpectreException 
	{
		logger.debug("Parsing Repository Info...");
		// create a new instance of a DOM parser
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		try
		{
			// do not resolve external entities from the catalog
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setXIncludeAware(false);
			dbf.setExpandEntityReferences(false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			
			Document dom = db.parse(catalogStream);

			// get the root element
			NodeIterator ni = XPathAPI.selectNodeIterator(dom, "Manifest");

			// Extract the Manifest node.
			Node manifest;
			// The XPath "Manifest" is evaluated against the document node, so it matches only a
			// root element with that exact name.
			if (null == (manifest = ni.nextNode()))
			{
				logger.error("Given file is not a valid catalog");
				ExceptionUtilities.handleRuntimeSpectre(200003, new String[0]);
			}
			
			// Repository
			UpdateRepository repository = CatalogParser
					.CreateRepositoryFromManifestNode(manifest,
							catalogFullPath, catalogBasePath);
			logger.debug("After parsing repository " + repository.getFullFilePath());
			logger.debug("After parsing repository one more debug : " + repository.getBaseLocation()); 

			// Files
			logger.debug("Parsing Files Info...");
			List<UpdateFileInfo> files = CatalogParser.CreateFilesListFromManifestNode(
					manifest, repository.getBaseLocation(), accessUser, accessPassword);
			logger.debug("After PARSING Files Info....");
			repository.setFiles(files);

			logger.debug("Parsing Bundles Info...");
			// Bundles
			List<UpdateBundle> bundles = CatalogParser.CreateBundlesListFromManifestNode(manifest, files);
			repository.setBundles(bundles);
			logger.debug("Success.");
			return repository;
		}
		catch (ParserConfigurationException e)
		{
			logger.error("Failed parsing catalog", e);
			ExceptionUtilities.handleRuntimeSpectre(200004, new String[0]);
		}
		catch (SAXException e)
		{
			logger.error("Failed parsing catalog", e);
			ExceptionUtilities.handleRuntimeSpectre(200004, new String[0]);
		}
		catch (IOException e)
		{
			logger.error("Failed parsing catalog", e);
			ExceptionUtilities.handleRuntimeSpectre(200004, new String[0]);
		}
		catch (TransformerException e)
		{
			logger.error("Failed parsing catalog", e);
			ExceptionUtilities.handleRuntimeSpectre(200004, new String[0]);
		}
		catch (RuntimeSpectreException e)
		{
			throw e;
		}
		catch ( Throwable t)
		{
			logger.error("Failed to parse the catalog JORDAN", t);
			ExceptionUtilities.handleRuntimeSpectre(200004, new String[0]);
		}
		
		// Reached only if an error handler above returns instead of throwing.
		return null;
	}
	
	
	private InputStream testURL(String fullURL)
	{

		InputStream catalogFile = null;
		try
		{
			URL newURL = new URL(fullURL);
			Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("10.210.132.84", 808));
			URLConnection connection = newURL.openConnection(proxy);
			
			String usernamePwd = new String("<proxy-user>:<proxy-password>");	
			String encoded = new String(Base64.encodeBase64(usernamePwd.getBytes()));
			connection.setRequestProperty("Proxy-Authorization", "Basic "+encoded);
			
			catalogFile = connection.getInputStream();
			
			return catalogFile;
		}
		catch(Exception e)
		{
			logger.error(e);
			throw new RuntimeSpectreException("Invalid request !!! ");
		}
	}
		
	/**
	 * Downloads the gzip catalog from the URL to a local temporary file, unzips it and parses it.
	 * The local copy is removed afterwards, whether parsing succeeds or fails.
	 */
	@Override
	public UpdateRepository loadRepositoryFromURL(String fullURL) throws RuntimeSpectreException
	{
		logger.debug("Loading Catalog File from URL...");
		
		File temp = null;
		String localCatalog = null;
		String localSign = null;
		InputStream catalogFile = null;
		
		FileInputStream localCatalogFileInputStream = null;
		UpdateRepository updateRepository = null;
		
		try
		{
			// create a temporary directory to store the downloaded repository
			try
			{
				// create the temporary file local directory
				temp = File.createTempFile("spectre", "temp");
				// createTempFile only reserves a unique name, so the file is deleted and a
				// directory with the same name is made to hold the download.
				temp.delete();
				temp.mkdir();
			}
			catch (IOException e)
			{
				logger.error("Failed, local IO error. Faile to create the temporary file for catalog.", e);
				ExceptionUtilities.handleRuntimeSpectre(200113, new String[0]);
			}
			
			// generate the local catalog and signature file path
			localCatalog = new String(temp.getAbsolutePath() + System.getProperty("file.separator") + "Catalog.gz");
			localSign = new String(temp.getAbsolutePath() + System.getProperty("file.separator") + "Catalog.gz.sign");
			
			// download the catalog file
			downloadFile(fullURL, localCatalog);
			
			// create a pointer to the temporary catalog
			try
			{
				localCatalogFileInputStream = new FileInputStream(localCatalog);
				catalogFile = new GZIPInputStream(localCatalogFileInputStream);
			}
			catch (IOException e)
			{
				logger.error("Failed unzipping catalog", e);
				ExceptionUtilities.handleRuntimeSpectre(200108, new String[0]);
			}
			
			// base url
			int last = fullURL.lastIndexOf('/');
			String base = fullURL.substring(0, last + 1);
			
			// Empty credentials are passed because the URL path uses no share login.
			updateRepository = parseCatalogXml(catalogFile, fullURL, base, "", "");
		}
		finally // cleanup.
		{
			Utilities.closeStreamQuietly(localCatalogFileInputStream);
			Utilities.closeStreamQuietly(catalogFile);
			// The files are deleted before the directory, because File.delete fails on a non-empty
			// directory. Deleting a missing signature file just returns false.
			if (localCatalog != null)
			{
				File cat = new File(localCatalog);
				File sign = new File(localSign);
				cat.delete();
				sign.delete();
			}
			if (temp != null)
				temp.delete();
		}
		
		return updateRepository;
	}

	/**
	 * Download the specified file.
	 * 
	 * @param fullURL
	 *            The URL of the file to download.
	 * @param localFile
	 *            The path of the file to save to (including file name).
	 * 
	 * @throws RuntimeSpectreException
	 */
	private void downloadFile(String fullURL, String localFile) throws RuntimeSpectreException
	{
		logger.debug("Downloading file " + fullURL);
		FileOutputStream outStream = null;
		InputStream inStream = null;
		
		try
		{
			// open the local file
			try
			{
				// FileOutputStream creates or truncates the file, so if connectToURL returns null
				// the catalog is left empty and the later unzip fails with code 200108.
				outStream = new FileOutputStream(localFile);
			}
			catch (FileNotFoundException e)
			{
				logger.error("Failed opening local file for writing", e);
				ExceptionUtilities.handleRuntimeSpectre(200111, new String[0]);
			}
			// open the stream

			inStream = proxySetting.connectToURL(fullURL);
			
			// A null stream is only logged here, and the caller finds out when it reads the empty
			// file.
			if (null != inStream)
			{
				// download
				byte[] data = new byte[10];
				try
				{
					int num = 0;
					// Exactly num bytes from each read are written, so short reads and the final
					// partial buffer are copied correctly.
					while ((num = inStream.read(data)) != -1)
					{
						outStream.write(data, 0, num);
					}
				}
				catch (IOException e)
				{
					logger.error("Failed downloading file", e);
					ExceptionUtilities.handleRuntimeSpectre(200112, new String[0]);
				}
				finally // cleanup
				{
					try
					{
						// The input stream is closed before the output stream.
						inStream.close();
						outStream.close();
					}
					catch (IOException e)
					{
						logger.error("Failed, local IO error", e);
						ExceptionUtilities.handleRuntimeSpectre(200113, new String[0]);
					}
				}
			}
			else
			{
				logger.info("input stream is null !!! ");
			}
			
		}
		finally // make sure everything is closed.
		{
			// These quiet closes cover the early-exit paths. Closing streams that are already
			// closed has no further effect.
			Utilities.closeStreamQuietly(outStream);
			Utilities.closeStreamQuietly(inStream);
		}
	}

	public URLConnectionMgr getProxySetting() {
		return proxySetting;
	}

	public void setProxySetting(URLConnectionMgr proxySetting) {
		this.proxySetting = proxySetting;
	}
}
