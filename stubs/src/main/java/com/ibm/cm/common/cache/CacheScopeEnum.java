// Stand-in for the server's cache library: the cache scopes the module clears.
package com.ibm.cm.common.cache;

public enum CacheScopeEnum {
    REQUEST_SCOPE
}
