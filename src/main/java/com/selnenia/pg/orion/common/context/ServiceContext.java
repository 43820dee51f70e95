package com.selnenia.pg.orion.common.context;

import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Properties;

/**
 * The context of the work a thread does on behalf of a user: the user name and, inside a job, the job
 * execution id and step. A context is bound to the current thread; get() binds an empty one if there is none.
 */
public final class ServiceContext {

    public static final Integer UNKNOWN_JOB_STEP = -1;

    private static final String KEY_USER = "userName";
    private static final String KEY_EXEC_ID = "jobExecutionId";
    private static final String KEY_STEP = "jobStep";

    private static final ThreadLocal<Context> CURRENT = new ThreadLocal<Context>();

    private ServiceContext() {
    }

    public static final class Context {
        private String userName;
        private Long jobExecutionId;
        private Integer jobStep = UNKNOWN_JOB_STEP;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Long getJobExecutionId() {
            return jobExecutionId;
        }

        public void setJobExecutionId(Long jobExecutionId) {
            this.jobExecutionId = jobExecutionId;
        }

        public Integer getJobStep() {
            return jobStep;
        }

        public void setJobStep(Integer jobStep) {
            this.jobStep = jobStep;
        }
    }

    public static Context create() {
        return new Context();
    }

    /**
     * Rebuilds a context from its encoded form: Base64 of properties text with the keys userName,
     * jobExecutionId and jobStep, each optional.
     */
    public static Context create(String encoded) throws IOException {
        Properties p = new Properties();
        p.load(new StringReader(new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8)));
        Context ctx = new Context();
        ctx.setUserName(p.getProperty(KEY_USER));
        String execId = p.getProperty(KEY_EXEC_ID);
        if (execId != null) {
            ctx.setJobExecutionId(Long.valueOf(execId));
        }
        String step = p.getProperty(KEY_STEP);
        if (step != null) {
            ctx.setJobStep(Integer.valueOf(step));
        }
        return ctx;
    }

    public static Context get() {
        Context ctx = CURRENT.get();
        if (ctx == null) {
            ctx = new Context();
            CURRENT.set(ctx);
        }
        return ctx;
    }

    public static void bind(Context ctx) {
        CURRENT.set(ctx);
    }

    public static void clear() {
        CURRENT.remove();
    }
}
