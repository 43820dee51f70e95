/*
 * Fetches a server's storage inventory over WS-Management, adds to each virtual disk the object
 * IDs of the physical disks behind it, and returns the result as XML. execute sends the controller
 * list query, turns the escaped ReturnValue payload into plain XML with getSubStr, and stores it
 * in originalStorageXml. It then runs the inner command, which deserializes that string into a
 * DellStorage, sends one further query per virtual disk and serializes the object back to a
 * string. originalStorageXml is the state shared by the two classes, so the inner command only
 * works after the outer execute has filled it in. getResourceURI and getSubStr are used by both
 * classes.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.InventoryLookupTable;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.utilities.XMLTool;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.sun.ws.management.addressing.Addressing;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.SOAPException;
import javax.xml.transform.TransformerException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/*This class query server for getting Storage data using SSDA 
 * utility and then coverts it into a XML utility for further processing */
public class GetStorageXmlCmd extends WSManBaseCommand {

	private static final Logger logger = Logger
			.getLogger(GetStorageXmlCmd.class);

	/**
	 * Taken from the base class in the constructor and fully configured there, so execute only has
	 * to send the request.
	 */
	private WSManageSession session = null;
	/**
	 * Null until execute runs. It holds the unwrapped controller list XML, with its root renamed,
	 * which the inner command reads as its input.
	 */
	private String originalStorageXml = null;

	public GetStorageXmlCmd(String ipAddr, String userName, String passwd,
			boolean bCertCheck) {
		super(ipAddr, userName, passwd, bCertCheck);
		if (logger.isTraceEnabled()) {
			logger.trace(String
					.format("Entering constructor: GetStorageXmlCmd(String ipAddr - %s, String userName - %s, String passwd - %s, boolean bCertCheck - %s)",
							ipAddr, userName, "####",
							Boolean.toString(bCertCheck)));
		}
		this.session = this.getSession();

		// The selectors, invoke command and CommandAndArguments parameter set below travel with
		// every request this session sends. The command string is passed through as given.
		session.setResourceUri(this.getResourceURI());

		// Set selector and params as in request
		session.addSelector("__cimnamespace", "root/dcim/sysman");
		session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1");
		session.setInvokeCommand("SendCmd");
		session.addUserParam("CommandAndArguments",
				"daname=ssda omacmd=getControllerListArrayInfo");

		logger.trace("Exiting constructor: GetStorageXmlCmd()");
	}

