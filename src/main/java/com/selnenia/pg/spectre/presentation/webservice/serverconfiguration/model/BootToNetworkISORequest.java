/*
 * Describes a request naming a network-shared image (share type, optional credentials and
 * workgroup, share address and name, image name) and a destination service tag, nested inside a
 * single BootToNetworkISODetails element. JAXB binds the fields directly through FIELD access, so
 * the XML element names come from the @XmlElement annotations and not from the getters and
 * setters. The outer class holds exactly one details child. The nested class writes its children
 * in the fixed propOrder sequence when marshalling.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import com.selnenia.pg.tetris.commontypes.ShareType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BootToNetworkISORequest", propOrder = {
    "bootToNetworkISODetails"
})
public class BootToNetworkISORequest {

    // Required only in the generated schema; nothing here checks it. The reference is null until a
    // setter or the unmarshaller fills it, and a null value is simply left out when marshalling.
    @XmlElement(name = "BootToNetworkISODetails", required = true)
    protected BootToNetworkISODetails bootToNetworkISODetails;

    public BootToNetworkISODetails getBootToNetworkISODetails() {
        return bootToNetworkISODetails;
    }

    public void setBootToNetworkISODetails(BootToNetworkISODetails value) {
        this.bootToNetworkISODetails = value;
    }


    // The empty type name makes this an anonymous complex type, so the schema inlines it inside
    // the BootToNetworkISODetails element instead of declaring a named type; propOrder starts with
    // ShareType and ends with DestServiceTag.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "shareType",
        "shareUserName",
        "sharePassword",
        "workGroup",
        "ipAddressForShare",
        "shareName",
        "imageName",
        "destServiceTag"
    })
    public static class BootToNetworkISODetails {

        @XmlElement(name = "ShareType", required = true)
        protected ShareType shareType;
        // ShareUserName, SharePassword and WorkGroup carry no required flag, so they may stay
        // null, and each null one is omitted from the XML.
        @XmlElement(name = "ShareUserName")
        protected String shareUserName;
        @XmlElement(name = "SharePassword")
        protected String sharePassword;
        @XmlElement(name = "WorkGroup")
        protected String workGroup;
        // The field is spelled ipAddressForShare while its accessors use IPAddressForShare; with
        // field access the mismatch does not affect binding, because the XML name comes from this
        // annotation.
        @XmlElement(name = "IPAddressForShare", required = true)
        protected String ipAddressForShare;
        @XmlElement(name = "ShareName", required = true)
        protected String shareName;
        @XmlElement(name = "ImageName", required = true)
        protected String imageName;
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


        public String getDestServiceTag() {
            return destServiceTag;
        }


        public void setDestServiceTag(String value) {
            this.destServiceTag = value;
        }

    }

}
