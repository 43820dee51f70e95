/*
 * Handles certificate management over SOAP: it checks each request, passes the work to the
 * certificate manager, and turns the manager's coded errors into short keyword responses.
 * createCSR and importCertificate check their input first and call the manager only when every
 * check passes. resetCertificate and certificateDetails call the manager directly. An error whose
 * ID is in a method's own list comes back as a normal response carrying a keyword. Any other
 * failure is wrapped in a SpectreFaultMsg built by the shared fault factory. createCSR also
 * registers log parameters with the job and log helper for the length of the call and clears them
 * before it returns.
 */
package com.selnenia.pg.spectre.presentation.webservice.certificateservice;

import com.selnenia.pg.spectre.business.certificate.CertificateServiceMgr;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CertificateDetailsRequest;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CertificateDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CreateCSRRequest;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CreateCSRResponse;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.ImportCertificateRequest;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.ImportCertificateResponse;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.ResetCertificateRequest;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.ResetCertificateResponse;
import com.selnenia.pg.tetris.business.common.CommonConstants;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jws.WebService;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * SOAP endpoint for CSR creation, certificate import, reset and details. CSR and import responses
 * are created per call; the reset response is an injected field reused across calls, so concurrent
 * requests share and overwrite the same instance.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.certificateservice.CertificateServicePort")
public class CertificateServiceEndPoint implements CertificateServicePort
{

    /**
     * Shared by all calls; its messages include request values such as the common name, and error
     * IDs.
     */
    private static final Logger logger = Logger.getLogger(CertificateServiceEndPoint.class);

    /**
     * Performs every certificate operation; all four endpoint methods delegate to it and use the
     * error ID of its RuntimeSpectreException to choose a response keyword.
     */
    @Autowired
    private CertificateServiceMgr certificateServiceMgr;

    /**
     * The local variable of the same name in createCSR shadows this field, so requests never touch
     * the injected instance; only the getter and setter reach it.
     */
    @Autowired
    private CreateCSRResponse createCSRResponse;

    /**
     * Each certificateDetails call replaces this with the manager's result, so after a call it
     * holds the most recent details rather than the injected instance.
     */
    @Autowired
    private CertificateDetailsResponse certificateDetailsResponse;

    /**
     * Shadowed by the local variable in importCertificate, as with createCSRResponse, so each
     * import builds its own response.
     */
    @Autowired
    private ImportCertificateResponse importCertificateResponse;

    @Autowired
    private ResetCertificateResponse resetCertificateResponse;

    @Autowired
    private UpdateCenterCore updateCenterCore;

    /**
     * Holds per-call log parameters: createCSR adds them before validating and removes them in its
     * finally block.
     */
    @Autowired
    private JobAndLogCenterHelper jobAndLogCenterHelper;

    public CertificateServiceMgr getCertificateServiceMgr()
    {
        return certificateServiceMgr;
    }

    public void setCertificateServiceMgr(final CertificateServiceMgr certificateServiceMgr)
    {
        this.certificateServiceMgr = certificateServiceMgr;
    }

    public CreateCSRResponse getCreateCSRResponse()
    {
        return createCSRResponse;
    }

    public void setCreateCSRResponse(final CreateCSRResponse createCSRResponse)
    {
        this.createCSRResponse = createCSRResponse;
    }

    public CertificateDetailsResponse getCertificateDetailsResponse()
    {
        return certificateDetailsResponse;
    }

    public void setCertificateDetailsResponse(final CertificateDetailsResponse certificateDetailsResponse)
    {
        this.certificateDetailsResponse = certificateDetailsResponse;
    }

    public ImportCertificateResponse getImportCertificateResponse()
    {
        return importCertificateResponse;
    }

    public void setImportCertificateResponse(final ImportCertificateResponse importCertificateResponse)
    {
        this.importCertificateResponse = importCertificateResponse;
    }

    public ResetCertificateResponse getResetCertificateResponse()
    {
        return resetCertificateResponse;
    }

    public void setResetCertificateResponse(final ResetCertificateResponse resetCertificateResponse)
    {
        this.resetCertificateResponse = resetCertificateResponse;
    }

    public JobAndLogCenterHelper getJobAndLogCenterHelper()
    {
        return jobAndLogCenterHelper;
    }

