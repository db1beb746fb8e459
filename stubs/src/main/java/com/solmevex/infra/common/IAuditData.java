// Stand-in for the server's common data: who created and last changed an object, and when.
package com.solmevex.infra.common;

import java.util.Date;

public interface IAuditData {

    Date getCreatedOn();

    String getCreatedByName();

    Date getModifiedOn();

    String getModifiedByName();
}
