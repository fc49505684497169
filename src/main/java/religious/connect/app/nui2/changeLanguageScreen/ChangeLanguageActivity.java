/*
 * Shows a two-choice language picker and, on Save, stores the chosen language and restarts the app
 * at the main screen. onCreate binds the layout and then sets up the list. That setup wires the
 * back and save buttons and fills the container with radio items, pre-checking the stored
 * language. Picking an item only updates a field until Save is pressed.
 */
package religious.connect.app.nui2.changeLanguageScreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import app.databinding.DetailCardBinding;

import toast.ToastUtils;
import religious.connect.app.CommonUtils.LocaleUtils;
import religious.connect.app.R;
import religious.connect.app.nui2.mainScreen.MainActivity;
import religious.connect.app.plugins.customRadioGroup.models.RadioGroupItem;

import radiogroup.RadioGroupBuilder;

public class ChangeLanguageActivity extends AppCompatActivity {
  private DetailCardBinding binding;
  private String selectedLanguage;

  private void setupLanguageList() {
    setupClickListeners();
    // Clears the container first so that a repeated call does not add a second set of radio items.
    binding.infoContainer.removeAllViews();
    // An item starts checked only when its id matches this stored code, ignoring case. An unknown
    // code leaves both items unchecked.
    String flutterString = LocaleUtils.getLanguage(this);

    ArrayList<RadioGroupItem> list = new ArrayList<>();
    list.add(new RadioGroupItem("en", R.drawable.ic_flag_uk, "English", flutterString.equalsIgnoreCase("en")));
    list.add(new RadioGroupItem("hi", R.drawable.ic_flag_india, "हिन्दी", flutterString.equalsIgnoreCase("hi")));
    // The builder instance is not kept; selections reach this activity only through the callback
    // passed here.
    new RadioGroupBuilder(this, list, binding.infoContainer, this::onLanguageSelected);
  }

  private void onLanguageSelected(RadioGroupItem item) {
    // Only records the id; nothing is stored until Save is pressed.
    selectedLanguage = item.getId();
  }

  private void onBackClicked(View view) {
    onBackPressed();
  }

  private void onSaveClicked(View view) {
    applyLanguage(selectedLanguage != null ? selectedLanguage : LocaleUtils.getLanguage(this));
  }

  /**
   * Anything other than "en" or "hi" falls back to English. A null language throws here, so Save
   * passes the stored language when no item has been chosen, because selectedLanguage starts unset.
   */
  private void applyLanguage(String language) {
    if (language.equalsIgnoreCase("en")) {
      LocaleUtils.setLanguage(this, "en");
    } else if (language.equalsIgnoreCase("hi")) {
      LocaleUtils.setLanguage(this, "hi");
    } else {
      LocaleUtils.setLanguage(this, "en");
    }
    ToastUtils.show(this, "Success");
    Intent intent = new Intent(ChangeLanguageActivity.this, MainActivity.class);
    startActivity(intent);
    // finishAffinity ends this activity and those beneath it in the task, so back does not return
    // to the picker or older screens.
    finishAffinity();
  }

  private void setupClickListeners() {
    binding.primaryImage.setOnClickListener(this::onBackClicked);
    binding.actionButton.setOnClickListener(this::onSaveClicked);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding must be set before setupLanguageList runs, because that method reads its views.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_change_language);
    setupLanguageList();
  }
}
