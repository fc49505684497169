/*
 * The contract each row of the search screen implements, together with the row-type constants that
 * SearchSectionsAdapter uses as view types.
 */
package app.search;

import java.util.List;

import religious.connect.app.nui2.searchScreen.pojos.SearchMediaResponse;

public interface SearchSection {
    int TYPE_TITLE = 0;
    int TYPE_MEDIA = 1;
    int TYPE_LIST_ROW = 2;

    int type();

    String getTitle();

    List<SearchMediaResponse> getMediaList();

    int getSpanSize();
}
