/*
 * Shows a pick-up card for one child and one escort, and can switch to an editable list of the
 * escort's details. The caller must assign the public child and person fields before the view is
 * created, because onCreateView and onActivityCreated read them without null checks and
 * newInstance does not set them. Which child fields fill which labels depends on
 * MainActivity.appType: GREENWOOD shows grade, section and session, while other app types show
 * admission number, date of birth, email and Aadhaar. hideShowView switches between the card and
 * the edit list.
 */
package com.dravolin.ibuzz.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.adapters.PickCardEditListAdapter;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortChild;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortPerson;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

public class PickCardFragment extends Fragment {
    public LinearLayout cardView;
    public LinearLayout editView;
    TextView childname;

    TextView admsn, dob, classname, escortName, relation, phone, email, adhaar;
    RoundedImageView childImage, escortImage;
    public ListView editablelist;
    public PickCardEditListAdapter adapter;
    public EscortChild child;
    public EscortPerson person;
    public RelativeLayout parentView;


    /**
     * Logo image location, loaded only when the app type is LAHS.
     */
    String lash_logo = "https://cdn.example/logos/school_logo_thumb.png";
    ViewFlipper flipper;
    public static PickCardFragment newInstance() {

        PickCardFragment fragment = new PickCardFragment();
        return fragment;
    }
    ImageView logo;
    TextView gwsAdmission;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pick_card_fragment, container, false);
        cardView = (LinearLayout) view.findViewById(R.id.card);
        editView = (LinearLayout) view.findViewById(R.id.edit_list);
        childname = (TextView) view.findViewById(R.id.childname);
        // The adapter receives person when the view is created, so person must already be assigned
        // by then.
        adapter = new PickCardEditListAdapter(getActivity(), person);
        editablelist = (ListView) view.findViewById(R.id.editable_list);
        admsn = (TextView) view.findViewById(R.id.admsn);
        dob = (TextView) view.findViewById(R.id.dob);
        classname = (TextView) view.findViewById(R.id.classname);
        escortName = (TextView) view.findViewById(R.id.escortname);
        relation = (TextView) view.findViewById(R.id.relationship);
        phone = (TextView) view.findViewById(R.id.phone);
        childImage = (RoundedImageView) view.findViewById(R.id.profile_pic);
        escortImage = (RoundedImageView) view.findViewById(R.id.escort_pic);
        parentView = (RelativeLayout) view.findViewById(R.id.parent_view);
        logo = (ImageView) view.findViewById(R.id.logo);

        // The logo is loaded in addition to the card details below; it is not an alternative
        // branch.
        if(MainActivity.appType==AppType.LAHS){
            Picasso.get().load(lash_logo).placeholder(R.drawable.default_avatar).resize(200, 100).into(logo);

        }
        // The GREENWOOD layout reuses the same labels for other fields: admsn shows grade,
        // classname shows section and dob shows session.
        if(MainActivity.appType==AppType.GREENWOOD){
            editablelist.setAdapter(adapter);
            childname.setText(child.name);
            admsn.setText(child.grade);
            classname.setText(child.section);
            dob.setText(child.session);
            escortName.setText(person.name);
            relation.setText(person.relation);
            phone.setText(person.mobile_number);
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            try {
                // Encodes the admission number as a CODE_39 barcode 500 by 150 pixels; a
                // WriterException is printed and the card is still shown.
                BitMatrix bitMatrix = multiFormatWriter.encode(child.admission_number, BarcodeFormat.CODE_39,500, 150);
                BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                barcodeEncoder.createBitmap(bitMatrix);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        else {
            // Only layouts other than GREENWOOD have email and Aadhaar fields, so they are looked
            // up in this branch only.
            email = (TextView) view.findViewById(R.id.email);
            adhaar = (TextView) view.findViewById(R.id.adhaar);
            editablelist.setAdapter(adapter);
            childname.setText(child.name);
            admsn.setText(child.admission_number);
            classname.setText(child.grade);
            dob.setText(child.DOB);
            escortName.setText(person.name);
            relation.setText(person.relation);
            phone.setText(person.mobile_number);
            email.setText(person.email);
            adhaar.setText(person.adhaar_card);
        }




        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(),"PickCardFragment");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An empty image string skips loading and keeps the layout's default image; the strings
        // must not be null, since equals is called on them.
        if (!child.profile_image.equals(""))
            Picasso.get().load(child.profile_image).placeholder(R.drawable.default_avatar).resize(100, 100).centerCrop().into(childImage);
        if (!person.profile_image.equals(""))
            Picasso.get().load(person.profile_image).placeholder(R.drawable.default_avatar).resize(100, 100).centerCrop().into(escortImage);
    }

    /**
     * Pass true to show the edit list and hide the card, false for the reverse; exactly one of the
     * two views is visible afterward.
     */
    public void hideShowView(Boolean isEditView) {
        if (isEditView) {
            cardView.setVisibility(View.GONE);
            editView.setVisibility(View.VISIBLE);
        } else {
            cardView.setVisibility(View.VISIBLE);
            editView.setVisibility(View.GONE);
        }
    }


}
