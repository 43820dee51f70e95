package com.selnenia.pg.spectre.business.hardwareprofile;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManEnumValues;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethParmEnum;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewCtrlEntity;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewPDEntity;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import java.util.ArrayList;
import java.util.List;
import org.apache.log4j.Logger;

/**
 * Hardware profile manager implementation. Holds, among others, the helpers that
 * look up RAID controllers, physical disks and RAID level support, check virtual disk values,
 * and decide whether a failed repository call should be retried.
 */
public class HardwareProfileMgrImpl implements HardwareProfileMgr {

	private static final Logger log = Logger
			.getLogger(HardwareProfileMgrImpl.class);
	/**
	 * Codes are compared trimmed and case-insensitively by isRetryRequire.
	 */
	private static final String[] ErrCodes = { "STOR007", "STOR013",
			"STOR023", "STOR024", "STOR032", "STOR029" };
	
	/**
	 * @param session
	 * @param pdFQDD
	 * @return false if the matching physical disk is not assigned as spare
	 *         or the lookup fails, true otherwise
	 */
	private boolean checkHotspareStatus(SessionDetail session, String pdFQDD) {
		try {
			boolean status = true;
			List<RaidViewPDEntity> pdList = findPDs(session);
			for (RaidViewPDEntity pdEntity : pdList) {
				// The FQDD is compared trimmed and case-insensitively. If no disk matches, the
				// loop ends with status still true.
				if (pdEntity.getFdqqPD().trim().equalsIgnoreCase(pdFQDD.trim())) {
					// Only the exact value "No" (ignoring case) counts as not spare; any other
					// value leaves status true.
					if (pdEntity.getAssignSparePD().trim()
							.equalsIgnoreCase("No")) {
						status = false;
					}
					break;
				}
			}
			return status;
		} catch (Exception e) {
			log.info(e, e);
		}
		return false;
	}


	/**
	 * @param session
	 * @param ctrlFQDD
	 * @param raidLevel
	 * @param lstPD
	 * @param sleep_time
	 * @param retry_delay
	 * @return true if the first returned ReturnValue entry reports success
	 * @throws Exception
	 */
	private boolean checkVDValues(SessionDetail session, String ctrlFQDD,
			String raidLevel, List<KeyValuePair> lstPD, int sleep_time,
			int retry_delay) throws Exception {
		try {

			log.debug(" --- Entering checkVDValues for " + ctrlFQDD + "*"
					+ lstPD.toString());

			boolean result = false;
			List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();

			KeyValuePair keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
			keyVal.setValue(ctrlFQDD);
			keyValues.add(keyVal);

			log
					.debug(" --- checkVDValues  :: Added one key entry with Target "
							+ RaidWSManMethParmEnum.Target.getDisplayString()
							+ "*" + ctrlFQDD);
			log.debug(" --- checkVDValues  :: 1keyValues contains # "
					+ keyValues.size());
			// Adds one PDArray entry per disk, in list order, with the value trimmed. Keys repeat,
			// so the request list must stay a List and not become a map.
			for (int i = 0; i < lstPD.size(); i++) {

				log.debug(" --- checkVDValues  :: internal Loop " + i);
				keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.PDArray.getDisplayString());
				keyVal.setValue(lstPD.get(i).getValue().trim());
				keyValues.add(keyVal);

				log.debug(" --- checkVDValues  :: Added one key entry with PDarray "
						+ RaidWSManMethParmEnum.PDArray.getDisplayString()
						+ "*" + lstPD.get(i).getValue().trim());
			}

			log.debug(" --- checkVDValues  :: 2keyValues contains # "
					+ keyValues.size());
			// The VDPropNameArrayIn name and the VDPropValueArrayIn value that follows form a
			// pair: RAIDLevel is named here and its value is raidLevel.
			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.VDPropNameArrayIn
					.getDisplayString());
			keyVal.setValue(RaidWSManMethParmEnum.RAIDLevel.getDisplayString());
			keyValues.add(keyVal);

