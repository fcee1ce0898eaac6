package com.solletor.car.parking.game;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
