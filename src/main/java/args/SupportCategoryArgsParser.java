/*
 * Holds the support category read from navigation arguments. A missing bundle or key yields an
 * instance with a null category rather than an exception.
 */
package args;

import android.os.Bundle;

import religious.connect.app.nui2.supportScreen.models.SupportIssuesCategoryModel;

/**
 * The support form's navigation arguments: the category that SupportIssueCategoryFragmentDirections
 * puts under "issueType".
 */
public class SupportCategoryArgsParser {

    private final SupportIssuesCategoryModel category;

    private SupportCategoryArgsParser(SupportIssuesCategoryModel category) {
        this.category = category;
    }

    /** Reads the arguments; a null bundle or one without "issueType" gives a null category. */
    public static SupportCategoryArgsParser fromBundle(Bundle bundle) {
        if (bundle == null || !bundle.containsKey("issueType")) {
            return new SupportCategoryArgsParser(null);
        }
        // The class loader is set before reading so the bundle can resolve the category model's
        // class when it unpacks the serialized value.
        bundle.setClassLoader(SupportCategoryArgsParser.class.getClassLoader());
        return new SupportCategoryArgsParser((SupportIssuesCategoryModel) bundle.getSerializable("issueType"));
    }

    public SupportIssuesCategoryModel getCategory() {
        return category;
    }
}
