/*
 * Bottom sheet that shows one booking's temple title and up to two actions chosen from the
 * booking's data. It reports the chosen action to the ActionListener given at construction.
 * onCreate builds the binding, then shows the editOption row only for a PAID order and the
 * cancelOption row only when there is a non-empty authority contact. Tapping editOption sends
 * "DOWNLOAD" and cancelOption sends "CALL", and both then dismiss; editIcon only dismisses.
 */
package app.bookings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.databinding.BookingOptionsSheetBinding;

import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.myBookings.pojos.MyBookingResponse;
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos.TempleSummary;

public class BookingDetailsDialog extends BottomSheetDialog {
    private Context context;
    private ActionListener listener;
    private MyBookingResponse booking;
    /**
     * Set in onCreate, which runs on the first show() or create(); it is null before that.
     */
    private BookingOptionsSheetBinding binding;

    public BookingDetailsDialog(Context context,MyBookingResponse booking, ActionListener actionListener){
        super(context, R.style.TransparentDialog);
        this.listener = actionListener;
        this.context = context;
        this.booking = booking;
    }

    private void onDownloadClicked(View view) {
        // The listener runs before dismiss(), while the sheet still shows; a null listener throws
        // here, at tap time.
        listener.onOptionSelected("DOWNLOAD");
        dismiss();
    }

    private void onCallClicked(View view) {
        listener.onOptionSelected("CALL");
        dismiss();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BookingOptionsSheetBinding.inflate(LayoutInflater.from(this.context));
        setContentView(binding.getRoot());
        Objects.requireNonNull(getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCancelable(true);

        // A null booking, VIP darshan or summary falls into the empty catch, so the layout's own
        // title text stays.
        try{
            TempleSummary templeSummary = booking.getVipDarshan().getTempleSummary();
            Objects.requireNonNull(templeSummary);
            binding.titleText.setText(templeSummary.getTitle());
        }catch(Exception exception){}


        try{

            // Hidden first, so a null booking, a null status, any status but PAID (case ignored)
            // or a thrown exception leaves it hidden.
            binding.editOption.setVisibility(View.GONE);
            if(booking != null) {
                if(booking.getOrderStatus()!=null){
                    if(booking.getOrderStatus().equalsIgnoreCase("PAID")){
                        binding.editOption.setVisibility(View.VISIBLE);
                    }
                }
            }
        }catch (Exception exception){}

        try{

            binding.cancelOption.setVisibility(View.GONE);
            if(booking != null) {
                if(booking.getVipDarshan() !=null){
                    if(booking.getVipDarshan().getAuthorityContactDetails() !=null){
                        if(booking.getVipDarshan().getAuthorityContactDetails().getContact() !=null){
                            // A contact of only spaces is not empty, so it still shows the row.
                            if(!booking.getVipDarshan().getAuthorityContactDetails().getContact().equalsIgnoreCase("")){
                                binding.cancelOption.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }catch (Exception exception){}

        // Attached whatever the visibility; a GONE view takes no taps.
        binding.editOption.setOnClickListener(this::onDownloadClicked);
        binding.cancelOption.setOnClickListener(this::onCallClicked);


        binding.editIcon.setOnClickListener(this::onCloseClicked);
    }

    public interface ActionListener{
        void onOptionSelected(String optionSelected);
    }
}
