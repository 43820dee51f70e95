/*
 * Runs an external program and returns what it writes to standard output as one string. The
 * command is given either as a single string or as an argument array. runSystemCommand starts it
 * and copies standard error into a memory buffer on a separate thread, while the calling thread
 * reads standard output line by line; it then waits for both the process and that thread. A
 * nonzero exit is logged with the first line of standard error and raised as a
 * RuntimeSpectreException with error ID 240609. getCommandForLogging replaces the text after a
 * ".conf" argument with a mask for log lines.
 */
package com.selnenia.pg.spectre.utilities;

import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.Utilities;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

public class CommandExecutor {

    /**
     * Whole command line, used only when paramsCommand is null; Runtime.exec(String) splits it on
     * whitespace, so an argument containing spaces cannot be passed through this form.
     */
    private String cmd;

    /**
     * Set only by the array constructor; when non-null it is used in place of cmd, and each
     * element reaches the process as exactly one argument.
     */
    private String[] paramsCommand = null;

    private static Logger logger = Logger.getLogger(CommandExecutor.class);

    public CommandExecutor(String command) {
        this.cmd = command;
    }

    public CommandExecutor(String[] processCommand) {
        this.paramsCommand = processCommand;
    }

    /**
     * @throws RuntimeSpectreException
     *
     */
    public String runSystemCommand() throws RuntimeSpectreException {
        // Standard error is read alongside standard output, so a process that fills its error pipe
        // cannot block before exiting.
        Process p = null;
        String line = null;
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder();
        StringBuilder errMsgBuilder = new StringBuilder();
        try {
            if (this.paramsCommand != null) {
                p = Runtime.getRuntime().exec(paramsCommand);
            } else {
                p = Runtime.getRuntime().exec(cmd);
            }
            final InputStream errorStream = p.getErrorStream();
            final ByteArrayOutputStream errors = new ByteArrayOutputStream();
            // The copy runs until standard error reaches end of stream; errors is read only after
            // the join, which makes every copied byte visible to this thread.
            Thread errorDrain = new Thread(() -> {
                try {
                    IOUtils.copy(errorStream, errors);
                } catch (IOException e) {
                    // the process has ended
                }
            });
            errorDrain.start();

            reader = new BufferedReader(new InputStreamReader(
                    p.getInputStream()));
            if (reader != null) {
                while ((line = reader.readLine()) != null) {
                    // Lines are also gathered without separators, so output lines "a" and "b"
                    // become "ab"; that joined text is attached to the exception on a nonzero
                    // exit.
                    errMsgBuilder.append(line);
                    builder.append(line);
                    builder.append(System.getProperty("line.separator"));

                }
                Utilities.closeStreamQuietly(reader);
            }
            p.waitFor(); // This will wait for the process that started to
                            // unblock (terminate)
            errorDrain.join();

            // exitValue cannot throw here because waitFor has already returned; only the first
            // line of the captured standard error is logged.
            if (p.exitValue() != 0) {
                BufferedReader errorReader = new BufferedReader(
                        new StringReader(errors.toString()));
                if (errorReader != null) {
                    logger.error("error processing command:  "
                            + errorReader.readLine());
                    Utilities.closeStreamQuietly(errorReader);
                }
                logger.error("Output from RuntimeExec: " + builder.toString());
                RuntimeSpectreException exception = new RuntimeSpectreException();
                // A nonzero exit and an I/O error reach the caller; the other catches below
                // swallow their errors and return the output gathered so far.
                exception.setErrorID(240609);
                exception.addAttribute(errMsgBuilder.toString());
                exception.setLCErrorStr(builder.toString());
                throw exception;
            }

        }catch (final InterruptedException ie) {
            logger.error("Exception during waiting for the process that executes command line"
                    + ie.getMessage());
            ie.printStackTrace();
        }catch (final SecurityException se){
            logger.error("error occured during executing the command"
                    + se.getMessage());
            se.printStackTrace();
        }
        catch (final IOException ioe) {
            logger.error("error occured during executing the command"
                    + ioe.getMessage());
            ioe.printStackTrace();
            RuntimeSpectreException exception = new RuntimeSpectreException(ioe);
            exception.setErrorID(240609);
            exception.addAttribute(ioe.getMessage());
            throw exception;
        } catch (final NullPointerException npe) {
            logger.error("error occured during executing the command"
                    + npe.getMessage());
            npe.printStackTrace();
        } catch (final IllegalStateException iae) {
            logger.error("error occured during executing the command"
                    + iae.getMessage());
            iae.printStackTrace();
        } catch (final IllegalArgumentException iae) {
            logger.error("error occured during executing the command"
                    + iae.getMessage());
            iae.printStackTrace();
        }
        // On a zero exit this holds every output line followed by the platform separator, so lines
        // "a" and "b" give "a\nb\n" on Unix.
        logger.info("Output from RuntimeExec: " + builder.toString());
        return builder.toString();
    }

    /**
     * This method doesn't print out the encryption password when logging
     *
     * @return
     */
    private String getCommandForLogging(String cmd) {
        final String passAfterStr = ".conf";
        // The kept prefix runs through ".conf" and one following character, then the mask is
        // appended: for "tool -c a.conf secret", indexOf gives 9, the end index is 9 + 5 + 1 = 15,
        // and the result is "tool -c a.conf ******".
        if (!cmd.isEmpty() && cmd.contains(passAfterStr)) {
            String encryptedCmd = "";
            final String encryptedPassword = "******";
            try {
                encryptedCmd = cmd.substring(0, cmd.indexOf(passAfterStr)
                        + passAfterStr.length() + 1)
                        + encryptedPassword;
            } catch (final Exception ex) {
                // When ".conf" ends the string, the end index passes its length and substring
                // throws, so the empty initial value is returned.
                logger.debug("Method: getCommandForLogging, Cmd encryption failed");

            }
            return encryptedCmd;
        }
        // Empty commands and commands without ".conf" give an empty string, not the command
        // itself.
        return "";
    }
}