			log
					.debug(" --- checkVDValues  :: Added one key entry with PDarray "
							+ RaidWSManMethParmEnum.VDPropNameArrayIn
									.getDisplayString()
							+ "*"
							+ RaidWSManMethParmEnum.RAIDLevel
									.getDisplayString());
			log.debug(" --- checkVDValues  :: 3keyValues contains # "
					+ keyValues.size());
			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.VDPropValueArrayIn
					.getDisplayString());
			keyVal.setValue(raidLevel);
			keyValues.add(keyVal);

			log
					.debug(" --- checkVDValues  :: Added one key entry with PDarray "
							+ RaidWSManMethParmEnum.VDPropValueArrayIn
									.getDisplayString() + "*" + raidLevel);
			log.debug(" --- checkVDValues  :: 4keyValues contains # "
					+ keyValues.size());
			List<KeyValuePair> keyValuePair = null;

			// Up to 15 attempts. Each attempt sleeps sleep_time first, the first one included, and
			// a retryable failure also waits retry_delay. For example, with sleep_time 1000 and
			// retry_delay 2000 the worst case is 15*1000 + 14*2000 = 43000 ms before giving up.
			for (int i = 0; i < 15; i++) {
				try {
					log.debug(" --- checkVDValues  :: InternalLoop # " + i
							+ "Sleepin for sleeptime ");
					Thread.sleep(sleep_time);
					log
							.debug(" --- checkVDValues  :: Calling getHardProfileRepository().CheckVDValues session "
									+ session.getServiceTag()
									+ session.getIpAddress());
					log
							.debug(" --- checkVDValues  :: Calling getHardProfileRepository().CheckVDValues values "
									+ keyValues.size());
					log
							.debug(" --- checkVDValues  :: Calling getHardProfileRepository().CheckVDValues values "
									+ keyValues.toString());
					keyValuePair = getHardProfileRepository().CheckVDValues(
							session, keyValues);
				} catch (Exception ex) {
					log.info("::CheckVDValues() Exception: " + ex.getMessage());
					log.info("::CheckVDValues() Exception: " + ex.toString());
					// The error code is the text before the first ':' of the message, so "STOR023:
					// busy" yields "STOR023". If the message is null, split throws here and the
					// outer handler reports it as 267027.
					String[] errMsg = ex.getMessage().split(":");
					if (isRetryRequire(errMsg[0]))
					{
						// The last attempt (i == 14) does not retry; it falls through to return
						// false like a non-retryable code.
						if (i < 14) {
							Thread.sleep(retry_delay);
							log
									.debug("::CheckVDValues() Exception: did some sleep, |continue| to next i (loop) ");
							continue;
						}
					}

					log
							.debug("::CheckVDValues() Exception: No retry needed, returning false");
					return false;
				}
				// Reached only when the repository call returned without throwing, so one
				// successful attempt ends the loop.
				break;
			}
			// Getting here means a call succeeded, because every failure path either continues or
			// returns. The result may still be null or empty if the repository returned that, and
			// then the method returns false.
			if (keyValuePair != null && keyValuePair.size() > 0) {

				log.debug(" --- checkVDValues  :: keyValuePairSize "
						+ keyValuePair.size());
				for (KeyValuePair keyValEntity : keyValuePair) {
					log
							.debug(" --- checkVDValues  :: Going to check key "
									+ keyValEntity.getKey());
					log
							.debug(" --- checkVDValues  :: with val "
									+ RaidWSManMethParmEnum.ReturnValue
											.getDisplayString());

					// Only the first ReturnValue entry decides the result; the break below skips
					// any later ReturnValue entries, whatever their value.
					if (keyValEntity
							.getKey()
							.equalsIgnoreCase(
									RaidWSManMethParmEnum.ReturnValue
											.getDisplayString())) {
						log
								.debug(" --- checkVDValues  :: Going to check Value "
										+ keyValEntity.getValue());
						log
								.debug(" --- checkVDValues  :: with val "
										+ RaidWSManMethParmEnum.Success
												.getDisplayString());
						if (keyValEntity
								.getValue()
								.equalsIgnoreCase(
										RaidWSManMethParmEnum.Success
												.getDisplayString())) {
							result = true;
							log
									.debug(" --- checkVDValues  :: result is true");
						}
						break;
					}
				}
			}
			log
					.debug(" --- checkVDValues  :: Returning RESULT "
							+ result);
			return result;
		} catch (RuntimeSpectreException e) {
			log.debug("HWPRofileMgrImpl:checkVDValues: " + "("
					+ "267027" + ") RunTimeSpectreException" + "="
					+ e.getMessage());
			throw ExceptionUtilities.getSpectreRuntimeException(
							267027,
							e,
							SpectreSoapFaultFactory.getInstance().createFaultInstance(
										e).getMessage(), e.getLCErrorCode(),
							e.getLCErrorStr());
		 }
		catch (Exception e) {
			log.debug("HWPRofileMgrImpl:checkVDValues: " + "("
					+ "267027" + ") Exception" + "=" + e.getMessage());
			throw ExceptionUtilities.getSpectreRuntimeException(
					267027, e, e.getMessage());
		}
	}

	/**
	 * @param session
	 * @return the RAID controllers of the server; never empty
	 */
	private List<RaidViewCtrlEntity> findControllers(SessionDetail session) {
		try {
			List<RaidViewCtrlEntity> lstCtrl = getHardProfileRepository()
					.getRaidControllerView(session);
			// This error is thrown inside the try, so the RuntimeSpectreException handler below
			// rewraps it. Callers therefore see 267023 with the "Unable to extract controllers
			// information" prefix.
			if (lstCtrl == null || lstCtrl.isEmpty()) {
				throw ExceptionUtilities.getSpectreRuntimeException(
						267023);
			}
			return lstCtrl;
		} catch (RuntimeSpectreException e) {
			throw ExceptionUtilities
					.getSpectreRuntimeException(
							267023,
							e,
							"Unable to extract controllers information: "
									+ SpectreSoapFaultFactory.getInstance()
											.createFaultInstance(e)
											.getMessage(), e.getLCErrorCode(),
							e.getLCErrorStr());
		} catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(
					267023, e,
					"Unable to extract controllers information: "
							+ e.getMessage());
		}
	}

	/**
	 * Prefers an integrated controller, taking the one with the lowest
	 * major/minor number when several are present.
	 *
	 * @param lstCtrl
	 * @return the chosen controller
	 */
	private RaidViewCtrlEntity findAppropriateControllerFromList(
			List<RaidViewCtrlEntity> lstCtrl) {

		try {
			int major = -1;
			int minor = -1;
			boolean firstIntegratedFound = false;
			// Defaults to the first controller, so a single-element list is returned unchanged. An
			// empty list makes get(0) throw, and that is reported as 267027.
			RaidViewCtrlEntity ctrlEnt = lstCtrl.get(0);
			if (lstCtrl.size() > 1) {
				for (RaidViewCtrlEntity ctrlEntity : lstCtrl) {
					if (ctrlEntity
							.getFqddCtrl()
							.trim()
							.toLowerCase()
							.contains(
									RaidWSManEnumValues.RaidIntegrated
											.getDisplayString().toLowerCase())) {
						// Only an FQDD of at least 19 characters is parsed for major/minor. A
						// shorter integrated FQDD is taken only if no controller has been chosen
						// yet.
						if (ctrlEntity.getFqddCtrl().trim().length() >= 19) {
							// If the first parsed FQDD gave -1, the slot stays open and the next
							// long integrated FQDD replaces it through this branch, even though
							// firstIntegratedFound is already true.
							if (major < 0 || minor < 0) {
								major = getMajor(ctrlEntity.getFqddCtrl()
										.trim());
								minor = getMinor(ctrlEntity.getFqddCtrl()
										.trim());
								ctrlEnt = ctrlEntity;
								firstIntegratedFound = true;
							} else {
								int curMajor = getMajor(ctrlEntity
										.getFqddCtrl().trim());
								int curMinor = getMinor(ctrlEntity
										.getFqddCtrl().trim());
								// Lower major wins; minor breaks ties. For example, 1-2 beats 2-1,
								// and 1-1 beats 1-2.
								if (curMajor < major
										|| (curMajor == major && curMinor < minor)) {
									major = curMajor;
									minor = curMinor;
									ctrlEnt = ctrlEntity;
								}
							}
						} else if (!firstIntegratedFound) {
							ctrlEnt = ctrlEntity;
							firstIntegratedFound = true;
						}
					} else if ((ctrlEntity
							.getFqddCtrl()
							.trim()
							.toLowerCase()
							.contains(
									RaidWSManEnumValues.ControllerContains
											.getDisplayString().toLowerCase()))) {
						// A ControllerContains match is kept only while nothing has been chosen. A
						// later long integrated FQDD still replaces it through the major/minor
						// branch, but a short one does not.
						if (!firstIntegratedFound) {
							ctrlEnt = ctrlEntity;
							firstIntegratedFound = true;
						}
					}
				}
			}
			// This is null only when the chosen list element is itself null.
			if (ctrlEnt == null) {
				throw ExceptionUtilities.getSpectreRuntimeException(
						267024);
			}

			return ctrlEnt;
		} catch (RuntimeSpectreException e) {
			throw ExceptionUtilities.getSpectreRuntimeException(
					267027,
					e,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e)
							.getMessage(), e.getLCErrorCode(),
					e.getLCErrorStr());
		}
		catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(
					267027, e, e.getMessage());
		}
	}

	/**
	 * @return the number between the last '.' and the last '-' of the FQDD,
	 *         or -1 if it cannot be parsed
	 */
	private int getMajor(String ctrlFqdd) {
		try {
			// For "A.B.3-2" this takes "3". If the last '-' comes before the last '.', substring
			// throws and the result is -1.
			String val = ctrlFqdd.substring(ctrlFqdd.lastIndexOf(".") + 1,
					ctrlFqdd.lastIndexOf("-"));
			return Integer.parseInt(val);
		} catch (IndexOutOfBoundsException ex) {
			return -1;
		} catch (Exception e) {
			return -1;
		}
	}

	/**
	 * @return the number after the last '-' of the FQDD, or -1 if it cannot
	 *         be parsed
	 */
	private int getMinor(String ctrlFqdd) {
		try {
			// For "A.B.3-2" this takes "2". With no '-' the whole string is parsed, which normally
			// fails and gives -1.
			String val = ctrlFqdd.substring(ctrlFqdd.lastIndexOf("-") + 1);
			return Integer.parseInt(val);
		} catch (IndexOutOfBoundsException ex) {
			return -1;
		} catch (Exception e) {
			return -1;
		}
	}

	/**
	 * Asks the repository which RAID levels the controller supports for the disk type and
	 * protocol. raidLevel is not sent; it is only compared against the reply.
	 */
	private boolean getRaidLevelSupport(SessionDetail session,
			String ctrlFQDD, String raidLevel, String diskType,
			String diskProtocol) throws Exception {

		try {
			boolean isRaidSupported = false;
			List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();

			KeyValuePair keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
			keyVal.setValue(ctrlFQDD);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal
					.setKey(RaidWSManMethParmEnum.DiskType.getDisplayString());
			keyVal.setValue(diskType);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Diskprotocol
					.getDisplayString());
			keyVal.setValue(diskProtocol);
			keyValues.add(keyVal);

			List<KeyValuePair> keys = getHardProfileRepository().getRaidLevel(
					session, keyValues);

			if (keys != null && keys.size() > 0) {
				for (KeyValuePair key : keys) {
					if (key
							.getKey()
							.equalsIgnoreCase(
									RaidWSManMethParmEnum.VDRaidEnumArray
											.getDisplayString())) {
						// The key is matched case-insensitively, but the level value must match
						// raidLevel exactly after trimming the reply, and raidLevel itself is not
						// trimmed.
						if (key.getValue().trim().equals(raidLevel)) {
							isRaidSupported = true;
							break;
						}
					}
				}
			}

			return isRaidSupported;
		} catch (RuntimeSpectreException e) {
			throw ExceptionUtilities.getSpectreRuntimeException(
					267027,
					e,
					"Cannot extract RaidLevels: "
							+ SpectreSoapFaultFactory.getInstance()
									.createFaultInstance(e).getMessage(), e
							.getLCErrorCode(), e.getLCErrorStr());
		}
		catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(
					267027, e, "Cannot extract RaidLevels: "
							+ e.getMessage());
		}
	}

	/**
	 * Same as getSupportedPhysicalDisks, except that the request also carries the RaidLevel so the
	 * controller filters disks for that level.
	 */
	private List<KeyValuePair> getSupportedPhysicalDisksForRaidLevel(
			SessionDetail session, String ctrlFQDD, String raidLevel,
			String diskType, String diskProtocol, int sleep_time,
			int retry_delay) throws Exception {

		try {
			List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();

			KeyValuePair keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
			keyVal.setValue(ctrlFQDD);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal
					.setKey(RaidWSManMethParmEnum.DiskType.getDisplayString());
			keyVal.setValue(diskType);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Diskprotocol
					.getDisplayString());
			keyVal.setValue(diskProtocol);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal
					.setKey(RaidWSManMethParmEnum.RaidLevel
							.getDisplayString());
			keyVal.setValue(raidLevel);
			keyValues.add(keyVal);

			List<KeyValuePair> lstPD = null;

			// Up to 5 attempts, with sleep_time before each one and retry_delay after a retryable
			// failure. The fifth failure, or any non-retryable code, returns null.
			for (int i = 0; i < 5; i++) {
				try {

					Thread.sleep(sleep_time);
					lstPD = getHardProfileRepository()
							.getAvailablePhysicalDisks(session, keyValues);
				} catch (Exception ex) {
					log.info("getAvailablePhysicalDisks(): " + ex.getMessage());

					String[] errMsg = ex.getMessage().split(":");
					if (isRetryRequire(errMsg[0])) {
						if (i < 4) {

							Thread.sleep(retry_delay);

							continue;
						}
					}

					// Null means the lookup failed. An empty list (below) means it succeeded but
					// reported no PDArray entries, and callers can tell the two apart.
					return null;
				}
				break;
			}

			List<KeyValuePair> finalList = new ArrayList<KeyValuePair>();
			// Only PDArray entries are kept; every other key in the reply is dropped.
			if (lstPD != null && lstPD.size() > 0) {
				for (KeyValuePair keyValEntity : lstPD) {
					if (keyValEntity
							.getKey()
							.equalsIgnoreCase(
									RaidWSManMethParmEnum.PDArray
											.getDisplayString())) {
						finalList.add(keyValEntity);
					}
				}
			}

			return finalList;
		} catch (RuntimeSpectreException e) {
			throw ExceptionUtilities.getSpectreRuntimeException(
					267027,
					e,
					"Cannot extract supported physical disks: "
							+ SpectreSoapFaultFactory.getInstance()
									.createFaultInstance(e).getMessage(), e
							.getLCErrorCode(), e.getLCErrorStr());
		}
		catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(
					267027, e,
					"Cannot extract supported physical disks: "
							+ e.getMessage());
		}
	}

	
	private List<KeyValuePair> getSupportedPhysicalDisks(SessionDetail session,
			String ctrlFQDD, String diskType, String diskProtocol,
			int sleep_time, int retry_delay) throws Exception {

		try {
			List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();

			KeyValuePair keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
			keyVal.setValue(ctrlFQDD);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal
					.setKey(RaidWSManMethParmEnum.DiskType.getDisplayString());
			keyVal.setValue(diskType);
			keyValues.add(keyVal);

			keyVal = new KeyValuePair();
			keyVal.setKey(RaidWSManMethParmEnum.Diskprotocol
					.getDisplayString());
			keyVal.setValue(diskProtocol);
			keyValues.add(keyVal);

			List<KeyValuePair> lstPD = null;

			// Up to 5 attempts, as in getSupportedPhysicalDisksForRaidLevel. A failure returns
			// null, and a successful reply without PDArray entries gives an empty list.
			for (int i = 0; i < 5; i++) {
				try {

					Thread.sleep(sleep_time);
					lstPD = getHardProfileRepository()
							.getAvailablePhysicalDisks(session, keyValues);
				} catch (Exception ex) {
					log.info("getAvailablePhysicalDisks(): " + ex.getMessage());

					String[] errMsg = ex.getMessage().split(":");
					if (isRetryRequire(errMsg[0])) {
						if (i < 4) {

							Thread.sleep(retry_delay);

							continue;
						}
					}

					return null;
				}
				break;
			}

			List<KeyValuePair> finalList = new ArrayList<KeyValuePair>();
			if (lstPD != null && lstPD.size() > 0) {
				for (KeyValuePair keyValEntity : lstPD) {
					if (keyValEntity
							.getKey()
							.equalsIgnoreCase(
									RaidWSManMethParmEnum.PDArray
											.getDisplayString())) {
						finalList.add(keyValEntity);
					}
				}
			}

			return finalList;
		} catch (RuntimeSpectreException e) {
			throw ExceptionUtilities.getSpectreRuntimeException(
					267027,
					e,
					"Cannot extract supported physical disks: "
							+ SpectreSoapFaultFactory.getInstance()
									.createFaultInstance(e).getMessage(), e
							.getLCErrorCode(), e.getLCErrorStr());
		}
		catch (Exception e) {
			throw ExceptionUtilities.getSpectreRuntimeException(
					267027, e,
					"Cannot extract supported physical disks: "
							+ e.getMessage());
		}
	}
	
	// A null code, or one of the listed storage error codes, means the call may be retried.
	private boolean isRetryRequire(String code) {
		boolean flag = false;

		// The array is non-empty, so a null code always returns true on the first pass.
		for (int i = 0; i < ErrCodes.length; i++) {
			if (code != null && code.trim().equalsIgnoreCase(ErrCodes[i])) {
				flag = true;
				break;
			} else if(code == null)
			{
				flag = true;
				break;
			}
		}
		return flag;
	}
}
