package com.selnenia.pg.spectre.utilities;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the text of the Address element out of a WS-Addressing endpoint reference as it is
 * written (SAX events).
 */
public class EndpointAddressHandler extends DefaultHandler {

	private final StringBuilder address = new StringBuilder();
	private boolean inAddress;

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		if ("Address".equals(localName) || qName.endsWith(":Address") || "Address".equals(qName)) {
			inAddress = true;
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		inAddress = false;
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		if (inAddress) {
			address.append(ch, start, length);
		}
	}

	public String getAddress() {
		return address.toString().trim();
	}
}
