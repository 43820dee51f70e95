package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.sun.ws.management.addressing.Addressing;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*This class query server for getting Power Monitoring data using DCEDA 
 * utility and then coverts it into a XML utility for further processing */
public class GetPowerMonitoringCmd extends InventoryBaseCommand {

	private WSManageSession session = null;
	private GetDisplayTimeCmd displayTimecmd = null;
	private GetServerTimeCmd crntTimeCmd = null;
	
	private static final Logger logger = Logger
			.getLogger(GetPowerMonitoringCmd.class);

	public GetPowerMonitoringCmd(String ipAddr, String userName, String passwd,
			boolean bCertCheck) {
		super(ipAddr, userName, passwd, bCertCheck);
		if (logger.isTraceEnabled()) {
			logger.trace(String
					.format("Entering constructor: GetPowerMonitoringCmd(String ipAddr - %s, String userName - %s, String passwd - %s, boolean bCertCheck - %s)",
							ipAddr, userName, "####",
							Boolean.toString(bCertCheck)));
		}
		this.session = getSession();
		this.displayTimecmd = new GetDisplayTimeCmd(ipAddr, userName, passwd,
				bCertCheck);
		this.crntTimeCmd = new GetServerTimeCmd(ipAddr, userName, passwd,
				bCertCheck);
		if (logger.isTraceEnabled()) {
			logger.trace("Exiting constructor: GetPowerMonitoringCmd()");
		}
	}

	@Override
	public Document execute() throws Exception {
		if (logger.isTraceEnabled()) {
			logger.debug("Entering function: GetPowerMonitoringCmd.execute()");
		}
		this.session.setResourceUri(this.getResourceURI());
		// Set selector and params as in request
		session.addSelector("__cimnamespace", "root/dcim/sysman");
		session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1");

		// All four object types go in one call, and the timestamp lookups below expect all five
		// time elements to be in this single response.
		session.addUserParam(
				"CommandAndArguments",
				"omacmd=getchildlist showbody=true showobjhead=true recurse=true byobjtype=21 byobjtype=25 byobjtype=40 byobjtype=48 daname=dceda");
		
		session.setInvokeCommand(WSManBaseCommand.WSManMethodEnum.SEND_CMD.toString());
		
		Node cwStartTime;
		Node pwStartTime;
		Node pwReadingTime;
		Node paStartTime;
		Node paReadingTime;
		Document document = null;
		
		
		try{
			Addressing response = session.sendInvokeRequest();	
			Document tempDoc = session.extractAddressBody(response);
			String content = XmlHelper.convertDocumenttoString(tempDoc);
			// TODO function getSubStr will only put the contents between
																//	return-value tag to a root tag. We may need some other function if return xml is huge
			content = getSubStr(content);
			document = XmlHelper.convertStringToXMLDocument(content);
			
		}catch(Exception e){
			logger.error("GetPowerMonitoringCmd - Unable to create response document: ",e);
			throw e;
		}
		
		// Each timestamp is the first child, its text node, of the first element with that name.
		// If an element is missing, item(0) returns null, and the resulting NullPointerException
		// is logged and rethrown here.
		try{
			// Extract the time stamp nodes, which hold epoch values
			cwStartTime = document.getElementsByTagName("cwStartTime").item(0).getChildNodes()
					.item(0);
			pwStartTime = document.getElementsByTagName("pwStartTime").item(0).getChildNodes()
					.item(0);
			pwReadingTime = document.getElementsByTagName("pwReadingTime").item(0).getChildNodes()
					.item(0);
			paStartTime = document.getElementsByTagName("paStartTime").item(0).getChildNodes()
					.item(0);
			paReadingTime = document.getElementsByTagName("paReadingTime").item(0).getChildNodes()
					.item(0);
			
		}catch(Exception e){
			logger.error("GetPowerMonitoringCmd - Error navigating DOM document: ",e);
			throw e;
		}
		
		//Converting epoch format to correct date,time format with the help of getDisplayTimecmd
		this.displayTimecmd = new GetDisplayTimeCmd(this.session.getIpAddress(), this.session.getUser(),this.session.getPassword(), 
				this.session.isCertificateCheck(), cwStartTime.getNodeValue());
		// A new GetDisplayTimeCmd is built for every timestamp because the epoch value is a
		// constructor argument. The one made in the constructor is replaced before it is ever
		// executed.
		try {
			String val = this.displayTimecmd.execute();
			// Setting the text content of the text node replaces the epoch value in place, so the
			// returned document carries display time rather than epoch values.
			cwStartTime.setTextContent(val);
			
			//Converting epoch format to correct date,time format for pwStart Time
			this.displayTimecmd = new GetDisplayTimeCmd(this.session.getIpAddress(), this.session.getUser(),this.session.getPassword(), 
					this.session.isCertificateCheck(), pwStartTime.getNodeValue());
			val = this.displayTimecmd.execute();
			pwStartTime.setTextContent(val);	
			
			//Converting epoch format to correct date,time format for pwReading Time
			this.displayTimecmd = new GetDisplayTimeCmd(this.session.getIpAddress(), this.session.getUser(),this.session.getPassword(), 
					this.session.isCertificateCheck(), pwReadingTime.getNodeValue());
			val = this.displayTimecmd.execute();
			pwReadingTime.setTextContent(val);		
			
			//Converting epoch format to correct date,time format for paStart Time
			this.displayTimecmd = new GetDisplayTimeCmd(this.session.getIpAddress(), this.session.getUser(),this.session.getPassword(), 
					this.session.isCertificateCheck(), paStartTime.getNodeValue());
			val = this.displayTimecmd.execute();
			paStartTime.setTextContent(val);	
			
			//Converting epoch format to correct date,time format for paReading Time
			this.displayTimecmd = new GetDisplayTimeCmd(this.session.getIpAddress(), this.session.getUser(),this.session.getPassword(), 
					this.session.isCertificateCheck(), paReadingTime.getNodeValue());
			val = this.displayTimecmd.execute();
			paReadingTime.setTextContent(val);	
			
			// The current-time node must be an Element. Any other node type fails the cast and is
			// logged and rethrown with the conversion errors.
			Node currentTimeNode = this.crntTimeCmd.execute();
			Element currentTimeElement = (Element)currentTimeNode;
            
             //get the new parent node(s), i.e. the destination node(s).
            NodeList powerCDONodeList = document.getElementsByTagName("PowerConsumptionDataObj");
            // Only the first PowerConsumptionDataObj receives the current time, and if there is
            // none, appendChild fails on null. importNode is needed because DOM refuses to append
            // a node owned by another Document.
            Element powerCDOElement = (Element)powerCDONodeList.item(0);
            
            //clone node(s) to the destination document.
            Node newOneToMove = document.importNode(currentTimeElement, true);
            //finally, move the copy to the new parent element.
            powerCDOElement.appendChild(newOneToMove);

		} catch (Exception e){
			logger.error("GetPowerMonitoringCmd - Unable to extract response document text data: ",e);
			throw e;
		}

		if (logger.isTraceEnabled()) {
			logger.debug("Exiting function: GetPowerMonitoringCmd.execute()");
		}
		return document;
	}

}
