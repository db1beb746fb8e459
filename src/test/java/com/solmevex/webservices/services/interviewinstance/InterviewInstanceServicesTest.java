/*
 * Checks that an interview instance created by one user can be read and searched by admin. It also
 * checks that an unknown interview, an invalid answer and an unknown id each fault. The call
 * helper takes the user and password so that creator and reader can differ.
 */
package com.solmevex.webservices.services.interviewinstance;

import static com.solmevex.webservices.SoapTestSupport.auth;
import static org.junit.Assert.assertEquals;

import com.solmevex.webservices.SoapTestSupport;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class InterviewInstanceServicesTest {

    private static final String NS = "http://interviewinstance.services.webservices.solmevex.com";

    @BeforeClass
    public static void start() throws Exception {
        SoapTestSupport.startServer();
    }

    private static SoapTestSupport.Reply call(String user, String password, String operation, String data) throws Exception {
        return new SoapTestSupport(false).call("InterviewInstanceServices", NS, operation,
                auth(user, password) + "<request-data>" + data + "</request-data>");
    }

    @Test
    public void createGetAndSearch() throws Exception {
        // Created as jdoe, answering question Q1 of interview IV2; the returned id feeds the get
        // and search below.
        String id = call("jdoe", "jdoe123", "createInterviewInstance", "<interview-id>IV2</interview-id><name>Cloud deal</name>"
                + "<answer><question-id>Q1</question-id><value>Hosting</value></answer>").ok().one("createInterviewInstanceReturn");
        SoapTestSupport.Reply instance = call("admin", "admin123", "get", id).ok();
        assertEquals("jdoe", instance.one("creator"));
        // The reply carries the question text alongside the given answer.
        assertEquals("What is the contract for?", instance.one("question"));
        assertEquals("Hosting", instance.one("value"));
        assertEquals(Arrays.asList(id), call("admin", "admin123", "search", "<interview-id>IV2</interview-id><creator>jdoe</creator>").ok().all("id"));
        // Search criteria combine, so naming admin as creator excludes jdoe's instance.
        assertEquals(Arrays.asList(), call("admin", "admin123", "search", "<interview-id>IV2</interview-id><creator>admin</creator>").ok().all("id"));
        call("admin", "admin123", "createInterviewInstance", "<interview-id>IV9</interview-id>").fault("CreateFault");
        // An answer naming Q7 under IV1 gives a validation fault rather than the create fault seen
        // for IV9.
        call("admin", "admin123", "createInterviewInstance", "<interview-id>IV1</interview-id><answer><question-id>Q7</question-id></answer>")
                .fault("DataValidationFault");
        call("admin", "admin123", "get", "II999").fault("ObjectNotFoundFault");
    }
}
