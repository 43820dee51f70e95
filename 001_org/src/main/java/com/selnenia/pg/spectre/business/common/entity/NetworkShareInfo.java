/*
 * Holds the path, user name, password and domain of a network share and converts them to and from
 * a small XML string. toString writes a PathInfo element with one child element per field, each
 * value XML-escaped. fromString parses such a string through convertStringToXMLDocument and reads
 * the same four child elements back. Input that is empty or fails to parse gives an instance whose
 * fields are all null, rather than an exception.
 */
package com.selnenia.pg.spectre.business.common.entity;

import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.IOException;
import java.io.Serializable;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang.StringEscapeUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class NetworkShareInfo implements Serializable {
	public String getSharePath() {
		return sharePath;
	}
	public void setSharePath(String sharePath) {
		this.sharePath = sharePath;
	}
	public String getShareUsername() {
		return shareUsername;
	}
	public void setShareUsername(String shareUser) {
		this.shareUsername = shareUser;
	}
	public String getSharePassword() {
		return sharePassword;
	}
	public void setSharePassword(String sharePassword) {
		this.sharePassword = sharePassword;
	}
	String sharePath;
	String shareUsername;
	String sharePassword;
	String shareDomain;
	public String getShareDomain() {
		return shareDomain;
	}
	public void setShareDomain(String shareDomain) {
		this.shareDomain = shareDomain;
	}
	/**
	 * The element names written here must match the names fromString looks for, or a round trip
	 * loses that field.
	 */
	public String toString(){		
		String xml = String.format("<PathInfo><sharePath>%s</sharePath><shareUsername>%s</shareUsername><sharePassword>%s</sharePassword><shareDomain>%s</shareDomain></PathInfo>",
				StringEscapeUtils.escapeXml(sharePath),
				StringEscapeUtils.escapeXml(shareUsername),
				StringEscapeUtils.escapeXml(sharePassword),
				StringEscapeUtils.escapeXml(shareDomain));
		return xml;
	}
	
	/**
	 * Only the first PathInfo element is read, and only its direct element children. Unknown names
	 * are skipped, and when a name repeats the later element wins. Each value is the first child
	 * node's value, so an empty element such as <shareDomain/> has no child and leaves the field
	 * null.
	 */
	public static NetworkShareInfo fromString(String value) {
		NetworkShareInfo info = new NetworkShareInfo();
		
		Document xmlDoc = convertStringToXMLDocument(value);		
		
		if (xmlDoc != null) { //need null checks everywhere
			
			NodeList rootElement = xmlDoc.getElementsByTagName("PathInfo");
			if (rootElement != null && rootElement.getLength() > 0) {
				NodeList childNodes = rootElement.item(0).getChildNodes();
				if (childNodes != null) {
					for (int i = 0; i < childNodes.getLength(); i++) {
						Node node = childNodes.item(i);
						if (node != null && node.getNodeType() == Node.ELEMENT_NODE) {
							if (node.getNodeName().equals("sharePath")) {
								Node child = node.getFirstChild();
								if (child != null) {
									info.setSharePath(child.getNodeValue());
								}
							} else if (node.getNodeName().equals("shareUsername")) {
								Node child = node.getFirstChild();
								if (child != null) {
									info.setShareUsername(child.getNodeValue());
								}
							} else if (node.getNodeName().equals("sharePassword")) {
								Node child = node.getFirstChild();
								if (child != null) {
									String password = child.getNodeValue();
									// If the first child is itself an element, its node value is
									// null and the password stays unset.
									if (password != null) {
										info.setSharePassword(password);
									}
								}
								
							} else if (node.getNodeName().equals("shareDomain")) {
								Node child = node.getFirstChild();
								if (child != null) {
									info.setShareDomain(child.getNodeValue());
								}
							}
						}
					}
				}
			}			
		}
		return info;
	}		
	
	/**
	 * Null and empty input return null at once, and parse errors are caught and turned into null,
	 * so callers get no checked exception but must test the result for null.
	 */
	public static Document convertStringToXMLDocument(String xmlSource) {
		if (xmlSource == null || xmlSource.isEmpty()) {
			return null;
		} else {
			try {
				return XmlHelper.convertStringToXMLDocument(xmlSource);
			} catch (ParserConfigurationException | SAXException | IOException e) {
				return null;
			}
		}		
	}
}
