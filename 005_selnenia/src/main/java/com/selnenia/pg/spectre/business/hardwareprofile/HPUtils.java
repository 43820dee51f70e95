/*
 * Static helpers for hardware-profile code: comparators that order boot sources and BIOS
 * attributes, checks on session details, parsing of instance-id strings, conversion of WS-Man
 * results (CimString lists, registry entries) into plain Java collections, boot-mode mapping, and
 * error reporting for empty WS-Man results. The class holds no mutable fields of its own, only a
 * logger and constants. The BOOT_HD comparator depends on getSplitString to read the character
 * after the colon in each instance id. Other methods can be called independently and in any order.
 */
package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.InstalledVersions;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.REGISTRY;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.REGISTRYENTRYTYPE;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.TypeAttributeAbstract;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.CimString;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttribute;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootSourcesType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ValueType;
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
 * Utility for Hardware profile.
 */
public final class HPUtils {

	/**
	 * Logger and other constants
	 */
	private static final Logger log = Logger.getLogger(HPUtils.class);
	/**
	 * Controller names accepted by boolSuppRaidCtrl, which reads them through
	 * getRaidsuppcontrollers.
	 */
	private static final String[] raidSuppControllers={"H200"};

	public static final String BOOT_MODE_ATTRIBUTE_NAME = "BootMode";
	
	public static final String BOOT_SEQ_RETRY_ATTRIBUTE_NAME = "BootSeqRetry";

	/**
	 * Ids whose character after ":" is not "H" sort after all others and compare equal among
	 * themselves. Among the rest, HardDisk ids come first and compare by string; other pairs
	 * compare equal.
	 */
	static final Comparator<BootSourcesType> BOOT_HD = new Comparator<BootSourcesType>() {

		public int compare(BootSourcesType o1, BootSourcesType o2) {

			// getSplitString returns an empty string when the id has no text after a colon, so the
			// result of the pattern check depends on how SpectreUtils.isMatch handles an empty
			// string.
			boolean o1NotH = SpectreUtils.isMatch(HPUtils.getSplitString(o1.getInstanceId(), ":"), "[^H]");
			boolean o2NotH = SpectreUtils.isMatch(HPUtils.getSplitString(o2.getInstanceId(), ":"), "[^H]");
			if (o1NotH || o2NotH) {
				return o1NotH == o2NotH ? 0 : (o1NotH ? 1 : -1);
			}
			boolean o1Hd = StringUtils.contains(o1.getInstanceId(), "HardDisk");
			boolean o2Hd = StringUtils.contains(o2.getInstanceId(), "HardDisk");
			if (o1Hd && o2Hd) {
				// Two HardDisk ids are ordered by plain string comparison, which is case-sensitive
				// and lexicographic.
				return o1.getInstanceId().compareTo(o2.getInstanceId());

			}
			return o1Hd == o2Hd ? 0 : (o1Hd ? -1 : 1);
		}

	};

	/**
	 * Orders devices Embedded, then Mezzanine, then Slot, comparing by id within the same kind.
	 * Pairs not covered here return 0.
	 */
	static final Comparator<BootSourcesType> BOOT_SOURCE = new Comparator<BootSourcesType>() {

		public int compare(BootSourcesType o1, BootSourcesType o2) {

			if (StringUtils.contains(o1.getInstanceId(), "Embedded")
					&& StringUtils.contains(o2.getInstanceId(), "Mezzanine")) {
				return -1;
			}
			if (StringUtils.contains(o1.getInstanceId(), "Embedded")
					&& StringUtils.contains(o2.getInstanceId(), "Slot")) {
				return -1;
			}
			if (StringUtils.contains(o1.getInstanceId(), "Embedded")
					&& StringUtils.contains(o2.getInstanceId(), "Mezzanine")) {
				return -1;
			}
			if (StringUtils.contains(o1.getInstanceId(), "Mezzanine")
					&& StringUtils.contains(o2.getInstanceId(), "Slot")) {
				return -1;
			}

			if (StringUtils.contains(o1.getInstanceId(), "Slot")
					&& StringUtils.contains(o2.getInstanceId(), "Embedded")) {
				return 1;
			}
			if (StringUtils.contains(o1.getInstanceId(), "Mezzanine")
					&& StringUtils.contains(o2.getInstanceId(), "Embedded")) {
				return 1;
			}
			if (StringUtils.contains(o1.getInstanceId(), "Slot")
					&& StringUtils.contains(o2.getInstanceId(), "Mezzanine")) {
				return 1;
			}
			if (StringUtils.contains(o1.getInstanceId(), "Embedded")
					&& StringUtils.contains(o2.getInstanceId(), "Embedded")) {
				// Within one kind the full ids are compared as strings, so, for example, "Slot.10"
				// sorts before "Slot.2".
				return o1.getInstanceId().compareTo(o2.getInstanceId());

			}
			if (StringUtils.contains(o1.getInstanceId(), "Slot") && StringUtils.contains(o2.getInstanceId(), "Slot")) {
				return o1.getInstanceId().compareTo(o2.getInstanceId());

			}
			if (StringUtils.contains(o1.getInstanceId(), "Mezzanine")
					&& StringUtils.contains(o2.getInstanceId(), "Mezzanine")) {
				return o1.getInstanceId().compareTo(o2.getInstanceId());
			}
			// An id that contains none of the three words compares equal to everything, so this
			// comparator does not give a total order.
			return 0;
		}
	};

