// Stand-in for the server's contracts: an executed or withdrawn contract cannot change.
package com.solmevex.appfound.contract;

public class ContractLockException extends Exception {

    public ContractLockException(String message) {
        super(message);
    }
}
