/*
 * RecyclerView adapter that shows each TransportData entry's child, with name, class name and
 * avatar, from the public users list. onCreateViewHolder inflates user_view and records the
 * current hour of day, and onBindViewHolder fills the holder for a position. Each holder forwards
 * taps to the ChildrenRecycleClickListner held in a static field. Because that field is static, it
 * belongs to the class rather than to one adapter instance.
 */
package com.dravolin.ibuzz.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.ConstantsFile;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.apis.interfaces.Transport.TransportData;
import com.dravolin.ibuzz.entities.dravolin.User;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChildrenRecycleAdapter extends RecyclerView.Adapter<ChildrenRecycleAdapter.MyViewHolder> {

    private JSONObject data;
    private JSONArray jArray;
    private JSONObject jsonObjectNew;
    private Iterator<String> keyss;
    private String stKey;
    public Map<String, ArrayList<TransportData>> transportdata;
    public JsonObject jsonObject;
    private int currentHourIn24Format;
    public ArrayList<TransportData> users = new ArrayList<>();
    private Context context;
    /**
     * Static, so each constructor call overwrites it and every instance's rows report to the
     * listener given to the most recent adapter.
     */
    private static ChildrenRecycleClickListner itemListener;
    private User activeUser,user;

    public ChildrenRecycleAdapter(Context ctx,ChildrenRecycleClickListner listener) {
        context = ctx;
        itemListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_view, parent, false);
        final Calendar mcurrentTime = Calendar.getInstance();
        // HOUR_OF_DAY runs 0 to 23, so at 14:30 this stores 14, while the HOUR value logged next
        // would be 2. The value is taken again each time a new holder is created.
        currentHourIn24Format = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        Log.e("transportHours",""+currentHourIn24Format);
        Log.e("transportHoursnext",""+mcurrentTime.get(Calendar.HOUR));
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        activeUser = ConstantsFile.getActiveUser();

        // The child must be non-null, because its name, class and avatar are read right away.
        User user = users.get(position).child;
        // Both views are made visible on every bind, so a recycled holder always shows its image
        // and class name.
        holder.childImage.setVisibility(View.VISIBLE);
        holder.className.setVisibility(View.VISIBLE);
        holder.name.setText(user.getFirstName()+" "+user.getLastName());
        holder.className.setText(user.getClassName());
        if (user.hasAvatar()) {
            Picasso.get()
                    .load(user.getAvatarUrl())
                    .placeholder(R.drawable.default_avatar)
                    .into(holder.childImage);
        } else {
            holder.childImage.setImageResource(R.drawable.default_avatar);
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }


    /**
     * An inner, non-static class, so the click handler can read the outer adapter's users list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView name,className;
        public RoundedImageView childImage;

        public MyViewHolder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at tap time, so the entry and index match the
                    // row's current place rather than its place when the holder was built.
                    itemListener.recyclerViewListClicked(v, users.get(getLayoutPosition()), getLayoutPosition());
                }
            });
            name = (TextView) view.findViewById(com.dravolin.ibuzz.divineTouch.R.id.user_name);
            className = (TextView) view.findViewById(com.dravolin.ibuzz.divineTouch.R.id.class_name);
            childImage = (RoundedImageView) view.findViewById(com.dravolin.ibuzz.divineTouch.R.id.avatar);
        }
    }

}
