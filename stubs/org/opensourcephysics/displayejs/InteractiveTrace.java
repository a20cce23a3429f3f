package org.opensourcephysics.displayejs;

import org.opensourcephysics.drawing2d.Element;

/**
 * Stands in for the OSP library's InteractiveTrace: the points added, as markers, joined if connected.
 */
public class InteractiveTrace extends Element {
}
