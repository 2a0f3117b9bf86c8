/*
 * Shows a month calendar filled with events fetched from the platform calendar service, and lists
 * the events of whichever day is selected. The fetch runs off the main thread: onNext stores the
 * event list in a field, and onCompleted copies it into the calendar view as gray day markers and
 * then refreshes the month header and day list. Day clicks and month scrolls come back through the
 * calendar listener and re-read the markers of one day, turning them back into CalendarEvent rows.
 * A static date lets a caller preselect a month for the next completed fetch. Helpers also
 * schedule broadcasts through AlarmManager.
 */
package com.dravolin.ibuzz.activities;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.MyNotificationPublisher;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.apis.PlatformCalendarService;
import com.dravolin.ibuzz.apis.interfaces.calendar.EventsApiResponse;
import com.dravolin.ibuzz.apis.interfaces.calendar.EventsResponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.CalendarEvent;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.services.BackgroundSyncNotificationService;
import com.dravolin.ibuzz.services.MyReceiver;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.dravolin.ibuzz.views.CalendarEventView;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registered as the calendar view's listener in onCreate, so day clicks and month scrolls drive
 * the header texts and the event list.
 */
public class CalenderActivity extends AppCompatActivity   implements CompactCalendarView.CompactCalendarViewListener {

   public static final String TAG = "Calendar";

   private static final String default_notification_channel_id = "default" ;

   private CompactCalendarView calendarView;
   private TextView calendarMonthText;
   private ImageButton nextMonth;
   private ImageButton previousMonth;

   private TextView selectedDayText;
   private TextView selectedDateText;
   private TextView noEventsMessage;
   private LinearLayout eventsListContainer;
   private Date date1;
   private ProgressBar progressBar;
   private ScrollView contents;
   private Context contextOnAttach;

   private TextView fromTime;
   private TextView toTime;
   private TextView eventTitle;
   private TextView eventLocation;
   private TextView eventDescription;
   private LinearLayout eventLocationBox;
   private Date date;

