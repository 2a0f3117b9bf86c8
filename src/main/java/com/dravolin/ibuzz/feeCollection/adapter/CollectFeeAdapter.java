package com.dravolin.ibuzz.feeCollection.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.apis.interfaces.APIResponse;
import com.dravolin.ibuzz.databinding.RowCollectFeeBinding;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.feeCollection.feeInterface.FeeInterface;
import com.dravolin.ibuzz.feeCollection.model.AddCollectFeeModel;
import com.dravolin.ibuzz.feeCollection.model.CustomHeadModel;
import com.dravolin.ibuzz.feeCollection.model.HeadModel;
import com.dravolin.ibuzz.feeCollection.model.RemoveResponseApi;
import com.dravolin.ibuzz.feeCollection.ui.CollectFeeActivity;
import com.dravolin.ibuzz.services.ServiceGenerator;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The fee heads of the selected schedule on the collect screen (CollectFeeActivity). Amounts are
 * editable unless the school's fee_head_not_editable_enabled key is 1; a typed amount is written
 * back to the head and OnClick.click() recomputes the total. Heads whose name is one of the
 * school's custom heads can be removed: that posts removecustomheads and, on code 200, calls
 * OnRemoveClick.removeClick() so the dues are loaded again.
 */
public class CollectFeeAdapter extends RecyclerView.Adapter<CollectFeeAdapter.MyViewHolder> {

    private final CollectFeeActivity context;
    private final ArrayList<HeadModel> headList;
    private final boolean headsEditable;
    private final ArrayList<CustomHeadModel> customHeads;
    private final String dueDate;
    private final String studentId;
    private final String year;
    private final OnClick onClick;
    private final OnRemoveClick onRemoveClick;

    /**
     * @param headEditableKey fee_head_not_editable_enabled of the common data; 1 makes the amounts
     *                        read-only, null or any other value leaves them editable
     * @param dueDate         the selected schedule's due date (yyyy-MM-dd), the key of the dues
     */
    public CollectFeeAdapter(CollectFeeActivity context, ArrayList<HeadModel> headList, Integer headEditableKey,
                             ArrayList<CustomHeadModel> customHeads, String dueDate, String studentId, String year) {
        this.context = context;
        this.headList = headList;
        // The null check must come first: comparing with 1 unboxes the Integer, and a null key
        // would throw.
        this.headsEditable = headEditableKey == null || headEditableKey != 1;
        this.customHeads = customHeads;
        this.dueDate = dueDate;
        this.studentId = studentId;
        this.year = year;
        // Both callbacks go to the activity, so CollectFeeActivity has to implement OnClick and
        // OnRemoveClick.
        this.onClick = context;
        this.onRemoveClick = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(RowCollectFeeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The watcher and the Remove listener capture this head object, so they act on the head
        // the row showed when it was bound.
        final HeadModel head = headList.get(position);
        RowCollectFeeBinding row = holder.binding;
        row.tvHeaderName.setText(head.getName());

        // The watcher of the head this row showed before must go before the text is replaced,
        // or that head would take this head's amount.
        if (holder.amountWatcher != null) {
            row.etAmount.removeTextChangedListener(holder.amountWatcher);
            holder.amountWatcher = null;
        }
        if (headsEditable) {
            row.etAmount.setVisibility(View.VISIBLE);
            row.tvAmountt.setVisibility(View.GONE);
            // The text is set before the watcher is attached, so binding does not write the amount
            // back or call click().
            row.etAmount.setText(String.valueOf(head.getAmount()));
            holder.amountWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // This runs on every keystroke. A half-typed "12." stores 12.0, and an emptied
                    // field stores 0, before the total is redone.
                    head.setAmount(parseAmount(s.toString()));
                    onClick.click();
                }
            };
            row.etAmount.addTextChangedListener(holder.amountWatcher);
        } else {
            row.etAmount.setVisibility(View.GONE);
            row.tvAmountt.setVisibility(View.VISIBLE);
            row.tvAmountt.setText(String.valueOf(head.getAmount()));
        }

        // Matching is by name, ignoring case, not by id, so any head whose name equals a custom
        // head's also offers Remove.
        final CustomHeadModel customHead = findCustomHead(head.getName());
        if (customHead != null) {
            row.tvRemove.setVisibility(View.VISIBLE);
            row.tvRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeHead(customHead, head);
                }
            });
        } else {
            row.tvRemove.setVisibility(View.GONE);
            // Rows are recycled. Without clearing, a regular head's row could still remove the
            // custom head it showed before.
            row.tvRemove.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return headList.size();
    }

    /**
     * An empty or unreadable amount counts as 0.
     */
    private static double parseAmount(String text) {
        try {
            // Any Java double text is accepted: "1e3" gives 1000 and "NaN" gives NaN, which then
            // enters the total. Empty text throws and becomes 0.
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The custom head with this name, ignoring case, or null when the head is a regular one.
     */
    private CustomHeadModel findCustomHead(String headName) {
        if (customHeads == null || headName == null) {
            return null;
        }
        for (CustomHeadModel customHead : customHeads) {
            if (headName.equalsIgnoreCase(customHead.getName())) {
                return customHead;
            }
        }
        return null;
    }

    /**
     * Posts removecustomheads with the head's id and amount for this student, year and due date.
     */
    private void removeHead(CustomHeadModel customHead, HeadModel head) {
        AddCollectFeeModel model = new AddCollectFeeModel();
        model.setSchool_id(context.getActiveUser().getSchoolId());
        model.setStudent_id(studentId);
        model.setYear(year);
        model.setDue_date(dueDate);
        model.setPayment_date(dueDate);
        model.setMisc_fee_head(customHead.getId());
        // This is the head's current amount, including any edit typed into the row before Remove
        // was tapped.
        model.setMisc_fee_amnt(String.valueOf(head.getAmount()));
        // The request runs on a new thread. Results come back on the main thread because both
        // handlers show toasts and call into the activity.
        ServiceGenerator.createFeeService(FeeInterface.class, UserSession.getInstance().getToken())
                .removeHeader(model)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<APIResponse<RemoveResponseApi>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("CollectFeeAdapter", "Remove head failed: " + e.getMessage(), e);
                        Toast.makeText(context, "Could not remove the fee head", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onNext(APIResponse<RemoveResponseApi> response) {
                        // The code is compared as text. A missing reply or body counts as a
                        // failure, like any code other than "200".
                        if (response != null && response.response != null && "200".equalsIgnoreCase(response.response.code)) {
                            Toast.makeText(context, "Successfully Removed", Toast.LENGTH_LONG).show();
                            // The list is not changed locally; the activity reloads the dues, and
                            // it does so only after a confirmed removal.
                            onRemoveClick.removeClick();
                        } else {
                            Toast.makeText(context, "Could not remove the fee head", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * A head amount was changed.
     */
    public interface OnClick {
        void click();
    }

    /**
     * A custom head was removed on the server.
     */
    public interface OnRemoveClick {
        void removeClick();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final RowCollectFeeBinding binding;
        /**
         * This is the watcher currently on binding.etAmount, kept so the next bind can remove it.
         */
        TextWatcher amountWatcher;

        MyViewHolder(RowCollectFeeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
