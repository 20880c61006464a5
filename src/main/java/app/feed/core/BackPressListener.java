package app.feed.core;

/**
 * MainActivity asks the fragment in its container before doing its own back.
 */
public interface BackPressListener {

    /**
     * This returns true when the back press was consumed, so the activity's own back is skipped.
     */
    boolean onBackPressed();
}
