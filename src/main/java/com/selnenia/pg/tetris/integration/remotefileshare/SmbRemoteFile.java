/*
 * Adapts a jcifs SmbFile, or a local File used only for listing, to the RemoteFile interface. The
 * stream getters open a stream on first call and cache it, and close or closeQuietly release those
 * cached streams and drop the SmbFile reference. The query methods turn SmbException into a false
 * or empty result instead of throwing. Any call made after close, or on an instance built from a
 * File, gets these defaults for every SMB-backed query.
 */
package com.selnenia.pg.tetris.integration.remotefileshare;

import com.selnenia.pg.spectre.commons.utilities.Utilities;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;

import org.apache.log4j.Logger;

public class SmbRemoteFile implements RemoteFile {

  private static final Logger logger = Logger.getLogger(SmbRemoteFile.class);
  private SmbFile ourfile = null; // handles all our remote share interaction
  private InputStream is = null;
  private OutputStream os = null;

  /**
   * Set only by the File constructor and read only by listFiles when no SmbFile is present.
   */
  File ourfile2 = null; // local file, used for directory listing

  public SmbRemoteFile(File somefile) {

    this.ourfile2 = somefile;
  }

  public SmbRemoteFile(SmbFile smb) {

    this.ourfile = smb;
  }

  /**
   * from RemoteFile
   */
  @Override
  public InputStream getInputStream() throws IOException {

    // The stream is opened once and reused, so a second call returns the same, possibly consumed,
    // stream. It stays null for File-backed instances.
    if ((ourfile != null) && (is == null)) {
      is = ourfile.getInputStream();
    }
    return is;
  }

  /**
   * from RemoteFile
   */
  @Override
  public OutputStream getOutputStream() throws IOException {
		logger.debug("getting OS from SmbRemoteFile");
    // Cached the same way as the input stream; a stream supplied through setOutputStream is
    // returned instead of opening a new one.
    if ((ourfile != null) && (os == null)) {
    	os = ourfile.getOutputStream();
    }
    return os;
  }

  /**
   * from RemoteFile
   */
  @Override
  public void setOutputStream(OutputStream os) {

    // The replaced stream is not closed here; close and closeQuietly act only on the stream held
    // at that time.
    this.os = os;
  }

  /**
   * from RemoteFile
   */
  @Override
  public void close() throws IOException {

    logger.info("Closing SmbRemoteFile");
    // The finally block makes sure the output stream is still closed when closing the input stream
    // throws.
    try {
      if (is != null) {
        is.close();
      }
    } finally {
      if (os != null) {
        os.close();
      }
    }
    // Only the SmbFile reference is cleared; is and os keep their closed streams, unlike in
    // closeQuietly.
    ourfile = null;
  }

  @Override
  public void closeQuietly() {

    logger.info("Closing SmbRemoteFile quietly");
    Utilities.closeStreamQuietly(is);
    Utilities.closeStreamQuietly(os);
    is = null;
    os = null;
    ourfile = null;
  }

  @Override
  public boolean exists() {

    boolean exists = false;
    if (ourfile != null) {
      try {
        exists = ourfile.exists();
      } catch (SmbException smbe) {
        logger.error("SmbFile.exists error");
        exists = false;
      }
    }
    return exists;
  }

  @Override
  public boolean isFile() {

    boolean isFile = false;

    if (ourfile != null) {
      try {
        isFile = ourfile.isFile();
      } catch (SmbException smbe) {
        logger.error("SmbFile.isFile error", smbe);
      }
    }

    return isFile;
  }

  @Override
  public boolean deleteFileQuietly() {

    boolean deleted = false;
    if (ourfile != null) {
      try {
        if (ourfile.isFile()) {
          ourfile.delete();
          // Reached only when both isFile and delete return without an SmbException, which is
          // otherwise swallowed and leaves the result false.
          deleted = true;
        }
      } catch (SmbException smbe) {
        // do nothing

      }
    }
    return deleted;
  }

  /**
   * Returns just the host portion of the URL.
   */
  @Override
  public String getHost() {

    String hostname = "";
    if (ourfile != null) {
      hostname = ourfile.getURL().getHost();
    }
    return hostname;
  }

  /**
   * Get the full path to the remote file.
   */
  @Override
  public String getFormattedUri() {

    StringBuffer fullpath = new StringBuffer();

    if (ourfile != null) {
      fullpath.append(ourfile.getPath());
      // replace the smb prefix with cifs.
      fullpath.replace(0, 3, "cifs");
      StringBuilder sb = new StringBuilder();
      // The cast requires an NtlmPasswordAuthentication principal; its user name and password are
      // written into the result as plain text.
      NtlmPasswordAuthentication ntlm = (NtlmPasswordAuthentication) ourfile.getPrincipal();
      sb.append(ntlm.getUsername()).append(":");
      sb.append(ntlm.getPassword()).append("@");
      // add in authentication after cifs:
      fullpath.insert(7, sb.toString());

      fullpath.append(";").append("mountpoint=");

      // add the mount point
      String path = ourfile.getURL().getPath();
      path = path.replace(ourfile.getName(), "");
      path = path.replaceAll("^/+|/+$", "");

      fullpath.append(path);
    }
    return fullpath.toString();
  }

  /**
   * Returns the full UNC path to the remote file.
   */
  @Override
  public String getUNCPath() {

    String path = "";
    if (ourfile != null) {
      path = ourfile.getUncPath();
    }
    return path;
  }

  @Override
  public boolean canWrite() {

    if (ourfile != null) {
      try {
        return ourfile.canWrite();
      } catch (SmbException e) {
        logger.error(e, e);
        return false;
      }
    } else {
      return false;
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.selnenia.pg.tetris.integration.remotefileshare.RemoteFile#getPath()
   */
  @Override
  public String getPath() {
    // Returns the UNC form, not the smb URL.
    return getUNCPath();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.selnenia.pg.tetris.integration.remotefileshare.RemoteFile#canRead()
   */
  @Override
  public boolean canRead() {
    if (ourfile != null) {
      try {
        return ourfile.canRead();
      } catch (SmbException e) {
        return false;
      }
    }
    return false;
  }

  @Override
  public boolean isDirectory() {

    if (ourfile != null) {
      try {
        return ourfile.isDirectory();
      } catch (SmbException e) {
        logger.error(e);
        return false;
      }
    } else {
      return false;
    }
  }

  @Override
  public List<RemoteFile> listFiles() {

    File[] tempList = null;

    List<RemoteFile> remoteFileList = new ArrayList<RemoteFile>();
    if (ourfile != null) {
      try {
        // An SmbException from listing is logged and leaves the list empty.
        for (SmbFile entry : ourfile.listFiles())
          remoteFileList.add(new SmbRemoteFile(entry));
      } catch (SmbException e) {
        logger.error(e);
      }
    } else if (ourfile2 != null) {
      // File.listFiles returns null when the File is not a directory or cannot be read. The
      // wrapped entries have no SmbFile, so they report defaults such as an empty name.
      tempList = ourfile2.listFiles();

      if (tempList != null) {
        if (tempList.length > 0) {
          for (int i = 0; i < tempList.length; i++)
            remoteFileList.add(new SmbRemoteFile(tempList[i]));

        }
      }

    }

    return remoteFileList;

  }

  @Override
  public String getName() {

    if (ourfile != null) {
      return ourfile.getName();
    }
    return "";
  }
}
