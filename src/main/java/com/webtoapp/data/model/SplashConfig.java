/*
 * Settings of an app's splash screen. Nothing reads a member of it yet, so it holds none.
 */
package com.webtoapp.data.model;

public final class SplashConfig {}
