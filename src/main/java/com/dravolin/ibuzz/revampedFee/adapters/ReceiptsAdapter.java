/*
 * Binds each payment in a receipts API response to one row of the receipt list. For each row it
 * shows the display month, payment date, amount with currency, status, and either a PDF icon or a
 * no-PDF label. The adapter reads the payments list each time it binds or counts rows, so a
 * changed response shows up after the adapter is told to refresh. The context must be a
 * PayFeeActivity, because every bind casts it to get the shared font. Tapping the PDF icon hands
 * the transaction id and total to the callback the host supplies.
 */
package com.dravolin.ibuzz.revampedFee.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.revampedFee.models.receipts.PaymentModel;
import com.dravolin.ibuzz.revampedFee.models.receipts.PaymentWrapper;
import com.dravolin.ibuzz.revampedFee.models.receipts.ReceiptsApiResponse;
import com.dravolin.ibuzz.revampedFee.ui.PayFeeActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ReceiptsAdapter extends RecyclerView.Adapter<ReceiptsAdapter.MyViewHolder> {
  /**
   * Used only for the font cast in onBindViewHolder, so it must be a PayFeeActivity.
   */
  Context context;
  /**
   * Holds the whole response; rows map by position to getData().getPayments().
   */
  ReceiptsApiResponse receiptsApiResponse;
  ReceiptsAdapterCallback callback;

  public ReceiptsAdapter(Context context, ReceiptsApiResponse receiptsApiResponse, ReceiptsAdapterCallback callback) {
    this.context = context;
    this.receiptsApiResponse = receiptsApiResponse;
    this.callback = callback;
  }

  @NonNull @Override
  public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.lay_receipts, parent, false);
    return new MyViewHolder(itemView);
  }

  @Override public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
    // Rows are recycled, so both PDF views are hidden first and exactly one is shown again further
    // down.
    holder.imgPdf.setVisibility(View.GONE);
    holder.noPdf.setVisibility(View.GONE);
    PaymentModel model = receiptsApiResponse.getData().getPayments().get(position);
    holder.schedule.setTypeface(((PayFeeActivity) context).getFont());
    // The schedule text is set only when a non-empty display month is present.
    if (model.getPaid().getDisplay_month() != null && !model.getPaid().getDisplay_month().isEmpty()) {
      if(model.getPaid().getMonths().size() == 1){
        holder.schedule.setText(model.getPaid().getDisplay_month());
      }else {
        holder.schedule.setText(model.getPaid().getDisplay_month());
      }
    }
    holder.date.setTypeface(((PayFeeActivity) context).getFont());
    holder.date.setText(model.getPayment_date());
    holder.receiptNo.setTypeface(((PayFeeActivity) context).getFont());
    // An empty default means no stored currency, which selects the "Rs. " prefix below.
    String currency = LocalPreferenceManager.getInstance().getStringPreference("currency","");
    String amt;
    if (currency.length()>0 && currency!=null && !currency.isEmpty()){
      // The shown amount adds the fine to the total, while the PDF callback gets only the total.
      amt = currency + " " + (model.getPaid().getTotal() + model.getPaid().getFine());
    }else {
      amt = "Rs. " + (model.getPaid().getTotal() + model.getPaid().getFine());
    }
    holder.receiptNo.setText(amt);
    // The status label is visible only for "active" in any letter case, though its text is always
    // set.
    holder.receiptStatusTxt.setVisibility(model.getStatus().equalsIgnoreCase("active") ? View.VISIBLE : View.GONE);
    holder.receiptStatusTxt.setText(model.getStatus());
    // This check is case-sensitive, so only exactly "reversed" gets the no-PDF label; every other
    // status gets the icon.
    if (!model.getStatus().equals("reversed")) {
      holder.imgPdf.setVisibility(View.VISIBLE);
      // A new listener is set on each bind, replacing the one left from the row's earlier
      // position.
      holder.imgPdf.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          String iconClick = model.getTransaction_id();
          String fee = model.getPaid().getTotal()+"";
          callback.onPdfIconClick(iconClick, fee);
        }
      });
    } else {
      holder.noPdf.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Reformats a "yyyy-MM-dd" string into "dd MMM yyyy" with English month abbreviations.
   */
  private static String getMonth(String strDate) {
    final String OLD_FORMAT = "dd MMM yyyy";
    String newDateString = null;

    SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT, Locale.ENGLISH);

    SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");

    Date date = null;
    try {
      date = inFormat.parse(strDate);
    } catch (ParseException e) {
    }
    newDateString = sdf.format(date);
    System.out.println("Monthhhhh :" + newDateString);
    return newDateString;
  }

  @Override public int getItemCount() {
    return receiptsApiResponse.getData().getPayments().size();
  }

  /**
   * Looks up each row's views once, when the holder is created, so binding does not search the
   * layout again.
   */
  class MyViewHolder extends RecyclerView.ViewHolder {
    TextView schedule, date, receiptNo, receiptStatusTxt, noPdf;
    ImageView imgPdf;

    public MyViewHolder(View itemView) {
      super(itemView);
      schedule = itemView.findViewById(R.id.schedule);
      date = itemView.findViewById(R.id.date);
      receiptNo = itemView.findViewById(R.id.receiptNo);
      imgPdf = itemView.findViewById(R.id.imgPdf);
      receiptStatusTxt = itemView.findViewById(R.id.receiptStatusTxt);
      noPdf = itemView.findViewById(R.id.noPdf);
    }
  }

  /**
   * Implemented by the host to act on a receipt icon tap; fees is the paid total as a string.
   */
  public interface ReceiptsAdapterCallback {
    void onPdfIconClick(String transactionId, String fees);
  }
}
