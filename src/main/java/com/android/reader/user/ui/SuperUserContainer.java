package com.android.reader.user.ui;

import android.os.Bundle;

import com.android.reader.base.BaseActivity;
import com.underground.ferment.occlude.R;

/**
 * Opened for a user without super-user access; it only says that the access is needed.
 */
public class SuperUserContainer extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout holds only the text saying that super-user access is needed.
        setContentView(R.layout.activity_super_user);
    }

    @Override
    public void initViews() {
        // No views to bind beyond the status bar.
        setupStatusBar();
    }
}
