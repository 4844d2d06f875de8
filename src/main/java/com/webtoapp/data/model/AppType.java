/*
 * The kinds of app that a WebApp record can be built for.
 */
package com.webtoapp.data.model;

public enum AppType {
    GALLERY,
    GO_APP,
    MULTI_WEB,
    NODEJS_APP,
    PHP_APP,
    PYTHON_APP,
    WORDPRESS
}
