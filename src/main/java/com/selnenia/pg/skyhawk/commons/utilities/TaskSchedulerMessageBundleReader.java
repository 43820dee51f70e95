/*
 * Turns stored codes such as "SV_BIOS||a||b" into text from the English
 * "TaskSchedulerMessageBundle". The first "||"-separated chunk picks an enum key and the rest
 * become message parameters. When a lookup gives null or throws, the key name is returned instead.
 */
package com.selnenia.pg.skyhawk.commons.utilities;

import com.selnenia.pg.spectre.commons.bundle.ResourceBundleReader;

import java.util.Locale;

/**
 * This class will be used to fetch the messages from the message enum
 */

public class TaskSchedulerMessageBundleReader {

	private Locale	locale	= new Locale("en");
	private ResourceBundleReader reader = null;
	
	public enum TaskSchedulerMessageBundleKey {SV_RAID,SV_BIOS,SV_IDRAC,SV_BOOT};
	
	public TaskSchedulerMessageBundleReader() {
    		reader = new ResourceBundleReader(locale, "TaskSchedulerMessageBundle");
    }

	public String getMessage(String dbCode){
		String retVal = dbCode;
		// The pipes are escaped for the regex. "SV_RAID||disk1||3" splits to key SV_RAID with
		// params ["disk1", "3"].
		String [] codeChunks = dbCode.split("\\|\\|");
		if (codeChunks != null && codeChunks.length > 0){
			// A first chunk that is not an enum constant makes valueOf throw
			// IllegalArgumentException, which is not caught here.
			TaskSchedulerMessageBundleKey key = TaskSchedulerMessageBundleKey.valueOf(codeChunks[0]);
			if (codeChunks.length > 1){
				String [] params = new String[codeChunks.length-1];
				for (int i =1; i< codeChunks.length;i++){
					params[i-1] = codeChunks[i];
				}
				retVal = getMessage(key, (Object[])params);
			}else{
				retVal = getMessage(key);
			}
		}
		return retVal;
	}
	
	public String getMessage(TaskSchedulerMessageBundleKey msgCode) {
		try {
			// If the bundle lacks the key or the lookup throws, the enum name is returned as the
			// message.
			if(reader.getString(msgCode.name()) != null){
				return  reader.getString(msgCode.name());
			}
		} catch (Exception e) {}
		return msgCode.name();
	}
	
	public String getMessage(TaskSchedulerMessageBundleKey msgCode, Object [] attributes) {
		try {
			// The plain lookup checks that the key exists before the formatted lookup fills in
			// attributes.
			if(reader.getString(msgCode.name()) != null){
				return reader.getString(msgCode.name(), attributes);
			}
		} catch (Exception e) {}
		return msgCode.name();
	}
}
