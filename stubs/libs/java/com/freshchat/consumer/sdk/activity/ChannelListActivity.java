/*
 * Stand-in for the Freshchat SDK (com.freshchat.consumer.sdk), a chat service that no registry serves
 * and this build cannot reach; written for this project, with only the members the project's code
 * calls. The conversations screen: it names the signed-in
 * user (or says none is) and states that the chat service is not reachable, so there are no
 * conversations.
 */
package com.freshchat.consumer.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ChannelListActivity extends Activity {

    public static final String EXTRA_USER = "freshchat_user";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Conversations");
        String user = getIntent().getStringExtra(EXTRA_USER);
        TextView text = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText((user == null ? "No user identified." : "Signed in as " + user + ".")
                + "\nThe chat service is not reachable from this build: no conversations.");
        setContentView(text);
    }
}
