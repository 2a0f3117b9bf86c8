package com.dravolin.ibuzz.PostAssignment.schoolwork.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.entities.UserSession;
import com.dravolin.ibuzz.entities.dravolin.Group;
import com.dravolin.ibuzz.entities.dravolin.User;

import java.util.ArrayList;

import io.realm.Realm;

/**
 * Lists the signed-in user's courses, i.e. the subject-wise groups that the sync stored with the
 * user in Realm, one name per row (row_course_list). Built by CourseListFragment with the context
 * alone: the adapter reads the stored groups itself.
 */
public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.MyViewHolder> {

    private final Context context;
    private final ArrayList<Group> courses = new ArrayList<>();

    public CourseListAdapter(Context context) {
        this.context = context;
        UserSession session = UserSession.getInstance();
        if (session == null) {
            return;
        }
        User user = Realm.getDefaultInstance().where(User.class).equalTo("id", session.getUserId()).findFirst();
        if (user == null || user.getGroups() == null) {
            return;
        }
        for (Group group : user.getGroups()) {
            if ("subjectwise".equalsIgnoreCase(group.getGroup_type())) {
                courses.add(group);
            }
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.row_course_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvRow.setText(courses.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvRow;

        public MyViewHolder(View view) {
            super(view);
            tvRow = view.findViewById(R.id.tvRow);
        }
    }
}
