// Stand-in for the server's cache library: a per-thread cache for each scope.
package com.ibm.cm.common.cache;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class CacheHelper {

    private static final ThreadLocal<Map<CacheScopeEnum, Map<Object, Object>>> CACHES =
            ThreadLocal.withInitial(() -> new EnumMap<>(CacheScopeEnum.class));

    /** The cache of a scope for the current thread. */
    public static Map<Object, Object> getCache(CacheScopeEnum scope) {
        return CACHES.get().computeIfAbsent(scope, s -> new HashMap<>());
    }

    public static void clearAll(CacheScopeEnum scope) {
        getCache(scope).clear();
    }
}
