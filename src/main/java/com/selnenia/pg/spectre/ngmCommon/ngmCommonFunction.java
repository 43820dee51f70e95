/*
 * Shared static helpers for the management REST API: turning objects into JSON text, classifying
 * HTTP status codes against the constants in RestClientConstants, and submitting a job. createJob
 * ties these together. It serializes a JobList and posts it with the client's authorization
 * header. It then checks the status with checkPostSuccess and only on success parses the reply
 * into a CreateJob.
 */
package com.selnenia.pg.spectre.ngmCommon;

import com.selnenia.pg.spectre.ngm.CreateJobModel.CreateJob;
import com.selnenia.pg.spectre.ngm.CreateJobModel.JobList;
import com.selnenia.pg.spectre.ngm.CreateJobModel.JobType;
import com.selnenia.pg.spectre.ngm.CreateJobModel.Param;
import com.selnenia.pg.spectre.ngm.CreateJobModel.Target;
import com.selnenia.pg.spectre.rest.client.RestClient;
import com.selnenia.pg.spectre.rest.client.RestClientConstants;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;

public class ngmCommonFunction {
    private static final Logger logger = Logger.getLogger(ngmCommonFunction.class);

    /**
     * Builds a new ObjectMapper per call. Any serialization failure is printed to standard error
     * and yields the initial empty string, which a successful serialization never produces, so
     * callers can test for it.
     */
    public static String convertObjectToJSONString(Object objInput) {


        String jsonResultString = "";

        ObjectMapper objMapper;
        try {

            objMapper = new ObjectMapper();
            jsonResultString = objMapper.writeValueAsString(objInput);
        } catch (JsonGenerationException e) {
            e.printStackTrace();
        } catch (JsonMappingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return jsonResultString;
    }

    /**
     * Each check method compares for exact equality with its listed constants, so any code not
     * listed counts as failure.
     */
    public static Boolean checkGetSuccess(int respStatus) {
        return (respStatus == RestClientConstants.GetOKMessageBody || respStatus == RestClientConstants.GetOkNoMessageBody || respStatus == RestClientConstants.GetOKPartialMessageBody);
    }

    public static Boolean checkPostSuccess(int respStatus) {
        return (respStatus == RestClientConstants.postAccepted || respStatus == RestClientConstants.postCreated);
    }

    public static Boolean checkDeleteSuccess(int respStatus) {
        return (respStatus == RestClientConstants.DeleteAccepted || respStatus == RestClientConstants.DeleteSuccess);
    }

    /**
     * httpPost must already carry the job-service URI (for instance from ngmURIs.createJobURI),
     * because only its body and headers are set here. The result is the empty CreateJob built
     * below whenever the status is not a POST success or any step throws; otherwise it is the
     * parsed reply.
     */
    public static CreateJob createJob(HttpClient httpClient, RestClient objRestClient, HttpPost httpPost, String jobName, List<Target> targets, List<Param> params) {
        JobList jobList = new JobList();
        CreateJob createJob = new CreateJob();
        Integer responseStatus = 0;
        try {
            jobList.jobName = jobName;
            jobList.jobDescription = "";
            jobList.schedule = "startNow";
            jobList.state = "Enabled";
            JobType jobType = new JobType();
            // Every job sent from here has this fixed type and is scheduled to start at once in
            // the enabled state, whatever targets and params are passed.
            jobType.id = 5;
            jobType.name = "Update_Task";
            jobList.jobType = jobType;
            jobList.targets = targets;
            jobList.params = params;

            ObjectMapper mapper = new ObjectMapper();

            String jsonInString = mapper.writeValueAsString(jobList);
            httpPost.setEntity(new StringEntity(jsonInString));
            httpPost.setHeader("Authorization", objRestClient.getAuthorizationHeader());
            httpPost.setHeader("Accept", RestClientConstants.JSON_MEDIA_TYPE);
            httpPost.setHeader("Content-type", RestClientConstants.JSON_MEDIA_TYPE);

            HttpResponse response = httpClient.execute(httpPost);
            try {
            // The inner finally consumes the entity so the connection can be reused even if
            // reading or parsing the body throws; after a full read by toString there is nothing
            // left to drain.
            responseStatus = response.getStatusLine().getStatusCode();

            if (checkPostSuccess(responseStatus)) {
                String jsonString = EntityUtils.toString(response.getEntity());
                mapper = new ObjectMapper();
                createJob = mapper.readValue(jsonString, CreateJob.class);
            }
            } finally {
                EntityUtils.consume(response.getEntity());
            }
        } catch (Exception ex) {
            // Failures are logged with the full stack trace but not rethrown, so callers only see
            // the empty CreateJob.
            logger.error("Exception occurs while creating jobs");
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            String sStackTrace = sw.toString(); // stack trace as a string
            logger.error(sStackTrace);
        }

        return createJob;
    }


}
