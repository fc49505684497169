/*
 * A search section that holds only a title and a span size. It reports TYPE_TITLE, and
 * SearchSectionsAdapter shows it as a formatted heading row.
 */
package app.search;

import java.util.List;

import religious.connect.app.nui2.searchScreen.pojos.SearchMediaResponse;

public class TitleSection implements SearchSection {
    private String title;
    private int spanSize;

    public TitleSection(int spanSize, String title) {
        this.spanSize = spanSize;
        this.title = title;
    }

    @Override
    public int type() {
        return TYPE_TITLE;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public List<SearchMediaResponse> getMediaList() {
        // Title sections have no media. SearchSectionsAdapter only reads the media list for
        // TYPE_MEDIA rows.
        return null;
    }

    @Override
    public int getSpanSize() { return spanSize; }
}
