// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only the members WifiKnight calls.
package com.github.mikephil.charting.components;

/** A part of a chart (legend, description, axis) that can be switched off. */
public class ComponentBase {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