    public void setJobAndLogCenterHelper(final JobAndLogCenterHelper jobAndLogCenterHelper)
    {
        this.jobAndLogCenterHelper = jobAndLogCenterHelper;
    }

    /**
     * Checks the certificate detail one field at a time in a fixed order and stops at the first
     * failure, so a request missing both country and state reports only country. Each rejected
     * field throws a RuntimeSpectreException, and the catch below turns it into either a keyword
     * or a fault.
     */
    @Override
    public CreateCSRResponse createCSR(final CreateCSRRequest createCSRRequest) throws SpectreFaultMsg
    {
        logger.info("Inside createCSR method.");
        final CreateCSRResponse createCSRResponse = new CreateCSRResponse();
        try {
            logger.info("Common Name value is: " + createCSRRequest.getCertificateDetail().getCommonName());
            // Registered before validation so that any log written during the checks carries the
            // common name; the finally block removes it on every path, including faults. A null
            // certificate detail already fails on the line above with a NullPointerException, and
            // the generic catch turns that into a fault.
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, createCSRRequest.getCertificateDetail().getCommonName());

            // isBlank already covers null, empty and whitespace-only values, so "   " is rejected
            // here just like a missing value; the same three-part test is repeated for each
            // mandatory field below.
            if ((createCSRRequest.getCertificateDetail().getCommonName() == null)
                    || StringUtils.isEmpty(createCSRRequest.getCertificateDetail().getCommonName())
                    || StringUtils.isBlank(createCSRRequest.getCertificateDetail().getCommonName())) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                // Whether this ends as a keyword or a fault depends on whether the enum's error
                // code equals one of the IDs listed in the catch block.
                exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_COMMON_NAME_NOT_PROVIDED.getErrorCode());
                logger.error("Common name is null/empty/blank: " + exception.getMessage());
                throw exception;
            }

            if ((createCSRRequest.getCertificateDetail().getCountry() == null)
                    || StringUtils.isEmpty(createCSRRequest.getCertificateDetail().getCountry())
                    || StringUtils.isBlank(createCSRRequest.getCertificateDetail().getCountry())) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_COUNTRY_NOT_PROVIDED.getErrorCode());
                logger.error("Country is null/empty/blank: " + exception.getMessage());
                throw exception;
            }

            if ((createCSRRequest.getCertificateDetail().getLocality() == null)
                    || StringUtils.isEmpty(createCSRRequest.getCertificateDetail().getLocality())
                    || StringUtils.isBlank(createCSRRequest.getCertificateDetail().getLocality())) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_LOCALITY_NOT_PROVIDED.getErrorCode());
                logger.error("Locality is null/empty/blank: " + exception.getMessage());
                throw exception;
            }

            if ((createCSRRequest.getCertificateDetail().getOrganization() == null)
                    || StringUtils.isEmpty(createCSRRequest.getCertificateDetail().getOrganization())
                    || StringUtils.isBlank(createCSRRequest.getCertificateDetail().getOrganization())) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_ORGANIZATION_NOT_PROVIDED.getErrorCode());
                logger.error("Organization is null/empty/blank: " + exception.getMessage());
                throw exception;
            }

            if ((createCSRRequest.getCertificateDetail().getOrganizationUnit() == null)
                    || StringUtils.isEmpty(createCSRRequest.getCertificateDetail().getOrganizationUnit())
                    || StringUtils.isBlank(createCSRRequest.getCertificateDetail().getOrganizationUnit())) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_ORGANIZATION_UNIT_NOT_PROVIDED.getErrorCode());
                logger.error("Organization unit is null/empty/blank: " + exception.getMessage());
                throw exception;
            }

            if ((createCSRRequest.getCertificateDetail().getState() == null)
                    || StringUtils.isEmpty(createCSRRequest.getCertificateDetail().getState())
                    || StringUtils.isBlank(createCSRRequest.getCertificateDetail().getState())) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_STATE_NOT_PROVIDED.getErrorCode());
                logger.error("State is null/empty/blank: " + exception.getMessage());
                throw exception;
            }

            // Email is optional: a null or empty value skips the check. A whitespace-only value
            // such as " " is not empty, so it reaches validateEmail, fails the pattern and is
            // reported as "invalidemail" through ID 238027.
            if ((createCSRRequest.getCertificateDetail().getEmailAddress() != null)
                    && !StringUtils.isEmpty(createCSRRequest.getCertificateDetail().getEmailAddress())
                    && !validateEmail(createCSRRequest.getCertificateDetail().getEmailAddress())) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(238027);
                throw exception;
            }

            // The first subject alternative name is mandatory; its ID 238028 maps to
            // "invalidprimarysan" in the catch below.
            if ((createCSRRequest.getCertificateDetail().getSubjectAlternativeName1() == null)
                    || StringUtils.isEmpty(createCSRRequest.getCertificateDetail().getSubjectAlternativeName1())
                    || StringUtils.isBlank(createCSRRequest.getCertificateDetail().getSubjectAlternativeName1())) {
                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(238028);
                logger.debug("First Subject alternative name field is null/empty/blank");
                throw exception;
            }

            // The second subject alternative name is optional; a blank value is only logged and
            // the request goes on.
            if ((createCSRRequest.getCertificateDetail().getSubjectAlternativeName2() == null)
                    || StringUtils.isEmpty(createCSRRequest.getCertificateDetail().getSubjectAlternativeName2())
                    || StringUtils.isBlank(createCSRRequest.getCertificateDetail().getSubjectAlternativeName2())) {
                logger.debug("Second Subject alternative name field is null/empty/blank");
            }

            // Reached only after every check passes; the string the manager returns becomes the
            // response unchanged.
            final String csrloc = certificateServiceMgr.generateCSR(createCSRRequest.getCertificateDetail());
            createCSRResponse.setResponse(csrloc);
        } catch (RuntimeSpectreException e) {
            // This catch must come before the generic Exception catch because it handles a
            // narrower type. A SpectreFaultMsg thrown inside it is not caught by the sibling catch
            // below, so it reaches the caller unchanged.
            logger.error("RuntimeSpectreException occurred while generating CSR: " + e.getMessage() + " Cause: " + e.getCause()
                    + " Class: " + e.getClass());
            logger.error("Return code: " + e.getErrorID());
            // Known IDs end the call normally with a keyword, so a caller can tell which input
            // failed without reading a SOAP fault; any ID not listed falls through to a fault.
            if (e.getErrorID() == 238004) {
                createCSRResponse.setResponse("failedinput");
            } else if (e.getErrorID() == 238006) {
                createCSRResponse.setResponse("invalidcommonname");
            } else if (e.getErrorID() == 238009) {
                createCSRResponse.setResponse("invalidcountry");
            } else if (e.getErrorID() == 238010) {
                createCSRResponse.setResponse("invalidlocality");
            } else if (e.getErrorID() == 238007) {
                createCSRResponse.setResponse("invalidorgname");
            } else if (e.getErrorID() == 238008) {
                createCSRResponse.setResponse("invalidorgunitname");
            } else if (e.getErrorID() == 238011) {
                createCSRResponse.setResponse("invalidstate");
            } else if (e.getErrorID() == 238027) {
                createCSRResponse.setResponse("invalidemail");
            } else if (e.getErrorID() == 238028) {
                createCSRResponse.setResponse("invalidprimarysan");
            } else {
                throw new SpectreFaultMsg(e.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            }
        } catch (Exception ex) {
            // Any other failure, such as a NullPointerException from a missing detail or an error
            // from the manager, becomes a fault carrying the exception's message.
            logger.error("Exception occurred while generating CSR: " + ex.getMessage() + " Cause: " + ex.getCause() + " Class: "
                    + ex.getClass());
            throw new SpectreFaultMsg(ex.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        } finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }
        // Returns this call's response object, holding either the CSR location or an error
        // keyword.
        return createCSRResponse;
    }

    /**
     * Returns whether the whole address matches the pattern. Any exception while compiling or
     * matching becomes a RuntimeSpectreException with the failed-command code, which createCSR
     * handles like any other error ID.
     */
    private boolean validateEmail(final String email) throws RuntimeSpectreException
    {
        boolean result = false;
        try {
            result = true;
            String regex = "^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$";

            final Pattern pattern = Pattern.compile(regex);

            final Matcher matcher = pattern.matcher(email);
            result = matcher.matches();
            return result;
        } catch (Exception exp) {

            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
            logger.error("generateCSR:Command execution failed with code: " + SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
            throw exception;
        }
    }

    /**
     * Decodes the Base64 certificate text and checks that, once trimmed, it starts with
     * CommonConstants.CERT_HEADER and ends with CERT_FOOTER. Only then does it pass the text to
     * the manager, whose return code becomes the response.
     */
    @Override
    public ImportCertificateResponse importCertificate(final ImportCertificateRequest importCertificateRequest) throws SpectreFaultMsg
    {
        logger.info("importCertificate: Processing started");
        final ImportCertificateResponse importCertificateResponse = new ImportCertificateResponse();

        String certificateContent;
        try {
            final String encodedContent = importCertificateRequest.getCertificateContent();
            // Content that is not valid Base64 makes the decoder throw IllegalArgumentException,
            // and null content throws too; both reach the generic catch and become a fault rather
            // than "formatError".
            final byte[] decodedBytes = Base64.getDecoder().decode(encodedContent);
            // The decoded bytes are turned into text using the platform default charset.
            certificateContent = new String(decodedBytes);
            // The first clause reduces to an emptiness check, because empty text is always blank.
            // Only the trimmed ends are compared, so surrounding whitespace is accepted and the
            // body between header and footer is not inspected here.
            if ((StringUtils.isEmpty(certificateContent) && StringUtils.isBlank(certificateContent))
                    || !certificateContent.trim().startsWith(CommonConstants.CERT_HEADER)
                    || !certificateContent.trim().endsWith(CommonConstants.CERT_FOOTER)) {
                logger.info("Provide Certifcate is unsupported");
                importCertificateResponse.setResponse("formatError");
            } else {
                final String retCode = certificateServiceMgr.importCertificate(certificateContent);
                logger.info("Returning importCertificate response: " + retCode);
                importCertificateResponse.setResponse(retCode);
            }
        } catch (RuntimeSpectreException e) {
            // Only IDs 238013, 238014 and 238034 become keywords; every other ID is rethrown as a
            // fault.
            logger.error("RuntimeSpectreException occurred while importing certificate: " + e.getErrorID());
            if (e.getErrorID() == 238013) {
                importCertificateResponse.setResponse("fileNotLoaded");
            } else if (e.getErrorID() == 238014) {
                importCertificateResponse.setResponse("importFailed");
            } else if (e.getErrorID() == 238034) {
                importCertificateResponse.setResponse("httpRestartFailed");
            } else {
                throw new SpectreFaultMsg(e.toString(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            }
        } catch (Exception e) {
            logger.error(e, e);
            throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
        }
        return importCertificateResponse;
    }

    /**
     * Reads nothing from the request; it sets the manager's return code, or a keyword for IDs
     * 238004 and 238034, on the injected response field.
     */
    @Override
    public ResetCertificateResponse resetCertificate(final ResetCertificateRequest resetCertificateRequest) throws SpectreFaultMsg
    {
        try {
            final String retCode = certificateServiceMgr.resetCertificate();
            logger.info("Reseting the certificate completed with return value: " + retCode);
            resetCertificateResponse.setResponse(retCode);
        } catch (RuntimeSpectreException rex) {
            logger.error("RuntimeSpectreException while reseting the certificate");
            if (rex.getErrorID() == 238004) {
                resetCertificateResponse.setResponse("resetFailed");
            } else if (rex.getErrorID() == 238034) {
                resetCertificateResponse.setResponse("httpRestartFailed");
            } else {
                // Passes null as the message, so the fault has no message text and only the detail
                // from the factory describes the error.
                throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(rex));
            }
        } catch (Exception ex) {
            logger.error(ex);
            throw new SpectreFaultMsg(ex.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }
        return resetCertificateResponse;
    }

    @Override
    public CertificateDetailsResponse certificateDetails(CertificateDetailsRequest certificateDetailsRequest) throws SpectreFaultMsg
    {
        try {
            // The request is not read. There is no keyword mapping here: any exception, including
            // RuntimeSpectreException, becomes a fault.
            certificateDetailsResponse = certificateServiceMgr.getCertificateDetails();
        } catch (Exception ex) {
            logger.error("Exception occurred while collecting certificate details: " + ex.toString());
            throw new SpectreFaultMsg(ex.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }
        return certificateDetailsResponse;
    }

}
