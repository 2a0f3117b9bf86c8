/*
 * Shows the signed-in user's messages in a list and opens one in MessageActivity when it is
 * tapped. onResume checks for a network connection and calls getMessages, which asks
 * MessageService for the messages and handles the reply in a callback. That callback turns each
 * JSON message into a MessageNewModel through extractMessageMedia, sorts the list and attaches a
 * fresh MessagePostAdapter. onPause saves the ListView scroll state, and the next load restores
 * it, so the list is rebuilt on each resume without jumping back to the top.
 */
package com.dravolin.ibuzz.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.dravolin.ibuzz.Base.BaseModel;
import com.dravolin.ibuzz.Base.VolleyResponseInterface;
import com.dravolin.ibuzz.MediaNewModel;
import com.dravolin.ibuzz.MessageDataModel;
import com.dravolin.ibuzz.MessageNewModel;
import com.dravolin.ibuzz.MessagePostAdapter;
import com.dravolin.ibuzz.MessageService;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.MessageActivity;
import com.dravolin.ibuzz.adapters.MessagesAdapter;
import com.dravolin.ibuzz.entities.dravolin.Message;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.Utilities;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.Sort;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * Lists messages fetched from the server; item taps are handled here through the
 * OnItemClickListener interface.
 */
public class MessagesNavigationFragment extends NavigationFragment implements AdapterView.OnItemClickListener {
    protected ListView messageListView;
    /**
     * Set only inside a successful getMessages callback, so onItemClick relies on at least one
     * load having finished.
     */
    private MessagePostAdapter msgAdapter;
    protected MessagesAdapter messagesAdapter;

    private static final String TAG = "Messages";
    private MessageNewModel msg;
    /**
     * Rebuilt from scratch on every server reply (cleared first), and the model each row of
     * msgAdapter is read from.
     */
    private ArrayList<MessageNewModel> alPost;
    /**
     * Collects the media of every message tapped; it is only ever added to and is never sent with
     * the Intent.
     */
    private ArrayList<MediaNewModel> list;
    private ArrayList<JsonObject> data;
    private Object[] ar;
    /**
     * Working value written by extractMessageMedia for the message being parsed; it also prefixes
     * that message's media ids.
     */
    private String messageId;
    /**
     * ListView state captured in onPause and reapplied after the adapter is replaced, so scroll
     * position survives a reload.
     */
    private Parcelable state;
    private Gson gson;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nav_fragment_messages, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills the context field inherited from NavigationFragment, which showPd needs to build
        // its ProgressDialog.
        this.context=context;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // A session user must exist, because activeUser.getId() is dereferenced without a null
        // check.
        super.onActivityCreated(savedInstanceState);

        User activeUser = getActiveUser();
        alPost = new ArrayList<>();
        list = new ArrayList<>();
        // onActivityCreated runs before onStart, so the base class has not opened realm yet;
        // opening it here lets onStart reuse the same instance.
        if (realm == null) realm = Realm.getDefaultInstance();

