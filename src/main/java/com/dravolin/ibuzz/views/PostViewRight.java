/*
 * Renders one post row. The constructor inflates the layout and keeps its child views, then
 * setForPost fills them from a Post: the avatar through Picasso, the name through getName, the
 * time and group label, the HTML body text and an attachments area. On each bind the attachments
 * area is cleared and refilled. Photo-album posts get a single album; other posts go through
 * renderAttachments, which places link, audio and video views in media order followed by one album
 * of the images. The read-more control hands list refresh back to adapter1. A nested AsyncTask can
 * download URLs into one file under getDataFolder and open it in a viewer through a FileProvider
 * URI.
 */
package com.dravolin.ibuzz.views;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.UploadFileUtils;
import com.dravolin.ibuzz.adapters.NewGroupPostAdapter;
import com.dravolin.ibuzz.entities.dravolin.Group;
import com.dravolin.ibuzz.entities.dravolin.Media;
import com.dravolin.ibuzz.entities.dravolin.Post;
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
import java.util.ArrayList;

public class PostViewRight extends LinearLayout {
    public static final String TAG= "PostView";
    private RoundedImageView posterAvatar;
    private TextView posterName;
    private TextView postDescriptionA, postDescriptionB,group_type_dot;
    private TextView poster_group;
    public TextView postText;
    private LinearLayout attachmentsLayout;
    private ImageView imp_star;
    private TextView readMore, tvContent;
    /**
     * Screen width in pixels, read once in the constructor and passed to VideoThumbnailView as the
     * thumbnail's target size.
     */
    private int deviceWidth;
    LinearLayout locParentView;
    /**
     * Set when the user taps read more; nothing in this class sets it back to false.
     */
    private Boolean isReadMoreVisible = false;
    /**
     * text holds the current post's body and is rewritten to HTML by setForPost; groupType keeps
     * the last group type read and picks the dot drawable.
     */
    private String text, arr, groupType;
    /**
     * Assigned from outside; when non-null, tapping read more asks it to rebuild its list.
     */
    public  NewGroupPostAdapter adapter1;
    private Context listContext;
    private  String senderProfilePic;
    /**
     * Taken from setForPost's checkfrom argument and passed to each AudioView together with
     * senderProfilePic.
     */
    private boolean owner;
    private File   apkStorage;
    private File   newfile;
    private ProgressDialog mProgressDialog;
    private String fileName;
    private String folder;
    private ProgressDialog pDialog;
    protected ProgressDialog pd;
    String mAddr;
    private RealmResults<Group> forgroupType;
    /**
     * Rebuilt by every renderAttachments call; it collects the image media so they render as one
     * album after the other attachments.
     */
    ArrayList<String> imageUrls;
    private View viewSelected;

    public ImageButton mLocationBtn;
    public TextView mAddress;
    private String imageName;
    private File   outputFile;
    private String priority;
    /**
     * Language code of the device configuration, read once at construction; "ar" makes the post
     * text right-to-left.
     */
    private final String locale;

    public PostViewRight(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.post_view_right, this, true);

