/*
 * Fetches a system event log over WS-Management by invoking SendCmd on a data access module
 * instance, and turns the reply into a SEL object. The constructor configures the inherited
 * session once (resource URI, selectors, command argument, method name), so execute needs no
 * further setup. execute sends the invoke request, flattens the reply body to text, unescapes the
 * embedded log and hands it to buildSEL. buildSEL parses that text again and copies each LogEntry,
 * plus the ObjStatus and SMStatus values, into the result.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.selog;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.spectre.presentation.webservice.sellogservice.model.ESMLog;
import com.selnenia.pg.spectre.presentation.webservice.sellogservice.model.LogEntry;
import com.selnenia.pg.spectre.presentation.webservice.sellogservice.model.SEL;
import com.selnenia.pg.spectre.presentation.webservice.sellogservice.model.Source;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.sun.ws.management.addressing.Addressing;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GetSELLogCmd extends WSManBaseCommand
{
    /**
     * Holds the request configuration set up in the constructor, which execute later sends.
     */
    private WSManageSession	session = null;

    /**
     * Unpacks the credentials into the four-argument constructor, including whether the server
     * certificate is checked.
     */
    public GetSELLogCmd(String hostName, WsmanCredentials credentials)
    {
        this(hostName, credentials.getUserid(), credentials.getPassword(), credentials.isCertificateCheck());
    }

    public GetSELLogCmd(String hostName, String user, String pw, boolean bCertCheck)
    {
        super(hostName, user, pw, bCertCheck);        
        // The session can only be fetched after super has run; every setting below is applied to
        // it and used again by execute.
        session = this.getSession();

        session.setResourceUri(this.getResourceURI());
        // The two selectors pick the CIM namespace and the single instance on which SendCmd is
        // invoked.
        session.addSelector("__cimnamespace", "root/dcim/sysman");
        session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1");
        // set the method parameters
        session.addUserParam("CommandAndArguments", "daname=hipda omacmd=getesmlog");
        // invoke the command (i.e., method name)
        session.setInvokeCommand("SendCmd");
        
    }

    public String getResourceURI()
    {
        // Appends root/dcim/ and the string form of the enum constant to the DMTF CIM schema base
        // URI; the constructor calls this.
        final StringBuilder sb = new StringBuilder("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
        sb.append("root/dcim/").append(WSManClassEnum.DCIM_OEM_DataAccessModule);
        return sb.toString();
    }

    @Override
    public SEL execute() throws Exception
    {        
       Addressing	result	= session.sendInvokeRequest();
       Document	dmbody	= session.extractAddressBody(result);
       String s = XmlHelper.convertDocumenttoString(dmbody);
       // the log comes back as escaped XML inside the response body
       s = s.replaceAll("&lt;", "<");
       s = s.replaceAll("&gt;", ">");
       return buildSEL(s);
    }  
    
    /**
     * Builds one ESMLog tagged with the OMSA source, with a LogEntry for each LogEntry element,
     * then sets ObjStatus and SMStatus from the first element of each name when one exists.
     */
    private  SEL buildSEL(String content) throws Exception {
    	SEL sel = new SEL();
    	Document doc = convertStringToXMLDocument( content);
    	NodeList nodeLst = doc.getElementsByTagName("LogEntry");
    	
    	ESMLog esmLog = new ESMLog();
    	esmLog.setSourceOfLog(Source.OMSA);
    	// getElementsByTagName returns only elements, so this count always equals the number of
    	// entries the loop adds.
    	esmLog.setNumRecords(nodeLst.getLength());
    	for (int s = 0; s < nodeLst.getLength(); s++) {
    		   Node fstNode = nodeLst.item(s);
    		   
    		   if (fstNode.getNodeType() == Node.ELEMENT_NODE) {
    		 
    		      LogEntry logEntry = new LogEntry();
    		      Element fstElmnt = (Element) fstNode;
    		      
    		      // Index, Status and TimeStampRaw must each hold integer text; a missing or
    		      // non-numeric value throws NumberFormatException, which ends the whole parse.
    		      logEntry.setIndex(getXMLElementInt((Element)fstNode,"Index"));
                  logEntry.setStatus(getXMLElementInt((Element)fstNode,"Status"));
                  logEntry.setTimeStampRaw(getXMLElementInt((Element)fstNode,"TimeStampRaw"));
                  // TimeStamp and Description fall back to an empty string when absent.
                  logEntry.setTimeStamp(getXMLElementStr((Element)fstNode,"TimeStamp"));
                  logEntry.setDescription(getXMLElementStr((Element)fstNode,"Description"));
    		      esmLog.getLogEntry().add(logEntry); 
            }
    		   
    	}
    	sel.setESMLog(esmLog);
        	
        // Parses the text of the first child of the first ObjStatus element as an int; if there is
        // no such element, the setter is never called.
        nodeLst = doc.getElementsByTagName("ObjStatus");
        if (nodeLst != null)
        {
        	if (nodeLst.getLength() > 0)
        	{
        		Element TimeStampNmElmnt = (Element) nodeLst.item(0);
        		if (TimeStampNmElmnt != null)
        		{
	        		NodeList TimeStampNm = TimeStampNmElmnt.getChildNodes();
	        		if (TimeStampNm != null)
	        		{
	        			sel.setObjStatus(Integer.parseInt(TimeStampNm.item(0).getNodeValue()));
	        		}
        		}
        	}
        }
        	
        // SMStatus is read the same way as ObjStatus.
        nodeLst = doc.getElementsByTagName("SMStatus");
        if (nodeLst != null)
        {
        	if (nodeLst.getLength() > 0)
        	{
        		Element TimeStampNmElmnt = (Element) nodeLst.item(0);
        		if (TimeStampNmElmnt != null)
        		{
	        		NodeList TimeStampNm = TimeStampNmElmnt.getChildNodes();
	        		if (TimeStampNm != null)
	        		{
	        			sel.setSMStatus(Integer.parseInt(TimeStampNm.item(0).getNodeValue()));
	        		}
        		}
        	}
        }
            	
        	return sel;
    	
  
    }
    
    private int getXMLElementInt ( Element fstElmnt, String ElementStr)
    {
    	// The empty-string fallback for a missing element makes this throw NumberFormatException.
    	return Integer.parseInt(getXMLElementStr(fstElmnt, ElementStr));
    }
    
    private String getXMLElementStr ( Element fstElmnt, String ElementStr)
    {
    	// Searches the whole subtree in document order, so a nested element of the same name can
    	// match. For example, <LogEntry><Index>7</Index></LogEntry> gives "7", and a LogEntry with
    	// no Index gives "".
    	NodeList TimeStamp = fstElmnt.getElementsByTagName(ElementStr);
        if (TimeStamp != null)
        {
	        Element TimeStampNmElmnt = (Element) TimeStamp.item(0);
	        if (TimeStampNmElmnt != null)
	        {
		        NodeList TimeStampNm = TimeStampNmElmnt.getChildNodes();
		        if (TimeStampNm != null && TimeStampNm.getLength() > 0)
		        {
		        	return TimeStampNm.item(0).getNodeValue();
		        }
		        
	        }
        }
        return "";
    }
}
