/*
 * Maps interview instance requests onto InterviewBO. Create copies the request's answers into a
 * map keyed by question id. Get and search pass each loaded InterviewInstanceData through
 * toInstance, which adds each answer's question, the creator's login and the creation time in the
 * user's calendar. Search first turns a creator login into a user id.
 */
package com.solmevex.webservices.services.interviewinstance;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.interview.InterviewInstanceData;
import com.solmevex.appfound.interview.server.bo.InterviewBO;
import com.solmevex.appfound.security.persistence.UserData;
import com.solmevex.appfound.security.server.bo.UserManagerBO;
import com.solmevex.infra.common.CreateException;
import com.solmevex.infra.common.DataValidationException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.webservices.common.Transform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stateless service shared through one eagerly created instance.
 */
public class InterviewInstanceServicesSO {

    private static final InterviewInstanceServicesSO _this = new InterviewInstanceServicesSO();

    public static InterviewInstanceServicesSO createInstance() {
        return _this;
    }

    /** Creates an instance of a seeded interview with the answers given; returns its id. */
    public String createInterviewInstance(IUserInfo uc, CreateInterviewInstanceData data) throws CreateException, DataValidationException {
        InterviewInstanceData instance = new InterviewInstanceData();
        instance.interviewId = data.getInterviewId();
        instance.name = data.getName();
        // A null answer array counts as no answers. If a question id repeats, the last answer
        // wins, because putting into the map replaces the earlier value.
        for (Answer answer : data.getAnswer() == null ? new Answer[0] : data.getAnswer()) {
            instance.answers.put(answer.getQuestionId(), answer.getValue());
        }
        return InterviewBO.getInstance().createInstance(uc, instance);
    }

    public GetResponse get(IUserInfo uc, String id) throws ObjectNotFoundException {
        return new GetResponse(toInstance(uc, InterviewBO.getInstance().loadInstance(uc, id)));
    }

    /** The instances of the interview and by the creator (a login) given, each when given. */
    public SearchResponse search(IUserInfo uc, SearchData data) throws ObjectNotFoundException {
        String creatorId = null;
        if (data.getCreator() != null) {
            UserData creator = UserManagerBO.getUserByLogin(data.getCreator());
            // An unknown login becomes the empty creator id, not null. This keeps it apart from
            // the case where no creator was given and creatorId stays null.
            creatorId = creator == null ? "" : creator.getId();
        }
        List<InterviewInstance> found = new ArrayList<InterviewInstance>();
        for (InterviewInstanceData i : InterviewBO.getInstance().searchInstances(uc, data.getInterviewId(), creatorId)) {
            found.add(toInstance(uc, i));
        }
        return new SearchResponse(new InterviewInstances(found.toArray(new InterviewInstance[found.size()])));
    }

    private static InterviewInstance toInstance(IUserInfo uc, InterviewInstanceData i) {
        List<Answer> answers = new ArrayList<Answer>();
        for (Map.Entry<String, String> a : i.answers.entrySet()) {
            // Fetches the question for each answer through getQuestion, one call per answer. The
            // answers follow the map's iteration order.
            answers.add(new Answer(a.getKey(), InterviewBO.getInstance().getQuestion(i.interviewId, a.getKey()), a.getValue()));
        }
        // getUserById must find the creator; a null result throws NullPointerException here.
        return new InterviewInstance(i.id, i.interviewId, i.name, UserManagerBO.getUserById(i.creatorId).getLogin(),
                Transform.toUserCalendar(uc, i.created), answers.toArray(new Answer[answers.size()]));
    }
}
