/*
 * Feeds a RecyclerView with MessageNewModel rows for one message box, plus an optional trailing
 * loading row. Before rows bind, callers set the box with type() and set the static specificKey.
 * They then fill alPost through add/addAll, which send item-level change notices. Each item bind
 * picks sender or receiver fields by box, bolds unread rows, splits the timestamp into a date and
 * a clock time, restores the checkbox from the model's setchecked flag, and wires tap-to-open.
 * Checkbox changes update the static alPostData selection, push it into DirectMessageSingleton and
 * report through OnCheckboxClick.
 */
package com.dravolin.ibuzz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.directMessage.ui.ComposeMailActivity;
import com.dravolin.ibuzz.directMessage.ui.DirectMessageSingleton;
import com.dravolin.ibuzz.directMessage.ui.ViewMessageActivity;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DirectMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder switches on them, so
     * the two must stay distinct.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    public static final String TAG = "PostsViewListAdapter";
    private final DirectMessageSingleton singletonInstance;
    /**
     * Rebuilt on every item bind in insertion order, from largest unit to smallest; toRelative
     * reads it in that order.
     */
    public  Map<String, Long> times;
    private String  strDate;
    public Context context;
    private String studentDetails;
    private Gson gson;
    private Dummy dummy;
    private List<MessageNewModel> studentRecordData;
    private ArrayList<MessageNewModel> alPost;
    private ArrayList<Boolean> alboolean;
    private String jsonText;
    private String msgType;
    /**
     * Decides whether the last row is bound as the loading row.
     */
    private boolean isLoadingAdded = false;
    /**
     * Reported by isLoading(); in this class only addLoadingFooter writes it.
     */
    private boolean isLoadingAdded1 = false;
    public OnClick onClick;
    private ArrayList<MessageNewModel> alPostDataNew;
    /**
     * Static, so every adapter instance shares the same selection list; each constructor call
     * replaces it with a new empty list.
     */
    public static ArrayList<MessageNewModel> alPostData;
    private SimpleDateFormat formatter;
    private SparseBooleanArray itemStateArray = new SparseBooleanArray();
    private DirectMsgAdapter.OnCheckboxClick onCheckboxClick;
    /**
     * Read on every item bind, so it must be assigned before the first row binds; the value "1"
     * hides the row checkboxes.
     */
    public static String specificKey;
    public static boolean cbSelectAll;

    public DirectMsgAdapter(Context context2, DirectMsgAdapter.OnCheckboxClick onCheckboxClick) {
        this.context = context2;
        singletonInstance = DirectMessageSingleton.getInstance();

        alPostData = new ArrayList<>();
        this.alPost=new ArrayList<>();
        this.alboolean=new ArrayList<>();
        this.alPostDataNew=new ArrayList<>();
        this.onCheckboxClick = onCheckboxClick;
    }

    /**
     * Replaces the backing list reference without any notify call; the adapter then reads and
     * changes the caller's list directly.
     */
    public void setMovies(ArrayList<MessageNewModel> alPost1) {
        this.alPost = alPost1;
    }

    public void add(MessageNewModel r) {
        this.alPost.add(r);
        // The new row is always at the end, so its index is the size after the append.
        notifyItemInserted(alPost.size() - 1);
    }

    /**
     * Sends one insertion notice per element rather than a single range notice.
     */
    public void addAll(List<MessageNewModel> completeCheckinlist) {
        for (MessageNewModel result : completeCheckinlist) {
            this.add(result);
        }
    }

    public void remove(MessageNewModel r) {
        // Finds the row through the model's equals; when no row matches, nothing is removed or
        // notified.
        int position = alPost.indexOf(r);
        if (position > -1) {
            alPost.remove(position);
            notifyItemRemoved(position);
        }
    }
    public void clear() {
        int size = alPost.size();
        alPost.clear();
        notifyItemRangeRemoved(0, size);
    }
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Removes from the head size times, then sends a single range notice for the whole old span.
     */
    public void clearAll() {
        int size = alPost.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                alPost.remove(0);
            }
            notifyItemRangeRemoved(0, size);
        }
    }

    /**
     * Only clears the footer flag; any footer row already in alPost stays in the list.
     */
    public void firstTime(){
        isLoadingAdded = false;
    }

    public void type(String msgType){
        this.msgType = msgType;
    }

    /**
     * The flag is set before the append, so the empty model that becomes the last row is reported
     * as LOADING when it is laid out.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new MessageNewModel());
        isLoadingAdded1 = true;
    }

    public boolean isLoading(){
        return isLoadingAdded1;
    }
    public void refreshList() {
        this.notifyDataSetChanged();
    }

    /**
     * Expects at least one row and treats the last row as the footer.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = alPost.size() - 1;
        MessageNewModel item = getItem(position);

        if (item != null) {
            alPost.remove(position);
            notifyItemRemoved(position);
        }
    }

    public MessageNewModel getItem(int position) {
        return alPost.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // A viewType other than ITEM or LOADING leaves viewHolder null.
        switch (viewType) {
            case ITEM:
                viewHolder = getViewHolder(parent, inflater);
                break;

            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(v2);
                break;
        }

        return viewHolder;
    }

    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View v1 = inflater.inflate(R.layout.row_direct_msg, parent, false);
        viewHolder = new DirectMsgAdapter.MyViewHolder(v1);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageNewModel result = alPost.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                final DirectMsgAdapter.MyViewHolder viewHolder = (DirectMsgAdapter.MyViewHolder) holder;
                // Inbox and draft rows show the sender; every other box shows the receiver. The
                // same split picks the avatar below.
                if (msgType.equalsIgnoreCase("inbox") || msgType.equalsIgnoreCase("draft")) {
                    viewHolder.sender_name.setText(alPost.get(position).getSenderUserName());
                }else{
                    viewHolder.sender_name.setText(alPost.get(position).getReceiver_name());
                }
                viewHolder.subject.setText(alPost.get(position).getSubject());

                // The unit labels come from string resources, so they follow the app's current
                // language.
                times = new LinkedHashMap<>();
                times.put(context.getResources().getString(R.string.year), TimeUnit.DAYS.toMillis(365));
                times.put(context.getResources().getString(R.string.month), TimeUnit.DAYS.toMillis(30));
                times.put(context.getResources().getString(R.string.week), TimeUnit.DAYS.toMillis(7));
                times.put(context.getResources().getString(R.string.day), TimeUnit.DAYS.toMillis(1));
                times.put(context.getResources().getString(R.string.hour), TimeUnit.HOURS.toMillis(1));
                times.put(context.getResources().getString(R.string.minute), TimeUnit.MINUTES.toMillis(1));
                times.put(context.getResources().getString(R.string.second), TimeUnit.SECONDS.toMillis(1));

                // Formats getOn into a fixed pattern; getMonth and getTme each parse that text
                // back and reformat it.
                formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                strDate = formatter.format(alPost.get(position).getOn());

                viewHolder.when.setText(getMonth(strDate));
                viewHolder.time.setText(getTme(strDate));

                // A null or empty status leaves the fonts and colours the recycled holder already
                // had.
                if (alPost.get(position).getStatus() != null && !alPost.get(position).getStatus().isEmpty()){
                    if (alPost.get(position).getStatus().equalsIgnoreCase("unread")) {
                        viewHolder.subject.setTypeface(null, Typeface.BOLD);
                        viewHolder.sender_name.setTypeface(null, Typeface.BOLD);
                        viewHolder.when.setTypeface(null, Typeface.BOLD);
                        viewHolder.time.setTypeface(null, Typeface.BOLD);
                    }else{
                        viewHolder.subject.setTypeface(null, Typeface.NORMAL);
                        viewHolder.sender_name.setTypeface(null, Typeface.NORMAL);
                        viewHolder.when.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
                        viewHolder.when.setTypeface(null, Typeface.NORMAL);
                        viewHolder.time.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
                        viewHolder.time.setTypeface(null, Typeface.NORMAL);
                    }
                }

                if (msgType.equalsIgnoreCase("inbox") || msgType.equalsIgnoreCase("draft")) {
                    if (alPost.get(position).getSender_profile_picture() != null && !alPost.get(position).getSender_profile_picture().isEmpty()) {
                        Picasso.get().load(alPost.get(position).getSender_profile_picture()).placeholder(R.drawable.default_avatar).into(viewHolder.userImage);
                    }else{
                        viewHolder.userImage.setImageResource(R.drawable.default_avatar);
                    }
                }else{
                    if (alPost.get(position).getReceiver_profile_picture() != null && !alPost.get(position).getReceiver_profile_picture().isEmpty()) {
                        Picasso.get().load(alPost.get(position).getReceiver_profile_picture()).placeholder(R.drawable.default_avatar).into(viewHolder.userImage);
                    }else{
                        viewHolder.userImage.setImageResource(R.drawable.default_avatar);
                    }
                }

                Log.d("selectedCheckbox", position + "");

                if (specificKey.equalsIgnoreCase("1")) {
                    viewHolder.cb.setVisibility(View.GONE);
                } else {
                    viewHolder.cb.setVisibility(View.VISIBLE);
                }

                // The listener is detached first so that restoring the saved state does not fire
                // the listener left by the row this holder showed before.
                viewHolder.cb.setOnCheckedChangeListener(null);
                // If getAdapterPosition is NO_POSITION (-1), the list lookup throws; the catch
                // then leaves the checkbox as it was.
                try {
                    if (!alPost.get(viewHolder.getAdapterPosition()).getSetchecked()) {
                        viewHolder.cb.setChecked(false);
                    } else {
                        viewHolder.cb.setChecked(true);
                    }
                } catch (Exception e) {
                }
                viewHolder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                        // A check is reported to the callback, appended to the shared alPostData
                        // through the one-element alPostDataNew, and stored on the model so the
                        // state survives recycling.
                        if (b) {
                            onCheckboxClick.onCbClick(true);
                            alPostDataNew.clear();
                            alPostDataNew.add(alPost.get(viewHolder.getAdapterPosition()));
                            alPostData.addAll(alPostDataNew);
                            alPost.get(viewHolder.getAdapterPosition()).setSetchecked(true);
                            Log.e("leavecheckedList", alPostData.toString());
                        } else {
                            onCheckboxClick.onCbClick(false);
                            // An uncheck takes the singleton's list as the current selection, then
                            // removes this row's model from it by equals.
                            alPostData = singletonInstance.getData();
                            alPost.get(viewHolder.getAdapterPosition()).setSetchecked(false);
                            if (alPostData.size() != 0) {
                                alPostData.remove(alPost.get(viewHolder.getAdapterPosition()));
                                Log.e("leavedeletedList", alPostData.toString());
                            }
                        }

                        // Both branches publish the resulting selection to the singleton.
                        singletonInstance.setPendingLeaveData(alPostData);
                        Log.e("singdataa", singletonInstance.getData().toString());
                        singletonInstance.setArrayList(alboolean);


                    }
                });
                Log.d("modellll", alPost.toString());


                // Uses the holder's current adapter position at click time. Drafts reopen in the
                // compose screen with the "compose_mail" preference set. Everything else opens the
                // message viewer.
                viewHolder.llLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read again at click time because rows may have moved
                        // since the bind; NO_POSITION means the row is gone.
                        final int position = viewHolder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        if (!msgType.equalsIgnoreCase("draft")) {
                            // Marks the model as viewed before the viewer opens.
                            alPost.get(position).setSetView(true);
                            Intent i = new Intent(context, ViewMessageActivity.class);
                            i.putExtra("sender_id", alPost.get(position).getSenderUserId());
                            i.putExtra("param_status", alPost.get(position).getStatus());
                            i.putExtra("userid", alPost.get(position).getUser_id());
                            i.putExtra("message_id", alPost.get(position).getId());
                            i.putExtra("type", msgType);
                            context.startActivity(i);
                        }else{
                            // The draft branch sends the box under the key "msgType", not "type",
                            // and adds show_data "reply_all".
                            LocalPreferenceManager.getInstance().setPreference("compose_mail", true);
                            Intent i = new Intent(context, ComposeMailActivity.class);
                            i.putExtra("sender_id", alPost.get(position).getSenderUserId());
                            i.putExtra("param_status", alPost.get(position).getStatus());
                            i.putExtra("userid", alPost.get(position).getUser_id());
                            i.putExtra("message_id", alPost.get(position).getId());
                            i.putExtra("msgType", msgType);
                            i.putExtra("show_data", "reply_all");
                            context.startActivity(i);
                        }
                    }
                });
                break;

            case LOADING:
//                Do nothing
                break;
        }
    }

    /**
     * A null list counts as zero rows.
     */
    @Override
    public int getItemCount() {
        return alPost == null ? 0 : alPost.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 rows and the footer flag set, position 4 is LOADING and positions 0 to 3 are
        // ITEM.
        return (position == alPost.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    /**
     * Divides by each unit in turn and keeps the remainder, stopping after maxLevel non-zero
     * units. Example with maxLevel 2: 90061000 ms gives 0 years, months and weeks, then 1 day
     * (remainder 3661000) and 1 hour, which reaches level 2, so the result is "1 <day>, 1 <hour>
     * <ago>". Counts above 1 get "s" appended. The method reads times, which is only filled by an
     * item bind.
     */
    public String toRelative(long duration, int maxLevel) {
        StringBuilder res = new StringBuilder();
        int level = 0;
        for (Map.Entry<String, Long> time : times.entrySet()) {
            long timeDelta = duration / time.getValue();
            if (timeDelta > 0) {
                res.append(timeDelta)
                        .append(" ")
                        .append(time.getKey())
                        .append(timeDelta > 1 ? "s" : "")
                        .append(", ");
                duration -= time.getValue() * timeDelta;
                level++;
            }
            if (level == maxLevel) {
                break;
            }
        }

        // No unit matched; this also happens for negative durations. The fixed English text is
        // returned and the ago resource is not used.
        if ("".equals(res.toString())) {
            return "0 seconds ago";
        } else {
            // Cuts the trailing ", " left by the last appended unit.
            res.setLength(res.length() - 2);
            res.append(" " + context.getResources().getString(R.string.ago));
            return res.toString();
        }
    }

    public String toRelative(Date startDate, Date endDate, int maxLevel) {
        return toRelative(endDate.getTime() - startDate.getTime(), maxLevel);
    }

    /**
     * Measures from the given date up to now and keeps only the largest non-zero unit.
     */
    public String getTimesAgo(Date date) {
        return toRelative(date, new Date(), 1);
    }

    /**
     * Turns the "yyyy-MM-dd HH:mm:ss" text into "dd MMM yyyy" with English month abbreviations.
     */
    private static String getMonth(String strDate) {

        SimpleDateFormat originalFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date date = null;
        try {
            date = targetFormat.parse(strDate);
        } catch (ParseException e) {
        }
        String formattedDate = originalFormat.format(date);

        System.out.println("Monthhhhh :" + formattedDate);
        return formattedDate;
    }

    /**
     * Turns the same text into a 12-hour clock time; for example the time part 14:07:00 becomes
     * "2:07" plus the default locale's PM marker.
     */
    private static String getTme(String strDate) {

        SimpleDateFormat originalFormat = new SimpleDateFormat("h:mm a");
        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = targetFormat.parse(strDate);
        } catch (ParseException e) {
        }
        String formattedDate = originalFormat.format(date);

        System.out.println("Monthhhhh :" + formattedDate);
        return formattedDate;
    }

    public void checkboxadd(){
    }

    public class Dummy {
        private int position;
    }


    /**
     * Holds the item_progress view; its bind case does nothing.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {

        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * click receives the status, a view value and the message id as strings.
     */
    public interface OnClick {
        void click(String status, String view, String msgId);
    }

    /**
     * Called with true when a row is checked and false when it is unchecked, before the selection
     * list changes.
     */
    public interface OnCheckboxClick{
        void onCbClick(boolean b);
    }

    /**
     * Looks up every row view once per holder, so binds only set values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView sender_name, subject, when, time;
        LinearLayout llLayout;
        CheckBox cb;
        RoundedImageView userImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            llLayout = itemView.findViewById(R.id.llLayout);
            sender_name = itemView.findViewById(R.id.sender_name);
            subject = itemView.findViewById(R.id.subject);
            when = itemView.findViewById(R.id.when);
            time = itemView.findViewById(R.id.time);
            cb = itemView.findViewById(R.id.cb);
            // The avatar id is taken from the R class of the divineTouch package, not this
            // package's R.
            userImage = itemView.findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
            // Replaces the adapter's shared Gson each time a holder is built.
            gson = new Gson();
            Log.d("checkfornotify", "check");
        }
    }
}
