package org.opensourcephysics.drawing2d;

/**
 * Stands in for the OSP library's ElementTrail: a line through the points added.
 */
public class ElementTrail extends Element {
}
