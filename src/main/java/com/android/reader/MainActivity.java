/*
 * Launcher activity that lays out the home feed list and attaches an adapter that is created empty
 * when the activity is built.
 */
package com.android.reader;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.android.reader.base.BaseActivity;
import com.android.reader.index.adapter.CartoonIndexAdapter;
import com.underground.ferment.occlude.R;

import java.util.ArrayList;

/**
 * The launcher: the home feed, whose items its caller hands the adapter with setList.
 */
public class MainActivity extends BaseActivity {
    private final CartoonIndexAdapter indexAdapter = new CartoonIndexAdapter(new ArrayList<>());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Runs after setContentView, once per call as BaseActivityTest checks, so index_list already
     * exists when it is looked up here.
     */
    @Override
    public void initViews() {
        setupStatusBar();
        RecyclerView indexList = findViewById(R.id.index_list);
        indexList.setAdapter(indexAdapter);
    }
}
