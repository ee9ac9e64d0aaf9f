/*
 * Marker type used as the lookup key when FactPanel finds a fact's controller.
 */
package com.ralvotra.rules.ui.component;

import com.ralvotra.client.IServiceHandler;

public interface IFactServiceHandler extends IServiceHandler
{}
