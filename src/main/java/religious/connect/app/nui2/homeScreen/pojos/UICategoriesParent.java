/*
 * Pairs one home screen slot with the media items shown in it; HomeMediaPojo holds a list of
 * these.
 */
package religious.connect.app.nui2.homeScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UICategoriesParent {
    @SerializedName("mediaSummaryForHomeScreen")
    @Expose
    private ArrayList<UICategoryMediaContent> mediaSummaryForHomeScreen;
    private HomeScreenSlot homeScreenSlot;

    public HomeScreenSlot getHomeScreenSlot() {
        return homeScreenSlot;
    }

    public ArrayList<UICategoryMediaContent> getMediaSummaryForHomeScreen() {
        return mediaSummaryForHomeScreen;
    }

    public void setHomeScreenSlot(HomeScreenSlot homeScreenSlot) {
        this.homeScreenSlot = homeScreenSlot;
    }

    public void setMediaSummaryForHomeScreen(ArrayList<UICategoryMediaContent> mediaSummaryForHomeScreen) {
        this.mediaSummaryForHomeScreen = mediaSummaryForHomeScreen;
    }

}
