package com.fenvetro.dxpro.thinkforex.splash;

/**
 * What the splash screen says; each constant's name is its key in the splash's message bundle.
 */
public enum SplashScreenMessage {
    INITIALIZING,
    CHECK_FOR_UPDATE,
    DOWNLOADING_UPDATE,
    STARTING,
    UPDATING
}
