/*
 * Shows notifications stored in an ObjectBox box as a list, with swipe-to-delete, undo through a
 * Snackbar, and a clear-all dialog. onCreate opens the box, loads the entries ordered by id into
 * the notifications list, builds the adapter on that list, then sets up window colors, listeners
 * and the swipe callback. The empty state is bottomLayout visible with the recycler view hidden;
 * loading, swiping and clearing each repeat that check.
 */
package religious.connect.app.nui2.notification;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AppBarListBinding3;

import app.analytics.AnalyticsEvents;

import app.dialogs.ClearNotificationsDialog;

import app.notification.ui.NotificationAdapter;

import toast.ToastUtils;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;
import religious.connect.app.application.Application;
import religious.connect.app.nui2.notification.pojos.NotificationPojo;
import religious.connect.app.nui2.notification.pojos.NotificationPojo_;
import religious.connect.app.plugins.MyAppBar;

public class NotificationActivity extends AppCompatActivity {

    private AppBarListBinding3 binding;
    private NotificationAdapter adapter;
    /**
     * Null when the store could not be opened; loadNotifications then skips the query and keeps
     * the empty initial list.
     */
    private Box<NotificationPojo> notificationBox;
    /**
     * Starts empty so the size checks work even if no query runs; replaced by the query result
     * when the box exists.
     */
    private List<NotificationPojo> notifications = new ArrayList<>();

    private void setupWindowFlags() {
        Window window = getWindow();
        // Clearing translucent status and drawing system bar backgrounds lets the window paint the
        // navigation bar with the primary color set next.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(getResources().getColor(R.color.primaryColor));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.primaryColor));

        // In light mode dark bar icons are requested: API 26 and up also get a light navigation
        // bar, older versions only the light status bar flag.
        int currentVersion = Build.VERSION.SDK_INT;
        if (AppUtils.isLightModeOn(this)) {
            if (currentVersion >= Build.VERSION_CODES.O) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

        }
    }


    private void setupSwipeToDelete() {

        NotificationSwipeCallback swipeCallback = new NotificationSwipeCallback(this) {


            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // Position and notification are captured as finals before removal so the undo
                // listener can put the same object back at the same index and scroll to it.
                final int position = viewHolder.getAdapterPosition();
                final NotificationPojo notification = (NotificationPojo) adapter.getNotifications().get(position);

                adapter.removeNotification(position, notification);

                Snackbar snackbar = Snackbar.make(binding.contentLayout, getResources().getString(R.string.notification_item_delete), Snackbar.LENGTH_LONG);
                snackbar.setAction(getResources().getString(R.string.undo), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter.insertNotification(notification, position);
                        binding.recyclerView.scrollToPosition(position);
                    }
                });

                // Checks the activity's notifications list to choose between the empty-state
                // layout and the list.
                try {
                    if (notifications == null || notifications.size() == 0) {
                        binding.bottomLayout.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    } else {
                        binding.bottomLayout.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();

            }
        };
        // Attaching the helper is what makes rows swipeable; without it the callback never runs.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.recyclerView);

    }


    private void loadNotifications() {


        try {

            if (notificationBox != null) {
                QueryBuilder<NotificationPojo> notificationPojoQueryBuilder = notificationBox.query();
                // Orders by the generated id property, so entries come back ascending by id.
                notificationPojoQueryBuilder.order(NotificationPojo_.id);
                notifications = notificationPojoQueryBuilder.build().find();
            }

            // Zero entries shows bottomLayout and hides both the list and the clear-all card;
            // INVISIBLE keeps the card's space in the layout.
            if (notifications.size() == 0) {
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.cardView.setVisibility(View.INVISIBLE);


            } else {
                binding.bottomLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.cardView.setVisibility(View.VISIBLE);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Built after the try block so an adapter exists even if the query threw; it then holds
        // whatever the notifications list was at that point.
        adapter = new NotificationAdapter(notifications, new NotificationAdapter.OnNotificationClickListener() {
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(adapter);


    }

    private void prepareData() {


    }


    private void setupListeners() {

        binding.appBar.setOnBackPressedListener(new MyAppBar.OnBackPressedListener() {
            @Override
            public void onBackPressed() {
                finish();
            }
        });

        // The card is the clear-all control; loadNotifications hides it when there is nothing to
        // clear.
        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showClearAllDialog();
            }
        });
    }

    private void showClearAllDialog() {

        new ClearNotificationsDialog(this, R.style.customAlertDialogTheme, new ClearNotificationsDialog.ClearNotificationsListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Removes every stored entry, then empties the in-memory list before notifying the
                // adapter.
                notificationBox.removeAll();
                notifications.clear();
                ToastUtils.show(NotificationActivity.this, NotificationActivity.this.getString(R.string.notifications_cleared));
                adapter.notifyDataSetChanged();
                try {
                    // Analytics failures are swallowed so they cannot interrupt the clear.
                    AnalyticsEvents.newBuilder(NotificationActivity.this).setEventName("Notifications DeleteAll").build().sendEvent();
                } catch (Exception ex) {

                }

                try {
                    if (notifications == null || notifications.size() == 0) {
                        binding.bottomLayout.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    } else {
                        binding.bottomLayout.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }).show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);

        try {
            // Throwable is needed here since a native library load failure is an Error, which
            // catch Exception would miss.
            notificationBox = ((Application) getApplication()).getBoxStore().boxFor(NotificationPojo.class);
        } catch (Throwable noStore) {
            // The store could not be opened (no native library): the list stays empty.
        }

        // Order matters: loadNotifications needs notificationBox set above, and
        // setupSwipeToDelete's callback reads adapter, which loadNotifications assigns.
        prepareData();
        loadNotifications();
        setupWindowFlags();
        setupListeners();
        setupSwipeToDelete();

        try {
            AnalyticsEvents.newBuilder(this).screenView("Notifications Screen").build().sendEvent();
        } catch (Exception e) {

        }

    }


}
