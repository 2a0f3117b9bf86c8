package com.dravolin.ibuzz.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.adapters.FeeListAdapter;
import com.dravolin.ibuzz.apis.interfaces.fee.FEEPayment;
import com.dravolin.ibuzz.apis.interfaces.fee.FEEUserData;
import com.dravolin.ibuzz.databinding.ActivityFeePaymentBinding;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.squareup.picasso.Picasso;

/**
 * Fee of one child from the legacy fee section (FeeNavigationFragment), which sets the static
 * userFee before starting this screen with no extras. The Fee button shows the child's fee
 * schedules (the selected schedule's dates and total, expandable), the Payments button the
 * payments made; tapping a payment shows its details, whose receipt row downloads the receipt.
 */
public class FeePaymentActivity extends StandaloneActivity {

    /** The child whose fee is shown; set by the caller before the activity starts. */
    public static FEEUserData userFee;

    /** Schedule view: the schedule picker row and the total row, the two that open. */
    private static final int GROUP_SCHEDULE = 0;
    /**
     * This is the same index as GROUP_RECEIPT. The two apply to different views, which the
     * adapter's isPayment and isSchedule flags tell apart.
     */
    private static final int GROUP_TOTAL = 4;
    /** Payment details view: the receipt row. */
    private static final int GROUP_RECEIPT = 4;

    private ActivityFeePaymentBinding binding;
    private FeeListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(), "FeePaymentScreen");
        binding = ActivityFeePaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.progressBar.setVisibility(View.GONE);

        // Without a child (for example after the process was recreated) there is nothing to show.
        if (userFee == null) {
            finish();
            return;
        }
        // Without a user, the name, class and avatar are left as laid out.
        showChild(userFee.getUser());

        adapter = new FeeListAdapter(this, userFee);
        binding.paymentList.setAdapter(adapter);
        binding.paymentList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                onGroupTapped(groupPosition);
                // Returning true stops the list's own expand and collapse; refresh decides which
                // groups are open.
                return true;
            }
        });
        binding.paymentList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Only in the schedule view, a row under the schedule picker chooses that schedule
                // and closes the picker.
                if (!adapter.isPayment && !adapter.isSchedule && groupPosition == GROUP_SCHEDULE) {
                    adapter.updateSelectedSchedule(childPosition);
                    adapter.isScheduleOpen = false;
                    refresh();
                }
                return true;
            }
        });
        binding.feeButton.setText(R.string.fee_schedule);
        binding.payButton.setText(R.string.fee_payments);
        binding.feeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFeeSchedule();
            }
        });
        binding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPayments();
            }
        });
        // The screen opens on the fee schedule view.
        showFeeSchedule();
    }

    private void showChild(User child) {
        if (child == null) {
            return;
        }
        // This assumes both names are present; a missing part shows as "null".
        binding.name.setText(child.getFirstName() + " " + child.getLastName());
        binding.className.setText(child.getClassName());
        if (child.hasAvatar()) {
            Picasso.get().load(child.getAvatarUrl()).placeholder(R.drawable.default_avatar).into(binding.avatar);
        } else {
            binding.avatar.setImageResource(R.drawable.default_avatar);
        }
    }

    /**
     * Both flags false means the schedule view, isPayment the payment list, and isSchedule one
     * payment's details.
     */
    private void showFeeSchedule() {
        adapter.isPayment = false;
        adapter.isSchedule = false;
        refresh();
    }

    private void showPayments() {
        adapter.isPayment = true;
        adapter.isSchedule = false;
        refresh();
    }

    /**
     * Schedule view: the schedule and total rows open and close. Payment list: a payment row
     * (row 0 is the column header) opens that payment's details. Details: the receipt row
     * downloads the receipt.
     */
    private void onGroupTapped(int groupPosition) {
        if (adapter.isPayment) {
            if (groupPosition > 0) {
                // Row 0 is the column header, so row 3 is payment index 2.
                adapter.paymentIndex = groupPosition - 1;
                adapter.isPayment = false;
                adapter.isSchedule = true;
                refresh();
            }
        } else if (adapter.isSchedule) {
            if (groupPosition == GROUP_RECEIPT) {
                // paymentIndex was set when this payment's details were opened.
                downloadReceipt(userFee.payment.get(adapter.paymentIndex));
            }
        } else if (groupPosition == GROUP_SCHEDULE) {
            adapter.isScheduleOpen = !adapter.isScheduleOpen;
            refresh();
        } else if (groupPosition == GROUP_TOTAL) {
            adapter.isTotalOpen = !adapter.isTotalOpen;
            refresh();
        }
    }

    private void downloadReceipt(FEEPayment payment) {
        // A null or empty receipt URL only shows a message.
        if (payment.receipt == null || payment.receipt.isEmpty()) {
            Toast.makeText(this, "No receipt for this payment", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, "Download in Progress. Please check your App folder in Downloads to access the file", Toast.LENGTH_SHORT).show();
        // The receipt is saved with a ".pdf" extension.
        Utilities.downloadFile(payment.receipt, this, ".pdf");
    }

    /**
     * Redraws the list and opens exactly the groups whose rows the adapter now lists.
     */
    private void refresh() {
        adapter.notifyDataSetChanged();
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            // A group with no rows is collapsed, so what is open follows the adapter's
            // isScheduleOpen and isTotalOpen rather than the list's own state.
            if (adapter.getChildrenCount(group) > 0) {
                binding.paymentList.expandGroup(group);
            } else {
                binding.paymentList.collapseGroup(group);
            }
        }
    }

    /**
     * From a payment's details, Back returns to the payment list.
     */
    @Override
    public void onBackPressed() {
        // The adapter is null when onCreate finished early for lack of a child.
        if (adapter != null && adapter.isSchedule) {
            showPayments();
        } else {
            super.onBackPressed();
        }
    }
}
