/*
 * Names screen kinds, which AdManager.load receives alongside the ad container.
 */
package app.feed.data;

public enum ScreenType {
    FeedArticleList
}
