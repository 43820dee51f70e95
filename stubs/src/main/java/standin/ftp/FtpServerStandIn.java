/*
 * Stand-in for an FTP server holding an update catalog (stubs/, see README): not an FTP server product (no registry
 * this build reaches serves one as a Java library), a small FTP server on 127.0.0.1 serving one folder for reading,
 * as an FTP update source does: the update centre's test connection, catalog cache and repository copies (the JDK's
 * ftp: URLs of the download library) sign in, change directory, open a passive data connection and fetch a file.
 * Commands: USER, PASS (the one account it is given), SYST, FEAT, OPTS, TYPE, MODE, STRU, NOOP, PWD, CWD, CDUP, PASV,
 * SIZE, RETR, LIST, NLST, QUIT; anything else (EPSV among them, so clients fall back to PASV) answers 502. Paths stay
 * inside the folder. A source's location is 127.0.0.1:<port>; its catalog is <folder>/catalog/catalog.gz.
 * Run alone: java -cp target/classes standin.ftp.FtpServerStandIn port user password folder
 */
package standin.ftp;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FtpServerStandIn {

    private final String user;
    private final String password;
    private final File folder;
    private ServerSocket server;

    public FtpServerStandIn(String user, String password, File folder) {
        this.user = user;
        this.password = password;
        this.folder = folder.getAbsoluteFile();
    }

    /** Listens on 127.0.0.1 (port 0: a free one) and answers each client on its own thread; returns the port. */
    public int start(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    new Thread(() -> serve(client)).start();
                } catch (IOException closed) {
                    return;
                }
            }
        }, "ftp-standin");
        accept.setDaemon(true);
        accept.start();
        return server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
    }

    private void serve(Socket client) {
        String cwd = "/";
        String given = null;
        boolean signedIn = false;
        ServerSocket passive = null;
        try (Socket c = client;
                BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
                Writer out = new OutputStreamWriter(c.getOutputStream(), StandardCharsets.UTF_8)) {
            reply(out, "220 FTP stand-in ready");
            for (String line; (line = in.readLine()) != null;) {
                int space = line.indexOf(' ');
                String cmd = (space < 0 ? line : line.substring(0, space)).toUpperCase();
                String arg = space < 0 ? "" : line.substring(space + 1).trim();
                if ("USER".equals(cmd)) {
                    given = arg;
                    reply(out, "331 Password required");
                } else if ("PASS".equals(cmd)) {
                    signedIn = user.equals(given) && password.equals(arg);
                    reply(out, signedIn ? "230 Signed in" : "530 Login incorrect");
                } else if ("QUIT".equals(cmd)) {
                    reply(out, "221 Bye");
                    return;
                } else if (!signedIn) {
                    reply(out, "530 Not signed in");
                } else if ("SYST".equals(cmd)) {
                    reply(out, "215 UNIX Type: L8");
                } else if ("FEAT".equals(cmd)) {
                    reply(out, "211-Features:\r\n SIZE\r\n211 End");
                } else if ("TYPE".equals(cmd) || "MODE".equals(cmd) || "STRU".equals(cmd) || "NOOP".equals(cmd)
                        || "OPTS".equals(cmd)) {
                    reply(out, "200 OK");
                } else if ("PWD".equals(cmd)) {
                    reply(out, "257 \"" + cwd + "\" is the current directory");
                } else if ("CWD".equals(cmd) || "CDUP".equals(cmd)) {
                    String to = normalize(cwd, "CDUP".equals(cmd) ? ".." : arg);
                    File dir = to == null ? null : new File(folder, to);
                    if (dir != null && dir.isDirectory()) {
                        cwd = to;
                        reply(out, "250 Directory changed to " + cwd);
                    } else {
                        reply(out, "550 No such directory");
                    }
                } else if ("PASV".equals(cmd)) {
                    if (passive != null) {
                        passive.close();
                    }
                    passive = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
                    int p = passive.getLocalPort();
                    reply(out, "227 Entering Passive Mode (127,0,0,1," + (p >> 8) + "," + (p & 255) + ")");
                } else if ("SIZE".equals(cmd) || "RETR".equals(cmd) || "LIST".equals(cmd) || "NLST".equals(cmd)) {
                    String path = normalize(cwd, arg.startsWith("-") ? "" : arg);
                    File file = path == null ? null : new File(folder, path);
                    boolean listing = "LIST".equals(cmd) || "NLST".equals(cmd);
                    if (file == null || !(listing ? file.exists() : file.isFile())) {
                        reply(out, "550 No such file");
                    } else if ("SIZE".equals(cmd)) {
                        reply(out, "213 " + file.length());
                    } else if (passive == null) {
                        reply(out, "425 Use PASV first");
                    } else {
                        byte[] data = listing ? list(file, "LIST".equals(cmd)) : Files.readAllBytes(file.toPath());
                        reply(out, "150 Opening BINARY mode data connection for " + file.getName() + " (" + data.length
                                + " bytes)");
                        try (Socket transfer = passive.accept(); OutputStream body = transfer.getOutputStream()) {
                            body.write(data);
                        }
                        passive.close();
                        passive = null;
                        reply(out, "226 Transfer complete");
                    }
                } else {
                    reply(out, "502 Command not implemented");
                }
            }
        } catch (IOException gone) {
            // the client went away
        } finally {
            try {
                if (passive != null) {
                    passive.close();
                }
            } catch (IOException ignored) {
                // closing
            }
        }
    }

    private static byte[] list(File file, boolean detailed) {
        StringBuilder sb = new StringBuilder();
        for (File f : file.isDirectory() ? file.listFiles() : new File[] { file }) {
            sb.append(detailed ? (f.isDirectory() ? "drwxr-xr-x" : "-rw-r--r--") + " 1 ftp ftp " + f.length()
                    + " Jan 01 00:00 " : "").append(f.getName()).append("\r\n");
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The absolute path of name seen from cwd, or null when it leaves the folder. */
    private static String normalize(String cwd, String name) {
        String path = name.startsWith("/") ? name : cwd + "/" + name;
        StringBuilder sb = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty() || ".".equals(part)) {
                continue;
            }
            if ("..".equals(part)) {
                int last = sb.lastIndexOf("/");
                if (last < 0) {
                    return null;
                }
                sb.setLength(last);
            } else {
                sb.append('/').append(part);
            }
        }
        return sb.length() == 0 ? "/" : sb.toString();
    }

    private static void reply(Writer out, String line) throws IOException {
        out.write(line + "\r\n");
        out.flush();
    }

    public static void main(String[] args) throws Exception {
        File folder = new File(args[3]);
        folder.mkdirs();
        new FtpServerStandIn(args[1], args[2], folder).start(Integer.parseInt(args[0]));
        Thread.currentThread().join();
    }
}
