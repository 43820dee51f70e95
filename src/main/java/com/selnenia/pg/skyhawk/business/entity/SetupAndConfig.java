/*
 * JPA entity for sh_setup_config that records the status and description of one setup step, keyed
 * by an int step id. It extends BaseEntityAudit. The three column names are public constants so
 * other code can refer to the same columns as the mapping does.
 */
package com.selnenia.pg.skyhawk.business.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Setup and configuration step status, persisted in sh_setup_config.
 */
@Entity
@Table(name = "sh_setup_config")
public class SetupAndConfig extends BaseEntityAudit implements Serializable
{

    private static final long serialVersionUID = 1L;
    public static final String COLUMN_NAME_SETUP_STATUS = "setup_status";
    public static final String COLUMN_NAME_STEPID = "step_id";
    public static final String COLUMN_NAME_DESCRIPTION = "description";

    @Column(name = COLUMN_NAME_SETUP_STATUS)
    private String setupStatus;
    /**
     * Primitive int, so a step that is never set, or a NULL in the column, reads as 0.
     */
    @Column(name = COLUMN_NAME_STEPID)
    private int stepId;
    @Column(name = COLUMN_NAME_DESCRIPTION)
    private String description;

    public void setSetupStatus(String setupStatus)
    {
        this.setupStatus = setupStatus;
    }

    public String getSetupStatus()
    {
        return setupStatus;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setStepId(int stepId)
    {
        this.stepId = stepId;
    }

    public int getStepId()
    {
        return stepId;
    }
}
