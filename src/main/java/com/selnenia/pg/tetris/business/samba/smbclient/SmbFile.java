package com.selnenia.pg.tetris.business.samba.smbclient;

import com.selnenia.pg.tetris.business.samba.unixcommand.UnixCommand;
import com.selnenia.pg.tetris.business.samba.unixcommand.UnixCommandResponse;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class SmbFile {

	private static final String smbPrefix = "smb://";

	private String fileName;
	private String url;
	private NtlmPasswordAuthentication auth;
	private FileTypeEnum fileType;

	// Used to get the list of files in case of directory...
	private SmbFile[] fileList;
	/**
	 * Filled together with fileList by processConnectOutput, one slot per listed entry. Both
	 * arrays stay null until a connect call has parsed at least four output lines.
	 */
	private String[] fileNameList;

	private String serverShare;
	/**
	 * The directories below the share, joined with "/", and not including shareName. Null when the
	 * location sits directly under the share or at the share root.
	 */
	private String sharePath;
	/**
	 * The last directory segment of the location. For a file, this is the directory that contains
	 * it. Null for the share root.
	 */
	private String shareName;

	private Long sizeInbytes;

	/**
	 * Set only for entries built from a parent's listing, using the parent's allinfo output.
	 */
	private Long createTime;

	private static final Logger logger = Logger.getLogger(SmbFile.class);

	public SmbFile(String url, FileTypeEnum fileType,
			NtlmPasswordAuthentication auth) throws MalformedURLException {
		logger.info("inside SMBFile constructor ");
		/*
		 * smb://<server>/TabletCaptures/ or
		 * smb://<server>/TabletCaptures/abc0/ds.txt
		 */

		if (fileType == FileTypeEnum.DIRECTORY && url.startsWith(smbPrefix)) {
			String tempString = url.substring(smbPrefix.length());
			String[] tokens = tempString.split("/");

			logger.info("Temp String : " + tempString);
			logger.info("Split Token Length : " + tokens.length);
			/*
			 * checking if url's format is unknown
			 */
			if (tokens.length < 2) {
				// A directory URL needs at least a host and a share.
				throw new MalformedURLException();
			}
			/*
			 * checking if it is a valid directory or sub-directory url
			 */
			if (tokens.length > 2) {
				this.fileName = tokens[tokens.length - 1];
				this.shareName = tokens[tokens.length - 1];
				StringBuilder tempSharePath = new StringBuilder();
				/*
				 * starting from index 2 path till tokens.length - 1 are stored
				 * in sharePath, later can me moved down to sub-directories to
				 * get path...
				 */
				for (int i = 2; i < tokens.length - 1; i++) {
					// The loop stops before the last token, which became shareName, and adds a "/"
					// after every segment except the final one. With [h, s, a, b, c] it produces
					// "a/b". With three tokens the loop does not run, so sharePath ends up null.
					tempSharePath = tempSharePath.append(tokens[i]);
					if (i != (tokens.length - 2)) {
						tempSharePath.append("/");
					}
				}
				if ((tempSharePath != null) && !tempSharePath.toString().isEmpty()){
					this.sharePath = tempSharePath.toString();
				} else {
					this.sharePath = null;
				}
			}
			this.serverShare = "//" + tokens[0] + "/" + tokens[1] + "/";
		} else if (fileType == FileTypeEnum.FILE && url.startsWith(smbPrefix)) {
			/*
			 * smb://<server>/TabletCaptures/abc0/ds.txt
			 */
			String tempString = url.substring(smbPrefix.length());
			String[] tokens = tempString.split("/");
			logger.info("Temp String : " + tempString);
			logger.info("Split Token Length : " + tokens.length);
			// A file URL needs a host, a share and a file name. With exactly three tokens,
			// sharePath and shareName stay null and the file lies at the share root.
			if (tokens.length < 3) {
				throw new MalformedURLException();
			}
			if (tokens.length > 3) {
				this.shareName = tokens[tokens.length - 2];
				StringBuilder tempSharePath = new StringBuilder();
				// The loop stops two tokens before the end, because the second-to-last token is
				// shareName and the last is the file name. With [h, s, a, b, ds.txt] it produces
				// "a". With four tokens it produces nothing, so sharePath is null.
				for (int i = 2; i < tokens.length - 2; i++) {
					tempSharePath = tempSharePath.append(tokens[i]);
					if (i != (tokens.length - 3)) {
						tempSharePath.append("/");
					}
				}
				if((tempSharePath != null) && !tempSharePath.toString().isEmpty()){
					this.sharePath = tempSharePath.toString();
				} else {
					this.sharePath = null;
				}
			}
			this.fileName = tokens[tokens.length - 1];
			this.serverShare = "//" + tokens[0] + "/" + tokens[1] + "/";
		} else {
			throw new MalformedURLException();
		}
		this.url = url;
		this.auth = auth;
		this.fileType = fileType;
		logger.info("url: " + this.url);
		logger.info("share name: " + this.serverShare);
		logger.info("File name: " + this.fileName);
	}

	/**
	 * Builds an entry from fields that are already split, as listing and parent lookup do. The url
	 * field is left null, so getUrl and getPath return null for such entries.
	 */
	public SmbFile(String serverShare, String sharePath, String shareName,
			FileTypeEnum fileType, String fileName,
			NtlmPasswordAuthentication auth) {
		this.fileName = fileName;
		this.serverShare = serverShare;
		this.sharePath = sharePath;
		this.shareName = shareName;
		this.fileType = fileType;
		this.auth = auth;
	}

	/**
	 * Like the constructor above but without a file name, for directory entries.
	 */
	public SmbFile(String serverShare, String sharePath, String shareName,
			FileTypeEnum fileType, NtlmPasswordAuthentication auth) {
		this.serverShare = serverShare;
		this.sharePath = sharePath;
		this.shareName = shareName;
		this.fileType = fileType;
		this.auth = auth;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getName() {
		return fileName;
	}

	public NtlmPasswordAuthentication getAuth() {
		return auth;
	}

	public void setAuth(NtlmPasswordAuthentication auth) {
		this.auth = auth;
	}

	public FileTypeEnum getFileType() {
		return fileType;
	}

	public void setFileType(FileTypeEnum fileType) {
		this.fileType = fileType;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Long getSizeInbytes() {
		return sizeInbytes;
	}

	public void setSizeInbytes(Long sizeInbytes) {
		this.sizeInbytes = sizeInbytes;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	/**
	 * Runs smbclient against serverShare with the given -c command string. A non-success response
	 * becomes an SmbException that carries smbclient's output. Any other exception is wrapped,
	 * using whatever output was captured before it. The finally block deletes the credentials file
	 * on every path, including failures.
	 */
	private UnixCommandResponse buildAndExecuteCommandArray(String command)
			throws SmbException {
		UnixCommandResponse output = new UnixCommandResponse();
		File authFile = null;
		try {
			authFile = writeAuthFile();
			String[] commandArr = new String[7];
			commandArr[0] = "smbclient";
			commandArr[1] = "-A";
			// The credentials go in the owner-only authentication file that smbclient's -A
			// option reads, so the password stays out of the process arguments.
			commandArr[2] = authFile.getPath();
			commandArr[3] = this.serverShare;
			commandArr[4] = "-c";
			commandArr[5] = command;
			// Passes smbclient's maximum-protocol option, so the connection is negotiated at SMB3
			// or lower.
			commandArr[6] = "-mSMB3";

			UnixCommand unixCommandArr = new UnixCommand(commandArr);
			output = unixCommandArr.executeCmdArr();
			if (!output.isSuccess()) {
				throw new SmbException(1, output.getOutput());
			}
			return output;
		} catch (SmbException ex) {
			logger.error("Unix command failed SmbException: " + ex);
			throw ex;
		} catch (Exception ex) {
			logger.error("Unix command failed Exception: " + ex);
			throw new SmbException(1, output.getOutput(), ex);
		} finally {
			if (authFile != null) {
				authFile.delete();
			}
		}
	}

	/*
	 * smbclient -A file: "username = ", "password = " and "domain = " lines, in a temporary
	 * file only its owner can read.
	 */
	private File writeAuthFile() throws IOException {
		// Writes the three lines that smbclient's -A option reads. The caller owns the returned
		// file and must delete it.
		Path authFile = Files.createTempFile("smbauth", null);
		Files.write(authFile, Arrays.asList("username = " + this.getAuth().getShareUsername(),
				"password = " + this.getAuth().getSharePasswd(),
				"domain = " + this.getAuth().getShareDomain()));
		return authFile.toFile();
	}

	public Long createTime() {
		return createTime;
	}

	/*
	 * 
	 * create_time: Fri Dec 18 01:54:17 2015 IST change_time: Fri Dec 18
	 * 01:54:17 2015 IST access_time: Fri Dec 18 01:54:17 2015 IST write_time:
	 * Fri Dec 18 01:54:17 2015 IST
	 */
	public Long getCreationTime(String file) throws Exception {
		// Reads the "create_time" value from allinfo for a name in this object's directory.
		// Date.parse turns it into milliseconds since the epoch.
		Map<String, String> fileInfo = getFileInfo(file);
		String creationTime = fileInfo.get("create_time");
		try {
			return Date.parse(creationTime);
		} catch (IllegalArgumentException ex) {
			// smbclient prints in this host's local zone, so the zone word can be dropped.
			return Date.parse(creationTime.substring(0, creationTime.lastIndexOf(' ')));
		}
	}

	private Map<String, String> getFileInfo(String file) throws SmbException{
		try {
			String cdDir = getCDDirForCommand();
			StringBuilder commandString = new StringBuilder("");
			if (cdDir != null && !cdDir.isEmpty()) {
				commandString.append("cd " + quoteArg(cdDir) + ";");
			}
			commandString.append("allinfo " + quoteArg(file) + ";");
			UnixCommandResponse output = buildAndExecuteCommandArray(commandString.toString());
			return getMapFromCommandOutput(output.getOutput());
		} catch (SmbException ex) {
			logger.error("SmbException in getFile info : " + ex);
			throw ex;
		} 
	}

	/**
	 * Splits each line at the first colon followed by whitespace. A line such as "create_time:
	 * X 01:54:17" therefore gives the key "create_time" and keeps the inner colons in the value,
	 * since no space follows them. A later line with the same key replaces an earlier one.
	 */
	public Map<String, String> getMapFromCommandOutput(String output) {
		Map<String, String> opMap = new HashMap<>();
		String[] lines = output.trim().split("\n");
		for (String line : lines) {
			String[] tokens = line.trim().split(":\\s+", 2);
			opMap.put(tokens[0].trim(), tokens[1].trim());
		}
		return opMap;
	}

	/*
	 * list all the files that are present in directory only...
	 */
	public String[] list() throws Exception {
		// Returns the names from the last connect, in listing order, or null if connect has not
		// filled them.
		return fileNameList;
	}

	public SmbFile[] listFiles() throws Exception {
		return fileList;
	}

	/**
	 * Lists this directory with "ls" and replaces the cached name and entry arrays. It throws an
	 * SmbException for a file entry. Listing each entry runs a further allinfo command.
	 */
	public void connect() throws Exception {
		if (!this.isDirectory()) {
			throw new SmbException();
		}
		try {
			String cdDir = getCDDirForCommand();
			StringBuilder commandString = new StringBuilder("");
			if (cdDir != null && !cdDir.isEmpty()) {
				commandString.append("cd " + quoteArg(cdDir) + ";");
			}
			commandString.append("ls;");
			UnixCommandResponse output = buildAndExecuteCommandArray(commandString.toString());
			processConnectOutput(output.getOutput());
		} catch (SmbException ex) {
			logger.error("SmbException in getFile info : " + ex);
			throw ex;
		} catch (Exception ex) {
			logger.error("Exception in getFile info : " + ex);
			throw ex;
		}
	}

	/**
	 * Checks the share root by connecting to it. Any other location is checked by listing its
	 * parent and looking for the directory's shareName or the file's fileName in that listing. A
	 * parent that cannot be listed counts as absent. Other errors become an SmbException with no
	 * cause attached.
	 */
	public boolean exists() throws SmbException {
		try {
			logger.info("Inside SMBFile exists");
			if (this.serverShare == null) {
				logger.info("Server Share is NULL - Returning false");
				return false;
			}
			if (this.isDirectory() && this.sharePath == null
					&& this.shareName == null) {
				logger.info("Server Share is contains only Host Name - calling checkForExistanceOfServerShare");
				return checkForExistanceOfServerShare();
			}
			logger.info("Calling getParentSmbFile");
			SmbFile parent = getParentSmbFile();
			logger.info("Calling connect method");
			try {
				parent.connect();
			} catch (SmbException ex) {
				logger.info("Parent could not be listed - Returning false");
				return false;
			}
			String fileTobeSearched = null;
			if (this.isDirectory()) {
				fileTobeSearched = this.shareName;
			} else {
				fileTobeSearched = this.fileName;
			}
			return parent.checkInFileNameList(fileTobeSearched.trim());
		} catch (Exception ex) {
			logger.error("Exception in getFile info : " + ex);
			throw new SmbException();
		}
	}

	/**
	 * Connects and immediately sends the quit command. A success status means the share is
	 * reachable with these credentials. A failure status gives false, while an error in writing
	 * the credentials file or running the command gives an SmbException.
	 */
	private boolean checkForExistanceOfServerShare() throws SmbException {
		File authFile = null;
		try {
			authFile = writeAuthFile();
			String[] command = new String[7];
			command[0] = "smbclient";
			command[1] = "-A";
			command[2] = authFile.getPath();
			command[3] = this.serverShare;
			command[4] = "-c";
			command[5] = "\"q\"";
			command[6] = "-mSMB3";

			UnixCommand unixCommand = new UnixCommand(command);
			UnixCommandResponse output = unixCommand.executeCmdArr();
			if (!output.isSuccess()) {
				return false;
			}
			return true;
		} catch (Exception ex) {
			logger.error("Smbexception in checkforfileexistence :" + ex);
			throw new SmbException();
		} finally {
			if (authFile != null) {
				authFile.delete();
			}
		}
	}

	/**
	 * Compares case-insensitively against the names cached by connect, so connect must have run on
	 * this object first.
	 */
	private boolean checkInFileNameList(String fileTobeSearched) {
		for (String fileName : fileNameList) {
			logger.info("Inside checkInFileNameList");
			if (fileName.equalsIgnoreCase(fileTobeSearched)) {
				return true;
			}
		}
		return false;
	}

	private void processConnectOutput(String outputString) throws Exception {
		String[] lines = outputString.trim().split("\n");
		/*
		 * Output of "ls": the first two lines are "." and "..", the last two
		 * lines are a blank line and the block summary; every line in between
		 * is "<name> <type> <size> <date>".
		 */
		if (lines.length < 4) {
			return;
		}
		fileNameList = new String[(lines.length - 4)];
		fileList = new SmbFile[(lines.length - 4)];
		for (int i = 2; i < lines.length - 2; i++) {
			// The name is everything before the last seven words (type, size and date), so it may
			// contain spaces.
			String line = lines[i].trim();
			String[] parts = line.split("\\s+");
			// The word seven places from the end is the entry's type token, such as an attribute
			// string. processConnectOutputForSmbList tests that token for the directory label.
			String[] tokens = new String[] {
					line.replaceFirst("(\\s+\\S+){7}$", ""), parts[parts.length - 7] };
			fileNameList[(i - 2)] = tokens[0];
			fileList[(i - 2)] = processConnectOutputForSmbList(tokens);
		}
	}

	private SmbFile processConnectOutputForSmbList(String[] tokens)
			throws Exception {
		SmbFile smbF = null;
		// A child directory takes this directory's full cd path as its sharePath and its own name
		// as shareName. A child file keeps this directory's sharePath and shareName and takes the
		// entry name as fileName. Both kinds of child therefore resolve their cd path to a
		// location inside this directory.
		if (tokens[1].trim().toUpperCase().contains(
				FileTypeEnum.DIRECTORY.getReturnedLabel().toUpperCase())) {
			smbF = new SmbFile(this.serverShare, getCDDirForCommand(),
					tokens[0], FileTypeEnum.DIRECTORY, getAuth());
		} else {
			smbF = new SmbFile(this.serverShare, this.sharePath,
					this.shareName, FileTypeEnum.FILE, tokens[0],
					getAuth());
		}
		// Every entry costs a separate "allinfo" call, and any failure here aborts the whole
		// listing. A type token without the directory label is taken as a file.
		try {
			// Runs on this directory, which first changes into itself and then calls allinfo on
			// the child's name.
			Long creationTime = getCreationTime(tokens[0]);
			smbF.setCreateTime(creationTime);
		} catch (Exception ex) {
			logger.error("Exception in setting creation time : " + ex);
			throw ex;
		}
		return smbF;
	}

	/**
	 * A file is fetched by name. Anything else is fetched as a whole tree into the local
	 * destFolder.
	 */
	public void download(String destFolder) throws SmbException {
		if (this.isFile()) {
			downloadFile(destFolder);
		} else {
			downloadDirectories(destFolder);
		}
	}

	private void downloadFile(String destFolder) throws SmbException {
		try {
			String cdDir = getCDDirForCommand();
			String lcdDir = destFolder;
			StringBuilder commandString = new StringBuilder("");
			if (cdDir != null && !cdDir.isEmpty()) {
				commandString.append("cd " + quoteArg(cdDir) + ";");
			}
			commandString.append("lcd " + quoteArg(lcdDir) + ";" + "get " + quoteArg(fileName) + ";");
			buildAndExecuteCommandArray(commandString.toString());
		} catch (SmbException ex) {
			logger.error("Exception in download file: ");
			throw ex;
		}
	}

	/**
	 * Examples: sharePath "a/b" with shareName "c" gives "a/b/c"; a null sharePath with shareName
	 * "c" gives "c"; both null gives null, and callers then omit the cd step.
	 */
	private String getCDDirForCommand() {
		if ((sharePath == null) && (shareName == null)) {
			return null;
		} else if (sharePath == null) {
			return shareName;
		}
		return sharePath + "/" + shareName;
	}

	/*
	 * smbclient splits the -c string on ';' and its arguments on whitespace
	 * unless enclosed in double quotes.
	 */
	private static String quoteArg(String value) throws SmbException {
		if (value == null) {
			return null;
		}
		if (value.indexOf('"') >= 0 || value.indexOf(';') >= 0
				|| value.indexOf('\n') >= 0 || value.indexOf('\r') >= 0) {
			throw new SmbException(1, "Invalid name for smbclient command: " + value);
		}
		return "\"" + value + "\"";
	}

	private void downloadDirectories(String destFolder) throws SmbException {
		try {
			String cdDir = getCDDirForCommand();
			String lcdDir = destFolder;
			StringBuilder commandString = new StringBuilder("");
			if (cdDir != null && !cdDir.isEmpty()) {
				commandString.append("cd " + quoteArg(cdDir) + ";");
			}
			// Turning recursion on and prompting off makes "mget *" copy every file and
			// subdirectory without asking for confirmation.
			commandString.append("lcd " + quoteArg(lcdDir) + ";recurse on;prompt off;"
					+ "mget *" + ";");
			buildAndExecuteCommandArray(commandString.toString());
		} catch (SmbException ex) {
			logger.error("SmbException in downloadDirectories: " + ex);
			throw ex;
		}
	}

	// Not functionally correct in terms of smb file...
	public String getCanonicalPath() {
		return "smb:" + url;
	}

	public String getPath() {
		return url;
	}

	/**
	 * Refuses to delete the share root. A file is removed with rm; a directory is removed with
	 * rmdir issued from its parent.
	 */
	public void delete() throws SmbException, Exception {
		if (this.isFile()) {
			deleteFile();
		} else if (this.sharePath == null && this.shareName == null) {
			throw new SmbException();
		} else {
			deleteDirectories();
		}
	}

	private void deleteFile() throws SmbException {
		try {
			String cdDir = getCDDirForCommand();
			StringBuilder commandString = new StringBuilder("");
			if (cdDir != null && !cdDir.isEmpty()) {
				commandString.append("cd " + quoteArg(cdDir) + ";");
			}
			commandString.append("rm " + quoteArg(fileName) + ";");
			buildAndExecuteCommandArray(commandString.toString());
		} catch (SmbException ex) {
			logger.error("Smbexception in delete file: " + ex);
			throw ex;
		}
	}

	private void deleteDirectories() throws SmbException, Exception {
		try {
			SmbFile parent = getParentSmbFile();// get parent directory
			if (parent == null) {
				logger.error("parent null cannot delete folder: ");
				throw new SmbException();
			}
			// rmdir runs from the parent's directory using this directory's last segment.
			String folderName = this.shareName;
			String cdDir = parent.getCDDirForCommand();
			StringBuilder commandString = new StringBuilder("");
			if (cdDir != null && !cdDir.isEmpty()) {
				commandString.append("cd " + quoteArg(cdDir) + ";");
			}
			commandString.append("rmdir " + quoteArg(folderName) + ";");
			buildAndExecuteCommandArray(commandString.toString());
		} catch (SmbException ex) {
			logger.error("Smbexception in delete file: " + ex);
			throw ex;
		}
	}

	/**
	 * Derives the containing directory from the split path. For a directory with sharePath "a/b"
	 * and shareName "c", the parent has sharePath "a" and shareName "b". For sharePath "a", the
	 * parent has shareName "a" and a null sharePath. A directory directly under the share gets the
	 * share root as its parent. The share root, or a directory with a sharePath but no shareName,
	 * gets null. A file's parent is the directory named by its own sharePath and shareName.
	 */
	private SmbFile getParentSmbFile() throws SmbException, Exception {
		if (this.isDirectory()) {
			if ((this.sharePath == null) && (this.shareName == null)) {
				return null;
			} else if (this.sharePath == null) {
				return new SmbFile(this.serverShare, null, null,
						FileTypeEnum.DIRECTORY, getAuth());
			} else if (this.sharePath != null && this.shareName != null) {
				String newSharePath = null;
				String newShareName = null;
				if (this.sharePath.contains("/")) {
					newSharePath = this.sharePath.substring(0,
							this.sharePath.lastIndexOf("/"));
					newShareName = this.sharePath.substring(this.sharePath
							.lastIndexOf("/") + 1);
				} else {
					newShareName = this.sharePath;
				}
				return new SmbFile(this.serverShare, newSharePath, newShareName,
						FileTypeEnum.DIRECTORY, getAuth());
			}
		} else if (this.isFile()) {
			return new SmbFile(this.serverShare, this.sharePath, this.shareName,
					FileTypeEnum.DIRECTORY, getAuth());
		}
		return null;
	}

	/**
	 * Only a directory below the share root can be created. Missing ancestors are created first,
	 * from the top down.
	 */
	public void mkdirs() throws SmbException, Exception {
		if ((this.sharePath == null) && (this.shareName == null)
				|| !this.isDirectory()) {
			throw new SmbException();
		}
		mkdirs0();
	}

	/**
	 * Recurses through parent.mkdirs until an existing ancestor is found. The parent then runs
	 * mkdir from its own directory for this directory's last segment.
	 */
	private void mkdirs0() throws SmbException, Exception {
		SmbFile parent = getParentSmbFile();
		String folderName = this.shareName;
		if (!parent.exists()) {
			parent.mkdirs();
		}
		parent.mkdir(folderName);
	}

	/*
	 * smbclient -A authfile -c "mkdir folderName" -mSMB3
	 */
	private void mkdir(String folderName) throws SmbException {
		try {
			String cdDir = getCDDirForCommand();
			StringBuilder commandString = new StringBuilder("");
			if (cdDir != null && !cdDir.isEmpty()) {
				commandString.append("cd " + quoteArg(cdDir) + ";");
			}
			commandString.append("mkdir " + quoteArg(folderName) + ";");
			buildAndExecuteCommandArray(commandString.toString());
		} catch (SmbException ex) {
			logger.error("Smbexception in mkdir :" + ex);
			throw ex;
		}
	}

	/**
	 * Only dest's fileName is used. The rename takes place inside this object's directory, so it
	 * cannot move the entry to another directory.
	 */
	public void renameTo(SmbFile dest) throws SmbException {
		try {
			// get directory path from file path
			String cdDir = getCDDirForCommand();
			StringBuilder commandString = new StringBuilder("");
			if (cdDir != null && !cdDir.isEmpty()) {
				commandString.append("cd " + quoteArg(cdDir) + ";");
			}
			commandString.append("rename " + quoteArg(fileName) + " "
					+ quoteArg(dest.fileName) + ";");
			buildAndExecuteCommandArray(commandString.toString());
		} catch (SmbException ex) {
			logger.error("Smbexception in renameTo: " + ex);
			throw ex;
		}
	}

	/**
	 * Uploads the local file sourceDir/sourceFileName and stores it under this object's fileName,
	 * in this object's directory.
	 */
	public void copyFileFrom(String sourceDir, String sourceFileName)
			throws SmbException {
		try {
			// get directory path from file path
			String cdDir = getCDDirForCommand();
			String lcdDir = sourceDir;
			StringBuilder commandString = new StringBuilder("");
			if (cdDir != null && !cdDir.isEmpty()) {
				commandString.append("cd " + quoteArg(cdDir) + ";");
			}
			commandString.append("lcd " + quoteArg(lcdDir) + ";" + "put "
					+ quoteArg(sourceFileName) + " " + quoteArg(fileName) + ";");
			buildAndExecuteCommandArray(commandString.toString());
		} catch (SmbException ex) {
			logger.error("Smbexception in copyfile from : " + ex);
			throw ex;
		}
	}

	/**
	 * copyFileFrom, tried again when the share refuses it, up to three more times; attempt is the number of
	 * tries already made (callers start at 0).
	 */
	public void copyFileWithRetry(String sourceDir, String sourceFileName, int attempt) throws SmbException {
		// Tries resume immediately with no pause between them. With attempt starting at 0, up to
		// four uploads run, and the exception from the last one is rethrown.
		try {
			copyFileFrom(sourceDir, sourceFileName);
		} catch (SmbException ex) {
			if (attempt >= 3) {
				throw ex;
			}
			logger.warn("Copy of " + sourceFileName + " to the share failed, trying again: " + ex.getMessage());
			copyFileWithRetry(sourceDir, sourceFileName, attempt + 1);
		}
	}

	/**
	 * Compares the returned labels case-insensitively, rather than comparing the enum constants
	 * themselves.
	 */
	public boolean isFile() throws SmbException {
		if (this.fileType.getReturnedLabel().equalsIgnoreCase(
				FileTypeEnum.FILE.getReturnedLabel())) {
			return true;
		}
		return false;
	}

	public boolean isDirectory() throws SmbException {
		if (this.fileType.getReturnedLabel().equalsIgnoreCase(
				FileTypeEnum.DIRECTORY.getReturnedLabel())) {
			return true;
		}
		return false;
	}

	/*
	 * Using smbclient -A authfile //sharefolder -c "du;"
	 */
	public long getDiskFreeSpace() throws SmbException {
		try {
			if (this.isFile()) {
				return 0L;
			}
			StringBuilder commandString = new StringBuilder("");
			commandString.append("du;");
			UnixCommandResponse output = buildAndExecuteCommandArray(commandString.toString());
			return getDataInBytesForFreeDisk(output.getOutput());
		} catch (SmbException ex) {
			logger.error("Smbexception in getDiskFreeSpace: " + ex);
			throw ex;
		}
	}

	/**
	 * Splitting on newlines and on "." turns the summary into "N blocks of size S" and "M blocks
	 * available". The result is S times M: for example, a block size of 512 with 1000 blocks
	 * available gives 512000 bytes.
	 */
	private long getDataInBytesForFreeDisk(String opString) {
		/*
		 * 
		 * 295831220 blocks of size 512. 287015425 blocks available
		 */
		String[] lines = opString.trim().split("\n|\\.");
		String[] tokens1 = lines[0].trim().split(" ");
		String[] tokens2 = lines[1].trim().split(" ");

		/*
		 * blocksize: space, blocks of size ,then block size
		 */
		Long blockSize = Long.parseLong(tokens1[tokens1.length - 1]);

		/*
		 * No of block: last update space available
		 */
		Long noOfBlock = Long.parseLong(tokens2[0]);

		//find in bytes
		Long totalBytes = blockSize * noOfBlock;
		logger.debug("blockSize:" + blockSize + ", noOfBlock:" + noOfBlock);
		return totalBytes;
	}

	public void setReadWrite() throws SmbException {
	}

}