	/**
	 * Builds the URI by appending "root/dcim/" and the string form of
	 * WSManClassEnum.DCIM_OEM_DataAccessModule to the DMTF CIM schema base. Both classes point
	 * their sessions at the result.
	 */
	public String getResourceURI() {
		StringBuilder sb = new StringBuilder(
				"http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
		sb.append("root/dcim/")
				.append(WSManClassEnum.DCIM_OEM_DataAccessModule);
		return sb.toString();
	}

	@Override
	public String execute() throws Exception {
		logger.trace("Entering function: execute()");

		// Send, extract the body, print it to a string, then cut it down to the ReturnValue
		// content wrapped in a root element. The later steps need this plain XML, not the SOAP
		// envelope.
		Addressing result = session.sendInvokeRequest();
		Document tempDoc = session.extractAddressBody(result);
		originalStorageXml = XMLTool.printDocToString(tempDoc);
		originalStorageXml = getSubStr(originalStorageXml);
		//Replacing root tag with DellStorage tag for correct serialization using JAXB
		originalStorageXml = originalStorageXml.replaceAll("root", "DellStorage");

		// call method to add physical disk elements to response object using
		// the below class
		AddVirtualDiskAndPhysicalDiskAssociationCmd innerCmd = new AddVirtualDiskAndPhysicalDiskAssociationCmd(
				this.session.getIpAddress(), this.session.getUser(),
				this.session.getPassword(), this.session.isCertificateCheck());
		// The inner command opens its own session with the same address, user, password and
		// certificate setting. Its output, not originalStorageXml, is what execute returns.
		String modifiedStorageXml = (String) innerCmd.execute();

		logger.trace("Exiting function: execute()");
		return modifiedStorageXml;
	}

	/**
	 * Non-static inner command that reads the outer originalStorageXml and calls the outer
	 * getResourceURI and getSubStr. It starts from the deserialized storage XML, fills each
	 * virtual disk's physical disk keys through separate SendCmd queries, and serializes the
	 * updated object.
	 */
	class AddVirtualDiskAndPhysicalDiskAssociationCmd extends WSManBaseCommand {

		/**
		 * Starts as an empty instance that is passed to GetObjectFromXml. It is then replaced by
		 * the deserialized result, which execute later serializes.
		 */
		DellStorage storage = new DellStorage();
		WSManageSession session = null;
		/**
		 * The connection details are kept so that the session can be reset with the same
		 * credentials before each per-disk query.
		 */
		String ipAddress;
		String userName;
		String password;
		private final Logger wsman_logger = Logger
				.getLogger(AddVirtualDiskAndPhysicalDiskAssociationCmd.class);

		public AddVirtualDiskAndPhysicalDiskAssociationCmd(String ipAddr,
				String userName, String passwd, boolean certificateCheck) {
			super(ipAddr, userName, passwd, certificateCheck);
			wsman_logger
					.trace("Entering constructor: AddVirtualDiskAndPhysicalDiskAssociationCmd(String ipAddr, String userName, String passwd, boolean certificateCheck)");

			ipAddress = ipAddr;
			this.userName = userName;
			this.password = passwd;

			// No CommandAndArguments parameter is set here. Each per-disk query adds its own after
			// resetting the session.
			this.session = getSession();
			session.setResourceUri(GetStorageXmlCmd.this.getResourceURI());
			// Set selector and params as in request
			session.addSelector("__cimnamespace", "root/dcim/sysman");
			session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1");
			session.setInvokeCommand("SendCmd");
			wsman_logger
					.trace("Exiting constructor: AddVirtualDiskAndPhysicalDiskAssociationCmd(String ipAddr, String userName, String passwd, boolean certificateCheck)");

		}

		
		private void resetCurrentWSManSession() {
			
		}

		/**
		 * If deserialization fails, the error is logged and rethrown, so execute returns no
		 * result.
		 */
		private void setUpDellStorage()
				throws IllegalArgumentException, ParserConfigurationException,
				TransformerException, SAXException, IOException, SOAPException,
				JAXBException, DatatypeConfigurationException {
			// Reads the outer instance's field. If the outer execute has not run, this is null and
			// deserialization fails.
			String storageXml = originalStorageXml;
			
			try {
				storage = (DellStorage) XmlHelper.GetInstance()
						.GetObjectFromXml(storage, storageXml);
			} catch (Exception ex) {
				logger.error("StorageSerializationError: " + ex.toString()
						+ ", StorageXml=" + storageXml, ex);
				throw new IllegalArgumentException("StorageSerializationError", ex);
			}
			
			// A storage with no ArrayInfo is only logged. It is still serialized as it was
			// deserialized.
			if (storage.getArrayInfo() == null) {
				logger.warn("No controller for this server storage.");
			}
			else {
			Iterator<DellStorage.ArrayInfo> controllerIt = storage
					.getArrayInfo().iterator();
			
			while (controllerIt.hasNext()) {
				DellStorage.ArrayInfo currentController = controllerIt.next();
				// Controllers without a virtual disk list are skipped. The other controllers are
				// still processed.
				if (currentController.getVirtualDisks() == null
						|| currentController.getVirtualDisks().getDCStorageObject() == null) {
					logger.info("No virtual disks for controller"
							+ currentController.getControllerName());
					continue;
				}
				Iterator<DellStorage.ArrayInfo.VirtualDisks.DCStorageObject> vdIt = currentController
						.getVirtualDisks().getDCStorageObject().iterator();
				while (vdIt.hasNext()) {
					// A new list for each virtual disk, so IDs from one disk never end up in
					// another disk's keys.
					List<String> listOfHDOids = new ArrayList<String>();
					DellStorage.ArrayInfo.VirtualDisks.DCStorageObject boVirtualDisk = vdIt
							.next();
					long vdOid = boVirtualDisk.getObjID().getValue();
					// A disk with no layout cannot be classified. It is skipped with its physical
					// disk keys unchanged.
					if (boVirtualDisk.getLayout() == null) {
						logger.warn("BadVirtualDisk: vdOid=" + vdOid);
						continue;
					}
					// Maps the numeric layout value to a RAID name. The name then picks one of the
					// three queries below.
					String raidType = InventoryLookupTable.mapLookup(
							InventoryLookupTable.mapRaidTypeToString,
							boVirtualDisk.getLayout().getValue());

					// We need to determine the enum first, then which set of
					// data we need to retrieve
					if (raidType.compareToIgnoreCase("RAID0") == 0
							|| raidType.compareToIgnoreCase("RAID1") == 0
							|| raidType.compareToIgnoreCase("RAID5") == 0
							|| raidType.compareToIgnoreCase("RAID6") == 0) {
						// For the plain levels (RAID0, 1, 5 and 6), the query asks for the array
						// disks of this virtual disk by its OID.
						try {
							session.resetSession(ipAddress, userName, password);
							session.setResourceUri(GetStorageXmlCmd.this
									.getResourceURI());
							// Set selector and params as in request
							session.addSelector("__cimnamespace",
									"root/dcim/sysman");
							session.addSelector("InstanceID",
									"DCIM_OEM_DataAccessModule1");
							session.setInvokeCommand("SendCmd");
							session.addUserParam(
									"CommandAndArguments",
									"daname=ssda omacmd=getArrayDisksForVirtualDisk VirtualDiskOID="
											+ vdOid);

							// Every ObjID element in the reply, wherever it sits in the tree, is
							// collected as a physical disk ID.
							String associationXml = XMLTool
									.convertAddressingToString(session
											.sendInvokeRequest());
							associationXml = getSubStr(associationXml);
							//Replacing root tag with HDVDAssociation tag for correct serialization using JAXB
							associationXml = associationXml.replaceAll("root",
									"HDVDAssociation");
							Document associationDoc = XmlHelper
									.convertStringToXMLDocument(associationXml);
							NodeList listOfHDs = associationDoc
									.getElementsByTagName("ObjID");
							for (int i = 0; i < listOfHDs.getLength(); i++) {
								Node currentHD = listOfHDs.item(i);
								listOfHDOids.add(currentHD.getTextContent());
							}
							// The keys are added only after all ObjIDs have been read. If anything
							// in this try fails, the disk gets no keys from this query.
							boVirtualDisk.getPhysicalDiskKey().addAll(
									listOfHDOids);
						} catch (Exception ex) {
							// A failure is logged and the loop moves on to the next virtual disk,
							// so one bad reply does not stop the others.
							logger.error(ex.getMessage(), ex);
						}
					} else if (raidType.compareToIgnoreCase("RAID10") == 0
							|| raidType.compareToIgnoreCase("RAID50") == 0
							|| raidType.compareToIgnoreCase("RAID60") == 0) {
						// For the spanned levels (RAID10, 50 and 60), the query asks for span info
						// instead. Its ObjIDs are collected the same way.
						try {
							session.resetSession(ipAddress, userName, password);
							session.setResourceUri(GetStorageXmlCmd.this
									.getResourceURI());
							// Set selector and params as in request
							session.addSelector("__cimnamespace",
									"root/dcim/sysman");
							session.addSelector("InstanceID",
									"DCIM_OEM_DataAccessModule1");
							session.setInvokeCommand("SendCmd");
							session.addUserParam(
									"CommandAndArguments",
									"daname=ssda omacmd=getSpanInfoForVirtualDisk VirtualDiskOID="
											+ vdOid);

							String associationXml = XMLTool
									.convertAddressingToString(session
											.sendInvokeRequest());
							associationXml = getSubStr(associationXml);
							associationXml = associationXml.replaceAll("root",
									"HDVDAssociation");
							Document associationDoc = XmlHelper
									.convertStringToXMLDocument(associationXml);
							NodeList listOfHDs = associationDoc
									.getElementsByTagName("ObjID");
							for (int i = 0; i < listOfHDs.getLength(); i++) {
								Node currentHD = listOfHDs.item(i);
								listOfHDOids.add(currentHD.getTextContent());
							}
							boVirtualDisk.getPhysicalDiskKey().addAll(
									listOfHDOids);
						} catch (Exception ex) {
							logger.error(ex.getMessage(), ex);
						}
					} else {
						// Any layout name other than the seven above ends here. The query is keyed
						// by the controller's OID rather than the disk's. This lookup sits outside
						// the try, so an exception thrown here is not caught by the per-disk
						// handler and ends setUpDellStorage.
						long controllerOID = currentController
								.getControllers().getDCStorageObject()
								.getObjID().getValue();
						try {
							session.resetSession(ipAddress, userName, password);
							session.setResourceUri(GetStorageXmlCmd.this
									.getResourceURI());
							// Set selector and params as in request
							session.addSelector("__cimnamespace",
									"root/dcim/sysman");
							session.addSelector("InstanceID",
									"DCIM_OEM_DataAccessModule1");
							session.setInvokeCommand("SendCmd");
							session.addUserParam(
									"CommandAndArguments",
									"daname=ssda omacmd=getArrayDisksForForeignVirtualDisk ControllerOID="
											+ controllerOID
											+ " ForeignVDIDsList=");
							String associationXml = XMLTool
									.convertAddressingToString(session
											.sendInvokeRequest());
							associationXml = getSubStr(associationXml);
							associationXml = associationXml.replaceAll("root",
									"HDVDAssociation");
							Document associationDoc = XmlHelper
									.convertStringToXMLDocument(associationXml);
							NodeList listOfHDs = associationDoc
									.getElementsByTagName("ObjID");
							for (int i = 0; i < listOfHDs.getLength(); i++) {
								Node currentHD = listOfHDs.item(i);
								listOfHDOids.add(currentHD.getTextContent());
							}
							boVirtualDisk.getPhysicalDiskKey().addAll(
									listOfHDOids);
						} catch (Exception ex) {
							logger.error(ex.getMessage(), ex);
						}
					}
				}
			}
			}
		}

		/**
		 * Must run after the outer execute has set originalStorageXml. A deserialization failure
		 * surfaces here as the IllegalArgumentException thrown by setUpDellStorage.
		 */
		@Override
		public Object execute() throws Exception {
			this.wsman_logger.trace("Entering function: execute()");
			// Set the object so that we pass it back as serialized xml
	
			setUpDellStorage();
			this.wsman_logger.trace("Exiting function: execute()");
			// Serializes storage whether or not the per-disk queries succeeded.
			return XmlHelper.GetInstance().GetXmlFromObject(storage);
		}

	}

	/**
	 * Keeps only the text between <n1:ReturnValue> and </n1:ReturnValue>, unescapes &lt; and &gt;,
	 * and wraps the result in <root>. The opening tag is 16 characters long, hence the +16.
	 * Example: &lt;b&gt;1&lt;/b&gt; inside the tags gives <root><b>1</b></root>. Without a closing
	 * tag the result is <root></root>.
	 */
	private String getSubStr(String str) {
		String pre = "<root>";
		String post = "</root>";

		// remove the soap-env parts of the response and extract the root xml
		// data
		str = str.trim();
		// get rid of prefix data
		if (str != null && str.contains("<n1:ReturnValue>")
				&& str.length() >= str.indexOf("<n1:ReturnValue>") + 16) {
			// Only the first opening tag counts. If the response has none, the string is kept
			// whole, and the closing-tag check below decides the result.
			str = str.substring(str.indexOf("<n1:ReturnValue>") + 16);
			str = str.trim();
		}

		if (str.indexOf("</n1:ReturnValue>") != -1) {
			str = str.substring(0, str.indexOf("</n1:ReturnValue>"));
			str = str.trim();
			// Only &gt; and &lt; are turned back into characters, and any other entity stays
			// escaped.
			str = str.replaceAll("&gt;", ">");
			str = str.replaceAll("&lt;", "<");
			str = pre + str + post;
		} else
			str = "<root></root>";

		return str;

	}
}
