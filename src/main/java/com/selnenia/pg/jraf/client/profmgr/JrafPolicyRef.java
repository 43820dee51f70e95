/*
 * JAXB-bindable policy reference whose equals and hashCode use the same two fields, so instances
 * behave as values inside JrafPolicyRefSet.
 */
package com.selnenia.pg.jraf.client.profmgr;

import com.selnenia.pg.jraf.api.ref.IPolicyRef;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A policy reference in the form the JRAF REST service exchanges. Equal when id and id type are equal.
 */
@XmlRootElement(name = "policyRef")
public class JrafPolicyRef implements IPolicyRef {

    private String refId;
    private String refType;

    public JrafPolicyRef() {
    }

    /**
     * Copies both fields from any IPolicyRef; a null ref throws NullPointerException.
     */
    public JrafPolicyRef(IPolicyRef ref) {
        this.refId = ref.getRefId();
        this.refType = ref.getRefType();
    }

    @Override
    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    @Override
    public String getRefType() {
        return refType;
    }

    public void setRefType(String refType) {
        this.refType = refType;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test is false for null and for other IPolicyRef types, so those never
        // equal this one even with the same id and type.
        if (!(obj instanceof JrafPolicyRef)) {
            return false;
        }
        JrafPolicyRef that = (JrafPolicyRef) obj;
        return (refId == null ? that.refId == null : refId.equals(that.refId))
                && (refType == null ? that.refType == null : refType.equals(that.refType));
    }

    @Override
    public int hashCode() {
        // Null fields count as 0: a null id with type "b" (hash 98) gives 0 * 31 + 98 = 98.
        return (refId == null ? 0 : refId.hashCode()) * 31 + (refType == null ? 0 : refType.hashCode());
    }
}
