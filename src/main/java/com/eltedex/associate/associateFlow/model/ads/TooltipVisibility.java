/*
 * Holds one nullable Boolean tooltip flag that can be read and replaced; null is distinct from
 * false, so unboxing it directly may throw NullPointerException.
 */
package com.eltedex.associate.associateFlow.model.ads;

public class TooltipVisibility {
    private Boolean tooltip_visibility;

    public TooltipVisibility(Boolean tooltip_visibility) {
        this.tooltip_visibility = tooltip_visibility;
    }

    public Boolean getTooltip_visibility() {
        return tooltip_visibility;
    }

    public void setTooltip_visibility(Boolean tooltip_visibility) {
        this.tooltip_visibility = tooltip_visibility;
    }
}
