/*
 * Builds an escort ID card for one child and the person allowed to escort them, filling text
 * views, a school logo, photos and sometimes a QR code. A caller creates it with newInstance and
 * sets the public child and person fields before the view is created; onCreateView reads them to
 * build the EscortEditListAdapter and the card text. The branch taken depends on
 * MainActivity.appType, and MainActivity.schoolId and the active user's school id then pick logos,
 * labels, colours and which rows stay visible. Photos are loaded later in onActivityCreated, and
 * hideShowView swaps between the card and the editable list inside the same layout.
 */
package com.dravolin.ibuzz.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.adapters.EscortEditListAdapter;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortChild;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortPerson;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

public class EscortCardFragement extends Fragment {

    TextView childname;
    TextView school_name;
    TextView classname;
    TextView admsn;
    TextView dob;
    TextView escortName;
    TextView relation;
    TextView phone;
    TextView email;
    TextView adhaar;
    RoundedImageView childImage;
    RoundedImageView escortImage;
    ImageView barImage;
    ViewFlipper flipper;
    public ListView editablelist;
    public EscortEditListAdapter adapter;
    /**
     * Assigned by the caller before onCreateView runs. The GREENWOOD and IBUZZ branches read child
     * and its fields without a null check, while the other branches check for null first.
     */
    public EscortChild child;
    public LinearLayout cardView;
    public LinearLayout editView;
    public RelativeLayout parentView;
    /**
     * Handed to EscortEditListAdapter when the view is created. The adapter gets the object held
     * at that moment, so assigning a different person afterwards does not change what the adapter
     * was given.
     */
    public EscortPerson person;
    /**
     * Holds the last QR code rendered from the admission number and stays null when no code was
     * made.
     */
    private Bitmap bitmap;
    private ImageView img_schoolIcon;
    String schoolID="";
    private TextView tvAdNo;
    private TextView tvGrade;
    private TextView tvcontactNo;
    private LinearLayout llDob;
    private TextView tvAdhar;
    private LinearLayout llEmail,llRelationship;
    private LinearLayout llAadharNoParent;
    private Button llBackgroundBottom;
    private LinearLayout llBackgroundTop;
    /**
     * Remote logo images loaded with Picasso. Which one is shown depends on the app type and
     * school id checks in onCreateView.
     */
    String lash_logo="https://static.example/schools/group-one/logo_thumb.png";
    String las_log="https://static.example/schools/group-one/school_logo.png";
    String tch_log="https://static.example/schools/logo.jpg";

