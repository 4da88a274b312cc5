package ua.org.selrilin.xray;

public final class BuildConfig {

    public final static boolean DEBUG = true;
}
