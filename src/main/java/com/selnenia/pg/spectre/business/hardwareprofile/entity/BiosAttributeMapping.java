/*
 * JPA entity for one bios_attribute_mapping row, linking a parent BIOS attribute and value to a
 * child attribute's value and read-only flag. The key comes from a database sequence; every other
 * column is a plain field with pass-through accessors and no validation.
 */
package com.selnenia.pg.spectre.business.hardwareprofile.entity;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A dependency between two BIOS attributes: the child takes a value (or becomes read-only) when the parent has a given value (row of bios_attribute_mapping).
 */
@Entity
@Table(name = "bios_attribute_mapping")
public class BiosAttributeMapping implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * allocationSize 1 makes each new row take one sequence value per insert rather than drawing
     * from a preallocated block; the key stays null until the entity is persisted.
     */
    @Id
    @SequenceGenerator(name = "SEQ_BIOS_ATTRIBUTE_MAPPING", sequenceName = "SEQ_BIOS_ATTRIBUTE_MAPPING", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_BIOS_ATTRIBUTE_MAPPING")
    @Column(name = "ba_key")
    private Long key;

    @Column(name = "ba_parent")
    private String parentName;

    @Column(name = "ba_child")
    private String childName;

    @Column(name = "ba_parent_value")
    private String parentValue;

    @Column(name = "ba_child_value")
    private String childValue;

    /**
     * Boxed Boolean, so a null column value stays null here and is distinct from false.
     */
    @Column(name = "ba_child_readonly")
    private Boolean childReadOnly;

    public Long getKey() {
        return key;
    }

    public void setKey(Long key) {
        this.key = key;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getParentValue() {
        return parentValue;
    }

    public void setParentValue(String parentValue) {
        this.parentValue = parentValue;
    }

    public String getChildValue() {
        return childValue;
    }

    public void setChildValue(String childValue) {
        this.childValue = childValue;
    }

    /**
     * Returns the boxed value, so unboxing a null result to boolean throws NullPointerException.
     */
    public Boolean isChildReadOnly() {
        return childReadOnly;
    }

    public void setChildReadOnly(Boolean childReadOnly) {
        this.childReadOnly = childReadOnly;
    }
}
