/*
 * Custom LinearLayout that renders one group post. The constructor inflates the post layout into
 * this view and caches its children. setForPost binds a post model to them: owner name and avatar,
 * address, a relative timestamp, an optional group name and HTML body text, and it clears the
 * attachments area. setForPost sets readMore and postText visibility on every branch, so calling
 * it again on the same instance replaces the previous state. Each render helper adds one
 * full-width attachment view, and tapping it opens the attachment URL in an external viewer.
 */
package com.dravolin.ibuzz;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravolin.ibuzz.entities.dravolin.Media;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.dravolin.ibuzz.helpers.Utilities;
import com.dravolin.ibuzz.views.AlbumView;
import com.dravolin.ibuzz.views.LinkView;
import com.dravolin.ibuzz.views.VideoThumbnailView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class GroupPostView extends LinearLayout {

	public static final String TAG = "PostView";
	/**
	 * Built lazily by the first image attachment and static, so all instances share it and its
	 * failure listener.
	 */
	private static Picasso sharedPicasso;

	private android.widget.LinearLayout attachmentsLayout;
	private ImageView imp_star;
	private TextView posterName, postDescriptionA, group_type_dot, postDescriptionB;
	private TextView readMore;
	private RoundedImageView posterAvatar;
	/**
	 * Screen width in pixels, read once in the constructor and passed to each video thumbnail.
	 */
	private int deviceWidth;
	/**
	 * Set once Read more is tapped. It belongs to the view, so later setForPost calls on this
	 * instance no longer collapse long bodies.
	 */
	private Boolean isReadMoreVisible = false;
	public TextView postText,mAddress;
	private String groupType;
	private String locale;
	private String priority;

	private ProgressDialog mProgressDialog;
	private Context listContext;

	public ImageButton mLocationBtn;
	String mAddr ;

	public GroupPostView(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.post_view, this, true);

		posterAvatar = findViewById(R.id.poster_avatar);
		posterName = findViewById(R.id.poster_name);
		group_type_dot = findViewById(R.id.dot_group_type);
		postDescriptionA = findViewById(R.id.post_description_a);
		postDescriptionB = findViewById(R.id.post_description_b);
		imp_star = findViewById(R.id.imp_icon);
		readMore = findViewById(R.id.read_more);
		mAddress = findViewById(R.id.mAddress);
		mLocationBtn = findViewById(R.id.btn_location);


		// Only the language code is kept. setForPost compares it with "ar" to choose right-to-left
		// text direction.
		Locale loc = getResources().getConfiguration().locale;
		locale = loc.getLanguage();

		// The listener reads postText only when tapped, which is after the constructor assigns it
		// below.
		readMore.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				isReadMoreVisible = true;
				// Lifts the five-line cap that setForPost puts on bodies longer than 500
				// characters.
				postText.setMaxLines(Integer.MAX_VALUE);
				readMore.setVisibility(View.GONE);
			}
		});

		postText = findViewById(R.id.post_text);
		attachmentsLayout = findViewById(R.id.attachments);

		deviceWidth = context.getResources().getDisplayMetrics().widthPixels;

	}

	/**
	 * Replaces a URLSpan with a ClickableSpan over the same start, end and flags. Taps on that
	 * range then run the local onClick, which only writes a log line, instead of opening the link.
	 */
	protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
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
	 * Parses the html and routes every URLSpan through makeLinkClickable. LinkMovementMethod is
	 * required for the TextView to deliver taps to those spans.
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

	public void setForPost(GroupPostModel activity, boolean includeGroup) {
		User user = activity.getOwner();

		Context context = getContext();

		mAddr = activity.getAddress();

		System.out.println("address"+mAddr);

		mAddress.setText(mAddr);

		group_type_dot.setVisibility(GONE);

		// An owner-less post gets an empty name, so the poster name from an earlier bind is
		// cleared.
		String name = "";

		if (user != null) {
			name = user.getName();
		}

		posterName.setText(name);


		// With no avatar, posterAvatar keeps whatever drawable it already shows.
		if (user != null && user.hasAvatar()) {
			Picasso.get().load(user.getAvatarUrl()).placeholder(R.drawable.default_avatar).into(posterAvatar);
		}


		// The timestamp normally goes into A. With includeGroup it moves to B, and A takes the
		// group name.
		TextView descView = postDescriptionA;


		if (includeGroup) {
			descView = postDescriptionB;
		}

		// Expects text like yyyy-MM-dd HH:mm:ss in the device's default time zone. On a
		// ParseException the chosen view keeps its previous text.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		try {
			Date date = simpleDateFormat.parse(activity.getOn());
			String result = Utilities.getDateWhen(context, date);
			descView.setText(result);

			System.out.println(date);

		} catch (ParseException e) {
			e.printStackTrace();
		}

		if (includeGroup) {
			// Any failure reading the group, such as a null group, is swallowed and leaves A
			// unchanged.
			try {
				postDescriptionA.setText(activity.getGroup().getName());
			} catch (Exception e) {
			}
		}

		postDescriptionB.setVisibility(includeGroup ? VISIBLE : GONE);

		String content = activity.getActivityObject().getContent();

		if (content != null && content.length() > 0) {
			// Example: a 600-character body shows Read more and is capped at 5 lines until tapped.
			// A body of exactly 500 characters is shown whole.
			if (content.length() > 500) {
				if (!isReadMoreVisible) {
					readMore.setVisibility(VISIBLE);
					postText.setMaxLines(5);
				} else {
					readMore.setVisibility(GONE);
				}
			} else {
				readMore.setVisibility(GONE);
			}

			// Html.fromHtml folds plain newlines into spaces, so each one becomes a <br> to keep
			// the line breaks.
			content = content.replace("\n", "<br>");

			// The flags overload of Html.fromHtml exists from Android N. Older releases use the
			// single-argument form, and both branches set direction from the locale.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

				postText.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
				postText.setTextDirection(
						locale.equalsIgnoreCase("ar") ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);

			} else {
				postText.setText(Html.fromHtml(content));


				postText.setTextDirection(
						locale.equalsIgnoreCase("ar") ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
			}

			postText.setVisibility(VISIBLE);
		} else {
			readMore.setVisibility(GONE);

			postText.setText("");
			postText.setVisibility(GONE);
		}

		// Removes attachment views left from an earlier bind before this post is handled.
		attachmentsLayout.removeAllViewsInLayout();

		// getPostType must be non-null here, because equals is called on it.
		if (activity.getPostType().equals("photo_albums")) {
			attachmentsLayout.setVisibility(VISIBLE);

			ArrayList<String> urls = new ArrayList<String>();
		}

	}

	ArrayList<String> imageUrls;


	/**
	 * Wraps the URL list in one full-width, content-height AlbumView appended after any existing
	 * attachments.
	 */
	private void renderAlbumViaUrls(ArrayList<String> imageUrls) {
		Context context = getContext();

		AlbumView album = new AlbumView(context, null);
		LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		album.setLayoutParams(params);
		album.setAlbum(imageUrls);

		attachmentsLayout.addView(album);
	}

	/**
	 * Adds a thumbnail built from the media's thumbnail URL, name and the screen width. A tap
	 * hands the media URL to whichever app handles ACTION_VIEW.
	 */
	private void renderVideoAttachment(Media attachment) {
		Context context = getContext();

		VideoThumbnailView videoThumbnail = new VideoThumbnailView(context, null);
		videoThumbnail.setVideoProperties(attachment.getThumbnailUrl(), attachment.getName(), deviceWidth);
		videoThumbnail.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		videoThumbnail.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(attachment.getUrl()));
				context.startActivity(webIntent);
			}
		});
		attachmentsLayout.addView(videoThumbnail);
	}

	/**
	 * Inserts at the given child index rather than appending, so position must be -1 or between 0
	 * and the current child count.
	 */
	private void renderLinkAttachment(Media attachment, int position) {
		Context context = getContext();

		LinkView linkView = new LinkView(context, null);
		linkView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		linkView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(attachment.getUrl()));
				context.startActivity(webIntent);
			}
		});

		// The media URL fills both the first and third arguments, with the media name between
		// them.
		linkView.setLinkInfo(attachment.getUrl(), attachment.getName(), attachment.getUrl());

		ConstantsFile.print("zero ", " three " + linkView.title.getText().toString());

		attachmentsLayout.addView(linkView, position);
	}

	private void renderImageAttachment(Media attachment) {
		Context context = getContext();

		ImageView imageView = new ImageView(context);

		ConstantsFile.print("objects ka name = ","ss"+attachment.getName());
		ConstantsFile.print("objects ka url = ","ss"+attachment.getUrl());
		if (sharedPicasso == null) {
			sharedPicasso = new Picasso.Builder(context).listener(new Picasso.Listener() {
				@Override
				public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
					exception.printStackTrace();
				}
			}).build();
		}
		sharedPicasso.load(attachment.getUrl()).into(imageView);
		// Full width with a fixed height of 100 raw pixels, not scaled for screen density.
		imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
		imageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(attachment.getUrl()));
				context.startActivity(webIntent);
			}
		});
		attachmentsLayout.addView(imageView);
	}
	/**
	 * Writes the bitmap as a PNG into a private file in internal storage, replacing any file with
	 * that name. PNG is lossless, so the quality value of 100 has no effect. Errors, including a
	 * null bitmap, are logged rather than thrown.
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

	/**
	 * Downloads the first URL off the main thread, then saves the result from onPostExecute under
	 * the fixed name my_image.png. Each run therefore overwrites the previous image.
	 */
	private class DownloadImage extends AsyncTask<String, Void, Bitmap> {

		private String TAG = "DownloadImage";

		private Bitmap downloadImageBitmap(String sUrl) {
			Bitmap bitmap = null;

			try {
				InputStream inputStream = new URL(sUrl).openStream();   // Download Image from URL
				bitmap = BitmapFactory.decodeStream(inputStream);       // Decode Bitmap
				inputStream.close();
			} catch (Exception e) {
				Log.d(TAG, "Exception 1, Something went wrong!");
				e.printStackTrace();
			}

			return bitmap;
		}

		@Override
		protected Bitmap doInBackground(String... params) {

			return downloadImageBitmap(params[0]);

		}

		@Override
		protected void onPostExecute(Bitmap result) {

			saveImage(getContext(), result, "my_image.png");

		}

	}

}
