/*
 * Holds three nullable Boolean flags, visibility, seen and click, fixed at construction with no
 * setters; each may be null, which differs from false.
 */
package com.eltedex.associate.associateFlow.model.ads;

public class AdsVisibility {
    private Boolean visibility;
    private Boolean seen;
    private Boolean click;

    public AdsVisibility(Boolean visibility, Boolean seen, Boolean click) {
        this.visibility = visibility;
        this.seen = seen;
        this.click = click;
    }

    public Boolean getVisibility() {
        return visibility;
    }

    public Boolean getSeen() {
        return seen;
    }

    public Boolean getClick() {
        return click;
    }
}
