/*
 * Static helpers for the hardware-profile BIOS and boot code. They turn BIOS registry entries and
 * CIM string lists into plain Java maps and lists, check session credentials, map boot-mode names
 * to BIOS attribute values, and log and report empty WS-Man results. Three comparators order boot
 * sources (hard disks, embedded/mezzanine/slot devices, current sequence) and one orders BIOS
 * attributes by display order. The private getSplitString feeds only the BOOT_HD comparator, and
 * boolSuppRaidCtrl reads the raidSuppControllers array through its public getter.
 */
package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.spectre.business.hardwareprofile.entity.InstalledVersions;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.REGISTRY;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.REGISTRYENTRYTYPE;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.TypeAttributeAbstract;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttribute;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootSourcesType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ValueType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.CimString;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * The Class HPUtils.
 */
public final class HPUtils {

	/** The Constant log. */
	private static final Logger log = Logger.getLogger(HPUtils.class);

	/** The raidsuppcontrollers. */
	private static final String[] raidSuppControllers={"H200"};

	/**
	 * Gets the boolean read only.
	 *
	 * @param readOnlyValue
	 *            the read only value
	 * @return the boolean read only
	 */
	static boolean getBooleanReadOnly(final String readOnlyValue) {
		// Null, or any text other than "true" in some letter case, yields false; the checks ignore
		// case, so "True" also gives true.
		boolean isReadOnly = false;
		if (StringUtils.equalsIgnoreCase(readOnlyValue, "TRUE")
				|| StringUtils.equalsIgnoreCase(readOnlyValue, "true")) {
			isReadOnly = true;
		}
		return isReadOnly;
	}

	/**
	 * Gets the resource URI for dcim life cycle.
	 *
	 * @return the resource URI for dcim life cycle
	 */

