// Stand-in for the server's tasks: the seeded tasks, whose owners can change, in memory.
package com.solmevex.appfound.task.server.bo;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.security.server.bo.UserManagerBO;
import com.solmevex.appfound.task.TaskData;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.persistence.server.SeedData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TaskBO {

    private static final TaskBO INSTANCE = new TaskBO();

    private final Map<String, TaskData> tasks = new LinkedHashMap<>();

    private TaskBO() {
        // id|name|type|status|owner|due|contract id
        for (String[] f : SeedData.records("task")) {
            TaskData t = new TaskData();
            t.id = f[0];
            t.name = f[1];
            t.type = f[2];
            t.status = f[3];
            t.ownerId = f[4];
            t.dueDate = SeedData.instant(f[5]);
            t.contractId = f[6];
            tasks.put(t.id, t);
        }
    }

    public static TaskBO getInstance() {
        return INSTANCE;
    }

    /** Whether the user (individual id) owns a task that is not completed. */
    public synchronized boolean hasOpenTasks(String ownerId) {
        for (TaskData t : tasks.values()) {
            if (t.ownerId.equals(ownerId) && !"Completed".equals(t.status)) {
                return true;
            }
        }
        return false;
    }

    public synchronized TaskData loadTask(IUserInfo uc, String id) throws ObjectNotFoundException {
        TaskData task = tasks.get(id);
        if (task == null) {
            throw new ObjectNotFoundException("Task " + id + " was not found");
        }
        return task;
    }

    /** The tasks of an existing owner, of the status and type given (each when given). */
    public synchronized List<TaskData> searchTasks(IUserInfo uc, String ownerId, String status, String type)
            throws ObjectNotFoundException {
        if (UserManagerBO.findUser(ownerId) == null) {
            throw new ObjectNotFoundException("No user has the id " + ownerId);
        }
        List<TaskData> found = new ArrayList<>();
        for (TaskData t : tasks.values()) {
            if (t.ownerId.equals(ownerId) && (status == null || status.equalsIgnoreCase(t.status))
                    && (type == null || type.equalsIgnoreCase(t.type))) {
                found.add(t);
            }
        }
        return found;
    }

    public synchronized TaskData reassignTask(IUserInfo uc, String id, String userId) throws ObjectNotFoundException {
        TaskData task = loadTask(uc, id);
        if (UserManagerBO.findUser(userId) == null) {
            throw new ObjectNotFoundException("No user has the id " + userId);
        }
        task.ownerId = userId;
        return task;
    }
}
