/*
 * Defines an activity that only calls the base onCreate and sets no layout.
 */
package com.velrafen.activity;

import android.os.Bundle;

public class FraphicDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
