/*
 * Renders course cards from a list of Curricular items, switching the board and grade icons and
 * the grade-or-age-group text on the isCurriculum flag passed to the constructor. Tapping the
 * course name hands the chosen course, school id and flag to OnlineClassesDetailedActivity through
 * its static fields before starting it. Tapping the link icon opens the demo link in an app that
 * handles the URL, and an empty demo link hides that icon.
 */
package com.dravolin.ibuzz.onlineCourse.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.onlineCourse.model.Curricular;
import com.dravolin.ibuzz.onlineCourse.ui.OnlineClassesDetailedActivity;

import java.util.ArrayList;

public class CurriculumAdapter extends RecyclerView.Adapter<CurriculumAdapter.MyViewHolder> {

    public Context context;
    private ArrayList<Curricular> curricularList;
    private boolean isCurriculum;
    private String schoolId;
    /**
     * Not assigned by this constructor, so it stays null unless a caller sets it.
     */
    public OnClick onClick;

    public interface OnClick {
        void click(String classId);
    }

    /**
     * The list is kept by reference; the caller must notify the adapter after changing it.
     */
    public CurriculumAdapter(Context context, ArrayList<Curricular> curricularList, boolean isCurriculum, String schoolId) {
        this.context = context;
        this.curricularList = curricularList;
        this.isCurriculum = isCurriculum;
        this.schoolId = schoolId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_curriculum_activities, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // An empty image string skips loading and clears the image left by a recycled holder; a
        // null value would throw.
        if (!curricularList.get(position).getCourseImage().equalsIgnoreCase(""))
            Glide.with(context)
                    .load(Uri.parse(curricularList.get(position).getCourseImage()))
                    .into(holder.ivImage);
        else
            Glide.with(context).clear(holder.ivImage);

        // Visibility is set in both branches because holders are recycled and would otherwise keep
        // a previous row's state.
        if (curricularList.get(position).getDemoLink().equalsIgnoreCase("")) {
            holder.ivLink.setVisibility(View.GONE);
        } else {
            holder.ivLink.setVisibility(View.VISIBLE);
        }

        holder.tvCourseName.setText(curricularList.get(position).getCourseName());
        // getInstructor() must return an object here; the text is "By:" followed directly by the
        // name, with no space.
        holder.tvWriter.setText("By:" + curricularList.get(position).getInstructor().getInstructor_name());
        // Start "A" and end "B" give "A to B".
        holder.tvDate.setText(curricularList.get(position).getStartDate() + " to " + curricularList.get(position).getEndDate());
        // The rating string is parsed as a decimal number; "", null or unparsable text shows no
        // rating.
        holder.rating.setRating(parseRating(curricularList.get(position).getRating()));
        holder.tvDescription.setText(curricularList.get(position).getCourseSubTitle());

        // Curriculum courses show board and grade; other courses reuse the same two views for
        // course level and age group, changing only the icons and the text source.
        if (isCurriculum) {
            holder.ivBoard.setImageResource(R.mipmap.board);
            holder.ivGrade.setImageResource(R.mipmap.grade);
            holder.tvGrade.setText(curricularList.get(position).getGrade());
        } else {
            holder.ivBoard.setImageResource(R.mipmap.course_level);
            holder.ivGrade.setImageResource(R.mipmap.age_group);
            holder.tvGrade.setText(curricularList.get(position).getAgeGroup());
        }

        holder.tvBoard.setText(curricularList.get(position).getBoard());
        holder.tvMonths.setText(curricularList.get(position).getDuration());
        // For example, maxUsers 30 shows "30 MAX".
        holder.tvMax.setText(curricularList.get(position).getMaxUsers() + " MAX");
        holder.tvDays.setText(curricularList.get(position).getDays());
        holder.tvTime.setText(curricularList.get(position).getTiming());

        // LinkMovementMethod makes any link spans inside the course name clickable.
        holder.tvCourseName.setMovementMethod(LinkMovementMethod.getInstance());
        holder.tvCourseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen gets its data through static fields rather than intent extras,
                // so they must be assigned before startActivity.
                Intent i = new Intent(context, OnlineClassesDetailedActivity.class);
                OnlineClassesDetailedActivity.courseDetails = curricularList.get(position);
                OnlineClassesDetailedActivity.schoolId = schoolId;
                OnlineClassesDetailedActivity.isCurriculum = isCurriculum;
                context.startActivity(i);
            }
        });

        holder.ivLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the demo link with ACTION_VIEW; the icon is hidden for an empty link, so
                // this runs only for non-empty ones.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(curricularList.get(position).getDemoLink()));
                context.startActivity(browserIntent);
            }
        });

    }


    @Override
    public int getItemCount() {
        return curricularList.size();
    }

    /**
     * Trims before parsing, so " 4.5 " gives 4.5 and "4" gives 4.0.
     */
    private float parseRating(String value) {
        if (value == null) return 0f;
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }


    /**
     * Holds the views of one card, looked up once per inflated row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, year;
        public TextView tvApplied;
        RatingBar rating;
        TextView tvCourseName, tvDate, tvWriter, tvDescription, tvBoard, tvGrade, tvMonths, tvMax, tvDays, tvTime;
        ImageView ivImage, ivLink, ivBoard, ivGrade;
        LinearLayout llLayout;

        public MyViewHolder(View view) {
            super(view);
            ivImage = (ImageView) view.findViewById(R.id.ivImage);
            ivLink = (ImageView) view.findViewById(R.id.ivLink);
            this.rating = (RatingBar) view.findViewById(R.id.rating);
            this.tvCourseName = (TextView) view.findViewById(R.id.tvCourseName);
            this.tvDate = (TextView) view.findViewById(R.id.tvDate);
            this.tvWriter = (TextView) view.findViewById(R.id.tvWriter);
            this.tvDescription = (TextView) view.findViewById(R.id.tvDescription);
            this.tvBoard = (TextView) view.findViewById(R.id.tvBoard);
            this.tvGrade = (TextView) view.findViewById(R.id.tvGrade);
            this.tvMonths = (TextView) view.findViewById(R.id.tvMonths);
            this.tvMax = (TextView) view.findViewById(R.id.tvMax);
            this.tvDays = (TextView) view.findViewById(R.id.tvDays);
            this.tvTime = (TextView) view.findViewById(R.id.tvTime);
            this.ivImage = (ImageView) view.findViewById(R.id.ivImage);
            this.ivLink = (ImageView) view.findViewById(R.id.ivLink);
            this.ivBoard = (ImageView) view.findViewById(R.id.ivBoard);
            this.ivGrade = (ImageView) view.findViewById(R.id.ivGrade);

        }
    }


}
