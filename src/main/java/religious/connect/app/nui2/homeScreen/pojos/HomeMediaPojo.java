/*
 * Root of the home screen response: Gson reads the myHomeScreenResponse array into a list of
 * UICategoriesParent, each carrying its own slot and media list.
 */
package religious.connect.app.nui2.homeScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomeMediaPojo {
    @SerializedName("myHomeScreenResponse")
    @Expose
    private ArrayList<UICategoriesParent> uiCategoriesParentArrayList;

    /**
     * Null if the key is absent; no empty list is substituted.
     */
    public ArrayList<UICategoriesParent> getUiCategoriesParentArrayList() {
        return uiCategoriesParentArrayList;
    }

    public void setUiCategoriesParentArrayList(ArrayList<UICategoriesParent> uiCategoriesParentArrayList) {
        this.uiCategoriesParentArrayList = uiCategoriesParentArrayList;
    }

}
