/*
 * Replacement for the update catalog library (com.selnenia.cm) that no registry serves (stubs/, see README):
 * compares installed versions with a catalog (applicable updates) or with a baseline inventory (non-compliant
 * components). Versions compare part by part (split at dots and dashes), numerically where both parts are
 * numbers.
 */
package com.selnenia.cm.comparer;

import com.selnenia.cm.updateinformationmodel.DCMBundleType;
import com.selnenia.cm.updateinformationmodel.DCMManifest;
import com.selnenia.cm.updateinformationmodel.DCMMultiSystemInventory;
import com.selnenia.cm.updateinformationmodel.DCMSystemInstance;
import com.selnenia.cm.updateinformationmodel.DCMUpdatePackageInformation;
import com.selnenia.cm.updateinformationmodel.DCMVersionInformation;

import java.util.ArrayList;
import java.util.HashMap;

public class DCMComparer {

    /**
     * @return per package identifier, the installed components of the system (by service tag) that the package
     *         applies to, each with the update; null when the system is not in the inventory or the catalog has
     *         no bundle of the type for it
     */
    public HashMap<String, HashMap<DCMVersionInformation, DCMUpdateInformation>> getApplicableUpdates(
            DCMMultiSystemInventory inventory, String serviceTag, DCMManifest manifest, DCMBundleType bundleType,
            DCMConsiderationEnum consideration) {
        DCMSystemInstance system = inventory.getSystemInstanceCollection().getByServiceTag(serviceTag);
        if (system == null || manifest == null) {
            return null;
        }
        HashMap<String, HashMap<DCMVersionInformation, DCMUpdateInformation>> result = null;
        for (DCMManifest.Bundle bundle : manifest.getBundles()) {
            if (bundle.getSystemID() == null || !bundle.getSystemID().equalsIgnoreCase(system.getSystemTypeIdentifier())
                    || !bundleType.matches(bundle.getBundleType())) {
                continue;
            }
            if (result == null) {
                result = new HashMap<String, HashMap<DCMVersionInformation, DCMUpdateInformation>>();
            }
            for (String path : bundle.getPackagePaths()) {
                DCMUpdatePackageInformation pkg = manifest.getUpdatePackageWithPath(path);
                if (pkg == null) {
                    continue;
                }
                for (DCMVersionInformation installed : system.getVersions()) {
                    if (!pkg.getTargetIdentifier().equalsIgnoreCase(installed.getTargetIdentifier())) {
                        continue;
                    }
                    DCMComparerResultType type = resultType(compareVersions(pkg.getVersion(), installed.getVersion()));
                    if (type != DCMComparerResultType.UPGRADE && consideration != DCMConsiderationEnum.REPORT_ALL) {
                        continue;
                    }
                    HashMap<DCMVersionInformation, DCMUpdateInformation> updates = result.get(pkg.getUniqueIdentifier());
                    if (updates == null) {
                        updates = new HashMap<DCMVersionInformation, DCMUpdateInformation>();
                        result.put(pkg.getUniqueIdentifier(), updates);
                    }
                    DCMUpdateInformation info = new DCMUpdateInformation();
                    info.setCriticality(pkg.getCriticality());
                    info.setName(pkg.getName());
                    info.setPath(pkg.getPath());
                    info.setUniqueIdentifier(pkg.getUniqueIdentifier());
                    info.setVersion(pkg.getVersion());
                    info.setType(type);
                    updates.put(installed, info);
                }
            }
        }
        return result;
    }

    /**
     * @return per system (service tag) of the destination inventory, its components whose version differs
     *         from the baseline's highest version of the same component, by how they differ; components the
     *         baseline lacks are left out
     */
    public HashMap<String, HashMap<DCMComparerResultType, ArrayList<DCMVersionInformationComparisonResult>>> getNonCompliantUpdates(
            DCMMultiSystemInventory destination, DCMMultiSystemInventory baseline, DCMInstanceConsiderationEnum consideration) {
        HashMap<String, HashMap<DCMComparerResultType, ArrayList<DCMVersionInformationComparisonResult>>> result =
                new HashMap<String, HashMap<DCMComparerResultType, ArrayList<DCMVersionInformationComparisonResult>>>();
        for (DCMSystemInstance system : destination.getSystemInstanceCollection().getSystemInstances()) {
            HashMap<DCMComparerResultType, ArrayList<DCMVersionInformationComparisonResult>> bySystem =
                    new HashMap<DCMComparerResultType, ArrayList<DCMVersionInformationComparisonResult>>();
            for (DCMVersionInformation installed : system.getVersions()) {
                DCMVersionInformation base = maxBaselineVersion(baseline, installed.getTargetIdentifier());
                if (base == null) {
                    continue;
                }
                DCMComparerResultType type = resultType(compareVersions(base.getVersion(), installed.getVersion()));
                if (type == DCMComparerResultType.EQUAL) {
                    continue;
                }
                ArrayList<DCMVersionInformationComparisonResult> list = bySystem.get(type);
                if (list == null) {
                    list = new ArrayList<DCMVersionInformationComparisonResult>();
                    bySystem.put(type, list);
                }
                list.add(new DCMVersionInformationComparisonResult(base, installed));
            }
            result.put(system.getServiceTag(), bySystem);
        }
        return result;
    }

    private static DCMVersionInformation maxBaselineVersion(DCMMultiSystemInventory baseline, String targetIdentifier) {
        DCMVersionInformation max = null;
        for (DCMSystemInstance s : baseline.getSystemInstanceCollection().getSystemInstances()) {
            for (DCMVersionInformation v : s.getVersions()) {
                if (v.getTargetIdentifier().equalsIgnoreCase(targetIdentifier)
                        && (max == null || compareVersions(v.getVersion(), max.getVersion()) > 0)) {
                    max = v;
                }
            }
        }
        return max;
    }

    private static DCMComparerResultType resultType(int cmp) {
        return cmp > 0 ? DCMComparerResultType.UPGRADE : cmp < 0 ? DCMComparerResultType.DOWNGRADE : DCMComparerResultType.EQUAL;
    }

    static int compareVersions(String a, String b) {
        String[] pa = a == null ? new String[0] : a.trim().split("[.\\-]");
        String[] pb = b == null ? new String[0] : b.trim().split("[.\\-]");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            int c;
            if (x.matches("\\d+") && y.matches("\\d+")) {
                c = new java.math.BigInteger(x).compareTo(new java.math.BigInteger(y));
            } else {
                c = x.compareToIgnoreCase(y);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
