package com.selnenia.pg.jraf.api.compliance;

import com.selnenia.asm.i18n2.exception.AsmRuntimeException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * <p>Comprised of all compliance results for a single sub-system. Whether for the type
 * of host, or for some sub-component of the device that will be fulfilled by the
 * provided child devices, the exact external factors are not relevent to this class.</p>
 * <p>This class is not thread-safe.</p>
 */
public class ComplianceResult {

    /**
     * Keys and values are never null, because addPropertyResult rejects nulls.
     */
    private Map<String, PropertyResult> propertyMap = new HashMap<String, PropertyResult>();
    private Map<String, AsmRuntimeException> exceptionMap = new HashMap<String, AsmRuntimeException>();
    /**
     * Starts as UNKNOWN. setComplianceStatus overwrites it with no aggregation, so a later call
     * can raise the status again after addException set NON_COMPLIANT.
     */
    private ComplianceStatus status = ComplianceStatus.UNKNOWN;

    /**
     * <p>Gets the compliance status</p>
     *
     * @return {@literal UNKNOWN} compliance status while running compliance
     *         check, or after a for which policy and identity verison was not
     *         performed, or if no policies were checked.<br />
     *         {@literal NON_COMPLIANT} if identity and policies are not
     *         compliant.<br />
     *         {@literal MINIMALLY_COMPLIANT} if the device is not non-compliant,
     *         but warnings were logged.<br />
     *         {@literal COMPLIANT} if the device is compliant with all checks
     *         logged in the report.
     */
    public ComplianceStatus getComplianceStatus() {
        return status;
    }

    /**
     * <p>Sets the compliance status for this sub-system.</p>
     *
     * @param status The compliance status for this sub-system.
     */
    public void setComplianceStatus(ComplianceStatus status) {
        this.status = status;
    }

    /**
     * <p>Gets all keys of properties that were checked.</p>
     *
     * @return A copied set of keys for properties that were checked.
     */
    public Set<String> propertyKeys() {
        return new HashSet<String>(propertyMap.keySet());
    }

    /**
     * <p>Gets an iterator with all property keys</p>
     *
     * @return An iterator of property keys that were checked.
     */
    public Iterator<String> propertyKeyIterator() {
        // A live iterator, not a copy. Removing through it removes map entries. Adding while
        // iterating can throw ConcurrentModificationException.
        return propertyMap.keySet().iterator();
    }

    /**
     * <p>Gets all keys of exceptions that were thrown.</p>
     *
     * @return A copied set of keys for the exceptions that were thrown.
     */
    public Set<String> exceptionKeys() {
        return new HashSet<String>(exceptionMap.keySet());
    }

    /**
     * <p>Gets an iterator with all excpetion keys</p>
     *
     * @return An iterator of exception keys that were thrown.
     */
    public Iterator<String> exceptionKeyIterator() {
        return exceptionMap.keySet().iterator();
    }

    /**
     * <p>Gets the detailed results for a specific property that got checked</p>
     *
     * @param key The key of the property that was checked.
     * @return The results for the property of the given key. Null may be returned
     *         if the key is null, where no property was checked for that key, or
     *         if the result for the property is null.
     */
    public PropertyResult getPropertyResult(String key) {
        if (key != null) {
            // Returns null for a key that was never added. Stored values are never null.
            return propertyMap.get(key);
        }
        return null;
    }

    /**
     * <p>Gets the exception thrown for the given key</p>
     *
     * @param key The key for specified exception.
     * @return The exception trown for the given key. Null may be returned if
     *         the key is null, if no exception was thrown for that key, or if
     *         the exception for that key is null.
     */
    public AsmRuntimeException getException(String key) {
        if (key != null) {
            return exceptionMap.get(key);
        }
        return null;
    }

    /**
     * <p>Adds a new property result to the result set.</p>
     *
     * @param key The key of the proprty result being added.
     * @param result The property result being added.
     */
    public void addPropertyResult(String key, PropertyResult result) {
        if ((key != null) && (result != null)) {
            // An existing key is replaced by the new result.
            propertyMap.put(key, result);
        }
    }

    /**
     * <p>Adds a new exception to the exception map</p>
     *
     * @param key The key of the exception being added.
     * @param e   The exception being added.
     */
    public void addException(String key, AsmRuntimeException e) {
        if ((key != null) && (e != null)) {
            exceptionMap.put(key, e);
            // Set directly rather than through updateStatus, so any earlier status is overwritten.
            status = ComplianceStatus.NON_COMPLIANT;
        }
    }
}
