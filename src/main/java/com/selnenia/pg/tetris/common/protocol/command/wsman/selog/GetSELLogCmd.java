/*
 * Fetches the ESM log from the host named at construction over WS-Management and turns it into an
 * SEL object. The constructor sets up the session from the base command with the resource URI, two
 * selectors and a SendCmd invoke that carries a getesmlog command line. execute sends that invoke,
 * turns the response body into a string, unescapes it and passes it to buildSEL. buildSEL parses
 * the text as XML, copies each LogEntry's fields into an ESMLog, and reads the first ObjStatus and
 * SMStatus values through the two text helpers.
 */
package com.selnenia.pg.tetris.common.protocol.command.wsman.selog;

import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.ESMLog;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.LogEntry;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.SEL;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.Source;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.sun.ws.management.addressing.Addressing;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GetSELLogCmd  extends WSManBaseCommand {

	/**
	 * Set once in the constructor and reused by execute, so every request setting is in place
	 * before execute runs.
	 */
	private WSManageSession session = null; 
	
	public GetSELLogCmd(String hostName, WsmanCredentials credentials){
		this (hostName, credentials.getUserid(), credentials.getPassword(),credentials.isCertificateCheck() );
	}
	
	public GetSELLogCmd(String hostName, String user, String pw, boolean bCertCheck){
		super(hostName, user, pw, bCertCheck);
		session = getSession();
		session.setResourceUri(getResourceURI());
		// The namespace selector and the InstanceID selector together pick the data access module
		// instance that the SendCmd invoke targets.
		session.addSelector("__cimnamespace", "root/dcim/sysman");

	    session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1");
	    session.addUserParam("CommandAndArguments", "daname=hipda omacmd=getesmlog");
	    session.setInvokeCommand("SendCmd");
	}
	
	public String getResourceURI(){
		StringBuilder sb = new  StringBuilder("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
		// Yields the schema prefix, then root/dcim/, then the enum constant's string form, for
		// example .../cim-schema/2/root/dcim/DCIM_OEM_DataAccessModule when that form is the
		// constant's name.
		sb.append("root/dcim/").append(WSManClassEnum.DCIM_OEM_DataAccessModule);
		return sb.toString();
	}

	@Override
	public SEL execute() throws Exception {
		
	    Addressing result = session.sendInvokeRequest();
	    Document tempDoc =  session.extractAddressBody(result);
	    String strContent = XmlHelper.convertDocumenttoString(tempDoc);
	    // the command output arrives escaped inside the response body
	    strContent = strContent.replaceAll("&lt;", "<");
	    // &amp; is unescaped last, so the command output's own entities are left for the XML
	    // parser in buildSEL.
	    strContent = strContent.replaceAll("&gt;", ">");
	    strContent = strContent.replaceAll("&quot;", "\"");
	    strContent = strContent.replaceAll("&apos;", "'");
	    // Example: the escaped text &amp;lt; is untouched by the &lt; step and becomes &lt; here,
	    // so it still reaches the parser as an entity.
	    strContent = strContent.replaceAll("&amp;", "&");
	    SEL sel = buildSEL(strContent) ;
		return sel;
	}

	private SEL buildSEL(String content) throws  Exception{
		SEL sel = new SEL();
		Document doc =   convertStringToXMLDocument (content);
		NodeList nodeLst = doc.getElementsByTagName("LogEntry");
		ESMLog esmLog = new ESMLog();
		esmLog.setSourceOfLog(Source.OMSA);
		// The record count is the number of LogEntry elements anywhere in the document, taken
		// before any entry is parsed.
		esmLog.setNumRecords(nodeLst.getLength());
	      for (int s = 0; s < nodeLst.getLength(); s++) {
	    	  Node fstNode = nodeLst.item(s);
	    	  if (fstNode.getNodeType() == Node.ELEMENT_NODE) {
	    		  LogEntry logEntry = new LogEntry();
			      Element fstElmnt = (Element) fstNode;
					// A missing or empty Index, Status or TimeStampRaw makes the helper return an
					// empty string, which Integer.parseInt rejects with NumberFormatException,
					// ending the whole build.
					logEntry.setIndex(getXMLElementInt((Element) fstNode, "Index"));
					logEntry.setStatus(getXMLElementInt((Element) fstNode, "Status"));
					logEntry.setTimeStampRaw(getXMLElementInt((Element) fstNode, "TimeStampRaw"));
					logEntry.setTimeStamp(getXMLElementStr((Element) fstNode, "TimeStamp"));	      
					logEntry.setDescription(getXMLElementStr((Element) fstNode, "Description"));
					esmLog.getLogEntry().add(logEntry);
	    	  }
	         
	      }
	      sel.setESMLog(esmLog);
	      
	      // sel.ObjStatus
	      nodeLst = doc.getElementsByTagName("ObjStatus");
	      if (nodeLst != null && nodeLst.getLength() > 0){
	    	  Element TimeStampNmElmnt  = (Element) nodeLst.item(0);
			  if (TimeStampNmElmnt != null){
				  NodeList TimeStampNm = TimeStampNmElmnt.getChildNodes();   
				  // An empty ObjStatus tag has no child, so the object status is left unset.
				  if (TimeStampNm != null && TimeStampNm.getLength() > 0){
					  sel.setObjStatus(Integer.parseInt(TimeStampNm.item(0).getNodeValue()));
				  }
			  }   	    	  
	      }
	      
	      // sel.SMStatus
	      nodeLst = doc.getElementsByTagName("SMStatus");
	      if (nodeLst != null && nodeLst.getLength() > 0){
	    	  Element TimeStampNmElmnt  = (Element) nodeLst.item(0);
			  if (TimeStampNmElmnt != null){
				  NodeList TimeStampNm = TimeStampNmElmnt.getChildNodes();   
				  if (TimeStampNm != null && TimeStampNm.getLength() > 0){
					  sel.setSMStatus(Integer.parseInt(TimeStampNm.item(0).getNodeValue()));
				  }
			  }   	    	  
	      }      
	      
		return sel;
	}
	
	private int getXMLElementInt(Element fstElmnt, String ElementStr){
			return (Integer.parseInt(getXMLElementStr(fstElmnt, ElementStr)));
	}
	
	private String getXMLElementStr(Element fstElmnt, String ElementStr){
		  // Searches all descendants of the entry, not only its direct children, and takes the
		  // first match in document order.
		  NodeList TimeStamp = fstElmnt.getElementsByTagName(ElementStr);
		  if (TimeStamp != null){
			  Element TimeStampNmElmnt  = (Element) TimeStamp.item(0);
			  if (TimeStampNmElmnt != null){
				  NodeList TimeStampNm = TimeStampNmElmnt.getChildNodes();   
				  if (TimeStampNm != null && TimeStampNm.getLength() > 0){
					  return TimeStampNm.item(0).getNodeValue();
				  }
			  }
		  }
		  // An empty string means the tag is absent or has no child node.
		  return "";
	}

}
