// Stand-in for the server's search criteria: a date criterion.
package com.solmevex.appfound.common;

public class DateSearchCriteria {
}
