/*
 * Loads the native library "guard" once, in the static initializer, and exposes through a
 * singleton whether that worked and the load error text. The two native methods only work after a
 * successful load, so callers check getAvailable first.
 */
package com.example.wzryquickequip;

public final class IntegrityNative {

    public static final IntegrityNative INSTANCE = new IntegrityNative();

    private static final String loadError;
    private static final boolean available;

    private IntegrityNative() {
    }

    public final boolean getAvailable() {
        return available;
    }

    public final String getLoadError() {
        return loadError;
    }

    public final native boolean secret(byte[] nonce);

    public final native int flags();

    static {
        String msg;
        try {
            System.loadLibrary("guard");
            msg = null;
        } catch (Throwable t) {
            // Any Throwable, including a link error, becomes "SimpleName: message" instead of
            // failing class initialization.
            msg = t.getClass().getSimpleName() + ": " + t.getMessage();
        }
        loadError = msg;
        available = msg == null;
    }
}
