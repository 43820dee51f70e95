/*
 * JPA entity for one row of connection_profile_defaults, which tags a ConnectionProfile with a
 * DefaultsType. Many rows can point to the same profile through the connection_profile_id column,
 * so a profile may carry several defaults entries.
 */
package com.selnenia.pg.tetris.integration.connectionProfile.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;

@Entity
@Table(name = "connection_profile_defaults")
public class ConnectionProfileDefaults implements Serializable {

    private static final long serialVersionUID = 653708523600533969L;
    
    /**
     * The key comes from the database sequence SEQ_CP_DEFAULTS when the entity is persisted. Until
     * then the int field holds its Java default of 0.
     */
    @Id
    @SequenceGenerator(name="SEQ_CP_DEFAULTS", sequenceName="SEQ_CP_DEFAULTS")
    @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SEQ_CP_DEFAULTS")
    @Column(name = "connection_profile_defaults_id")
    private int cpDefaultsId;
    
    /**
     * The enum is stored by constant name, so renaming a DefaultsType constant leaves existing
     * rows unreadable.
     */
    @Column(name = "type")
    @Enumerated(EnumType.STRING)
    private DefaultsType type;

    /**
     * This entity owns the link and writes the join column. Hibernate uses connection_profile_FKey
     * as the constraint name when it generates the schema.
     */
    @ManyToOne
    @JoinColumn(name="connection_profile_id")
    @ForeignKey(name="connection_profile_FKey")
    private ConnectionProfile connectionProfile;

    /**
     * Get the value of connectionProfile
     * 
     * @return the connectionProfile
     */
    public ConnectionProfile getConnectionProfile() {
    
        return connectionProfile;
    }

    /**
     * Set the connectionProfile.
     * 
     * @param connectionProfile
     */
    public void setConnectionProfile(ConnectionProfile connectionProfile) {
    
        this.connectionProfile = connectionProfile;
    }

    /**
     * @return the cpDefaultsId
     */
    public int getCpDefaultsId() {
        return cpDefaultsId;
    }

    /**
     * @param cpDefaultsId the cpDefaultsId to set
     */
    public void setCpDefaultsId(int cpDefaultsId) {
        this.cpDefaultsId = cpDefaultsId;
    }

    /**
     * @return the type
     */
    public DefaultsType getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(DefaultsType type) {
        this.type = type;
    }

}
