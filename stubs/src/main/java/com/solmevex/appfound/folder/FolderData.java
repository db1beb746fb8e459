// Stand-in for the server's folders: a folder and the ids of the contracts in it.
package com.solmevex.appfound.folder;

import java.util.ArrayList;
import java.util.List;

public class FolderData {

    public String id;
    public String name;
    public String parentId;
    public final List<String> contractIds = new ArrayList<>();
}
