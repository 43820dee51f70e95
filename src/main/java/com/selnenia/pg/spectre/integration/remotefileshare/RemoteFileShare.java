/*
 * Opens files on NFS or CIFS shares and copies data between them and local disk.
 * connectToRemoteShare picks connectByNfs or connectByCIFS from the form of the url, and each
 * returns a RemoteFile. sendFile or getFile then writes to or reads from that RemoteFile and
 * closes it in their finally blocks. Most failures leave as a RuntimeSpectreException with a
 * numeric error ID, built by throwRuntimeSpectreException, and each layer translates lower-level
 * exceptions into these IDs. The connection and copy methods are static; the only instance state
 * is a ConfigurationService with a getter and setter.
 */
package com.selnenia.pg.spectre.integration.remotefileshare;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.commons.bundle.ResourceBundleReader;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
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
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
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

public class RemoteFileShare {

    private static final Logger logger = Logger.getLogger(RemoteFileShare.class);
    private static final ResourceBundleReader resourceMgr = new ResourceBundleReader("SpectreMainMessageBundle");
    /**
     * Seconds that isValidFile waits for the share to answer, so 600 means ten minutes.
     */
    private static final int isFileTimeout = 600;
    private ConfigurationService configurationService = null;

    private RemoteFileShare() {
        // This is a utility class so we shouldn't allow default constructor to be
        // used.
    }

    /**
     * The cause, when given, is attached to the thrown exception, and an empty message yields an
     * exception built with no message.
     */
    private static void throwRuntimeSpectreException(final String message, final int errorCode, final Exception e)
            throws RuntimeSpectreException {
        // Always throws, but is declared void, so the compiler treats each call as able to fall
        // through; callers such as sendFile rely on the throw to stop before a null argument is
        // used.
        RuntimeSpectreException e1 = null;
        if (message != null && !message.isEmpty()) {
            e1 = new RuntimeSpectreException(message);
        } else {
            e1 = new RuntimeSpectreException();
        }
        e1.setErrorID(errorCode);
        if (e != null) {
            e1.initCause(e);
        }
        throw e1;
    }

    private static boolean isWithin(final File base, final File target) {
        // Compares normalized paths element by element: /net/h/../../etc normalizes to /etc and
        // fails, and /netx/a fails because its first element is netx, not net. Symbolic links are
        // not resolved.
        return target.toPath().normalize().startsWith(base.toPath().normalize());
    }

