/*
 * One grid entry: its links, title, type and image cache key.
 */
package app.feed.model.item;

public class MediaItem {
    public String imageLink;
    public String mediaLink;
    public String title;
    public String type;
    public String cacheKey;
}
