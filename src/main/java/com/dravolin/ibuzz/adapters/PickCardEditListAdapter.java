/*
 * Edits one escort card in a ListView hosted by a PickCardActivity: row 0 shows the profile photo
 * with remove and change buttons, and every other row shows one labelled text field. setupPerson
 * copies the given EscortPerson into tempPerson, and each field's text watcher writes keystrokes
 * back into tempPerson, so person keeps the values it was loaded with. saveData sends tempPerson
 * once for each id in the activity's childIds, starting the next request only after the previous
 * one completes. saveDataSingle sends it once for the activity's current child. Both post on a new
 * thread and handle results on the main thread, closing the activity's dialog and dismissing the
 * activity after the final successful response.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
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
import com.dravolin.ibuzz.activities.MainActivity;
import com.dravolin.ibuzz.activities.PickCardActivity;
import com.dravolin.ibuzz.apis.interfaces.AppEscortCardEdit;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscartCardUpdate.EscortEditApiResponse;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscartCardUpdate.PostSaveEscortCard;
import com.dravolin.ibuzz.apis.interfaces.Escort.EscortPerson;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.fragments.AppType;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PickCardEditListAdapter extends BaseAdapter {
    private Context                 context;
    LayoutInflater inflater;
    /**
     * Original card as loaded; getView checks it for null and reads its userType, while all
     * displayed and saved values come from tempPerson.
     */
    public EscortPerson             person;
    /**
     * Working copy edited by the text fields and sent by both save methods; setupPerson replaces
     * it wholesale.
     */
    public PostSaveEscortCard tempPerson;
    /**
     * Labels for rows 1 to 7, where row i shows titles.get(i - 1); the text watcher maps the same
     * positions to tempPerson fields.
     */
    public List<String>             titles = Arrays.asList("First name",
        "Middle name",
        "Last name",
        "Relationship",
        "Mobile No.",
        "Email",
        "Adhaar Card");
    /**
     * Index into childIds of the request in flight during saveData; zero means no chain is
     * running, which is the only time the loader is opened.
     */
    public int editCount = 0;
    /**
     * The constructor replaces this with the activity's own list, so saveData's callbacks compare
     * against that list's size at the time they run.
     */
    public ArrayList<String> childIds = new ArrayList<>();
    
    /**
     * The context must be a PickCardActivity, since it is cast here and in every callback.
     * tempPerson is built before the constructor returns, so getView can read it from the first
     * row on.
     */
    public PickCardEditListAdapter(Context context, EscortPerson person){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.person = person;
        this.childIds = ((PickCardActivity) context).childIds;
        setupPerson();
    }
    
    @Override
    public int getCount() {
        // GREENWOOD shows the photo row plus the first five fields, 7 - 1 = 6 rows ending at
        // Mobile No.; other app types show the photo row plus all seven fields, 7 + 1 = 8 rows.
        if(MainActivity.appType == AppType.GREENWOOD){
            return titles.size()-1;
        }else
            return titles.size()+1;
    }
    
    @Override
    public Object getItem(int i) {
        return null;
    }
    
    @Override
    public long getItemId(int i) {
        return 0;
    }
    
    @Override
    public int getViewTypeCount() {
        return 2;
    }
    
    @Override
    public int getItemViewType(int i) {
        return i == 0 ? 0 : 1;
    }
    
    /**
     * Only the fields for its layout are set: image, remove and change for row 0, and titleView,
     * textfield and ref for the others. ref is the list position last bound, which the text
     * watcher reads to pick the tempPerson field to write.
     */
    public static class ViewHolder {
        int ref;
        RoundedImageView image;
        TextView titleView;
        EditText textfield;
        Button remove;
        Button change;
    }
    
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        context.getResources();
        
        ViewHolder holder = null;
        View itemView = convertView;
        // Row 0 and the other rows inflate different layouts, so the adapter reports two view
        // types. A recycled view therefore always has the holder fields its position needs.
        if (convertView == null) {
            holder = new ViewHolder();
            if(i == 0){
                itemView = inflater.inflate(R.layout.escort_edit_pic_item, null);
                holder.image = (RoundedImageView) itemView.findViewById(R.id.escort_pic);
                holder.remove = (Button) itemView.findViewById(R.id.remove);
                holder.change = (Button) itemView.findViewById(R.id.change);
                // profile_image must not be null here, because equals is called on it; an empty
                // string falls back to the bundled avatar.
                if(!tempPerson.profile_image.equals("")){
                    // Picasso shows the default avatar while loading, then center-crops to 100 by
                    // 100, only shrinking images that are larger.
                    Picasso.get()
                        .load(tempPerson.profile_image)
                        .placeholder(R.drawable.default_avatar)
                        .resize(100,100)
                        .centerCrop()
                        .onlyScaleDown()
                        .into(holder.image);
                }else{
                    holder.image.setImageResource(R.drawable.default_avatar);
                }
    
                final ViewHolder viewHolder = holder;
                // Removing the photo reports an empty image to the activity and resets this row's
                // picture immediately.
                holder.remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((PickCardActivity) context).imageUpdated("");
                        viewHolder.image.setImageResource(R.drawable.default_avatar);
                    }
                });
                
                // Both the change button and a tap on the photo ask the activity to pick an image.
                holder.change.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((PickCardActivity) context).pickImage();
                    }
                });
                
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((PickCardActivity) context).pickImage();
                    }
                });
                
            }else{
                itemView = inflater.inflate(R.layout.escort_edit_list_item, null);
                holder.titleView = (TextView) itemView.findViewById(R.id.header);
                holder.textfield = (EditText) itemView.findViewById(R.id.value);
                final ViewHolder viewHolder = holder;
                // One watcher is attached per inflated field view and stays with it through
                // recycling, so it reads viewHolder.ref at each change rather than a fixed
                // position.
                holder.textfield.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    
                    }
    
                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if(tempPerson != null){
                            // ref values 1 to 6 follow the titles in order, and any other value,
                            // in practice 7, writes aadhar_card_number. Example: typing in the
                            // Email row (ref 6) sets tempPerson.email.
                            if (viewHolder.ref == 1){
                                tempPerson.first_name = charSequence.toString();
                            }else if(viewHolder.ref == 2){
                                tempPerson.middle_name = charSequence.toString();
                            }else if(viewHolder.ref == 3){
                                tempPerson.last_name = charSequence.toString();
                            }else if(viewHolder.ref == 4){
                                tempPerson.relationship = charSequence.toString();
                            }else if(viewHolder.ref == 5){
                                tempPerson.mobile_number = charSequence.toString();
                            }else if(viewHolder.ref == 6){
                                tempPerson.email = charSequence.toString();
                            }else{
                                tempPerson.aadhar_card_number = charSequence.toString();
                            }
                        }
    
                    }
    
                    @Override
                    public void afterTextChanged(Editable editable) {
    
                    }
                });
            }
            
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            
        }
        // Binding runs for new and recycled views alike, so the photo is reloaded from tempPerson
        // every time row 0 is shown.
        if(i == 0 ){
            if(!tempPerson.profile_image.equals("")){
                Picasso.get()
                    .load(tempPerson.profile_image)
                    .placeholder(R.drawable.default_avatar)
                    .resize(100,100)
                    .centerCrop()
                    .onlyScaleDown()
                    .into(holder.image);
            }else{
                holder.image.setImageResource(R.drawable.default_avatar);
            }
        }else{
            holder.titleView.setText(this.titles.get(i-1));
            // ref must be set before the setText calls below: setText fires the watcher, and a
            // stale ref left by a recycled row would write the shown value into another field of
            // tempPerson.
            holder.ref = i;
            // Values are read from tempPerson rather than person, so text typed earlier is shown
            // again when the row scrolls away and back.
            if(person != null){
                if(i == 1){
                    holder.textfield.setText(this.tempPerson.first_name);
                    holder.textfield.setInputType(InputType.TYPE_CLASS_TEXT);
                }else if(i == 2){
                    holder.textfield.setText(this.tempPerson.middle_name);
                    holder.textfield.setInputType(InputType.TYPE_CLASS_TEXT);
                }else if(i == 3){
                    holder.textfield.setText(this.tempPerson.last_name);
                    holder.textfield.setInputType(InputType.TYPE_CLASS_TEXT);
                }else if(i == 4){
                    holder.textfield.setText(this.tempPerson.relationship);
                    holder.textfield.setInputType(InputType.TYPE_CLASS_TEXT);
                }else if(i == 5){
                    holder.textfield.setText(this.tempPerson.mobile_number);
                    // The mobile row takes phone input and the last row numeric input; the rest
                    // use plain text.
                    holder.textfield.setInputType(InputType.TYPE_CLASS_PHONE);
                }else if(i == 6){
                    holder.textfield.setText(this.tempPerson.email);
                    holder.textfield.setInputType(InputType.TYPE_CLASS_TEXT);
                }else{
                    holder.textfield.setText(this.tempPerson.aadhar_card_number);
                    holder.textfield.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                    
            }
    
            // On a father or mother card the Relationship row (position 4) cannot take focus;
            // every other row, and every row of other cards, is set focusable again because views
            // are recycled between positions. person.userType must be non-null here.
            if(person.userType.equals("father") || person.userType.equals("mother")){
                if(i == 4){
                    holder.textfield.setFocusable(false);
                }else{
                    holder.textfield.setFocusable(true);
                }
            }else{
                holder.textfield.setFocusable(true);
            }
        }
        
        return itemView;
    }
    
    /**
     * Builds a new tempPerson from person, so calling it again discards any edits. relation maps
     * to relationship, adhaar_card to aadhar_card_number, and userType to key.
     */
    public void setupPerson(){
        this.tempPerson = new PostSaveEscortCard();
        this.tempPerson.first_name = person.first_name;
        this.tempPerson.middle_name = person.middle_name;
        this.tempPerson.last_name = person.last_name;
        this.tempPerson.relationship = person.relation;
        this.tempPerson.email = person.email;
        this.tempPerson.aadhar_card_number = person.adhaar_card;
        this.tempPerson.mobile_number = person.mobile_number;
        this.tempPerson.user_id = person.user_id;
        this.tempPerson.student_id = person.student_id;
        this.tempPerson.profile_image = person.profile_image;
        this.tempPerson.key = person.userType;
    }
    
    /**
     * Request body for one child: tempPerson's fields plus student_id taken from the activity's
     * childIds at position, which must be in range. A null user_id is sent as an empty string,
     * while other null fields go into the map as null values.
     */
    public Map<String, String> createMap(int position){
        Map<String, String> data = new HashMap<>();
        data.put("first_name", tempPerson.first_name);
        data.put("last_name",tempPerson.last_name);
        data.put("middle_name", tempPerson.middle_name);
        data.put("aadhar_card_number", tempPerson.aadhar_card_number);
        data.put("email", tempPerson.email);
        data.put("mobile_number", tempPerson.mobile_number);
        data.put("relationship", tempPerson.relationship);
        if(tempPerson.user_id == null){
            data.put("user_id", "");
        }else{
            data.put("user_id", tempPerson.user_id);
        }
        data.put("student_id", ((PickCardActivity) context).childIds.get(position));
        data.put("profile_image", tempPerson.profile_image);
        data.put("key", tempPerson.key);
        return data;
    }
    
    /**
     * Saves tempPerson for childIds.get(position) and chains the remaining children one request at
     * a time. Example with three ids: saveData(0) completes, 3 > 1 so editCount becomes 1 and
     * saveData(1) runs; then 3 > 2 gives saveData(2); after that 3 > 3 is false, so editCount
     * returns to 0 and the dialog closes.
     */
    public void saveData(int position){
        // The loader opens only for the first request of a chain, so the chained calls do not open
        // it again.
        if(editCount == 0)
            ((PickCardActivity) context).openLoader(PickCardActivity.LOADER_MSG_3);

        final PickCardActivity activity = (PickCardActivity) context;
        try {
            // Service creation and the call sit inside the try, so a failure before subscribing
            // only triggers showProgress(false) and leaves editCount unchanged.
            AppEscortCardEdit dataService = ServiceGenerator.createService(AppEscortCardEdit.class, UserSession.getInstance().getToken());
            
            Observable<EscortEditApiResponse> call = dataService.getData(
                    createMap(position)
            );
            // The request runs on a new thread, and its callbacks run on the main thread, where
            // the dialog and activity are touched.
            call.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<EscortEditApiResponse>() {
                
                @Override
                public void onCompleted() {
                    Log.i("hello", "Attendance Data fetched!");
    
                    // save the same card for the next child, one request at a time
                    if(childIds.size() > editCount+1){
                        editCount++;
                        saveData(editCount);
                    }else{
                        editCount = 0;
                        ((PickCardActivity) context).pDialog.cancel();
                    }
                    
                }
                
                @Override
                public void onError(Throwable e) {
                    Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                    // An error stops the chain and resets editCount, so the next saveData starts
                    // from zero and opens the loader again; failures while showing the alert are
                    // ignored.
                    editCount = 0;
                    activity.pDialog.cancel();
                    try {
                        Alert.show(activity, "error", e.getMessage());
                    } catch (Exception e1) {
                    }
                }
                
                @Override
                public void onNext(EscortEditApiResponse data) {
                    // Only the response for the last child id closes the dialog and dismisses the
                    // activity; earlier responses leave the screen open while the chain continues.
                    if(childIds.size() <= editCount+1){
                        activity.pDialog.cancel();
                        activity.dismiss();
                    }
                
                    
                }
            });
            
        } catch (IllegalStateException e) {
            activity.showProgress(false);
        } catch (Exception e) {
            activity.showProgress(false);
        }
    }


    /**
     * Builds the same body as createMap, except that student_id is the user_id of the activity's
     * current child rather than an entry of childIds.
     */
    public Map<String, String> createMapNew(){
        Map<String, String> data = new HashMap<>();
        data.put("first_name", tempPerson.first_name);
        data.put("last_name",tempPerson.last_name);
        data.put("middle_name", tempPerson.middle_name);
        data.put("aadhar_card_number", tempPerson.aadhar_card_number);
        data.put("email", tempPerson.email);
        data.put("mobile_number", tempPerson.mobile_number);
        data.put("relationship", tempPerson.relationship);
        if(tempPerson.user_id == null){
            data.put("user_id", "");
        }else{
            data.put("user_id", tempPerson.user_id);
        }
        data.put("student_id", ((PickCardActivity) context).child.user_id);
        data.put("profile_image", tempPerson.profile_image);
        data.put("key", tempPerson.key);
        return data;
    }

    /**
     * Sends one request with no chaining and no use of editCount. The first response closes the
     * dialog and dismisses the activity, and onCompleted only logs. An error closes the dialog and
     * shows an alert while the screen stays open.
     */
    public void saveDataSingle(){
        ((PickCardActivity) context).openLoader(PickCardActivity.LOADER_MSG_3);

        final PickCardActivity activity = (PickCardActivity) context;
        try {
            AppEscortCardEdit dataService = ServiceGenerator.createService(AppEscortCardEdit.class, UserSession.getInstance().getToken());

            Observable<EscortEditApiResponse> call = dataService.getData(
                    createMapNew()
            );
            call.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<EscortEditApiResponse>() {

                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Attendance Data fetched!");

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Attendance Events Fetch Error: " + e.getMessage(), e);
                            activity.pDialog.cancel();
                            try {
                                Alert.show(activity, "error", e.getMessage());
                            } catch (Exception e1) {
                            }
                        }

                        @Override
                        public void onNext(EscortEditApiResponse data) {
                            activity.pDialog.cancel();
                            activity.dismiss();


                        }
                    });

        } catch (IllegalStateException e) {
            activity.showProgress(false);
        } catch (Exception e) {
            activity.showProgress(false);
        }
    }
    
   
}
