/*
 * Gives Gson the full generic type PageableResponse<SearchMediaResponse> through a TypeToken
 * subclass, and holds the SearchFragment it was created with.
 */
package searchscreen;

import com.google.gson.reflect.TypeToken;

import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse;
import religious.connect.app.nui2.searchScreen.pojos.SearchMediaResponse;

class SearchResponseType extends TypeToken<PageableResponse<SearchMediaResponse>> {

    final SearchFragment searchFragment;
    SearchResponseType(SearchFragment instance) {
        searchFragment = instance;
    }
}
