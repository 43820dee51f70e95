package com.selnenia.pg.spectre.common.protocol.command.wsman;

import org.w3._2003._05.soap_envelope.Body;

/**
 * T is the type that parse builds from a response string.
 */
public interface IWSManClientCommand<T> {
	String getResourceURI();
	T parse(String anwser) throws Exception;
	Body getBody();
	String getAction();
}
