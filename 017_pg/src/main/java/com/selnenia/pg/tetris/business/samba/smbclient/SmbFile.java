/*
 * Represents a file or directory on an SMB share and performs each operation by running the
 * smbclient program with a short command script. A location is held as serverShare
 * (//server/share/), sharePath (the directories above the last one), shareName (the last
 * directory) and, for files, fileName. getCDDirForCommand joins sharePath and shareName into the
 * cd target that most command scripts begin with. buildAndExecuteCommandArray writes the
 * credentials to a temporary file, runs smbclient and then deletes the file. connect must run
 * before list or listFiles return anything, and exists and mkdirs climb through parent objects
 * from getParentSmbFile, making further smbclient calls at each level.
 */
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class SmbFile {

	
	/**
	 * The URL constructor rejects any url without this scheme prefix, and getCanonicalPath returns
	 * a url that has it unchanged.
	 */
	private static final String smbPrefix = "smb://";
	private String fileName;
	private String url;
	private NtlmPasswordAuthentication auth;
	private FileTypeEnum fileType;

	/**
	 * Filled by connect from a directory listing, with both arrays in listing order and matching
	 * by index; both are null until connect has produced output of at least four lines.
	 */
	private SmbFile[] fileList;
	private String[] fileNameList;
	
	/**
	 * The URL constructor sets this as //server/share/ with a trailing slash, which
	 * getCanonicalPath relies on when it appends the cd path directly after it.
	 */
	private String serverShare;
	/**
	 * Both sharePath and shareName null means the share root; for a file, the two name the
	 * directory that holds it.
	 */
	private String sharePath;
	private String shareName;
	private Long sizeInbytes;
	/**
	 * Milliseconds since the epoch, taken from the allinfo create_time entry; only listing entries
	 * get it, and it stays null if that lookup failed.
	 */
	private Long createTime;
	
	private static final Logger logger = Logger.getLogger(SmbFile.class);

	/**
	 * Group 1 takes the name up to its last non-space character, so names containing spaces
	 * survive; group 2 takes the uppercase attribute run that follows, before a number and a
	 * capitalised three-letter word. For "My Report.txt  A  1024  Mon ..." this gives "My
	 * Report.txt" and "A".
	 */
	private static final Pattern lsLinePattern = Pattern.compile("^(.*\\S)\\s+([A-Z]+)\\s+\\d+\\s+[A-Z][a-z]{2}\\s.*$");

	public SmbFile(String url, FileTypeEnum filetype,
			NtlmPasswordAuthentication auth) throws MalformedURLException {
		if(filetype == FileTypeEnum.DIRECTORY && url.startsWith(smbPrefix) ) {
			String tempString = url.substring(smbPrefix.length());
			String[] tokens = tempString.split("/");
			if(tokens.length < 2) throw new MalformedURLException();
			
			if(tokens.length > 2) {
			this.fileName = tokens[tokens.length-1];
			this.shareName = tokens[tokens.length-1];
				StringBuilder tempSharePath = new StringBuilder();
			 for(int i=2; i < tokens.length -1 ; i++) {
				tempSharePath = tempSharePath.append(tokens[i]);
				if(i!= (tokens.length-2))  tempSharePath.append("/");
			}
				if(tempSharePath != null && !(tempSharePath.toString().isEmpty())) {
			this.sharePath = tempSharePath.toString();
				}else { this.sharePath = null; }
			}
			this.serverShare = "//" + tokens[0] + "/" + tokens[1] + "/";
		} 
		else if(filetype == FileTypeEnum.FILE && url.startsWith(smbPrefix) ) {
			String tempString = url.substring(smbPrefix.length());
			String[] tokens = tempString.split("/");
			if(tokens.length < 3) throw new MalformedURLException();
			
			if(tokens.length > 3) {
			this.shareName = tokens[tokens.length-2];
				StringBuilder tempSharePath = new StringBuilder();
			 for(int i=2; i < tokens.length -2 ; i++) {
				tempSharePath = tempSharePath.append(tokens[i]);
				if(i!= (tokens.length-3))  tempSharePath.append("/");
			}
				if(tempSharePath != null && !(tempSharePath.toString().isEmpty())) {
			this.sharePath = tempSharePath.toString();
					}else { this.sharePath = null; }
			}
			this.fileName = tokens[tokens.length-1];
			this.serverShare = "//" + tokens[0] + "/" + tokens[1] + "/";

		}
		else {
			throw new MalformedURLException();
		}
		
		this.url = url;
		this.auth = auth;
		this.fileType = filetype;
		
	}
	
	/**
	 * Builds an entry from parts that are already split, leaving url null; getPath then returns
	 * null and getCanonicalPath assembles the path from the parts. The fourth argument sets the
	 * type.
	 */
	public SmbFile(String serverShare, String sharePath,
			 String shareName, FileTypeEnum directory,
			String fileName, NtlmPasswordAuthentication auth) {
		
		this.fileName = fileName;
		this.serverShare = serverShare;
		this.sharePath = sharePath;
		this.shareName = shareName;
		this.fileType = directory;
		this.auth = auth;
		
	}
	
	
/**
 * Like the previous constructor but without a fileName; listings and getParentSmbFile use it for
 * directories.
 */
public SmbFile(String serverShare, String sharePath,
			 String shareName, FileTypeEnum directory,
			NtlmPasswordAuthentication auth) {
		
		this.serverShare = serverShare;
		this.sharePath = sharePath;
		this.shareName = shareName;
		this.fileType = directory;
		this.auth = auth;
		
	}

public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Directories built by the part-based constructors have no fileName, so this returns null for
	 * them.
	 */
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
	 * Passes the semicolon-separated script to smbclient through -c, connecting to serverShare and
	 * selecting SMB3 as the maximum protocol with -mSMB3. A response that reports failure becomes
	 * SmbException code 1 carrying the command output, and any other exception is wrapped the same
	 * way.
	 */
	private UnixCommandResponse buildAndExecuteCommandArray(String command) throws SmbException {
		UnixCommandResponse output = new UnixCommandResponse();
		File authFile = null;
		try {
			authFile = writeAuthFile();
			String[] commandArr = {"smbclient", "-A", authFile.getPath(), serverShare,"-c", command, "-mSMB3"}; 
			UnixCommand unixCommandArr = new UnixCommand(commandArr);
			output = unixCommandArr.executeCmdArr();
                        
			if (!output.isSuccess()) {
				throw new SmbException(1,output.getOutput());
			}
			
		}
		catch(SmbException ex) {
			logger.error("Unix command failed SmbException: " + ex);
			throw ex;
		}
		catch (Exception ex) {
			logger.error("Unix command failed Exception: " + ex);
			throw new SmbException(1,output.getOutput(), ex);
		}
		finally {
			// Runs on every path, including failure and rethrow, so the credentials file exists
			// only while the command runs.
			if(authFile != null) authFile.delete();
		}
         
		return output;
	}

	// smbclient -A reads the credentials from this owner-only file, so the password stays out of its arguments
	private File writeAuthFile() throws IOException {
		Path authFile = Files.createTempFile("smbauth", null);
		Files.write(authFile, Arrays.asList("username = " + getAuth().getShareUsername(), "password = " + getAuth().getSharePasswd(), "domain = " + getAuth().getShareDomain()));
		return authFile.toFile();
	}
	


	public Long createTime() {
		return this.createTime;
	}

	/**
	 * Runs allinfo on a name in this object's directory and turns its create_time text into
	 * milliseconds since the epoch with Date.parse.
	 */
	public Long getCreationTime(String file) throws Exception {
		Map<String, String> fileInfo = getFileInfo(file);
		String creationTime = fileInfo.get("create_time");
		return Date.parse(creationTime);
	}

	private Map<String, String> getFileInfo(String file) throws SmbException {
		
		
		try{
			
		
		String cdDir = getCDDirForCommand();
		StringBuilder commandString = new StringBuilder("");
		if(cdDir != null && !cdDir.isEmpty()) {
			commandString.append("cd " + cdDir+";");
		}
		// The quotes keep a name containing spaces as a single argument inside the smbclient
		// script.
		commandString.append("allinfo " + quoteArg(file) + ";");
		
		
		UnixCommandResponse output = buildAndExecuteCommandArray(commandString.toString());
		
		return getMapFromCommandOutput(output.getOutput());
		}
		catch(SmbException ex) {
			logger.error("SmbException in getFile info : " + ex);
			throw ex;
		}
	}

	/**
	 * Each line is split at its first colon that is followed by whitespace, so a value that itself
	 * contains ": " stays whole. Every line must contain such a separator. When a key repeats, the
	 * later line wins.
	 */
	public Map<String, String> getMapFromCommandOutput(String output) {
		
		Map<String, String> opMap = new HashMap<String, String>();
		String[] lines = output.trim().split("\n");

		for (String line : lines) {

			String[] tokens = line.trim().split(":\\s+",2);
			opMap.put(tokens[0].trim(), tokens[1].trim());
		}
		return opMap;
		
	}

	/**
	 * Returns the array that connect stored, not a copy.
	 */
	public String[] list() throws Exception {
		return this.fileNameList;
	}

	public SmbFile[] listFiles() throws Exception {
		return this.fileList;
	}

	/**
	 * Only directories can be listed; a file throws before any command runs. A listing shorter
	 * than four lines leaves the earlier arrays in place.
	 */
	public void connect() throws SmbException {
		if(!this.isDirectory() ) throw new SmbException();
		try{
			String cdDir = getCDDirForCommand();
			StringBuilder commandString = new StringBuilder("");
			if(cdDir != null && !cdDir.isEmpty()) {
				commandString.append("cd " + cdDir+";");
			}
			commandString.append("ls;");
			
			
			UnixCommandResponse output = buildAndExecuteCommandArray(commandString.toString());
			
			processConnectOutput(output.getOutput());
			
		}
		catch(SmbException ex) {
			logger.error("SmbException in getFile info : " + ex);
			throw ex;
		}

	}

	/**
	 * The share root is checked by connecting to it. Any deeper entry is checked by confirming
	 * that its parent exists, listing the parent and searching the names; this recurses upward, so
	 * each level costs further smbclient calls. Every exception ends as a plain SmbException.
	 */
	public boolean exists() throws SmbException {
		
		try {
			
			if(this.serverShare == null) return false;
			
			if(this.isDirectory() && this.sharePath == null && this.shareName == null) {
				return checkForExistanceOfServerShare();
			
			}
			else  {
				SmbFile parent = getParentSmbFile();
				if(!parent.exists()) return false;
				parent.connect();
				String fileTobeSearched = null;
				if(this.isDirectory()) {
					// A directory is searched by its last path component; a file is searched by
					// its file name.
					fileTobeSearched = this.shareName;
				}
				else fileTobeSearched = this.fileName;
				return parent.checkInFileNameList(fileTobeSearched.trim());
			}
			
		}
		catch (Exception ex) {
			logger.error("Exception in getFile info : " + ex);
			throw new SmbException();
		}
		
		
		
	}
	/**
	 * The q command quits as soon as the session is open, so the exit status alone shows whether
	 * the share could be reached with these credentials. A failed run returns false; an exception
	 * is thrown only when the command could not be set up or run.
	 */
	private boolean checkForExistanceOfServerShare() throws SmbException {
		File authFile = null;
		try {
			authFile = writeAuthFile();
			String[] commandArr = {"smbclient", "-A", authFile.getPath(), serverShare, "-c", "q"};
	    	UnixCommand unixCommand = new UnixCommand(commandArr);
	    	UnixCommandResponse output = unixCommand.executeCmdArr();
                
	    	if(!output.isSuccess()) return false;
			else return true;
                        
		}
		catch(Exception ex) {
		logger.error("Smbexception in checkforfileexistence :" + ex);
		throw new SmbException();
		}
		finally {
			if(authFile != null) authFile.delete();
		}
		}

	/**
	 * Matching ignores case.
	 */
	private boolean checkInFileNameList(String fileTobeSearched) {
		for(String fileName : this.fileNameList) {
			if(fileName.equalsIgnoreCase(fileTobeSearched))  return true;
		}
		return false;
	}
	private void processConnectOutput(String outputString) {
		String[] lines = outputString.trim().split("\n");

		if(lines.length < 4) return;
		fileNameList = new String[lines.length-4];
		fileList = new SmbFile[lines.length-4];
		for(int i=2; i < lines.length-2; i++) {
			String[] tokens = lines[i].trim().split("\\s+");
			Matcher lsLine = lsLinePattern.matcher(lines[i].trim());
			// When the regex does not match, the whitespace split stands, so the name is only the
			// first word.
			if(lsLine.matches()) tokens = new String[] {lsLine.group(1), lsLine.group(2)};
			fileNameList[i-2] = tokens[0];
			fileList[i-2] = processConnectOutputForSmbList(tokens);
		}
	}

	
	/**
	 * A child directory takes this directory's cd path as its sharePath and its own name as
	 * shareName, so its cd path becomes parent/child. A file keeps this directory's parts and gets
	 * its name as fileName. A type column other than exactly D or A yields a null element.
	 */
	private SmbFile processConnectOutputForSmbList(String[] tokens) {
		SmbFile smbF = null;

		if(tokens[1].trim().equalsIgnoreCase(FileTypeEnum.DIRECTORY.getReturnedLabel())) {
			smbF = new SmbFile(this.serverShare, getCDDirForCommand(), tokens[0],  FileTypeEnum.DIRECTORY,this.getAuth());
		}else if(tokens[1].trim().equalsIgnoreCase(FileTypeEnum.FILE.getReturnedLabel())) {
			smbF = new SmbFile(this.serverShare, this.sharePath, this.shareName,  FileTypeEnum.FILE, tokens[0], this.getAuth());
		}
		try {
		// One extra smbclient allinfo call per entry; a failure is only logged and leaves
		// createTime null.
		Long creationTime = getCreationTime(tokens[0]);
		smbF.setCreateTime(creationTime);
		}
		catch(Exception ex) {
			logger.error("Exception in setting creation time : " + ex);
		}
		return smbF;
	}

	public void download(String destFolder) throws SmbException{
		if(this.isFile()) downloadFile(destFolder);
		else downloadDirectories(destFolder);
	}
	private void downloadFile(String destFolder) throws SmbException {
		try{
			String cdDir = getCDDirForCommand();
			String lcdDir = destFolder;
			StringBuilder commandString = new StringBuilder("");
			if(cdDir != null && !cdDir.isEmpty()) {
				commandString.append("cd " + cdDir + ";");
			}
			// lcd switches the local folder, so get writes the file into destFolder under its
			// remote name.
			commandString.append(new StringBuilder().append("lcd ").append(quoteArg(lcdDir)).append(";").append("get ").append(quoteArg(this.fileName)).append(";").toString());
			
				buildAndExecuteCommandArray(commandString.toString());
		}
		catch(SmbException ex) {
			logger.error("Exception in download file: ");
			throw ex;
		}
	}
	
	/**
	 * sharePath a with shareName b gives a/b; sharePath null with shareName b gives b; both null
	 * gives null, which callers treat as "no cd needed".
	 */
	private String getCDDirForCommand () {
		if(this.sharePath == null && this.shareName == null) return null;
		else if(this.sharePath == null) return this.shareName;
		else return this.sharePath + "/" + this.shareName;
		
	}

	private static String quoteArg(String arg) {
		return "\"" + arg + "\"";
	}

	private void downloadDirectories(String destFolder) throws SmbException {
		try {
			String cdDir = getCDDirForCommand();
			String lcdDir = destFolder;
			
			StringBuilder commandString = new StringBuilder("");
			if(cdDir != null && !cdDir.isEmpty()) {
				commandString.append("cd " + cdDir + ";");
			}
			// Copies everything under this directory into destFolder: recurse on descends into
			// subdirectories, and prompt off stops mget from asking about each file.
			commandString.append(new StringBuilder().append("lcd ").append(lcdDir).append(";").append("recurse on;prompt off;").append("mget *").append(";").toString());
			
			buildAndExecuteCommandArray(commandString.toString());
		}
		catch(SmbException ex) {
			logger.error("SmbException in downloadDirectories: " + ex);
			throw ex;
		}
	}

	
	public String getCanonicalPath() {
		if(this.url == null) {
			String cdDir = getCDDirForCommand();
			StringBuilder path = new StringBuilder("smb:").append(this.serverShare);
			if(cdDir != null) path.append(cdDir).append("/");
			if(this.fileType == FileTypeEnum.FILE) path.append(this.fileName);
			return path.toString();
		}
		if(this.url.startsWith(smbPrefix)) return this.url;
		return "smb:" + this.url;
	}
	public String getPath() {
		return this.url;
	}
	/**
	 * Deleting the share root itself is refused with SmbException.
	 */
	public void delete() throws SmbException {
		if(this.isFile()) this.deleteFile();
		else {
			if(this.sharePath == null && this.shareName==null) throw new SmbException();
			else deleteDirectories();
		}
	}
	
	private void deleteFile() throws SmbException {
		try{
			
			String cdDir = getCDDirForCommand();
			StringBuilder commandString = new StringBuilder("");
			if(cdDir != null && !cdDir.isEmpty()) {
				commandString.append("cd " + cdDir + ";");
			}
			commandString.append("rm " + quoteArg(this.fileName) + ";");
				buildAndExecuteCommandArray(commandString.toString());
		}
		catch(SmbException ex) {
			logger.error("Smbexception in delete file: " + ex);
			throw ex;
		}
		
		
	}

	/**
	 * Runs rmdir from the parent directory, naming this directory by its last component.
	 */
	private void deleteDirectories() throws SmbException{
		try{
			SmbFile parent = getParentSmbFile();
			if(parent == null) {
				logger.error("parent null cannot delete folder: ");
				throw new SmbException();
			}else {
			String folderName = this.shareName;
			String cdDir = parent.getCDDirForCommand();
			StringBuilder commandString = new StringBuilder("");
			if(cdDir != null && !cdDir.isEmpty()) {
				commandString.append("cd " + cdDir + ";");
			}
			commandString.append("rmdir " + folderName + ";");
				buildAndExecuteCommandArray(commandString.toString());
			}
		}
		catch(SmbException ex) {
			logger.error("Smbexception in delete file: " + ex);
			throw ex;
		}
	}

	/**
	 * For a directory with sharePath a/b and shareName c, the parent has sharePath a and shareName
	 * b; with sharePath a, the parent has sharePath null and shareName a. A file's parent is the
	 * directory it sits in. The share root has no parent and gets null.
	 */
	private SmbFile getParentSmbFile() throws SmbException {
		if(this.isDirectory()) {
			if(this.sharePath == null && this.shareName == null) return null;
			else if(this.sharePath == null) return new SmbFile(this.serverShare, null, null,  FileTypeEnum.DIRECTORY, this.getAuth() );
			else if(this.sharePath != null && this.shareName != null) {
				String newSharePath = null;
				String newShareName = null;
				if(this.sharePath.contains("/")) {
					newSharePath = this.sharePath.substring(0, this.sharePath.lastIndexOf("/"));
					newShareName = this.sharePath.substring(this.sharePath.lastIndexOf("/") +1);
				}
				else newShareName = this.sharePath;
				return new SmbFile(this.serverShare, newSharePath, newShareName,  FileTypeEnum.DIRECTORY, this.getAuth());
			}
		}else if(this.isFile()) {
			return new SmbFile(this.serverShare, this.sharePath, this.shareName, FileTypeEnum.DIRECTORY, this.getAuth());
		}
		return null;
	}

	/**
	 * Creates the missing directories from the top down. mkdirs0 first makes sure the parent
	 * exists, recursing upward, then creates this directory's last component inside the parent.
	 * When the recursion reaches a missing share root, that mkdirs call throws.
	 */
	public void mkdirs() throws SmbException {
		if(this.sharePath == null && this.shareName == null || !isDirectory()) throw new SmbException();
		else {
			mkdirs0();
		}
	}

	private void mkdirs0() throws SmbException{
		SmbFile parent = getParentSmbFile();
		String folderName = this.shareName;
		if(!parent.exists()) {
			parent.mkdirs();
		}
		parent.mkdir(folderName);
	}

	private void mkdir(String folderName) throws SmbException {
		try {
			String cdDir = getCDDirForCommand();
			StringBuilder commandString = new StringBuilder("");
			if(cdDir != null && !cdDir.isEmpty()) {
				commandString.append("cd " + cdDir + ";");
			}
			commandString.append("mkdir " + folderName + ";");
			
				buildAndExecuteCommandArray(commandString.toString());
		}
		catch(SmbException ex) {
			logger.error("Smbexception in mkdir :" + ex);
			throw ex;
		}
	}

	/**
	 * Only dest's fileName is used; the rename happens inside this object's directory.
	 */
	public void renameTo(SmbFile dest) throws SmbException {
		try {
			String cdDir = getCDDirForCommand();
			StringBuilder commandString = new StringBuilder("");
			if(cdDir != null && !cdDir.isEmpty()) {
				commandString.append("cd " + cdDir + ";");
			}
			commandString.append("rename " + quoteArg(this.fileName) + " " + quoteArg(dest.fileName) +";");
				buildAndExecuteCommandArray(commandString.toString());
		}
		catch(SmbException ex) {
			logger.error("Smbexception in renameTo: " + ex);
			throw ex;
		}
		
	}

	/**
	 * Uploads the local file sourceDir/sourceFileName into this object's directory under this
	 * object's fileName, so the caller must hold a file entry.
	 */
	public void copyFileFrom(String sourceDir, String sourceFileName)
			throws SmbException {
		
		try {
			String cdDir = getCDDirForCommand();
			String lcdDir = sourceDir;
			
			StringBuilder commandString = new StringBuilder("");
			if(cdDir != null && !cdDir.isEmpty()) {
				commandString.append("cd " + cdDir + ";");
			}
			commandString.append(new StringBuilder().append("lcd ").append(quoteArg(lcdDir)).append(";").append("put ").append(quoteArg(sourceFileName)).append(" ").append(quoteArg(this.fileName)).append(";").toString());
				buildAndExecuteCommandArray(commandString.toString());
		}
		catch(SmbException ex) {
			logger.error("Smbexception in copyfile from : " + ex);
			throw ex;
		}
	}

	/**
	 * Compares the one-letter codes while ignoring case; UNKNOWN, with its empty code, is neither
	 * a file nor a directory.
	 */
	public boolean isFile() throws SmbException {
		if(this.fileType.getReturnedLabel().equalsIgnoreCase(FileTypeEnum.FILE.getReturnedLabel())) {
			return true;
		}
		else return false;
	}
	
	public boolean isDirectory() throws SmbException {
		if(this.fileType.getReturnedLabel().equalsIgnoreCase(FileTypeEnum.DIRECTORY.getReturnedLabel())) {
			return true;
		}
		else return false;
	}
	/**
	 * du runs without a cd, so the figure comes from the share's starting directory; file objects
	 * return 0 without running anything.
	 */
	public long getDiskFreeSpace() throws SmbException {
		try {
			if(this.isFile()) return 0;
			StringBuilder commandString = new StringBuilder("");
			commandString.append("du;");
			
			UnixCommandResponse output = buildAndExecuteCommandArray(commandString.toString());
			return getDataInBytesForFreeDisk(output.getOutput());
		}
		catch(SmbException ex) {
			logger.error("Smbexception in getDiskFreeSpace: " + ex);
			throw ex;
		}
		
	}

	// Block size is the last word of the first line, the block count the first word of the second
	private long getDataInBytesForFreeDisk(String opString) {
		// Splitting on periods as well as newlines turns "12345 blocks of size 4096. 678 blocks
		// available" into two lines, so the block size is 4096, the block count is 678, and the
		// result is 678 × 4096 = 2777088.
		String[] lines = opString.trim().split("\n|\\.");
		String[] tokens1 = lines[0].trim().split(" ");
		String[] tokens2 = lines[1].trim().split(" ");
		
		Long blockSize = Long.parseLong(tokens1[tokens1.length-1]);
		Long noOfBlock = Long.parseLong(tokens2[0]);
		Long totalBytes = blockSize * noOfBlock;
		logger.debug("blockSize:" + blockSize + ", noOfBlock:" + noOfBlock);
		return totalBytes;
		
		
	}

	public void setReadWrite() throws SmbException {
		// Do nothing
		
	}
	
}
