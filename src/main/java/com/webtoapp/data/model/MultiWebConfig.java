/*
 * Settings of a multi-site app: its sites, the first of which gives the app's URL.
 */
package com.webtoapp.data.model;

import java.util.List;

public final class MultiWebConfig {
    private final List<MultiWebSite> sites;

    public MultiWebConfig(List<MultiWebSite> sites) {
        this.sites = sites;
    }

    public final List<MultiWebSite> getSites() {
        return this.sites;
    }
}
