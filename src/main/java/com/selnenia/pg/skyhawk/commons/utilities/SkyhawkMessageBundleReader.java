/*
 * Looks up messages by code in the English "SpectreMainMessageBundle", returning the code itself
 * when the lookup gives null or throws. One static reader is shared by all callers; it is created
 * on first use or replaced whenever an instance is constructed.
 */
package com.selnenia.pg.skyhawk.commons.utilities;

import com.selnenia.pg.spectre.commons.bundle.ResourceBundleReader;

import java.util.Locale;

/**
 * This class will be used to fetch the messages from the message bundle
 */

public class SkyhawkMessageBundleReader {

	private static Locale	locale	= new Locale("en");
	private static ResourceBundleReader reader = null;

	public SkyhawkMessageBundleReader() {
    		reader = new ResourceBundleReader(locale, "SpectreMainMessageBundle");
}


	public static String getMessage(String msgCode) {
		String message = null;
    	// The reader is created lazily, so the static methods work without constructing an
    	// instance.
    	if(reader==null){
    		reader = new ResourceBundleReader(locale, "SpectreMainMessageBundle");
    	}
		try {
			message = reader.getString(msgCode);
			if(message == null){
				return msgCode;
			}else{
				return reader.getString(msgCode);
			}
		} catch (Exception e) {
			return msgCode;
		}
	}
	
	/**
	 * The plain lookup only tests that the key exists; the second lookup substitutes attribs into
	 * the message.
	 */
	public static String getMessage(String msgCode, String... attribs) {
		String message = null;
    	if(reader==null){
    		reader = new ResourceBundleReader(locale, "SpectreMainMessageBundle");
    	}
		try {
			message = reader.getString(msgCode);
			if(message == null){
				return msgCode;
			}else{
				return reader.getString(msgCode, attribs);
			}
		} catch (Exception e) {
			return msgCode;
		}
	}

	
}
