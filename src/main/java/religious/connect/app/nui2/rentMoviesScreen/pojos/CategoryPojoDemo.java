/*
 * Mutable holder that pairs a category and a title with a list of strings. The constructor keeps
 * the given list reference, and the getters and setters read or replace fields without checks.
 */
package religious.connect.app.nui2.rentMoviesScreen.pojos;

import java.util.ArrayList;

public class CategoryPojoDemo {
    private String category;
    private String title;
    private ArrayList<String> data;

    /**
     * Parameters come in the order category, title, data, and each is assigned to its matching
     * field.
     */
    public CategoryPojoDemo(String category, String title, ArrayList<String> data) {
        this.title = title;
        this.data = data;
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public ArrayList<String> getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
