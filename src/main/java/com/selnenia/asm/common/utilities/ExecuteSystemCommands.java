/*
 * Starts the command from its argument array without a shell and merges stderr into stdout. It
 * reads all output to the end of the stream, then waits for the exit code and returns both as text
 * in a CommandResponse. The one shared instance holds no state.
 */
package com.selnenia.asm.common.utilities;

import com.selnenia.asm.common.model.CommandResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Runs system commands (no shell) and returns their exit code with their console output (stdout and stderr).
 */
public final class ExecuteSystemCommands {

    private static final ExecuteSystemCommands INSTANCE = new ExecuteSystemCommands();

    private ExecuteSystemCommands() {
    }

    public static ExecuteSystemCommands getInstance() {
        return INSTANCE;
    }

    public CommandResponse runCommandWithConsoleOutput(String[] cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = p.getInputStream();
        try {
            byte[] buf = new byte[4096];
            int n;
            // Draining the output before waitFor matters: a child that fills its pipe can block,
            // so waiting first could hang both processes.
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } finally {
            in.close();
        }
        int rc = p.waitFor();
        return new CommandResponse(Integer.toString(rc), new String(out.toByteArray(), StandardCharsets.UTF_8));
    }

    /**
     * @return the command as one line for logs
     */
    public static String getCommandForLog(String[] cmd) {
        // A null array logs as an empty string; elements are joined by single spaces, with no
        // quoting.
        return cmd == null ? "" : String.join(" ", cmd);
    }
}
