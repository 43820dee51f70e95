package com.selnenia.pg.tetris.integration.remotefileshare;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.integration.remotefileshare.NfsRemoteFile;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.nio.file.Path;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.zip.GZIPInputStream;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbAuthException;
import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

/**
 * This class handles the interface with both NFS and CIFS remote file shares.
 * 
 */
public class RemoteFileShare {

  private static final Logger logger = Logger.getLogger(RemoteFileShare.class);

  // Seconds to wait for the remote isFile check.
  private static final int isFileTimeout = 600;

  private ConfigurationService configurationService = null;

  private RemoteFileShare() {
  }

  /**
   * Input is the message for the exception and the error code to set on it.
   * The exception argument, when given, is attached as the cause of the thrown
   * RuntimeSpectreException.
   * 
   * @param messageToLog
   * @param errorCode
   * @param exp
   * @throws RuntimeSpectreException
   */
  private static void throwRuntimeSpectreException(String messageToLog, int errorCode, Exception exp) throws RuntimeSpectreException {

    RuntimeSpectreException runtime = null;
    if ((messageToLog != null) && (!messageToLog.isEmpty())) {
      runtime = new RuntimeSpectreException(messageToLog);
    } else {
      runtime = new RuntimeSpectreException();
    }
    runtime.setErrorID(errorCode);
    if (exp != null) {
      runtime.initCause(exp);
    }
    throw runtime;
  }