    /**
     * Percent-escapes the characters that would break the user info part of an SMB URL.
     */
    private static String escapeUserInfo(final String value) {
        final StringBuilder sb = new StringBuilder();
        // String.valueOf turns null into the text null; for example p@ss;1 becomes p%40ss%3B1
        // through two-digit hex escapes.
        for (final char c : String.valueOf(value).toCharArray()) {
            if ("%;:@/\\?#".indexOf(c) >= 0) {
                sb.append(String.format("%%%02X", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Turns backslashes into forward slashes and requires a leading //, so \\srv\share becomes
     * //srv/share, while null, empty or relative input throws MalformedURLException.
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
     * Runs isFile on a worker thread so that a share that does not respond cannot block the caller
     * for longer than isFileTimeout. It returns true or throws FileNotFoundException, never false;
     * an SMB error from the host is thrown as a RuntimeSpectreException (200228 for rejected
     * credentials, else 200121), so connectByCIFS goes on to its other logins.
     */
    private static boolean isValidFile(final SmbFile thefile) throws FileNotFoundException {
        boolean isvalid = false;

        // Built before the task runs and used only when the check answers false.
        final String message = resourceMgr.getString("FILE_NOT_FOUND", new Object[] { thefile.getUncPath() });

        logger.info("isValidFile future task");

        // A new single-thread pool is created for each call, and the finally block below shuts it
        // down whatever the outcome.
        final ExecutorService executor = Executors.newFixedThreadPool(1);
        // A one-element array lets the anonymous task record an auth failure that is read after
        // future.get returns.
        final boolean[] authFailed = { false };
        final FutureTask<String> future = new FutureTask<String>(new Callable<String>() {
            @Override
            public String call() {
                boolean isValid = true;
                String returnme = null;
                try {
                    if (thefile == null || !thefile.isFile()) {
                        logger.info("not valid");
                        isValid = false;
                    }
                    returnme = String.valueOf(isValid);
                }
                catch (final SmbException sme) {
                    isValid = false;
                    logger.error("SmbException in isValidFile", sme);
                    // On an SMB error the task returns the exception message instead of true or
                    // false, and the checks below treat that text as a host error.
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
            // On timeout, interruption or an exception inside the task, result stays null.
            result = future.get(RemoteFileShare.isFileTimeout, TimeUnit.SECONDS);
        }
        catch (final ExecutionException ex) {
            logger.warn("Problem getting the task result", ex);
        }
        catch (final InterruptedException ie) {
            logger.warn("Future task get was interrupted", ie);
        }
        catch (final TimeoutException te) {
            logger.warn("Future task get timed out trying to connect to " + thefile.getUncPath(), te);
        } finally {
            try {
                // Cancelling with interruption and calling shutdownNow stop a worker that is still
                // blocked on a share that never answered.
                future.cancel(true);
                executor.shutdownNow();
            }
            catch (final SecurityException se) {
                logger.warn("Can't shutdown the exectutor");
            }
            catch (final RuntimeException re) {
                logger.warn("Can't shutdown the executor");
            }
        }

        // There are three outcomes: true returns; false reaches the not-found check below; other
        // non-null text is thrown with its ID, and null becomes a FileNotFoundException with no
        // message.
        if ("true".equals(result) || "false".equals(result)) {
            isvalid = Boolean.valueOf(result);
        } else {
            logger.error("The given file is not a valid share. " + result);
            if (result != null) {
                RemoteFileShare.throwRuntimeSpectreException(result, authFailed[0] ? 200228 : 200121, null);
            }
            throw new FileNotFoundException(result);
        }

        if (!isvalid) {
            logger.error("The given file is not a valid share..." + message);
            throw new FileNotFoundException(message);
        }

        return isvalid;
    }

    /**
     * Copies a local file into the remote file's output stream. Error 200008 covers null
     * arguments, a missing local file and write failures, and 200121 covers a remote file with no
     * output stream. Every path that enters the try closes the remote file quietly, so it cannot
     * be reused afterwards.
     */
    public static void sendFile(final String fullfilepath, final RemoteFile rfile) {
        OutputStream output = null;
        FileInputStream fis = null;
        // A null argument throws before the try, so the finally block that would call
        // rfile.closeQuietly never runs in that case.
        if (rfile == null || fullfilepath == null) {
            logger.error("Send Error: Null error with share path or local file name.");
            RemoteFileShare.throwRuntimeSpectreException("Send error: Invalid Share path or local file name",
                    200008, null);
        }

        logger.info("We have a file");

        try {
            output = rfile.getOutputStream();
            if (output == null) {
                logger.info("we have no Remote output");
                RemoteFileShare.throwRuntimeSpectreException("", 200121,
                        null);
            }

            logger.info("Loading the file to send");
            final File thefile = new File(fullfilepath);
            if (!thefile.exists()) {
                logger.error("Read Error; check the local filename and permissions.");
                RemoteFileShare.throwRuntimeSpectreException("", 200008, null);
            }

            fis = new FileInputStream(thefile);
            // The output stream is not closed here; rfile.closeQuietly closes it in the finally
            // block.
            IOUtils.copy(fis, output);

        }
        catch (final IOException ioe) {
            logger.error("Write Error; check the CIFS or NFS share.");
            RemoteFileShare.throwRuntimeSpectreException("", 200008, ioe);
        }
        finally {
            Utilities.closeStreamQuietly(fis);
            rfile.closeQuietly();
        }
    }

    /**
     * Same as the three-argument form, with no digest.
     */
    public static void getFile(final RemoteFile rfile, final String localcopy) throws NoSuchAlgorithmException {
        RemoteFileShare.getFile(rfile, localcopy, null);

    }

    /**
     * Copies a remote file to a new local file, optionally hashing it and unzipping a .gz source.
     * The remote stream opens before the existence check, and the local target must not exist yet
     * (200124). Any IOException, including a bad gzip header, ends as 200008, and the finally
     * block closes both streams and the remote file.
     */
    public static void getFile(final RemoteFile rfile, final String localcopy, final MessageDigest md)
            throws NoSuchAlgorithmException {
        FileOutputStream fileoutput = null;
        InputStream input = null;
        if (rfile == null || localcopy == null) {
            logger.error("Get Error: Null error with share path or file name.");
            RemoteFileShare.throwRuntimeSpectreException("Get Error: Invalid Share path or file name",
                    200008, null);
        }

        try {

            input = rfile.getInputStream();
            if (input == null) {
                logger.info("we have no remote input");
                RemoteFileShare.throwRuntimeSpectreException("", 200123,
                        null);
            }

            // Error 200123 covers both a missing stream and a remote path that is not an existing
            // regular file.
            if (!rfile.exists() || !rfile.isFile()) {
                logger.info("we have no remote input");
                RemoteFileShare.throwRuntimeSpectreException("", 200123,
                        null);
            }

            if (md != null) {
                // Because the digest wraps the stream before the gzip step, it covers the bytes as
                // stored on the share, which are the compressed bytes for a .gz file.
                input = new DigestInputStream(input, md);
            }
            // For an SMB file getPath is the UNC path and for NFS the absolute local path; in both
            // cases only the .gz ending decides decompression.
            final String rpath = rfile.getPath();
            if (rpath.endsWith(".gz")) {
                logger.debug("File is compressed, extracting remote input stream with unzipper");
                try {
                    logger.info("Opening the GZIP Stream.");
                    // The GZIPInputStream constructor reads the gzip header at once, so a source
                    // that is not gzip fails here.
                    input = new GZIPInputStream(input);
                    logger.info("Successfully opened the GZIP Stream.");
                }
                catch (final IOException e) {
                    logger.error("InputStream failure.");
                    logger.error("Error: Failed opening gzip input stream", e);
                    throw new IOException("Read Error", e);
                }
            }

            logger.info("Loading the file to write");
            final File thefile = new File(localcopy);
            // An existing local file is never overwritten. getFile declares no IOException, so
            // this RuntimeSpectreException is unchecked and passes the IOException catch below
            // unchanged.
            if (thefile.exists()) {
                logger.error("Write Error on local file; this file already exists " + localcopy);
                RemoteFileShare.throwRuntimeSpectreException("",
                        200124, null);
            }

            fileoutput = new FileOutputStream(thefile);
            IOUtils.copy(input, fileoutput);

        }
        catch (final IOException ioe) {
            logger.error("Read Error; check the CIFS or NFS share.");
            RemoteFileShare.throwRuntimeSpectreException("", 200008, ioe);

        }
        finally {
            Utilities.closeStreamQuietly(fileoutput);
            Utilities.closeStreamQuietly(input);
            rfile.closeQuietly();

        }
    }

    /**
     * Builds smb: plus url/filename from the cleaned url and tries three logins in turn. The first
     * uses an NtlmPasswordAuthentication, the second puts the same credentials into the URL as
     * domain;user:password@, and the third uses no credentials. For writing, each attempt only
     * calls exists to reach the share and ignores its answer. For reading, each attempt runs
     * isValidFile, and then canRead must succeed (200256). A FileNotFoundException from either of
     * the first two attempts skips the later ones.
     */
    public static RemoteFile connectByCIFS(String url, String domain, final String username,
            final String pwd, final String filename, final boolean isWrite)
            throws MalformedURLException, SmbAuthException, RuntimeSpectreException {
        logger.info("Entering connectByCIFS ");
        RemoteFile fileresult = null;
        url = RemoteFileShare.cleanPath(url);
        SmbFile sFile = null;
        try {
            if (null == domain) {
                domain = "";
            }
            final NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication(domain, username, pwd);
            String path = "smb:" + url;
            path = path + "/" + filename;
            logger.info("remote file is " + path);
            try {
                logger.info("Trying with NTLM security credentials");
                sFile = new SmbFile(path, auth);

                if (isWrite) {
                    sFile.exists();
                } else {
                    RemoteFileShare.isValidFile(sFile);
                }
            }
            catch (final FileNotFoundException fnfe) {
                logger.error("FNFE");
                throw fnfe;
            }
            catch (final Exception e) {
                try {
                    logger.info("Trying with simple security credentials with domain " + domain);

                    logger.info("the path is " + path);

                    sFile = new SmbFile(
                            String.format("smb://%s;%s:%s@%s", RemoteFileShare.escapeUserInfo(domain),
                                    RemoteFileShare.escapeUserInfo(username), RemoteFileShare.escapeUserInfo(pwd),
                                    path.replace("smb://", "")));
                    if (isWrite) {
                        sFile.exists();
                    } else {
                        RemoteFileShare.isValidFile(sFile);
                    }
                }
                catch (final FileNotFoundException fnfe) {
                    logger.error("FNFE");
                    throw fnfe;
                }
                catch (final Exception ex) {
                    logger.info("Trying with no security credentials");
                    // Errors from this last attempt are not caught here and go to the outer
                    // handlers.
                    sFile = new SmbFile(path);
                    if (isWrite) {
                        sFile.exists();
                    } else {
                        RemoteFileShare.isValidFile(sFile);
                    }
                }
            }

            if (!isWrite) {
                if (!sFile.canRead()) {
                    logger.error("Can't read from the shared file");
                    RemoteFileShare.throwRuntimeSpectreException("Can't read CIFS file",
                            200256, null);
                }
                logger.info("The smb file can be read.");
            }
        }
        catch (final SmbAuthException smbauth) {
            // An SmbAuthException reaches here only from the last attempt or from canRead, because
            // the first two attempts catch all Exceptions.
            logger.error("Auth Error connecting to the remote share:" + url + ":" + smbauth);
            throw smbauth;
        }
        catch (final RuntimeSpectreException rse) {
            throw rse;
        }
        catch (final Exception e) {
            // Anything else, including a FileNotFoundException from isValidFile, is rethrown as
            // error 200121 with the original exception as cause.
            logger.error("Error connecting to the remote share:" + url + ":" + e, e);
            RemoteFileShare.throwRuntimeSpectreException(e.toString(), 200121, e);

        }

        fileresult = new SmbRemoteFile(sFile);
        logger.info("Leaving connectByCIFS");
        return fileresult;
    }

    /**
     * Maps a host:path NFS location onto the /net automount directory and returns an NfsRemoteFile
     * for filename inside it. A SecurityException is thrown when a path leaves /net or the share,
     * or when a read target is not a readable regular file. A missing share directory raises
     * 200121, and a url that isNFSPath rejects raises 200260.
     */
    public static RemoteFile connectByNfs(String url, final String filename, final boolean isWrite)
            throws MalformedURLException, SecurityException, RuntimeSpectreException {
        RemoteFile fileresult = null;

        if (!SpectreUtils.isNFSPath(url)) {
            logger.error("The path supplied is not an NFS path. " + url);
            RemoteFileShare.throwRuntimeSpectreException("Path URL is incorrect for NFS",
                    200260, null);
        }

        // Cleanup url
        url = url.replaceFirst(":", "/");

        // If url is host:/export/data, the colon swap gives host//export/data and nfsUrl
        // /net/host//export/data/; File collapses the doubled slash.
        final String nfsUrl = "/net/" + url + "/";

        File mntfile = new File(nfsUrl);

        if (!RemoteFileShare.isWithin(new File("/net"), mntfile)) {
            logger.error("The NFS path resolves outside of /net: " + nfsUrl);
            throw new SecurityException();
        }

        if (mntfile.exists()) {
            logger.info("exists!!");
            try {
                // The listing result is discarded; the call only brings any SecurityException
                // about the directory to the surface here.
                mntfile.listFiles();
            }
            catch (final SecurityException se) {
                logger.error("Security Exception - can't access " + nfsUrl);
                throw se;
            }
            final File ourfile = new File(nfsUrl + filename);
            // A filename such as ../other/x resolves outside the mount and is rejected.
            if (!RemoteFileShare.isWithin(mntfile, ourfile)) {
                logger.error("The file name resolves outside of the NFS share " + nfsUrl);
                throw new SecurityException();
            }
            final NfsRemoteFile nfsfile = new NfsRemoteFile(ourfile);

            // Write mode skips this check, so a file that does not exist yet is accepted.
            if (!isWrite)
                if (!ourfile.isFile() || !ourfile.canRead()) {
                    logger.warn("This is not a file or the file can't be read.");
                    throw new SecurityException();
                }

            fileresult = nfsfile;
        } else {
            logger.warn("Can't connect to the NFS share " + nfsUrl);
            RemoteFileShare.throwRuntimeSpectreException(url, 200121, null);
        }

        return fileresult;
    }

    /**
     * Uses NFS when SpectreUtils.isNFSPath accepts the url, otherwise CIFS when isCIFSPath does,
     * and otherwise raises error 200260. An NFS SecurityException becomes 200011 and a CIFS
     * SmbAuthException becomes 200228; other exceptions from the connectors pass through. A null
     * result becomes 200121.
     */
    public static RemoteFile connectToRemoteShare(final String url, final String domain, final String username,
            final String pwd, final String filename, final String defaultProtocolKey, final boolean isWrite)
            throws MalformedURLException, RuntimeSpectreException {
        logger.debug("In connectToRemoteShare");
        RemoteFile fileresult = null;

        if (SpectreUtils.isNFSPath(url)) {
            try {
                fileresult = RemoteFileShare.connectByNfs(url, filename, isWrite);
            }
            catch (final SecurityException se) {
                logger.error("Read/Write permissions failure for NFS.");
                RemoteFileShare.throwRuntimeSpectreException(se.toString(), 200011, se);
            }
        } else if (SpectreUtils.isCIFSPath(url)) {
            try {
                logger.error("testing " + url);
                fileresult = RemoteFileShare.connectByCIFS(url, domain, username, pwd, filename, isWrite);
            }
            catch (final SmbAuthException smbauth) {
                logger.error("Authentication failure for CIFS.");
                RemoteFileShare.throwRuntimeSpectreException(smbauth.toString(), 200228,
                        smbauth);
            }
        }

        else {
            RemoteFileShare.throwRuntimeSpectreException("Path failed: " + url,
                    200260, null);
        }

        if (fileresult == null) {
            RemoteFileShare.throwRuntimeSpectreException("", 200121, null);
        }

        return fileresult;
    }

    public ConfigurationService getConfigurationService() {
        return this.configurationService;
    }

    public void setConfigurationService(final ConfigurationService configurationService) {
        this.configurationService = configurationService;
    }

}
