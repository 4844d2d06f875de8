/*
 * Settings of a gallery app. Nothing reads a member of it yet, so it holds none.
 */
package com.webtoapp.data.model;

public final class GalleryConfig {}
