/*
 * Bottom-sheet dialog for searching and picking a country. It keeps two lists: allCountries, the
 * caller's full list, and countries, a working copy that is bound to CountryAdapter. Each edit to
 * the search box rebuilds the working copy from the full list and notifies the adapter. Tapping a
 * row reports that country to CountrySelectionListener and then dismisses the dialog. A layout
 * listener pads the list while the soft keyboard is shown.
 */
package app.countrypicker;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.databinding.IsdCodeBottomSheetBinding;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;
import religious.connect.app.nui2.LoginAndRegistration.LoginScreenNew.pojos.CountryISDPojo;

public class CountryPickerDialog extends BottomSheetDialog {
    private Context context;
    private CountrySelectionListener listener;
    /**
     * Working list shown by the adapter. It starts as a copy of the caller's entries and is
     * cleared and refilled on every search change.
     */
    private ArrayList<CountryISDPojo> countries = new ArrayList<>();
    /**
     * The caller's list, kept by reference and only read here, so filtering never changes it.
     */
    private ArrayList<CountryISDPojo> allCountries;
    private CountryAdapter adapter;
    private IsdCodeBottomSheetBinding binding;
    private BottomSheetBehavior behavior;

    public CountryPickerDialog(Context _context, ArrayList<CountryISDPojo> countries, CountrySelectionListener _listener)
    {
        super(_context, R.style.TransparentDialog);
        context = _context;
        listener = _listener;
        allCountries = countries;
        this.countries.addAll(countries);
    }

    public interface CountrySelectionListener
    {
        void onCountrySelected(CountryISDPojo countryISDPojo);
    }

    private void onCloseClicked(View view)
    {
        this.dismiss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Any touch while the search box is empty hides the soft keyboard from the focused view.
        // Once text is entered, the keyboard stays up. In both cases the event goes on through
        // normal dispatch. The binding is created in onCreate, so this relies on onCreate having
        // run.
        if (!binding.searchInput.getText().toString().isEmpty()) {
            return super.dispatchTouchEvent(ev);
        } else {
            if (getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = IsdCodeBottomSheetBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // Full screen width, with the height wrapping the sheet's content.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST);
        behavior = getBehavior();
        // The sheet cannot be dragged down into the hidden state. The close icon and a row
        // selection both end the dialog through dismiss.
        behavior.setHideable(false);

        // Adds bottom padding to the list while the keyboard is shown
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Runs on every layout pass, which includes the passes caused by the keyboard
                // showing or hiding.
                WindowInsetsCompat windowInsets = ViewCompat.getRootWindowInsets(binding.getRoot());

                boolean keyboardVisible = windowInsets.isVisible(WindowInsetsCompat.Type.ime());

                int keyboardBottomOffset = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom;

                int navigationBottomOffset = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;

                if(keyboardVisible)
                {
                    // While the keyboard is visible, the bottom padding is a fixed 400dp so the
                    // last rows can scroll above it. Otherwise the bottom padding goes back to 0.
                    // The top padding is 15dp in both cases.
                    binding.countryList.setPadding(0,AppUtils.dpToPx(15),0,AppUtils.dpToPx(400));
                }else {
                    binding.countryList.setPadding(0,AppUtils.dpToPx(15),0,0);
                }

            }
        });

        // The adapter gets the same countries object that the search watcher changes, so clearing
        // it, refilling it and calling notifyDataSetChanged is enough to refresh the list.
        adapter = new CountryAdapter(countries, new CountryAdapter.CountryClickListener() {
            @Override
            public void onItemClick(int position, CountryISDPojo model) {
                // The listener runs before the dialog closes.
                listener.onCountrySelected(model);
                CountryPickerDialog.this.dismiss();
            }
        });

        binding.countryList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL,false));
        binding.countryList.setAdapter(adapter);

        binding.closeIcon.setOnClickListener(v -> onCloseClicked(v));

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The list is rebuilt from scratch on each change. An entry is kept when its name
                // or dial code contains the query, ignoring case. For example, "ind" keeps any
                // name that contains "Ind", and "+4" keeps dial codes containing "+4". Null dial
                // codes are skipped, but a null name throws. That exception is caught and logged,
                // leaving only the matches found before the failing entry, and the adapter is not
                // notified.
                countries.clear();
                try {
                    if (!s.toString().isEmpty()) {
                        for (CountryISDPojo c : allCountries) {
                            if (c.getName().toLowerCase().contains(s.toString().toLowerCase())
                                    || (c.getDial_code() != null && c.getDial_code().toLowerCase().contains(s.toString().toLowerCase()))) {
                                countries.add(c);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty query restores every entry in its original order.
                        countries.addAll(allCountries);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

    }
}
