/*
 * Converts update settings (share path, user name, password and domain, update method, protocol
 * and catalog URL) to and from a small XML string. toString builds the XML by appending one
 * escaped element for each value that is set. It fills in HTTP, STAGED_REPOSITORY and a fixed
 * catalog URL when those are missing. fromString walks the child elements of the first
 * UpdateSettings element to rebuild an instance, falling back to the same defaults for unknown
 * enum names or a blank URL. convertStringToXMLDocument is the shared parsing step and returns
 * null instead of throwing for empty or malformed input, in which case fromString returns an
 * instance holding only defaults.
 */
package com.selnenia.pg.spectre.business.update.entity;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;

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

    /**
     * This is the only field whose null state survives fromString. toString writes it whenever it
     * is non-null, so an empty path becomes an empty element that reads back as null.
     */
    String sharePath;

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
    String shareUsername;
    
    public String getSharePassword() {
        return sharePassword;
    }

    public void setSharePassword(String sharePassword) {
        this.sharePassword = sharePassword;
    }
    String sharePassword;
    
    public String getShareDomain() {
        return shareDomain;
    }
    public void setShareDomain(String shareDomain) {
        this.shareDomain = shareDomain;
    }

    /**
     * Starts as an empty string while the other share fields start null; fromString also turns a
     * missing domain into an empty string.
     */
    String shareDomain = "";
    /**
     * @return the updateMethod
     */
    public UpdateMethods getUpdateMethod() {
        return updateMethod;
    }

    /**
     * @param updateMethod
     *            the updateMethod to set
     */
    public void setUpdateMethod(UpdateMethods updateMethod) {
        this.updateMethod = updateMethod;
    }

    /**
     * @return the protocol
     */
    public Protocols getProtocol() {
        return protocol;
    }

    /**
     * @param protocol
     *            the protocol to set
     */
    public void setProtocol(Protocols protocol) {
        this.protocol = protocol;
    }

    /**
     * @return the url
     */
    public String getUrl() {
        return url;
    }

    /**
     * @param url
     *            the url to set
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * A null method, protocol or url is not an error here: toString substitutes its defaults,
     * while fromString leaves them null when the matching element is absent or empty.
     */
    UpdateMethods updateMethod;

    Protocols protocol;

    String url;

    /**
     * Builds the XML form. A null protocol or method is written as HTTP or STAGED_REPOSITORY.
     * Values are XML escaped, so fromString can parse them back.
     */
    @Override
    public String toString() {
        // Fallback used when protocol is null; fromString picks the same HTTP default for a
        // protocol name it cannot read.
        String strProtocol = Protocols.HTTP.name();

        if (null != this.protocol) {
            strProtocol = this.protocol.name();
        }

        String strUpdateMethod = UpdateMethods.STAGED_REPOSITORY.name();

        if (null != this.updateMethod) {
            strUpdateMethod = this.updateMethod.name();
        }

        // Stores the default URL into the field itself, so calling toString on an instance with a
        // null or whitespace-only url changes what getUrl returns afterwards.
        if (this.url == null || this.url.trim().equals("")) {
            this.url = "ftp.vendor.example/catalog/catalog.xml.gz";
        }

        StringBuffer strBuff = new StringBuffer();
        strBuff.append("<UpdateSettings>");
        // Values are XML escaped; the share path is written only when it is set.
        if (this.sharePath != null) {
            strBuff.append("<sharePath>").append(StringEscapeUtils.escapeXml(this.sharePath)).append("</sharePath>");
        }
        // User name, password and domain are left out when null, empty or whitespace only; for
        // example a user name of "  " is not written, and fromString later returns it as an empty
        // string.
        if (StringUtils.isNotBlank(shareUsername) && StringUtils.isNotEmpty(shareUsername)) {
            strBuff.append("<shareUsername>").append(StringEscapeUtils.escapeXml(this.shareUsername)).append("</shareUsername>");
        }
        if (StringUtils.isNotBlank(sharePassword) && StringUtils.isNotEmpty(sharePassword)) {
            strBuff.append("<sharePassword>").append(StringEscapeUtils.escapeXml(this.sharePassword)).append("</sharePassword>");
        }
        if (StringUtils.isNotBlank(shareDomain) && StringUtils.isNotEmpty(shareDomain)) {
            strBuff.append("<shareDomain>").append(StringEscapeUtils.escapeXml(this.shareDomain)).append("</shareDomain>");
        }
        if (StringUtils.isNotBlank(strUpdateMethod) && StringUtils.isNotEmpty(strUpdateMethod)) {
            // Enum names are Java identifiers with no XML special characters, so these two values
            // are appended without escaping.
            strBuff.append("<updateMethod>").append(strUpdateMethod).append("</updateMethod>");
        }
        if (StringUtils.isNotBlank(strProtocol) && StringUtils.isNotEmpty(strProtocol)) {
            strBuff.append("<protocol>").append(strProtocol).append("</protocol>");
        }
        // url is non-blank here after the defaulting above, so the url element is always written.
        if (StringUtils.isNotBlank(this.url) && StringUtils.isNotEmpty(this.url)) {
            strBuff.append("<url>").append(StringEscapeUtils.escapeXml(this.url)).append("</url>");
        }
        strBuff.append("</UpdateSettings>");

        String xml = strBuff.toString();
        return xml;
    }

    /***
     * This method will construct the UpdateSettings details from the given xml
     * 
     * @param value the xml produced by toString()
     * @return the parsed settings, never null
     */
    public static UpdateSettings fromString(String value) {
        // Starting instance; every field not found in the XML keeps its declared default. A null,
        // empty or unparseable input therefore yields empty-string credentials and a null method,
        // protocol, url and path.
        UpdateSettings info = new UpdateSettings();

        Document xmlDoc = null;
        if (null != (xmlDoc = convertStringToXMLDocument(value))) {

            // getElementsByTagName searches the whole tree, so the element is found even if it is
            // nested; only the first match is read.
            NodeList rootElement = xmlDoc.getElementsByTagName("UpdateSettings");
            if (null != rootElement && rootElement.getLength() > 0) {
                NodeList childNodes = rootElement.item(0).getChildNodes();
                if (null != childNodes) {

                    for (int i = 0; i < childNodes.getLength(); i++) {
                        Node node = childNodes.item(i);
                        // Whitespace text and comments between elements are skipped, and unknown
                        // element names fall through every branch. The loop runs in document
                        // order, so a later repeated element with text replaces the earlier value.
                        if (null != node && node.getNodeType() == Node.ELEMENT_NODE) {
                            if (node.getNodeName().equals("sharePath")) {
                                // Only the first child node's value is used; an empty element such
                                // as <sharePath/> has no child and leaves the field unchanged.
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
                                    if (null != password) {
                                        info.setSharePassword(password);
                                    }
                                }
                            } else if (node.getNodeName().equals("shareDomain")) {
                                Node child = node.getFirstChild();
                                if (child != null) {
                                    info.setShareDomain(child.getNodeValue());
                                }
                            } else if (node.getNodeName().equals("updateMethod")) {
                                Node child = node.getFirstChild();
                                if (child != null) {
                                    try {
                                        if (child.getNodeValue() != null) {
                                            // valueOf needs the exact, case-sensitive constant
                                            // name; a value such as "staged_repository" throws
                                            // IllegalArgumentException, which is caught below and
                                            // becomes STAGED_REPOSITORY.
                                            info.setUpdateMethod(UpdateMethods.valueOf(child.getNodeValue()));
                                        } else {
                                            info.setUpdateMethod(UpdateMethods.valueOf(UpdateMethods.STAGED_REPOSITORY.name()));
                                        }
                                    } catch (Exception e) {
                                        info.setUpdateMethod(UpdateMethods.valueOf(UpdateMethods.STAGED_REPOSITORY.name()));
                                    }
                                }
                            } else if (node.getNodeName().equals("protocol")) {
                                Node child = node.getFirstChild();
                                if (child != null) {
                                    try {
                                        if (child.getNodeValue() != null) {
                                            // Same rule for protocol: any name that is not a
                                            // Protocols constant falls back to HTTP.
                                            info.setProtocol(Protocols.valueOf(child.getNodeValue()));
                                        } else {
                                            info.setProtocol(Protocols.valueOf(Protocols.HTTP.name()));
                                        }
                                    } catch (Exception e) {
                                        info.setProtocol(Protocols.valueOf(Protocols.HTTP.name()));
                                    }
                                }
                            } else if (node.getNodeName().equals("url")) {
                                Node child = node.getFirstChild();
                                if (child != null) {
                                    info.setUrl(child.getNodeValue());
                                    // A whitespace-only url is replaced with the same default
                                    // toString uses; an empty <url/> element skips this block and
                                    // leaves url null.
                                    if (info.getUrl() == null || info.getUrl().trim().equals("")) {
                                        info.setUrl("ftp.vendor.example/catalog/catalog.xml.gz");
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }

        // Fills missing credentials with empty strings so callers never get null for user name,
        // password or domain, while the other fields may still be null.
        if (null != info) {
            if (info.getShareUsername() == null) {
                info.setShareUsername("");
            }
            if (info.getSharePassword() == null) {
                info.setSharePassword("");
            }
            if (info.getShareDomain() == null) {
                info.setShareDomain("");
            }
        }
        return info;
    }

    /**
     * This method will construct an xml document from the given string value.
     * 
     * @param xmlSource
     * @return the parsed document, or null if the source is empty or cannot be parsed
     */
    public static Document convertStringToXMLDocument(String xmlSource) {
        // Parser that produces DOM object trees from XML content
        if (null != xmlSource && !xmlSource.isEmpty()) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            try {
                // Reject DOCTYPE declarations so no external entities are resolved
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException e) {
            }
            // API to obtain DOM Document instance
            DocumentBuilder builder = null;
            try {
                // Create DocumentBuilder
                builder = factory.newDocumentBuilder();
            } catch (ParserConfigurationException e) {
            }
            // With DOCTYPE declarations disallowed, input that contains one fails here with a
            // SAXException, as does any malformed text, and the method answers null instead of
            // throwing.
            try {
                // Parse the content to Document object
                Document document = builder.parse(new InputSource(new StringReader(xmlSource)));
                return document;
            } catch (SAXException | IOException e) {
                return null;
            }
        }
        return null;
    }
}
