/*
 * Holds a network share's path, username, password and domain, and converts them to and from a
 * small PathInfo XML string. toString escapes each value and formats the XML. fromString parses it
 * back through convertStringToXMLDocument, which delegates to XmlHelper and turns empty input or
 * parse errors into null. fromString never returns null: input it cannot read gives an object with
 * all fields null.
 */
package com.selnenia.pg.tetris.business.common.entity;

import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.IOException;
import java.io.Serializable;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class NetworkShareInfo implements Serializable {
	
	/**
	 * The four fields have package access, so classes in this package can read or set them without
	 * going through the accessors.
	 */
	String sharePath;
	String shareUsername;
	String sharePassword;
	String shareDomain;
	/**
	 * @return the sharePath
	 */
	public String getSharePath() {
		return sharePath;
	}
	/**
	 * @param sharePath the sharePath to set
	 */
	public void setSharePath(String sharePath) {
		this.sharePath = sharePath;
	}
	/**
	 * @return the shareUsername
	 */
	public String getShareUsername() {
		return shareUsername;
	}
	/**
	 * @param shareUser the shareUsername to set
	 */
	public void setShareUsername(String shareUser) {
		this.shareUsername = shareUser;
	}
	/**
	 * @return the sharePassword
	 */
	public String getSharePassword() {
		return sharePassword;
	}
	/**
	 * @param sharePassword the sharePassword to set
	 */
	public void setSharePassword(String sharePassword) {
		this.sharePassword = sharePassword;
	}
	/**
	 * @return the shareDomain
	 */
	public String getShareDomain() {
		return shareDomain;
	}
	/**
	 * @param shareDomain the shareDomain to set
	 */
	public void setShareDomain(String shareDomain) {
		this.shareDomain = shareDomain;
	}
	
	/**
	 * String.format writes a null field as the text null, so an unset path appears as
	 * <sharePath>null</sharePath>.
	 */
	public String toString() {
		// Values are escaped before going into the XML. The password is included in the output.
		String xml =
		String.format("<PathInfo><sharePath>%s</sharePath><shareUsername>%s</shareUsername><sharePassword>%s</sharePassword><shareDomain>%s</shareDomain></PathInfo>",
					  escapeXml(this.sharePath),
					  escapeXml(this.shareUsername),
					  escapeXml(this.sharePassword),
					  escapeXml(this.shareDomain));
		
		return xml;
	}
	
	/**
	 * Ampersands are replaced first, so the &lt; and &gt; added afterward are not escaped a second
	 * time; for "a<b&c" the result is "a&lt;b&amp;c". Quotes are left unchanged, which is enough
	 * for element text.
	 */
	private static String escapeXml(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
	
	/**
	 * Reads only the direct element children of the first PathInfo element, matched by exact tag
	 * name. Other tags are ignored, and a repeated tag overwrites the earlier value.
	 */
	public static NetworkShareInfo fromString(String xml) {
		NetworkShareInfo pathInfo = new NetworkShareInfo();
		
		Document xmlDoc = convertStringToXMLDocument(xml);
		
		if (xmlDoc != null)
		{
			NodeList xmlNodes = xmlDoc.getElementsByTagName("PathInfo");
			if (xmlNodes != null)
			{
				if (xmlNodes.getLength() > 0)
				{
					NodeList xmlChildren = xmlNodes.item(0).getChildNodes();
					if (xmlChildren != null)
					{
						for (int i=0; i<xmlChildren.getLength(); i++)
						{
							Node xmlNode = xmlChildren.item(i);
							if (xmlNode != null)
							{
								if (xmlNode.getNodeType() == Node.ELEMENT_NODE)
								{
									if (xmlNode.getNodeName().equals("sharePath"))
									{
										// An empty element such as <sharePath/> has no first
										// child, so that field stays null. Only the first child's
										// value is used.
										Node xmlNodeValue = xmlNode.getFirstChild();
										if (xmlNodeValue != null)
										{
											pathInfo.setSharePath(xmlNodeValue.getNodeValue());
										}
									}
									else if (xmlNode.getNodeName().equals("shareUsername"))
									{
										Node xmlNodeValue = xmlNode.getFirstChild();
										if (xmlNodeValue != null)
										{
											pathInfo.setShareUsername(xmlNodeValue.getNodeValue());
										}
									}
									else if (xmlNode.getNodeName().equals("sharePassword"))
									{
										Node xmlNodeValue = xmlNode.getFirstChild();
										if (xmlNodeValue != null)
										{
											String sharePassword = xmlNodeValue.getNodeValue(); 
											if (sharePassword != null)
											{
												pathInfo.setSharePassword(sharePassword);
											}
										}
									}
									else if (xmlNode.getNodeName().equals("shareDomain"))
									{
										Node xmlNodeValue = xmlNode.getFirstChild();
										if (xmlNodeValue != null)
										{
											pathInfo.setShareDomain(xmlNodeValue.getNodeValue());
										}
									}
								}
							}
						}
					}
				}
			}
		}
		
		return pathInfo;
	}

	public static Document convertStringToXMLDocument(String xmlString)
	{
		// Null or empty input returns null without calling XmlHelper.
		if (xmlString == null || xmlString.isEmpty()) {
			return null;
		}

		try {
			return XmlHelper.convertStringToXMLDocument(xmlString);
		}
		catch (ParserConfigurationException e){
			return null;
		}
		catch (SAXException e) {
			return null;
		}
		catch (IOException e) {
			return null;
		}
	}
	
}
