/*
 * Carries the path, user name, password and domain of a network share and converts them to and
 * from a small XML string. toString writes the four fields inside a PathInfo element, escaping &,
 * < and >. fromString parses that text with XmlHelper through convertStringToXMLDocument and
 * copies each known child element's text back, so a value written by toString reads back
 * unchanged.
 */
package com.selnenia.pg.spectre.business.common.entity;

import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.IOException;
import java.io.Serializable;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class NetworkShareInfo implements Serializable {

	String sharePath;
	String shareUsername;
	String sharePassword;
	String shareDomain;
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
	public String getShareDomain() {
		return shareDomain;
	}
	public void setShareDomain(String shareDomain) {
		this.shareDomain = shareDomain;
	}
	
	@Override
	public String toString()
	{
		// Values are escaped for XML. A null field is written as an empty element, which
		// fromString then reads back as null.
		String xml = String.format("<PathInfo><sharePath>%s</sharePath><shareUsername>%s</shareUsername><sharePassword>%s</sharePassword><shareDomain>%s</shareDomain></PathInfo>", 
				escapeXml(sharePath), escapeXml(shareUsername), escapeXml(sharePassword), escapeXml(shareDomain) );
		return xml;
	}

	/**
	 * Null becomes an empty string. The ampersand is replaced first so the entities added for <
	 * and > are not escaped a second time.
	 */
	private static String escapeXml(String value)
	{
		if (value == null) {
			return "";
		}
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
	
	/**
	 * Never returns null: null, empty or unparsable input, or text without a PathInfo element,
	 * gives an instance with all fields null. Only the first PathInfo element is read, and unknown
	 * elements and whitespace text nodes are skipped. A repeated element overwrites the earlier
	 * value.
	 */
	public static NetworkShareInfo fromString(String value)
	{
		NetworkShareInfo info = new NetworkShareInfo();

        Document xmlDoc =   NetworkShareInfo.convertStringToXMLDocument(value);
        if(xmlDoc != null)
        {
	        NodeList rootElement = xmlDoc.getElementsByTagName("PathInfo");       
	        if(rootElement != null && rootElement.getLength() > 0)
	        {
	        	NodeList childNodes = rootElement.item(0).getChildNodes();
	        	if(childNodes != null)
	        	{
			        for ( int i =0 ;i < childNodes.getLength();i++)
	        		{
	        			Node node = childNodes.item(i);
	        			if(node != null && node.getNodeType() == Node.ELEMENT_NODE)
	        			{
	        				
	        				if ( node.getNodeName().equals("sharePath")) {
	        					// Only the first child node is read; an empty element has none, so
	        					// the field stays null.
	        					Node child = node.getFirstChild();
	        							
	        					if(child != null){ 	
	        						info.setSharePath(child.getNodeValue());
	        					}
	        				} else if (node.getNodeName().equals("shareUsername")) {	        					
	        					Node child = node.getFirstChild();
	        					
	        					if(child != null){ 	
	        						info.setShareUsername(child.getNodeValue());
	        					}
	        				} else if (node.getNodeName().equals("sharePassword")) {	  
	        					Node child = node.getFirstChild();
	        					
	        					if(child != null){ 
	        						String password = child.getNodeValue();
	        						if ( password != null) 	
	        						{
	        							info.setSharePassword(password);
	        						}
	        					}	        					
	        				} else if (node.getNodeName().equals("shareDomain")) {
	        					Node child = node.getFirstChild();
	        					
	        					if(child != null){ 	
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
	 * Returns null for null or empty input without calling the parser, and fromString relies on
	 * that null to fall back to an empty instance.
	 */
	public static Document convertStringToXMLDocument( String strInput ){
		
	
        if (null == strInput || strInput.isEmpty()){
            return null;
        }

        // Parse failures yield null
        Document doc = null;              
        try {
            doc = XmlHelper.convertStringToXMLDocument(strInput);
               
        } catch (ParserConfigurationException e) {
        } catch (SAXException e) {
        } catch (IOException e) {
        } 
        
        return doc;
    }	
}