	/**
	 * Orders boot sources by their current sequence, read as a base-10 integer; Integer.parseInt
	 * throws NumberFormatException for null or non-numeric text, which aborts the sort.
	 */
	static final Comparator<BootSourcesType> CURRENT_SEQUENCE = new Comparator<BootSourcesType>() {

		public int compare(BootSourcesType o1, BootSourcesType o2) {

			Integer o1Int = Integer.parseInt(o1.getCurrentSequence());
			Integer o2Int = Integer.parseInt(o2.getCurrentSequence());
			return o1Int.compareTo(o2Int);
		}

	};
	/**
	 * A null display order sorts first, then values of zero or less, then positive values in
	 * ascending order. Two non-positive values compare equal.
	 */
	static final Comparator<BiosAttribute> DISPLAY_ORDER = new Comparator<BiosAttribute>() {

		public int compare(BiosAttribute o1, BiosAttribute o2) {

			if (o1.getDisplayOrder() == null && o2.getDisplayOrder() == null) {
				return 0;
			}
			if (o1.getDisplayOrder() == null) {
				return -1;
			}
			if (o2.getDisplayOrder() == null) {
				return 1;
			}
			if (o1.getDisplayOrder() > 0 && o2.getDisplayOrder() > 0) {
				// intValue() is used for the equality test because == on two Integer objects
				// compares references, not values. Example: 3 vs 7 gives -1, and 7 vs 7 gives 0.
				return o1.getDisplayOrder() < o2.getDisplayOrder() ? -1
						: o1.getDisplayOrder().intValue() == o2.getDisplayOrder().intValue() ? 0 : 1;
			}
			if (o1.getDisplayOrder() <= 0) {
				return o2.getDisplayOrder() <= 0 ? 0 : -1;
			}
			if (o2.getDisplayOrder() <= 0) {
				return 1;
			}
			return 0;
		}
	};

	/**
	 * Gets the boolean readOnly.
	 *
	 * @param readOnlyValue the read only value
	 * @return the boolean readOnly
	 */
	public static boolean getBooleanReadOnly(String readOnlyValue) {
		boolean isReadOnly = false;

		// StringUtils.equalsIgnoreCase is null-safe, so any casing of "true" gives true, while
		// null or any other text gives false.
		if (StringUtils.equalsIgnoreCase(readOnlyValue, "TRUE")
				|| StringUtils.equalsIgnoreCase(readOnlyValue, "true")) {
			isReadOnly = true;
		}
		return isReadOnly;
	}

