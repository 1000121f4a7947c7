package app.lib.core.common.listener;

/**
 * Consulted on each tab tap before the selection moves.
 */
public interface TabClickInterceptor {
    /**
     * True blocks the tab change.
     */
    boolean shouldIntercept();
}
