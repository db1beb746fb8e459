// Stand-in for the server's tasks: a task and who owns it.
package com.solmevex.appfound.task;

import java.util.Date;

public class TaskData {

    public String id;
    public String name;
    public String type;
    /** Open, In Progress or Completed. */
    public String status;
    public String ownerId;
    public Date dueDate;
    public String contractId;
}