   /**
    * Set only in onNext when the response has events; otherwise it keeps its earlier value, and
    * null or empty is treated as no events.
    */
   private List<CalendarEvent> events;
   /**
    * Built from the configured language alone, so month and day names follow the language but
    * carry no country.
    */
   private Locale locale;
   private Date currdate;
   private String checkLocale;
   /**
    * Read once when a fetch completes and then reset to null, so only the first completed fetch
    * after it is set opens on that date; later ones open on today.
    */
   public static String alarmDate=null;
   public static final String BROADCAST="com.dravolin.ibuzz.services.MyReceiver";
   private RelativeLayout rvContainer;
   private MyReceiver exampleBroadcastReceiver;
   private int i = 0;
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.nav_fragment_calendar);
       MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"CalenderScreen");
      progressBar = findViewById(R.id.progress_bar);
      contents = findViewById(R.id.contents);
      // Tints the indeterminate spinner by multiplying its drawable with a light blue.
      progressBar.getIndeterminateDrawable().setColorFilter(android.graphics.Color.parseColor("#03A9F4"), android.graphics.PorterDuff.Mode.MULTIPLY);

      String localeLang = getResources().getConfiguration().locale.getLanguage();
      locale = new Locale(localeLang);

      calendarView                 = findViewById(R.id.calendar_view);
      calendarMonthText            = findViewById(R.id.calendar_month);
      nextMonth                    = findViewById(R.id.next);
      previousMonth                = findViewById(R.id.previous);
      selectedDayText              = findViewById(R.id.selected_day);
      selectedDateText             = findViewById(R.id.selected_date);
      noEventsMessage              = findViewById(R.id.no_events_message);
      eventsListContainer          = findViewById(R.id.events_list_container);
      fromTime                     = findViewById(R.id.from_time);
      toTime                       = findViewById(R.id.to_time);
      eventTitle                   = findViewById(R.id.event_title);
      eventLocation                = findViewById(R.id.event_location);
      eventDescription             = findViewById(R.id.event_description);
      eventLocationBox             = findViewById(R.id.event_location_box);
      calendarView.setListener(this);
      // for locale in compactcalendar view
       checkLocale = getResources().getConfiguration().locale.getLanguage();
       // Arabic gets Arabic day and month names in the calendar view; every other language falls
       // back to English.
       if (checkLocale.equalsIgnoreCase("ar")) {
           calendarView.setLocale(TimeZone.getDefault(), new Locale("ar"));

       } else {
           calendarView.setLocale(TimeZone.getDefault(), new Locale("en"));
       }


          calendarView.setFirstDayOfWeek(Calendar.MONDAY);

      calendarView.setUseThreeLetterAbbreviation(true);
      // Called before the arrow listeners are attached; those only scroll the view, and the
      // resulting onMonthScroll callback updates the texts.
      fetchData();

      nextMonth.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            calendarView.scrollRight();
         }
      });
      previousMonth.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            calendarView.scrollLeft();
         }
      });
   }

   private void fetchData() {

      // Progress stays visible and the content hidden until onCompleted or onError hides it.
      showProgress(true);

      try {
          // Inside the anonymous Observer, this would be the observer, so the activity is captured
          // for Alert.show.
          final CalenderActivity activity =this;
          PlatformCalendarService service = ServiceGenerator.createService(PlatformCalendarService.class, UserSession.getInstance().getToken());
          // The request runs on a new thread and every callback is delivered on the main thread,
          // which lets the callbacks touch views directly.
          service.getEvents().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<EventsApiResponse>() {
            @Override
            public void onCompleted() {

               Log.i(TAG, "Events fetched!");
               // Must run before updateCalendarMonth, because that call ends in
               // updateEventsOnDate, which reads the markers this step adds to the calendar view.
               addEventsToCalendar();
               showProgress(false);
               if(alarmDate !=null){
                  ConstantsFile.print("eve test"," test "+Utilities.getDateFromText(alarmDate));
                  updateCalendarMonth(Utilities.getDateFromText(alarmDate));
                  alarmDate = null;
               }
               else {
                  Date date = new Date();
                  updateCalendarMonth(date);
               }
            }

            @Override
            public void onError(Throwable e) {
               Log.e(TAG, "Events Fetch Error: " + e.getMessage(), e);
               // Any exception raised while showing the alert is swallowed. The progress bar is
               // hidden on this path too.
               showProgress(false);
               try {
                  Alert.show(activity, getString(R.string.error), e.getMessage());
               } catch (Exception ex) {
               }
            }

            @Override
            public void onNext(EventsApiResponse response) {
               Log.i(TAG, "Events Fetched: " + ((EventsResponse) response.getData()).events.size());
               // A response without events leaves any previously stored list in place.
               if (response.hasEvents()) {
                  events = response.getEvents();
               }
            }
          });
      } catch (IllegalStateException ise) {
         showProgress(false);
      } catch (Exception e) {
         showProgress(false);
         Log.e(TAG, "Exception", e);
      }
   }
   @SuppressLint("SimpleDateFormat")
   private void addEventsToCalendar() {
      // Clears every marker and returns early; onCompleted still calls updateCalendarMonth
      // afterwards, which refreshes the list to empty.
      if (events == null || events.size() == 0) {
         calendarView.removeAllEvents();
         return;
      }

     // Formats the current time and parses it back, giving now truncated to whole seconds; if
     // parsing fails, currdate keeps its old value. It is only logged.
     SimpleDateFormat df = new SimpleDateFormat("dd MMM yy HH:mm:ss");
      try {
         Date dateFormat1 = df.parse(android.text.format.DateFormat.format("dd MMM yy HH:mm:ss", new java.util.Date()).toString());
         currdate=dateFormat1;
      } catch (Exception e) {
      }

      for (CalendarEvent event : events) {
         // Events that fail isValid get no markers and so never appear in the day list.
         if (!event.isValid()) {
            continue;
         }
         // Separate calendars for start and end; st is advanced in place by the loop below.
         Calendar st = Calendar.getInstance();
         st.setTime(event.getStartDate());
         Calendar et = Calendar.getInstance();
         et.setTime(event.getEndDate());

         // These round trips through strings set date, date1 and a stored preference; the marking
         // loop below works only from st, et and the event itself.
         String datestr = new SimpleDateFormat("ddd MMM yy HH:mm:ss").format(event.getStartDate());
         Log.d("caldateestr", datestr.toString());
         SimpleDateFormat format = new SimpleDateFormat("ddd MMM yy HH:mm:ss");
         try {
            date = format.parse(datestr);
            Log.d("caldatee", date.toString());
            String date2 = android.text.format.DateFormat.format("dd MMM yy HH:mm:ss", date).toString();
            Log.d("caldatee1",date2.toString());
                  // Written once per valid event under the same key, so after the loop it holds
                  // the value of the last valid event.
                  LocalPreferenceManager.getInstance().setPreference("hello",date2);
            SimpleDateFormat eventDf = new SimpleDateFormat("dd MMM yy HH:mm:ss");
            Date dateFormat1 = null;
            try {
               dateFormat1 = eventDf.parse(android.text.format.DateFormat.format("dd MMM yy HH:mm:ss", date).toString());
            } catch (ParseException e) {
               e.printStackTrace();
            }

            String strDate = new SimpleDateFormat("dd MMM yy").format(dateFormat1);
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yy HH:mm:ss");

            try {
               date1 = sdf.parse(android.text.format.DateFormat.format("dd MMM yy HH:mm:ss", date).toString());
               System.out.println(date1);
            } catch (ParseException e) {
               e.printStackTrace();
            }
         } catch (ParseException e) {
            e.printStackTrace();
         }
          Log.d("calendertime",""+event.getStartDate()+" "+event.getEndDate());

         // mark every day from start up to (excluding) end
         while (true) {
            Date start = st.getTime();
            if (!st.before(et)) break;
            Log.d("calendertimeinside",""+st.getTime());
            // The CalendarEvent rides along as the marker's data so it can be recovered later;
            // false defers redrawing until the single invalidate after the loop.
            calendarView.addEvent(new Event(Color.GRAY, start.getTime(), event), false);
            st.add(Calendar.DATE, 1);
         }
         Log.d("currdate",""+currdate);
         Log.d("date1",""+date1);



      }
      SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd MMM yy HH:mm:ss", Locale.getDefault());
      String date2 = dateFormat1.format(new Date());
      Log.d("datestr",date2);

      calendarView.invalidate();
      // Shows today's events first; onCompleted then replaces this with the chosen or current
      // date.
      updateEventsOnDate(new Date());

   }


   public void startAlarm(){
      // Request code 0 and flags 0 target BackgroundSyncNotificationService as a broadcast
      // receiver.
      PendingIntent pendingIntent = PendingIntent.getBroadcast(this,0, new Intent(this, BackgroundSyncNotificationService.class),0);
      AlarmManager alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
      alarmManager.set(AlarmManager.RTC_WAKEUP,10000,pendingIntent);
   }



   private Notification getNotification(String content) {
      // Builds an auto-cancelling notification with the launcher icon and the given text as its
      // body.
      NotificationCompat.Builder builder = new NotificationCompat.Builder(this, default_notification_channel_id );
      builder.setContentTitle("Scheduled Notification");
      builder.setContentText(content);
      builder.setSmallIcon(R.mipmap.ic_launcher);
      builder.setAutoCancel(true);
      builder.setChannelId("10001");
      return builder.build();
   }

   /**
    * Delay is read as a point on the elapsed-since-boot clock, not as an offset from now. Request
    * code 0 with FLAG_UPDATE_CURRENT means each call reuses one PendingIntent, refreshing its
    * extras and replacing any alarm already set with it.
    */
   private void scheduleNotification(Notification notification , long delay) {


      Intent notificationIntent = new Intent( this, com.dravolin.ibuzz.MyNotificationPublisher. class ) ;
      notificationIntent.putExtra(MyNotificationPublisher. NOTIFICATION_ID , 1 ) ;
      notificationIntent.putExtra(MyNotificationPublisher. NOTIFICATION , notification) ;
      PendingIntent pendingIntent = PendingIntent. getBroadcast ( this, 0 , notificationIntent , PendingIntent. FLAG_UPDATE_CURRENT ) ;
      AlarmManager alarmManager = (AlarmManager) getSystemService(Context. ALARM_SERVICE ) ;
      alarmManager.set(AlarmManager. ELAPSED_REALTIME_WAKEUP, delay , pendingIntent);
   }

   /**
    * Schedules a broadcast carrying title, description and id at the exact wall-clock moment of
    * date, using RTC so it does not wake the device. The id doubles as the request code, so
    * different ids keep separate alarms and a repeated id replaces its own.
    */
   private void updateLabel(Date date,String title,String description,int id) {
      String myFormat = "dd MMM yy HH:mm:ss";
      SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());

      Log.d("datetime",""+date);
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);

      Log.d("timemillis",""+calendar.getTimeInMillis());
      Intent intent = new Intent(this,BackgroundSyncNotificationService.class);
      intent.putExtra("title",title);
       intent.putExtra("description",description);
       intent.putExtra("id",id);
      PendingIntent pendingIntent = PendingIntent.getBroadcast(this,id,intent,0);
      AlarmManager alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);

      alarmManager.set(AlarmManager.RTC,calendar.getTimeInMillis(),pendingIntent);

   }

   private void updateEventsOnDate(Date date) {
      // Markers are looked up from the view by day, so only events added by addEventsToCalendar
      // can appear.
      List<Event> events = calendarView.getEvents(date);
      renderEvents(getCalendarEventsFromViewEvents(events));
   }

   private void showProgress(boolean show) {
      progressBar.setVisibility(show? View.VISIBLE : View.GONE);
      contents.setVisibility(show? View.GONE : View.VISIBLE);
   }

   private void updateCalendarMonth(Date date) {
      // Header shows only the abbreviated month name, without a year.
      String currentMonth = new SimpleDateFormat("MMM", locale).format(date);
      calendarMonthText.setText(currentMonth);

      updateCalendarSelectedDate(date);
   }

   private void updateCalendarSelectedDate(Date date) {

      // Example for 5 March 2024 in English: "March 05, 2024" and "Tuesday".
      selectedDateText.setText(new SimpleDateFormat("MMMM dd, yyyy", locale).format(date));
      selectedDayText.setText(new SimpleDateFormat("EEEE", locale).format(date));

      updateEventsOnDate(date);
   }

   @Override
   public void onDayClick(Date date) {
      // The list is used only for the log line; updateCalendarSelectedDate looks the day's events
      // up again.
      List<Event> events = calendarView.getEvents(date);
      Log.d(TAG, "Day was clicked: " + date + " with " + events.size() + " events");

      updateCalendarSelectedDate(date);
   }

   private List<CalendarEvent> getCalendarEventsFromViewEvents(List<Event> events) {
      List<CalendarEvent> eventsItems = new ArrayList<CalendarEvent>();
      if (events.size() > 0) {
         for (Event event : events) {
            // Every marker added in addEventsToCalendar carries a CalendarEvent as data, which the
            // cast relies on.
            eventsItems.add((CalendarEvent) event.getData());
         }
      }

      return eventsItems;
   }

   @Override
   public void onMonthScroll(Date firstDayOfNewMonth) {
      Log.d(TAG, "Month was scrolled to: " + firstDayOfNewMonth);
      // Scrolling also moves the selected date to the first day of the new month and lists its
      // events.
      updateCalendarMonth(firstDayOfNewMonth);
   }


   public void renderEvents(List<CalendarEvent> events) {
      // A null or empty list shows the no-events message and hides the container.
      boolean hasEvents = (events != null && events.size() > 0);
      noEventsMessage.setVisibility(hasEvents? View.GONE : View.VISIBLE);
      eventsListContainer.setVisibility(hasEvents? View.VISIBLE : View.GONE);

      // Cleared on every call, so rows from the previously selected day never pile up.
      eventsListContainer.removeAllViewsInLayout();
      if (!hasEvents) {
         return;
      }

      for (CalendarEvent event : events) {
         CalendarEventView eventView = new CalendarEventView(this, null);
         eventView.setEvent(event);
         eventsListContainer.addView(eventView);
      }
   }


   public void setEvent(CalendarEvent event) {

      String description = null;
      if (event.hasDescription()) {
         description = Utilities.stripHtmlAndSpecialCharacters(event.getDescription());
         // The pattern matches literal backslash-n character pairs, not real newlines; a run of
         // them becomes one separator, so a\n\nb (as written characters) turns into "a - b".
         description = description.replaceAll("(\\\\n)+", " - ");
      }

      eventTitle.setText(event.getTitle());
      eventDescription.setText(description);
      eventLocation.setText(event.getLocation());

      Log.i("TESTING", "IN = " + event.getDescription() + " Out = " + description);


      android.text.format.DateFormat dtFormat = new android.text.format.DateFormat();

      // Twelve-hour times with a marker, e.g. 14:05 shows as 02:05 PM.
      fromTime.setText(dtFormat.format("hh:mm a", event.getStartDate()));
      toTime.setText(dtFormat.format("hh:mm a", event.getEndDate()));

      // Texts are set even when empty; visibility alone hides the description and the location
      // box.
      eventDescription.setVisibility(event.hasDescription()? View.VISIBLE : View.GONE);
      eventLocationBox.setVisibility(event.hasLocation()? View.VISIBLE : View.GONE);
   }
}
