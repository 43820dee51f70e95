package com.selnenia.pg.tetris.business.common.messagereaders;

import com.selnenia.pg.spectre.commons.logging.FriendlyMessageBundleReader;

import java.util.Locale;

public class MessageReaderFactory {
	/**
	 * Returns null for codes routed to EventMessageReader, because neither switch handles that
	 * type. A null messageCode throws NullPointerException in getReaderType.
	 */
	public static IMessageReader createReader(String messageCode, Locale locale) {
		MessageReaderType messageReaderType = getReaderType(messageCode);
		
		switch (messageReaderType) {
			case iDRACMessageBundleReader:
				return new iDRACMessageReader (locale);
			case FriendlyLogBundleReader:
				return new FriendlyMessageBundleReader (locale);
		}

		return null;
	}

	/**
	 * Same routing as the Locale overload; the readers it creates use their own default locale.
	 */
	public static IMessageReader createReader(String messageCode) {
		MessageReaderType messageReaderType = getReaderType(messageCode);

		switch (messageReaderType) {
		case iDRACMessageBundleReader:
			return new iDRACMessageReader ();
		case FriendlyLogBundleReader:
			return new FriendlyMessageBundleReader ();
		}

		return null;
	}

	/**
	 * The prefixes are tested in order, and any code matching neither prefix falls back to the
	 * friendly log bundle.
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
