package com.selnenia.pg.spectre.business.update;

import com.selnenia.pg.spectre.business.update.entity.Protocols;
import com.selnenia.pg.spectre.business.update.entity.UpdateSettings;
import com.selnenia.pg.spectre.business.update.entity.UpdateToken;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateFileInfo;
import com.selnenia.pg.spectre.commons.bundle.ResourceBundleReader;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Runnable that stages the update files to the share and then pushes the update.
 * 
**/
public class StageUpdateTask implements Runnable
{

	/**
	 * Cast to HardwareUpdateServiceImpl to raise events and clear proxy settings, so any other
	 * implementation fails at runtime with ClassCastException.
	 */
	private HardwareUpdateService updateService;
	private HardwareUpdateRepository updateRepository;
	private UpdateSettings updateSettings;
	private UpdateToken updateToken;

	private static final Logger log = Logger.getLogger( StageUpdateTask.class );

	private String jobUuid;
	private String host;
	private boolean doReboot;
	private boolean forceReboot;
	private boolean removeFromMaintenanceMode;
	
	private final ResourceBundleReader resourceMgr = new ResourceBundleReader( "SpectreMainMessageBundle" );

	/**
	 * Constructor for the StageUpdate task with the provided parameters
	 * 
	 * @param updateService
	 * @param updateRepository
	 * @param updateSettings
	 * @param updateToken
	 * @param jobUuid
	 * @param host
	 * @param doReboot
	 * @param removeFromMaintenanceMode
	 * @param forceReboot
	 */
	public StageUpdateTask(HardwareUpdateService updateService, 
			HardwareUpdateRepository updateRepository,
			UpdateSettings updateSettings, 
			UpdateToken updateToken,
			String jobUuid,
			String host,
			boolean doReboot,
			boolean removeFromMaintenanceMode,
			boolean forceReboot)
	{
		this.updateService = updateService;
		this.updateRepository = updateRepository;
		this.updateSettings = updateSettings;
		this.updateToken = updateToken;
		this.removeFromMaintenanceMode = removeFromMaintenanceMode;
		this.jobUuid = jobUuid;
		this.host = host;
		this.doReboot = doReboot;
		this.forceReboot = forceReboot;
	}

