/*
 * One site of a multi-site app, with its URL, which may be null.
 */
package com.webtoapp.data.model;

public final class MultiWebSite {
    private final String url;

    public MultiWebSite(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }
}
