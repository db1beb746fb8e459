// Stand-in for the server's transport (import/export) data: an object's id carried by a transport.
package com.solmevex.appfound.transport.data;

public class TransportUUID {
}
