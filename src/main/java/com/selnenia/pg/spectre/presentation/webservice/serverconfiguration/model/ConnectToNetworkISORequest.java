/*
 * Describes a request to attach a network-shared image for a destination service tag, with
 * optional credentials and workgroup, an optional hash type and value, and an optional
 * auto-connect flag. The outer class holds one required ConnectToNetworkISODetails element, whose
 * anonymous nested type writes its eleven children in a fixed propOrder. Binding is by field, so
 * the annotations, not the accessor names, decide the XML element names.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import com.selnenia.pg.tetris.commontypes.HashType;
import com.selnenia.pg.tetris.commontypes.ShareType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConnectToNetworkISORequest", propOrder = {
    "connectToNetworkISODetails"
})
public class ConnectToNetworkISORequest {

    // Required in the schema only; the reference is null until a setter or the unmarshaller fills
    // it, and a null value is left out of the output.
    @XmlElement(name = "ConnectToNetworkISODetails", required = true)
    protected ConnectToNetworkISODetails connectToNetworkISODetails;


    public ConnectToNetworkISODetails getConnectToNetworkISODetails() {
        return connectToNetworkISODetails;
    }


    public void setConnectToNetworkISODetails(ConnectToNetworkISODetails value) {
        this.connectToNetworkISODetails = value;
    }


    // Its first seven fields match BootToNetworkISODetails in name and order, and HashType,
    // HashValue and AutoConnect come before DestServiceTag. The two classes share no code, so a
    // change to one does not carry over to the other.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "shareType",
        "shareUserName",
        "sharePassword",
        "workGroup",
        "ipAddressForShare",
        "shareName",
        "imageName",
        "hashType",
        "hashValue",
        "autoConnect",
        "destServiceTag"
    })
    public static class ConnectToNetworkISODetails {

        @XmlElement(name = "ShareType", required = true)
        protected ShareType shareType;
        // The three share-credential fields are optional; each stays null when not supplied and is
        // then omitted from the output.
        @XmlElement(name = "ShareUserName")
        protected String shareUserName;
        @XmlElement(name = "SharePassword")
        protected String sharePassword;
        @XmlElement(name = "WorkGroup")
        protected String workGroup;
        // The field is spelled ipAddressForShare while its accessors use IPAddressForShare;
        // binding goes by the field and this annotation, so renaming the accessors does not change
        // the XML.
        @XmlElement(name = "IPAddressForShare", required = true)
        protected String ipAddressForShare;
        @XmlElement(name = "ShareName", required = true)
        protected String shareName;
        @XmlElement(name = "ImageName", required = true)
        protected String imageName;
        // HashType and HashValue are separate optional elements, so either can be present without
        // the other; nothing here ties them together.
        @XmlElement(name = "HashType")
        protected HashType hashType;
        @XmlElement(name = "HashValue")
        protected String hashValue;
        // A boxed Boolean, so an absent AutoConnect element stays null rather than false, and
        // isAutoConnect returns that null as it is.
        @XmlElement(name = "AutoConnect")
        protected Boolean autoConnect;
        @XmlElement(name = "DestServiceTag", required = true)
        protected String destServiceTag;


        public ShareType getShareType() {
            return shareType;
        }


        public void setShareType(ShareType value) {
            this.shareType = value;
        }


        public String getShareUserName() {
            return shareUserName;
        }


        public void setShareUserName(String value) {
            this.shareUserName = value;
        }


        public String getSharePassword() {
            return sharePassword;
        }


        public void setSharePassword(String value) {
            this.sharePassword = value;
        }


        public String getWorkGroup() {
            return workGroup;
        }


        public void setWorkGroup(String value) {
            this.workGroup = value;
        }


        public String getIPAddressForShare() {
            return ipAddressForShare;
        }


        public void setIPAddressForShare(String value) {
            this.ipAddressForShare = value;
        }

        public String getShareName() {
            return shareName;
        }


        public void setShareName(String value) {
            this.shareName = value;
        }

        public String getImageName() {
            return imageName;
        }

        public void setImageName(String value) {
            this.imageName = value;
        }

        public HashType getHashType() {
            return hashType;
        }

        public void setHashType(HashType value) {
            this.hashType = value;
        }


        public String getHashValue() {
            return hashValue;
        }


        public void setHashValue(String value) {
            this.hashValue = value;
        }


        public Boolean isAutoConnect() {
            return autoConnect;
        }


        public void setAutoConnect(Boolean value) {
            this.autoConnect = value;
        }


        public String getDestServiceTag() {
            return destServiceTag;
        }


        public void setDestServiceTag(String value) {
            this.destServiceTag = value;
        }

    }

}