        posterAvatar = findViewById(R.id.poster_avatar);
        posterName = findViewById(R.id.poster_name);
        group_type_dot = findViewById(R.id.dot_group_type);
      postDescriptionA = findViewById(R.id.post_description_a);
        postDescriptionB = findViewById(R.id.post_description_b);
        imp_star  = findViewById(R.id.imp_icon);
        readMore  = findViewById(R.id.read_more);
        tvContent = findViewById(R.id.tvContent);
        mAddress   = findViewById(R.id.mAddress);
        poster_group   = findViewById(R.id.poster_group);
        mLocationBtn = findViewById(R.id.btn_location);
         locale = PostViewRight.this.getResources()
                .getConfiguration().locale.getLanguage();
        viewSelected = findViewById(R.id.viewSelected);
readMore.setOnClickListener(new OnClickListener() {
    @Override
    public void onClick(View view) {

        // The control hides itself on tap, and the list refresh runs only if adapter1 has been
        // attached.
        isReadMoreVisible = true;
        readMore.setVisibility(GONE);
        if(adapter1 != null) {
            adapter1.updateList();
        }

    }
});
        postText = findViewById(R.id.post_text);
        attachmentsLayout = findViewById(R.id.attachments);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        deviceWidth = displayMetrics.widthPixels;

    }
    /**
     * Swaps a URLSpan for a ClickableSpan over the same range with the same flags. A tap then runs
     * the new span's onClick, which only logs, instead of the URL action.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span)
    {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                Log.i("cleck ","it ");
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Parses the html and passes every URLSpan through makeLinkClickable. It then gives the
     * TextView a LinkMovementMethod so the spans receive taps.
     */
    protected void setTextViewHTML(TextView text, String html)
    {

        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for(URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }

        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
        text.setAutoLinkMask(Linkify.WEB_URLS);

    }
    /**
     * Binds a post into the already inflated views. groupPost picks the description line and shows
     * the group name, and checkfrom is stored as owner for audio attachments. The avatar, text and
     * attachments are each reset or overwritten, so calling it again with another post replaces
     * the earlier content.
     */
    public void setForPost(Post post, boolean groupPost, boolean checkfrom) {

        this.owner = checkfrom;
        post.getOwner();
        senderProfilePic = post.getProfileimageurl();
        System.out.println("address"+mAddr);
         imp_star.setVisibility(View.GONE);

        mAddress.setText(mAddr);
   // If getGroupType throws, groupType keeps the value from the previous call.
   try {
     groupType = post.getGroupType();
        } catch (Exception e ){}
   // A null or empty type hides the dot. "subjectwise" and "classwise" get their own drawables,
   // and any other value uses the schoolwise one.
   if (groupType == null||groupType.isEmpty()){

       group_type_dot.setVisibility(GONE);
   }else{
       group_type_dot.setVisibility(View.VISIBLE);
       if (groupType.equals("subjectwise")){
           group_type_dot.setBackground(getResources().getDrawable(R.drawable.subjectwise_dot));
       }else if (groupType.equals("classwise")){
           group_type_dot.setBackground(getResources().getDrawable(R.drawable.classwise_dot));
       }else{
           group_type_dot.setBackground((getResources().getDrawable(R.drawable.schoolwise_dot)));


       }

   }

        boolean hasAttachments = post.hasAttachments();


        // With a null or empty URL the avatar is reset to the default picture.
        if (post.getProfileimageurl() != null && !post.getProfileimageurl().isEmpty()) {
            Picasso.get().load(post.getProfileimageurl()).placeholder(R.drawable.default_avatar).into(posterAvatar);
        } else {
            Picasso.get().cancelRequest(posterAvatar);
            posterAvatar.setImageResource(R.drawable.default_avatar);
        }
        // Group posts use the second description line, which is the only one whose visibility is
        // toggled below.
        TextView postDescription = groupPost ? postDescriptionB : postDescriptionA;
        Log.d("timeee",post.getOn());

        postDescription.setText(post.getOn());
        // If reading the group name fails, the error is ignored and the label stays visible with
        // its previous text.
        if (groupPost) {try {
            poster_group.setVisibility(View.VISIBLE);
            poster_group.setText(post.getGroupName());
        }catch (Exception e){}}
        postDescriptionB.setVisibility(groupPost ? View.VISIBLE : View.GONE);
        text = post.getText();


        getName(post);
        if (this.text != null && this.text.length() > 0) {


            // Newlines become <br> because Html.fromHtml treats them as whitespace; "a\nb" would
            // otherwise show as "a b".
            text = this.text.replace("\n", "<br>");
            // Both branches parse the same converted string; the API 24 overload only adds an
            // explicit legacy mode flag. Text direction follows the device language, not the
            // content.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                postText.setText(Html.fromHtml(this.text, Html.FROM_HTML_MODE_LEGACY));
                if (locale.equalsIgnoreCase("ar")) {
                    postText.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    postText.setTextDirection(View.TEXT_DIRECTION_LTR);
                }

            } else {
                postText.setText(Html.fromHtml(text));

                if (locale.equalsIgnoreCase("ar")) {
                    postText.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    postText.setTextDirection(View.TEXT_DIRECTION_LTR);
                }


            }
            postText.setVisibility(View.VISIBLE);
        } else {
            // A null or empty body hides both the text and the read-more control.
            readMore.setVisibility(GONE);
            postText.setText("");
            postText.setVisibility(View.GONE);
        }
        // Cleared before refilling so attachments from an earlier bind don't remain.
        // removeAllViewsInLayout skips the immediate relayout request that removeAllViews makes.
        attachmentsLayout.removeAllViewsInLayout();
        // getPostType must be non-null here. Album posts send every media URL, whatever its type,
        // to one AlbumView, and hasAttachments is not consulted.
        if (post.getPostType().equals("photo_albums")) {
            attachmentsLayout.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(post.getAlbumContent());
            ArrayList<String> urls = new ArrayList<>();
            for (Media media : post.getMedia()) {
                urls.add(media.getUrl());
            }
            renderAlbumViaUrls(urls);
        } else {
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
     * Joins the first, middle and last names with single spaces, skipping nulls and a blank middle
     * name, then trims. For example, "Ana", "  ", "Lee" gives "Ana Lee", and a null first name
     * with "Lee" gives "Lee".
     */
    public void getName(Post post){
        String name = "";
        if (post.getFirstname() != null){
            name=post.getFirstname() + " ";
        }
        if (post.getMiddlename() != null &&
                post.getMiddlename().trim().length() > 0) {
            name+=post.getMiddlename() + " ";
        }

        if (post.getLastname() != null){
            name+=post.getLastname();
        }
        name = name.trim();

        posterName.setText(name);

    }

    /**
     * Appends one full-width AlbumView at the end of attachmentsLayout.
     */
    private void renderAlbumViaUrls(ArrayList<String> urls) {
        Context context = getContext();
        AlbumView albumView = new AlbumView(context, null);
        LayoutParams layoutParams = new LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        albumView.setLayoutParams(layoutParams);
        albumView.setAlbum(urls);
        attachmentsLayout.addView(albumView);

    }

    /**
     * Links (audio included) are inserted at a counter of the links and videos seen so far, while
     * videos are appended, so both keep media order. For example, [link, video, link] lands at 0,
     * 1 (appended) and 2. Image URLs are only collected and are shown as one album after the loop;
     * any other media type is skipped.
     */
    private void renderAttachments(Post post) {
        int linkAttachmentIndex = 0;
        imageUrls = new ArrayList<>();
        for (Media media : post.getMedia()) {
            ConstantsFile.print("zero "," one "+media.getType());
            switch (media.getType()) {
                case "image": {

                    imageUrls.add(media.getUrl());
                    break;
                }

                case "link": {
                    renderLinkAttachment(media, linkAttachmentIndex);
                    linkAttachmentIndex++;
                    break;
                }

                case "video": {
                    renderVideoAttachment(media);
                    linkAttachmentIndex++;
                    break;
                }
            }
        }

        // No album is added when the post has no image media.
        if (imageUrls.size() > 0) {
            renderAlbumViaUrls(imageUrls);
        }
    }

    /**
     * Shows the thumbnail at deviceWidth. A tap opens the video URL with ACTION_VIEW, and the
     * system picks the handling app.
     */
    private void renderVideoAttachment(Media attachment) {
        Context context = getContext();
        VideoThumbnailView videoThumbnailView = new VideoThumbnailView(context, null);
        videoThumbnailView.setVideoProperties(attachment.getThumbnailUrl(),
                attachment.getName(), deviceWidth);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        videoThumbnailView.setLayoutParams(layoutParams);
        videoThumbnailView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(attachment.getUrl()));
                context.startActivity(intent);
            }
        });
        attachmentsLayout.addView(videoThumbnailView);
    }
    /**
     * Media whose MIME type contains "audio" becomes an AudioView; anything else becomes a
     * LinkView that opens the URL on tap. Both are inserted at index. Any exception, such as one
     * from a null MIME type, is swallowed and the item adds no view.
     */
    private void renderLinkAttachment(final Media attachment, int index) {
        Context context = getContext();
        if (attachment != null) {
            try {
         if(attachment.getMimeType().contains("audio")){

                AudioView audioView = new AudioView(context, attachment.getUrl(), owner, senderProfilePic);
                attachmentsLayout.addView(audioView, index);
            }else{
             LinkView linkView = new LinkView(context, null);
             LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                     android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
             linkView.setLayoutParams(layoutParams);


             linkView.setOnClickListener(new OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     Log.d("pdflink","https://drive.google.com/viewerng/viewer?embedded=true&url="+attachment.getUrl());
                     Intent intent = new Intent(Intent.ACTION_VIEW);
                     intent.setData(Uri.parse(attachment.getUrl()));
                     context.startActivity(intent);

                 }
             });
             linkView.setLinkInfo(
                     attachment.getUrl(), attachment.getName(), attachment.getUrl());

             ConstantsFile.print("zero ", " three " + linkView.title.getText().toString());
             attachmentsLayout.addView(linkView, index);
         }
            }catch(Exception e){}
        }

    }



    /**
     * Downloads each URL of the first list argument in turn to the same file, newfile in
     * getDataFolder, so the file ends up holding the last URL's bytes. It then opens that file in
     * a viewer. The progress dialog is shown before the work and dismissed after it on the main
     * thread, and the result handed on is always null.
     */
    class DownloadFileFromURL extends AsyncTask<ArrayList<String> , Integer, ArrayList<String>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getContext());
            pDialog.setMessage("Downloading file. Please wait...");
            pDialog.setTitle("In progress...");
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.show();
        }

        @Override
        protected ArrayList<String> doInBackground(ArrayList<String>... f_url) {
            int count;
            // Only the first list passed to execute is read.
            ArrayList<String> imageURLs = f_url[0];
            String[] imageUrls= imageURLs.toArray(new String[imageURLs.size()]);
         try {
                for (int a = 0; a < imageUrls.length; a++) {
                    URL url = new URL(imageUrls[(a)]);
                    URLConnection connection = url.openConnection();
                    // The bytes are read through url.openStream(), a separate stream from this
                    // connection.
                    connection.connect();
                    // imageName is the text after the last slash, e.g. ".../docs/a.pdf" gives
                    // "a.pdf". It is overwritten for each URL, so onPostExecute sees the last
                    // one's name.
                    imageName = imageUrls[a].substring(imageUrls[a].lastIndexOf("/") + 1);
                    // getting file length
                    connection.getContentLength();


                    // input stream to read file - with 8k buffer
                    InputStream input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    String path = getDataFolder(getContext()) + "/newfile";
                    // FileOutputStream truncates the file, so each URL replaces the previous one's
                    // contents.
                    OutputStream output = new FileOutputStream(path);

                    byte data[] = new byte[1024];
                    // read returns -1 at the end of the stream. count can be less than 1024, so
                    // only that many bytes are written.
                    while ((count = input.read(data)) != -1) {

                        Log.i("write working ", "writing");

                        // writing data to file
                        output.write(data, 0, count);
                    }


                    output.flush();

                    // closing streams
                    output.close();
                    input.close();

                }
            } catch (Exception e) {
                // Any failure is logged and stops the remaining URLs. onPostExecute still runs and
                // opens whatever the file holds.
                Log.e("Error: ", e.getMessage());
            }

            return null;
        }

        /**
         * Updating progress bar
         * */
        @Override
        protected void onProgressUpdate(Integer... progress) {
            // setting progress percentage
            pDialog.setProgress(progress[0]);
        }

        /**
         * After completing background task
         * **/
        @Override
        protected void onPostExecute(ArrayList<String> fileURLs) {
            // dismiss the dialog after the file was downloaded
            pDialog.dismiss();

            // The argument is ignored; the path is rebuilt the same way as in doInBackground.
            File file = new File(getDataFolder(getContext()) + "/newfile");
            Context context = getContext();

            // The authority is the package name plus ".provider". It must match a FileProvider
            // declared for the app with a path that covers this folder.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The type follows the downloaded file's extension, e.g. "a.pdf" gives application/pdf.
            intent.setDataAndType(uri, UploadFileUtils.INSTANCE.getMimeType(context, Uri.parse(imageName)));
            // NO_HISTORY keeps the viewer out of the back stack once the user leaves it, and the
            // read grant lets it open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);

        }

    }
    /**
     * Writes the bitmap as PNG to the app-private files directory under imageName, replacing any
     * existing file. PNG is lossless, so the quality of 100 has no effect. Errors are only logged.
     */
    public void saveImage(Context context, Bitmap b, String imageName)  {
        FileOutputStream foStream;
        try {
            foStream = context.openFileOutput(imageName, Context.MODE_PRIVATE);
            b.compress(Bitmap.CompressFormat.PNG, 100, foStream);
            foStream.close();
        } catch(Exception e) {
            Log.d("saveImage", "Exception 2, Something went wrong!");
            e.printStackTrace();
        }
    }
    private static final int REQUEST_EXTERNAL_STORAGE = 1;



    /**
     * Only checks WRITE_EXTERNAL_STORAGE; it never asks the user for it.
     */
    public boolean verifyStoragePermissions(Context context) {
        return (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);

    }

    /**
     * Returns "Receipts" on external storage and creates it when the media is mounted; if it could
     * not be created, the internal files directory is returned.
     */
    public File getDataFolder(Context context) {  File dataDir = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dataDir = new File(Environment.getExternalStorageDirectory(), "Receipts");

            if (!dataDir.isDirectory()) {
                dataDir.mkdirs();
            }
        }

        // Covers both an unmounted medium and a failed mkdirs.
        if ((dataDir == null || !dataDir.isDirectory())) {
            dataDir = context.getFilesDir();
        }

        return dataDir;
    }

}
