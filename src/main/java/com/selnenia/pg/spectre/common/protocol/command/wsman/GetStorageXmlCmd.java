/*
 * Fetches a server's storage inventory and adds, for each virtual disk, the object IDs of the
 * disks behind it. execute sends one SendCmd invocation that asks for the controller list and
 * array info, unwraps the escaped payload of the ReturnValue element, and renames its wrapper so
 * it unmarshals as DellStorage. The inner command parses that XML into a DellStorage and walks
 * each controller's virtual disks. For each one it sends a further request, chosen by the RAID
 * layout, and collects the returned ObjID values into the disk's physical disk key list before
 * serialising the object back to XML. The two classes share originalStorageXml, so the outer
 * execute must set it before the inner command runs.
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

public class GetStorageXmlCmd extends WSManBaseCommand {

    private static final Logger logger = Logger.getLogger(GetStorageXmlCmd.class);

    /**
     * Comes from the base class in the constructor and carries the resource URI, selectors, invoke
     * command and command string that execute sends.
     */
    private WSManageSession session = null;
    /**
     * Written only by execute and read by the inner command's setUpDellStorage. It stays null
     * until execute has run.
     */
    private String originalStorageXml = null;

    /**
     * Constructor
     *
     * @param ipAddr
     *            IP address of the managed system
     * @param userName
     *            String containing the user name to use in creating a WSMan
     *            session. Should be appropriately URL encoded to handle special
     *            characters, like: '&'.
     * @param passwd
     *            String containing the password to use in creating a WSMan
     *            session. Should be appropriately URL encoded to handle special
     *            characters, like: '&'.
     * @param bCertCheck
     *            When true, certificates are checked for
     *            CN=&lt;ip&gt;&lt;realhost&gt; When false, certificate checking
     *            is not performed
     */
    public GetStorageXmlCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        // The base constructor must run first, since getSession below returns the session it sets
        // up.
        super(ipAddr, userName, passwd, bCertCheck);

        if (logger.isTraceEnabled()) {
            logger.trace(String.format(
                    "Entering constructor: GetStorageXmlCmd(String ipAddr - %s, String userName - %s, String passwd - %s, boolean bCertCheck - %s)", ipAddr,
                    userName, "####", Boolean.toString(bCertCheck)));
        }

        session = getSession();
        session.setResourceUri(getResourceURI());

        // The namespace and InstanceID selectors pick the data access module instance that SendCmd
        // is invoked on. The inner class and every per-disk request repeat the same pair.
        session.addSelector("__cimnamespace", "root/dcim/sysman");
        session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1");
        session.setInvokeCommand("SendCmd");

        // Only this outer request carries the getControllerListArrayInfo command string. The inner
        // constructor leaves CommandAndArguments unset until a per-disk request adds it.
        session.addUserParam("CommandAndArguments", "daname=ssda omacmd=getControllerListArrayInfo");

        logger.trace("Exiting constructor: GetStorageXmlCmd()");

    }

    /**
     * Joins the DMTF schema base, "root/dcim/" and the enum name into one URI. The inner class
     * calls this same method, so all requests address the same class.
     */
    public String getResourceURI() {
        StringBuilder sb = new StringBuilder("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
        sb.append("root/dcim/").append(WSManBaseCommand.WSManClassEnum.DCIM_OEM_DataAccessModule);

        return sb.toString();
    }

    @Override
    public String execute() throws Exception {
        logger.trace("Entering function: execute()");
        Addressing result = session.sendInvokeRequest();
        Document tempDoc = session.extractAddressBody(result);

        // The body is printed to text so getSubStr can cut out the ReturnValue content. If the
        // response has no closing ReturnValue tag, the result is just "<root></root>".
        originalStorageXml = XMLTool.printDocToString(tempDoc);
        originalStorageXml = getSubStr(originalStorageXml);
        // replaceAll takes a regular expression and rewrites only the <root> and </root> tags.
        // This turns the <root> wrapper from getSubStr() into <DellStorage>, the document element
        // expected when unmarshalling into DellStorage.
        originalStorageXml = originalStorageXml.replaceAll("<(/?)root>", "<$1DellStorage>");

        // The inner command is built from the outer session's address, user, password and
        // certificate flag, and gets its own session. It reads originalStorageXml, so it must be
        // created and run after the rename above.
        AddVirtualDiskAndPhysicalDiskAssociationCmd innerCmd = new AddVirtualDiskAndPhysicalDiskAssociationCmd(session.getIpAddress(), session.getUser(),
                session.getPassword(), session.isCertificateCheck());
        // The inner execute returns the XML produced by GetXmlFromObject as an Object, so it is
        // cast back to String. That string, not originalStorageXml, is what the caller receives.
        String modifiedStorageXml = (String) innerCmd.execute();

        logger.trace("Exiting function: execute()");
        return modifiedStorageXml;
    }

    /**
     * A non-static inner class, so it can read the outer originalStorageXml and call the outer
     * getResourceURI.
     */
    class AddVirtualDiskAndPhysicalDiskAssociationCmd extends WSManBaseCommand {

        /**
         * Starts as an empty instance, passed to GetObjectFromXml as the target type, and then
         * replaced by the parsed result.
         */
        DellStorage storage = new DellStorage();
        WSManageSession session = null;
        /**
         * The address and credentials are kept so that resetSession can rebuild the session before
         * each per-disk request.
         */
        String ipAddress;
        String userName;
        String password;
        private final Logger wsman_logger = Logger.getLogger(AddVirtualDiskAndPhysicalDiskAssociationCmd.class);

        public AddVirtualDiskAndPhysicalDiskAssociationCmd(String ipAddr, String userName, String passwd, boolean certificateCheck) {
            super(ipAddr, userName, passwd, certificateCheck);
            wsman_logger
                    .trace("Entering constructor: AddVirtualDiskAndPhysicalDiskAssociationCmd(String ipAddr, " + "String userName, String passwd, boolean certificateCheck)");
            this.ipAddress = ipAddr;
            this.userName = userName;
            this.password = passwd;
            this.session = getSession();
            session.setResourceUri(GetStorageXmlCmd.this.getResourceURI());

            session.addSelector("__cimnamespace", "root/dcim/sysman");
            session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1");
            session.setInvokeCommand("SendCmd");

            wsman_logger
                    .trace("Exiting constructor: AddVirtualDiskAndPhysicalDiskAssociationCmd(String ipAddr, " + "String userName, String passwd, boolean certificateCheck)");
        }

        private void resetCurrentWSManSession() {
        }

        private void setUpDellStorage() throws IllegalArgumentException, ParserConfigurationException, TransformerException, SAXException, IOException, SOAPException,
                JAXBException, DatatypeConfigurationException {
            String storageXml = originalStorageXml;

            // A parse failure is logged with the full XML and rethrown, so execute returns no
            // result.
            try {
                storage = (DellStorage) XmlHelper.GetInstance().GetObjectFromXml(storage, storageXml);
            } catch (Exception ex) {
                GetStorageXmlCmd.logger.error("StorageSerializationError: " + ex.toString() + ", StorageXml=" + storageXml, ex);
                throw new IllegalArgumentException("StorageSerializationError", ex);
            }

            // With no ArrayInfo the loop is skipped and execute serialises the parsed storage
            // unchanged.
            if (storage.getArrayInfo() == null) {
                GetStorageXmlCmd.logger.warn("No controller for this server storage.");
            } else {
                for (Iterator<DellStorage.ArrayInfo> controllerIt = storage.getArrayInfo().iterator(); controllerIt.hasNext();) {
                    DellStorage.ArrayInfo currentController = controllerIt.next();

                    // A controller with no VirtualDisks element or an empty object list is only
                    // logged, and the next controller is processed.
                    if (currentController.getVirtualDisks() == null || currentController.getVirtualDisks().getDCStorageObject() == null) {
                        GetStorageXmlCmd.logger.info("No virtual disks for controller" + currentController.getControllerName());
                    } else {
                        for (Iterator<DellStorage.ArrayInfo.VirtualDisks.DCStorageObject> vdIt = currentController.getVirtualDisks().getDCStorageObject().iterator(); vdIt.hasNext();) {
                            // A fresh list for each virtual disk, so IDs found for one disk are
                            // never added to the next one.
                            List<String> listOfHDOids = new ArrayList<String>();

                            DellStorage.ArrayInfo.VirtualDisks.DCStorageObject boVirtualDisk = vdIt.next();
                            long vdOid = boVirtualDisk.getObjID().getValue();
                            // A virtual disk without a layout gets no request, and its physical
                            // disk keys stay as parsed.
                            if (boVirtualDisk.getLayout() == null) {
                                GetStorageXmlCmd.logger.warn("BadVirtualDisk: vdOid=" + vdOid);
                                continue;
                            }
                            Short key = boVirtualDisk.getLayout().getValue();

                            // The numeric layout value is mapped to a RAID type name, which the
                            // branches below compare case-insensitively to choose a command.
                            String raidType = InventoryLookupTable.lookup(InventoryLookupTable.LookupTableIntMapName.DCSTORAGEOBJECT_RAIDTYPE, key);
                            // RAID0, 1, 5 and 6 use getArrayDisksForVirtualDisk with this disk's
                            // OID.
                            if (raidType.compareToIgnoreCase("RAID_TYPE_RAID0") == 0 || raidType.compareToIgnoreCase("RAID_TYPE_RAID1") == 0
                                    || raidType.compareToIgnoreCase("RAID_TYPE_RAID5") == 0 || raidType.compareToIgnoreCase("RAID_TYPE_RAID6") == 0) {

                                try {
                                    // Modify commandAndArguments to send wsman
                                    // cmd to iDRAC
                                    session.resetSession(ipAddress, userName, password);
                                    // After resetSession the resource URI, both selectors and the
                                    // invoke command are set again, and then the new
                                    // CommandAndArguments is added.
                                    session.setResourceUri(GetStorageXmlCmd.this.getResourceURI());
                                    session.addSelector("__cimnamespace", "root/dcim/sysman");
                                    session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1");
                                    session.setInvokeCommand("SendCmd");

                                    session.addUserParam("CommandAndArguments", "daname=ssda omacmd=getArrayDisksForVirtualDisk VirtualDiskOID=" + vdOid);

                                    String associationXml = XMLTool.convertAddressingToString(session.sendInvokeRequest());
                                    associationXml = getSubStr(associationXml);
                                    // Each occurrence of the characters "root" in the text is
                                    // replaced, tag names included. For example,
                                    // "<root><ObjID>5</ObjID></root>" becomes
                                    // "<HDVDAssociation><ObjID>5</ObjID></HDVDAssociation>".
                                    associationXml = associationXml.replaceAll("root", "HDVDAssociation");

                                    Document associationDoc = XmlHelper.convertStringToXMLDocument(associationXml);
                                    // getElementsByTagName matches ObjID elements at any depth in
                                    // document order. Each text content is kept as a string, so
                                    // two ObjID elements holding 5 and 9 give ["5", "9"].
                                    NodeList listOfHDs = associationDoc.getElementsByTagName("ObjID");

                                    for (int i = 0; i < listOfHDs.getLength(); i++) {
                                        Node currentHD = listOfHDs.item(i);
                                        listOfHDOids.add(currentHD.getTextContent());
                                    }

                                    // The collected IDs are appended to whatever list
                                    // getPhysicalDiskKey returns, after any keys the parsed XML
                                    // already had.
                                    boVirtualDisk.getPhysicalDiskKey().addAll(listOfHDOids);

                                } catch (Exception ex) {
                                    // A failure for one disk is only logged, so the loop moves on
                                    // and the disk keeps the keys it had before.
                                    GetStorageXmlCmd.logger.error(ex.getMessage(), ex);

                                }
                            } else if (raidType.compareToIgnoreCase("RAID_TYPE_RAID10") == 0 || raidType.compareToIgnoreCase("RAID_TYPE_RAID50") == 0
                                    || raidType.compareToIgnoreCase("RAID_TYPE_RAID60") == 0) {

                                // RAID10, 50 and 60 send getSpanInfoForVirtualDisk instead. The
                                // ObjID values of that response are collected the same way.
                                try {
                                    // Nested RAID: ask for the spans of the virtual disk
                                    session.resetSession(ipAddress, userName, password);
                                    session.setResourceUri(GetStorageXmlCmd.this.getResourceURI());
                                    session.addSelector("__cimnamespace", "root/dcim/sysman");
                                    session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1");
                                    session.setInvokeCommand("SendCmd");
                                    session.addUserParam("CommandAndArguments", "daname=ssda omacmd=getSpanInfoForVirtualDisk VirtualDiskOID=" + vdOid);
                                    String associationXml = XMLTool.convertAddressingToString(session.sendInvokeRequest());
                                    associationXml = getSubStr(associationXml);
                                    associationXml = associationXml.replaceAll("root", "HDVDAssociation");
                                    Document associationDoc = XmlHelper.convertStringToXMLDocument(associationXml);
                                    NodeList listOfHDs = associationDoc.getElementsByTagName("ObjID");

                                    for (int i = 0; i < listOfHDs.getLength(); i++) {
                                        Node currentHD = listOfHDs.item(i);
                                        listOfHDOids.add(currentHD.getTextContent());
                                    }

                                    boVirtualDisk.getPhysicalDiskKey().addAll(listOfHDOids);

                                } catch (Exception ex) {
                                    GetStorageXmlCmd.logger.error(ex.getMessage(), ex);

                                }
                            } else {
                                // Any other layout is queried as a foreign virtual disk of its controller
                                long controllerOID = currentController.getControllers().getDCStorageObject().getObjID().getValue();
                                // controllerOID is read before this try, so a failure while
                                // reading it is not caught here and ends setUpDellStorage. The
                                // request names the controller's OID rather than the disk's, and
                                // ForeignVDIDsList is left empty.
                                try {
                                    session.resetSession(ipAddress, userName, password);
                                    session.setResourceUri(GetStorageXmlCmd.this.getResourceURI());
                                    session.addSelector("__cimnamespace", "root/dcim/sysman");
                                    session.addSelector("InstanceID", "DCIM_OEM_DataAccessModule1");
                                    session.setInvokeCommand("SendCmd");

                                    session.addUserParam("CommandAndArguments",
                                            "daname=ssda omacmd=getArrayDisksForForeignVirtualDisk ControllerOID=" + controllerOID + " ForeignVDIDsList=");
                                    String associationXml = XMLTool.convertAddressingToString(session.sendInvokeRequest());
                                    associationXml = getSubStr(associationXml);
                                    associationXml = associationXml.replaceAll("root", "HDVDAssociation");

                                    Document associationDoc = XmlHelper.convertStringToXMLDocument(associationXml);
                                    NodeList listOfHDs = associationDoc.getElementsByTagName("ObjID");

                                    for (int i = 0; i < listOfHDs.getLength(); i++) {
                                        Node currentHD = listOfHDs.item(i);
                                        listOfHDOids.add(currentHD.getTextContent());
                                    }

                                    boVirtualDisk.getPhysicalDiskKey().addAll(listOfHDOids);

                                } catch (Exception ex) {
                                    GetStorageXmlCmd.logger.error(ex.getMessage(), ex);

                                }
                            }
                        }
                    }
                }
            }
        }

        @Override
        public Object execute() throws Exception {

            // Any exception from setUpDellStorage, such as the parse failure rethrown as
            // IllegalArgumentException, passes out of execute. Errors from single disk requests do
            // not.
            this.wsman_logger.trace("Entering function: execute()");
            // The serialised storage is returned even when individual requests failed, since those
            // errors are only logged.
            setUpDellStorage();
            wsman_logger.trace("Exiting function: execute()");
            // Serialises the whole storage object, including the physical disk keys added above.
            return (Object) XmlHelper.GetInstance().GetXmlFromObject(storage);
        }

    }

    /**
     * Takes the text between <n1:ReturnValue> and </n1:ReturnValue>, unescapes it and wraps it in
     * <root>. Example: "x<n1:ReturnValue>&lt;A&gt;7&lt;/A&gt;</n1:ReturnValue>y" gives
     * "<root><A>7</A></root>". Without a closing tag the result is "<root></root>".
     */
    private String getSubStr(String str) {

        String pre = "<root>";
        String post = "</root>";

        // Leading and trailing whitespace is trimmed first, so the tag search and the substring
        // below work on the trimmed text.
        str = str.trim();

        if ((str != null) && (str.contains("<n1:ReturnValue>"))) {
            // 16 is the length of "<n1:ReturnValue>", so the substring starts just after the
            // opening tag. If there is no opening tag the text is left whole.
            if (str.length() >= str.indexOf("<n1:ReturnValue>") + 16) {

                str = str.substring(str.indexOf("<n1:ReturnValue>") + 16);
                str = str.trim();
            }
        }

        // The cut uses the first closing tag. If only a closing tag is present, everything before
        // it is kept. For example, "abc</n1:ReturnValue>" gives "<root>abc</root>".
        if (str.indexOf("</n1:ReturnValue>") != -1) {
            str = str.substring(0, str.indexOf("</n1:ReturnValue>"));
            str = str.trim();
            // Only &gt; and &lt; are unescaped; other entities such as &amp; stay as they are.
            str = str.replaceAll("&gt;", ">");
            str = str.replaceAll("&lt;", "<");

            // The wrapper gives the unescaped content a single root element, which the callers
            // rename before parsing.
            str = pre + str + post;

        } else {
            str = "<root></root>";
        }

        return str;
    }
}
