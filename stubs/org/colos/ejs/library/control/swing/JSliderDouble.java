package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/**
 * Stands in for the EJS runtime's JSliderDouble: the slider of a ControlSlider, which maps its ticks to double values.
 */
public class JSliderDouble extends JSlider {
}
