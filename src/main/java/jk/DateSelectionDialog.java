/*
 * Builds a calendar bottom sheet whose range runs from today's midnight to the same midnight
 * BOOKING_WINDOW_DAYS later. The calendar's change listener stores the tapped day in picked. The
 * confirm button reads picked, or the calendar's shown date if no day was tapped, and checks it
 * against that range. It then formats the day for the listener and closes. The darshan type is
 * only stored for getDarshanType.
 */
package jk;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.databinding.ChooseDateBottomSheetBinding;

/**
 * Bottom sheet with a calendar for the visit date of a VIP darshan. Only dates from today up to
 * BOOKING_WINDOW_DAYS ahead can be picked; the chosen day is handed back as "dd-MM-yyyy 00:00".
 */
public class DateSelectionDialog extends BottomSheetDialog {

    public interface Listener {
        void onDateSelected(String selectedDate);
    }

    private static final int BOOKING_WINDOW_DAYS = 60;

    private final ChooseDateBottomSheetBinding binding;
    private final String darshanType;
    private Calendar picked;

    public DateSelectionDialog(Context context, String darshanType, Listener listener) {
        super(context);
        this.darshanType = darshanType;
        binding = ChooseDateBottomSheetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Cloned so the added days leave today at midnight; with 60 days the last pickable day is
        // day 60 after today.
        Calendar last = (Calendar) today.clone();
        last.add(Calendar.DAY_OF_MONTH, BOOKING_WINDOW_DAYS);
        binding.calendar.setMinDate(today.getTimeInMillis());
        binding.calendar.setMaxDate(last.getTimeInMillis());
        binding.calendar.setOnDateChangeListener((view, year, month, day) -> {
            picked = Calendar.getInstance();
            picked.set(year, month, day, 0, 0, 0);
            picked.set(Calendar.MILLISECOND, 0);
        });
        binding.closeIcon.setOnClickListener(v -> dismiss());
        binding.confirmButton.setOnClickListener(v -> {
            Calendar chosen = picked;
            if (chosen == null) {
                chosen = Calendar.getInstance();
                chosen.setTimeInMillis(binding.calendar.getDate());
            }
            // Both ends are accepted, since before and after are false for an equal time; any
            // other day leaves the sheet open without calling the listener.
            if (chosen.before(today) || chosen.after(last)) return;
            listener.onDateSelected(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(chosen.getTime()) + " 00:00");
            dismiss();
        });
    }

    public String getDarshanType() {
        return darshanType;
    }
}