	static String getResourceURIForDCIMLifeCycle() {
		final StringBuilder sb = new StringBuilder();
		// Builds a DMTF CIM schema URI under root/dcim/ that ends with the string form of the
		// DCIM_LifecycleJob enum constant.
		sb.append("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
		sb.append("root/dcim/");
		sb.append(WSManBaseCommand.WSManClassEnum.DCIM_LifecycleJob);
		return sb.toString();
	}

	/**
	 * Gets the first character of the second part of the split input.
	 *
	 * @param inputStr
	 *            the input str
	 * @param nSplitInput
	 *            the separator
	 * @return the first character of the second part, or an empty string
	 */
	private static String getSplitString(final String inputStr, final String nSplitInput) {
		log.debug("Entering the getSplitString(String, String):" + inputStr);
		final StringBuilder retStr = new StringBuilder();
		try {
			// StringUtils.split treats each character of the separator as a delimiter and drops
			// empty tokens, so "A::H1" split on ":" gives ["A", "H1"], and the result here is "H".
			final String[] splitStrs = StringUtils.split(inputStr, nSplitInput);
			if (splitStrs != null && splitStrs.length >= 1) {
				// A null input makes split return null and the result stays empty; an input with a
				// single token makes index 1 throw, which is caught below, so the result is again
				// empty.
				retStr.append(splitStrs[1].charAt(0));
			}
		} catch (final ArrayIndexOutOfBoundsException e) {
			log.debug("getSplitString(String, String):ArrayIndexOutOfBoundsException" + inputStr);
		} catch (final Exception e) {
			log.debug("getSplitStrig(String, String):Exception" + inputStr);
		}
		log.debug("Exiting the getSplitString");
		return retStr.toString();
	}

	/**
	 * Checks whether the controller named in the second part of the split
	 * input is one of the supported RAID controllers.
	 *
	 * @param inputStr
	 *            the input str
	 * @param rsplitInput
	 *            the separator
	 * @return true if the controller is supported
	 */
	static boolean boolSuppRaidCtrl(final String inputStr, final String rsplitInput) {
		log.debug("Entering the boolSuppRaidCtrl(String, String):" + inputStr);
		final StringBuilder retStr = new StringBuilder();
		boolean flag=false;
		String raidCtrlString=null;
		try {
			// Null or empty input returns false at once, before any splitting.
			if(StringUtils.isEmpty(inputStr)&& StringUtils.isBlank(inputStr)){
			return flag;
			}
			// Example: "RAID:H200A" split on ":" gives the second token "H200A"; its length
			// exceeds 3, so the character at index 4 is removed, leaving "H200", which is in the
			// supported list.
			final String[] splitStrs = StringUtils.split(inputStr, rsplitInput);
			if (splitStrs != null && splitStrs.length > 0) {
				retStr.append(splitStrs[1]);
				 raidCtrlString=null;
				if(retStr.length()>3){
					 raidCtrlString=retStr.deleteCharAt(4).toString();
				}else{
					raidCtrlString=retStr.toString();
				}
				// Matching ignores case, so "h200" also counts; any exception while splitting or
				// trimming is caught and logged at debug level, and the result stays false.
				for(String raidSuppCtrls:getRaidsuppcontrollers() ){
					if(raidCtrlString.equalsIgnoreCase(raidSuppCtrls)){
						flag=true;
						break;
					}
				}
			}
		} catch (final ArrayIndexOutOfBoundsException e) {
			log.debug("boolSuppRaidCtrl(String, String):ArrayIndexOutOfBoundsException" + inputStr);
		} catch (final Exception e) {
			log.debug("boolSuppRaidCtrl(String, String):Exception" + inputStr);
		}
		log.debug("Exiting the boolSuppRaidCtrl(String, String:)");
		return flag;
	}
	/**
	 * @return the raidsuppcontrollers
	 */
	public static String[] getRaidsuppcontrollers() {
		// Returns the field's own array, not a copy, so callers share it with boolSuppRaidCtrl.
		return raidSuppControllers;
	}

	/**
	 * Sets the value type.
	 *
	 * @param value
	 *            the value
	 * @param displayValue
	 *            the display value
	 * @return the value type
	 */
	public static ValueType getValueType(final String value, final String displayValue) {
		final ValueType valueType = new ValueType();
		valueType.setValue(value);
		valueType.setDisplayValue(displayValue);
		return valueType;
	}

	/**
	 * Keys are attribute names; when two entries share a name, the later one in the list replaces
	 * the earlier. A null registry or a null entry container gives an empty map, never null.
	 */
	static Map<String, TypeAttributeAbstract> getAttrToRegistryMap(
			final REGISTRY registry) {
		Map<String, TypeAttributeAbstract> attrToRegistryDtl = new HashMap<String, TypeAttributeAbstract>();
		if (null != registry) {
			final REGISTRYENTRYTYPE registryEntries = registry
					.getREGISTRYENTRIES();
			if (null != registryEntries) {
				final List<TypeAttributeAbstract> attributes = registryEntries
						.getAttribute();
				for (final TypeAttributeAbstract attribute : attributes) {
					attrToRegistryDtl.put(attribute.getAttributeName(),
							attribute);
				}
			}
		}
		return attrToRegistryDtl;
	}

	/**
	 * Null or empty input gives an empty list; null elements are skipped, but an element whose
	 * value is null still adds a null string.
	 */
	static List<String> getStringFromCimString(
			final List<CimString> cimStringList) {
		final List<String> stringList = new ArrayList<String>();
		if (!CollectionUtils.isEmpty(cimStringList)) {
			for (final CimString cimString : cimStringList) {
				if (null != cimString) {
					stringList.add(cimString.getValue());
				}
			}
		}
		return stringList;
	}

	/**
	 * Validate session detail.
	 *
	 * @param sess
	 *            the session
	 */
	static void validateSessionDtl(final SessionDetail sess) {
		String msg;
		// Both checks log the message at the user-facing error level before throwing
		// RuntimeSpectreException, so callers see the failure in the log and as an exception.
		if (sess == null) {
			msg = FriendlyLogMessage.createLogMessage("INVALID_SESSION");
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw new RuntimeSpectreException(msg);
		}
		// The IP address, user name and password must each be non-null and not blank after
		// trimming.
		if (sess.getIpAddress() == null || sess.getIpAddress().trim().equals("")
				|| sess.getUserName() == null || sess.getUserName().trim().equals("")
				|| sess.getPassword() == null || sess.getPassword().trim().equals("")) {
			msg = FriendlyLogMessage.createLogMessage("INVALID_PARAMERTERS");
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw new RuntimeSpectreException(msg);
		}
	}

	// Orders hard disk boot sources by instance id
	static final Comparator<BootSourcesType> BOOT_HD = new Comparator<BootSourcesType>() {

		// getSplitString passes the pattern check at most one character, the first of the second
		// ':'-separated token, or an empty string when the id has no second token.
		@Override
		public int compare(final BootSourcesType address1, final BootSourcesType address2) {
			// A source whose second ':'-separated token starts with a character the "[^H]" pattern
			// matches sorts after the others; two such sources compare equal.
			boolean notH1 = SpectreUtils.isMatch(HPUtils.getSplitString(address1.getInstanceId(), ":"), "[^H]");
			boolean notH2 = SpectreUtils.isMatch(HPUtils.getSplitString(address2.getInstanceId(), ":"), "[^H]");
			if (notH1 || notH2) {
				return notH1 == notH2 ? 0 : (notH1 ? 1 : -1);
			}
			// Two hard-disk sources are ordered by the plain string order of their instance ids.
			// A hard disk sorts before any other source; two other sources compare equal.
			boolean hd1 = StringUtils.contains(address1.getInstanceId(), "HardDisk");
			boolean hd2 = StringUtils.contains(address2.getInstanceId(), "HardDisk");
			if (hd1 && hd2) {
				return address1.getInstanceId().compareTo(address2.getInstanceId());
			} else {
				return hd1 == hd2 ? 0 : (hd1 ? -1 : 1);
			}
		}
	};

	/**
	 * Orders boot sources: Embedded first, then Mezzanine, then Slot; sources
	 * of the same kind are ordered by instance id.
	 */
	static final Comparator<BootSourcesType> BOOT_SOURCE = new Comparator<BootSourcesType>() {
		@Override
		public int compare(final BootSourcesType obj1, final BootSourcesType obj2) {
			// Branches are tried in order, and the first matching word pair decides. Ids
			// containing none of Embedded, Mezzanine or Slot compare equal to every other id.
			// Example: "NIC.Embedded.1-1-1" against "NIC.Slot.2-1-1" returns -1.
			if (StringUtils.contains(obj1.getInstanceId(), "Embedded")
					&& StringUtils.contains(obj2.getInstanceId(), "Mezzanine")) {
				return -1;
			} else if (StringUtils.contains(obj1.getInstanceId(), "Embedded")
					&& StringUtils.contains(obj2.getInstanceId(), "Slot")){
				return -1;
			}else if (StringUtils.contains(obj1.getInstanceId(), "Embedded")
					&& StringUtils.contains(obj2.getInstanceId(), "Mezzanine")){
				return -1;
			}else if (StringUtils.contains(obj1.getInstanceId(), "Mezzanine")
					&& StringUtils.contains(obj2.getInstanceId(), "Slot")){
				return -1;
			}else if (StringUtils.contains(obj1.getInstanceId(), "Slot")
					&& StringUtils.contains(obj2.getInstanceId(), "Embedded")) {
				return 1;
			}else if (StringUtils.contains(obj1.getInstanceId(), "Mezzanine")
					&& StringUtils.contains(obj2.getInstanceId(), "Embedded")) {
				return 1;
			}else if (StringUtils.contains(obj1.getInstanceId(), "Slot")
					&& StringUtils.contains(obj2.getInstanceId(), "Mezzanine")) {
				return 1;
			} else if (StringUtils.contains(obj1.getInstanceId(), "Embedded")
					&& StringUtils.contains(obj2.getInstanceId(), "Embedded")) {
				return obj1.getInstanceId().compareTo(obj2.getInstanceId());
			}
			else if (StringUtils.contains(obj1.getInstanceId(), "Slot")
					&& StringUtils.contains(obj2.getInstanceId(), "Slot")) {
				// Ids of the same kind use plain string order, so "NIC.Slot.10" sorts before
				// "NIC.Slot.2".
				return obj1.getInstanceId().compareTo(obj2.getInstanceId());
			}else if (StringUtils.contains(obj1.getInstanceId(), "Mezzanine")
					&& StringUtils.contains(obj2.getInstanceId(), "Mezzanine")) {
				return obj1.getInstanceId().compareTo(obj2.getInstanceId());
			}
			else {
				return 0;
			}

		}
	};

	/**
	 * Orders boot sources by their current sequence, as numbers (the 005 copy's comparator).
	 */
	static final Comparator<BootSourcesType> CURRENT_SEQUENCE = new Comparator<BootSourcesType>() {
		public int compare(BootSourcesType o1, BootSourcesType o2) {
			// Boxing to Integer makes the order numeric, so a sequence of 2 sorts before 10; equal
			// sequences compare as 0.
			return Integer.valueOf(o1.getCurrentSequence()).compareTo(Integer.valueOf(o2.getCurrentSequence()));
		}
	};

	/**
	 * Orders BIOS attributes by display order, falling back to group and
	 * attribute name when neither has a display order.
	 */
	static final Comparator<BiosAttribute> DISPLAY_ORDER = new Comparator<BiosAttribute>() {

		@Override
		public int compare(final BiosAttribute o1, final BiosAttribute o2) {
			if (o1.getDisplayOrder() == null && o2.getDisplayOrder() == null) {
				// With no display order on either side, the order uses group name followed by
				// attribute name, so attributes in one group sort by name; a null part becomes the
				// text "null" in the concatenation.
				return compareAttributeName(o1.getGroupName() + o1.getAttributeName(), o2.getGroupName() + o2.getAttributeName());
			} else if (o2.getDisplayOrder() == null) {
				return 1;
			} else if (o1.getDisplayOrder() == null) {
				return -1;
			}
			// Positive orders sort ascending; zero or negative orders sort before positive ones
			// and tie with each other, so -1 and 0 compare as 0.
			if (o1.getDisplayOrder().intValue() > 0 && o2.getDisplayOrder().intValue() > 0) {
				return o1.getDisplayOrder().intValue() < o2.getDisplayOrder().intValue() ? -1
						: o1.getDisplayOrder().intValue()==o2.getDisplayOrder().intValue() ? 0 : 1;
			} else if (o1.getDisplayOrder().intValue() <= 0) {
				return o2.getDisplayOrder().intValue() <= 0 ? 0 : -1;
			} else if (o2.getDisplayOrder().intValue() <= 0) {
				return 1;
			}
			return 0;
		}

		public int compareAttributeName(String o1, String o2) {
			// A null name sorts before any non-null one; two nulls are equal.
			if(o1 == null) {
				return o2 == null ?  0 : -1;
			} else if(o2 == null) {
				return 1;
			}
			return o1.compareTo(o2);
		}
	};

	static void logAndThrowError(final String errorMsg,
			final String className, final String referenceIP,
			final InstalledVersions versions) {
		// The WSMAN_RETURNED_EMPTY_RESULT message, filled with the class name and IP, is always
		// logged at user-facing level first; errorMsg goes only to the error log.
		String msg = FriendlyLogMessage.createLogMessage(
				"WSMAN_RETURNED_EMPTY_RESULT", className, referenceIP);
		log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		// The branch with versions is taken only when the BIOS, iDrac and Lifecycle Controller
		// versions are all non-null, non-blank and not "unknown" in any letter case; otherwise the
		// plain message and the other error code, without versions, are used.
		if (versions != null
				&& versions.getBiosVersion() != null
				&& !versions.getBiosVersion().trim().isEmpty()
				&& !versions.getBiosVersion().trim()
						.equalsIgnoreCase("unknown")
				&& versions.getiDracVersion() != null
				&& !versions.getiDracVersion().trim().isEmpty()
				&& !versions.getiDracVersion().trim()
						.equalsIgnoreCase("unknown")
				&& versions.getLcVersion() != null
				&& !versions.getLcVersion().trim().isEmpty()
				&& !versions.getLcVersion().trim()
						.equalsIgnoreCase("unknown")) {
			log.error(errorMsg
					+ " with installed firmware versions: {Lifecycle Controller="
					+ versions.getLcVersion() + ", BIOS="
					+ versions.getBiosVersion() + ", iDrac="
					+ versions.getiDracVersion() + "}");
			ExceptionUtilities.handleSpectreRuntimeException(
					267117,
					className, referenceIP, versions.getLcVersion(),
					versions.getBiosVersion(), versions.getiDracVersion());
		} else {
			log.error(errorMsg);
			ExceptionUtilities.handleSpectreRuntimeException(
					267058,
					className, referenceIP);
		}
	}

	public static String getBootModeAttributeString(final String bootModeInXML) {
		// Only "UEFI", in any letter case, maps to "Uefi"; IPL, BIOS, null and every other input
		// yield "Bios".
		String attributeValue = "Bios";
		if (StringUtils.equalsIgnoreCase(bootModeInXML,
				"UEFI")) {
			attributeValue = "Uefi";
		} else if (StringUtils.equalsIgnoreCase(bootModeInXML,
				"IPL")
				|| StringUtils.equalsIgnoreCase(bootModeInXML,
						"BIOS")) {
			attributeValue = "Bios";
		}
		return attributeValue;
	}

	static boolean containsPossibleValue(
			final List<ValueType> possibleValues, final String valueNeeded) {

		boolean retFlag = false;
		// Values are compared ignoring case; a null list gives false, and a null valueNeeded
		// matches an entry whose value is also null.
		if (possibleValues != null) {
			for (final ValueType valueType : possibleValues) {
				if (StringUtils.equalsIgnoreCase(valueType.getValue(),
						valueNeeded)) {
					// possibleValue contains the value needed
					retFlag = true;
					break;
				}
			}
		}
		return retFlag;
	}

}
