/*
 * Loads the hardware update catalog from the source chosen in the hardware update settings: an
 * online catalog URL, a shared repository reached with domain credentials, or neither. When
 * neither is chosen, DTOAssembler is given null to clear the master update repository. Each
 * outcome is reported as a task step through group.updateTaskStep. Both setters must be called
 * before processTask runs. If the DAO is null, processTask only logs an error and returns
 * normally. When loading fails, the exception is turned into message and detail strings held in
 * fields, which the error-message overrides return in place of the base class text, and the
 * exception is then rethrown.
 */
package com.selnenia.pg.skyhawk.business.task.device;

import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.update.HardwareUpdateService;
import com.selnenia.pg.spectre.business.update.HardwareUpdateServiceImpl;
import com.selnenia.pg.spectre.business.update.entity.UpdateMethods;
import com.selnenia.pg.spectre.business.update.entity.UpdateRepository;
import com.selnenia.pg.spectre.business.update.entity.UpdateSettings;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.CommonErrEnum;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.integration.update.PDKRepositoryDAO;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.update.DTOAssembler;

public class CatalogDownloadGroupSubTask extends SpectreBaseSubTask{

	/**
	 * Written only in processTask's catch block; while it is null, the base class message is used.
	 */
	private String sErrorMsg = null;
	private String sErrorMsgDetails = null;
	private PDKRepositoryDAO pdkRepositoryDAO = null;
	private HardwareUpdateService hardwareUpdateService;

	public void setPDKRepositoryDAO(PDKRepositoryDAO pdkRepositoryDAO){
		this.pdkRepositoryDAO = pdkRepositoryDAO;
	}

	@Override
	protected String getHostErrorMessge(Device host) {
		if (sErrorMsg == null)
			return super.getHostErrorMessge(host);
		return sErrorMsg;
	}

	/**
	 * Unlike the message, an empty detail string also counts as absent. For example, an exception
	 * with an empty message yields "" as the host message but the base class detail.
	 */
	@Override
	protected String getHostErrorMessgeDetail(Device host, Exception e) {
		if (sErrorMsgDetails != null && sErrorMsgDetails.length() != 0)
			return sErrorMsgDetails;
		return super.getHostErrorMessgeDetail(host, e);
	}

	@Override
	protected void processTask(Device device) throws Exception{
		// Download the catalog according to the configured update method
		log.info("Start download of catalog.");
		// Starting value only; each branch that loads a catalog replaces it.
		UpdateRepository updateRepository = new UpdateRepository();
		
		// Settings are read once per call, and getUpdateMethod selects exactly one of the three
		// branches below.
		UpdateSettings updateSettings = getHardwareUpdateService().getUpdateSettings();

		if (pdkRepositoryDAO != null){
			try{
				if (updateSettings.getUpdateMethod() == UpdateMethods.DELL_ONLINE) {
					// The URL is the site returned by HardwareUpdateServiceImpl with the fixed
					// catalog path appended, and it is trimmed before loading.
					String onlineCatalog = HardwareUpdateServiceImpl.getOnlineCatalogSite("ftp.vendor.example") + "/catalog/catalog.xml.gz";
					group.updateTaskStep(device, "DOWNLOADING_CATALOG_ONLINE", onlineCatalog);
					
					updateRepository = pdkRepositoryDAO.loadRepositoryFromURL(onlineCatalog.trim());
					
					// Passes the loaded repository to DTOAssembler; the else branch makes the same
					// call with null to clear it.
					DTOAssembler.ConvertUpdateRepsitoryEntity(updateRepository);
					
				} else if (updateSettings.getUpdateMethod() == UpdateMethods.SHARED_REPOSITORY) {
					// The share path is both recorded in the task step and passed with the
					// credentials to loadRepositoryFromShare.
					String domain = updateSettings.getShareDomain();
					String username = updateSettings.getShareUsername();
					String password = updateSettings.getSharePassword();
					String fullfilePath = updateSettings.getSharePath();

					group.updateTaskStep(device, "DOWNLOADING_CATALOG_SHARE", fullfilePath);
					updateRepository = pdkRepositoryDAO.loadRepositoryFromShare(domain,
							fullfilePath, username, password);

					DTOAssembler.ConvertUpdateRepsitoryEntity(updateRepository);
				}
				else {
					// No update method selected: clear the master update repository
					DTOAssembler.ConvertUpdateRepsitoryEntity(null);
					group.updateTaskStep(device, "DOWNLOADING_CATALOG_OFF");
					log.info("Firmware update was not selected");
				}
			}
			catch (Exception e){
				// Spectre runtime exceptions go through the SOAP fault factory. The fault's
				// message and details are used unless the fault info is missing, its ID is
				// UnknownException, or its message is null; in those cases the exception's own
				// message fills both fields.
				if(e instanceof RuntimeSpectreException){
					SpectreFaultMsg msg = new SpectreFaultMsg(null,
							SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
					if(msg==null || msg.getFaultInfo()==null || msg.getFaultInfo().getID()==CommonErrEnum.UnknownException.toInt() || msg.getFaultInfo().getMessage()== null){
						sErrorMsg = e.getMessage();
						sErrorMsgDetails = e.getMessage();
					}
					else{
						sErrorMsg = msg.getFaultInfo().getMessage();
						sErrorMsgDetails = msg.getFaultInfo().getDetails();
					}
				}
				else{
					sErrorMsg = e.getMessage();
					sErrorMsgDetails = e.getMessage();
				}

				// The fields are set before rethrowing, so the overridden getters report these
				// strings when the base class handles the failure.
				throw e;
				
			}
		}
		else{
			log.error("could not find PDKRepository reference.");
		}

		log.info("Finished download of catalog.");

	}
	
	public HardwareUpdateService getHardwareUpdateService() {
		return hardwareUpdateService;
	}

	public void setHardwareUpdateService(HardwareUpdateService hardwareUpdateService) {
		this.hardwareUpdateService = hardwareUpdateService;
	}

	/**
	 * Returns false, so no authentication info is demanded for the device this sub task runs
	 * against.
	 */
	@Override
	protected boolean isAuthInfoRequired(){
		return false;
	}
}
