package com.dravolin.ibuzz.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.dravolin.Group;
import com.dravolin.ibuzz.entities.dravolin.Post;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.dravolin.ibuzz.views.PostView;

import io.realm.Realm;

/**
 * Shows a single post, looked up by PARAM_POST_ID, and marks it read on open.
 */
public class PostActivity extends StandaloneActivity {
    /**
     * Param required to be set on the intent extras, containing
     * the ID of a post to show
     */
    public static final String PARAM_POST_ID = "postId";

    private Post post;
    private Group group;
    private PostView postView;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);

        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"PostScreen");

        if(getResources().getBoolean(R.bool.portrait_only)){
            Log.e("portraitcheck", "true");
        }

        postView = (PostView) findViewById(R.id.post_view);

        extractIntentExtras();

        // group is null when extras or the post id are missing, so the title is left unset in that
        // case.
        try {
            setTitle(group.getName());
        }catch (Exception ex){

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.post_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.view_group) {
            // Throws when group is null, for example when opened without a post id.
            String groupId = group.getId();

            // Intent to navigate to group posts
            Intent groupIntent = new Intent(this, GroupPostsActivity.class);
            groupIntent.putExtra("groupId", groupId);
            groupIntent.putExtra("ispost", false);
            startActivity(groupIntent);
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }

        return super.onOptionsItemSelected(item);
    }

    private void extractIntentExtras(){
        Bundle extras = getIntent().getExtras();

        if (extras == null) return;

        String postId = extras.getString(PARAM_POST_ID);

        // realm is taken from StandaloneActivity and may already be open.
        if(realm==null) {
            realm = Realm.getDefaultInstance();
        }

        if(postId == null || postId.isEmpty()) return;

        // Returns early, leaving group null, if no post with this id is stored locally.
        post = realm.where(Post.class)
                .equalTo("id", postId)
                .findFirst();

        if(post == null) return;

        group = post.getGroup();
        // Shown before the realm may be closed below, while the post can still be read.
        postView.setForPost(post, true, false);

        if(!post.isRead()) {
            // Marks the post read once. If the post is already read, no write happens.
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    /**
                     * The implementation of this method should contain database operations that will be
                     * executed as part of this transaction.
                     * <p>
                     * If any exception is thrown from within this method, whatever operations were
                     * executed within the method will be rolled back and the exception rethrown.
                     *
                     * @param realm The {@link Realm} instance the transaction is being run on.
                     */
                    @Override
                    public void execute(Realm realm) {
                        post.setRead(true);
                        realm.insertOrUpdate(post);
                    }
                });
            }
            finally {
                // Closes the shared realm field after the write but leaves it non-null. Later use
                // of it in this activity would hit a closed instance, and post becomes invalid
                // after the close.
                if(realm!=null){
                    realm.close();
                }
            }
        }
    }
}
