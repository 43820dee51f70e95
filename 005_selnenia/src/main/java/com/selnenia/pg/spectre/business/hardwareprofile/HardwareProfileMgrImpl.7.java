package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.spectre.business.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManEnumValues;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethParmEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethodEnum;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewCtrlEntity;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import java.util.ArrayList;
import java.util.List;
import org.apache.log4j.Logger;

public class HardwareProfileMgrImpl implements HardwareProfileMgr {
	private static final Logger log = Logger
			.getLogger(HardwareProfileMgrImpl.class);
	// Error codes after which a failed call is retried
	private static final String ErrCodes[] = {"STOR007", "STOR013", "STOR023", "STOR024", 
		"STOR032", "STOR029"};

	/**
	 * Picks the controller for the profile. Integrated controllers are preferred, and among parsed
	 * ones the lowest major-minor number wins.
	 */
	private RaidViewCtrlEntity findAppropriateControllerFromList(
			List<RaidViewCtrlEntity> lstCtrl) {
		try {
			int major = -1, minor = -1;
			boolean firstIntegratedFound = false;

			RaidViewCtrlEntity ctrlEnt = null;
			// An empty list throws IndexOutOfBoundsException here, which is rethrown as error
			// 267027.
			ctrlEnt = lstCtrl.get(0);

			// With one controller it is returned as is. With several, the first entry is the
			// default when no name matches either marker.
			if (lstCtrl.size() > 1) {
				for (RaidViewCtrlEntity ctrlEntity : lstCtrl) {

					if (ctrlEntity.getFqddCtrl()
							.trim()
							.toLowerCase()
							.contains(
									RaidWSManEnumValues.RaidIntegrated
											.getDisplayString().toLowerCase())) {
						// Only names of at least 19 characters are parsed for a major and minor
						// number; shorter integrated names are taken only when nothing has been
						// chosen yet.
						if (ctrlEntity.getFqddCtrl().trim().length() >= 19) {
							// A parsed -1 from a bad name counts as lowest once a pick exists, but
							// on the first match it leaves major or minor negative, so the next
							// parsed name is treated as the first again.
							if (major >= 0 && minor >= 0) {
								int curMajor = getMajor(ctrlEntity
										.getFqddCtrl().trim());
								int curMinor = getMinor(ctrlEntity
										.getFqddCtrl().trim());
								// Keeps the current pick unless this controller has a lower major,
								// or the same major and a lower minor. For example, with 1-1
								// chosen, 2-0 and 1-3 are skipped and 1-0 replaces it.
								if (curMajor >= major
										&& (curMajor != major || curMinor >= minor)) {
									continue;
								} else {
									major = curMajor;
									minor = curMinor;
									ctrlEnt = ctrlEntity;
									continue;
								}
							} else {
								{
									major = getMajor(ctrlEntity
											.getFqddCtrl().trim());
									minor = getMinor(ctrlEntity
											.getFqddCtrl().trim());
									ctrlEnt = ctrlEntity;
									firstIntegratedFound = true;
									continue;
								}
							}
						} else {
							if (!firstIntegratedFound) {
								ctrlEnt = ctrlEntity;
								firstIntegratedFound = true;
							}
							continue;
						}
					} else if (ctrlEntity
							.getFqddCtrl()
							.trim()
							.toLowerCase()
							.contains(
									RaidWSManEnumValues.ControllerContains
											.getDisplayString().toLowerCase())) {
						// A name that contains the generic controller marker is taken only when no
						// earlier controller has been chosen, so any integrated match seen before
						// it wins.
						if (firstIntegratedFound) {
							// skip
						} else {
							ctrlEnt = ctrlEntity;
							firstIntegratedFound = true;
						}
					}
				}
			}

			if(ctrlEnt == null)
				 throw ExceptionUtilities
						.getSpectreRuntimeException(267024);
			
			return ctrlEnt;
		}catch(RuntimeSpectreException e) {
			throw ExceptionUtilities
			.getSpectreRuntimeException(267027 ,e, SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e).getMessage(),
					e.getLCErrorCode(), e.getLCErrorStr());
		}
		catch (Exception e) {
			throw ExceptionUtilities
					.getSpectreRuntimeException(267027 ,e, e.getMessage());
		}
	}

	/**
	 * Takes the number between the last '.' and the last '-'; "x.5-1" gives 5. A missing separator
	 * or non-number gives -1.
	 */
	private int getMajor(String ctrlFqdd) {
		try {
			String val = ctrlFqdd.substring(ctrlFqdd.lastIndexOf(".") + 1,
					ctrlFqdd.lastIndexOf("-"));
			int major = Integer.parseInt(val);
			return major;
		} catch (IndexOutOfBoundsException ex) {
			return -1;
		} catch (Exception e) {
			return -1;
		}
	}

	/**
	 * Takes the number after the last '-'; "x.5-1" gives 1. Bad input gives -1.
	 */
	private int getMinor(String ctrlFqdd) {
		try {
			String val = ctrlFqdd
					.substring(ctrlFqdd.lastIndexOf("-") + 1);
			int minor = Integer.parseInt(val);
			return minor;
		} catch (IndexOutOfBoundsException ex) {
			return -1;
		} catch (Exception e) {
			return -1;
		}
	}

	/**
	 * Returns true only if some VDRaidEnumArray entry, trimmed, equals raidLevel exactly,
	 * case-sensitive. A null or empty reply gives false.
	 */
	private boolean getRaidLevelSupport(SessionDetail session, String ctrlFQDD,
			String raidLevel, String diskType, String diskProtocol) throws Exception {
		try {
			boolean isRaidSupported = false;

			List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
			KeyValuePair keyVal = null;

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
			keyVal.setValue(ctrlFQDD);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.DiskType.getDisplayString());
			keyVal.setValue(diskType);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Diskprotocol.getDisplayString());
			keyVal.setValue(diskProtocol);
			keyValues.add(keyVal);

			List<KeyValuePair> keys = getHardProfileRepository().getRaidLevel(
					session, keyValues);
			if (keys != null && keys.size() > 0) {
				for (KeyValuePair key : keys) {
					if (key.getKey().equalsIgnoreCase(
							RaidWSManMethParmEnum.VDRaidEnumArray
									.getDisplayString())
							&& key.getValue().trim()
									.equals(raidLevel)) {
						isRaidSupported = true;
						break;
					}
				}
			}

			return isRaidSupported;
		}catch(RuntimeSpectreException e) {
			throw ExceptionUtilities
			.getSpectreRuntimeException(267027 ,e, "Cannot extract RaidLevels: "+SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e).getMessage(),
					e.getLCErrorCode(), e.getLCErrorStr());
		}
		catch (Exception e) {
			throw ExceptionUtilities
					.getSpectreRuntimeException(267027, e, "Cannot extract RaidLevels: " + e.getMessage());
		}
	}

	private List<KeyValuePair> getSupportedPhysicalDisksForRaidLevel(
			SessionDetail session, String ctrlFQDD, String raidLevel, String diskType, String diskProtocol, 
			int sleep_time, int retry_delay) throws Exception {
		try {

			List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
			KeyValuePair keyVal = null;

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
			keyVal.setValue(ctrlFQDD);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.DiskType.getDisplayString());
			keyVal.setValue(diskType);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Diskprotocol.getDisplayString());
			keyVal.setValue(diskProtocol);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.RaidLevel.getDisplayString());
			keyVal.setValue(raidLevel);
			keyValues.add(keyVal);
			
			List<KeyValuePair> lstPD = null;
			int i=0;
			// Up to five attempts: the first try plus four retries, since i only advances while i
			// < 4. A non-retryable code or the fifth failure returns null rather than throwing.
			while(i < 5) {
				try {
					// Each attempt, including the first, waits sleep_time before the call; a retry
					// adds retry_delay on top, so one retry costs sleep_time + retry_delay.
					Thread.sleep(sleep_time);
					lstPD = getHardProfileRepository().getAvailablePhysicalDisks(
							session, keyValues);
					break;
				}catch (Exception ex) 
				{
					log.info("getAvailablePhysicalDisks(): "+ex.getMessage() );
					// The error code is the text before the first colon of the message; a null
					// message throws here, and the outer handler wraps it. isRetryRequire treats a
					// null code as retryable.
					String errMsg[] = ex.getMessage().split(":");
					if(isRetryRequire(errMsg[0]) && i < 4)
					{
						Thread.sleep(retry_delay);
						i++;
					}
					else {
						return null;
					}
				}
			}

			List<KeyValuePair> finalList = new ArrayList<KeyValuePair>();
			if (lstPD != null && lstPD.size() > 0) {
				for (KeyValuePair keyValEntity : lstPD) {
					if (keyValEntity.getKey().equalsIgnoreCase(
							RaidWSManMethParmEnum.PDArray.getDisplayString()))
						finalList.add(keyValEntity);
				}
			}

			// Keeps only PDArray entries. A null or empty reply gives an empty list, whereas a
			// failed call after retries gives null.
			return finalList;
				
		}catch(RuntimeSpectreException e) {
			throw ExceptionUtilities
			.getSpectreRuntimeException(267027 ,e, "Cannot extract supported physical disks: "+SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e).getMessage(),
					e.getLCErrorCode(), e.getLCErrorStr());
		}
		catch (Exception e) {
			throw ExceptionUtilities
					.getSpectreRuntimeException(267027, e, "Cannot extract supported physical disks: " + e.getMessage());
		}
	}

	/**
	 * Returns true for a null code or a case-insensitive match with ErrCodes after trimming.
	 */
	private boolean isRetryRequire(String code) {
		boolean flag = false;

		for (int i=0; i<ErrCodes.length; i++){
			if(code!=null && code.trim().equalsIgnoreCase(ErrCodes[i])) {
				flag = true;
				break;
			} else if(code==null) {
				flag = true;
				break;
			}
		}
		return flag;
	}

	private boolean deleteRaidConfiguration(SessionDetail session, String ctrlFQDD, String command, 
			int sleep_time, int retry_delay) throws Exception {
		try {
			boolean result = false;

			List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
			KeyValuePair keyVal = null;

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
			keyVal.setValue(ctrlFQDD);
			keyValues.add(keyVal);

			List<KeyValuePair> keyValuePair = null;
			if(command.equalsIgnoreCase(RaidWSManMethodEnum.ResetConfig.getDisplayString()))
			{
				int i=0;
				while(i < 5) {
					try {
						Thread.sleep(sleep_time);
						keyValuePair = getHardProfileRepository()
								.resetConfig(session, keyValues);
						break;
					}
					catch (Exception ex) 
					{	
						log.info("ResetConfig(): "+ex.getMessage());
						String errMsg[] = ex.getMessage().split(":");
						if(isRetryRequire(errMsg[0]) && i < 4)
						{
							Thread.sleep(retry_delay);
							i++;
						}
						else {
							// A non-retryable ResetConfig failure returns false directly. It does
							// not reach the catch below, which would return true.
							return false;
						}
					}			
				}
			}
			else{
				keyValuePair = getHardProfileRepository()
						.clearForeignConfig(session, keyValues);
			}

			if (keyValuePair != null && keyValuePair.size() > 0) {
				for (KeyValuePair keyValEntity : keyValuePair) {
					if (keyValEntity.getKey().equalsIgnoreCase(
							RaidWSManMethParmEnum.ReturnValue
									.getDisplayString())) {
						if (keyValEntity
								.getValue()
								.equalsIgnoreCase(
										RaidWSManMethParmEnum.Success
												.getDisplayString())) {
							result = true;
						}
						break;
					}
				}
			}

			return result;
		}catch (Exception e) {
			log.info(e.getMessage());
			return true;
		}
	}

	private String createVirtualDriveWithRaidLevel(SessionDetail session,
			String ctrlFQDD, String raidLevel, int spanLength, String vdName,
			List<KeyValuePair> lstPD, int noOfPDinVD, boolean nameCtrlFlag, 
			int sleep_time, int retry_delay) throws Exception {
		try {
			String fqdd = "";
			List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
			KeyValuePair keyVal = null;

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
			keyVal.setValue(ctrlFQDD);
			keyValues.add(keyVal);

			// Uses the first noOfPDinVD disks of lstPD; fewer disks than that throws and is
			// wrapped as 267027.
			for (int i = 0; i < noOfPDinVD; i++) {
				keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.PDArray.getDisplayString());
				keyVal.setValue(lstPD.get(i).getValue().trim());
				keyValues.add(keyVal);
			}

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.VDPropNameArray
					.getDisplayString());
			keyVal.setValue(RaidWSManMethParmEnum.RAIDLevel.getDisplayString());
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.VDPropNameArray
					.getDisplayString());
			keyVal.setValue(RaidWSManMethParmEnum.SpanLength.getDisplayString());
			keyValues.add(keyVal);

			// Name and initialization properties are only sent when nameCtrlFlag is not set
			if(!nameCtrlFlag)
			{
				keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.VDPropNameArray.getDisplayString());
				keyVal.setValue(RaidWSManMethParmEnum.VirtualDiskName.getDisplayString());
				keyValues.add(keyVal);

				keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.VDPropNameArray.getDisplayString());
				keyVal.setValue(RaidWSManMethParmEnum.Initialize.getDisplayString());
				keyValues.add(keyVal);
			}

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.VDPropValueArray
					.getDisplayString());
			keyVal.setValue(raidLevel);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.VDPropValueArray
					.getDisplayString());
			keyVal.setValue(Integer.toString(spanLength));
			keyValues.add(keyVal);

			// Values matching the name and initialization properties above
			if(!nameCtrlFlag) 
			{
				keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.VDPropValueArray.getDisplayString());
				keyVal.setValue(vdName);
				keyValues.add(keyVal);

				keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.VDPropValueArray.getDisplayString());
				keyVal.setValue(RaidWSManMethParmEnum.FastInitialization.getDisplayString());
				keyValues.add(keyVal);
			}

			List<KeyValuePair> vdFQDDs = null;
			int i=0;
			while(i < 5) {
				try {
					Thread.sleep(sleep_time);
					vdFQDDs = getHardProfileRepository()
							.CreateVirtualDisk(session, keyValues);
					break;
				}
				catch (Exception ex) 
				{	
					log.info("CreateVirtualDisk(): "+ex.getMessage());
					String errMsg[] = ex.getMessage().split(":");
					if(isRetryRequire(errMsg[0]) && i < 4)
					{
						Thread.sleep(retry_delay);
						i++;
					}
					else {
						// Non-retryable errors and the fifth failure are rethrown and wrapped by
						// the outer handler.
						throw ex;
					}
				}
			}

			if (vdFQDDs != null && vdFQDDs.size() > 0) {
				for (KeyValuePair keyValEntity : vdFQDDs) {

					if (keyValEntity
							.getKey()
							.equalsIgnoreCase(
									RaidWSManMethParmEnum.InstanceID
											.getDisplayString())) {
						fqdd = keyValEntity.getValue();
						break;
					}
				}
			}
			
			// An empty or missing InstanceID in the reply throws 267016, which the catch below
			// wraps in 267027.
			if(fqdd==null || fqdd.trim().equals(""))
				 throw ExceptionUtilities
				.getSpectreRuntimeException(267016);
			
			return fqdd;
			
		}catch(RuntimeSpectreException e) {
			throw ExceptionUtilities
			.getSpectreRuntimeException(267027 ,e, "Cannot create Virtual Disk: "+SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e).getMessage(),
					e.getLCErrorCode(), e.getLCErrorStr());
		}
		catch (Exception e) {
			throw ExceptionUtilities
					.getSpectreRuntimeException(267027, e, "Cannot create Virtual Disk: " + e.getMessage());
		}
	}

	private List<KeyValuePair> getPossibleHotSpares(SessionDetail session,
			String vdFQDD, int sleep_time, int retry_delay) {
		try {
			List<KeyValuePair> possibleHotSpares = new ArrayList<KeyValuePair>();

			List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
			KeyValuePair keyVal = null;

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
			keyVal.setValue(vdFQDD.trim());
			keyValues.add(keyVal);

			List<KeyValuePair> disks = null;
			int i=0;
			while(i < 5) 
			{
				try {
					Thread.sleep(sleep_time);
					disks = getHardProfileRepository().GetDHSDisks(session, keyValues);

					break;
				}
				catch (Exception ex) 
				{	
					log.info("GetDHSDisks(): "+ex.getMessage());
					// Unlike the other retry loops, i advances on every failure here, and a
					// non-retryable error does not break the loop. The call is repeated until five
					// attempts are used, and the last result stands only if a later attempt
					// succeeds.
					String errMsg[] = ex.getMessage().split(":");
					if(isRetryRequire(errMsg[0]) && i < 4)
					{
						Thread.sleep(retry_delay);
					} 
					else {
						disks = null;
					}
					i++;
				}
			}

			if (disks != null && disks.size() > 0) {
				for (KeyValuePair keyValEntity : disks) {
					if (keyValEntity.getKey().equalsIgnoreCase(
							RaidWSManMethParmEnum.PDArray.getDisplayString()))
						possibleHotSpares.add(keyValEntity);
				}
			}
			else { 
				// An empty reply or a failed call gives null, not an empty list, while a reply
				// with no PDArray entries gives an empty list.
				possibleHotSpares = null;
			}
			
			return possibleHotSpares;
		}catch(RuntimeSpectreException e) {
			throw ExceptionUtilities
			.getSpectreRuntimeException(267027 ,e, "Unable to getDHSDisks(): "+SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e).getMessage(),
					e.getLCErrorCode(), e.getLCErrorStr());
		}
		catch (Exception e) {
			throw ExceptionUtilities
					.getSpectreRuntimeException(267027, e, "Unable to getDHSDisks(): "+e.getMessage());
		}
	}

	private boolean createPossibleHotSpare(SessionDetail session,
			String vdFQDD, String hotspare, int sleep_time, int retry_delay) throws Exception {
		try {

			boolean result = false;

			List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
			KeyValuePair keyVal = null;

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
			keyVal.setValue(hotspare);
			keyValues.add(keyVal);

			// The hot spare is bound to a virtual disk only when vdFQDD is non-blank; otherwise
			// only the disk target is sent.
			if(!(vdFQDD==null || vdFQDD.trim().equals("")))
			{
				keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.VirtualDiskArray.getDisplayString());
				keyVal.setValue(vdFQDD);	
				keyValues.add(keyVal);
			}

			List<KeyValuePair> pair = null;
			int i=0;
			while(i < 5) {
				try {
					Thread.sleep(sleep_time);
					pair = getHardProfileRepository().CreateHotSpare(session, keyValues);

					break;
				}
				catch (Exception ex) 
				{	
					log.info("AssignSpare(): "+ex.getMessage());
					String errMsg[] = ex.getMessage().split(":");
					if(isRetryRequire(errMsg[0]) && i < 4)
					{
						Thread.sleep(retry_delay);
						i++;
					}
					else {
						throw ex;
					}
				}			
			}

			// Returns true only when the reply holds ReturnValue equal to Success, ignoring case.
			if (pair != null && pair.size() > 0) {
				for (KeyValuePair keyValEntity : pair) {

					if (keyValEntity
							.getKey()
							.equalsIgnoreCase(
									RaidWSManMethParmEnum.ReturnValue
											.getDisplayString())

							&& keyValEntity
							.getValue()
							.equalsIgnoreCase(
									RaidWSManMethParmEnum.Success
											.getDisplayString())) {

						result = true;
						break;
					}
				}
			}
			
			return result;
			
		}catch(RuntimeSpectreException e) {
			throw ExceptionUtilities
			.getSpectreRuntimeException(267027 ,e, "Error creating hotspare: "+SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e).getMessage(),
					e.getLCErrorCode(), e.getLCErrorStr());
		}
		catch (Exception e) {
			throw ExceptionUtilities
					.getSpectreRuntimeException(267027, e, "Error creating hotspare: "+e.getMessage());
		}
	}

	private String createTargetedConfigJob(SessionDetail session,
			String ctrlFQDD, boolean isReboot, int sleep_time, int retry_delay) throws Exception {
		try {	
			String jobReferenceID = "";

			List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
			KeyValuePair keyVal = null;

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
			keyVal.setValue(ctrlFQDD);
			keyValues.add(keyVal);

			// A reboot job is scheduled to start now; without isReboot only the target is sent.
			if(isReboot)
			{
				keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.RebootJobType
						.getDisplayString());
				keyVal.setValue(RaidWSManEnumValues.Reboot.getDisplayString());
				keyValues.add(keyVal);

				keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.ScheduledStartTime
						.getDisplayString());
				keyVal.setValue(RaidWSManEnumValues.ScheduledStatTimeNow
						.getDisplayString());
				keyValues.add(keyVal);
			}


			List<KeyValuePair> keyValuePair = null;
			int i=0;
			while(i < 5) {
				try {
					Thread.sleep(sleep_time);
					keyValuePair = getHardProfileRepository()
							.CreateTargetedConfigJob(session, keyValues);
					break;
				}
				catch (Exception ex) 
				{	
					log.info("CreateTargetedConfigJob(): "+ex.getMessage());
					String errMsg[] = ex.getMessage().split(":");
					if(isRetryRequire(errMsg[0]) && i < 4)
					{
						Thread.sleep(retry_delay);
						i++;
					}
					else {
						throw ex;
					}
				}			
			}

			if (keyValuePair != null && keyValuePair.size() > 0) {
				for (KeyValuePair keyValEntity : keyValuePair) {

					// No break here, so the last InstanceID in the reply wins. If there is none
					// the result is an empty string, not an error.
					if (keyValEntity.getKey().equalsIgnoreCase(
							RaidWSManMethParmEnum.InstanceID.getDisplayString())) {
						jobReferenceID = keyValEntity.getValue();
					}
				}
			}
			
			return jobReferenceID;
			
		}catch(RuntimeSpectreException e) {
			throw ExceptionUtilities
			.getSpectreRuntimeException(267027 ,e, "Error creating targeted config job: "+SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e).getMessage(),
					e.getLCErrorCode(), e.getLCErrorStr());
		}
		catch (Exception e) {
			throw ExceptionUtilities
					.getSpectreRuntimeException(267027, e, "Error creating targeted config job: "+e.getMessage());
		}
	}

}
