/*
 * Shows an editable form for one escort person as a ListView: row 0 holds the photo with remove
 * and change buttons, and each later row pairs a title with a text field. The constructor copies
 * the given EscortPerson into a PostSaveEscortCard draft through setupPerson, and every keystroke
 * writes into that draft rather than into the person. Saving turns the draft into form fields with
 * createMap or createMapNew and posts them through AppEscortCardEdit. saveData repeats the post
 * once per id in the host activity's childIds, one after another, while saveDataSingle posts once
 * for the activity's single child. The context must be an EscortCardActivity, which owns the
 * loader dialog, image picking and closing the screen.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.EscortCardActivity;
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.apis.interfaces.AppEscortCardEdit;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscartCardUpdate.EscortEditApiResponse;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscartCardUpdate.PostSaveEscortCard;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortPerson;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.fragments.AppType;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EscortEditListAdapter extends BaseAdapter{

    LayoutInflater inflater;
    /**
     * Row labels in display order; list row p shows titles.get(p - 1), since row 0 is the photo.
     * The order must match the field mapping in the TextWatcher and in getView, where rows 1 to 7
     * map to first name through Aadhaar number.
     */
    public List<String> titles = Arrays.asList("First name", "Middle name", "Last name","Relationship",
            "Mobile No.", "Email","Adhaar Card");
    /**
     * The person as loaded; it is only read, for copying into tempPerson and for the userType
     * focus rule in getView.
     */
    public EscortPerson person;
    /**
     * Working copy that the text fields edit and that createMap and createMapNew send.
     */
    public PostSaveEscortCard tempPerson;
    private Context context;
    /**
     * Index into childIds of the request saveData is sending now; 0 means no chain is running,
     * which is also when saveData opens the loader.
     */
    public int editCount = 0;
    /**
     * The constructor replaces this empty list with the same list object the activity holds as
     * childIds.
     */
    public ArrayList<String> childIds = new ArrayList<>();

    public EscortEditListAdapter(Context context, EscortPerson person) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.person = person;
        // Throws ClassCastException unless the context is an EscortCardActivity.
        this.childIds = ((EscortCardActivity)context).childIds;
        // tempPerson must exist before getView binds any row, since row 0 reads its profile_image.
        setupPerson();
    }

    @Override
    public int getCount() {
        // With GREENWOOD the count is 7 - 1 = 6: the photo plus First name through Mobile No., so
        // the Email and Adhaar Card rows are hidden. Otherwise it is 7 + 1 = 8: the photo plus all
        // seven titles.
        if(MainActivity.appType == AppType.GREENWOOD){
            return titles.size()-1;
        }else{
            return titles.size()+1;
        }
    }

    // Row 0 (photo) and the text rows have different layouts, so ListView must not recycle one
    // for the other.
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Caches one row's views; image, remove and change are set only for the photo row, and
     * titleView and textfield only for text rows. ref is the list position the row is bound to
     * now, and the TextWatcher reads it at each change.
     */
    public static class ViewHolder {
        TextView titleView;
        EditText textfield;
        int ref;
        RoundedImageView image;
        Button remove;
        Button change;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Resources res = context.getResources();
        ViewHolder holder;

        // Listeners are attached once, when a row is inflated; because they read holder.ref and
        // tempPerson at call time, they still act on the right field after the row is recycled to
        // another position.
        if (convertView == null) {
            holder = new ViewHolder();


            if(position == 0){
                convertView = inflater.inflate(R.layout.escort_edit_pic_item, null);
                holder.image = convertView.findViewById(R.id.escort_pic);
                holder.remove = convertView.findViewById(R.id.remove);
                holder.change = convertView.findViewById(R.id.change);

                if(!tempPerson.profile_image.equals("")){
                    Picasso.get().load(tempPerson.profile_image).placeholder(R.drawable.default_avatar).resize(100,100).centerCrop().onlyScaleDown().into(holder.image);
                }else{
                    holder.image.setImageResource(R.drawable.default_avatar);
                }

                holder.remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty string tells the activity the photo was removed; the avatar
                        // here is reset at once, without waiting for a rebind.
                        String imgUri = "";
                        ((EscortCardActivity)context).imageUpdated(imgUri);
                        holder.image.setImageResource(R.drawable.default_avatar);
                    }
                });

                // Tapping either the Change button or the photo itself starts the activity's image
                // picker.
                holder.change.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((EscortCardActivity)context).pickImage();
                    }
                });

                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((EscortCardActivity)context).pickImage();
                    }
                });

            }else{

                convertView = inflater.inflate(R.layout.escort_edit_list_item, null);

                holder.titleView = convertView.findViewById(R.id.header);
                holder.textfield = convertView.findViewById(R.id.value);


                // Copies each edit into the tempPerson field chosen by holder.ref; any ref other
                // than 1 to 6 goes to the Aadhaar number, which is row 7.
                holder.textfield.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        if(tempPerson == null){
                            return;
                        }else{

                            if(holder.ref == 1){
                                tempPerson.first_name =  s.toString();
                            }else if(holder.ref == 2){
                                tempPerson.middle_name =  s.toString();
                            }else if(holder.ref == 3){
                                tempPerson.last_name =  s.toString();
                            }else if(holder.ref == 4){
                                tempPerson.relationship =  s.toString();
                            }else if(holder.ref == 5){
                                tempPerson.mobile_number =  s.toString();
                            }else if(holder.ref == 6){
                                tempPerson.email =  s.toString();
                            }else{
                                tempPerson.aadhar_card_number =  s.toString();
                            }

                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            }

            convertView.setTag(holder);

        } else {
            // view already defined, retrieve view holder
            holder = (ViewHolder) convertView.getTag();


        }

        if(position == 0){



            // Each bind reloads the photo from tempPerson.profile_image; an empty value shows the
            // default avatar without a request, and Picasso crops to the centre at 100x100 and
            // never enlarges a smaller image.
            if(!tempPerson.profile_image.equals("")){
                Picasso.get().load(tempPerson.profile_image).placeholder(R.drawable.default_avatar).resize(100,100).centerCrop().onlyScaleDown().into(holder.image);
            }else{
                holder.image.setImageResource(R.drawable.default_avatar);
            }

        }else{

            holder.titleView.setText(titles.get(position-1));
            // ref must be set before setText below, because setText fires the TextWatcher, which
            // writes the shown value back into the field for ref. If ref were set after it, a
            // recycled row that last showed row 2 would copy row 5's mobile number into
            // middle_name.
            holder.ref = position;

            // Text is filled only when a person was given; with no person the field keeps whatever
            // text it already held.
            if(person != null){

                // Each row shows the draft's value rather than the original person's, so edits
                // survive scrolling and recycling; rows 5 and 7 switch to phone and numeric
                // keyboards.
                if(position == 1){
                    holder.textfield.setText(tempPerson.first_name);
                    holder.textfield.setInputType(InputType.TYPE_CLASS_TEXT);
                }else if(position == 2){
                    holder.textfield.setText(tempPerson.middle_name);
                    holder.textfield.setInputType(InputType.TYPE_CLASS_TEXT);
                }else if(position == 3){
                    holder.textfield.setText(tempPerson.last_name);
                    holder.textfield.setInputType(InputType.TYPE_CLASS_TEXT);
                }else if(position == 4){
                    holder.textfield.setText(tempPerson.relationship);
                    holder.textfield.setInputType(InputType.TYPE_CLASS_TEXT);
                }else if(position == 5){
                    holder.textfield.setText(tempPerson.mobile_number);
                    holder.textfield.setInputType(InputType.TYPE_CLASS_PHONE);
                }else if(position == 6){
                    holder.textfield.setText(tempPerson.email);
                    holder.textfield.setInputType(InputType.TYPE_CLASS_TEXT);
                }else{
                    holder.textfield.setText(tempPerson.aadhar_card_number);
                    holder.textfield.setInputType(InputType.TYPE_CLASS_NUMBER);
                }

            }

            // For father/mother entries, the Relationship row (4) cannot be edited. Any other
            // userType, or a null person, can edit every row.
            if(person == null || (!person.userType.equals("father") && !person.userType.equals("mother"))){
                holder.textfield.setFocusable(true);
            }else{
                if(position == 4){
                    holder.textfield.setFocusable(false);
                }else{
                    holder.textfield.setFocusable(true);
                }
            }



        }

        return convertView;
    }
    /**
     * Starts a fresh draft from person, overwriting any earlier edits. The names differ between
     * the two types: relation becomes relationship, adhaar_card becomes aadhar_card_number and
     * userType becomes key. With no person the draft keeps its own defaults.
     */
    public void setupPerson(){
        tempPerson = new PostSaveEscortCard();

        if(person != null){
            tempPerson.first_name = person.first_name;
            tempPerson.middle_name = person.middle_name;
            tempPerson.last_name = person.last_name;
            tempPerson.relationship = person.relation;
            tempPerson.email = person.email;
            tempPerson.aadhar_card_number = person.adhaar_card;
            tempPerson.mobile_number = person.mobile_number;
            tempPerson.user_id = person.user_id;
            tempPerson.student_id = person.student_id;
            tempPerson.profile_image = person.profile_image;
            tempPerson.key = person.userType;
        }

    }
    /**
     * Builds the form fields for one request from the draft. position indexes the activity's
     * childIds and selects the student_id, so only that value changes between the requests of a
     * saveData chain. A null user_id is sent as an empty string; the other values go in as they
     * are.
     */
    public Map<String, String> createMap(int position){


        Map<String, String> params = new HashMap<String, String>();

        params.put("first_name", tempPerson.first_name);
        params.put("last_name", tempPerson.last_name);
        params.put("middle_name", tempPerson.middle_name);
        params.put("aadhar_card_number", tempPerson.aadhar_card_number);
        params.put("email", tempPerson.email);
        params.put("mobile_number", tempPerson.mobile_number);
        params.put("relationship", tempPerson.relationship);

        if(tempPerson.user_id == null){
            params.put("user_id","");
        }else{
            params.put("user_id",tempPerson.user_id);
        }

        // Throws IndexOutOfBoundsException when position is not below childIds.size().
        params.put("student_id",((EscortCardActivity) context).childIds.get(position));
        params.put("profile_image",tempPerson.profile_image);
        params.put("key",tempPerson.key);

        return params;

    }




    /**
     * Sends the draft once for each child id, in order and one request at a time: the next request
     * starts only from onCompleted of the previous one. Start it with position 0 and editCount 0,
     * since the chain advances from editCount, not from position. With three ids, saveData(0)
     * completes, editCount becomes 1 and saveData(1) runs, then saveData(2); its onNext sees 3 > 3
     * is false, so it closes the loader and the screen, and onCompleted resets editCount to 0.
     */
    public void saveData(final int position){


            // Only the first request of a chain opens the loader; later requests reuse it.
            if(editCount == 0){
                ((EscortCardActivity)context).openLoader(((EscortCardActivity) context).LOADER_MSG_3);
            }


        final EscortCardActivity activity = (EscortCardActivity) context;

        try{

            // The service is built with the current session token on every request.
            AppEscortCardEdit myAPICall =  ServiceGenerator.createService(AppEscortCardEdit.class,UserSession.getInstance().getToken());

            Observable<EscortEditApiResponse> result =   myAPICall.getData(createMap(position));

            // The request runs on a new thread and its callbacks run on the main thread, where the
            // dialog and the activity can be changed.
            result.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<EscortEditApiResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");

                            // If more ids remain after the current one, the chain moves on to the
                            // next; otherwise it is done and the counter is reset for the next
                            // save.
                            if(childIds.size() > editCount+1){
                                editCount++;
                                saveData(editCount);
                            }else{
                                editCount = 0;
                                ((EscortCardActivity)context).pDialog.cancel();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error stops the chain, resets editCount to 0 and closes the
                            // loader.
                            Log.e("hello","Attendance Events Fetch Error: " + e.getMessage(),e);
                            editCount = 0;
                            activity.pDialog.cancel();
                            // Any exception from showing the alert is ignored, so the error path
                            // still finishes.
                            try{
                                Alert.show(activity,"error",e.getMessage());
                            }catch (Exception q){}

                        }

                        @Override
                        public void onNext(EscortEditApiResponse data) {
                            // Only the last child's response closes the screen; earlier responses
                            // do nothing here, and the chain continues from onCompleted.
                            if(childIds.size() > editCount+1){

                            }else{
                                activity.pDialog.cancel();
                                activity.dismiss();
                            }

                        }
                    });

        }catch (IllegalStateException q){
            // Failures while building the request, such as a bad childIds index, are caught here
            // and only hide the progress view; none of the callbacks runs then.
            activity.showProgress(false);
        }catch (Exception e){
            activity.showProgress(false);
        }


    }


    /**
     * Same fields as createMap, but student_id comes from the activity's child.user_id, so this
     * map serves the single-child save.
     */
    public Map<String, String> createMapNew(){


        Map<String, String> params = new HashMap<String, String>();

        params.put("first_name", tempPerson.first_name);
        params.put("last_name", tempPerson.last_name);
        params.put("middle_name", tempPerson.middle_name);
        params.put("aadhar_card_number", tempPerson.aadhar_card_number);
        params.put("email", tempPerson.email);
        params.put("mobile_number", tempPerson.mobile_number);
        params.put("relationship", tempPerson.relationship);

        if(tempPerson.user_id == null){
            params.put("user_id","");
        }else{
            params.put("user_id",tempPerson.user_id);
        }

        params.put("student_id",((EscortCardActivity) context).child.user_id);
        params.put("profile_image",tempPerson.profile_image);
        params.put("key",tempPerson.key);

        return params;

    }

    /**
     * Sends one request. The loader and screen close in onNext; an error closes only the
     * loader.
     */
    public void saveDataSingle(){


        ((EscortCardActivity) context).openLoader(((EscortCardActivity) context).LOADER_MSG_3);

        final EscortCardActivity activity = (EscortCardActivity) context;

        try{

            AppEscortCardEdit myAPICall =  ServiceGenerator.createService(AppEscortCardEdit.class,UserSession.getInstance().getToken());

            // createMapNew reads activity.child, so that child must be set before this call.
            Observable<EscortEditApiResponse> result =   myAPICall.getData(createMapNew());

            result.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<EscortEditApiResponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello","Attendance Events Fetch Error: " + e.getMessage(),e);
                            activity.pDialog.cancel();
                            try{
                                Alert.show(activity,"error",e.getMessage());
                            }catch (Exception q){}

                        }

                        @Override
                        public void onNext(EscortEditApiResponse data) {

                                activity.pDialog.cancel();
                                activity.dismiss();


                        }
                    });

        }catch (IllegalStateException q){
            activity.showProgress(false);
        }catch (Exception e){
            activity.showProgress(false);
        }


    }


    /**
     * Returns null when there is no session or no matching User.
     */
    public User getActiveUser(){

        // Without a session there is no user id to look up, so this returns before opening Realm.
        if (UserSession.getInstance() == null) return null;

        String userId = UserSession.getInstance().getUserId();

        // Queries the default Realm instance of the calling thread; the User it returns belongs to
        // that instance.
        Realm realm = Realm.getDefaultInstance();

        User user = realm.where(User.class).equalTo("id", userId).findFirst();

        return user;
    }
}
