/*
 * Declares the synchronous console-enrollment calls: listing, reading, enrolling and editing
 * enrolled consoles, tracking MP import status, and a set of SCOM console calls that each take a
 * request object and return a response object. Every method declares SpectreFaultClientException.
 */
package com.selnenia.tejas.admin.ui.adapter.service;

import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConfigurationJobStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollSCOMConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditSCOMEnrolledConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditSCOMEnrolledConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditableConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsole;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollSCOMConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrolledConsoles;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ForceDeEnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ForceDeEnrollSCOMConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringModeLimitRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringModeLimitResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.PollSCOMEnrollmentRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.PollSCOMEnrollmentResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveEnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveEnrollSCOMConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ScomEnrolledConsoles;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerMPImportStatus;
import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;
import com.selnenia.tejas.admin.ui.model.DellMpsImports;

import java.util.List;

public interface ConsoleEnrollmentAdapter {
	/**
	 * Takes no filter or paging arguments.
	 */
	public List<EnrolledConsoles> getAllEnrolledConsoles() throws SpectreFaultClientException;
	/**
	 * Finds a console by its IP string and returns an EditableConsoleDetails, a different type
	 * from the EnrolledConsoles entries returned by getAllEnrolledConsoles.
	 */
	public EditableConsoleDetails getEnrolledConsole(String consoleIP) throws SpectreFaultClientException;
	/**
	 * Returns nothing, so the only sign of failure is a SpectreFaultClientException.
	 */
	public void enrollConsole(EnrollConsole enrollConsole)  throws SpectreFaultClientException;
	public void addEditEnrolledConsoleLogEntry(String fileName) throws SpectreFaultClientException ;
	public List<ServerMPImportStatus> getServerMPImportStatus()  throws SpectreFaultClientException;
	public void saveImportMPs(List<DellMpsImports> dellMpsImports)  throws SpectreFaultClientException;
	/**
	 * Unlike enrollConsole, each SCOM call takes its own request type and returns a matching
	 * response type.
	 */
	public EnrollSCOMConsoleResponse enrollSCOMConsole(EnrollSCOMConsoleRequest request)  throws SpectreFaultClientException;
	/**
	 * SCOM enrollment status is read through its own request type, separately from
	 * getConfigurtionJobStatus below, which takes no argument.
	 */
	public PollSCOMEnrollmentResponse pollSCOMEnrollmentJobStatus(PollSCOMEnrollmentRequest pollSCOMConsoleRequest)  throws SpectreFaultClientException;
	public List<ScomEnrolledConsoles> getAllScomEnrolledConsoles()  throws SpectreFaultClientException;
	public DeEnrollSCOMConsoleResponse deenrollSCOMConsole(DeEnrollSCOMConsoleRequest request)  throws SpectreFaultClientException ;
	/**
	 * Forced de-enrollment has its own request and response types, separate from
	 * deenrollSCOMConsole above.
	 */
	public ForceDeEnrollSCOMConsoleResponse forceDeenrollSCOMConsole(ForceDeEnrollSCOMConsoleRequest request)  throws SpectreFaultClientException ;
	/**
	 * Despite the get prefix, this takes an EditSCOMEnrolledConsoleRequest; saving edits goes
	 * through saveEditedSCOMEnrolled with a different request type.
	 */
	public EditSCOMEnrolledConsoleResponse getEditEnrollSCOMConsole(EditSCOMEnrolledConsoleRequest request) throws SpectreFaultClientException;
	public GetMonitoringModeLimitResponse getMonitoringModeLimit(GetMonitoringModeLimitRequest request)  throws SpectreFaultClientException;
	public SaveEnrollSCOMConsoleResponse saveEditedSCOMEnrolled(SaveEnrollSCOMConsoleRequest request)   throws SpectreFaultClientException;
	/**
	 * Takes no argument, so the caller does not choose which job it reports on.
	 */
	public ConfigurationJobStatusResponse getConfigurtionJobStatus()   throws SpectreFaultClientException;;
}
