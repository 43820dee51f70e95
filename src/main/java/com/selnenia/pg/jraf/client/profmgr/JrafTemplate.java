/*
 * Holds one template's data in a form JAXB can serialize to XML, and offers it through the
 * ITemplateData interface. The copy constructor turns any ITemplateData into this concrete type by
 * copying its scalar and audit fields and wrapping each policy reference as a JrafPolicyRef.
 * Policies live in the shared jrafPolicySet, which getPolicies reads and setJrafPolicySet
 * replaces. Equality and hashing are reflective, so every field, including link and the audit
 * dates, takes part.
 */
package com.selnenia.pg.jraf.client.profmgr;

import com.selnenia.asm.rest.common.model.Link;
import com.selnenia.pg.jraf.api.profile.data.ITemplateData;
import com.selnenia.pg.jraf.api.ref.IPolicyRef;
import com.selnenia.pg.orion.common.print.Dump;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * The propOrder entries must match the bean property names, and they fix the order of the elements
 * in the XML output.
 */
@XmlRootElement(name = "JrafTemplate")
@XmlType(name = "JrafTemplateType", propOrder = {
        "link",
        "name",
        "displayName",
        "deviceType",
        "createdBy",
        "createdDate",
        "updatedBy",
        "updatedDate",
        "jrafPolicySet"
})
public class JrafTemplate implements ITemplateData {
    private Link link;
    private String name;
    private String displayName;
    private String deviceType;
    private String createdBy;
    private Date createdDate;
    private String updatedBy;
    private Date updatedDate;
    // Starts as an empty set, so the copy constructor and callers of getJrafPolicySet can add
    // entries without creating one first.
    private JrafPolicyRefSet jrafPolicySet = new JrafPolicyRefSet();

    public JrafTemplate() {
    }

    // The link is not taken from the source, so it stays null until setLink is called.
    public JrafTemplate(ITemplateData templateData) {
        this.name = templateData.getName();
        this.displayName = templateData.getDisplayName();
        this.deviceType = templateData.getDeviceType();
        // Each source reference is wrapped in a new JrafPolicyRef, so the set holds only
        // JrafPolicyRef entries, whatever type the source used.
        for (IPolicyRef policyRef : templateData.getPolicies()) {
            this.jrafPolicySet.add(new JrafPolicyRef(policyRef));
        }

        this.createdBy = templateData.getCreatedBy();
        this.createdDate = templateData.getCreatedDate();
        this.updatedBy = templateData.getUpdatedBy();
        this.updatedDate = templateData.getUpdatedDate();
    }

    public Link getLink() {
        return link;
    }

    public void setLink(Link link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public Set<IPolicyRef> getPolicies() {
        // Returns a new HashSet each call, so adding to or removing from the result leaves
        // jrafPolicySet unchanged.
        return new HashSet<IPolicyRef>(jrafPolicySet.getPolicies());
    }

    @Override
    public String getDeviceType() {
        return deviceType;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    public JrafPolicyRefSet getJrafPolicySet() {
        return jrafPolicySet;
    }

    public void setJrafPolicySet(JrafPolicyRefSet jrafPolicySet) {
        this.jrafPolicySet = jrafPolicySet;
    }

    @Override
    public String toString() {
        return Dump.toString(this);
    }

    @Override
    public boolean equals(Object that) {
        // reflectionEquals compares every non-transient field, so two templates with the same name
        // but a different link or updatedDate are not equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Reflects over the same fields as equals, which keeps the two consistent.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /*
    * (non-Javadoc)
    * @see com.selnenia.pg.jraf.api.profile.data.ITemplateData#getCreatedBy()
    */
    @Override
    public String getCreatedBy() {
        return createdBy;
    }

    // Despite the parameter name, this sets the creator, not the template name.
    public void setCreatedBy(String name) {
        this.createdBy = name;
    }

    /*
    * (non-Javadoc)
    * @see com.selnenia.pg.jraf.api.profile.data.ITemplateData#getCreatedDate()
    */
    @Override
    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date date) {
        this.createdDate = date;
    }

    /*
    * (non-Javadoc)
    * @see com.selnenia.pg.jraf.api.profile.data.ITemplateData#getUpdatedBy()
    */
    @Override
    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String name) {
        this.updatedBy = name;
    }

    /*
    * (non-Javadoc)
    * @see com.selnenia.pg.jraf.api.profile.data.ITemplateData#getUpdatedDate()
    */
    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date date) {
        this.updatedDate = date;
    }

}
