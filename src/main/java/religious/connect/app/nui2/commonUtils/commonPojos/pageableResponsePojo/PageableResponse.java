/*
 * A generic page wrapper whose content list Gson fills with the page's items. Parsing needs the
 * full parameterized type, or the items come back as Gson maps instead of T.
 */
package religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged list answer; "content" holds the items of the page.
 */
public class PageableResponse<T> {

    @SerializedName("content")
    @Expose
    public List<T> content = new ArrayList<>();

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }
}
