/*
 * Renders one feed post as a custom LinearLayout. The constructor inflates post_view and looks up
 * its child views, and setForPost then fills in the avatar, name, group-type dot, time, text and
 * attachments from a Post. Links in the text go through BetterLinkMovementMethod: YouTube links
 * open PIPActivity, other links open a viewer, and long presses copy the text or the link to the
 * clipboard. Media goes into one attachments container: images are gathered into an AlbumView,
 * videos become VideoThumbnailViews, and links become AudioViews or LinkViews placed by position.
 * Helpers show a spinner dialog, download a file in the background and open it, pick a MIME type
 * for a file URL, and save a bitmap to app-private storage.
 */
package com.dravolin.ibuzz.views;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.activities.PIPActivity;
import com.dravolin.ibuzz.activities.YoutubePlayerActivity;
import com.dravolin.ibuzz.adapters.NewGroupPostAdapter;
import com.dravolin.ibuzz.entities.dravolin.Group;
import com.dravolin.ibuzz.entities.dravolin.Media;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.Utilities;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import io.realm.RealmResults;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.ListIterator;
import java.util.Locale;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

public class PostView extends LinearLayout {
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    public static final String TAG = "PostView";
    /**
     * Set once in the constructor from getContext(). openLoader and the download task use it to
     * build the dialog, find the data folder and start the viewer activity.
     */
    private final Context context1;
    private RoundedImageView posterAvatar;
    private TextView posterName, group_type_dot;
    private TextView postDescriptionA, postDescriptionB;
    private ImageView imp_star;
    private TextView readMore;

    /**
     * Becomes true when "read more" is tapped. Nothing in this file sets it back to false.
     */
    private Boolean isReadMoreVisible = false;
    /**
     * Set from outside this class. When it is null, tapping "read more" only hides the button and
     * no list refresh is asked for.
     */
    public NewGroupPostAdapter adapter1;
    private TextView tvContent;
    private TextView poster_group;
    /**
     * Set to true by the link long-press listener. The post text's long-click listener copies the
     * whole text only while this is false, and nothing here resets it, so after one link
     * long-press this view stops copying full text.
     */
    private boolean isLinkClick = false;


    /**
     * The device language code as it was when the view was built. It is not read again if the
     * configuration changes later.
     */
    private final String locale;

    public TextView mAddress;
    public TextView postText;
    public ImageButton mLocationBtn;
    /**
     * setForPost copies this into mAddress as it stands, so it must be assigned before that call
     * for an address to appear.
     */
    String mAddr;
    private LinearLayout attachmentsLayout;
    private String senderProfilePic;
    private boolean isowner;
    /**
     * Screen width in pixels, taken when the view is built. It is passed to every video thumbnail
     * so the thumbnail can size itself.
     */
    private int deviceWidth;
    private View viewSelected;
    /**
     * Kept as a field because the long-click listener reads it when pressed. It therefore copies
     * the text from the latest setForPost call.
     */
    private String text;
    private String groupType,priority,text1;

    private String folder,fileName,imageName;
    private String arr;
    /**
     * Rebuilt on each renderAttachments call. It holds only the "image" media of the current post.
     */
    ArrayList<String> imageUrls;
    LinearLayout locParentView;
    private RealmResults<Group> forgroupType;

    private Context listContext;
    private File apkStorage;
    private File newfile;
    private File outputFile;
    protected ProgressDialog pd;



