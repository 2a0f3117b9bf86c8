/*
 * Previews an image chosen elsewhere, whose file path arrives in the "imageData" argument, next to
 * a caption field and a send button. Pressing send passes the caption text and the image File to
 * the host activity through FragmentGroupInterface, then pops this fragment off the back stack. If
 * the file does not exist, a bundled drawable is shown instead, but the callback still receives
 * the original File.
 */
package com.dravolin.ibuzz.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.interfacea.FragmentGroupInterface;
import com.dravolin.ibuzz.trackingModule.MixPanelEvents;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;

public class GroupImageFragment extends Fragment {

    private ImageView imgGroupView;
    private EditText etCaptionView;
    private FloatingActionButton btnCaptionSend;
    Bitmap bm;
    FragmentGroupInterface mFragmentGroupint;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ADJUST_RESIZE makes the window shrink when the soft keyboard opens, keeping the caption
        // field and send button visible.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        View view = inflater.inflate(R.layout.fragment_group_image,null);
        // Arguments must be set and must contain "imageData"; otherwise getString or the File
        // constructor below throws.
        final String imagePath = getArguments().getString("imageData");

        imgGroupView = (ImageView)view.findViewById(R.id.img_grouppost);
        etCaptionView = (EditText)view.findViewById(R.id.et_caption);
        btnCaptionSend = (FloatingActionButton) view.findViewById(R.id.fabSendbtn);

        final File f =  new File(imagePath);

        // The full-size file is decoded as-is, with no sampling.
        if(f.exists()){
            bm = BitmapFactory.decodeFile(imagePath);
        }else {
            bm = BitmapFactory.decodeResource(getResources(), R.drawable.abwam);
        }
        imgGroupView.setImageBitmap(bm);
        btnCaptionSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Works only when the host activity implements FragmentGroupInterface; with any
                // other host the tap does nothing and the fragment stays on screen.
                if (getActivity() instanceof FragmentGroupInterface) {
                    mFragmentGroupint = (FragmentGroupInterface) getActivity();
                    if (mFragmentGroupint != null) {
                        mFragmentGroupint.onCallBack(etCaptionView.getText().toString(),f);
                        // Popped only after the callback returns, so the host already holds the
                        // caption and file when this screen closes.
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                }

            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.appScreenOpenEvent(getActivity().getApplicationContext(), "GroupImageFragment");
    }


}
