/*
 * Where ConsoleEnrollmentAdapter returns results or void, each of these four calls returns a
 * String; every method declares SpectreFaultClientException.
 */
package com.selnenia.tejas.admin.ui.adapter.service;

import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsole;
import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;

public interface ConsoleEnrollmentAsyncAdapter {
    public String getAllEnrolledConsoles() throws SpectreFaultClientException;
    public String enrollConsole(EnrollConsole enrollConsole) throws SpectreFaultClientException;
    /**
     * Takes the same EnrollConsole as enrollConsole plus one extra boolean.
     */
    public String enrollConsoleTest(EnrollConsole enrollConsole, boolean b) throws SpectreFaultClientException;
    public String deEnrollConsole(DeEnrollConsoleRequest deEnrollConsole) throws SpectreFaultClientException;
}
