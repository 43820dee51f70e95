/*
 * Wrapper that JAXB marshals as a policyRefSet element with one policyRef element per member.
 */
package com.selnenia.pg.jraf.client.profmgr;

import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A set of policy references, as the JRAF REST service exchanges it.
 */
@XmlRootElement(name = "policyRefSet")
public class JrafPolicyRefSet {

    /**
     * A HashSet over JrafPolicyRef equality, so adding a ref whose id and type are already held
     * changes nothing.
     */
    private Set<JrafPolicyRef> policies = new HashSet<JrafPolicyRef>();

    public void add(JrafPolicyRef policy) {
        policies.add(policy);
    }

    @XmlElement(name = "policyRef")
    public Set<JrafPolicyRef> getPolicies() {
        return policies;
    }

    public void setPolicies(Set<JrafPolicyRef> policies) {
        this.policies = policies;
    }
}
