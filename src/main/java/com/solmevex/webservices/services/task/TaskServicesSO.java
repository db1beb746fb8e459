/*
 * Serves task reads, searches and reassignment by calling TaskBO and turning each TaskData into
 * the web-service Task. All three searches go through find, which checks the status filter before
 * the server is asked. search returns plain tasks, while the two detail searches add each task's
 * contract name and owner login through toDetails. searchDetail and searchDetailByUserId differ
 * only in whose tasks they search: the caller's id or the user id in the request.
 */
package com.solmevex.webservices.services.task;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.contract.server.bo.ContractBO;
import com.solmevex.appfound.security.server.bo.UserManagerBO;
import com.solmevex.appfound.task.TaskData;
import com.solmevex.appfound.task.server.bo.TaskBO;
import com.solmevex.infra.common.DataValidationException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.webservices.common.Transform;

import java.util.Arrays;
import java.util.List;

/**
 * Stateless service shared through one eagerly created instance.
 */
public class TaskServicesSO {

    private static final TaskServicesSO _this = new TaskServicesSO();

    /**
     * Matching against this list is exact and case-sensitive, so Open passes but open is rejected.
     */
    private static final List<String> STATUSES = Arrays.asList("Open", "In Progress", "Completed");

    public static TaskServicesSO createInstance() {
        return _this;
    }

    public GetResponse get(IUserInfo uc, String id) throws ObjectNotFoundException {
        return new GetResponse(toTask(uc, TaskBO.getInstance().loadTask(uc, id)));
    }

    /** The caller's tasks of the status and type given. */
    public SearchResponse search(IUserInfo uc, SearchData data) throws ObjectNotFoundException, DataValidationException {
        // The owner id passed on is the caller's own id, not one taken from the request.
        List<TaskData> found = find(uc, uc.getId(), data.getStatus(), data.getType());
        Task[] tasks = new Task[found.size()];
        for (int i = 0; i < tasks.length; i++) {
            tasks[i] = toTask(uc, found.get(i));
        }
        return new SearchResponse(new Tasks(tasks));
    }

    /** The caller's tasks with the names of their contracts and owners. */
    public SearchResponseDetail searchDetail(IUserInfo uc, SearchData data) throws ObjectNotFoundException, DataValidationException {
        return toDetails(uc, find(uc, uc.getId(), data.getStatus(), data.getType()));
    }

    /** A user's tasks with the names of their contracts and owners. */
    public SearchResponseDetail searchDetailByUserId(IUserInfo uc, SearchDetailByUserIdData data)
            throws ObjectNotFoundException, DataValidationException {
        return toDetails(uc, find(uc, data.getUserId(), data.getStatus(), data.getType()));
    }

    public ReassignTaskResponse reassignTask(IUserInfo uc, ReassignTaskData data) throws ObjectNotFoundException {
        return new ReassignTaskResponse(toTask(uc, TaskBO.getInstance().reassignTask(uc, data.getTaskId(), data.getUserId())));
    }

    private static List<TaskData> find(IUserInfo uc, String ownerId, String status, String type)
            throws ObjectNotFoundException, DataValidationException {
        // A null status skips the check and is passed on as null; any other value must be in
        // STATUSES, or the call fails with the message: A task status is one of [Open, In
        // Progress, Completed].
        if (status != null && !STATUSES.contains(status)) {
            throw new DataValidationException("A task status is one of " + STATUSES);
        }
        return TaskBO.getInstance().searchTasks(uc, ownerId, status, type);
    }

    private static SearchResponseDetail toDetails(IUserInfo uc, List<TaskData> found) {
        TaskDetail[] details = new TaskDetail[found.size()];
        for (int i = 0; i < details.length; i++) {
            TaskData t = found.get(i);
            String contractName = null;
            try {
                // A task without a contract keeps a null name, and so does one whose contract is
                // no longer found, because that exception is swallowed.
                contractName = t.contractId == null ? null : ContractBO.getInstance().loadContract(uc, t.contractId).name;
            } catch (ObjectNotFoundException e) {
                // a contract deleted since
            }
            // The owner lookup has no catch, so anything getUserById throws ends the whole detail
            // search.
            details[i] = new TaskDetail(toTask(uc, t), contractName, UserManagerBO.getUserById(t.ownerId).getLogin());
        }
        return new SearchResponseDetail(new TaskDetails(details));
    }

    private static Task toTask(IUserInfo uc, TaskData t) {
        return new Task(t.id, t.name, t.type, t.status, t.ownerId, Transform.toUserCalendar(uc, t.dueDate), t.contractId);
    }
}