        realm.where(Message.class).equalTo("receiverId", activeUser.getId()).findAll().sort("on", Sort.DESCENDING);
        messageListView = (ListView) getActivity().findViewById(R.id.message_list);
        // The static field is shared by every MessagesAdapter, so it always holds the most
        // recently created activity.
        MessagesAdapter.context = getActivity();
        messageListView.setOnItemClickListener(this);

    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return NavigationFragmentType.Messages;
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows map one to one onto alPost as sorted, so position picks the model shown in that
        // row.
        msg = msgAdapter.getItem(position);
        list.addAll(msg.getMedia());
        gson = new Gson();
        // MessageActivity receives the ids and read status as string extras; the media list is not
        // passed.
        Intent i = new Intent(getActivity(), MessageActivity.class);
        i.putExtra("param_senderid",msg.getSenderUserId());
        i.putExtra("param_userid", msg.getUser_id());
        i.putExtra("messageId", msg.getId());
        i.putExtra("param_status", msg.getStatus());
        Log.e("userid", msg.getUser_id());
        Log.e("senderid", msg.getSenderUserId());
        Log.e("msgid", msg.getId());
        startActivity(i);
    }
    /**
     * Builds one MessageNewModel from a server JSON object and appends it to alPost. Every key
     * read with get(...).getAsString() must be present, or a NullPointerException ends the parse
     * of this and any later messages.
     */
    private void extractMessageMedia(JsonObject mObjMessage){
        messageId = mObjMessage.get("message_id").getAsString();

        MessageNewModel msgm = new MessageNewModel();
        msgm.setSender_profile_picture(mObjMessage.get("sender_profile_picture").getAsString());
        msgm.setSenderUserName(mObjMessage.get("sender_name").getAsString());
        msgm.setSubject(mObjMessage.get("message_subject").getAsString());
        msgm.setBody(mObjMessage.get("message_body").getAsString());
        msgm.setStatus(mObjMessage.get("read_status").getAsString());
        msgm.setId(mObjMessage.get("message_id").getAsString());
        msgm.setUser_id(mObjMessage.get("user_id").getAsString());
        msgm.setSenderUserId(mObjMessage.get("sender_id").getAsString());

        // Timestamps must match this pattern in the device's default time zone; a value such as
        // 2021-03-04 09:15:00 parses, while any other format leaves the date unset.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse(mObjMessage.get("updated_timestamp").getAsString());
            msgm.setOn( date);
            System.out.println(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }




        // Attachments are optional: they are read only when properties is an object that holds an
        // attach_files array.
        if(mObjMessage!=null && mObjMessage.has("properties") && mObjMessage.get("properties").isJsonObject()){
            JsonObject jsonObjMessageProp = mObjMessage.get("properties").getAsJsonObject();
            System.out.println("XXXXX Response PROPERTIES " + jsonObjMessageProp.toString());
            if(jsonObjMessageProp.has("attach_files") && jsonObjMessageProp.get("attach_files").isJsonArray()){
                JsonArray attachArr = jsonObjMessageProp.getAsJsonArray("attach_files");
                if(attachArr!=null && attachArr.size()>0){
                    // Media ids count from 1 per message, so message 42 with two files gets ids
                    // 42_1 and 42_2.
                    int index=1;
                    for(JsonElement eltAr : attachArr){
                        // Each attachment must be a JSON object; any other element makes this cast
                        // throw ClassCastException.
                        JsonObject objMedia = (JsonObject) eltAr;
                        MediaNewModel media = new MediaNewModel();
                        media.setId(messageId+"_"+index);
                        media.setSize(objMedia.get("size").getAsString());
                        media.setUrl(objMedia.get("url").getAsString());
                        media.setName(objMedia.get("name").getAsString());
                        media.setMimeType(objMedia.get("mime").getAsString());
                        media.setType("link");
                        msgm.getMedia().add(media);
                        // Links the media back to its parent in both directions: added to the
                        // message's list and given the message.
                        media.setMessage(msgm);
                        index++;
                    }
                }
            }
        }

        msgm.setId(messageId);
        alPost.add(msgm);

    }

    /**
     * Shows the progress dialog and starts the request; the result is handled later, in the
     * callback.
     */
    private void getMessages() {

        showPd(true);
        try
        {
            new MessageService().hitApi(getActivity(), new VolleyResponseInterface() {
                @Override
                public void onResponse(BaseModel baseModel, String error) {
                    // Cleared before parsing so a repeated load replaces the list rather than
                    // appending duplicates.
                    alPost.clear();

                    if (baseModel != null) {
                        showPd(false);

                        MessageDataModel objDataResponse = (MessageDataModel) baseModel;
                        if (objDataResponse != null) {
                            // The status is compared as text, so only the string 200 (in any case)
                            // counts as success.
                            if (objDataResponse.getStatus().equalsIgnoreCase("200")) {
                                data = objDataResponse.getResponse().getData().getMessages();
                                for(int i=0; i<data.size(); i++){
                                    extractMessageMedia(data.get(i));
                                }
                                // Puts messages in the reverse of MessageNewModel's natural
                                // ordering.
                                Collections.sort(alPost, Collections.reverseOrder());
                                // A new adapter is made on each load instead of refreshing the old
                                // one, and the ListView is pointed at it below.
                                msgAdapter = new MessagePostAdapter(getActivity(), alPost);
                                // faded grey divider between rows
                                messageListView.setDivider(new GradientDrawable(
                                        GradientDrawable.Orientation.RIGHT_LEFT, new int[]{
                                        0, 0xFFCCCCCC, 0
                                }));
                                messageListView.setDividerHeight(1);
                                messageListView.setAdapter(msgAdapter);

                                // state is null until the first onPause, so the first load keeps
                                // the default top position.
                                if (state != null) {
                                    Log.d(TAG, "trying to restore listview state..");
                                    messageListView.onRestoreInstanceState(state);
                                }
                            } else {
                                // A reply with any other status shows the same toast as a null
                                // reply; getActivity() is checked because the fragment may have
                                // been detached during the request.
                                if (getActivity() != null)
                                    Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    else {
                        // A null model means no usable reply, so the dialog is closed and the user
                        // told that nothing was found.
                        showPd(false);
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        catch (Exception e){
        }
    }

    @Override
    public void onPause() {
        // save ListView state @ onPause
        Log.d(TAG, "saving listview state @ onPause");
        // The state is saved before super.onPause so it reflects the list as the user left it.
        state = messageListView.onSaveInstanceState();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Messages are fetched on every resume, not only the first, so returning from
        // MessageActivity reloads the list.
        if (Utilities.isNetworkConnected(getActivity()))
            getMessages();
        else
            Toast.makeText(getActivity(), "Please check your Internet Connection", Toast.LENGTH_SHORT).show();

    }

}