	/**
	 * Gets the resource uri for dcim life cycle.
	 *
	 * @return the resource uri for dcim life cycle
	 */
	static String getResourceURIForDCIMLifeCycle() {
		StringBuilder sb = new StringBuilder();
		// Builds the CIM schema base, then "root/dcim/", then the string form of the
		// DCIM_LifecycleJob enum constant.
		sb.append("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
		sb.append("root/dcim/");
		sb.append(WSManBaseCommand.WSManClassEnum.DCIM_LifecycleJob);
		return sb.toString();
	}

	/**
	 * Validate sess.
	 *
	 * @param sess the sess
	 */
	static void validateSessionDtl(SessionDetail sess) {
		if (sess == null) {
			String msg = FriendlyLogMessage.createLogMessage("INVALID_SESSION", new String[0]);
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw new RuntimeSpectreException(msg);
		}

		// trim() makes a value of only spaces count as missing. The null checks come first so that
		// trim() is never called on null.
		if (sess.getIpAddress() == null || sess.getIpAddress().trim().equals("") || sess.getUserName() == null
				|| sess.getUserName().trim().equals("") || (sess.getPassword() == null
						|| sess.getPassword().trim().equals(""))) {
			String msg = FriendlyLogMessage.createLogMessage("INVALID_PARAMERTERS", new String[0]);

			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw new RuntimeSpectreException(msg);
		}
	}

	
	/**
	 * Returns the first character of the second part of iString after splitting on any of the
	 * characters in startString. Example: "NIC.Embedded:1" with ":" gives "1". With no second
	 * part, the index error is caught and an empty string is returned.
	 */
	private static String getSplitString (String iString, String startString) {
    	log.debug("Entering the getSplitString(String, String):" + iString);
    	StringBuilder retStr = new StringBuilder();
    	try{
    		String[] splitStrs = StringUtils.split(iString, startString);
    		if(splitStrs != null && splitStrs.length >= 1){
    			// The length check lets a single-part result through. Index 1 then throws, and
    			// that exception is caught below.
    			retStr.append(splitStrs[1].charAt(0));
    		}
    	}catch (ArrayIndexOutOfBoundsException aiex) {
    		log.debug("getSplitString(String, String):ArrayIndexOutOfBoundsException" + iString);
    	}catch (Exception ex) {
    		log.debug("getSplitStrig(String, String):Exception" + iString);
    	}
		log.debug("Exiting the getSplitString");
    	return retStr.toString();
    }
    
    /**
     * Returns true when the second token of iString, with the character at index 4 removed, equals
     * a listed controller name ignoring case. Blank input, or input with fewer than two tokens,
     * returns false.
     */
    static boolean boolSuppRaidCtrl (String iString, String startString) {
    	log.debug("Entering the boolSuppRaidCtrl(String, String):" + iString);
    	StringBuilder retStr = new StringBuilder();
    	boolean  flag= false;
    	try{
    		if(StringUtils.isBlank(iString))return flag;
    		 String[] splitStrs = StringUtils.split(iString, startString);
   
    		if(splitStrs != null && splitStrs.length >0){
    			retStr.append(splitStrs[1]);
    			
    			for(String raidSuppCtrls:getRaidsuppcontrollers()){
    				 // Example: a second token "H200x" becomes "H200" after the deletion and
    				 // matches the listed name "H200".
    				 if(retStr.deleteCharAt(4).toString().equalsIgnoreCase(raidSuppCtrls)) {
    					 flag=true; break;
    				 }
    			}
          
    		}
    	}catch (ArrayIndexOutOfBoundsException aiex) {
    		log.debug("boolSuppRaidCtrl(String, String):ArrayIndexOutOfBoundsException" + iString);
    	}catch (Exception ex) {
    		log.debug("boolSuppRaidCtrl(String, String):Exception" + iString);
    	}
		log.debug("Exiting the boolSuppRaidCtrl(String, String:)");
    	return flag;
    }

	/**
	 * Returns the shared array itself, so any change a caller makes to its elements is also seen
	 * by boolSuppRaidCtrl.
	 */
	public static String[] getRaidsuppcontrollers() {
		return raidSuppControllers;
	}

	public static ValueType getValueType(String value, String displayValue){
		ValueType valueType = new ValueType();

		valueType.setValue(value);
		valueType.setDisplayValue(displayValue);

		return valueType;

	}

	/**
	 * Indexes registry attributes by attribute name. A null registry or null entry list gives an
	 * empty map, and when two attributes share a name the later one in the list wins.
	 */
	static Map<String, TypeAttributeAbstract> getAttrToRegistryMap(REGISTRY registry) {
		Map<String, TypeAttributeAbstract> attrToRegistryDtl = new HashMap<String, TypeAttributeAbstract>();
		if (null != registry) {
			REGISTRYENTRYTYPE registryEntries = registry.getREGISTRYENTRIES();
			if (null != registryEntries) {
				List<TypeAttributeAbstract> attributes = registryEntries.getAttribute();
				for (TypeAttributeAbstract attribute : attributes) {
					attrToRegistryDtl.put(attribute.getAttributeName(), attribute);
				}
			}
		}
		return attrToRegistryDtl;
	}

	/**
	 * Null and empty input lists give an empty list. Null elements are skipped, but a null value
	 * inside a non-null CimString is still added.
	 */
	public static List<String> getStringFromCimString(List<CimString> cimStringList) {
		List<String> stringList = new ArrayList<String>();

		if (!CollectionUtils.isEmpty(cimStringList)) {
			for (CimString cimString : cimStringList) {
				if (null != cimString) {
					stringList.add(cimString.getValue());
				}
			}
		}
		
		return stringList;
	}
	
	/**
	 * Logs a user-facing message naming the WS-Man class and the IP address, then chooses one of
	 * two error codes. The first code is used when any firmware version is missing, blank or
	 * "unknown". The second code is used when all three versions are known, and they are added to
	 * the log text and to the message arguments.
	 */
	static void logAndThrowError(String errorMsg, String className, String referenceIP, InstalledVersions versions){
		String msg = FriendlyLogMessage.createLogMessage("WSMAN_RETURNED_EMPTY_RESULT", new String[] {className, referenceIP});
		log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		if (versions == null || versions.getBiosVersion() == null || versions.getBiosVersion().trim().isEmpty()
				|| versions.getBiosVersion().trim().equalsIgnoreCase("unknown")
				|| versions.getiDracVersion() == null || versions.getiDracVersion().trim().isEmpty()
				|| versions.getiDracVersion().trim().equalsIgnoreCase("unknown")
				|| versions.getLcVersion() == null || versions.getLcVersion().trim().isEmpty()
				|| versions.getLcVersion().trim().equalsIgnoreCase("unknown") ){ //cannot verify
			log.error(errorMsg);
			// Only className and referenceIP are passed here, because at least one version could
			// not be verified.
			ExceptionUtilities.handleSpectreRuntimeException(267058, new String[] {className, referenceIP});
		} else {
			log.error(errorMsg + " with installed firmware versions: {Lifecycle Controller=" + versions.getLcVersion() + ", BIOS="
					+ versions.getBiosVersion() + ", iDrac=" + versions.getiDracVersion() + "}");
			ExceptionUtilities.handleSpectreRuntimeException(267117,
							new String[] { className, referenceIP, versions.getLcVersion(), versions.getBiosVersion(), versions.getiDracVersion()});
		}		
	}
	
	/** 
	 * Maps the boot mode from the XML file to the BootMode attribute value, Bios or Uefi.
	 * @param bootModeInXML
	 * @return the BootMode attribute value
	 */
	public static String getBootModeAttributeString(String bootModeInXML) {
		// Any input other than "UEFI", in any casing, including null or an unrecognised value,
		// gives "Bios". The IPL/BIOS branch below therefore returns the same value as this
		// default.
		String attributeValue = "Bios";
		if (StringUtils.equalsIgnoreCase(bootModeInXML, "UEFI")) {
			attributeValue = "Uefi";
		} else {
			if (StringUtils.equalsIgnoreCase(bootModeInXML, "IPL")
					|| StringUtils.equalsIgnoreCase(bootModeInXML, "BIOS")) {
				attributeValue = "Bios";
			}
		}
		return attributeValue;
	}

	/**
	 * Returns true when any entry's value equals valueNeeded ignoring case. A null list gives
	 * false, and a null valueNeeded matches an entry whose value is null.
	 */
	static boolean containsPossibleValue(List<ValueType> possibleValues, String valueNeeded) {
		if(possibleValues == null)
			return false;
		for(ValueType valueType : possibleValues) {
			if(StringUtils.equalsIgnoreCase(valueType.getValue(), valueNeeded))
				return true;
		}
		return false;
	}

}