    /**
     * Takes no arguments and sets none, so all card data must arrive through the public child and
     * person fields.
     */
    public static EscortCardFragement newInstance() {
        EscortCardFragement fragment = new EscortCardFragement();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching to container, because the fragment manager attaches the
        // returned root view itself.
        View rootView = inflater.inflate(R.layout.escort_card_fragment, container, false);
        cardView = (LinearLayout) rootView.findViewById(R.id.card);
        editView = (LinearLayout) rootView.findViewById(R.id.edit_list);

        childname = (TextView) rootView.findViewById(R.id.childname);
        school_name= (TextView) rootView.findViewById(R.id.text);

        // Built before any branch runs so that each branch can attach it with setAdapter. It
        // receives whatever person holds at this point, which may be null.
        adapter = new EscortEditListAdapter(getActivity(), this.person);
        editablelist = (ListView) rootView.findViewById(R.id.editable_list);

        admsn = (TextView) rootView.findViewById(R.id.admsn);
        dob = (TextView) rootView.findViewById(R.id.dob);
        classname = (TextView) rootView.findViewById(R.id.classname);
        escortName = (TextView) rootView.findViewById(R.id.escortname);
        relation = (TextView) rootView.findViewById(R.id.relationship);

        tvAdNo = (TextView) rootView.findViewById(R.id.tvAdNo);
        tvGrade = (TextView) rootView.findViewById(R.id.tvGrade);
        tvcontactNo = (TextView) rootView.findViewById(R.id.tvcontactNo);

        llDob = (LinearLayout) rootView.findViewById(R.id.llDob);
        llRelationship = (LinearLayout) rootView.findViewById(R.id.llRelationship);
        llEmail = (LinearLayout) rootView.findViewById(R.id.llEmail);
        llAadharNoParent = (LinearLayout) rootView.findViewById(R.id.llAadharNoParent);
        llBackgroundBottom = (Button) rootView.findViewById(R.id.llBackgroundBottom);
        llBackgroundTop = (LinearLayout) rootView.findViewById(R.id.llBackgroundTop);

        phone = (TextView) rootView.findViewById(R.id.phone);
        childImage = (RoundedImageView) rootView.findViewById(R.id.profile_pic);
        escortImage = (RoundedImageView) rootView.findViewById(R.id.escort_pic);
        parentView = (RelativeLayout) rootView.findViewById(R.id.parent_view);
        img_schoolIcon = (ImageView) rootView.findViewById(R.id.img_schoolIcon);
        barImage = (ImageView) rootView.findViewById(R.id.barImage);


        // The logo checks are separate ifs rather than else-ifs, so several can match. Each
        // Picasso request targets the same img_schoolIcon, and a later request on a view replaces
        // an earlier one, so the last matching check decides the logo. Each request shows
        // default_avatar until its image arrives.
        if(MainActivity.schoolId.equalsIgnoreCase("300004")){
            Picasso.get()
                    .load(tch_log)
                    .placeholder(R.drawable.default_avatar)
                    .resize(200, 100)
                    .into(img_schoolIcon);
        }



        if(MainActivity.appType==AppType.LAS){
            Picasso.get()
                    .load(las_log)
                    .placeholder(R.drawable.default_avatar)
                    .resize(200, 100)
                    .into(img_schoolIcon);
        }

        if(MainActivity.appType==AppType.LAHS){
            Picasso.get()
                    .load(lash_logo)
                    .placeholder(R.drawable.default_avatar)
                    .resize(200, 100)
                    .into(img_schoolIcon);
        }
        // Loads a bundled drawable through Picasso, which applies the same placeholder and resize
        // as the remote logos.
        if(MainActivity.appType==AppType.GYAANANDA){
            Picasso.get()
                    .load(R.drawable.gyaananda_logo)
                    .placeholder(R.drawable.default_avatar)
                    .resize(200, 100)
                    .into(img_schoolIcon);
        }

        // Unlike the other logo requests, which are resized to 200 by 100, this one is resized to
        // a square 100 by 100.
        if(MainActivity.schoolId.equalsIgnoreCase("300016")){
            Picasso.get()
                    .load(R.drawable.aravali_logo)
                    .placeholder(R.drawable.default_avatar)
                    .resize(100, 100)
                    .into(img_schoolIcon);
        }


        // GREENWOOD maps the child's properties differently from the other branches: admsn shows
        // the grade, classname the section and dob the session. school_name comes from the
        // school_name preference that EscortNavigationFragment stores after each fetch.
        if (MainActivity.appType == AppType.GREENWOOD) {

            editablelist.setAdapter(adapter);
            childname.setText(this.child.name);
            admsn.setText(this.child.grade);
            classname.setText(this.child.section);
            school_name.setText(LocalPreferenceManager.getInstance().getStringPreference("school_name"));
            dob.setText(this.child.session);
            escortName.setText(this.person.name);
            relation.setText(this.person.relation);
            phone.setText(this.person.mobile_number);

            // The QR bitmap is kept in the bitmap field and shown in barImage.
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            try {

                // A QR code is drawn only for a non-empty admission number. Otherwise barImage
                // keeps what the layout gives it and bitmap stays null.
                if (this.child.admission_number != null && !this.child.admission_number.isEmpty()) {
                    // ZXing encodes the admission number into a 500 by 500 BitMatrix, and
                    // BarcodeEncoder renders that matrix as a bitmap.
                    BitMatrix bitMatrix = multiFormatWriter.encode(this.child.admission_number, BarcodeFormat.QR_CODE, 500, 500);
                    if (bitMatrix != null) {
                        BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                        bitmap = barcodeEncoder.createBitmap(bitMatrix);
                        barImage.setImageBitmap(bitmap);
                    }
                }
            } catch (WriterException e) {
                // An encoding failure is only logged, and the card is shown without a QR code.
                e.printStackTrace();
            }
        } else if (MainActivity.appType == AppType.IBUZZ) {

            // email and adhaar are looked up only in the branches that fill them.
            email = (TextView) rootView.findViewById(R.id.email);
            adhaar = (TextView) rootView.findViewById(R.id.adhaar);

            editablelist.setAdapter(adapter);
            childname.setText(this.child.name);
            admsn.setText(this.child.admission_number);
            // Grade and section are joined with one space, so grade 5 and section B display as "5
            // B".
            classname.setText(this.child.grade + " " + this.child.section);
            dob.setText(this.child.DOB);
            escortName.setText(this.person.name);
            relation.setText(this.person.relation);
            phone.setText(this.person.mobile_number);
            // A missing email or Aadhaar number is shown as a single space.
            email.setText(this.person.email != null ? this.person.email : " ");
            adhaar.setText(this.person.adhaar_card != null ? this.person.adhaar_card : " ");

            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            try {

                if (this.child.admission_number != null && !this.child.admission_number.isEmpty()) {
                    BitMatrix bitMatrix = multiFormatWriter.encode(this.child.admission_number, BarcodeFormat.QR_CODE, 500, 500);
                    if (bitMatrix != null) {
                        BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                        bitmap = barcodeEncoder.createBitmap(bitMatrix);
                        barImage.setImageBitmap(bitmap);
                    }
                }
            } catch (WriterException e) {
                e.printStackTrace();
            }

        } else if (MainActivity.appType!=AppType.IBUZZ) {

            getActiveUser();

            email = (TextView) rootView.findViewById(R.id.email);
            adhaar = (TextView) rootView.findViewById(R.id.adhaar);
            tvAdhar = (TextView) rootView.findViewById(R.id.tvAdhar);

            tvAdhar.setText("Aadhaar No.: ");

            editablelist.setAdapter(adapter);


            if (child != null) {
                childname.setText(child.name != null ? this.child.name : " ");
                admsn.setText(child.admission_number != null ? this.child.admission_number : " ");
                classname.setText(this.child.grade != null ? this.child.grade : " ");
                dob.setText(this.child.DOB != null ? this.child.DOB : " ");
            }

            if (person != null) {

                escortName.setText(person.name != null ? this.person.name : " ");
                relation.setText(this.person.relation != null ? this.person.relation : " ");
                phone.setText(this.person.mobile_number != null ? this.person.mobile_number : " ");
                email.setText(this.person.email != null ? this.person.email : " ");
                adhaar.setText(this.person.adhaar_card != null ? this.person.adhaar_card : " ");

            }
            // For SNS the logo is set as a resource directly on the view, after the Picasso logo
            // checks above.
            if(MainActivity.appType == AppType.SNS)
            {
                img_schoolIcon.setImageResource(R.drawable.sns_new_logo);
            }

        } else {


                // Walks ConstantsFile.rainbow and compares each entry with the active user's
                // school id. The else-if checks for specific school ids sit inside the loop, so
                // they are tested again on every pass, and a matching one runs once for each
                // rainbow entry that does not match.
                for(int i = 0; i< ConstantsFile.rainbow.length; i++){

                    // A match switches the labels to GR. NO., STD and Contact and applies the
                    // rainbow logo and border colour. It also hides the date of birth, Aadhaar,
                    // email and relationship rows.
                    if(ConstantsFile.getActiveUser().getSchoolId().equalsIgnoreCase(ConstantsFile.rainbow[i])){
                        tvAdNo.setText("GR. NO. : ");
                        tvGrade.setText("STD : ");
                        tvcontactNo.setText("Contact : ");
                        img_schoolIcon.setImageResource(R.drawable.rainbow);
                        editablelist.setAdapter(adapter);

                        if (child != null) {
                            childname.setText(child.name != null ? this.child.name : " ");
                            // The class text is the grade and section joined by a space, or a
                            // single space when grade is null.
                            classname.setText(this.child.grade != null ? this.child.grade + " " + this.child.section : " ");
                            admsn.setText(child.admission_number != null ? this.child.admission_number : " ");
                        }
                        if (person != null) {
                            escortName.setText(person.name != null ? this.person.name : " ");
                            phone.setText(this.person.mobile_number != null ? this.person.mobile_number : " ");
                        }
                        // The top band and the bottom button both take the same colour resource,
                        // so the card's border colour stays consistent.
                        llBackgroundBottom.setBackgroundColor(getResources().getColor(R.color.sns_card_border));
                        llBackgroundTop.setBackgroundColor(getResources().getColor(R.color.sns_card_border));

                        llDob.setVisibility(View.GONE);
                        llAadharNoParent.setVisibility(View.GONE);
                        llEmail.setVisibility(View.GONE);
                        llRelationship.setVisibility(View.GONE);
                    } else if (ConstantsFile.getActiveUser().getSchoolId().equalsIgnoreCase("299627")) {

                    email = (TextView) rootView.findViewById(R.id.email);
                    adhaar = (TextView) rootView.findViewById(R.id.adhaar);
                    tvAdhar = (TextView) rootView.findViewById(R.id.tvAdhar);

                    // This school's ID row is labelled Emirates ID, and the value still goes into
                    // the adhaar view.
                    tvAdhar.setText("Emirates ID : ");
                    img_schoolIcon.setImageResource(R.drawable.credence);

                    llBackgroundBottom.setBackgroundColor(getResources().getColor(R.color.credence_esortcard_color));
                    llBackgroundTop.setBackgroundColor(getResources().getColor(R.color.credence_esortcard_color));


                    editablelist.setAdapter(adapter);


                    if (child != null) {
                        childname.setText(child.name != null ? this.child.name : " ");
                        admsn.setText(child.admission_number != null ? this.child.admission_number : " ");
                        classname.setText(this.child.grade != null ? this.child.grade : " ");
                        dob.setText(this.child.DOB != null ? this.child.DOB : " ");
                    }

                    if (person != null) {

                        escortName.setText(person.name != null ? this.person.name : " ");
                        relation.setText(this.person.relation != null ? this.person.relation : " ");
                        phone.setText(this.person.mobile_number != null ? this.person.mobile_number : " ");
                        email.setText(this.person.email != null ? this.person.email : " ");
                        adhaar.setText(this.person.adhaar_card != null ? this.person.adhaar_card : " ");

                    }
                }   else if (ConstantsFile.getActiveUser().getSchoolId().equalsIgnoreCase("299583")) {

                    // This branch leaves tvAdhar's label as the layout defines it and paints both
                    // bands orange.
                    email = (TextView) rootView.findViewById(R.id.email);
                    adhaar = (TextView) rootView.findViewById(R.id.adhaar);
                    tvAdhar = (TextView) rootView.findViewById(R.id.tvAdhar);
                    img_schoolIcon.setImageResource(R.drawable.psn);

                    llBackgroundBottom.setBackgroundColor(getResources().getColor(R.color.orange));
                    llBackgroundTop.setBackgroundColor(getResources().getColor(R.color.orange));


                    editablelist.setAdapter(adapter);


                    if (child != null) {
                        childname.setText(child.name != null ? this.child.name : " ");
                        admsn.setText(child.admission_number != null ? this.child.admission_number : " ");
                        classname.setText(this.child.grade != null ? this.child.grade : " ");
                        dob.setText(this.child.DOB != null ? this.child.DOB : " ");
                    }

                    if (person != null) {

                        escortName.setText(person.name != null ? this.person.name : " ");
                        relation.setText(this.person.relation != null ? this.person.relation : " ");
                        phone.setText(this.person.mobile_number != null ? this.person.mobile_number : " ");
                        email.setText(this.person.email != null ? this.person.email : " ");
                        adhaar.setText(this.person.adhaar_card != null ? this.person.adhaar_card : " ");

                    }
                } else if (ConstantsFile.getActiveUser().getSchoolId().equalsIgnoreCase("299545") || ConstantsFile.getActiveUser().getSchoolId().equalsIgnoreCase("299578")) {

                    email = (TextView) rootView.findViewById(R.id.email);
                    adhaar = (TextView) rootView.findViewById(R.id.adhaar);
                    tvAdhar = (TextView) rootView.findViewById(R.id.tvAdhar);
                    tvAdhar.setText("Aadhaar No.: ");
                    img_schoolIcon.setImageResource(R.drawable.lahs_logo);
                    editablelist.setAdapter(adapter);
                    if (child != null) {
                        childname.setText(child.name != null ? this.child.name : " ");
                        admsn.setText(child.admission_number != null ? this.child.admission_number : " ");
                        classname.setText(this.child.grade != null ? this.child.grade : " ");
                        dob.setText(this.child.DOB != null ? this.child.DOB : " ");
                    }

                    if (person != null) {

                        escortName.setText(person.name != null ? this.person.name : " ");
                        relation.setText(this.person.relation != null ? this.person.relation : " ");
                        phone.setText(this.person.mobile_number != null ? this.person.mobile_number : " ");
                        email.setText(this.person.email != null ? this.person.email : " ");
                        adhaar.setText(this.person.adhaar_card != null ? this.person.adhaar_card : " ");

                    }
                } else if (ConstantsFile.getActiveUser().getSchoolId().equalsIgnoreCase("299538") || ConstantsFile.getActiveUser().getSchoolId().equalsIgnoreCase("299537")) {

                    email = (TextView) rootView.findViewById(R.id.email);
                    adhaar = (TextView) rootView.findViewById(R.id.adhaar);
                    tvAdhar = (TextView) rootView.findViewById(R.id.tvAdhar);

                    tvAdhar.setText("Aadhaar No.: ");
                    Picasso.get()
                            .load(las_log)
                            .placeholder(R.drawable.default_avatar)
                            .resize(200, 100)
                            .into(img_schoolIcon);
                    editablelist.setAdapter(adapter);


                    if (child != null) {
                        childname.setText(child.name != null ? this.child.name : " ");
                        admsn.setText(child.admission_number != null ? this.child.admission_number : " ");
                        classname.setText(this.child.grade != null ? this.child.grade : " ");
                        dob.setText(this.child.DOB != null ? this.child.DOB : " ");
                    }

                    if (person != null) {

                        escortName.setText(person.name != null ? this.person.name : " ");
                        relation.setText(this.person.relation != null ? this.person.relation : " ");
                        phone.setText(this.person.mobile_number != null ? this.person.mobile_number : " ");
                        email.setText(this.person.email != null ? this.person.email : " ");
                        adhaar.setText(this.person.adhaar_card != null ? this.person.adhaar_card : " ");

                    }
                }
                }

        }
        // The photos are not set yet at this point; onActivityCreated loads them.
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sends a screen-open tracking event named EscortCardScreen each time the view is created.
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(),"EscortCardScreen");
    }

    /**
     * Loads the child and escort photos once the view exists, each center-cropped to 100 by 100
     * with default_avatar as the placeholder. An empty profile_image string skips the load, so the
     * layout's own image stays.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(child!=null){
            if(!child.profile_image.equals("")) {
                Picasso.get()
                        .load(child.profile_image)
                        .placeholder(R.drawable.default_avatar)
                        .resize(100, 100)
                        .centerCrop()
                        .into(childImage);
            }
        }
        if(person!=null){
            if(!person.profile_image.equals("")) {
                Picasso.get()
                        .load(person.profile_image)
                        .placeholder(R.drawable.default_avatar)
                        .resize(100, 100)
                        .centerCrop()
                        .into(escortImage);
            }
        }
    }

    /**
     * Toggles between the card and the editable escort list, so that after each call exactly one
     * of the two is visible. true shows the list. The argument is unboxed, so it must not be null.
     */
    public void hideShowView(Boolean hide) {
        if (hide) {
            cardView.setVisibility(View.GONE);
            editView.setVisibility(View.VISIBLE);
        } else {
            cardView.setVisibility(View.VISIBLE);
            editView.setVisibility(View.GONE);
        }
    }
    /**
     * Returns null when there is no session. Otherwise it returns the first Realm User whose id
     * equals the session's user id, or null if none matches. The query uses the default Realm
     * instance for the calling thread.
     */
    public User getActiveUser() {
        if(UserSession.getInstance() == null) return null;

        String activeChild = UserSession.getInstance().getUserId();
        return Realm.getDefaultInstance()
                .where(User.class)
                .equalTo("id", activeChild)
                .findFirst();
    }
}
