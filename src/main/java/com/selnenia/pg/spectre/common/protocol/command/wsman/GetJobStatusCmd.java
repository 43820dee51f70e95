/*
 * Reads a single job from the controller by its id and turns it into a LifeCycleJob. The
 * constructor sets the resource URI and the InstanceID selector on the session once, so execute
 * only sends one Get and converts the reply's root element. The static helper first is also used
 * by JobStatusCheckCmd to read JobStatus, MessageID and Message.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.sun.ws.management.addressing.Addressing;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Reads one job of the controller's job queue (Get of DCIM_LifecycleJob by its InstanceID).
 */
public class GetJobStatusCmd extends WSManBaseCommand {

    private static final Logger logger = Logger.getLogger(GetJobStatusCmd.class);

    /**
     * Kept from getSession() so that execute sends on the session that the constructor configured.
     */
    private final WSManageSession session;
    private final String jobID;

    public GetJobStatusCmd(String ipAddr, int port, String userName, String passwd, String jobID, boolean bCertCheck) {
        super(ipAddr, userName, passwd, Integer.toString(port), bCertCheck);
        this.jobID = jobID;
        session = getSession();
        session.setResourceUri(dcimResourceURI(WSManClassEnum.DCIM_LifecycleJob));
        // With the InstanceID selector the Get returns one job instance rather than the whole
        // queue.
        session.addSelector("InstanceID", jobID);
    }

    @Override
    public LifeCycleJob execute() throws Exception {
        logger.debug("Get job " + jobID + " from " + session.getIpAddress());
        Addressing response = session.sendGetRequest();
        Document body = session.extractAddressBody(response);
        // The root element of the Get reply is the job instance, and its child properties become
        // the LifeCycleJob fields.
        return toLifeCycleJob(withoutNamespaces(body, body.getDocumentElement()));
    }

    /** A DCIM_LifecycleJob instance as a LifeCycleJob. */
    static LifeCycleJob toLifeCycleJob(Element instance) {
        // Property name mapped to its list of values.
        Map<String, List<String>> p = properties(instance);
        LifeCycleJob job = new LifeCycleJob();
        // A property missing from the reply leaves its field null, through first.
        job.setInstanceID(first(p, "InstanceID"));
        job.setJobName(first(p, "Name"));
        job.setJobStatus(first(p, "JobStatus"));
        job.setMessage(first(p, "Message"));
        job.setMessageID(first(p, "MessageID"));
        job.setPercentComplete(first(p, "PercentComplete"));
        return job;
    }

    /**
     * Returns the first value of a property, or null when the property is absent or has no values.
     * For example, {JobStatus=[Running]} gives Running for JobStatus and null for Message.
     */
    static String first(Map<String, List<String>> properties, String name) {
        List<String> values = properties.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }
}