    /**
     * Inflating with attachToRoot set to true makes post_view's views children of this layout.
     * That is why the findViewById calls below can find them on this view.
     */
    public PostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.post_view, this, true);

        context1 = getContext();
        posterAvatar = (RoundedImageView) findViewById(R.id.poster_avatar);
        posterName = (TextView) findViewById(R.id.poster_name);
        group_type_dot= (TextView) findViewById(R.id.dot_group_type);
        postDescriptionA = (TextView) findViewById(R.id.post_description_a);
        postDescriptionB = (TextView) findViewById(R.id.post_description_b);
        imp_star = (ImageView) findViewById(R.id.imp_icon);
        readMore = (TextView) findViewById(R.id.read_more);
        tvContent = (TextView) findViewById(R.id.tvContent);
        mAddress = (TextView) findViewById(R.id.mAddress);
        poster_group = (TextView) findViewById(R.id.poster_group);

        mLocationBtn = (ImageButton) findViewById(R.id.btn_location);
        locale = getResources().getConfiguration().locale.getLanguage();
        viewSelected = (View) findViewById(R.id.viewSelected);

        // Hides the button for good and asks the adapter, if one is attached, to rebuild the list.
        // The adapter can then read isReadMoreVisible.
        readMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isReadMoreVisible = true;
                readMore.setVisibility(GONE);
                if (adapter1 != null) {
                    adapter1.updateList();
                }
            }
        });


        postText = (TextView) findViewById(R.id.post_text);
        attachmentsLayout = (LinearLayout) findViewById(R.id.attachments);

        // Taken from the constructor's context. The value is fixed here and is not recomputed on
        // rotation.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        deviceWidth = displayMetrics.widthPixels;
    }

    /**
     * Swaps a URLSpan for a ClickableSpan over the same start, end and flags. The replacement's
     * onClick only writes a log entry, so the swapped text no longer opens its URL.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                Log.i("cleck ", "it ");
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Parses the HTML, then replaces each URLSpan found over the whole text through
     * makeLinkClickable. LinkMovementMethod is needed for the clickable spans to receive taps.
     */
    protected void setTextViewHTML(TextView text, String html) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
        text.setAutoLinkMask(Linkify.WEB_URLS);

    }

    /**
     * Binds one post. Every visible field is set or reset here, so a view used before for another
     * post does not keep that post's avatar, dot, text or attachments.
     */
    public void setForPost(Post post, boolean isForDetailView, boolean isowner) {
        this.isowner = isowner;
        final User owner = post.getOwner();
          // Kept in a field so renderLinkAttachment can pass the poster's picture to each
          // AudioView.
          senderProfilePic = post.getProfileimageurl();
        // post information
        final Context context = getContext();
        System.out.println("address"+mAddr);
        imp_star.setVisibility(GONE);
        // mAddr is not taken from the post. It is whatever value the field held when this method
        // was called.
        mAddress.setText(mAddr);

        // groupType is a field, so if getGroupType throws, the value from the previous post bound
        // to this view stays in place.
        try {
            groupType= post.getGroupType();
        }catch (Exception e) {

        }

        // A null or empty type hides the dot. "subjectwise" and "classwise" each get their own
        // drawable, and any other value falls through to the schoolwise drawable.
        if (groupType!= null && !groupType.isEmpty()) {
            group_type_dot.setVisibility(VISIBLE);
            if (groupType.equals("subjectwise")) {

                group_type_dot.setBackground(getResources().getDrawable(R.drawable.subjectwise_dot));

            } else if (groupType.equals("classwise")) {
                group_type_dot.setBackground(getResources().getDrawable(R.drawable.classwise_dot));


            } else {   // for schoolwise
                group_type_dot.setBackground(getResources().getDrawable(R.drawable.schoolwise_dot));
            }
        } else
            group_type_dot.setVisibility(GONE);

        // Read before any rendering, but only the non-album branch below uses it.
        boolean hasAttachments = post.hasAttachments();


        // The avatar is loaded only for a non-empty URL. The placeholder shows while Picasso
        // loads; without a URL the default avatar replaces a recycled row's picture.
        if(post.getProfileimageurl()!=null &&!post.getProfileimageurl().isEmpty())
        {
            Picasso.get().load(post.getProfileimageurl()).placeholder(R.drawable.default_avatar).into(posterAvatar);
        }
        else
        {
            Picasso.get().cancelRequest(posterAvatar);
            posterAvatar.setImageResource(R.drawable.default_avatar);
        }


        // Detail view shows description B with a formatted date. The list shows description A with
        // the raw string after "On ". A's visibility is never changed here.
        postDescriptionB.setVisibility(isForDetailView ? VISIBLE : GONE);
        TextView targetTextView = isForDetailView ? postDescriptionB : postDescriptionA;
        Log.d("timeee",post.getOn());
        if (isForDetailView) {
            // Converts "yyyy-MM-dd HH:mm:ss" into "dd MMM yyyy, h:mm a". A time of 09:30:00
            // becomes "9:30 AM".
            targetTextView.setText(getMonth(post.getOn()));
        } else {
            targetTextView.setText("On " + post.getOn());
        }
        // Only the detail view shows the group name. No call here hides poster_group in list mode.
        if(isForDetailView){
            try {
                poster_group.setVisibility(VISIBLE);

                poster_group.setText(post.getGroupName());


            } catch (Exception e) {

            }
        }


        // getName fills posterName whether or not the post has text.
        text = post.getText();
        getName(post);

        // Text with at least one character gets link handling and the copy-on-long-press
        // behaviour. Null or empty text hides the text view and the read-more button.
        if (text != null && text.length() > 0) {
            postText.setMovementMethod(BetterLinkMovementMethod.newInstance());
            Linkify.addLinks(postText, Linkify.WEB_URLS);

            postText.setText(text);

            // Consumes the long press in both branches. It copies the whole post text only when no
            // link long-press has set isLinkClick.
            postText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!isLinkClick) {
                        Toast.makeText(context, "copied to clipboard", Toast.LENGTH_LONG).show();
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("text label", text);
                        clipboard.setPrimaryClip(clip);
                        return true;
                    } else {
                        return true;
                    }
                }

            });

            // linkify with this ViewGroup finds every TextView inside the post layout, not just
            // postText. It links all pattern kinds and installs these two listeners on all of
            // them.
            BetterLinkMovementMethod.linkify(Linkify.ALL, this).setOnLinkClickListener((textView, url) -> {
                Log.d("onclickweburl", url.toString());
                // "youtube" is tested before "youtu.be". A short link does not contain "youtube",
                // so each form reaches its own branch. The video id is the "v" query parameter
                // here, so "...watch?v=abc&t=5" gives "abc". Without it, what follows the last "="
                // is used, and if the URL has no "=", lastIndexOf returns -1 and the whole URL is
                // passed.
                if(url.contains("youtube")){
                    Intent intent = new Intent(context, PIPActivity.class);
                    Uri watchUri = Uri.parse(url);
                    String videoId = watchUri.isHierarchical() ? watchUri.getQueryParameter("v") : null;
                    if (videoId == null || videoId.isEmpty()) {
                        videoId = url.toString().substring(url.lastIndexOf("=")+1);
                    }
                    Log.d("attachurl", videoId);
                    intent.putExtra("videoUrl", videoId);
                    context.startActivity(intent);
                }else if(url.contains("youtu.be")){
                    Log.d("insideyou.be", ".be");
                    Intent intent = new Intent(context, PIPActivity.class);
                    Log.d("attachurl", url.toString().substring(url.lastIndexOf("/")+1));
                    intent.putExtra("videoUrl", url.toString().substring(url.lastIndexOf("/")+1));
                    context.startActivity(intent);
                }else {
                    // Any other link, including mail or phone links found by Linkify.ALL, becomes
                    // an ACTION_VIEW intent for its URI.
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intent);
                }
                // Returning true tells the movement method the click was handled, so its default
                // URL opening does not also run.
                return true;

            }).setOnLinkLongClickListener((textView, url) -> {
                // Marks the press as a link press so the text's own long-click listener skips
                // copying the whole post.
                isLinkClick = true;
                Toast.makeText(context, "link copied", Toast.LENGTH_LONG).show();
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text label", url);
                clipboard.setPrimaryClip(clip);
                return true;
            });

            postText.setVisibility(View.VISIBLE);

        } else {
            readMore.setVisibility(View.GONE);
            postText.setText("");
            postText.setVisibility(View.GONE);
        }
        // Attachments are always appended, so the container has to be emptied first. Otherwise a
        // reused view would stack old media under the new ones.
        attachmentsLayout.removeAllViewsInLayout();
        // getPostType() is dereferenced here, so it must not be null. Album posts send every media
        // URL, whatever its type, to a single AlbumView, with the album text shown above it.
        if (post.getPostType().equals("photo_albums")) {
            attachmentsLayout.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(post.getAlbumContent());
            ArrayList<String> URLs = new ArrayList<>();
            ListIterator<Media> mediaListIterator = post.getMedia().listIterator();
            while (mediaListIterator.hasNext()) {
                Media media = mediaListIterator.next();
                URLs.add(media.getUrl());
            }
            renderAlbumViaUrls(URLs);
        } else{
            tvContent.setVisibility(View.GONE);
            if (hasAttachments) {
                attachmentsLayout.setVisibility(View.VISIBLE);
                renderAttachments(post);
            } else {
                attachmentsLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The pattern is parsed in the default locale but formatted with Locale.ENGLISH. Month names
     * therefore always come out as English abbreviations such as "Jan", whatever the device
     * language.
     */
    private static String getMonth(String dates) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.ENGLISH);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;
        try {
            date = sdf.parse(dates);
        } catch (ParseException e) {
        }
        String monthName = simpleDateFormat.format(date);
        System.out.println("Monthhhhh :" + monthName);


        return (monthName);
    }

    /**
     * A null first or last name is skipped. A middle name is added only if it has characters
     * besides spaces. For example, first "X", middle "  " and last "Y" give "X Y ", which trim
     * turns into "X Y". Both null gives an empty name.
     */
    public void getName(Post post){
        String name = "";
        if(post.getFirstname() != null)
            name += post.getFirstname() + " ";
        if(post.getMiddlename() != null && post.getMiddlename().trim().length() > 0)
            name += post.getMiddlename() + " ";
        if(post.getLastname() != null)
            name += post.getLastname();

        posterName.setText(name.trim());
    }

    /**
     * Builds a new AlbumView at full width and wrapped height on each call, and appends it after
     * anything already in the container.
     */
    private void renderAlbumViaUrls(ArrayList<String> images) {
        Context context = getContext();
        AlbumView albumView = new AlbumView(context, null);
        LayoutParams lp = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        albumView.setLayoutParams(lp);
        albumView.setAlbum(images);
        attachmentsLayout.addView(albumView);
    }


    /**
     * Images are only collected during the loop, and their album is appended once at the end.
     * Videos are added as they come. Each link is inserted at its count among video and link
     * media. For example, the order video, image, link gives video at index 0, link inserted at
     * index 1, then the album, so the album comes last. Types other than these three are ignored.
     */
    private void renderAttachments(Post post) {

        imageUrls = new ArrayList<>();
        ListIterator<Media> mediaListIterator = post.getMedia().listIterator();
        int attachmentsNeed = 0;
        while (mediaListIterator.hasNext()) {
            Media attachment = mediaListIterator.next();
            ConstantsFile.print("zero ", " one " + attachment.getType());
            switch (attachment.getType()) {
                case "image":
                    imageUrls.add(attachment.getUrl());
                    break;
                case "video":
                    // The counter goes up for links as well as videos. Its value minus one is the
                    // slot in the container for the current link.
                    attachmentsNeed++;
                    renderVideoAttachment(attachment);
                    break;
                case "link":
                    attachmentsNeed++;
                    renderLinkAttachment(attachment, attachmentsNeed - 1);
                    break;
            }
        }
        if (imageUrls.size() > 0) {
            renderAlbumViaUrls(imageUrls);
        }
    }

    /**
     * The click reads the id through Utilities.extractVideoIdFromUrl and passes it under the extra
     * "videoId". This differs from the "videoUrl" key the text links send to PIPActivity.
     */
    private void renderVideoAttachment(final Media attachment) {
        final Context context = getContext();
        VideoThumbnailView videoThumbnailView = new VideoThumbnailView(context, null);
        videoThumbnailView.setVideoProperties(attachment.getThumbnailUrl(), attachment.getName(),deviceWidth);
        LayoutParams lp = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        videoThumbnailView.setLayoutParams(lp);
        videoThumbnailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("attachurl", attachment.getUrl().toString());
                Intent intent = new Intent(context, YoutubePlayerActivity.class);
                intent.putExtra("videoId", Utilities.extractVideoIdFromUrl(attachment.getUrl()));
                context.startActivity(intent);
            }
        });
        attachmentsLayout.addView(videoThumbnailView);
    }

    /**
     * A MIME type containing "audio" gives an AudioView, and any other non-null type gives a
     * LinkView. A null attachment or a null MIME type adds nothing. Any exception while building
     * or adding the view is swallowed, so the remaining attachments still render.
     */
    private void renderLinkAttachment(final Media attachment, int numAttachments) {
        final Context context = getContext();
        if (attachment != null) {
            try {
                if (attachment.getMimeType() != null) {
                    if (attachment.getMimeType().contains("audio")) {
                        // The AudioView gets the owner flag and the sender's picture saved by
                        // setForPost.
                        AudioView audioThumbnailView = new AudioView(context, attachment.getUrl(),isowner,senderProfilePic);
                        // Inserted at the given index rather than appended, so the link sits after
                        // the videos and links that came before it in the media list.
                        attachmentsLayout.addView(audioThumbnailView, numAttachments);
                    } else {
                        LinkView linkView = new LinkView(context, null);
                        LayoutParams lp = new LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT);
                        linkView.setLayoutParams(lp);
                        linkView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                Log.d("pdflink", attachment.getUrl());
                                // A URL counts as a PDF whenever ".pdf" appears anywhere in it,
                                // including in a query.
                                if (attachment.getUrl().toString().contains(".pdf")) {
                                    // Only Android 10 exactly sends the bare URI and lets the
                                    // system infer the type. Every other version sets
                                    // "application/pdf" explicitly. Both branches show a toast
                                    // when no app can handle the intent.
                                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(attachment.getUrl()));
                                        try {
                                            context.startActivity(intent);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(context, "No app found to open this file", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        final Intent intent2 = new Intent(Intent.ACTION_VIEW);
                                        intent2.setDataAndType(Uri.parse(attachment.getUrl()), "application/pdf");
                                        try {
                                            context.startActivity(intent2);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(context, "No app found to open this file", Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                } else {
                                    final Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(attachment.getUrl()));
                                    try {
                                        context.startActivity(intent2);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(context, "No app found to open this file", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                        // The URL is passed as both the first and the third argument, with the
                        // attachment's name in between.
                        linkView.setLinkInfo(attachment.getUrl(), attachment.getName(), attachment.getUrl());
                        ConstantsFile.print("zero ", " three " + linkView.title.getText().toString());
                        attachmentsLayout.addView(linkView, numAttachments);
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    private ProgressDialog mProgressDialog;
    /**
     * Created anew by each openLoader call. The download task cancels whichever dialog was created
     * last.
     */
    private ProgressDialog pDialog;

    /**
     * Shows a spinner that cannot be dismissed by the user, so something must call cancel on
     * pDialog later. Like any dialog it must be shown on the main thread, from a context that can
     * host a window, such as an Activity.
     */
    public void openLoader(String text) {
        pDialog = new ProgressDialog(context1);
        pDialog.setIndeterminate(false);
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.setCancelable(false);
        pDialog.setMessage(text);
        pDialog.show();
    }

    /**
     * A background download run by AsyncTask. onPreExecute shows the loader on the main thread,
     * doInBackground copies the URL's bytes to a file on a worker thread, and onPostExecute closes
     * the loader and hands the file to a viewer through FileProvider.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        DownloadFileFromURL() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PostView.this.openLoader("Loading");
        }

        /**
         * Aims at an "alldocs" folder under external storage and creates it when storage is
         * mounted. Both branches produce the same path.
         */
        public File getDataFolder(Context context) {
            File dataDir = null;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                dataDir = new File(Environment.getExternalStorageDirectory(), "alldocs");
                if (!dataDir.isDirectory()) {
                    dataDir.mkdirs();
                }
            }
            if (!dataDir.isDirectory()) {
                context.getFilesDir();
                dataDir = new File(Environment.getExternalStorageDirectory(), "alldocs");
            }
            return dataDir;
        }

        @Override
        protected String doInBackground(String... f_url) {
            try {
                // Only the first argument passed to execute is used.
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                conection.connect();
                conection.getContentLength();
                // The bytes are read from a new stream opened on the URL, buffered 8192 bytes at a
                // time.
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                // Every download writes to the same fixed name, so a later download replaces the
                // file from an earlier one.
                OutputStream output = new FileOutputStream(getDataFolder(PostView.this.context1) + "card2.pdf");
                // Copies in 1024-byte chunks until read returns -1 at end of stream. Each chunk
                // writes only the count actually read, so the last partial chunk is not padded.
                byte[] data = new byte[1024];
                while (true) {
                    int read = input.read(data);
                    if (read == -1) {
                        break;
                    }
                    Log.i("write working ", "writing");
                    output.write(data, 0, read);
                }
                output.flush();
                output.close();
                input.close();
                return null;
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                return null;
            }
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Expects the first progress value to be a decimal string. A non-numeric value would
            // throw NumberFormatException.
            PostView.this.pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String file_url) {
            // Runs on the main thread after doInBackground, so it can close the dialog and start
            // an activity.
            super.onPostExecute(file_url);
            PostView.this.pDialog.cancel();
            File pdfFile = new File(getDataFolder(PostView.this.context1) + "card2.pdf");
            // The authority is the package name plus ".provider". It must match a FileProvider
            // declared in the manifest whose paths include this file, or getUriForFile throws
            // IllegalArgumentException.
            Uri path = FileProvider.getUriForFile(PostView.this.context1, PostView.this.context1.getPackageName() + ".provider", pdfFile);
            Intent intent = new Intent(Intent.ACTION_VIEW, path);
            // Lets the receiving app read the content URI without any storage permission of its
            // own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            PostView.this.context1.startActivity(intent);
        }
    }

    /**
     * Picks a MIME type by substring checks tried in order, and the first match wins. ".doc" also
     * catches ".docx", ".ppt" catches ".pptx", ".xls" catches ".xlsx", and ".mpeg" is caught by
     * ".mpg" only if present, else by ".mpe". Only the Word and text branches start an activity,
     * each through a chooser.
     */
    private void openFile(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (url.toString().contains(".doc") || url.toString().contains(".docx")) {
                // Word document
                intent = new Intent(Intent.ACTION_VIEW);
                File file = new File(url);
                String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                String type = mime.getMimeTypeFromExtension(extension);
                if (extension.equalsIgnoreCase("") || type == null) {
                    // if there is no extension or there is no definite type
                    // assume txt
                    intent.setDataAndType(Uri.fromFile(file), "text/*");
                } else {
                    intent.setDataAndType(Uri.fromFile(file), type);
                }
                Intent j = Intent.createChooser(intent, "Choose an Application:");
                getContext().startActivity(j);
            } else if (url.toString().contains(".pdf")) {
                // PDF file
                intent.setDataAndType(uri, "application/pdf");
            } else if (url.toString().contains(".ppt") || url.toString().contains(".pptx")) {
                // Powerpoint file
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
            } else if (url.toString().contains(".xls") || url.toString().contains(".xlsx")) {
                // Excel file
                intent.setDataAndType(uri, "application/vnd.ms-excel");
            } else if (url.toString().contains(".zip")) {
                // ZIP file
                intent.setDataAndType(uri, "application/zip");
            } else if (url.toString().contains(".rar")) {
                // RAR file
                intent.setDataAndType(uri, "application/x-rar-compressed");
            } else if (url.toString().contains(".rtf")) {
                // RTF file
                intent.setDataAndType(uri, "application/rtf");
            } else if (url.toString().contains(".wav") || url.toString().contains(".mp3")) {
                // WAV audio file
                intent.setDataAndType(uri, "audio/x-wav");
            } else if (url.toString().contains(".gif")) {
                // GIF file
                intent.setDataAndType(uri, "image/gif");
            } else if (url.toString().contains(".jpg") || url.toString().contains(".jpeg") || url.toString().contains(".png")) {
                // JPG file
                intent.setDataAndType(uri, "image/jpeg");
            } else if (url.toString().contains(".txt")) {
                // Text file
                Log.d("txtfile", "contain");
                // The chooser wraps the intent built at the top, which has the parsed URI and no
                // explicit type.
                Intent j = Intent.createChooser(intent, "Browse with");
                getContext().startActivity(j);
            } else if (url.toString().contains(".3gp") || url.toString().contains(".mpg") ||
                    url.toString().contains(".mpeg") || url.toString().contains(".mpe") || url.toString().contains(".mp4") || url.toString().contains(".avi")) {
                // Video files
                intent.setDataAndType(uri, "video/*");
            } else {
                Log.d("aftertxtfile", "contain");
                intent.setDataAndType(uri, "*/*");
            }
        } catch (ActivityNotFoundException anfe) {

        }
    }

    /**
     * Writes into the app's private files folder under the given name, replacing any existing file
     * with that name. The quality value 100 has no effect because PNG is lossless. Any error is
     * logged and the method returns without saving.
     */
    public void saveImage(Context context, Bitmap b, String imageName) {
        FileOutputStream foStream;
        try {
            foStream = context.openFileOutput(imageName, Context.MODE_PRIVATE);
            b.compress(Bitmap.CompressFormat.PNG, 100, foStream);
            foStream.close();
        } catch (Exception e) {
            Log.d("saveImage", "Exception 2, Something went wrong!");
            e.printStackTrace();
        }
    }

}
