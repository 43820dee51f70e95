/*
 * Serializable record of one task's outcome: the host and vCenter addresses it ran against, the
 * host and task job ids, a status string and a message. All six fields are private, start as null,
 * and are read or written only through accessors.
 */
package com.selnenia.pg.vcenter.utilities.entity;

import java.io.Serializable;

/**
 * Entity representing Task Status.
 */
public class VCenterTaskStatus
        implements
            Serializable
        {

    /**
     * Fixing the version at 1L keeps previously serialized instances readable after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = 1L;
    private String hostAddress;
    private String vcenterAddress;

    private String hostJobId;
    private String taskJobId;
    private String status;
    private String message;
    
    /**
     * The job-id and host-address accessors are final, so a subclass cannot override them.
     */
    public final String getHostJobId() {
        return hostJobId;
    }
    public final void setHostJobId(String hostJobId) {
        this.hostJobId = hostJobId;
    }
    public final String getTaskJobId() {
        return taskJobId;
    }
    public final void setTaskJobId(String taskJobId) {
        this.taskJobId = taskJobId;
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public final String getHostAddress() {
        return hostAddress;
    }
    public final void setHostAddress(String hostAddress) {
        this.hostAddress = hostAddress;
    }
    public String getVcenterAddress()
    {
        return vcenterAddress;
    }
    public void setVcenterAddress(String vcenterAddress)
    {
        this.vcenterAddress = vcenterAddress;
    }
    
}