	/**
	 * Stages each file in the token to the configured share, rewrites each file's source to the
	 * staged copy, then pushes the update if at least one file was staged.
	 */
	@Override
	/**
	 * Implements the stage to be performed in a each individual thread.
	 */
	public void run()
	{
		String protocol = "";
		
		if (updateSettings.getProtocol() == Protocols.HTTP)
			protocol = "http://";
		else
			protocol = "ftp://";
		
		try
		{			
			String msg = "";
			
			//Staging - In Progress
			//Number of files to be staged: <filesToBeStaged>
			
			List<UpdateFileInfo> lstFilesToRemove = new ArrayList<UpdateFileInfo>();
			
			//Fire event here
			( ( HardwareUpdateServiceImpl ) updateService ).raiseCustomEvent( -999999996, 
					host, resourceMgr.getString( "STAGING_NUMBER_OF_FILES", new Object[] { updateToken.getFile().size() } ),
					"Informational" );
			
			msg = FriendlyLogMessage.createLogMessage("STAGING_FILES_FOR_UPDATE", 
					new String[] { updateToken.getFile().size() + "" });
			
			log.log( SpectreLogLevel.USER_FACING_INFO, msg );
			
			// The token's file list is not changed inside this loop; failed entries are collected
			// and removed afterwards, because removing while iterating would throw
			// ConcurrentModificationException.
			for( UpdateFileInfo fileInfo : updateToken.getFile() )
			{
				String url = fileInfo.getSourceFilePath();
				try
				{
					//Fire event here
					( ( HardwareUpdateServiceImpl ) updateService ).raiseCustomEvent( -999999996, 
							host, resourceMgr.getString( "STAGING_STARTED_FOR_FILE", new Object[] { url } ),
							"Informational" );
					
					msg = FriendlyLogMessage.createLogMessage("STAGE_STARTED_FOR_FILE", 
							new String[] { url });
					
					log.log( SpectreLogLevel.USER_FACING_INFO, msg );
					
					// Copies the file from its source URL to the share and returns the path of the
					// staged copy on the share.
					String resultantPath = updateRepository.downloadFileFromURLToSharedLocation( url
							, updateSettings.getSharePath(),
							updateSettings.getShareUsername(),
							updateSettings.getSharePassword(),
							updateSettings.getShareDomain() );

					// The file now points at the staged copy, so the later push reads from the
					// share instead of the original URL.
					fileInfo.setSourceFilePath( resultantPath );

					String userName = updateSettings.getShareUsername();
					if( updateSettings.getShareDomain() != null && !updateSettings.getShareDomain().equals( "" ) )
						userName = updateSettings.getShareDomain() + "\\" + updateSettings.getShareUsername();
					
					fileInfo.setSourceUser( userName );
					fileInfo.setSourcePassword( updateSettings.getSharePassword() );
					
					msg = FriendlyLogMessage.createLogMessage("STAGING_SUCCESS_FOR_FILE", 
							new String[] { url });

					log.log( SpectreLogLevel.USER_FACING_INFO, msg ) ;
				}
				catch( MalformedURLException mfue )
				{
					// A malformed URL only skips this file; the loop goes on with the remaining
					// files.
					log.debug( mfue,mfue );
					String message = parseExceptionMessage( mfue.getMessage() );
					if( message != null && !message.equals( "" ) )
						message = "Invalid Path or URL: " + message;
					else
						message = "Invalid Path or URL";
					
					//Remove this file from the updateToken
					lstFilesToRemove.add( fileInfo );
					
					//Failed for file
					//Failed to stage file <name of update file> to ULM share <share name>.
					//Detailed error message with the HTTP error code in case of HTTP or RSE then RSE's exception message.
					//Continue with the next file until all the files in repository are processed  
					msg = FriendlyLogMessage.createLogMessage("FAILED_STAGING_FILE", 
							new String[] { url, updateSettings.getSharePath(), message });
					
					log.log( SpectreLogLevel.USER_FACING_ERROR, msg );
					( ( HardwareUpdateServiceImpl ) updateService ).raiseCustomEvent( -999999996, 
							host, resourceMgr.getString( "FAILED_STAGING_FILE", new Object[] { url, updateSettings.getSharePath(), message } ),
							"Critical" );
				}
				catch( RuntimeSpectreException rse )
				{
					log.debug( rse,rse );
					String message = parseExceptionMessage( rse.getMessage() );
					if( message == null || message.equals( "" ) )
						message = "None";
					
					//Check if error ID is either "200262" or "200228" in that case 
					//abort the staging and throw an error
					if( rse.getErrorID()==200262 || rse.getErrorID()==200228 )
					{
						log.debug( rse.getMessage() );
						
						//Failed UPDATE - Files from UI were not successfully staged to UM share
						( ( HardwareUpdateServiceImpl ) updateService ).raiseCustomEvent( -999999996, 
								host, resourceMgr.getString( "STAGING_FAILED", new Object[] { updateSettings.getSharePath() } ),
								"Critical" );
						
						//Failed staging file <filename> to UM share <share name>: <Exception Message>
						msg = FriendlyLogMessage.createLogMessage("FAILED_STAGING_FILE", 
								new String[] { url, updateSettings.getSharePath(), message });
						log.log( SpectreLogLevel.USER_FACING_ERROR, msg );
						
						//Failed Staging as share <share name> is not reachable: <Exception Message>		
						msg = FriendlyLogMessage.createLogMessage("STAGING_FAILED_SHARE_ERROR", 
								new String[] { updateSettings.getSharePath(), message });
						log.log( SpectreLogLevel.USER_FACING_ERROR, msg );
						
						// Rethrown out of run(), so the thread ends with this exception.
						throw rse;
					}
					else
					{
						//Remove this file from the updateToken
						lstFilesToRemove.add( fileInfo );
						
						//Failed for file
						//Failed to stage file <name of update file> to UM share <share name>.
						//Detailed error message with the HTTP error code in case of HTTP or RSE then RSE's exception message.
						//Continue with the next file until all the files in repository are processed  
						msg = FriendlyLogMessage.createLogMessage("FAILED_STAGING_FILE", 
								new String[] { url, updateSettings.getSharePath(), message });
						
						log.log( SpectreLogLevel.USER_FACING_ERROR, msg );
						( ( HardwareUpdateServiceImpl ) updateService ).raiseCustomEvent( -999999996, 
								host, resourceMgr.getString( "FAILED_STAGING_FILE", new Object[] { url, updateSettings.getSharePath(), message } ),
								"Critical" );
					}
				}
				finally
				{
					( ( HardwareUpdateServiceImpl ) updateService ).clearProxySettings();
				}
			}
			
			//Removing the file info objects from updateToken
			for( UpdateFileInfo fileInfo : lstFilesToRemove )
			{
				// Removal uses equals() on UpdateFileInfo, so it works by identity unless that
				// class overrides equals.
				updateToken.getFile().remove( fileInfo );
			}
			
			//If updateToken.getFile().size() is 0 then there are no more update files
			if( updateToken.getFile().size() == 0 )
			{
				//Failed UPDATE - Staging Process failed
				( ( HardwareUpdateServiceImpl ) updateService ).raiseCustomEvent( -999999996, 
						host, resourceMgr.getString( "STAGING_PROCESS_FAILED" ),
						"Critical" );
				
				//Staging process failed: We didn't find anything to stage
				msg = FriendlyLogMessage.createLogMessage("STAGING_FAILED", new String[] { });
				// No push happens when every file failed to stage.
				log.log( SpectreLogLevel.USER_FACING_ERROR, msg );
			}
			else
			{				
				//Staging - completed
				//
				//<W> files successfully staged to UM share
				( ( HardwareUpdateServiceImpl ) updateService ).raiseCustomEvent( -999999996, 
						host, resourceMgr.getString( "FILES_SUCCESSFULLY_STAGED", new Object[] { updateToken.getFile().size() } ),
						"Informational" );
				
				msg = FriendlyLogMessage.createLogMessage("STAGING_COMPLETED", new String[] { updateToken.getFile().size() + "" });
				log.log( SpectreLogLevel.USER_FACING_SUCCESS, msg );

				try
				{
					//Push the staged files, then raise the staged update event
					updateService.pushUpdate( updateToken, jobUuid, true );
					
					//jobUuid;doReboot;forceReboot;removeFromMaintenanceMode
					log.info("Remove From Maintenance Mode is " + removeFromMaintenanceMode);
					// Fields joined with ';' in the order
					// jobUuid;doReboot;forceReboot;removeFromMaintenanceMode, for example
					// "abc;true;false;true". Whatever handles event -999999995 depends on this
					// order.
					String message = String.format("%s;%s;%s;%s", 
							jobUuid,
							doReboot,
							forceReboot,
							removeFromMaintenanceMode);
					( ( HardwareUpdateServiceImpl ) updateService ).raiseCustomEvent( -999999995,
							host, message, 
							"Informational" );
					
				}
				catch( RuntimeSpectreException rse )
				{
					// A push failure is logged only and does not leave run().
					log.error( rse, rse );
					
					//Log Summary Report based on the exception
					log.log( SpectreLogLevel.USER_FACING_ERROR, rse );
				}
			}
		}
		finally
		{
		}
	}
	
	/**
	 * Parses the runtime spectre exception message to get the meaningful messsage
	 * 
	 * @param errorMsg
	 * @return
	 */
	private String parseExceptionMessage( String errorMsg )
	{
		// Returns the text after the first ':' with whitespace trimmed, for example "Error: share
		// down" becomes "share down". A null, empty or colon-free message is returned unchanged. A
		// ':' at index 0 is not treated as a separator.
		String message = errorMsg;
		if( message!=null && !message.equals( "" ) )
		{
    		//message is free format and may contain the exception message from lower level,
    		//so take the part after the first ':'
    		int index = message.indexOf( ":",0 );
    		if( index > 0 )
    		{
    			message = message.substring( index+1 ).trim();
    		}
		}
		return message;
	}
}
