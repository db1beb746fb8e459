/*
 * Exercises folder management as admin: folders nest under a parent id and hold contract ids, and
 * contracts move, copy and leave between folders. The folder helper creates a folder, optionally
 * under a parent, and returns the id from createFolderReturn. Later calls pass that id either
 * inside an element or, for single-id operations, as the whole request-data.
 */
package com.solmevex.webservices.services.folder;

import static com.solmevex.webservices.SoapTestSupport.auth;
import static org.junit.Assert.assertEquals;

import com.solmevex.webservices.SoapTestSupport;

import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

public class FolderServicesTest {

    private static final String NS = "http://folder.services.webservices.solmevex.com";

    @BeforeClass
    public static void start() throws Exception {
        SoapTestSupport.startServer();
    }

    private static SoapTestSupport.Reply call(String operation, String data) throws Exception {
        return new SoapTestSupport(false).call("FolderServices", NS, operation,
                auth("admin", "admin123") + "<request-data>" + data + "</request-data>");
    }

    private static String folder(String name, String parent) throws Exception {
        return call("createFolder", "<name>" + name + "</name>" + (parent == null ? "" : "<parent-id>" + parent + "</parent-id>"))
                .ok().one("createFolderReturn");
    }

    @Test
    public void foldersHoldContracts() throws Exception {
        String legal = folder("Legal", null);
        String year = folder("2027", legal);
        String archive = folder("Archive", null);
        call("addContracts", "<folder-id>" + legal + "</folder-id><contract-id>C1</contract-id><contract-id>C2</contract-id>").ok();
        assertEquals(Arrays.asList("Acme Supply Agreement", "Globex Services Order"),
                call("getContractsInFolder", legal).ok().all("name"));
        // Moving takes C1 out of Legal, while copying C2 leaves it in Legal too; the next three
        // assertions check exactly that split.
        call("moveContractsToFolder", "<from-folder-id>" + legal + "</from-folder-id><to-folder-id>" + year
                + "</to-folder-id><contract-id>C1</contract-id>").ok();
        call("copyContractsToFolder", "<from-folder-id>" + legal + "</from-folder-id><to-folder-id>" + archive
                + "</to-folder-id><contract-id>C2</contract-id>").ok();
        assertEquals(Arrays.asList("C2"), call("getContractsInFolder", legal).ok().all("id"));
        assertEquals(Arrays.asList("C1"), call("getContractsInFolder", year).ok().all("id"));
        // C2 now sits in Legal and Archive, listed in that order.
        assertEquals(Arrays.asList(legal, archive), call("getFoldersForContract", "C2").ok().all("id"));
        call("removeContracts", "<folder-id>" + archive + "</folder-id><contract-id>C2</contract-id>").ok();
        assertEquals(Collections.emptyList(), call("getContractsInFolder", archive).ok().all("id"));
        // Equals on 2027 is expected to find only the nested folder, so no other test may create a
        // folder with that name.
        assertEquals(Arrays.asList(year), call("search", "<name><operation>Equals</operation><value>2027</value></name>").ok().all("id"));
        // Deleting Legal takes its child folder with it, so a later lookup in the child faults.
        call("deleteFolder", legal).ok();
        call("getContractsInFolder", year).fault("ObjectNotFoundFault");
    }

    @Test
    public void refusals() throws Exception {
        String parent = folder("Parent", null);
        folder("Child", parent);
        // Names are unique under one parent regardless of case, yet the same name at top level is
        // allowed on the next line.
        call("createFolder", "<name>child</name><parent-id>" + parent + "</parent-id>").fault("CreateFault");
        folder("Child", null);
        // A name of only a space is refused as invalid.
        call("createFolder", "<name> </name>").fault("DataValidationFault");
        call("addContracts", "<folder-id>F999</folder-id><contract-id>C1</contract-id>").fault("ObjectNotFoundFault");
        call("addContracts", "<folder-id>" + parent + "</folder-id><contract-id>C999</contract-id>").fault("ObjectNotFoundFault");
        // C1 is not in this folder, so removing it is a not-found fault.
        call("removeContracts", "<folder-id>" + parent + "</folder-id><contract-id>C1</contract-id>").fault("ObjectNotFoundFault");
        call("getFoldersForContract", "C999").fault("ObjectNotFoundFault");
    }
}
