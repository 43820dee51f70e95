/*
 * Holds the share location, credentials, update method, protocol and URL for updates, and converts
 * them to and from a small XML string. toString builds an UpdateSettings element with one child
 * for each value that is set. fromString reads the first such element back into a new object
 * through convertStringToXMLDocument. A missing or unreadable protocol or update method falls back
 * to HTTP or STAGED_REPOSITORY, and a blank URL falls back to a fixed catalog address, on both
 * sides. A null share username, password or domain reads back as an empty string, so a round trip
 * does not keep those nulls.
 */
package com.selnenia.pg.spectre.business.update.entity;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class UpdateSettings implements Serializable {
	String sharePath;
	String shareUsername;
	String sharePassword;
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
	this.shareUsername=shareUser;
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
	/**
	 * Starts as empty rather than null, so a new object writes no shareDomain element until one is
	 * set.
	 */
	String shareDomain="";

	UpdateMethods updateMethod;
	
	Protocols protocol;
	
	String url;

	public UpdateMethods getUpdateMethod() {
		return updateMethod;
	}

	public void setUpdateMethod(UpdateMethods updateMethod) {
		this.updateMethod = updateMethod;
	}

	public Protocols getProtocol() {
		return protocol;
	}

	public void setProtocol(Protocols protocol) {
		this.protocol = protocol;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	
	/**
	 * Serializes to XML rather than a readable summary; fromString parses this exact shape. Values
	 * are XML escaped, so fromString can parse them back.
	 */
	@Override
	public String toString(){
		// A null protocol is written as HTTP, so an object with no protocol reads back with HTTP
		// set.
		String strProtocol=Protocols.HTTP.name();
		if(protocol!= null){
			strProtocol=protocol.name();
		}
		
		// In the same way, a null update method is written as STAGED_REPOSITORY.
		String strUpdateMethod=UpdateMethods.STAGED_REPOSITORY.name();
		if(updateMethod != null){
			strUpdateMethod=updateMethod.name();
		}
		
		
		// A null or whitespace-only URL is replaced in the field itself, not only in the output,
		// so after toString runs getUrl returns the default address.
		if(url== null || url.trim().equals("")){
			url ="ftp.vendor.example/catalog/catalog.gz";
		}
		
		StringBuffer strBuff=new StringBuffer();
		strBuff.append("<UpdateSettings>");
		// sharePath is written only when it is set.
		if(sharePath != null) {
		   strBuff.append("<sharePath>").append(StringEscapeUtils.escapeXml(sharePath)).append("</sharePath>");
		}
		// Username, password and domain are skipped when they are null, empty or whitespace only,
		// and fromString then turns each missing element into an empty string.
		if(StringUtils.isNotBlank(shareUsername) && StringUtils.isNotEmpty(shareUsername) ) {
		   strBuff.append("<shareUsername>").append(StringEscapeUtils.escapeXml(shareUsername)).append("</shareUsername>");
		}
		if(StringUtils.isNotBlank(sharePassword) && StringUtils.isNotEmpty(sharePassword) ) {
		   strBuff.append("<sharePassword>").append(StringEscapeUtils.escapeXml(sharePassword)).append("</sharePassword>");
		}
		
		if(StringUtils.isNotBlank(shareDomain) && StringUtils.isNotEmpty(shareDomain) ) {
		   strBuff.append("<shareDomain>").append(StringEscapeUtils.escapeXml(shareDomain)).append("</shareDomain>");
		}
		
		// Enum names are appended without escaping because Java constant names are identifiers.
		// strUpdateMethod and strProtocol are never null here, so both elements are always
		// written.
		if( StringUtils.isNotBlank(strUpdateMethod) && StringUtils.isNotEmpty(strUpdateMethod)  ) {
		    strBuff.append("<updateMethod>").append(strUpdateMethod).append("</updateMethod>");
		}
		if(StringUtils.isNotBlank(strProtocol) && StringUtils.isNotEmpty(strProtocol) ) {
		   strBuff.append("<protocol>").append(strProtocol).append("</protocol>");
		}
		
		if(StringUtils.isNotBlank(url) && StringUtils.isNotEmpty(url) ) {
		   strBuff.append("<url>").append(StringEscapeUtils.escapeXml(url)).append("</url>");
		}
		
		strBuff.append("</UpdateSettings>");
		
		
		String xml=strBuff.toString();
		return xml;
	}

	public static UpdateSettings fromString(String value){
	UpdateSettings info= new UpdateSettings();
		
		// Null, empty or malformed input gives a null document, which skips all parsing and
		// returns an object that has only the empty-string defaults set below.
		Document xmlDoc=convertStringToXMLDocument(value);
		
		if(xmlDoc!=null){
			
			// getElementsByTagName searches the whole tree, so this element does not have to be
			// the root, and only the first match is read.
			NodeList rootElement = xmlDoc.getElementsByTagName("UpdateSettings");
			
			if (   rootElement != null  && rootElement.getLength()>0) {
				
				  NodeList childNodes=rootElement.item(0).getChildNodes();
			      if(childNodes!= null ){
			    	  
			    	  // Each known child name sets one field. Unknown names, text and other
			    	  // non-element nodes are ignored, and a repeated element overwrites the value
			    	  // read before it.
			    	  for(int i = 0; i< childNodes.getLength(); i++)	{
			    		   
			    		  Node node=childNodes.item(i);
			    		  
				    	   if(node!= null && node.getNodeType() == Node.ELEMENT_NODE){
				    		   
				    		   
				    		       if(node.getNodeName().equals("sharePath")) { 
				                     // An empty sharePath element has no first child, so the field
				                     // stays null instead of becoming empty.
				                     Node child=node.getFirstChild();
				                     if(child!= null ){
				                    	info.setSharePath(child.getNodeValue());
				                     }
				                   
				    		       } else if(node.getNodeName().equals("shareUsername")) { 
				       					   Node child= node.getFirstChild();
				       					   if(child!= null){
				       						info.setShareUsername(child.getNodeValue());
				       					   }
				    		       
				    		       }else  if(node.getNodeName().equals("sharePassword")) { 
				    		    	        Node child=node.getFirstChild() ;  
				    		    	        if(child!= null){
				    		    	        	String password=child.getNodeValue();
				    		    	        	if( password != null ){
				    		    	        		info.setSharePassword(password);
				    		    	        	}
				    		    	        }
				    		       }else  if(node.getNodeName().equals("shareDomain")) { 
				    		    	        Node child=node.getFirstChild();
				    		    	         if(child!= null){
				    		    	        	 
				    		    	        	 info.setShareDomain(child.getNodeValue());  
				    		    	         }
				    		       }else  if(node.getNodeName().equals("updateMethod")) { 
				    		    	   
				    		    	      
				    		    	       Node child=node.getFirstChild();
				    		    	       if(child!= null ){
				    		    	    	   try{
				    		    	    		   if(child.getNodeValue()!= null){
				    		    	               // valueOf throws IllegalArgumentException on an
				    		    	               // unknown or differently cased name, for example
				    		    	               // staged_repository, and the catch below turns that
				    		    	               // into STAGED_REPOSITORY.
				    		    	               info.setUpdateMethod(UpdateMethods.valueOf(child.getNodeValue()));
				    		    	    		   }else{
				    		    	    			   info.setUpdateMethod(UpdateMethods.valueOf(UpdateMethods.STAGED_REPOSITORY.name()));   
				    		    	    		   }
				    		    	               
				    		    	    	   }catch(Exception e){
				    		    	    		   info.setUpdateMethod(UpdateMethods.valueOf(UpdateMethods.STAGED_REPOSITORY.name()));
				    		    	    	  } 
				    		    	    	   
				    		    	       }
				    		       }else  if(node.getNodeName().equals("protocol")) { 
				    		    	    
				    		    	           Node child=node.getFirstChild();
				    		    	           if(child!= null ){
				    		    	        	   try{
				    		    	        		      if(child.getNodeValue()!= null){
				    		    	                         // As with the update method, matching is exact: the
				    		    	                         // text ftp fails valueOf and falls back to HTTP, not
				    		    	                         // FTP.
				    		    	                         info.setProtocol(Protocols.valueOf(child.getNodeValue()));
				    		    	        		      }else{
				    		    	        		    	  info.setProtocol(Protocols.valueOf(Protocols.HTTP.name()));  
				    		    	        		      }
				    		    	            	      
				    		    	        	   }catch(Exception e){
				    		    	        		     info.setProtocol(Protocols.valueOf(Protocols.HTTP.name()));
				    		    	        	   }
				    		    	           }
				    		    	    	   
				    		       }else  if(node.getNodeName().equals("url")) { 
				    		    	             Node child =node.getFirstChild();
				    		    	             if(child!= null ){
				    		    	            	 info.setUrl(child.getNodeValue());
				    		    	            	 // Only whitespace text reaches this default, because
				    		    	            	 // an empty url element has no child and leaves url
				    		    	            	 // null.
				    		    	            	 if( info.getUrl()== null || info.getUrl().trim().equals("")){
						    		    	     			info.setUrl("ftp.vendor.example/catalog/catalog.gz");
						    		    	     		 }
				    		    	                  
				    		    	             }
				    		    	     		 
				    		    	     }  
					            }
			    	       }
			      }	    
		    	   
	            }
		}   
	      
		// Fills in only the three share strings, so sharePath, url, protocol and updateMethod can
		// still be null after a missing element or input that cannot be parsed.
		if(info!= null){
			if(info.getShareUsername()== null){
				info.setShareUsername("");
			}
			if(info.getSharePassword()== null){
				info.setSharePassword("");
			}
			if(info.getShareDomain()== null){
				info.setShareDomain("");
			}
		}
		
		return info;
	}
	
	
	/**
	 * Returns null for null or empty input and for XML that fails to parse or read. A successful
	 * parse returns the whole DOM document.
	 */
	public static Document convertStringToXMLDocument(String xmlSource)
	{
		if( xmlSource == null || xmlSource.isEmpty() ){
			return null;
		}
	    //Parser that produces DOM object trees from XML content
	    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
	    
	    //Refuse DTDs and external entities
	    try
	    {
	        // A failure to set either feature is ignored, and parsing goes on with the settings
	        // the factory does accept.
	        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
	    }
	    catch (ParserConfigurationException e)
	    {
	        
	    }
	    try
	    {
	        factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
	    }
	    catch (ParserConfigurationException e)
	    {
	        
	    }
	    factory.setXIncludeAware(false);
	    factory.setExpandEntityReferences(false);
	     
	    //API to obtain DOM Document instance
	    DocumentBuilder builder = null;
	    try
	    {
	        //Create DocumentBuilder with default configuration
	        builder = factory.newDocumentBuilder();
	         
	     }
	    catch (ParserConfigurationException e)
	    {
	         
	    }
	     
	    try
	    {
	        //Parse the content to Document object
	        Document doc = builder.parse(new InputSource(new StringReader(xmlSource)));
	        return doc;
	    }
	    catch (SAXException | IOException e) 
	    {
	        return null;
	    }
	}
}
