// Stand-in for the host UI framework (com.ralvotra.client): only the members the fact editor calls.
package com.ralvotra.client;

public interface IServiceHandler
{
    boolean accept(Object context);
}
