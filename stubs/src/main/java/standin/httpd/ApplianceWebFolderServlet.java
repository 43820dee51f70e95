package standin.httpd;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Stand-in for the appliance's web server (its httpd, not in the tree), which serves the folder var/www/html: the
 * files the program leaves there for download (the troubleshooting log bundle under /SkyhawkLog, the certificate
 * signing request under /misc) are answered from that folder under the appliance root (setting spectremanager.root;
 * unset: /).
 */
public class ApplianceWebFolderServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        File folder = new File(System.getProperty("spectremanager.root", "") + "/var/www/html").getCanonicalFile();
        File file = new File(folder, request.getServletPath() + (request.getPathInfo() == null ? "" : request.getPathInfo()))
                .getCanonicalFile();
        if (!file.toPath().startsWith(folder.toPath()) || !file.isFile()) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        response.setContentType(file.getName().endsWith(".zip") ? "application/zip" : "text/plain");
        response.setContentLengthLong(file.length());
        Files.copy(file.toPath(), response.getOutputStream());
    }
}
