// Stand-in for the server's common data: which page of a search to return (start index from 1).
package com.solmevex.infra.common;

public interface IPaginationParameters {

    int getStartIndex();

    int getPageSize();
}
