/*
 * Supplies the order-history pager with a new SuccessOrdersFragment at position 0 and a new
 * FailedOrdersFragment at position 1. The number of pages comes from the constructor argument.
 */
package app.orderhistory;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.orderhistory2.FailedOrdersFragment;
import app.orderhistory2.SuccessOrdersFragment;

public class OrderPagerAdapter extends FragmentPagerAdapter {

    int count;
    private Context context;

    public OrderPagerAdapter(Context context, FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.context = context;
        this.count = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 returns null, so the tab count passed to the constructor
        // has to stay at 2 or less.
        switch (position) {
            case 0:
                return new SuccessOrdersFragment();
            case 1:
                return new FailedOrdersFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return count;
    }
}
