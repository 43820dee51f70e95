/*
 * Tests the credentials controller's endpoints under the Spring JUnit 4 runner, one endpoint per
 * test method, except for one test that chains loads and saves. Before each test, setUp builds a
 * new controller and gives it the injected application context and a new sample credentials
 * adapter, so every assertion depends on the data that adapter returns. Each test builds a
 * request, calls the endpoint, and checks the JobResponse in the same order: the response is not
 * null, the response code is 0, the payload is not null, and then the payload's type, size and
 * field values. The get-and-save test reuses one JobIDRequest for ids 10 to 14. After each load it
 * saves the loaded credential back before moving to the next id.
 */
package com.selnenia.pg.skyhawk.ui.controller;

import com.selnenia.pg.skyhawk.ui.adapter.sample.SampleCredentialsServiceAdapter;
import com.selnenia.pg.skyhawk.ui.model.JobCredentialRequest;
import com.selnenia.pg.skyhawk.ui.model.JobIDRequest;
import com.selnenia.pg.skyhawk.ui.model.JobRequest;
import com.selnenia.pg.skyhawk.ui.model.JobResponse;
import com.selnenia.pg.skyhawk.ui.model.UICredential;
import com.selnenia.pg.skyhawk.ui.model.UICredentialSummary;
import com.selnenia.pg.skyhawk.ui.model.UIID;
import com.selnenia.pg.skyhawk.ui.model.UIListItem;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("/testApplicationContext.xml")
public class CredentialsControllerTest {

  /**
   * setUp replaces this field before each test, so no controller state carries from one test
   * method to the next.
   */
  private CredentialsController testController;

  /**
   * Only used to hand the context to the controller in setUp; the tests never read beans from it
   * directly.
   */
  @Autowired
  private ApplicationContext context;

  @BeforeClass
  public static void setUpBeforeClass() throws Exception {}

  @AfterClass
  public static void tearDownAfterClass() throws Exception {}

  @Before
  public void setUp() throws Exception {
    // A new controller per test, configured by setter injection rather than taken from the
    // context, so the two setter calls below must both run before any endpoint is called.
    testController = new CredentialsController();
    testController.setApplicationContext(context);
    // The adapter is set directly, so the sizes, ids and names checked in every test are the ones
    // the sample adapter supplies.
    testController.setCredentialsServiceAdapter(new SampleCredentialsServiceAdapter());
  }

  @After
  public void tearDown() throws Exception {}

  /**
   * Test method for
   * {@link com.selnenia.pg.skyhawk.ui.controller.CredentialsController#getCredentialSummaries(com.selnenia.pg.skyhawk.ui.model.JobRequest)}.
   */
  @Test
  public final void testGetCredentialSummariesSuccessful() {

    // Starting at null lets the null check below catch both a thrown error and a missing return
    // value.
    JobResponse response = null;
    JobRequest request = new JobRequest();

    // Any Throwable thrown by the controller is caught here and leaves response null, so it is
    // reported by the Assert.fail that follows rather than as an error.
    try {
      response = testController.getCredentialSummaries(request);
    } catch (Throwable thr) {
      /* Failed if we get here */
    }

    // Assert.fail throws, so the field reads below never run on a null response.
    if (response == null) {
      Assert.fail("Should have returned a JobResponse object");
    }

    // A response code of 0 is the success value that every test in this class expects.
    Assert.assertEquals("A bad response code was returned from the JobResponse",
                        response.responseCode,
                        0);
    // The payload is typed as Object, so it is checked for null before the cast below.
    Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);

    /* The returned object should be a List<Object> */
    @SuppressWarnings("unchecked")
    List<UICredentialSummary> responseList = (List<UICredentialSummary>) response.responseObj;

    // The sample data for summaries holds exactly five entries; a different count fails here
    // before any element is checked.
    Assert.assertTrue(responseList.size() == 5);

