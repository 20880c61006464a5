package app.feed.util;

/**
 * Stand-in for the analytics service: it sends nothing.
 */
public class Analytics {

    public void trackScreen(String screenName) {
    }
}
