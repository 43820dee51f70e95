package com.selnenia.pg.spectre.business.nonwindowsdeployment.configprocessor;

import com.selnenia.pg.spectre.business.nonwindowsdeployment.utility.LinuxLifecycleSpecification;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.NonWindowsOSProfile;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ShareDetails;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.io.IOException;

import javax.xml.bind.JAXBException;

/**
 * The NonWindowsOSD configuration processor. Implementations ensure that the
 * NonWindowsOSD works with their protocol
 */
public interface ConfigurationProcessor
{

	/** @return String containing the file name where configuration is saved */
	public abstract String getconfigFileName();


	/**
	 * Sets the share path used by the processor.
	 */
	public abstract void setSharePath(String sharePath) ;

	/**
	 * Takes the Specification XML as input string and converts it into the
	 * Specification class object
	 * 
	 * @param specConfigFilePath
	 *            Specification file path or uri as input argument
	 *            
	 * @return object containing Specification class information needed for
	 *         operations defined by the specification file
	 *           
	 * @throws JAXBException
	 */
	public abstract LinuxLifecycleSpecification retrieveSpecification(
			String specConfigFilePath) throws JAXBException;



	/**
	 * Extracts the ISO specified at the location arguments in workspace mounts
	 * the ISO content onto the workspace and the content can be accessed for
	 * modifications from Workspace folder.
	 * 
	 * @param isoConfig
	 *            ShareDetails object
	 *            @param shareFolder 
	 * 
	 * @return Boolean true - on successfully extracting the ISO false - on
	 *         failing to extract the ISO
	 * @throws IOException
	 * @throws InterruptedException
	 */
	public abstract boolean extractInstallerISO(ShareDetails isoConfig, String shareFolder)
			throws IOException, InterruptedException;


	/**
	 * creates the KSfile in workspace directory and the file is created by
	 * replacing operating system specific placeholders in KS template with
	 * values from the osprofile object.
	 * 
	 * @param linuxDetails
	 *            LinuxOSProfile object
	 * @param ksTemplateFile
	 *            KSTemplateFile name in String format
	 *          
	 * @return String identifying the created KS file
	 * @throws IOException
	 * 
	 */
	public abstract String createKSFile(String ksTemplateFile,
			NonWindowsOSProfile linuxDetails) throws IOException;




	/**
	 * creates the KSMedia in workspace directory and the ISO is created by
	 * using the elTorito and according to the share type configuration chosen.
	 * 
	 * @param linuxDetails
	 *            LinuxOSProfile object
	 * @param ksFile
	 *            KS file in String format
	 * @param workSpace
	 *            workspace directory in String format
	 *           
	 * @return Boolean true - on successfully creating the Media false - on
	 *         failing to create the KSMedia
	 * 
	 */
	public boolean createKSISO(NonWindowsOSProfile linuxDetails,
			String ksFile,String workSpace) throws IOException, InterruptedException ;

	/**
	 * Builds the modified installer media in the workspace from the extracted ISO and the
	 * specification; returns false on failure, and the caller then deletes the OS ISO files.
	 */
	boolean createModifiedOSISO(NonWindowsOSProfile details,
			LinuxLifecycleSpecification specObj, String workSpaceFolder) throws InterruptedException, IOException;
	
	/**
	 * Starts the deployment on the device using the media already prepared in the workspace
	 * folder; any exception is reported to the caller as a deployment failure.
	 */
	boolean performOSDeployment(Device host,NonWindowsOSProfile details,
			String workSpaceFolder) throws Exception;

}
