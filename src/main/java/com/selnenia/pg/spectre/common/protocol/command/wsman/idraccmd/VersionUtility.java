/*
 * Reports whether the second dot-separated version string is at least as high as the first,
 * comparing parts from the left so that the first unequal numeric part decides; isNumeric is the
 * guard that lets non-numeric parts count as zero.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd;

import org.apache.commons.lang.StringUtils;

@Deprecated
public class VersionUtility {
	@Deprecated 
	public static boolean validateVersion(String firmwareversion, String userProvidedValue) {
		boolean isSupported=false;
		String[] arrMFastVersion = new String[0];
		String[] arrMFileVersion = new String[0];
		if(StringUtils.isNotEmpty(firmwareversion))
			arrMFastVersion = StringUtils.split(firmwareversion, '.');
		if(StringUtils.isNotEmpty(userProvidedValue))
			arrMFileVersion = StringUtils.split(userProvidedValue, '.');

		StringBuffer strFirmwarebf = new StringBuffer();
		StringBuffer strUserProvidedbf = new StringBuffer();
		int iFirmwareversion = 0;
		int iUserProvidedValue = 0;
		int maxSize = 0;
		if (arrMFastVersion.length > arrMFileVersion.length) {
			maxSize = arrMFastVersion.length;
		} else {
			maxSize = arrMFileVersion.length;
		}

		// Missing or non-numeric parts count as 0, so "1.5" and "1.5.0" compare as equal.
		for (int i = 0; i < maxSize; i++) {
			if (i < arrMFastVersion.length && isNumeric(arrMFastVersion[i])) {
				iFirmwareversion = Integer.parseInt(arrMFastVersion[i]);
			} else {
				iFirmwareversion = 0;
			}
			if (i < arrMFileVersion.length && isNumeric(arrMFileVersion[i])) {
				iUserProvidedValue = Integer.parseInt(arrMFileVersion[i]);
			} else {
				iUserProvidedValue = 0;
			}
			// Each position adds one digit to both buffers, 1 for whichever side is greater or
			// equal; e.g. firmware "1.5" against user "2.0" gives "01" and "10", so the leftmost
			// unequal part dominates and 10 >= 1 passes.
			if (iFirmwareversion > iUserProvidedValue) {
				strFirmwarebf.append(1);
				strUserProvidedbf.append(0);

			} else if (iFirmwareversion < iUserProvidedValue) {
				strFirmwarebf.append(0);
				strUserProvidedbf.append(1);
			} else if (iFirmwareversion == iUserProvidedValue) {
				strFirmwarebf.append(1);
				strUserProvidedbf.append(1);
			}
		}
		// Both inputs empty gives maxSize 0 and counts as supported; equal versions build
		// identical buffers and also pass.
		if (maxSize == 0 || Integer.parseInt(strUserProvidedbf.toString().trim()) >= Integer.parseInt(strFirmwarebf.toString().trim())) {
			isSupported = true;
		}
		return isSupported;
	}
	
	
	/** This helper method checks whether the given String can be parsed as an Integer.
	 * 
	 * @param str
	 * @return true if the value parses as an int
	 */
	public static boolean isNumeric(String str){
		  try{
		    Integer.parseInt(str);
		  }catch(NumberFormatException nfe){
		    return false;
		  }
		  return true;
	}
}