    // i is the position in the list, and each expected field value is built from it. For example,
    // the element at position 2 must have id "2", name "Name #2" and device count "2".
    int i = 0;
    for (Object obj : responseList) {

      // The cast above is unchecked because of erasure, so each element's real type is tested here
      // before its fields are read.
      if (obj instanceof UICredentialSummary) {
        UICredentialSummary summary = (UICredentialSummary) obj;

        Assert.assertTrue("ID should be Unique", summary.id.equals(Integer.toString(i)));
        Assert.assertTrue("Name should be unique", summary.credentialsName.equals("Name #" + i));
        // Every summary is expected to have type "chassis", compared without regard to case.
        Assert.assertTrue("Type should be unique", summary.typeName.equalsIgnoreCase("chassis"));
        Assert.assertTrue(summary.numberOfDevices.equals(Integer.toString(i)));

      } else {
        Assert.fail("Each object should be a UICredentialSummary");
      }
      // Advanced after each element so that the next expected id and name line up with the list
      // position.
      i++;
    }

  }

  /**
   * Test method for
   * {@link com.selnenia.pg.skyhawk.ui.controller.CredentialsController#getCredentialTypes(com.selnenia.pg.skyhawk.ui.model.JobRequest)}.
   */
  @SuppressWarnings("unchecked")
  @Test
  public final void testGetCredentialTypesSuccessful() {

    // The same pattern as the summaries test: a null start value, then a call with an empty
    // JobRequest.
    JobResponse response = null;
    JobRequest request = new JobRequest();

    // As in the first test, a thrown error is swallowed here and then reported by the null check.
    try {
      response = testController.getCredentialTypes(request);
    } catch (Throwable thr) {
      /* Failed if we get here */
    }

    if (response == null) {
      Assert.fail("Should have returned a JobResponse object");
    }

    Assert.assertEquals("A bad response code was returned from the JobResponse",
                        response.responseCode,
                        0);
    Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);

    /* The returned object should be a List<Object> */
    List<UIListItem> responseList = (List<UIListItem>) response.responseObj;

    // Exactly four credential types are expected.
    Assert.assertTrue(responseList.size() == 4);

    int i = 0;
    for (Object obj : responseList) {

      if (obj instanceof UIListItem) {
        UIListItem summary = (UIListItem) obj;

        // The types must come back in a fixed order: chassis, server, iom, storage. An index past
        // 3 would have no id check, but the size check above keeps i within 0 to 3.
        if (i == 0) {
          Assert.assertTrue("ID should be Unique", summary.id.equals("chassis"));

        } else if (i == 1) {
          Assert.assertTrue("ID should be Unique", summary.id.equals("server"));

        } else if (i == 2) {
          Assert.assertTrue("ID should be Unique", summary.id.equals("iom"));

        } else if (i == 3) {
          Assert.assertTrue("ID should be Unique", summary.id.equals("storage"));
        }

      } else {
        Assert.fail("Each object should be a UIListItem");
      }
      i++;
    }

  }

  /**
   * Test method for
   * {@link com.selnenia.pg.skyhawk.ui.controller.CredentialsController#getCredentialsByType(com.selnenia.pg.skyhawk.ui.model.JobIDRequest)}.
   */
  @Test
  public final void testGetCredentialsByTypeSuccessful() {

    JobResponse response = null;
    // JobIDRequest carries the lookup key in requestObj.
    JobIDRequest request = new JobIDRequest();
    // "chassis" is the id of the first entry returned by getCredentialTypes.
    request.requestObj = new UIID("chassis");

    // Unlike the first two tests, this catch fails at once with the same message used by the null
    // check.
    try {
      response = testController.getCredentialsByType(request);
    } catch (Throwable thr) {
      /* Failed if we get here */
      Assert.fail("Should have returned a JobResponse object");
    }

    if (response == null) {
      Assert.fail("Should have returned a JobResponse object");
    }

    Assert.assertEquals("A bad response code was returned from the JobResponse",
                        response.responseCode,
                        0);
    Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);

    /* The returned object should be a List<Object> */
    @SuppressWarnings("unchecked")
    List<UICredential> responseList = (List<UICredential>) response.responseObj;

    // Five chassis credentials are expected for this type.
    Assert.assertTrue(responseList.size() == 5);

    int i = 0;
    // Elements are checked by position from 0, as in the summaries test. Device count and type are
    // not checked here.
    for (Object obj : responseList) {

      if (obj instanceof UICredential) {
        UICredential summary = (UICredential) obj;

        // Position i must hold id String.valueOf(i) and name "Name #" followed by i.
        Assert.assertTrue("ID should be Unique", summary.id.equals(Integer.toString(i)));
        Assert.assertTrue("Name should be unique", summary.credentialsName.equals("Name #" + i));

      } else {
        Assert.fail("Each object should be a UICredential");
      }
      i++;
    }

  }

  /**
   * Test method for
   * {@link com.selnenia.pg.skyhawk.ui.controller.CredentialsController#getCredentialById(com.selnenia.pg.skyhawk.ui.model.JobIDRequest)}
   * and
   * {@link com.selnenia.pg.skyhawk.ui.controller.CredentialsController#saveCredential(com.selnenia.pg.skyhawk.ui.model.JobCredentialRequest)}.
   */
  @Test
  public final void testGetCredentialsByIdAndSaveCredentialSuccessful() {

    JobResponse response = null;
    // This one request object is reused for every load in this test; only its requestObj is
    // replaced before each call.
    JobIDRequest request = new JobIDRequest();
    // Id 10 is expected to come back as a chassis credential.
    request.requestObj = new UIID("10");

    try {
      response = testController.getCredentialById(request);
    } catch (Throwable thr) {
      /* Failed if we get here */
      Assert.fail("Should have returned a JobResponse object");
    }

    if (response == null) {
      Assert.fail("Should have returned a JobResponse object");
    }

    Assert.assertEquals("A bad response code was returned from the JobResponse",
                        response.responseCode,
                        0);

    Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);

    /* The returned object should be a UICredential */
    Assert.assertTrue(response.responseObj instanceof UICredential);

    // The instanceof check above makes this cast safe to perform.
    UICredential summary = (UICredential) response.responseObj;

    Assert.assertTrue("ID should be Unique", summary.id.equals("10"));
    // "Name #" + 1 concatenates to "Name #1", and every id loaded in this test is expected to
    // carry that same name.
    Assert.assertTrue("Name should be unique", summary.credentialsName.equals("Name #" + 1));
    Assert.assertTrue(summary.typeId.equals("chassis"));
    // Device count is held as a String, so "3" is compared as text.
    Assert.assertTrue(summary.numberOfDevices.equals("3"));
    Assert.assertTrue(summary.username.equals("user"));
    Assert.assertTrue(summary.password.equals("password"));
    // enableCertificateCheck is a boolean field, so it is asserted directly.
    Assert.assertTrue(summary.enableCertificateCheck);

    /* Save the item */
    JobCredentialRequest request1 = new JobCredentialRequest(summary);

    try {
      // Saves the credential just loaded, unchanged, so that save is exercised with a fully
      // populated chassis credential.
      response = testController.saveCredential(request1);
    } catch (Throwable thr) {
      /* Failed if we get here */
      Assert.fail("Should have returned a JobResponse object");
    }

    if (response == null) {
      Assert.fail("Should have returned a JobResponse object");
    }

    Assert.assertEquals("A bad response code was returned from the JobResponse",
                        response.responseCode,
                        0);

    // Only the presence of a payload is checked after a save; its content is not inspected.
    Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);

    /* Load item 11 and verify it is a 'server' credential */
    request.requestObj = new UIID("11");;

    try {
      // Loads id 11, which is expected to be a server credential with the same name, device count,
      // user and password as id 10.
      response = testController.getCredentialById(request);
    } catch (Throwable thr) {
      /* Failed if we get here */
      Assert.fail("Should have returned a JobResponse object");
    }

    if (response == null) {
      Assert.fail("Should have returned a JobResponse object");
    }

    Assert.assertEquals("A bad response code was returned from the JobResponse",
                        response.responseCode,
                        0);

    Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);

    /* The returned object should be a UICredential */
    Assert.assertTrue(response.responseObj instanceof UICredential);

    summary = (UICredential) response.responseObj;

    Assert.assertTrue("ID should be Unique", summary.id.equals("11"));
    Assert.assertTrue("Name should be unique", summary.credentialsName.equals("Name #" + 1));
    // The type field differs from id 10, so this save covers the server type.
    Assert.assertTrue(summary.typeId.equals("server"));
    Assert.assertTrue(summary.numberOfDevices.equals("3"));
    Assert.assertTrue(summary.username.equals("user"));
    Assert.assertTrue(summary.password.equals("password"));
    Assert.assertTrue(summary.enableCertificateCheck);

    /* Save the item */
    request1 = new JobCredentialRequest(summary);

    try {
      // Saves the server credential back, unchanged, before moving on to the iom ids.
      response = testController.saveCredential(request1);
    } catch (Throwable thr) {
      /* Failed if we get here */
      Assert.fail("Should have returned a JobResponse object");
    }

    if (response == null) {
      Assert.fail("Should have returned a JobResponse object");
    }

    Assert.assertEquals("A bad response code was returned from the JobResponse",
                        response.responseCode,
                        0);

    Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);

    /* Load item 12 and verify it is an 'iom' credential with SNMP v1 */
    request.requestObj = new UIID("12");;

    try {
      // Loads id 12, the first of three iom credentials, which differ only in their SNMP settings.
      response = testController.getCredentialById(request);
    } catch (Throwable thr) {
      /* Failed if we get here */
      Assert.fail("Should have returned a JobResponse object");
    }

    if (response == null) {
      Assert.fail("Should have returned a JobResponse object");
    }

    Assert.assertEquals("A bad response code was returned from the JobResponse",
                        response.responseCode,
                        0);

    Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);

    /* The returned object should be a UICredential */
    Assert.assertTrue(response.responseObj instanceof UICredential);

    summary = (UICredential) response.responseObj;

    Assert.assertTrue("ID should be Unique", summary.id.equals("12"));
    Assert.assertTrue("Name should be unique", summary.credentialsName.equals("Name #" + 1));
    Assert.assertTrue(summary.typeId.equals("iom"));
    Assert.assertTrue(summary.numberOfDevices.equals("3"));
    Assert.assertTrue(summary.username.equals("user"));
    Assert.assertTrue(summary.password.equals("password"));
    Assert.assertTrue(summary.enableCertificateCheck);
    // Version "1" is expected together with isTelnet set to true and a community string.
    Assert.assertTrue(summary.snmpVersionId.equals("1"));
    Assert.assertTrue(summary.isTelnet);
    Assert.assertTrue(summary.communityString.equals("Community"));

    /* Save the item */
    request1 = new JobCredentialRequest(summary);

    try {
      // Saves the SNMP version 1 credential so that the save path sees the iom fields populated.
      response = testController.saveCredential(request1);
    } catch (Throwable thr) {
      /* Failed if we get here */
      Assert.fail("Should have returned a JobResponse object");
    }

    if (response == null) {
      Assert.fail("Should have returned a JobResponse object");
    }

    Assert.assertEquals("A bad response code was returned from the JobResponse",
                        response.responseCode,
                        0);

    Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);

    /* Load item 13 and verify it is an 'iom' credential with SNMP v2 */
    request.requestObj = new UIID("13");;

    try {
      // Loads id 13, an iom credential expected to use SNMP version "2".
      response = testController.getCredentialById(request);
    } catch (Throwable thr) {
      /* Failed if we get here */
      Assert.fail("Should have returned a JobResponse object");
    }

    if (response == null) {
      Assert.fail("Should have returned a JobResponse object");
    }

    Assert.assertEquals("A bad response code was returned from the JobResponse",
                        response.responseCode,
                        0);

    Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);

    /* The returned object should be a UICredential */
    Assert.assertTrue(response.responseObj instanceof UICredential);

    summary = (UICredential) response.responseObj;

    Assert.assertTrue("ID should be Unique", summary.id.equals("13"));
    Assert.assertTrue("Name should be unique", summary.credentialsName.equals("Name #" + 1));
    Assert.assertTrue(summary.typeId.equals("iom"));
    Assert.assertTrue(summary.numberOfDevices.equals("3"));
    Assert.assertTrue(summary.username.equals("user"));
    Assert.assertTrue(summary.password.equals("password"));
    Assert.assertTrue(summary.enableCertificateCheck);
    // Version "2" keeps the community string "Community", but here isTelnet is expected to be
    // false, unlike ids 12 and 14.
    Assert.assertTrue(summary.snmpVersionId.equals("2"));
    Assert.assertTrue(!summary.isTelnet);
    Assert.assertTrue(summary.communityString.equals("Community"));

    /* Save the item */
    request1 = new JobCredentialRequest(summary);

    try {
      // Saves the version 2 credential back before loading id 14.
      response = testController.saveCredential(request1);
    } catch (Throwable thr) {
      /* Failed if we get here */
      Assert.fail("Should have returned a JobResponse object");
    }

    if (response == null) {
      Assert.fail("Should have returned a JobResponse object");
    }

    Assert.assertEquals("A bad response code was returned from the JobResponse",
                        response.responseCode,
                        0);

    Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);

    /* Load item 14 and verify it is an 'iom' credential with SNMP v3 */
    request.requestObj = new UIID("14");;

    try {
      // Loads id 14, an iom credential expected to use SNMP version "3" with its extra fields set.
      response = testController.getCredentialById(request);
    } catch (Throwable thr) {
      /* Failed if we get here */
      Assert.fail("Should have returned a JobResponse object");
    }

    if (response == null) {
      Assert.fail("Should have returned a JobResponse object");
    }

    Assert.assertEquals("A bad response code was returned from the JobResponse",
                        response.responseCode,
                        0);

    Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);

    /* The returned object should be a UICredential */
    Assert.assertTrue(response.responseObj instanceof UICredential);

    summary = (UICredential) response.responseObj;

    Assert.assertTrue("ID should be Unique", summary.id.equals("14"));
    Assert.assertTrue("Name should be unique", summary.credentialsName.equals("Name #" + 1));
    Assert.assertTrue(summary.typeId.equals("iom"));
    Assert.assertTrue(summary.numberOfDevices.equals("3"));
    Assert.assertTrue(summary.username.equals("user"));
    Assert.assertTrue(summary.password.equals("password"));
    Assert.assertTrue(summary.enableCertificateCheck);
    // Version "3" is the only case where the authorization, privacy and SNMP username fields are
    // checked.
    Assert.assertTrue(summary.snmpVersionId.equals("3"));
    Assert.assertTrue(summary.isTelnet);
    // Id "1" is also the first entry returned by getAuthorizationProtocols, whose ids start at 1.
    Assert.assertTrue(summary.authorizationProtocolId.equals("1"));
    Assert.assertTrue(summary.authorizationProtocolPassword.equals("auth"));
    Assert.assertTrue(summary.communityString.equals("Community"));
    // Id "1" is also the first entry returned by getPrivacyProtocols.
    Assert.assertTrue(summary.privacyProtocolId.equals("1"));
    Assert.assertTrue(summary.privacyProtocolPassword.equals("privacy"));
    Assert.assertTrue(summary.snmpUsername.equals("user"));

    /* Save the item */
    request1 = new JobCredentialRequest(summary);

    try {
      // The last save sends a credential with every SNMP version 3 field populated.
      response = testController.saveCredential(request1);
    } catch (Throwable thr) {
      /* Failed if we get here */
      Assert.fail("Should have returned a JobResponse object");
    }

    if (response == null) {
      Assert.fail("Should have returned a JobResponse object");
    }

    Assert.assertEquals("A bad response code was returned from the JobResponse",
                        response.responseCode,
                        0);

    // This is the final assertion of the chained test; the saved content is not reloaded to check
    // it.
    Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);
  }

  /**
   * Test method for
   * {@link com.selnenia.pg.skyhawk.ui.controller.CredentialsController#getAuthorizationProtocols(com.selnenia.pg.skyhawk.ui.model.JobRequest)}.
   */
  @Test
  public final void testGetAuthorizationProtocolsSuccessful() {
    // An empty JobRequest is enough, because the protocol list takes no parameters.
    JobRequest request = new JobRequest();
    JobResponse response = null;

    // As in the other later tests, a thrown error fails at once instead of falling through to the
    // null check.
    try {
      response = testController.getAuthorizationProtocols(request);
    } catch (Throwable thr) {
      /* Failed if we get here */
      Assert.fail("Should have returned a JobResponse object");
    }

    if (response == null) {
      Assert.fail("Should have returned a JobResponse object");
    }

    Assert.assertEquals("A bad response code was returned from the JobResponse",
                        response.responseCode,
                        0);

    Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);

    /* The returned object should be a List<Object> */
    @SuppressWarnings("unchecked")
    List<UIListItem> responseList = (List<UIListItem>) response.responseObj;
    // Exactly three authorization protocols are expected.
    Assert.assertTrue(responseList.size() == 3);

    // Unlike the credential lists, numbering here starts at 1, so the first item must be id "1"
    // with name "Value #1", and the last must be id "3" with name "Value #3".
    int i = 1;
    for (Object obj : responseList) {

      if (obj instanceof UIListItem) {
        UIListItem summary = (UIListItem) obj;

        Assert.assertTrue("ID should be Unique", summary.id.equals(Integer.toString(i)));
        Assert.assertTrue("Name should be unique", summary.name.equals("Value #" + i));

      } else {
        Assert.fail("Each object should be a UIListItem");
      }
      // The counter runs to 4 after the third element, but the loop ends with the list.
      i++;
    }

  }

  /**
   * Test method for
   * {@link com.selnenia.pg.skyhawk.ui.controller.CredentialsController#getPrivacyProtocols(com.selnenia.pg.skyhawk.ui.model.JobRequest)}.
   */
  @Test
  public final void testGetPrivacyProtocolsSuccessful() {
    // The same shape as the authorization protocols test, with the call made to the privacy
    // protocol endpoint.
    JobRequest request = new JobRequest();
    JobResponse response = null;

    try {
      response = testController.getPrivacyProtocols(request);
    } catch (Throwable thr) {
      /* Failed if we get here */
      Assert.fail("Should have returned a JobResponse object");
    }

    if (response == null) {
      Assert.fail("Should have returned a JobResponse object");
    }

    Assert.assertEquals("A bad response code was returned from the JobResponse",
                        response.responseCode,
                        0);

    Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);

    /* The returned object should be a List<Object> */
    @SuppressWarnings("unchecked")
    List<UIListItem> responseList = (List<UIListItem>) response.responseObj;
    // Three privacy protocols are expected.
    Assert.assertTrue(responseList.size() == 3);

    // Numbering starts at 1 here as well, giving ids "1" to "3" and names "Value #1" to "Value
    // #3".
    int i = 1;
    for (Object obj : responseList) {

      if (obj instanceof UIListItem) {
        UIListItem summary = (UIListItem) obj;

        Assert.assertTrue("ID should be Unique", summary.id.equals(Integer.toString(i)));
        Assert.assertTrue("Name should be unique", summary.name.equals("Value #" + i));

      } else {
        Assert.fail("Each object should be a UIListItem");
      }

      i++;
    }

  }

  /**
   * Test method for
   * {@link com.selnenia.pg.skyhawk.ui.controller.CredentialsController#getSNMPVersions(com.selnenia.pg.skyhawk.ui.model.JobRequest)}.
   */
  @Test
  public final void testGetSNMPVersionsSuccessful() {

    // An empty request again; SNMP versions are a fixed list.
    JobRequest request = new JobRequest();
    JobResponse response = null;

    try {
      response = testController.getSNMPVersions(request);
    } catch (Throwable thr) {
      /* Failed if we get here */
      Assert.fail("Should have returned a JobResponse object");
    }

    if (response == null) {
      Assert.fail("Should have returned a JobResponse object");
    }

    Assert.assertEquals("A bad response code was returned from the JobResponse",
                        response.responseCode,
                        0);

    Assert.assertTrue("Response Object inside JobResponse is null", response.responseObj != null);

    /* The returned object should be a List<Object> */
    @SuppressWarnings("unchecked")
    List<UIListItem> responseList = (List<UIListItem>) response.responseObj;
    // Exactly three SNMP versions are expected.
    Assert.assertTrue(responseList.size() == 3);

    // Ids "1" to "3" match the snmpVersionId values "1", "2" and "3" carried by credentials 12, 13
    // and 14 in the chained test.
    int i = 1;
    for (Object obj : responseList) {

      if (obj instanceof UIListItem) {
        UIListItem summary = (UIListItem) obj;

        Assert.assertTrue("ID should be Unique", summary.id.equals(Integer.toString(i)));
        // Names follow the same "Value #" pattern as the protocol lists.
        Assert.assertTrue("Name should be unique", summary.name.equals("Value #" + i));

      } else {
        Assert.fail("Each object should be a UIListItem");
      }

      i++;
    }

  }

  /**
   * Test method for
   * {@link com.selnenia.pg.skyhawk.ui.controller.CredentialsController#deleteCredential(com.selnenia.pg.skyhawk.ui.model.JobIDRequest)}
   * .
   */
  @Test
  public final void testDeleteCredentialSuccessful() {

    // A null start value, so that a missing return value or a thrown error fails the test.
    JobResponse response = null;
    JobIDRequest request = new JobIDRequest();
    // Id 10 is also used in the chained get-and-save test. JUnit 4 does not promise a method
    // order, so neither test should rely on the other having run first.
    request.requestObj = new UIID("10");

    try {
      // Any thrown error fails the test at once, with the same message as the null check below.
      response = testController.deleteCredential(request);
    } catch (Throwable thr) {
      /* Failed if we get here */
      Assert.fail("Should have returned a JobResponse object");
    }

    if (response == null) {
      Assert.fail("Should have returned a JobResponse object");
    }

    // Only the response code is checked; unlike the other tests, the payload of a delete may be
    // null without failing.
    Assert.assertEquals("A bad response code was returned from the JobResponse",
                        response.responseCode,
                        0);
  }
}
