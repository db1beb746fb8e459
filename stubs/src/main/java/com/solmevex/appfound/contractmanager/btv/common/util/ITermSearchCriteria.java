// Stand-in for the server's contract manager: what a term search asks for.
package com.solmevex.appfound.contractmanager.btv.common.util;

import com.solmevex.appfound.common.StringSearchCriteria;
import com.solmevex.appfound.termdefinition.TermFormatEnum;

import java.util.Set;

public interface ITermSearchCriteria {

    String getContractId();

    int getContractNameOp();

    String getContractNameValue();

    String getDate();

    StringSearchCriteria getName();

    String getNumeric();

    boolean isPortlet();

    boolean isSelectAll();

    /** The formats to find, or null for all. */
    Set<TermFormatEnum> getTermFormats();

    boolean isShowUserDefinedOnly();
}
