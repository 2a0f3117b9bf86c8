/*
 * Shows group posts in a ListView and, while binding each row, queues a read receipt for any post
 * that belongs to someone else and has not been read. For each row, getView gathers the activity
 * ids already queued in the ReadUnreadSingleton instance and the viewer ids of the post. When
 * neither list holds the current user or post, it queues a ReadUnreadSendModel with read status
 * "2" and the current time. It then binds the post into PostView. The delete icon goes to the
 * OnClick callback, the view label opens the assignment screen or shows a toast, and the address
 * goes to the hosting context's location callback.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.activities.SchoolWorkDetailActivity;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.groupAttachmentPreview.ReadUnreadSingleton;
import com.dravolin.ibuzz.groupAttachmentPreview.model.ReadPersonModel;
import com.dravolin.ibuzz.groupAttachmentPreview.model.ReadUnreadSendModel;
import com.dravolin.ibuzz.helpers.AdapterUpdater;
import com.dravolin.ibuzz.interfacea.FragmentGroupInterface;
import com.dravolin.ibuzz.interfacea.GrouppostLocationInterface;
import com.dravolin.ibuzz.views.PostView;
import com.dravolin.ibuzz.views.PostViewRight;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GroupPostAdapter extends BaseAdapter implements AdapterUpdater {

  public static final String TAG = "PostsViewListAdapter";
  private final boolean isGroupNameRenderingEnabled;
  private final OnClick onClick;
  private final String userId;
  public Context context;
  ArrayList<ReadUnreadSendModel> alReadUnread;
  ArrayList<Post> groupPostModels;
  GrouppostLocationInterface mLocationinterface;
  int x = 0;
  private String assignment_user_id;
  private String assignment_id;
  private ArrayList<ReadPersonModel> alPerson;
  boolean isparent;
  private final boolean isRead = false;
  private boolean isowner = false;
  private final ArrayList<ReadUnreadSendModel> alReadUnreadSendModels;
  /**
   * readPersons and activityId are scratch lists that every getView call clears and refills for
   * one position, so they only ever describe the row bound most recently.
   */
  private final ArrayList<String> readPersons;
  private final ArrayList<String> activityId;
  /**
   * Taken from ReadUnreadSingleton.getInstance(). getView reads its queued activity ids to avoid
   * duplicates and passes new receipts to it through setAlReadUnread.
   */
  private final ReadUnreadSingleton singletonInstance;
  private final LocalPreferenceManager preference;
  private final Gson gson;
  private final String total;

  public GroupPostAdapter(
      Context context,
      ArrayList<Post> groupPostModels,
      boolean isGroupNameRenderingEnabled,
      OnClick onclick,
      String userId,
      ArrayList<ReadPersonModel> alPerson,
      String total,
      boolean isparent
      ) {
    alReadUnread = new ArrayList<ReadUnreadSendModel>();
    alReadUnreadSendModels = new ArrayList<ReadUnreadSendModel>();
    readPersons = new ArrayList<String>();
    activityId = new ArrayList<String>();
    this.context = context;
    this.groupPostModels = groupPostModels;
    this.isGroupNameRenderingEnabled = isGroupNameRenderingEnabled;
    this.onClick = onclick;
    this.userId = userId;
    this.alPerson = alPerson;
    gson = new Gson();
    this.total = total;
    this.isparent = isparent;
    singletonInstance = ReadUnreadSingleton.getInstance();
    preference = LocalPreferenceManager.getInstance();
  }

  /**
   * Converts a year-month-day string into the English "MMM dd,yyyy" form, which has no space after
   * the comma. A string that fails to parse leaves date null, so the method returns an empty
   * string.
   */
  private static String changeDateFormat(String inputDate) {
    SimpleDateFormat sdf;
    sdf = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH);
    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
    Date date = null;   // resulting from input
    try {
      date = inputFormat.parse(inputDate);
    } catch (ParseException e) {
    }
    String outputDate = "";
    if (date != null) {
      outputDate = sdf.format(date);
    }

    System.out.println("Monthhhhh :" + outputDate);
    return outputDate;
  }

  @Override
  public void updateList() {
    // Redraws every row from the current groupPostModels list, which is the same list object the
    // constructor received.
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return groupPostModels.size();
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
  public View getView(final int position, View view, ViewGroup parent) {
    final ViewHolder holder;
    Log.d("getvieww", "hello");
    if (view == null) {
      Log.d("insideview", "hello");
      holder = new ViewHolder();
      LayoutInflater layoutInflater =
          (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

      view = layoutInflater.inflate(R.layout.post_view_list_item, parent, false);
      isowner = false;

      holder.postView = (PostView) view.findViewById(R.id.post_view);

      // The scratch lists are cleared before refilling so the checks below see only this
      // position's data.
      activityId.clear();
      readPersons.clear();

      holder.tvView = (TextView) view.findViewById(R.id.tvView);

      holder.ivDelete = (ImageView) view.findViewById(R.id.ivDelete);
      holder.tvtext = (TextView) view.findViewById(R.id.tvtext);
      holder.ivTick = (ImageView) view.findViewById(R.id.ivTick);

      view.setTag(holder);
      holder.ivDelete.setVisibility(View.GONE);

      // Collects the ids of activities already queued, so the same post is not queued twice.
      for (ReadUnreadSendModel model : singletonInstance.getAlReadUnread()) {
        activityId.add(model.getActivity_id());
      }

      // Receipts are built only for posts whose owner id differs from the current user's id,
      // compared without regard to case.
      if (!groupPostModels.get(position).getOwnerId().equalsIgnoreCase(userId)) {
        for (ReadPersonModel model : groupPostModels.get(position).getReadpersons()) {
          readPersons.add(model.getViewer_id());
        }
        // If the user's id is among the post's viewer ids, or the post id is already queued,
        // nothing is added. Otherwise the post's id, group, owner and the time from dateandtime
        // are queued with status "2".
        if (!readPersons.contains(userId)
            && !activityId.contains(groupPostModels.get(position).getId())) {
          Log.d("insidereadview", "hello");
          ReadUnreadSendModel model = new ReadUnreadSendModel();
          model.setActivity_id(groupPostModels.get(position).getId());
          model.setGroup_id(groupPostModels.get(position).getGroupId());
          model.setGroup_owner_id(groupPostModels.get(position).getOwnerId());
          model.setView_date(dateandtime());
          model.setRead_status("2");

          singletonInstance.setAlReadUnread(model);
          Log.d("singletondata", singletonInstance.getAlReadUnread().size() + "");
        }
      }
      if (groupPostModels.get(position).getOwnerId().equalsIgnoreCase(userId)) {
        if (groupPostModels.get(position).getReadStatus().equalsIgnoreCase("1")) {
          if (groupPostModels.get(position).getOwnerId().equalsIgnoreCase(userId)) {

          }
        }
      }
      Log.d("insidegetview", "hello");

    } else {
      // A recycled view can now show a different position, so the same receipt check runs again
      // for this position.
      holder = (ViewHolder) view.getTag();

      activityId.clear();
      readPersons.clear();

      Log.d("outsideview", "hello");
      for (ReadUnreadSendModel model : singletonInstance.getAlReadUnread()) {
        activityId.add(model.getActivity_id());
      }
      if (!groupPostModels.get(position).getOwnerId().equalsIgnoreCase(userId)) {
        for (ReadPersonModel model : groupPostModels.get(position).getReadpersons()) {
          readPersons.add(model.getViewer_id());
        }
        if (!readPersons.contains(userId)
            && !activityId.contains(groupPostModels.get(position).getId())) {
          Log.d("insidereadview", "hello");
          ReadUnreadSendModel model = new ReadUnreadSendModel();
          model.setActivity_id(groupPostModels.get(position).getId());
          model.setGroup_id(groupPostModels.get(position).getGroupId());
          model.setGroup_owner_id(groupPostModels.get(position).getOwnerId());
          model.setView_date(dateandtime());
          model.setRead_status("2");

          singletonInstance.setAlReadUnread(model);
          Log.d("singletondata1", singletonInstance.getAlReadUnread().size() + "");
        }
      }
    }

    // The listener is set again on every bind so it captures the current position. It reports the
    // post id, the post's user id and the position to the callback.
    holder.ivDelete.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            onClick.onclick(
                groupPostModels.get(position).getId(),
                groupPostModels.get(position).getUser_id(),
                position);
          }
        });

    // Any exception thrown while binding is caught here, so getView still returns the view.
    try {

      if (groupPostModels != null) {
        final Post groupPostModel = groupPostModels.get(position);

        holder.postView.setForPost(
            groupPostModels.get(position), this.isGroupNameRenderingEnabled, isowner);
        // The view label is visible only for posts that carry an assignment id. INVISIBLE keeps
        // its space in the layout.
        if (groupPostModel.getAssignmentId() != null) {
          holder.tvView.setVisibility(View.VISIBLE);
        } else {
          holder.tvView.setVisibility(View.INVISIBLE);
        }
        holder.tvView.setOnClickListener(
            new View.OnClickListener() {

              @Override
              public void onClick(View view) {
                // Reformats the assign date, then compares it with today. getMonth returns "0"
                // only when the assign date is after today.
                String assignDateMonth = changeDateFormat(groupPostModel.getAssignDate());
                String assignmentyear = getMonth(assignDateMonth);
                if (groupPostModel.getAssignmentId() != null) {
                  // A parent tapping a future assignment gets a toast with the formatted date.
                  // Otherwise SchoolWorkDetailActivity opens with the assignment id, the post's
                  // user id and isFromFeeds set to true.
                  if (assignmentyear.equalsIgnoreCase("0") && isparent) {
                    Toast.makeText(context,
                    "This assignment will be available to you on: "+assignDateMonth, Toast.LENGTH_SHORT).show();


                  } else {
                    Intent intent = new Intent(context, SchoolWorkDetailActivity.class);
                    intent.putExtra("isFromFeeds", true);
                    intent.putExtra("assignmentId", groupPostModel.getAssignmentId());
                    intent.putExtra("assignmentUserId", groupPostModel.getUser_id());
                    context.startActivity(intent);
                  }

                } else {
                  Toast.makeText(context, "Cannot View this Assignment", Toast.LENGTH_SHORT).show();
                }
              }
            });
      }
      // Address taps are forwarded only when the hosting context implements
      // GrouppostLocationInterface, passing that post's latitude, longitude and address.
      holder.postView.mAddress.setOnClickListener(
          new View.OnClickListener() {

            @Override
            public void onClick(View view) {

              if (context instanceof GrouppostLocationInterface) {
                mLocationinterface = (GrouppostLocationInterface) context;
                if (mLocationinterface != null) {
                  mLocationinterface.onLocationCallBack(
                      groupPostModels.get(position).getLat(),
                      groupPostModels.get(position).getLon(),
                      groupPostModels.get(position).getAddress());
                }
              }
            }
          });
    } catch (Exception e) {
    }
    return view;
  }

  /**
   * Compares dates at day precision: today is formatted and parsed again in the same pattern,
   * which drops the time of day. An assign date of tomorrow returns "0", while today or any
   * earlier date returns "1".
   */
  private String getMonth(String inputDate) {
    //assignment month is greater than current date

    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH);
    String formattedDate = dateFormat.format(new Date());
    Date currentDate = parseDate(formattedDate);
    Date assignDate = parseDate(inputDate);

    Log.d("currentdate",currentDate.toString());
    Log.d("assigndate",assignDate.toString());

    if (assignDate.after(currentDate)){
      return "0";
    }
    else{
    return "1";
    }
  }

  /**
   * Returns the epoch, Date(0), for a string that fails to parse. getMonth therefore treats an
   * empty or malformed date as past and returns "1".
   */
  private Date parseDate (String date) {
    SimpleDateFormat inputFormat = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH);
    try {
      return inputFormat.parse(date);
    } catch (ParseException e) {
      return new Date(0);
    }
  }


  /**
   * Receives the post id, the post's user id and the row position when a row's delete icon is
   * tapped.
   */
  public interface OnClick {

    void onclick(String activity_id, String owner_id, int post_position);
  }

  /**
   * getView assigns only postView, tvView, ivDelete, tvtext and ivTick, from the
   * post_view_list_item layout.
   */
  public static class ViewHolder {

    PostView postView;
    PostViewRight postViewRight;
    ImageView ivTick;
    ImageView ivInfo;
    TextView tvView;
    ImageView ivDelete;
    TextView tvtext;
    View viewSelected;
  }

  /**
   * Returns the current time in the default time zone as "yyyy-MM-dd HH:mm:ss", which is stored as
   * a receipt's view date.
   */
  private String dateandtime() {

    Calendar calendar = Calendar.getInstance();

    Date c = calendar.getTime();
    System.out.println("Current time => " + c);

    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    String formattedDate = df.format(c);
    Log.d("todaydate1", formattedDate);

    return formattedDate;
  }
}
