/*
 * Maps one row of user_detail through JPA; the id comes from the sequence SEQ_USER_DETAIL, so it
 * is null on a new object until the persistence provider assigns it when the entity is persisted.
 */
package com.selnenia.pg.spectre.business.usermanager.entity;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A user of a registered console (row of user_detail).
 */
@Entity
@Table(name = "user_detail")
public class UserDetail implements Serializable {

    /**
     * Fixed so serialized instances stay readable while the field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * allocationSize = 1 makes the provider fetch one sequence value per new row rather than
     * reserving a block, and must match the sequence's increment in the database.
     */
    @Id
    @SequenceGenerator(name = "SEQ_USER_DETAIL", sequenceName = "SEQ_USER_DETAIL", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_USER_DETAIL")
    @Column(name = "user_detail_id")
    private Long id;

    @Column(name = "user_name")
    private String name;

    @Column(name = "password")
    private String password;

    @Column(name = "status")
    private String status;

    /**
     * A plain string column, not a relation, naming the console the user belongs to.
     */
    @Column(name = "console_fqdn")
    private String consoleFqdn;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getConsoleFqdn() {
        return consoleFqdn;
    }

    public void setConsoleFqdn(String consoleFqdn) {
        this.consoleFqdn = consoleFqdn;
    }
}
