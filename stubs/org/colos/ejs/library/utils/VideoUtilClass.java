package org.colos.ejs.library.utils;

/**
 * Stands in for the EJS runtime's VideoUtilClass, the video capture tool, which is not rebuilt here.
 */
public class VideoUtilClass {
}
