/*
 * Describes one navigation action, made only through the static factory, that carries a required
 * zipcode string. The private constructor rejects null and stores the value in a map. getArguments
 * copies it into a Bundle under "zipcode", and getActionId supplies the fixed action id; these are
 * the two pieces a NavController needs to navigate. equals, hashCode and toString are built from
 * the same two pieces.
 */
package religious.connect.app.nui2.subscriptionScreen.paymentGateways.cashOnDelivery.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import religious.connect.app.R;

public class CodBillFragmentDirections {

  public static ActionCodBillFragmentToCodFormFragment2 actionCodBillFragmentToCodFormFragment2(
      String zipcode) {
    return new ActionCodBillFragmentToCodFormFragment2(zipcode);
  }

  public static class ActionCodBillFragmentToCodFormFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCodBillFragmentToCodFormFragment2(String zipcode) {
      // Failing here, at construction, keeps a null from ever reaching the destination's
      // arguments.
      if (zipcode == null) {
        throw new IllegalArgumentException("Argument \"zipcode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("zipcode", zipcode);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The constructor always stores the key, so this check passes for every instance; each call
      // builds a new Bundle.
      if (arguments.containsKey("zipcode")) {
        String zipcode = (String) arguments.get("zipcode");
        __outArguments.putString("zipcode", zipcode);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_codBillFragment_to_codFormFragment2;
    }

    @SuppressWarnings("unchecked")
    public String getZipcode() {
      return (String) arguments.get("zipcode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCodBillFragmentToCodFormFragment2 that = (ActionCodBillFragmentToCodFormFragment2) object;
      // Every instance holds the key, so equality in practice comes down to the zipcode value and
      // the action id.
      if (arguments.containsKey("zipcode") != that.arguments.containsKey("zipcode")) {
        return false;
      }
      if (getZipcode() != null ? !getZipcode().equals(that.getZipcode()) : that.getZipcode() != null) {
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
      // Example: zipcode "a" (hash 97) gives 31 * 1 + 97 = 128, then 31 * 128 + action id = 3968 +
      // action id; int overflow just wraps.
      result = 31 * result + (getZipcode() != null ? getZipcode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCodBillFragmentToCodFormFragment2(actionId=" + getActionId() + "){"
          + "zipcode=" + getZipcode()
          + "}";
    }
  }
}
