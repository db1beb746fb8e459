// Stand-in for the server's interviews: an interview filled in, its answers by question id.
package com.solmevex.appfound.interview;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class InterviewInstanceData {

    public String id;
    public String interviewId;
    public String name;
    public String creatorId;
    public final Date created = new Date();
    public final Map<String, String> answers = new LinkedHashMap<>();
}
