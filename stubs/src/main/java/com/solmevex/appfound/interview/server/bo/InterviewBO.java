// Stand-in for the server's interviews: the seeded interviews and their questions, and the
// instances the module creates, in memory.
package com.solmevex.appfound.interview.server.bo;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.interview.InterviewInstanceData;
import com.solmevex.infra.common.CreateException;
import com.solmevex.infra.common.DataValidationException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.persistence.server.SeedData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InterviewBO {

    private static final InterviewBO INSTANCE = new InterviewBO();

    private final Map<String, InterviewInstanceData> instances = new LinkedHashMap<>();

    public static InterviewBO getInstance() {
        return INSTANCE;
    }

    /** The question text of a question of the interview, or null. */
    public String getQuestion(String interviewId, String questionId) {
        // interview id|question id|text
        for (String[] f : SeedData.records("question")) {
            if (f[0].equals(interviewId) && f[1].equals(questionId)) {
                return f[2];
            }
        }
        return null;
    }

    /** An instance of a seeded interview, answering only its questions. */
    public synchronized String createInstance(IUserInfo uc, InterviewInstanceData instance)
            throws CreateException, DataValidationException {
        boolean known = false;
        for (String[] f : SeedData.records("interview")) {
            known |= f[0].equals(instance.interviewId);
        }
        if (!known) {
            throw new CreateException("Interview " + instance.interviewId + " was not found");
        }
        for (String questionId : instance.answers.keySet()) {
            if (getQuestion(instance.interviewId, questionId) == null) {
                throw new DataValidationException("Interview " + instance.interviewId + " has no question " + questionId);
            }
        }
        instance.id = "II" + (instances.size() + 1);
        instance.creatorId = uc.getId();
        instances.put(instance.id, instance);
        return instance.id;
    }

    public synchronized InterviewInstanceData loadInstance(IUserInfo uc, String id) throws ObjectNotFoundException {
        InterviewInstanceData instance = instances.get(id);
        if (instance == null) {
            throw new ObjectNotFoundException("Interview instance " + id + " was not found");
        }
        return instance;
    }

    /** The instances of the interview and by the creator (user id) given, each when given. */
    public synchronized List<InterviewInstanceData> searchInstances(IUserInfo uc, String interviewId, String creatorId) {
        List<InterviewInstanceData> found = new ArrayList<>();
        for (InterviewInstanceData i : instances.values()) {
            if ((interviewId == null || interviewId.equals(i.interviewId)) && (creatorId == null || creatorId.equals(i.creatorId))) {
                found.add(i);
            }
        }
        return found;
    }
}
