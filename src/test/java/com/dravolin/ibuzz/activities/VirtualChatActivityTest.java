package com.dravolin.ibuzz.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dravolin.ibuzz.R;
import com.dravolin.ibuzz.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VirtualChatActivityTest {

    @Test
    public void listsTheGroupsClasses() throws Exception {
        Session.signIn("student");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VirtualChatActivity.class)
                .putExtra("groupId", "3101").putExtra("groupName", "Class 5A").putExtra("ispost", false);
        VirtualChatActivity chat = Robolectric.buildActivity(VirtualChatActivity.class, intent).setup().get();
        RecyclerView classes = chat.findViewById(R.id.rvList);
        Session.waitFor(() -> classes.getAdapter() != null);

        assertEquals(1, classes.getAdapter().getItemCount());
    }
}
