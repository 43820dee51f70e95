/*
 * Replacement for the update catalog library (com.selnenia.cm) that no registry serves (stubs/, see README):
 * a catalog: its base location (where package paths are relative to), its update packages and its bundles
 * (which packages apply to which system and bundle type).
 */
package com.selnenia.cm.updateinformationmodel;

import java.util.ArrayList;
import java.util.List;

public class DCMManifest {

    /** A bundle: the packages for one system id, bundle type and OS. */
    public static class Bundle {
        private String name;
        private String dateTime;
        private String systemID;
        private String model;
        private String osCode;
        private String bundleType;
        private final List<String> packagePaths = new ArrayList<String>();

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getSystemID() {
            return systemID;
        }

        public void setSystemID(String systemID) {
            this.systemID = systemID;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getOsCode() {
            return osCode;
        }

        public void setOsCode(String osCode) {
            this.osCode = osCode;
        }

        public String getBundleType() {
            return bundleType;
        }

        public void setBundleType(String bundleType) {
            this.bundleType = bundleType;
        }

        public List<String> getPackagePaths() {
            return packagePaths;
        }
    }

    private String baseLocation;
    private String dateTime;
    private String releaseID;
    private final List<DCMUpdatePackageInformation> packages = new ArrayList<DCMUpdatePackageInformation>();
    private final List<Bundle> bundles = new ArrayList<Bundle>();

    public String getBaseLocation() {
        return baseLocation;
    }

    public void setBaseLocation(String baseLocation) {
        this.baseLocation = baseLocation;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getReleaseID() {
        return releaseID;
    }

    public void setReleaseID(String releaseID) {
        this.releaseID = releaseID;
    }

    public List<DCMUpdatePackageInformation> getPackages() {
        return packages;
    }

    public List<Bundle> getBundles() {
        return bundles;
    }

    public DCMUpdatePackageInformation getUpdatePackageWithGivenIdentifier(String uniqueIdentifier) {
        for (DCMUpdatePackageInformation p : packages) {
            if (p.getUniqueIdentifier() != null && p.getUniqueIdentifier().equals(uniqueIdentifier)) {
                return p;
            }
        }
        return null;
    }

    public DCMUpdatePackageInformation getUpdatePackageWithPath(String path) {
        for (DCMUpdatePackageInformation p : packages) {
            if (p.getPath() != null && p.getPath().equals(path)) {
                return p;
            }
        }
        return null;
    }
}
