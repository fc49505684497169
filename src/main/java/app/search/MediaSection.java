/*
 * A search section that holds a list of media results together with a span size; it reports
 * TYPE_MEDIA and has no title of its own.
 */
package app.search;

import java.util.List;

import religious.connect.app.nui2.searchScreen.pojos.SearchMediaResponse;

public class MediaSection implements SearchSection {
    private List<SearchMediaResponse> mediaList;
    private int spanSize;

    public MediaSection(int spanSize, List<SearchMediaResponse> mediaList) {
        this.spanSize = spanSize;
        this.mediaList = mediaList;
    }

    @Override
    public int type() {
        return TYPE_MEDIA;
    }

    @Override
    public String getTitle() {
        // Media sections never carry a title; SearchSectionsAdapter only reads titles for
        // TYPE_TITLE rows.
        return null;
    }

    @Override
    public List<SearchMediaResponse> getMediaList() {
        return mediaList;
    }

    @Override
    public int getSpanSize() { return spanSize; }
}
