// Stand-in for the host UI framework (com.ralvotra.client): only the members the fact editor calls.
package com.ralvotra.client.util;

import com.ralvotra.client.IServiceHandler;

import java.util.ServiceLoader;

public final class ServiceUtils
{
    private ServiceUtils() {
    }

    /**
     * The first handler of the type, registered in a META-INF/services file, that accepts the
     * context; null when none does.
     */
    public static Object getServiceHandler(Class type, Object context) {
        for( Object handler : ServiceLoader.load(type) ) {
            if( ((IServiceHandler) handler).accept(context) ) return handler;
        }
        return null;
    }
}
