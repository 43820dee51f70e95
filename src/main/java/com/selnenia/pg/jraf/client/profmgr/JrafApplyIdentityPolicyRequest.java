/*
 * Carries the body of an apply-identity-and-policies request: the target device reference, the
 * identity to apply and the policy set, each exposed as a plain getter and setter pair that JAXB
 * fills in from the request.
 */
package com.selnenia.pg.jraf.client.profmgr;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * No constructor is declared, so JAXB uses the implicit no-argument one.
 */
@XmlRootElement(name = "JrafApplyIdentityPolicyRequest")
public class JrafApplyIdentityPolicyRequest
{
    private JrafDeviceRef    jrafDeviceRef;
    private JrafIdentity     jrafIdentity;
    private JrafPolicyRefSet jrafPolicyRefSet;

    public JrafDeviceRef getJrafDeviceRef()
    {
        return jrafDeviceRef;
    }

    public void setJrafDeviceRef(JrafDeviceRef jrafDeviceRef)
    {
        this.jrafDeviceRef = jrafDeviceRef;
    }

    public JrafIdentity getJrafIdentity()
    {
        return jrafIdentity;
    }

    public void setJrafIdentity(JrafIdentity jrafBaseIdentity)
    {
        this.jrafIdentity = jrafBaseIdentity;
    }

    public JrafPolicyRefSet getJrafPolicyRefSet()
    {
        return jrafPolicyRefSet;
    }

    public void setJrafPolicyRefSet(JrafPolicyRefSet jrafPolicyRefSet)
    {
        this.jrafPolicyRefSet = jrafPolicyRefSet;
    }
}
