/*
 * Runs a fixed PowerShell script in the background, passing a console host name, user, password,
 * device type and mode as its arguments. init builds one instance, submits it to a fresh
 * one-thread executor and returns at once, so the caller neither waits for the script nor learns
 * its outcome. call starts the process, drains its output, logs its error lines, then waits and
 * kills it.
 */
package com.selnenia.pg.spectre.presentation.webservice.scomoverrides;

import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class FMPTaskUpdate implements Callable<String>{
    /**
     * Absolute path on the server host; the process is started with this exact path, so the script
     * must exist there.
     */
    String MONITORING_COMMAND = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallMonitoringLevel.ps1";
    String fqdn;
    String user;
    String password;
    String deviceType;
    String mode;
    private static Logger logger = Logger.getLogger(FMPTaskUpdate.class);

    public FMPTaskUpdate(String fqdn, String user, String password, String deviceType, String mode) {
        this.fqdn = fqdn;
        this.user = user;
        this.password = password;
        this.deviceType = deviceType;
        this.mode = mode;
    }

    @Override
    public String call() throws Exception {
    	BufferedReader reader=null;
    	BufferedReader errorreader=null;
        try {
        	String[] cmd = {"powershell", "-File", MONITORING_COMMAND, fqdn, user, password, deviceType, mode};
        	// Same command as cmd but with the password masked, and only this string is logged.
        	String log_cmd = "powershell " + MONITORING_COMMAND + " " + fqdn + " " + user + " " + "*******" + " " +  deviceType + " " + mode;
        	logger.info("update fmp task command: " + log_cmd);
            Process p = Runtime.getRuntime().exec(cmd);
            reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            final BufferedReader outputreader = reader;
            // Standard output is drained on its own daemon thread so the process cannot stall on a
            // full output pipe while this thread is blocked reading the error stream.
            Thread outputDrainer = new Thread(() -> {
                try {
                    while (outputreader.readLine() != null) {
                    }
                } catch (IOException e) {
                    logger.debug("Error reading powershell output" + e.getMessage());
                }
            });
            outputDrainer.setDaemon(true);
            outputDrainer.start();
        	errorreader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
            String error;
            // Reads until the error stream closes, which normally happens when the process exits;
            // each line is logged as an error.
            while ((error = errorreader.readLine()) != null) {
            	logger.error("error in execution: "+ error);
            }
            // Waits at most 20 more minutes, then destroys the process whether or not it finished;
            // the exit code is not checked.
            p.waitFor(20L, TimeUnit.MINUTES);
            p.destroy();
        } 
        catch (Exception e) {
        	RuntimeSpectreException configError = new RuntimeSpectreException();
        	configError.setErrorID(2011);
        	logger.error("Error executing powershell" + e.getMessage());
        }
        return null;
    }

    /**
     * Each call makes its own single-thread pool. shutdown lets the submitted task run to the end
     * but accepts no further tasks, so the pool thread ends afterwards, and separate calls run in
     * parallel.
     */
    public static void init(String fqdn, String user, String password, String deviceType, String mode) {
        ExecutorService executor = Executors.newFixedThreadPool(1);
        Callable<String> callable = new FMPTaskUpdate(fqdn, user, password, deviceType, mode);
        executor.submit(callable);
        executor.shutdown();
    }
}
