/*
 * Packages the chosen issue category as the argument of the navigation action that moves from the
 * category screen to the support form. The static factory builds an action with the category
 * already stored under "issueType", and the setter can replace it. getArguments turns the stored
 * value into a Bundle. getActionId names the navigation-graph action. equals and hashCode let two
 * actions compare by argument and id.
 */
package religious.connect.app.nui2.supportScreen.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import religious.connect.app.R;
import religious.connect.app.nui2.supportScreen.models.SupportIssuesCategoryModel;

public class SupportIssueCategoryFragmentDirections {

  public static SupportIssueCategoryToSupportFormAction supportFormAction(
      SupportIssuesCategoryModel issueType) {
    return new SupportIssueCategoryToSupportFormAction(issueType);
  }

  public static class SupportIssueCategoryToSupportFormAction implements NavDirections {
    /**
     * Holds the only argument, keyed "issueType"; the constructor always puts it, so containsKey
     * is true for any instance built here.
     */
    private final HashMap argumentMap = new HashMap();

    private SupportIssueCategoryToSupportFormAction(SupportIssuesCategoryModel issueType) {
      argumentMap.put("issueType", issueType);
    }

    public SupportIssueCategoryToSupportFormAction setIssueType(
        SupportIssuesCategoryModel issueType) {
      argumentMap.put("issueType", issueType);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Parcelable is tried first, and a null value also takes that path, so a null category is
      // stored as a null Parcelable. Otherwise the value is stored as Serializable, and a model
      // type that is neither makes this call throw UnsupportedOperationException.
      if (argumentMap.containsKey("issueType")) {
        SupportIssuesCategoryModel issueType = (SupportIssuesCategoryModel) argumentMap.get("issueType");
        if (Parcelable.class.isAssignableFrom(SupportIssuesCategoryModel.class) || issueType == null) {
          __outArguments.putParcelable("issueType", Parcelable.class.cast(issueType));
        } else if (Serializable.class.isAssignableFrom(SupportIssuesCategoryModel.class)) {
          __outArguments.putSerializable("issueType", Serializable.class.cast(issueType));
        } else {
          throw new UnsupportedOperationException(SupportIssuesCategoryModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // The same id is returned for every instance, so it never makes two actions of this class
      // unequal.
      return R.id.action_supportIssueCategoryFragment_to_supportFormFragment;
    }

    public SupportIssuesCategoryModel getIssueType() {
      return (SupportIssuesCategoryModel) argumentMap.get("issueType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Actions are equal only when they are the same class, agree on whether the argument is
      // present, hold equal categories (or both null) and share an action id.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SupportIssueCategoryToSupportFormAction that = (SupportIssueCategoryToSupportFormAction) object;
      if (argumentMap.containsKey("issueType") != that.argumentMap.containsKey("issueType")) {
        return false;
      }
      if (getIssueType() != null ? !getIssueType().equals(that.getIssueType()) : that.getIssueType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same fields as equals, so equal actions give equal hash codes; a null category
      // contributes 0.
      result = 31 * result + (getIssueType() != null ? getIssueType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSupportIssueCategoryFragmentToSupportFormFragment(actionId=" + getActionId() + "){"
          + "issueType=" + getIssueType()
          + "}";
    }
  }
}
