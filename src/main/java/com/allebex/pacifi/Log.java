package com.allebex.pacifi;

/**
 * This wrapper around android.util.Log does nothing while LOG is false. Flip that flag to send
 * these calls to the system log.
 */
public final class Log {
    // Prevent Logging to Console.
    private static final boolean LOG = false;

    private Log() { }

    /**
     * Send an informational log message.
     * @param tag Used to identify the source of a log message.
     * @param msg Message thrown at the tag.
     */
    public static final void i(final String tag, final String msg) {
        // The info and error levels attach a new Throwable, so the stack trace of the call site is
        // logged along with the message.
        if(LOG) android.util.Log.i(tag, msg, new Throwable());
    }

    /**
     * Send a warning log message.
     * @param tag Used to identify the source of a log message.
     * @param msg Message thrown at the tag.
     */
    public static final void w(final String tag, final String msg) {
        if(LOG) android.util.Log.w(tag, msg);
    }

    /**
     * Send an error log message.
     * @param tag Used to identify the source of a log message.
     * @param msg Message thrown at the tag.
     */
    public static final void e(final String tag, final String msg) {
        if(LOG) android.util.Log.e(tag, msg, new Throwable());
    }

    /**
     * Send a debug log message.
     * @param tag Used to identify the source of a log message.
     * @param msg Message thrown at the tag.
     */
    public static final void d(final String tag, final String msg) {
        if(LOG) android.util.Log.d(tag, msg);
    }

    /**
     * Send a verbose log message.
     * @param tag Used to identify the source of a log message.
     * @param msg Message thrown at the tag.
     */
    public static final void v(final String tag, final String msg) {
        if(LOG) android.util.Log.v(tag, msg);
    }
}
