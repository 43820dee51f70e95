package com.selnenia.pg.spectre.utilities;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;

/**
 * Hands out DOM parsers for XML that comes from outside (repositories, devices): no DOCTYPE, no
 * external entities, no XInclude. Answers null when the parser cannot be set up so; callers check.
 */
public class SecureDocumentBuilder {

	private static final Logger log = Logger.getLogger(SecureDocumentBuilder.class);

	private SecureDocumentBuilder() {
	}

	public static DocumentBuilder getInstance() {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			factory.setXIncludeAware(false);
			factory.setExpandEntityReferences(false);
			return factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			log.error("Cannot create a secure DocumentBuilder: " + e.getMessage());
			return null;
		}
	}
}