  /**
   * Percent-escapes the characters that would break the user info part of an SMB URL.
   */
  private static String escapeUserInfo(String value) {
    StringBuilder sb = new StringBuilder();
    for (char c : String.valueOf(value).toCharArray()) {
      if ("%;:@/\\?#".indexOf(c) >= 0) {
        sb.append(String.format("%%%02X", (int) c));
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Converts backslashes to forward slashes and checks that the path starts
   * with a double slash.
   * 
   * @param path
   * @return the cleaned path
   * @throws MalformedURLException
   *           if the path is null or does not start with a double slash
   */
  public static String cleanPath(String path) throws MalformedURLException {

    if (path != null) {
      path = path.replace("\\", "/");
      if (!path.startsWith("//")) {
        logger.error("File Path does not start with double slash:" + path);
        throw new MalformedURLException(path);
      }
    } else {
      logger.error("File Path is null or empty");
      throw new MalformedURLException();
    }
    return path;
  }

  /**
   * 
   * @param thefile
   * @return true if the remote file is a valid file
   * @throws FileNotFoundException
   *           if the remote file doesn't actually exist or the check times
   *           out; an SMB error from the host is thrown as a
   *           RuntimeSpectreException instead: 200228 for rejected credentials,
   *           else 200121.
   */
  private static boolean isValidFile(final SmbFile thefile) throws FileNotFoundException {

    boolean isvalid = false;
    LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, "FILE_NOT_FOUND", new String[] { thefile.getUncPath() });
    logger.info("isValidFile future task");
    ExecutorService executor = Executors.newFixedThreadPool(1);
    final boolean[] authFailed = { false };
    FutureTask<String> future = new FutureTask<String>(new Callable<String>() {
      @Override
      public String call() {

        boolean isValid = true;
        String returnme = null;
        try {
          if ((thefile != null) && thefile.isFile()) {

          } else {
            logger.info("not valid");
            isValid = false;
          }
          returnme = String.valueOf(isValid);
        } catch (SmbException sme) {
          isValid = false;
          logger.error("SmbException in isValidFile", sme);
          returnme = sme.getMessage();
          authFailed[0] = sme instanceof SmbAuthException;
        }
        return returnme;
      }
    });
    executor.execute(future);
    String result = null;
    try {
      logger.info("getting the FT result");
      result = future.get(isFileTimeout, TimeUnit.SECONDS);
    } catch (ExecutionException ex) {
      logger.warn("Problem getting the task result", ex);
    } catch (InterruptedException ie) {
      logger.warn("Future task get was interrupted", ie);
    } catch (TimeoutException te) {
      logger.warn("Future task get timed out trying to connect to " + thefile.getUncPath(), te);
    } finally {
      try {
        future.cancel(true);
        executor.shutdownNow();
      } catch (SecurityException se) {
        logger.warn("Can't shutdown the exectutor");
      } catch (RuntimeException re) {
        logger.warn("Can't shutdown the executor");
      }
    }
    if ((!"true".equals(result)) && (!"false".equals(result))) {
      logger.error("The given file is not a valid share. " + result);
      if (result != null) {
        throwRuntimeSpectreException(result, authFailed[0] ? 200228 : 200121, null);
      }
      throw new FileNotFoundException(result);
    } else {
      isvalid = Boolean.valueOf(result);
    }
    if (!isvalid) {
      logger.error("The given file is not a valid share..." + localizedMsg.toString());
      throw new FileNotFoundException(localizedMsg.toString());
    }
    return isvalid;
  }

  /**
   * Sends a file along the output stream of the remote file share.
   * 
   * @param fullfilepath
   *          Path to the file for sending.
   * @param rfile
   *          The remote file, either CIFS or NFS.
   * @throws RuntimeSpectreException
   *           Thrown in case of any exception writing the file.
   */
  public static void sendFile(String fullfilepath, RemoteFile rfile)
  {
    OutputStream output = null;
    FileInputStream fis = null;
    if ((rfile == null) || (fullfilepath == null)) {
      logger.error("Send Error: Null error with share path or local file name.");
      throwRuntimeSpectreException("Send error: Invalid Share path or local file name", 200008, null);
    }
    // at this point we've got ourself a file.
    logger.info("We have a file");
    try {
      output = rfile.getOutputStream();
      if (output == null) {
        logger.info("we have no Remote output");
        throwRuntimeSpectreException("", 200121, null);
      }
      logger.info("Loading the file to send");
      File thefile = new File(fullfilepath);
      if (!thefile.exists()) {
        logger.error("Read Error; check the local filename and permissions.");
        throwRuntimeSpectreException("", 200008, null);
      }
      fis = new FileInputStream(thefile);
      IOUtils.copy(fis, output);
    } catch (IOException ioe) {
      logger.error("Write Error; check the CIFS or NFS share.");
      throwRuntimeSpectreException("", 200008, ioe);
    } finally {
      Utilities.closeStreamQuietly(output);
      Utilities.closeStreamQuietly(fis);
      Utilities.closeStreamQuietly(rfile);
    }
  }

  /**
   * Retrieves the file object from the remote share and writes it locally.
   * 
   * @param rfile
   *          the remote file reference from the remote file share
   * @param localcopy
   *          the path on the local hard drive for the copy
   * @throws RuntimeSpectreException
   *           in case of any errors getting the file over the protocol
   */
  public static void getFile(RemoteFile rfile, String localcopy) throws NoSuchAlgorithmException {

    getFile(rfile, localcopy, null);
  }

  /**
   * Retrieves the file object from the remote share and writes it locally,
   * updating the given digest with the bytes read if one is provided.
   */
  public static void getFile(RemoteFile rfile, String localcopy, MessageDigest md) throws NoSuchAlgorithmException {

    FileOutputStream fileoutput = null;
    InputStream input = null;
    if ((rfile == null) || (localcopy == null)) {
      logger.error("Get Error: Null error with share path or file name.");
      throwRuntimeSpectreException("Get Error: Invalid Share path or file name", 200008, null);
    }
    // at this point we've got ourself a file.
    try {
      input = rfile.getInputStream();
      logger.info("Got the input stream");
      if (input == null) {
        logger.info("we have no remote input");
        throwRuntimeSpectreException("", 200123, null);
      }
      if (!rfile.exists() || !rfile.isFile()) {
        logger.info("we have no remote input");
        throwRuntimeSpectreException("", 200123, null);
      }
      if (md != null) {
        input = new DigestInputStream(input, md);
      }

      // extract input stream with unzipper if file name ends with .gz
      String rpath = rfile.getPath();
      if (rpath.endsWith(".gz")) {
        logger.debug("File is compressed, extracting remote input stream with unzipper");
        try {
          logger.info("Opening the GZIP Stream.");
          input = new GZIPInputStream(input);
          logger.info("Successfully opened the GZIP Stream.");
        } catch (IOException e) {
          // failed to read and uncompressed the valid file
          logger.error("InputStream failure.");
          logger.error("Error: Failed opening gzip input stream", e);
          throw new IOException("Read Error", e);
        }
      }
      logger.info("Loading the file to write");
      File thefile = new File(localcopy);
      if (thefile.exists()) {
        logger.error("Write Error on local file; this file already exists " + localcopy);
        throwRuntimeSpectreException("", 200124, null);
      }
      fileoutput = new FileOutputStream(thefile);
      IOUtils.copy(input, fileoutput);
    }

    catch (IOException ioe) {
      logger.error("Read Error; check the CIFS or NFS share.");
      throwRuntimeSpectreException("", 200008, ioe);
    }

    finally {
      Utilities.closeStreamQuietly(fileoutput);
      Utilities.closeStreamQuietly(input);
    }
  }

  /**
   * Connects to the remote file over CIFS. It first tries NTLM credentials,
   * then credentials embedded in the URL, and finally no credentials.
   * 
   * @param url
   * @param filename
   * @return the connected remote file
   */
  public static RemoteFile connectByCIFS(String url, String domain, String username, String pwd, String filename, boolean isWrite)
      throws MalformedURLException, SmbAuthException, RuntimeSpectreException {

    logger.info("Entering connectByCIFS ");
    RemoteFile fileresult = null;
    url = RemoteFileShare.cleanPath(url);
    SmbFile sFile = null;
    try {
      if (null == domain) {
        domain = "";
      }
      NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication(domain, username, pwd);
      String path = "smb:" + url;
      path += ("/" + filename);
      logger.info("remote file is " + path);
      try {// with NTLM credentials
        logger.info("Trying with NTLM security credentials");
        sFile = new SmbFile(path, auth);
        if (isWrite) {
          sFile.exists();
        } else {
          RemoteFileShare.isValidFile(sFile);
        }
      } catch (FileNotFoundException fnfe) {
        logger.error("FNFE");
        throw fnfe;
      } catch (Exception e) {// with credentials in the URL
        try {
          logger.info("Trying with simple security credentials with domain " + domain);
          logger.info("the path is " + path);

          sFile = new SmbFile(String.format("smb://%s;%s:%s@%s", escapeUserInfo(domain), escapeUserInfo(username), escapeUserInfo(pwd),
              path.replace("smb://", "")));

          if (isWrite) {
            sFile.exists();
          } else {
            RemoteFileShare.isValidFile(sFile);
          }
        } catch (FileNotFoundException fnfe) {
          logger.error("FNFE");
          throw fnfe;
        } catch (Exception ex) {// with no credentials
          logger.info("Trying with no security credentials");
          sFile = new SmbFile(path);

          if (isWrite) {
            sFile.exists();
          } else {
            RemoteFileShare.isValidFile(sFile);
          }
        }
      }
      if (!isWrite) {
        if (!sFile.canRead()) {// verify the CIFS file authentication
          logger.error("Can't read from the shared file");
          throwRuntimeSpectreException("Can't read CIFS file", 200256, null);
        } else {
          logger.info("The smb file can be read.");
        }
      }
    } catch (SmbAuthException smbauth) {
      logger.error("Auth Error connecting to the remote share:" + url + ":" + smbauth);
      throw smbauth;
    } catch (RuntimeSpectreException rse) {
      throw rse;
    } catch (Exception e) {
      logger.error("Error connecting to the remote share:" + url + ":" + e, e);
      throwRuntimeSpectreException(e.toString(), 200121, e);
    }
    fileresult = new SmbRemoteFile(sFile);
    logger.info("Leaving connectByCIFS");
    return fileresult;
  }

  /**
   * Connect via the NFS protocol to the remote file for handling.
   * 
   * @param url
   *          the URL location of the file
   * @param filename
   *          the specific filename at that URL location of the file
   * @return the connected remote file
   * @throws SecurityException
   *           if the share can't be accessed or the file can't be read
   */
  public static RemoteFile connectByNfs(String url, String filename, boolean isWrite) throws MalformedURLException, SecurityException,
      RuntimeSpectreException {

    RemoteFile fileresult = null;
    if (!SpectreUtils.isNFSPath(url)) {
      logger.error("The path supplied is not an NFS path. " + url);
      throwRuntimeSpectreException("Path URL is incorrect for NFS", 200260, null);
    }
    url = url.replaceFirst(":", "/");
    // auto magically mount using NFS
    String nfsUrl = "/net/" + url + "/";
    if (!isWithin(new File("/net/"), new File(nfsUrl))) {
      logger.error("The path supplied is not an NFS path. " + url);
      throwRuntimeSpectreException("Path URL is incorrect for NFS", 200260, null);
    }

    File mntfile = new File(nfsUrl);
    if (mntfile.exists()) {
      logger.info("exists!!");
      try {
        mntfile.listFiles();
      } catch (SecurityException se) {
        logger.error("Security Exception - can't access " + nfsUrl);
        throw se;
      }
      File ourfile = new File(nfsUrl + filename);
      if (!isWithin(mntfile, ourfile)) {
        logger.warn("The file is outside the NFS share " + nfsUrl);
        throw new SecurityException();
      }
      NfsRemoteFile nfsfile = new NfsRemoteFile(ourfile);

      if (isWrite || ourfile.isFile() && ourfile.canRead()) {
        fileresult = nfsfile;
      } else {
        logger.warn("This is not a file or the file can't be read.");
        throw new SecurityException();
      }
    } else {
      logger.warn("Can't connect to the NFS share " + nfsUrl);
      throwRuntimeSpectreException(url, 200121, null);
    }
    return fileresult;
  }

  public static RemoteFile connectToRemoteShare(String url, String domain, String username, String pwd, String filename, String defaultProtocolKey,
      boolean isWrite) throws MalformedURLException, RuntimeSpectreException {

    logger.debug("In connectToRemoteShare");
    RemoteFile fileresult = null;
    if (SpectreUtils.isNFSPath(url)) {
      try {
        fileresult = RemoteFileShare.connectByNfs(url, filename, isWrite);
      } catch (SecurityException se) {
        logger.error("Read/Write permissions failure for NFS.");
        throwRuntimeSpectreException(se.toString(), 200011, se);
      }
    } else if (SpectreUtils.isCIFSPath(url)) {
      try {
        logger.debug("testing " + url);
        fileresult = RemoteFileShare.connectByCIFS(url, domain, username, pwd, filename, isWrite);
      } catch (SmbAuthException smbauth) {
        logger.error("Authentication failure for CIFS.");
        throwRuntimeSpectreException(smbauth.toString(), 200228, smbauth);
      }
    } else {
      throwRuntimeSpectreException("Path failed: " + url, 200260, null);
    }
    if (fileresult == null) {
      throwRuntimeSpectreException("", 200121, null);
    }
    return fileresult;
  }

  public ConfigurationService getConfigurationService() {
    return configurationService;
  }

  public void setConfigurationService(ConfigurationService configurationService) {
    this.configurationService = configurationService;
  }

  public static List<RemoteFile> connectToRemoteShareFolder(String url, String domain, String username, String pwd, String defaultProtocolKey,
      boolean isWrite, String regex, Long sizeLimit) throws MalformedURLException, RuntimeSpectreException {

    logger.debug("In connectToRemoteShare");
    List<RemoteFile> files = null;
    if (SpectreUtils.isNFSPath(url)) {
      try {
        files = RemoteFileShare.connectByNfsFolder(url, isWrite, regex);
      } catch (SecurityException se) {
        logger.error("Read/Write permissions failure for NFS.");
        throwRuntimeSpectreException(se.toString(), 200011, se);
      }
    // CIFS folders are not listed, so a CIFS path ends with no files
    } else if (!SpectreUtils.isCIFSPath(url)) {
      throwRuntimeSpectreException("Path failed: " + url, 200260, null);
    }
    if (files == null) {
      throwRuntimeSpectreException("", 200121, null);
    }
    return files;
  }

  public static List<RemoteFile> connectByNfsFolder(String url, boolean isWrite, String ext) throws MalformedURLException, SecurityException,
      RuntimeSpectreException {

    List<RemoteFile> outFiles1 = new LinkedList<RemoteFile>();
    File files[] = null;
    if (!SpectreUtils.isNFSPath(url)) {
      logger.error("The path supplied is not an NFS path. " + url);
      throwRuntimeSpectreException("Path URL is incorrect for NFS", 200260, null);
    }
    url = url.replaceFirst(":", "/");
    // auto magically mount using NFS
    String nfsUrl = "/net/" + url + "/";
    if (!isWithin(new File("/net/"), new File(nfsUrl))) {
      logger.error("The path supplied is not an NFS path. " + url);
      throwRuntimeSpectreException("Path URL is incorrect for NFS", 200260, null);
    }
    if (fileExists(nfsUrl)) {
      File mntfile = new File(nfsUrl);
      try {
        files = mntfile.listFiles();
      } catch (SecurityException se) {
        logger.error("Security Exception - can't access " + nfsUrl);
        throw se;
      }
      if (files != null) {
        for (File file : files) {
          outFiles1.add(new NfsRemoteFile(file));
        }
      }
    } else {
      logger.warn("Can't connect to the NFS share " + nfsUrl);
      throwRuntimeSpectreException(url, 200121, null);

    }
    return outFiles1;
  }

  private static boolean isWithin(File base, File child) {

    Path basePath = base.toPath().toAbsolutePath().normalize();
    Path childPath = child.toPath().toAbsolutePath().normalize();
    return childPath.startsWith(basePath);
  }

  private static long convertToMB(long inBytes) {

    return inBytes / (1024 * 1024);
  }

  // Checks existence on a separate thread so a hung mount can't block for
  // longer than 30 seconds.
  private static boolean fileExists(final String fileName) {

    final File file = new File(fileName);
    Callable<Boolean> callable = new Callable<Boolean>() {
      @Override
      public Boolean call() {

        return file.exists();
      }
    };

    ExecutorService service = Executors.newSingleThreadExecutor();
    try {
      Future<Boolean> future = service.submit(callable);
      try {
        return future.get(30, TimeUnit.SECONDS);
      } catch (InterruptedException | ExecutionException | TimeoutException e) {
        logger.error(e);
        return false;
      }
    } finally {
      service.shutdown();
    }
  }
}
