package com.selnenia.pg.spectre.integration.rpmservice;

import java.util.List;

/**
 * RPM Service Data Access operations.
 */
public interface RPMServiceRepository {
  
	/**
	 * Reads the repo file at the given path and returns its content, with the
	 * baseurl value replaced by repoURLToSet.
	 * 
	 * @param spectreRepoPath
	 *            path of the repo file to read
	 * @param repoURLToSet
	 *            URL to set as the baseurl value
	 * @return the updated file content
	 */
	public String getUpdatedRepoFileContent(String spectreRepoPath,String repoURLToSet);

    /**
     * This method writes the given string to a file
     * 
     * @param pathToFile
     *            path of the file to write
     * @param stringToWrite
     *            string which has to be written to the file
     */
    public void writeToFile(String pathToFile, String stringToWrite);

  
    /**
     * This method reads a given file content into List<String>
     */
    public List<String> readFiletoLines(String filePath);
    
    /**
     * This method retrieves the RepoConfig object from infraVersion.xml
     * available at the remote url
     *
     * @param fileurl
     *            is the remote URL at which infraVersion file to be read
    */
    public RepoConfig getAvailableVersion( String fileurl);
    
  
    /**
     * Returns the version value from the bundled version file, or null when it has none.
     */
    public String getSpectreVersion();
}
