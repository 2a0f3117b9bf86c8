/*
 * Lists the visitors who can be checked out, filters that list as the user types, and opens a
 * visitor's PDF when a row is tapped. Visitor data comes from the checked-in-visitors service
 * through fetchCheckedInUsers. That runs on view creation, on resume, on onResumeFragment and, as
 * a refresh, on the generic callback. The unfiltered list lives in visitors, while the adapter may
 * show a filtered copy. A row tap reaches onclick, then pdfWork downloads the file through
 * DownloadManager, and OpenPDF shows it once the download completes.
 */
package com.dravolin.ibuzz.fragments;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Utilities.LocalPreferenceManager;
import com.dravolin.ibuzz.adapters.CheckedInUserListAdapter;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.checkedInVisitors.CheckedInUsers;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.checkedInVisitors.CheckedInVisitors;
import com.dravolin.ibuzz.apis.interfaces.visitorManagement.checkedInVisitors.CheckedInVisitorsApiReponse;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.helpers.Alert;
import com.dravolin.ibuzz.interfacea.GenericCallbackInterface;
import com.dravolin.ibuzz.leaveManagement.interfaces.FragmentLifecycle;
import com.dravolin.ibuzz.pdfWork.ApiClient;
import com.dravolin.ibuzz.pdfWork.PdfModel;
import com.dravolin.ibuzz.services.ServiceGenerator;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckoutFragment  extends NavigationFragment  implements GenericCallbackInterface, FragmentLifecycle, CheckedInUserListAdapter.OnClick {
    /**
     * Request code that onRequestPermissionsResult checks before retrying the PDF download.
     */
    private static final int REQ_CODE_EXTERNAL_STORAGE_PERM = 1;

    public static CheckoutFragment newInstance() {
        return new CheckoutFragment();
    }

    ListView checkedInUsersList;
    CheckedInUserListAdapter adapter;
    private  ProgressBar progressBar;
    /**
     * Full list from the latest fetch; both filters always read from this, never from the
     * adapter's possibly filtered rows.
     */
    private ArrayList<CheckedInUsers> visitors;
    /**
     * Request id of the last tapped row, kept so a permission grant can repeat pdfWork for it.
     */
    private String requestId ;

    private TextView tvCardNo, tvOther;
    /**
     * Selects the filter used by the search box: true matches card numbers only, false matches the
     * other visitor fields.
     */
    private Boolean cardNoSearch=false;
    private String data,allData;
    private URL url=null;
    private String fileName;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };





    EditText etSearch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.teacher_select_screen, container, false);
        checkedInUsersList= view.findViewById(R.id.list);
        visitors = new ArrayList<>();


        progressBar = view.findViewById(R.id.progress_bar);
        tvCardNo = view.findViewById(R.id.tvCardNo);
        tvOther = view.findViewById(R.id.tvOther);
        etSearch = view.findViewById(R.id.etSearch);
        Log.d("school", LocalPreferenceManager.getInstance().getStringPreference("school_idd"));
        Log.d("school_ide", getActiveUser().getSchoolId());
        // The first fetch uses isRefresh false, because no adapter exists yet and the refresh
        // branch would need one.
        fetchCheckedInUsers(false,CheckoutFragment.this);

        // Switches search to card-number mode and swaps the two tabs' highlight styles; text
        // already in the box is not re-filtered until it changes.
        tvCardNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardNoSearch=true;
                tvCardNo.setBackground(getResources().getDrawable(R.drawable.bg_visitor_blue));
                tvCardNo.setTextColor(getResources().getColor(R.color.white));
                tvOther.setBackground(getResources().getDrawable(R.drawable.bg_visitor_border_blue));
                tvOther.setTextColor(getResources().getColor(R.color.black));


            }
        });
        tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardNoSearch=false;
                tvOther.setBackground(getResources().getDrawable(R.drawable.bg_visitor_blue));
                tvOther.setTextColor(getResources().getColor(R.color.white));
                tvCardNo.setBackground(getResources().getDrawable(R.drawable.bg_visitor_border_blue));
                tvCardNo.setTextColor(getResources().getColor(R.color.black));

            }
        });

        // Every keystroke re-filters the full visitors list in the mode chosen by the tabs.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence searchTxt, int start, int before, int count) {

                if (!cardNoSearch){
                    filterArray(searchTxt);
                }else {
                    filterArrayByCardNo(searchTxt);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "CheckoutFragment");
    }





    /**
     * Keeps a visitor if any one field matches the lowercased text, and the else-if chain adds
     * each visitor at most once. For example, "Ra" becomes "ra" and matches name "Rahul" through
     * startsWith, while "98" matches any mobile number containing "98". Mobile number, in_time and
     * out_time use contains, but name and purpose_of_visit use startsWith.
     */
    private void filterArray(CharSequence searchText) {

        final ArrayList<CheckedInUsers> filltreData = new ArrayList<CheckedInUsers>();
        for (int k = 0; k < visitors.size(); k++) {
            allData = searchText.toString().toLowerCase();
            System.out.println("search text "+searchText+"    mobile number  "+visitors.get(k).mobile_number);

            if (visitors.get(k).mobile_number.contains(allData)) {
                System.out.println("tttttttttt name  "+visitors.get(k).name);
                System.out.println("tttttttttt mobile  "+visitors.get(k).mobile_number);
                System.out.println("*********************************");
                filltreData.add(visitors.get(k));

            }else  if (visitors.get(k).in_time.contains(allData)) {
                filltreData.add(visitors.get(k));

            }else  if (visitors.get(k).name.toLowerCase().startsWith(allData)) {
                filltreData.add(visitors.get(k));

            }else  if (visitors.get(k).out_time.contains(allData)) {
                filltreData.add(visitors.get(k));

            }else  if (visitors.get(k).purpose_of_visit.toLowerCase().startsWith(allData)) {
                filltreData.add(visitors.get(k));
            }



        }
        // When nothing matches, the adapter keeps the rows it already had, so an empty result
        // leaves the previous list on screen.
        if(filltreData.size()>0){
            adapter.visitors=filltreData;
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Keeps visitors whose card number, lowercased, starts with the typed text. For example,
     * typing "ab" matches card "AB12", while visitors with a null or empty card number are always
     * skipped.
     */
    private void filterArrayByCardNo(CharSequence searchCard) {

        final ArrayList<CheckedInUsers> filltreData = new ArrayList<CheckedInUsers>();
        for (int k = 0; k < visitors.size(); k++)
        {
            System.out.println("search text "+searchCard+"    mobile number  "+visitors.get(k).mobile_number);
            data = searchCard.toString();

            // The null and empty checks run first, so toLowerCase is only called on a real card
            // number.
            if (visitors.get(k).card_number != null && !visitors.get(k).card_number.isEmpty() && visitors.get(k).card_number.toLowerCase().startsWith(data)) {
                System.out.println("tttttttttt name  "+visitors.get(k).name);
                System.out.println("tttttttttt mobile  "+visitors.get(k).mobile_number);
                System.out.println("*********************************");
                filltreData.add(visitors.get(k));

            }



        }
        // As in filterArray, a search with no matches leaves the current rows unchanged.
        if(filltreData.size()>0){
            adapter.visitors=filltreData;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public NavigationFragmentType getFragmentType() {
        return null;
    }




    @Override
    public void onResume() {
        super.onResume();
        Log.e("checkoutResume", "resume");
        // Every resume reloads with isRefresh false, which builds a new adapter and drops any
        // active filter.
        fetchCheckedInUsers(false,CheckoutFragment.this);
    }

    /**
     * With isRefresh true, visitors and the adapter's rows are swapped, so later searches filter
     * the new list. With false, visitors is replaced and a new adapter is built. The refresh
     * branch expects setAdapter to have run already.
     */
    public void fetchCheckedInUsers(final boolean isRefresh, final CheckoutFragment checkoutFragment) {
        // The progress bar is hidden in onCompleted, in onError, or in the catch blocks if
        // building the request throws before subscribing.
        showProgress(true);
        try {

            // The request runs on a new thread and its results are delivered on the main thread,
            // so onNext can touch the list view directly.
            ServiceGenerator.
                    createService(CheckedInVisitors.class, UserSession.getInstance().getToken())
                    .getdata(String.valueOf(0))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CheckedInVisitorsApiReponse>() {
                        @Override
                        public void onCompleted() {
                            Log.i("hello", "Visitors Data fetched!");
                            showProgress(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("hello", "Visitors Events Fetch Error:checkout1 " + e.getMessage(), e);
                            showProgress(false);
                            // The alert is wrapped because the fragment may be detached when the
                            // error arrives, and any failure to show it is dropped.
                            try { Alert.show(getActivity(), getString(R.string.error), e.getMessage()); } catch (Exception ex) { /* ignore */ }
                        }

                        @Override
                        public void onNext(CheckedInVisitorsApiReponse checkedInVisitorsApiReponse) {

                            if (isRefresh) {
                                // Both visitors and the adapter's rows now point to the same new
                                // list, so the next search filters fresh data.
                                adapter.visitors = visitors = checkedInVisitorsApiReponse.getData().checkoutList;
                                    adapter.notifyDataSetChanged();
                            } else {
                                visitors = checkedInVisitorsApiReponse.getData().checkoutList;
                                setAdapter(checkoutFragment, visitors);
                            }

                        }
                    });
        } catch (IllegalStateException ise) {
            showProgress(false);
        } catch (Exception e) {
            showProgress(false);

        }
    }

    /**
     * The fragment is passed to the adapter twice, as its callback target and as its click
     * listener for onclick.
     */
    private void setAdapter(CheckoutFragment checkoutFragment, ArrayList<CheckedInUsers> visitors) {
        adapter = new CheckedInUserListAdapter(visitors, getActivity(), checkoutFragment, getActiveUser().getSchoolId(), CheckoutFragment.this);
        checkedInUsersList.setAdapter(adapter);

    }

    /**
     * Steps: fetch the PDF URL for the request, queue a DownloadManager download into public
     * Downloads under the URL's last path segment, then open that file once DownloadManager says
     * this download is complete.
     */
    private void pdfWork(String reqId){
        // Hidden again in both onResponse and onFailure.
        showProgress(true);
        ApiClient.Companion.getApi().getPdfData(reqId,getActiveUser().getSchoolId(), UserSession.getInstance().getToken()).enqueue(new Callback<PdfModel>() {
            @Override
            public void onResponse(Call<PdfModel> call, Response<PdfModel> response) {
                showProgress(false);
                // A null body, such as an HTTP error response, ends the work with only the
                // progress bar hidden.
                if (response.body() == null) return;
                Log.d("res",""+response.body().getResponse().getData().toString());
                try {
                    url=new URL(response.body().getResponse().getData().toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return;
                }
                // Takes the last path segment as the file name; for example, path
                // "/docs/visit/report.pdf" gives lastIndexOf('/') + 1 pointing at "report.pdf".
                fileName = url.getPath();


                fileName = fileName.substring(fileName.lastIndexOf('/') + 1);

                DownloadManager.Request request=new DownloadManager.Request(Uri.parse(url+""));
                request.setTitle(fileName);
                request.setMimeType("application/pdf");
                request.allowScanningByMediaScanner();
                request.setAllowedOverMetered(true);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); //Notify client once download is completed!
                // The file goes to the public Downloads directory under that name, which is the
                // same path OpenPDF rebuilds later.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,fileName);

                DownloadManager downloadManager = (DownloadManager)getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                // The id returned by enqueue is what the completion receiver compares against,
                // since DownloadManager broadcasts completion for every download.
                final long download = downloadManager.enqueue(request);
                final String name = fileName;
                // Registered on the application context so the receiver still gets the broadcast
                // if the fragment has been detached in the meantime.
                getActivity().getApplicationContext().registerReceiver(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // Broadcasts for other downloads are ignored; -1 is the default when the
                        // id extra is absent.
                        if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != download) return;
                        // Unregisters on the first matching broadcast, so each download opens its
                        // PDF at most once.
                        context.unregisterReceiver(this);
                        // Opens only while the fragment is attached, because OpenPDF needs
                        // getContext and startActivity.
                        if (isAdded()) OpenPDF(name);
                    }
                }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }

            @Override
            public void onFailure(Call<PdfModel> call, Throwable t) {
                showProgress(false);


            }
        });
    }


    /**
     * Needs onCreateView to have run first, since that is where progressBar is assigned.
     */
    public void showProgress(boolean state) {
        progressBar.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the whole window ignore touches until this is called again with
     * false.
     */
    public void disableUserInteraction(Boolean state) {
        if (state) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void onGenericCallBack() {
        // Uses the refresh path, which keeps the existing adapter and only swaps its rows.
        fetchCheckedInUsers(true,CheckoutFragment.this);
    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onResumeFragment() {
        Log.e("checkoutresume", "aa");
        // Rebuilds the adapter as onResume does.
        fetchCheckedInUsers(false,CheckoutFragment.this);
    }

    @Override
    public void onclick(String reqId) {
        // Saved so the permission callback can retry the same request.
        requestId=reqId;
        Log.d("request_Id-->", reqId);
        pdfWork(reqId);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only the first grant result is checked; when granted, the download is retried for the
        // last tapped request.
        if (requestCode == REQ_CODE_EXTERNAL_STORAGE_PERM && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pdfWork(requestId);
            }
        }
    }
    public void OpenPDF(String fileName){
        // Must match the destination set in pdfWork: public Downloads plus the same file name.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName);
        // FileProvider throws IllegalArgumentException unless a provider with this authority is
        // configured and covers this path.
        Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", file);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        // The read grant lets the viewer app open the content URI without storage permission of
        // its own.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);


    }



}
