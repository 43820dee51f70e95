/*
 * Logs the status, content type and body of a failed REST response, then hands off to Spring's
 * default handler so the usual exception is still thrown.
 */
package com.selnenia.pg.spectre.business.scvmmintegration;

import java.io.IOException;
import java.nio.charset.Charset;

import org.apache.log4j.Logger;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.util.FileCopyUtils;
import org.springframework.web.client.DefaultResponseErrorHandler;

public class SCVMMRestErrorHandler extends DefaultResponseErrorHandler {
    private static final Logger log = Logger.getLogger(SCVMMRestErrorHandler.class);

    /**
     * Any exception while reading or logging is caught, so super.handleError always runs
     * afterwards.
     */
    public void handleError(ClientHttpResponse response) throws IOException {
        try {
            HttpStatus statusCode = response.getStatusCode();
            log.error(statusCode.toString());

            MediaType contentType = response.getHeaders().getContentType();
            if (null != contentType) {
                log.error(contentType.toString());
            }
            Charset charset = contentType != null ? contentType.getCharset() : null;

            byte[] body = FileCopyUtils.copyToByteArray(response.getBody());

            // Without a charset in the content type, the platform default charset decodes the
            // body.
            String bodyString = charset != null ? new String(body, charset) : new String(body);

            log.error("bodyString" + bodyString);
        } catch (Exception ex) {
            log.error("inside catch of handle error" + ex.getMessage());
        }
        super.handleError(response);
    }
}
