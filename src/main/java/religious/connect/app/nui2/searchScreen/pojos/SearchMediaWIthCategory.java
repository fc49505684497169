/*
 * Groups search results under one category label. searchCategory holds the label, and
 * searchMediaResponse holds the list of SearchMediaResponse items for that label.
 */
package religious.connect.app.nui2.searchScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchMediaWIthCategory {
    @Expose
    @SerializedName("searchCategory")
    private String searchCategory;

    @Expose
    @SerializedName("searchMediaResponse")
    private List<SearchMediaResponse> searchMediaResponseList;

    /**
     * getCategoryTitle and setCategoryTitle are named for a title but read and write the
     * searchCategory field.
     */
    public String getCategoryTitle() {
        return searchCategory;
    }

    /**
     * Returns the stored list itself, which stays null if the source had no searchMediaResponse
     * entry.
     */
    public List<SearchMediaResponse> getSearchMediaResponseList() {
        return searchMediaResponseList;
    }

    public void setCategoryTitle(String searchCategory) {
        this.searchCategory = searchCategory;
    }

    public void setSearchMediaResponseList(List<SearchMediaResponse> searchMediaResponseList) {
        this.searchMediaResponseList = searchMediaResponseList;
    }
}
