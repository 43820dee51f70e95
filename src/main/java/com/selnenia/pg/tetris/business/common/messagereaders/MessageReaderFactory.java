/*
 * Chooses a message reader from the prefix of a message code. getReaderType maps the code to a
 * MessageReaderType, and each createReader overload builds the matching reader, with or without a
 * locale.
 */
package com.selnenia.pg.tetris.business.common.messagereaders;

import com.selnenia.pg.spectre.business.common.messagereaders.EventMessageReader;
import com.selnenia.pg.spectre.commons.logging.FriendlyMessageBundleReader;

import java.util.Locale;

public class MessageReaderFactory {
	/**
	 * A null messageCode throws NullPointerException in getReaderType.
	 */
	public static IMessageReader createReader(String messageCode, Locale locale) {
		MessageReaderType messageReaderType = getReaderType(messageCode);
		
		switch (messageReaderType) {
			case EventMessageReader:
				return new EventMessageReader (locale);
			case iDRACMessageBundleReader:
				return new iDRACMessageReader (locale);
			case FriendlyLogBundleReader:
				return new FriendlyMessageBundleReader (locale);
		}

		// getReaderType returns only these three constants, so with the current mapping this line
		// is not reached. Java still requires it because a switch statement is not checked for
		// exhaustiveness.
		return null;
	}

	/**
	 * Uses the same mapping as the locale overload, but builds each reader with its no-argument
	 * constructor.
	 */
	public static IMessageReader createReader(String messageCode) {
		MessageReaderType messageReaderType = getReaderType(messageCode);

		switch (messageReaderType) {
		case EventMessageReader:
			return new EventMessageReader ();
		case iDRACMessageBundleReader:
			return new iDRACMessageReader ();
		case FriendlyLogBundleReader:
			return new FriendlyMessageBundleReader ();
		}

		return null;
	}

	/**
	 * Codes starting with "SPECTRESNMPMSG" get the event reader and those starting with
	 * "SPECTREIDRACMSG" get the iDRAC reader. Every other code, including "", gets the friendly
	 * log reader. No code can match both prefixes, so the order of the tests does not matter.
	 */
	private static MessageReaderType getReaderType(String messageCode) {
		MessageReaderType messageReaderType;
		
		if (messageCode.startsWith("SPECTRESNMPMSG")) {
			messageReaderType = MessageReaderType.EventMessageReader;
		}
		else if (messageCode.startsWith("SPECTREIDRACMSG")) {
			messageReaderType = MessageReaderType.iDRACMessageBundleReader;
		}
		else {
			messageReaderType = MessageReaderType.FriendlyLogBundleReader;
		}
		
		return messageReaderType;
	}
}
