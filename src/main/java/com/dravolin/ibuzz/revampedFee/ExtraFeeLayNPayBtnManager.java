/*
 * Keeps the bus-fee and misc-fee pay buttons found inside an extra-fee layout and sets their click
 * state from the child's fee detail, which it reads from PayFeeActivity. When a bus fee is due,
 * the bus button gets its listener and the misc button is greyed out.
 */
package com.dravolin.ibuzz.revampedFee;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.revampedFee.models.FeeDetail;
import com.dravolin.ibuzz.revampedFee.ui.PayFeeActivity;

public class ExtraFeeLayNPayBtnManager {
    TextView payBtn;
    LinearLayout extraFeeParentLay;
    TextView busFeePayBtn, miscFeePayBtn;
    PayFeeActivity payFeeActivity;
    FeeDetail childFeeDetail;
    /**
     * Both buttons are looked up once, here, in the layout passed in, so that layout must already
     * hold views with the busFeePayBtn and miscFeePayBtn ids; any later call on a button that was
     * not found throws.
     */
    public ExtraFeeLayNPayBtnManager(PayFeeActivity payFeeActivity, LinearLayout extraFeeParentLay) {

        this.payFeeActivity = payFeeActivity;
        this.extraFeeParentLay =  extraFeeParentLay;
        busFeePayBtn =  extraFeeParentLay.findViewById(R.id.busFeePayBtn);
        miscFeePayBtn =  extraFeeParentLay.findViewById(R.id.miscFeePayBtn);
    }

    private void manageExtraFeeBtns(LinearLayout extraFeeParentLay) {
        // Reads the fee detail fresh from the activity on each call, into a local that hides the
        // field, and returns with nothing changed when it is null.
        FeeDetail childFeeDetail =  payFeeActivity.getChildFeeDetail();
        if(childFeeDetail ==null) return;

        // Only a bus fee above zero changes anything: the misc button is disabled and the bus
        // button gets the bus listener. A bus fee of zero or less leaves both buttons as they
        // were.
        if(childFeeDetail.getPay_bus_fee()>0){
            // bus installment fee
            disableBtn(miscFeePayBtn);
            busFeePayBtn.setOnClickListener(busPayOnClickListener);
        }
    }


    /**
     * Disabling removes the click listener and swaps in a grey rounded background; the view stays
     * visible.
     */
    private void disableBtn(TextView busPayBtn) {
        busPayBtn.setOnClickListener(null);
        busPayBtn.setBackground(payFeeActivity.getResources().getDrawable(R.drawable.bg_studio_grey_solid_round_edge));
    }


    View.OnClickListener busPayOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    };
    View.OnClickListener miscPayOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    };

    private void manageBusAndMiscBtnVisibility() {
        if(childFeeDetail.getPay_bus_fee()>0){

        }
        if(childFeeDetail.getPay_misc_fee()>0){

        }
    }


    public interface ExtraFeeHelperCallback{

    }

}
