/*
 * Shows one level of a group's document tree fetched from the document service. The extras
 * group_id, is_parent, folderId and folderUserId go unchanged into the request, and the returned
 * document list replaces the adapter's data. Tapping a folder (docType 0) starts another instance
 * of this activity with that folder's ids, so going deeper stacks screens and back returns up a
 * level. Tapping a document opens its URL in an external viewer when the user's document download
 * setting is "1", and otherwise in DocumentPdfWebViewActivity.
 */
package com.dravolin.ibuzz.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dravolin.ibuzz.DocumentPdfWebViewActivity;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.adapters.DocumentsAdapter;
import com.dravolin.ibuzz.apis.interfaces.Document.APIDocumentService;
import com.dravolin.ibuzz.apis.interfaces.Document.DocumentApiResponse;
import com.dravolin.ibuzz.apis.interfaces.Document.DocumentResponse;
import com.dravolin.ibuzz.apis.interfaces.Document.GroupDocs;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.services.App;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DocumentsActivity extends StandaloneActivity implements AdapterView.OnItemClickListener {

    /**
     * Copied from the intent extras and passed unchanged to the document request; subfolder
     * screens receive them from onItemClick.
     */
    String group_id, parent, folderId, folderUserId;
    ListView docsList;
    DocumentsAdapter adapter;
    private ProgressBar progressBar;
    private ImageView ivPin;
    /**
     * Read once in onCreate from the active user; the value "1" sends documents to an external
     * viewer in onItemClick.
     */
    private String docDownload;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.document_activity);
        MixPanelEvents.appScreenOpenEvent(getApplicationContext(),"DocumentsScreen");
        docDownload=getActiveUser().getDocumentDownload();

        if(getResources().getBoolean(R.bool.portrait_only)){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.e("portraitcheck", "true");
        }
        group_id = getIntent().getExtras().getString("group_id");
        parent = getIntent().getExtras().getString("is_parent");
        folderId = getIntent().getExtras().getString("folderId");
        folderUserId = getIntent().getExtras().getString("folderUserId");
        String title = getIntent().getExtras().getString("title");
        docsList = (ListView) findViewById(R.id.documents_list);
        adapter = new DocumentsAdapter(this);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // Tints the spinner's indeterminate drawable by multiplying it with the given blue.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#03A9F4"), PorterDuff.Mode.MULTIPLY);
        docsList.setAdapter(adapter);
        docsList.setOnItemClickListener(DocumentsActivity.this);

        ivPin=findViewById(R.id.ivPin);
        // The pin opens HelpSupportActivity and finishes this screen, so back skips this folder.
        ivPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DocumentsActivity.this, HelpSupportActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // setStatusBarColor takes effect only with translucent status off and system bar
        // background drawing on, hence the two flag changes first.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.themeGrayColor));

        TextView tvTitle = findViewById(R.id.tvTitle);
        ImageView ivBack = findViewById(R.id.ivBack);
        // The toolbar title is read from the stored "document_name" preference.
        tvTitle.setText(LocalPreferenceManager.getInstance().getStringPreference("document_name"));
        ivBack.setBackgroundResource(R.drawable.white_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Fetching starts last in onCreate, after the adapter and progress bar exist, because the
        // callbacks use both.
        callApi();
    }

    private void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
   /**
    * Fetches this level's items on a new thread and delivers them on the main thread; the progress
    * bar is shown first and hidden on completion or if building the request throws.
    */
   public void callApi(){
       showProgress(true);
       try{
           APIDocumentService documentService = ServiceGenerator.createAppService(App.DOC, APIDocumentService.class, UserSession.getInstance().getToken());
           String gid=group_id;
           Log.i("groupid",gid);
           Log.i("parent",parent);
           Log.i("folderid",folderId);
           Log.i("folderuserid",folderUserId);
           documentService.createPost(group_id, parent, folderId, folderUserId).subscribeOn(Schedulers.newThread())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new Observer<DocumentApiResponse>() {
                       @Override
                       public void onCompleted() {
                           Log.i("hello", "Document Data fetched!");
                           showProgress(false);
                       }

                       @Override
                       public void onError(Throwable e) {
                           Log.e("hello", "Document Events Fetch Error: " + e.getMessage(), e);
                           // Any exception raised while showing the alert is swallowed.
                           try {
                               Alert.show(DocumentsActivity.this, getString(R.string.error), e.getMessage());
                           } catch (Exception ex1) {
                           }
                       }
                       @Override
                       public void onNext(DocumentApiResponse apiResponse) {
                           // Replaces the whole list rather than appending to it, then redraws the
                           // rows.
                           adapter.dataSource = ((DocumentResponse) apiResponse.getData()).getDocList();
                           adapter.notifyDataSetChanged();
                       }
                   });
       }  catch (IllegalStateException e) {
           showProgress(false);
       } catch (Exception ex) {
           showProgress(false);
       }
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The clicked position indexes directly into the adapter's current dataSource.
        GroupDocs doc = adapter.dataSource.get(i);
        if (doc != null) {
            if (doc.docType == 0) {
                // Folder
                Intent intent = new Intent(DocumentsActivity.this, DocumentsActivity.class);
                intent.putExtra("group_id", group_id);
                // Subfolders always send is_parent "0" along with their own folder ids; group_id
                // carries over and the folder label goes in as the title.
                intent.putExtra("is_parent", "0");
                intent.putExtra("folderId", doc.folderId);
                intent.putExtra("folderUserId", doc.folderUserId);
                intent.putExtra("title", doc.getNameLabel());
                startActivity(intent);
            } else {
                // Document
                if(doc.url == null){
                    Toast.makeText(DocumentsActivity.this,"No Attachment Found",Toast.LENGTH_SHORT).show();
                }else if(docDownload.equalsIgnoreCase("1")) {
                    String attachUrl = doc.url;
                    Uri attachUri = Uri.parse(attachUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, attachUri);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(DocumentsActivity.this, DocumentPdfWebViewActivity.class);
                    intent.putExtra("pdf", doc.url);
                    startActivity(intent);
                }
            }
        }
    }
}
